/*
 * Runs the startup checks as a chain of asynchronous steps, then opens the next screen or finishes
 * the activity. A permission grant leads to device, GPS and network checks, a Firebase messaging
 * token, a server version check, sign-in, login with the device's first Google account, the
 * profile fetch and the remote config load. Each step starts the next only from its own callback,
 * so reordering means moving calls between callbacks. The token, hasNickname and needAuthPhone
 * fields carry results from earlier steps to later ones, and most failures show a toast and finish
 * the activity after a delay.
 */
package com.prironex.chatdetail;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DataCleaner;
import com.prironex.ads.LocationHelper;
import com.prironex.ads.Navigator;
import com.prironex.ads.SignInHelper;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.model.ConfigResponse;
import com.prironex.model.ProfileResponse;
import com.prironex.model.VersionResponse;
import com.prironex.network.ApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import binding.IntroBinding;

import app.base.BaseActivity;

import app.callback.ActionCallback;
import callback.StringCallback;
import permission.PermissionCallback;
import permissionrequest.PermissionHelper;
import dialog.ConfirmDialog;
import dialog.ExitDialog;
import dialog.UpdateDialog;

public class LaunchActivity extends BaseActivity {

    private IntroBinding binding;
    /**
     * Set in init to this activity and used later for the consent dialog and the AccountManager
     * lookup.
     */
    private Context context;

    /**
     * Written by checkUserProfile from the profile nickname and read by goNextScreen; a null or
     * empty nickname gives false.
     */
    private boolean hasNickname = false;
    /**
     * True when the profile's phone authentication value is null or empty; goNextScreen uses it to
     * choose between the auth screen and the main screen.
     */
    private boolean needAuthPhone = false;
    /**
     * FCM token taken from preferences or fetched in the permission grant callback; verifySession
     * writes it back to preferences once sign-in succeeds.
     */
    private String token;


    @Override
    public void init() {
        context = this;

        // These immersive full-screen flags hide the status and navigation bars and lay the
        // content out behind them.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        binding.setActivity(this);
    }

    @Override
    public void loadContent() {
        // The warning flag is set on a permission grant and cleared on denial, so a user who
        // denied once sees the consent dialog again on the next launch.
        if (!AppState.userPrefs.isWarningChecked()) {
            confirmPermissions();
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            // btnMain opens SplashActivity, which routes either to the warning screen or back to
            // this activity; btnJoin opens PenaltyActivity.
            case R.id.btnMain:
                Navigator.start(SplashActivity.class);
                break;

            case R.id.btnJoin:
                Navigator.start(PenaltyActivity.class);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Builds one callback for both grant and denial and requests a permission set chosen by SDK
     * level; the grant callback drives the rest of startup.
     */
    private void requestPermissions() {
        PermissionCallback permissionCallback = new PermissionCallback() {

            @Override
            public void onGranted() {
                // Recording the grant lets later launches skip the consent dialog and come
                // straight here.
                AppState.userPrefs.setWarningChecked(true);

                // A missing or empty baseband radio version is treated as a device that cannot
                // start: a start-failure toast is shown and the activity finishes after 1000 ms.
                if (Build.getRadioVersion() == null || Build.getRadioVersion().equals("")) {
                    ToastUtil.showToast(getResources().getString(R.string.start_fail));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                    return;
                }

                // With GPS off, or below with no network connection, the callback returns without
                // a message or a finish, so startup stops on this screen.
                if (!LocationHelper.isGpsEnabled(baseContext)) {
                    return;
                }

                // request network
                if (!LocationHelper.isNetworkConnected(baseContext)) {
                    return;
                }
                if (Build.getRadioVersion() == null || Build.getRadioVersion().equals("")) {
                    ToastUtil.showToast(getResources().getString(R.string.start_fail));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                    return;
                }

                token = AppState.userPrefs.getFireBaseToken();
                // A stored token skips the FCM request; otherwise the fetched token is saved to
                // preferences and kept in the field before the version check. A failed fetch is
                // logged and ends through showFailure with "token", which shows the
                // network-failure toast.
                if (token.equals("") || token == null) {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.d("========", "Fetching FCM registration token failed", task.getException());
                                showFailure("token");
                                return;
                            }

                            // Get new FCM registration token
                            AppState.userPrefs.setFireBaseToken(task.getResult());

                            token = task.getResult();
                            checkAppVersion();
                        }
                    });
                } else {
                    checkAppVersion();
                }
            }

            @Override
            public void onDenied(List<String> list) {
                // Clearing the flag makes the next launch show the consent dialog again before
                // requesting permissions.
                AppState.userPrefs.setWarningChecked(false);

                Log.d("==========", "권한 설정이 거부됐습니다.\n" + list.toString());
                Toast.makeText(LaunchActivity.this, "권한 설정이 거부됐습니다.\n" + list.toString(), Toast.LENGTH_SHORT).show();

                // After the denied list is logged and shown, this toast follows and the activity
                // finishes one second later.
                ToastUtil.showToast(getResources().getString(R.string.need_permissions));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        };

        // Android 14 and above also asks for READ_MEDIA_VISUAL_USER_SELECTED, the partial photo
        // access permission, on top of the Android 13 set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PermissionHelper.getInstance()
                    .setCallback(permissionCallback)
                    .setMessage(R.string.set_permissions)
                    .setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                    .request();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 uses READ_MEDIA_IMAGES instead of the external storage permissions and
            // asks for POST_NOTIFICATIONS, which is a runtime permission from that level on.
            PermissionHelper.getInstance()
                    .setCallback(permissionCallback)
                    .setMessage(R.string.set_permissions)
                    .setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.POST_NOTIFICATIONS
                    )
                    .request();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and 12 request the legacy external storage permissions together with
            // READ_PHONE_NUMBERS.
            PermissionHelper.getInstance()
                    .setCallback(permissionCallback)
                    .setMessage(R.string.set_permissions)
                    .setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request();
        } else {
            // Below Android 11, READ_PHONE_STATE takes the place of READ_PHONE_NUMBERS; the other
            // permissions match the Android 11 branch.
            PermissionHelper.getInstance()
                    .setCallback(permissionCallback)
                    .setMessage(R.string.set_permissions)
                    .setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request();
        }
    }

    /**
     * Sends the OS type, app type and current version name to the server and acts on the reply:
     * continue to verifySession, prompt for an update, or show a maintenance dialog that finishes
     * the activity.
     */
    private void checkAppVersion() {
        VersionResponse param = new VersionResponse();
        param.osType = getResources().getString(R.string.os_type);
        param.appName = getResources().getString(R.string.app_type);
        param.currentVersion = "2.1.33";

        AppState.apiClient.checkVersion(param, new ApiClient.RequestCallback<VersionResponse>() {
            @Override
            public void onResult(boolean success, VersionResponse response) {

                if (success) {

                    // Mode 2 turns cell-only mode on and any other mode turns it off; goNextScreen
                    // later checks it against the Wi-Fi state for users without a nickname.
                    if (response.versionDTO.mode == 2) {
                        AppState.userPrefs.setCellOnly(true);
                    } else {
                        AppState.userPrefs.setCellOnly(false);
                    }

                    // Code 406 prompts a store update even on success; the dialog opens the Play
                    // Store app through a market URI and falls back to the web store page when no
                    // activity handles that URI.
                    if (response.responseMsgCode == 406) {

                        UpdateDialog.create(LaunchActivity.this)
                                .setOnConfirm(new ActionCallback() {
                                    @Override
                                    public void onAction() {
                                        final String appPackageName = getPackageName(); // 패키지명 가져오기

                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }
                                    }
                                })
                                .show();
                    } else {

                        VersionResponse.VersionDTO version = response.versionDTO;
                        // Only a running server with no required update continues. For example
                        // serverStatus true and needUpdate false goes on; needUpdate true opens
                        // the update dialog whatever serverStatus is; both false shows the exit
                        // dialog.
                        if (version.serverStatus && !version.needUpdate) {
                            verifySession();
                        } else {
                            if (version.needUpdate) {
                                UpdateDialog.create(LaunchActivity.this)
                                        .setOnConfirm(new ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                // Unlike the 406 dialog, this one opens the
                                                // server-supplied updateUrl rather than the store
                                                // page.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.versionDTO.updateUrl)));
                                            }
                                        })
                                        .show();
                            } else {
                                // 서버 점검 dialog
                                ExitDialog.create(LaunchActivity.this)
                                        .setOnConfirm(new ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                // Confirming the maintenance dialog ends startup by
                                                // finishing the activity.
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                } else {
                    // On failure, a body with code 406 still shows the store update dialog; any
                    // other failure, including a null body, ends with the network-failure toast
                    // through showFailure.
                    if (response != null) {

                        //==========   "responseMsgCode": 406,   시작
                        if (response.responseMsgCode == 406) { // 업데이드 필요
                            UpdateDialog.create(LaunchActivity.this)
                                    .setOnConfirm(new ActionCallback() {
                                        @Override
                                        public void onAction() {
                                            final String appPackageName = getPackageName(); // 패키지명 가져오기

                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    })
                                    .show();
                            return;
                        }
                        //==========   "responseMsgCode": 406,    끝
                    }

                    showFailure("versionCheck");
                }
            }
        });
    }

    /**
     * Clears an expired first-talk cancellation flag, then signs in and, on success, stores the
     * sign-in result as the Firebase uid and writes the token field back before the account check.
     */
    private void verifySession() {

        long now = System.currentTimeMillis();
        // the flag is cleared once 10 minutes have passed
        if (AppState.userPrefs.isFirstTalkCancelled() && now >= AppState.userPrefs.getFirstTalkCancelledTime() + 600000L) {
            // Reached only when the cancellation is at least 600000 ms old: cancelled at T, a
            // check at T + 599999 keeps the flag and one at T + 600000 clears it.
            AppState.userPrefs.setFirstTalkCancelled(false);
        }

        SignInHelper.signIn(baseContext, new StringCallback() {
            @Override
            public void onResult(boolean success, String result) {
                if (!success) {
                    // A failed sign-in ends with the network-failure toast, since "sign" has no
                    // branch of its own in showFailure.
                    showFailure("sign");
                    return;
                }

                AppState.userPrefs.setFireBaseUid(result);
                AppState.userPrefs.setFireBaseToken(token);

                checkGoogleAccount();
            }
        });
    }


    /**
     * Fetches the profile after login, derives hasNickname and needAuthPhone, stores the profile
     * and any new server token, then loads the config; failure codes lead to the penalty screen,
     * an update prompt, a toast or a finish.
     */
    private void checkUserProfile() {
        AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
            @Override
            public void onResult(boolean success, ProfileResponse response) {

                if (success) {

                    //등록이 불가능한 상태 - 계정정지
                    if (response.userProfile.isBlock) {
                        // A blocked account resets the stored preferences and moves to
                        // PenaltyActivity, ending startup here.
                        ToastUtil.showToast(getResources().getString(R.string.penalty_basic));
                        AppState.userPrefs.reset();
                        Navigator.moveTo(PenaltyActivity.class);
                        return;
                    }

                    //닉네임 가져옴
                    Log.d("=========3333", "nickname : " + response.userProfile.nickname);
                    String nickname = response.userProfile.nickname;
                    // Null and empty nicknames both count as missing, which sends the user to
                    // MainAuthActivity in goNextScreen.
                    if (nickname == null) {
                        hasNickname = false;
                    } else if (nickname.equals("")) {
                        hasNickname = false;
                    } else {
                        hasNickname = true;
                    }

                    //핸드폰번호 인증 여부 가져옴
                    String phoneAuth = response.userProfile.authPhone;
                    // Phone authentication is needed when authPhone is null or empty; any other
                    // value counts as done.
                    if (phoneAuth == null) {
                        needAuthPhone = true;
                    } else if (phoneAuth.equals("")) {
                        needAuthPhone = true;
                    } else {
                        needAuthPhone = false;
                    }

                    // edit profile
                    AppState.userPrefs.applyUserProfile(response);
                    String token = response.token;
                    // A null token leaves the previously stored server token in place.
                    if (token != null) {
                        AppState.userPrefs.setServerToken(token);
                    }

                    // Only a successful profile fetch reaches the config load, which in turn opens
                    // the next screen.
                    loadConfig();
                } else {
                    // A failure without a body ends with the auth error toast and a finish.
                    if (response == null) {
                        showFailure("auth");
                    } else {
                        Log.d("======Auth", "res : " + success + ", enty : " + response.toString());

                        // Code 406 is handled like a blocked account: preferences are reset and
                        // PenaltyActivity opens.
                        if (response.responseMsgCode == 406) {
                            ToastUtil.showToast(getResources().getString(R.string.penalty_basic));
                            AppState.userPrefs.reset();
                            Navigator.moveTo(PenaltyActivity.class);
                            return;
                        }

                        //==========   "responseMsgCode": 401,   시작
                        if (response.responseMsgCode == 401) { // 업데이드 필요
                            // Code 401 shows the same store update dialog as the version check.
                            UpdateDialog.create(LaunchActivity.this)
                                    .setOnConfirm(new ActionCallback() {
                                        @Override
                                        public void onAction() {
                                            final String appPackageName = getPackageName(); // 패키지명 가져오기

                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    })
                                    .show();
                            return;
                        }
                        //==========   "responseMsgCode": 401,    끝

                        //==========   "responseMsgCode": 602,   시작
                        if (response.responseMsgCode == 602) {
                            // Code 602 only shows the server's desc text and returns, leaving the
                            // activity open without moving on.
                            ToastUtil.showToast(response.desc);
                            return;
                        }
                        //==========   "responseMsgCode": 602,    끝

                        //==========   "responseMsgCode": 604,   시작
                        if (response.responseMsgCode == 604) { // 604
                            // Code 604 shows its error toast and finishes the activity after one
                            // second.
                            ToastUtil.showToast(getResources().getString(R.string.error_604));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                            return;
                        }
                        //==========   "responseMsgCode": 604,    끝
                    }

                    // Any other failure with a body restarts the chain from verifySession when the
                    // Firebase token flag is set; otherwise it ends with the auth error toast.
                    if (AppState.userPrefs.isFirebaseTokenFlag() == true && response != null) {
                        verifySession();
                    } else {
                        showFailure("auth");
                    }
                }
            }
        });
    }

    /**
     * Takes the first Google account on the device, appends "0" to its name to form the login id,
     * stores it and logs in; with no Google account the activity finishes after the need-account
     * toast.
     */
    private void checkGoogleAccount() {
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType("com.google");
        if (accounts.length == 0) {
            showFailure("google");
        } else {
            // For an account named n the login id is n followed by "0".
            String uid = accounts[0].name + "0";

            AppState.userPrefs.setGoogleAccount(uid);

            // log in
            AppState.apiClient.login(uid, new ApiClient.RequestCallback<BaseResponse>() {
                @Override
                public void onResult(boolean success, BaseResponse response) {

                    // Every outcome except a success whose body has code 406 continues to
                    // checkUserProfile, including a failed login.
                    if (success) {
                        if (response == null) {
                            checkUserProfile();
                        } else { //사용자 앰프정지 상태에 대한 분기
                            if (response.responseMsgCode == 406) {
                                // desc is split on dots and read as day and hour fields: "3.5.0"
                                // gives day 3 and hour 5, "5.0" gives no day and hour 5, and any
                                // other part count leaves both empty.
                                String[] arr = response.desc.split("\\.");

                                String day;
                                String hour;
                                if (arr.length == 3) {
                                    day = arr[0];
                                    hour = arr[1];
                                } else if (arr.length == 2) {
                                    day = "";
                                    hour = arr[0];
                                } else {
                                    day = "";
                                    hour = "";
                                }

                                if (!day.equals("")) {

                                    // A day count above 365 shows the permanent-penalty text, so
                                    // 400 gives the permanent message while 30 gives the 30-day
                                    // message.
                                    if (Integer.parseInt(day) > 365) {
                                        ToastUtil.showToast(getResources().getString(R.string.penalty_basic) + getResources().getString(R.string.penalty_permanent));
                                    } else {
                                        ToastUtil.showToast(getResources().getString(R.string.penalty_basic) + day + getResources().getString(R.string.penalty_day));
                                    }
                                } else {
                                    // Without a day part the toast shows the hour value, which is
                                    // empty when desc had neither two nor three parts.
                                    ToastUtil.showToast(getResources().getString(R.string.penalty_basic) + hour + getResources().getString(R.string.penalty_hour));
                                }

                                // The penalty toast is followed by a finish after one second, so
                                // startup stops here.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);

                            } else {
                                checkUserProfile();
                            }
                        }
                    } else {
                        checkUserProfile();
                    }
                }
            });
        }
    }

    /**
     * Copies the CDN URL, image paths, notice and review settings from the config into
     * preferences, mirrors the notice into DataCleaner.notice and opens the next screen; a failure
     * ends with the network-failure toast.
     */
    private void loadConfig() {
        AppState.apiClient.getConfig(new ApiClient.RequestCallback<ConfigResponse>() {
            @Override
            public void onResult(boolean success, ConfigResponse response) {

                if (success) {
                    Log.d("======", response.toString());
                    AppState.userPrefs.setCdnUrl(response.cdn_Url);
                    AppState.userPrefs.setMessageImagePath(response.messageImagePath);
                    AppState.userPrefs.setProfileImagePath(response.profileImagePath);
                    AppState.userPrefs.setTalkImagePath(response.talkImagePath);
                    AppState.userPrefs.setThumbnailImagePath(response.thumbnailImagePath);
                    AppState.userPrefs.setNoticeMsg(response.noticeMsg);
                    AppState.userPrefs.setShowReviewAndroid(response.showReviewAndroid);
                    AppState.userPrefs.setShowReviewAndroidMessage(response.showReviewAndroidMessage);

                    DataCleaner.notice = response.noticeMsg;

                    goNextScreen();
                } else {
                    showFailure("config");
                }
            }
        });
    }


    /**
     * Shown when the warning flag is not set: cancel shows the start-failure toast and finishes
     * after one second, confirm starts the permission request.
     */
    private void confirmPermissions() {
        ConfirmDialog.create(context)
                .setOnCancel(new ActionCallback() {
                    @Override
                    public void onAction() {
                        ToastUtil.showToast(getResources().getString(R.string.start_fail));

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                })
                .setOnConfirm(new ActionCallback() {
                    @Override
                    public void onAction() {
                        requestPermissions();
                    }
                })
                .show();
    }


    /**
     * Maps a failure key to a toast and always finishes after 1000 ms. Only "google", "auth" and
     * "mode" have their own messages; every other key, such as "token", "versionCheck", "sign" or
     * "config", shows the network-failure message.
     */
    private void showFailure(String failureNo) {

        Log.d("======fail no : ", failureNo);

        if (failureNo.equals("google")) {
            ToastUtil.show(R.string.need_google_account);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);

        } else if (failureNo.equals("auth")) {
            ToastUtil.show(R.string.error_604);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);

        } else if (failureNo.equals("mode")) {
            ToastUtil.show(R.string.error_mode);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);

        } else {
            Log.d("======fail no : ", "exit");
            ToastUtil.show(R.string.network_fail);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * A user with a nickname goes to MainActivity unless phone auth is needed, in which case
     * MainAuthActivity opens; a user without a nickname goes to MainAuthActivity unless cell-only
     * mode is on and Wi-Fi is connected.
     */
    private void goNextScreen() {
        if (hasNickname) {
            if (needAuthPhone) {
                Navigator.navigateToWithFlag(baseContext, MainAuthActivity.class, hasNickname);
            } else {
                Navigator.navigateTo(baseContext, com.prironex.MainActivity.class);
            }
        } else {
            NetworkInfo wifi;

            // The Wi-Fi state is read only for users without a nickname and only matters when
            // cell-only mode is on.
            ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (AppState.userPrefs.isCellOnly()) { // 모바일 데이터 강제
                if (wifi.isConnected()) {
                    // With cell-only mode on and Wi-Fi connected, the mode error toast shows and
                    // the activity finishes after 3000 ms, longer than the 1000 ms used elsewhere.
                    ToastUtil.show(R.string.error_mode);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                } else {
                    // hasNickname is false on this path, so MainAuthActivity receives false here.
                    Navigator.navigateToWithFlag(baseContext, MainAuthActivity.class, hasNickname);
                }

            } else { // 모바일 데이터 & WI-FI
                Navigator.navigateToWithFlag(baseContext, MainAuthActivity.class, hasNickname);
            }
        }
    }



}
