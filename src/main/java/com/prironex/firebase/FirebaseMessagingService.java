/*
 * Receives Firebase Cloud Messaging data pushes, stores chat and greeting messages in
 * ChatDatabase, and decides whether and how to alert the user. onMessageReceived first registers
 * five fixed notification channels, drops pushes whose msgType is "VIP", and passes the rest to
 * dispatchByMsgType. That method routes by msgType to a store-and-notify path, a channel deletion
 * or a dismiss signal, then refreshes the unread count and sends a broadcast limited to the app's
 * own package. The notify paths read shared static state in AppState (screen state, isSuppressed,
 * isResume, currentChannelId, userPrefs) to choose between no notice, a popup notice and a pushed
 * notice. Each posted notice also records in userPrefs whether it came through the pushed path and
 * the sender's nickAge; onNewToken stores each refreshed token there too.
 */
package com.prironex.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.prironex.R;
import com.prironex.chatdetail.LaunchActivity;
import com.prironex.model.ChatMessage;
import com.prironex.ads.AppState;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.chat.ChatDatabase;

import log.AdLogger;

/**
 * FCM 푸시 수신 및 알림 표시
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Plays the default notification ringtone and a vibration by hand, on top of whatever the
     * notification channel itself plays. Sound needs ringer mode NORMAL and the sound preference
     * on; vibration runs in NORMAL or VIBRATE mode with the vibration preference on, so in vibrate
     * mode with both preferences on the phone vibrates but stays quiet.
     */
    private void playRingerEffects() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int ringVolume = audioManager.getRingerMode();
        if( ringVolume == AudioManager.RINGER_MODE_NORMAL && AppState.userPrefs.isMemoNotiSound()) {
            Uri notification = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        }
        if( ringVolume !=  AudioManager.RINGER_MODE_SILENT && AppState.userPrefs.isMemoNotiVib() ) {
            Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
            // A single one-shot vibration of 1000 ms.
            vibrator.vibrate(1000);
        }
    }

    /**
     * Routes one push by its msgType string: "0" stores a chat message, "1" deletes a channel's
     * stored messages, "2" may dismiss the open chat screen, and "3" stores a greeting message.
     * Any other value matches no case and does nothing, with no refresh and no broadcast.
     */
    private void dispatchByMsgType(Map<String, String> data) throws Exception {
        switch (data.get("msgType")) {
            case "0":
                // Read before handling so the ACTION_CHAT broadcast can name the channel that just
                // received a message.
                String channelId = data.get("channelId");
                handleChatPush(data);
                // Called only after handleChatPush has stored the message, so the refresh runs
                // with the new row already inserted.
                AppState.refreshUnreadCount();
                // setPackage limits delivery to receivers inside this app's own package, so the
                // channel id is not sent to other apps.
                AppState.context.sendBroadcast(
                        new Intent("com.prironex.ACTION_CHAT")
                                .setPackage("com.prironex")
                                .putExtra("channelId", channelId));
                break;
            case "1":
                channelId = data.get("channelId");
                // Messages are deleted before the refresh and the ACTION_DELETE broadcast, so any
                // listener that reloads the channel on this broadcast already finds it emptied.
                ChatDatabase.deleteChannelMessages(channelId);
                AppState.refreshUnreadCount();
                AppState.context.sendBroadcast(
                        new Intent("com.prironex.ACTION_DELETE")
                                .setPackage("com.prironex")
                                .putExtra("channelId", channelId));
                break;
            case "2":
                String uid = data.get("uid");
                // A substring match, not equality: the dismiss broadcast fires whenever the uid
                // occurs anywhere inside the currently open channel id.
                if(AppState.currentChannelId.contains(uid)) {
                    AppState.context.sendBroadcast(
                            new Intent("com.prironex.ACTION_DISMISS")
                                    .setPackage("com.prironex" ));
                }
                break;
            case "3":
                channelId = data.get("channelId");

                // Group pushes follow the same flow as chat pushes. They store through
                // insertMessage and show the greeting notification text.
                handleGroupPush(data);
                AppState.refreshUnreadCount();
                AppState.context.sendBroadcast(
                        new Intent("com.prironex.ACTION_CHAT")
                                .setPackage("com.prironex")
                                .putExtra("channelId", channelId));
                break;
        }
    }
    /**
     * Stores a greeting message, then picks a notice from screen and page state. Unlike
     * handleChatPush, when the app is in the background or the screen is off and isMemoNoti is
     * off, it still posts a notice but through the silent greeting variant, not a sounding one.
     */
    private void handleGroupPush(Map<String, String> data) {
        AdLogger.log("FCM", "isScreenOn:"+AppState.isScreenOn(),
                "isResume:"+AppState.isResume);
        Log.d("=======FCM", "isScreenOn:"+AppState.isScreenOn()+
                "isResume:"+AppState.isResume);

        Log.d("=======", "push data : "+data);
        // The notification id used below is enty.channelId.hashCode(), so a newer message from the
        // same channel replaces that channel's earlier notification instead of adding a second
        // one.
        ChatMessage enty = ChatMessage.getEnty(data);
        ChatDatabase.insertMessage(enty);

        // A set isSuppressed sends the push down the same branch as a screen that is off, even
        // while the screen is on.
        if(AppState.isScreenOn() && !AppState.isSuppressed) {
            /** 2.  화면 켜져 있을 때 */
            if(AppState.currentChannelId.equals(enty.channelId)) {
                Log.d("=======FCM", "2");
                /** 2-1. 현재 채팅화면일 때 */
            } else {
                /** 2-2. 다른 페이지일 때 */
                if(AppState.isResume) {
                    Log.d("=======FCM", "3");
                    if(AppState.userPrefs.isMemoPopNoti() &&
                            AppState.userPrefs.isMemoShowNoti()) {
                        if(AppState.userPrefs.isMemoNoti()) {
                            /** 2-2.1-1-1 알림 on */
                            playRingerEffects();
                        }
                        showGreetingNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), false);
                    }


                } else {
                    /** 2-2.2. 다른 창 */
                    Log.d("=======FCM", "4");
                    // Both outcomes record isPushed true; isMemoNoti only decides between the
                    // sounding channel and the silent one.
                    if(AppState.userPrefs.isMemoNoti()) {
                        showGreetingNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), true);

                    } else {
                        showSilentGreetingNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), true);
                    }
                }
            }

        } else {
            /** 1. 화면 꺼질 때 */

            Log.d("=======FCM", "1");
            // The ringtone and vibration are played by hand, in addition to whatever the
            // notification channel itself plays. With notifications off the greeting is silent.
            if(AppState.userPrefs.isMemoNoti()) {
                // Manual ringtone and vibration come first; the greeting channel may then play its
                // own sound as well.
                playRingerEffects();
                showGreetingNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), true);
            } else {
                showSilentGreetingNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), true);
            }
        }

    }

    /**
     * Same decision tree as handleGroupPush but posts message notices. In the background and
     * screen-off branches a notice is always posted; isMemoNoti only controls the manual ringer
     * effects here and the channel that showMessageNotification picks.
     */
    private void handleChatPush(Map<String, String> data) {
        AdLogger.log("FCM", "isScreenOn:"+AppState.isScreenOn(),
                "isResume:"+AppState.isResume);
        Log.d("=======FCM", "isScreenOn:"+AppState.isScreenOn()+
                "isResume:"+AppState.isResume);

        Log.d("=======", "push data : "+data);
        ChatMessage enty = ChatMessage.getEnty(data);
        // The insert happens before any screen check, so the message is stored even when no notice
        // is shown.
        ChatDatabase.insertMessage( enty);

        if(AppState.isScreenOn() && !AppState.isSuppressed) {
            /** 2.  화면 켜져 있을 때 */
            if(AppState.currentChannelId.equals(enty.channelId)) {
                Log.d("=======FCM", "2");
                /** 2-1. 현재 채팅화면일 때 */
            } else {
                /** 2-2. 다른 페이지일 때 */
                if(AppState.isResume) {
                    Log.d("=======FCM", "3");
                    if(AppState.userPrefs.isMemoPopNoti() &&
                            AppState.userPrefs.isMemoShowNoti()) {
                        if(AppState.userPrefs.isMemoNoti()) {
                            /** 2-2.1-1-1 알림 on */
                            playRingerEffects();
                        }
                        showMessageNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), false);
                    }


                } else {
                    /** 2-2.2. 다른 창 */
                    Log.d("=======FCM", "4");
                    // Unlike the resumed branch, no preference check applies here: a notice is
                    // always posted, recorded as pushed.
                    showMessageNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), true);
                }
            }

        } else {
            /** 1. 화면 꺼질 때 */

            Log.d("=======FCM", "1");
            // With isMemoNoti off only the manual ringer effects are skipped;
            // showMessageNotification still posts the notice, on the low-importance ChannelId5.
            if(AppState.userPrefs.isMemoNoti()) {
                playRingerEffects();
            }
            showMessageNotification(enty.nickname, enty.nickAge, enty.channelId.hashCode(), true);
        }

    }

    /**
     * Records the pushed flag and nickAge in userPrefs, then posts a message notice on one of the
     * channels built by createNotificationChannels, chosen from the preferences. Example:
     * notifications on, sound off, vibration on gives ChannelId2; notifications off gives
     * ChannelId5 whatever the other two preferences are. On API 26+ the channel's sound, vibration
     * and importance decide how the notice behaves, not setSound, setVibrate, setDefaults or
     * setPriority on the builder.
     */
    private void showMessageNotification(String nickname, String nickAge, int notiId, boolean isPushed) {
    	Log.d("======", "555555-1");
        if(isPushed) {
            // Set true on the pushed path with the sender's nickAge, and false on the popup path
            // with nickAge cleared to the empty string.
            AppState.userPrefs.putBoolean("isPushed", true);
            AppState.userPrefs.putString("nickAge", nickAge);
        } else {
            AppState.userPrefs.putBoolean("isPushed", false);
            AppState.userPrefs.putString("nickAge", "");
        }

        // Tapping opens LaunchActivity. This intent carries no extras and uses request code 0, so
        // every notice shares the same PendingIntent; the pushed flag and nickAge are kept only in
        // userPrefs.
        Intent intent = new Intent(this, LaunchActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                        this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A one-element array, 0 when the vibration preference is off and 100 otherwise. It only
        // reaches the builder's setVibrate, which matters on devices below API 26.
        long[] pattern = new long[1];
        if (AppState.userPrefs.isMemoNotiVib() == false) {
            pattern[0] = 0;
        } else {
            pattern[0] = 100;
        }

        // Built without a channel id; each branch below sets one with setChannelId.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        // The four inner conditions cover every combination of the sound and vibration
        // preferences, so when notifications are on exactly one branch sets a channel.
        if (AppState.userPrefs.isMemoNoti()) {
            if (AppState.userPrefs.isMemoNotiSound() == true && AppState.userPrefs.isMemoNotiVib() == true) {
                //소리, 진동
            	Log.d("========", "1111111----111");
                notificationBuilder.setChannelId("ChannelId1")
                        .setSmallIcon(R.drawable.app_icon_round)
                        .setContentTitle(nickname)
                        .setContentText("님으로부터 메세지가 도착했습니다.")
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setVibrate(pattern)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
            } else if (AppState.userPrefs.isMemoNotiSound() == false && AppState.userPrefs.isMemoNotiVib() == true) {
                //진동
            	Log.d("========", "1111111----222");
                notificationBuilder.setChannelId("ChannelId2")
                        .setSmallIcon(R.drawable.app_icon_round)
                        .setContentTitle(nickname)
                        .setContentText("님으로부터 메세지가 도착했습니다.")
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setVibrate(pattern)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
            } else if (AppState.userPrefs.isMemoNotiSound() == true && AppState.userPrefs.isMemoNotiVib() == false) {
                //소리
            	Log.d("========", "1111111----333");
                notificationBuilder.setChannelId("ChannelId3")
                        .setSmallIcon(R.drawable.app_icon_round)
                        .setContentTitle(nickname)
                        .setContentText("님으로부터 메세지가 도착했습니다.")
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setVibrate(pattern)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
            } else if (AppState.userPrefs.isMemoNotiSound() == false && AppState.userPrefs.isMemoNotiVib() == false) {
                //무음
            	Log.d("========", "1111111----444");
                notificationBuilder.setChannelId("ChannelId4")
                        .setSmallIcon(R.drawable.app_icon_round)
                        .setContentTitle(nickname)
                        .setContentText("님으로부터 메세지가 도착했습니다.")
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setVibrate(pattern)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
            }
        } else {
            //무음 + 소리, 진동 X
        	Log.d("========", "2222222");
            // ChannelId5 is the only channel created with IMPORTANCE_LOW, so on API 26+ this
            // notice makes no sound and does not pop up.
            notificationBuilder.setChannelId("ChannelId5")
                    .setSmallIcon(R.drawable.app_icon_round)
                    .setContentTitle(nickname)
                    .setContentText("님으로부터 메세지가 도착했습니다.")
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setVibrate(pattern)
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same notiId replaces the earlier notification for that channel.
        notificationManager.notify(notiId, notificationBuilder.build());
    }

    /**
     * Registers the five message channels on API 26+ and does nothing on older versions. A
     * channel's sound and vibration cannot be changed by the app once it exists, so each sound and
     * vibration combination gets its own fixed id. This runs on every message; creating an
     * existing channel again keeps the user's changes to it.
     */
    private void createNotificationChannels() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel("ChannelId1", "a1-1", NotificationManager.IMPORTANCE_HIGH);
            channel1.setShowBadge(true);
            channel1.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
            // Vibration pattern {500, 50}: wait 500 ms, then vibrate for 50 ms.
            channel1.setVibrationPattern(new long[] { 500, 50 });
            channel1.enableVibration(true);
            notificationManager.createNotificationChannel(channel1);
            NotificationChannel channel2 = new NotificationChannel("ChannelId2", "a1-2", NotificationManager.IMPORTANCE_HIGH);
            channel2.setShowBadge(true);
            // A null sound makes the channel silent, leaving vibration only.
            channel2.setSound(null, null);
            channel2.setVibrationPattern(new long[]{500, 50});
            channel2.enableVibration(true);
            notificationManager.createNotificationChannel(channel2);
            NotificationChannel channel3 = new NotificationChannel("ChannelId3", "a1-3", NotificationManager.IMPORTANCE_HIGH);
            channel3.setShowBadge(true);
            channel3.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
            channel3.setVibrationPattern(new long[]{0});
            channel3.enableVibration(true);
            notificationManager.createNotificationChannel(channel3);
            //무음
            NotificationChannel channel4 = new NotificationChannel("ChannelId4", "a1-4", NotificationManager.IMPORTANCE_HIGH);
            channel4.setShowBadge(true);
            channel4.setSound(null, null);
            channel4.setVibrationPattern(new long[]{0});
            channel4.enableVibration(true);
            notificationManager.createNotificationChannel(channel4);
            // Low importance, unlike ChannelId1 to ChannelId4, so notices here appear without
            // sound or a heads-up popup.
            NotificationChannel channel5 = new NotificationChannel("ChannelId5", "a1-5", NotificationManager.IMPORTANCE_LOW);
            channel5.setShowBadge(true);
            channel5.setSound(null, null);
            channel5.setVibrationPattern(new long[]{0});
            channel5.enableVibration(true);
            notificationManager.createNotificationChannel(channel5);

        }
    }
    
    /**
     * Records the pushed flag and nickAge like showMessageNotification, then posts a greeting
     * notice on the channel "ChannelId". That channel is created here with high importance and no
     * explicit sound or vibration settings, so the system defaults for a new channel apply.
     */
    private void showGreetingNotification(String nickname, String nickAge, int notiId, boolean isPushed) {
    	Log.d("======", "555555");
        if(isPushed) {
            AppState.userPrefs.putBoolean("isPushed", true);
            AppState.userPrefs.putString("nickAge", nickAge);
        } else {
            AppState.userPrefs.putBoolean("isPushed", false);
            AppState.userPrefs.putString("nickAge", "");
        }

        Intent intent = new Intent(this, LaunchActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String CHANNEL_ID = "ChannelId";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.app_icon_round)
                    .setContentTitle(nickname)
                    .setContentText("님으로부터 인사말이 도착했습니다.")
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setContentIntent(pendingIntent)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // The channel is created before notify, so on API 26+ it exists when the notice is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "앙쿵1";
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(notiId, notificationBuilder.build());
    }

    /**
     * Silent greeting notice: no sound on the builder, setNotificationSilent, and on API 26+ the
     * channel is created with vibration off and no sound.
     */
    private void showSilentGreetingNotification(String nickname, String nickAge, int notiId, boolean isPushed) {
    	Log.d("======", "555555");
        if(isPushed) {
            AppState.userPrefs.putBoolean("isPushed", true);
            AppState.userPrefs.putString("nickAge", nickAge);
        } else {
            AppState.userPrefs.putBoolean("isPushed", false);
            AppState.userPrefs.putString("nickAge", "");
        }

        Intent intent = new Intent(this, LaunchActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // This is the same channel id as in showGreetingNotification. On API 26+ a channel keeps
        // the sound and vibration it was first created with, and creating it again updates only
        // its name.
        String CHANNEL_ID = "ChannelId";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon_round)
                .setContentTitle(nickname)
                .setContentText("님으로부터 인사말이 도착했습니다.")
                .setAutoCancel(true)
                .setSound(null)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setNotificationSilent()
                .setVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "앙쿵2";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Uses the same notiId scheme as the other notices, so it replaces any earlier notice for
        // the same channel.
        notificationManager.notify(notiId, notificationBuilder.build());
    }
    
    
    /**
     * Runs createNotificationChannels before any dispatch, so the message channels exist before
     * anything is posted. The whole body sits in one try/catch: any exception while handling is
     * printed and that push is dropped. A push with an empty data map is ignored after the
     * channels are created.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {

            createNotificationChannels();
            if (remoteMessage.getData().size() > 0) {
                // A data map without msgType throws here and lands in the catch, so nothing is
                // stored or broadcast. A "VIP" push returns early, also without storing or
                // broadcasting.
                if(remoteMessage.getData().get("msgType").equals("VIP")) {
                    return;
                }
                dispatchByMsgType(remoteMessage.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Stores each refreshed registration token in userPrefs after the superclass handling.
     */
    @Override
    public void onNewToken(String token) {

        super.onNewToken(token);

        AppState.userPrefs.setFireBaseToken(token);
    }


}
