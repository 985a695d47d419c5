/*
 * Shows one terms document as plain text: init reads the page key from the extra, and loadContent
 * matches it against four keys, sets the matching title and reads the asset of the same name
 * (service.txt, privacy.txt, location.txt or ugc.txt) line by line into textBuilder before putting
 * it in txtContent. The back button closes the screen; any other click handled by onClick gives
 * txtContent the gray value through setBackgrounds. A key that matches none of the four leaves
 * title and content unchanged.
 */
package com.prironex.chatdetail;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.binding.ActivityMoreInfoNewMoreBinding;

import app.base.BaseActivity;

public class TermsTextActivity extends BaseActivity {

    private ActivityMoreInfoNewMoreBinding binding;
    /**
     * Set once in init and read by loadContent, so init must run first; it is compared with
     * equals, so matching is case-sensitive.
     */
    private String pageType;
    /**
     * Filled by loadContent with the chosen asset's text; only one branch runs per call.
     */
    private StringBuilder textBuilder=new StringBuilder();

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_more8_info_new_more);
        binding.setListener(this);

        // The callers in this package send "service" or "location"; "privacy" and "ugc" are
        // handled below but not sent by them.
        pageType=getExtraString();
    }

    @Override
    public void onClick(int n) {
        if(R.id.btnBack == n) {

            finish();
        }
        else {

            int grayColor = Color.parseColor("#eeeeee");
            setBackgrounds(grayColor, binding.txtContent);
        }
    }

    @Override
    public void loadContent() {

        BufferedReader reader = null;

        // Each branch repeats the same read: open the asset, append every line plus '\n' because
        // readLine strips terminators, then close the reader in finally, ignoring an error on
        // close.
        if(pageType.equals("service")) {

            binding.txtTitle.setText("서비스 이용약관");

            try {

                reader = new BufferedReader(new InputStreamReader(getAssets().open("service.txt")));
                String str;
                while ((str = reader.readLine()) != null) {
                    textBuilder.append(str);
                    textBuilder.append('\n');
                }

            } catch (IOException e) {
                // A read failure prints the trace, and the text read so far is still set below.
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            binding.txtContent.setText(textBuilder);
        }
        else if(pageType.equals("privacy")) {

            binding.txtTitle.setText("개인정보 처리방침");

            try {

                reader = new BufferedReader(new InputStreamReader(getAssets().open("privacy.txt")));
                String str;
                while ((str = reader.readLine()) != null) {
                    textBuilder.append(str);
                    textBuilder.append('\n');
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            binding.txtContent.setText(textBuilder);
        }
        else if(pageType.equals("location")) {

            binding.txtTitle.setText("위치기반서비스 이용약관");

            try {

                reader = new BufferedReader(new InputStreamReader(getAssets().open("location.txt")));
                String str;
                while ((str = reader.readLine()) != null) {
                    textBuilder.append(str);
                    textBuilder.append('\n');
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            binding.txtContent.setText(textBuilder);
        }
        else if(pageType.equals("ugc")) {

            binding.txtTitle.setText("사용자 제작 컨텐츠(UGC) 정책");

            try {

                reader = new BufferedReader(new InputStreamReader(getAssets().open("ugc.txt")));
                String str;
                while ((str = reader.readLine()) != null) {
                    textBuilder.append(str);
                    textBuilder.append('\n');
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            binding.txtContent.setText(textBuilder);
        }
    }
}
