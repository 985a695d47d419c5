/*
 * Android service that checks the session token at creation and then every four minutes, posting
 * each check from the Timer thread to a Handler. checkSession branches on responseMsgCode. 406
 * shows a penalty message, resets preferences and opens PenaltyActivity; 401 opens SplashActivity;
 * 200 with a desc stores desc as the server token. 600 fetches the profile, then either applies
 * the penalty path for a blocked user or applies the profile and its token. On a failed check, a
 * null response or any other code also leads to SplashActivity. onDestroy cancels the timer.
 */
package com.prironex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.chatdetail.PenaltyActivity;
import com.prironex.chatdetail.SplashActivity;
import com.prironex.model.BaseResponse;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;

import java.util.Timer;
import java.util.TimerTask;

public class SessionCheckService extends Service {

    private Timer timer = new Timer();
    private Handler handler;  // 메인 스레드 작업을 위한 Handler

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null; // 바인딩할 필요 없으므로 null 반환
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs on the main thread, so this Handler binds to the main looper and every
        // checkSession starts there.
        handler = new Handler();  // 메인 스레드 작업을 위한 Handler 초기화

        // 타이머 작업 설정
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> checkSession());  // 메인 스레드에서 checkSession() 실행
            }
        }, 0, 4 * 60 * 1000); // 최초 실행 즉시 + 4분 주기



    }

    private void checkSession() {
        // Both the success and failure paths branch on responseMsgCode; on failure, a null
        // response falls through to the final reauth branch.
        AppState.apiClient.checkToken(new ApiClient.RequestCallback<BaseResponse>() {
            @Override
            public void onResult(boolean isSuccess, BaseResponse response) {
                if (isSuccess) {
                    // Checked first and returns early, so a 406 never reaches the token or re-auth
                    // branches; userPrefs.reset runs before moving to PenaltyActivity.
                    if (response != null && response.responseMsgCode == 406) {
                        ToastUtil.show(R.string.penalty_basic);
                        AppState.userPrefs.reset();
                        Navigator.moveTo(PenaltyActivity.class);
                        return;
                    }
                    // The token changes only when the code is 200 and desc is non-null; for
                    // example, code 200 with desc t1 stores t1.
                    if (response.desc != null && response.responseMsgCode == 200) {
                        AppState.userPrefs.setServerToken(response.desc);
                    }
                    // Any success code other than 401 and 600, including 200, takes neither branch
                    // and ends the check.
                    if (response.responseMsgCode == 401) {
                        ToastUtil.show(R.string.reauth);
                        Navigator.moveTo(SplashActivity.class);
                    } else if (response.responseMsgCode == 600) {
                        // 프로필과 토큰 갱신
                        AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                            @Override
                            public void onResult(boolean isSuccess, ProfileResponse response) {
                                if (isSuccess) {
                                    // A blocked profile gets the same message, reset and
                                    // PenaltyActivity as code 406. Otherwise the profile is
                                    // applied first, and a null token leaves the stored one
                                    // untouched.
                                    if (response.userProfile.isBlock) {
                                        ToastUtil.show(R.string.penalty_basic);
                                        AppState.userPrefs.reset();
                                        Navigator.moveTo(PenaltyActivity.class);
                                    } else {
                                        AppState.userPrefs.applyUserProfile(response);

                                        if (response.token != null) {
                                            AppState.userPrefs.setServerToken(response.token);
                                        }
                                    }
                                } else if (response != null && response.responseMsgCode == 406) {
                                    // A failed profile fetch with code 406 also ends at
                                    // PenaltyActivity; any other failure leaves the session as it
                                    // was.
                                    ToastUtil.show(R.string.penalty_basic);
                                    AppState.userPrefs.reset();
                                    Navigator.moveTo(PenaltyActivity.class);
                                }
                            }

                        });
                    }
                } else {
                    // The failure side repeats the 406, 401 and 600 handling, each guarded against
                    // a null response.
                    if (response != null && response.responseMsgCode == 406) {
                        ToastUtil.show(R.string.penalty_basic);
                        AppState.userPrefs.reset();
                        Navigator.moveTo(PenaltyActivity.class);
                    } else if(response != null && response.responseMsgCode == 401){
                        ToastUtil.show(R.string.reauth);
                        Navigator.moveTo(SplashActivity.class);

                    } else if (response!=null && response.responseMsgCode == 600) {
                        // 프로필과 토큰 갱신
                        AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                            @Override
                            public void onResult(boolean isSuccess, ProfileResponse response) {
                                if (isSuccess) {
                                    if (response.userProfile.isBlock) {
                                        ToastUtil.show(R.string.penalty_basic);
                                        AppState.userPrefs.reset();
                                        Navigator.moveTo(PenaltyActivity.class);
                                    } else {
                                        AppState.userPrefs.applyUserProfile(response);

                                        if (response.token != null) {
                                            AppState.userPrefs.setServerToken(response.token);
                                        }
                                    }
                                } else if (response != null && response.responseMsgCode == 406) {
                                    ToastUtil.show(R.string.penalty_basic);
                                    AppState.userPrefs.reset();
                                    Navigator.moveTo(PenaltyActivity.class);
                                }
                            }

                        });
                    } else {
                        // Reached on failure with a null response or any code other than 406, 401
                        // or 600.
                        ToastUtil.show(R.string.reauth);
                        Navigator.moveTo(SplashActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();  // 서비스 종료 시 타이머 중지
    }
}
