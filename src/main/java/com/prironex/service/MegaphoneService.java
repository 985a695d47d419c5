/*
 * Android service that polls the megaphone endpoint at creation and then every 60 seconds. It
 * stores the latest entry in AppState.userPrefs: message, poster uid, both coordinates and a
 * combined nickname-gender-age label. The Timer thread only posts each poll to a Handler, so the
 * request starts on the thread that ran onCreate. onDestroy cancels the timer, which stops further
 * polls.
 */
package com.prironex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.prironex.ads.AppState;
import com.prironex.model.MegaphoneResponse;
import com.prironex.network.ApiClient;

import java.util.Timer;
import java.util.TimerTask;

public class MegaphoneService extends Service {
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
        // The no-argument Handler binds to the looper of the thread running onCreate, which for a
        // Service is the main thread.
        handler = new Handler();  // 메인 스레드 작업을 위한 Handler 초기화


        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> pollMegaphone());  // 메인 스레드에서 pollMegaphone() 실행
            }
        }, 0, 60 * 1000); // 최초 실행 즉시 + 1분 주기
    }

    private void pollMegaphone() {
        AppState.apiClient.getMegaphone(new ApiClient.RequestCallback<MegaphoneResponse>() {
            @Override
            public void onResult(boolean isSuccess, MegaphoneResponse response) {
                if (isSuccess) {
                    // A successful response must carry megaphoneDTO and a locations list with at
                    // least two values for these calls to complete.
                    AppState.userPrefs.setMegaphoneMsg(response.megaphoneDTO.msg);
                    AppState.userPrefs.setMegaphoneUid(response.megaphoneDTO.uid);
                    AppState.userPrefs.setMegaphoneXpos(response.megaphoneDTO.locations.get(0));
                    AppState.userPrefs.setMegaphoneYpos(response.megaphoneDTO.locations.get(1));

                    String gender = response.megaphoneDTO.gender == 0 ? "남" : "여";
                    // For example, nickname Sky, gender 1 and age 25 give "Sky(여25세)".
                    String msg = response.megaphoneDTO.nickname + "(" + gender + response.megaphoneDTO.age + "세)";
                    AppState.userPrefs.setMegaphoneGenNickAge(msg);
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
