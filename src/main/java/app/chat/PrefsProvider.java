/*
 * Gives the app one lazily created UserPrefs, a typed view of the "ATok" preferences file holding
 * the user's identity, server and Firebase tokens, image path settings, notification options and
 * friend and dismiss lists. getPrefs creates the outer provider and then the inner UserPrefs on
 * first use, reading AppState.context, and returns the same object afterwards. Most members map
 * one key to one getter or setter. The URL getters combine stored parts, the list helpers read,
 * change and store a whole set, reset writes cleared values key by key, and applyUserProfile
 * copies a server profile in.
 */
package app.chat;

import android.content.Context;

import com.prironex.ads.AppState;
import com.prironex.model.ProfileResponse;

import java.util.Set;

public class PrefsProvider {

    /**
     * Needed because UserPrefs is an inner class and must be created through an enclosing
     * instance.
     */
    private static PrefsProvider instance;
    /**
     * Shared by every caller once created; nothing clears it, so later changes to AppState.context
     * are not picked up.
     */
    private static UserPrefs prefs;

    private PrefsProvider() {}

    private UserPrefs createPrefs(Context context) {
        return new UserPrefs(context);
    }

    public static UserPrefs getPrefs() {
        if(instance == null) {
            instance = new PrefsProvider();
        }
        if(prefs == null) {
            // AppState.context must be set before the first call, because the constructor asks it
            // for the preferences file.
            prefs = instance.createPrefs(AppState.context);
        }
        return prefs;
    }

    /**
     * Non-static, so each instance holds its enclosing PrefsProvider; the private constructor
     * leaves getPrefs as the way to obtain one.
     */
    public class UserPrefs extends PrefsBase {


        private UserPrefs(Context context) {
            // Every key below lives in the private preferences file named "ATok".
            super(context, "ATok");
        }

        // ** ---------------------------------------------------------
        // ** Simple Read
        // ** ---------------------------------------------------------
        public String     getAuthUid()                 { return getString("AuthUID"); }
        /**
         * Unset string keys read as an empty string, unset numbers as 0 and unset flags as false,
         * except the notification options further down.
         */
        public String     getFireBaseUid()             { return getString("FireBaseUID"); }
        public String     getFireBaseToken()           { return getString("FireBaseToken"); }
        public String     getServerToken()             { return getString("ServerToken"); }
        public String     getCdnUrl()                  { return getString("CdnUrl"); }
        public String     getNickname()                { return getString("Nickname"); }
        public String     getTitle()                   { return getString("Title"); }
        public int        getGender()                  { return getInt("Gender", 0); }
        public int        getAge()                     { return getInt("Age", 0); }
        public int        getOpenCount()               { return getInt("openCount", 0); }
        public Set<String> getDismissList()            { return getStringSet("DismissList"); }
        public boolean    isReview()                   { return getBoolean("isReview", false); }
        public boolean    isReviewCancelled()          { return getBoolean("isReviewCancelled", false); }
        public boolean    isFirstTalkCancelled()       { return getBoolean("isFirstTalkCancelled", false); }
        /**
         * 0 when setFirstTalkCancelledTime was never called or reset wrote 0L.
         */
        public long       getFirstTalkCancelledTime()  { return getLong("firstTalkCancelledTime", 0); }
        public boolean    isExistImage()               { return getBoolean("isExistImage", false); }
        public int        getPoint()                   { return getInt("Point", 0); }
        public boolean    isPushed()                   { return getBoolean("isPushed", false); }
        public boolean    isFirstLogin()               { return getBoolean("FirstLogin", false); }
        public String     getShowReviewAndroidMessage() { return getString("showReviewAndroidMessage"); }
        public boolean    isShowReviewAndroid()        { return getBoolean("showReviewAndroid", false); }
        public long       getReviewCancelledTime()     { return getLong("reviewCancelledTime", 0); }
        public boolean    isFirebaseTokenFlag()        { return getBoolean("firebaseTokenFlag", false);}
        public String     getMegaphoneUid()            { return getString("megaphoneUid");}
        public String     getMegaphoneGenNickAge()     { return getString("megaphoneGenNickAge");}
        public String     getMegaphoneMsg()            { return getString("megaphoneMsg");}
        public String     getNickAge()                 { return getString("nickAge");}
        /**
         * Read back through float storage, so the position has only float precision.
         */
        public double     getMegaphoneXpos()           { return getDouble("megaphoneXpos", 0); }
        public double     getMegaphoneYpos()           { return getDouble("megaphoneYpos", 0); }

        public long getLastApplovinPlayTime() { return getLong("lastApplovinPlayTime", 0); }
        public long getLastAdmobPlayTime() { return getLong("lastAdmobPlayTime", 0); }
        public int getLastRewardedAdType() { return getInt("lastRewardedAdType", 0); }

        // ** Real Read
        public String getMessageImageUrl()  { return getCdnUrl() + getString("MessageImagePath") + "/"; }
        /**
         * Each image URL is the CDN URL, a stored path and a trailing slash, joined with no
         * separator added: CdnUrl "c/" and TalkImagePath "t" give "c/t/". An unset path leaves a
         * double slash, as in "c//".
         */
        public String getTalkImageUrl()     {
            return getCdnUrl() + getString("TalkImagePath") + "/"; }
        public String getProfileImageUrl()  { return getCdnUrl() + getString("ProfileImagePath") + "/"; }
        /**
         * Thumbnails nest the profile path inside the thumbnail path: CdnUrl "c/",
         * ThumbnailImagePath "s" and ProfileImagePath "p" give "c/s/p/".
         */
        public String getThumbnailImageUrl() { return getCdnUrl() + getString("ThumbnailImagePath") + "/" + getString("ProfileImagePath") + "/"; }
        /**
         * Same layout as the profile thumbnail, with TalkImagePath in place of ProfileImagePath.
         */
        public String getThumbnailTalkImageUrl() { return getCdnUrl() + getString("ThumbnailImagePath") + "/" + getString("TalkImagePath") + "/"; }
        // For TEMP DATA
        public String      getTempMessage()            { return getString("TempMessage"); }
        public String      getTempTalk()               { return getString("TempTalk"); }
        public String      getTempTalkImage()          { return getString("TempTalkImage"); }

        // For MEAMO Option
        public boolean isMemoNoti()                        { return getBoolean("cbMemoNoti", true); }
        /**
         * These notification options default to true, so a missing key counts as enabled;
         * isFirstTalk and isForcedTalk below default to false.
         */
        public boolean isMemoNotiSound()                   { return getBoolean("cbMemoNotiSound", true); }
        public boolean isMemoNotiVib()                     { return getBoolean("cbMemoNotiVib", true); }
        public boolean isTalkEnable()                      { return getBoolean("cbTalkEnable", true); }
        public boolean isMemoPopNoti()                     { return getBoolean("cbMemoPopNoti", true); }
        public boolean isOffPopNoti()                      { return getBoolean("cbOffPopNoti", true); }
        public boolean isMemoShowNoti()                    { return getBoolean("cbMemoShowNoti", true); }
        public boolean isNotiPreview()                     { return getBoolean("cbNotiPreview", true); }
        public boolean isFirstTalk()                       { return getBoolean("isFirstTalk", false); }
        public boolean isForcedTalk()                      { return getBoolean("isForcedTalk", false); }
        public String     getGoogleAccount()               { return getString("GoogleAccount"); }

        public String     getGreeting()               { return getString("Greeting"); }
        public String     getGreetingStatus()         { return getString("GreetingStatus"); }
        public boolean isWarningChecked() { return getBoolean("warningChecked", false); }

        /**
         * A copy from getStringSet: changing it has no effect until setFriendList stores it.
         */
        public Set<String> getFriendList()            { return getStringSet("FriendList"); }
        /** The friends' uids joined by ",", the filter of ChatDatabase.getChatRooms. */
        public String     getFriendFilter()           { return String.join(",", getFriendList()); }

        /**
         * Each lookup reads and copies the whole stored set; an unset list gives false for any
         * uid.
         */
        public boolean containsDismiss(String uid)  {
            Set<String> list = getDismissList();
            return list.contains(uid);
        }

        /**
         * Same steps as containsDismiss, against the friend list.
         */
        public boolean containsFriend(String uid)  {
            Set<String> list = getFriendList();
            return list.contains(uid);
        }

        public boolean isCellOnly() { return getBoolean("isCellOnly", false); }
        /**
         * Coordinates pass through float storage, so a longitude near 127 comes back rounded to
         * the nearest float, off by up to about 0.000004.
         */
        public double getLati() { return getDouble("Lati", 0); }
        public double getLongi() { return getDouble("Longi", 0); }

        // ** ---------------------------------------------------------
        // ** Simple Write
        // ** ---------------------------------------------------------
        public void setAuthUid(String value)                { putString("AuthUID", value); }
        /**
         * Each setter commits its own write, so a sequence of setters is not applied as one unit.
         */
        public void setFireBaseUid(String value)            { putString("FireBaseUID", value); }
        public void setFireBaseToken(String value)          { putString("FireBaseToken", value); }
        public void setServerToken(String value)            { putString("ServerToken", value); }
        public void setCdnUrl(String value)                 { putString("CdnUrl", value); }
        public void setNickname(String value)               { putString("Nickname", value); }
        public void setTitle(String value)                  { putString("Title", value); }
        public void setGender(int value)                    { putInt("Gender", value); }
        public void setAge(int value)                       { putInt("Age", value); }
        public void setOpenCount(int value)                 { putInt("openCount", value); }
        public void setDismissList(Set<String> value)       { putStringSet("DismissList", value); }
        public void setFriendList(Set<String> value)        { putStringSet("FriendList", value); }
        /**
         * These paths feed the URL getters above; the CDN URL itself is set separately by
         * setCdnUrl.
         */
        public void setThumbnailImagePath(String value)     { putString("ThumbnailImagePath", value); }
        public void setProfileImagePath(String value)       { putString("ProfileImagePath", value); }

        public void setMessageImagePath(String value)        { putString("MessageImagePath", value); }
        public void setTalkImagePath(String value)           { putString("TalkImagePath", value); }
        public void setReview(boolean value)                { putBoolean("isReview", value); }
        public void setReviewCancelled(boolean value)       { putBoolean("isReviewCancelled", value); }
        public void setFirstTalkCancelled(boolean value)    { putBoolean("isFirstTalkCancelled", value); }
        /**
         * The Long is unboxed for putLong, so passing null throws NullPointerException; the same
         * holds for the other Long setters.
         */
        public void setFirstTalkCancelledTime(Long value)   { putLong("firstTalkCancelledTime", value); }
        public void setExistImage(boolean value)            { putBoolean("isExistImage", value); }
        public void setPoint(int value)                     { putInt("Point", value); }
        public void setBlock(boolean value)                 { putBoolean("isBlock", value); }
        public void setFirstLogin(boolean value)            { putBoolean("FirstLogin", value); }
        public void setLoginDate(String value)              { putString("LoginDate", value); }
        public void setShowReviewAndroidMessage(String value)       { putString("showReviewAndroidMessage", value); }
        public void setShowReviewAndroid(boolean value)       { putBoolean("showReviewAndroid", value); }
        public void setReviewCancelledTime(Long value)      { putLong("reviewCancelledTime", value); }
        public void setStoreReview(boolean value)           { putBoolean("isStoreReview", value); }
        public void setMegaphoneUid(String value)           { putString("megaphoneUid", value); }
        public void setMegaphoneGenNickAge(String value)    { putString("megaphoneGenNickAge", value); }
        /**
         * Stored as a float, so getMegaphoneXpos returns a rounded value.
         */
        public void setMegaphoneXpos(double value)          { putDouble("megaphoneXpos", value); }
        public void setMegaphoneYpos(double value)          { putDouble("megaphoneYpos", value); }
        public void setMegaphoneMsg(String value)           { putString("megaphoneMsg", value); }
        public void setNoticeMsg(String value)              { putString("noticeMsg", value); }

        public void setLastApplovinPlayTime(Long time) { putLong("lastApplovinPlayTime", time); }
        public void setLastAdmobPlayTime(Long time) { putLong("lastAdmobPlayTime", time); }
        public void setLastRewardedAdType(int value) { putInt("lastRewardedAdType", value); }

        // For TEMP DATA
        public void setTempMessage(String value)        { putString("TempMessage", value); }
        public void saveLastMessage(String value)       { putString("LastMessage", value); }
        public void setTempRandomMessage(String value)  { putString("TempRandomMessage", value); }
        public void setTempTalk(String value)           { putString("TempTalk", value); }
        public void setTempTalkImage(String value)      { putString("TempTalkImage", value); }

        // For MEAMO Option
        public void setMemoNoti(boolean value)             { putBoolean("cbMemoNoti", value); }
        public void setMemoNotiSound(boolean value)        { putBoolean("cbMemoNotiSound", value); }
        public void setMemoNotiVib(boolean value)          { putBoolean("cbMemoNotiVib", value); }
        public void setTalkEnable(boolean value)           { putBoolean("cbTalkEnable", value); }
        public void setMemoPopNoti(boolean value)          { putBoolean("cbMemoPopNoti", value); }
        public void setOffPopNoti(boolean value)           { putBoolean("cbOffPopNoti", value); }
        public void setMemoShowNoti(boolean value)         { putBoolean("cbMemoShowNoti", value);}
        public void setNotiPreview(boolean value)          { putBoolean("cbNotiPreview", value); }
        public void setFirstTalk(boolean value)            { putBoolean("isFirstTalk", value); }
        public void setForcedTalk(boolean value)           { putBoolean("isForcedTalk", value); }

        public void setGreeting(String value)          { putString("Greeting", value); }
        public void setGreetingStatus(String value)    { putString("GreetingStatus", value); }
        public void setJoin(boolean value)           { putBoolean("IsJoin", value); }
        public void setCellOnly(boolean value)       { putBoolean("isCellOnly", value); }

        public void setWarningChecked(boolean isChecked)    { putBoolean("warningChecked", isChecked); }

        public void setGoogleAccount(String value){ putString("GoogleAccount", value); }

        public void setLati(double value) { putDouble("Lati", value); }
        public void setLongi(double value) { putDouble("Longi", value); }


        /**
         * Reads a copy, adds the value if absent and always stores the whole set back. A duplicate
         * leaves the list as it was but still costs a commit.
         */
        public void addDismiss(String value) {
            Set<String> dismissList = getDismissList();
            if(!dismissList.contains(value)){
                dismissList.add(value);
            }
            setDismissList(dismissList);
        }

        /**
         * Same steps as addDismiss for the friend list; an unset list starts from an empty set.
         */
        public void addFriend(String value) {
            Set<String> friendList = getFriendList();
            if(!friendList.contains(value)){
                friendList.add(value);
            }
            setFriendList(friendList);
        }

        // Removes the value from the dismiss list and stores the result
        public void removeDismiss(String value) {
            // The whole set is stored back even when the value was not present.
            Set<String> dismissList = getDismissList();
            if(dismissList.contains(value)){
                dismissList.remove(value);
            }
            setDismissList(dismissList);
        }

        /**
         * Clears the user's identity, server token, profile fields and lists, one committed key at
         * a time, so readers between calls can see a mix of old and new values. Null lists remove
         * their keys, which then read as empty sets. Review and first-login flags become true and
         * the notification options enabled. The CDN URL, image paths, Firebase values and
         * megaphone data are left untouched.
         */
        public void reset() {
            setJoin(false);
            // An empty uid reads the same as an unset one, since getAuthUid defaults to an empty
            // string.
            setAuthUid("");
            setPoint(0);
            setNickname("");
            setTitle("");
            setGender(0);
            setAge(0);
            // null removes the key rather than storing an empty set.
            setDismissList(null);
            setReview(true);
            setExistImage(false);
            setBlock(false);
            setFriendList(null);
            setStoreReview(false);
            setMemoNoti(true);
            setMemoNotiSound(true);
            setMemoNotiVib(true);
            setMemoPopNoti(true);
            setMemoShowNoti(true);
            setNotiPreview(true);
            setOffPopNoti(true);

            setTempRandomMessage("");
            setTempMessage("");
            setTempTalk("");
            setTempTalkImage("");
            // FirstLogin becomes true here, while an unset key reads as false.
            setFirstLogin(true);
            setLoginDate("");
            setFirstTalk(false);
            setReviewCancelled(false);
            setReviewCancelledTime(0L);
            setFirstTalkCancelled(false);
            setFirstTalkCancelledTime(0L);
            setForcedTalk(false);
            // The server token is cleared last, after all other keys have been committed.
            setServerToken("");
        }



        /**
         * Copies the server profile into preferences, one commit per field. body and
         * body.userProfile must be non-null, or the first line throws. The friend list, tokens and
         * notification options are not touched.
         */
        public void applyUserProfile(ProfileResponse body) {
            setAuthUid(body.userProfile.uid);
            setPoint(body.userProfile.point);
            setNickname(body.userProfile.nickname);
            setTitle(body.userProfile.title);
            setGender(body.userProfile.gender);
            setAge(body.userProfile.age);
            // The dismiss list is replaced, not merged, by the set getDismissSet returns; a null
            // result would remove the key.
            setDismissList(body.getDismissSet());
            setReview(body.userProfile.isReview);
            setExistImage(body.userProfile.isExistImage);
            setBlock(body.userProfile.isBlock);
            setLoginDate(body.userProfile.loginDate);

            setFirstTalk(body.userProfile.isFirstTalk);
            setGreeting(body.userProfile.greeting);
            setGreetingStatus(body.userProfile.status);

        }


    }
}
