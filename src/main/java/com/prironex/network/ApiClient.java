/*
 * Sends the server calls below through one static request method and turns each JSON reply into a
 * typed response object with Gson. Each endpoint method builds form parameters and passes them to
 * request. These always include type=android, and the distance-based calls also carry the stored
 * position. request shows the caller's progress and sends the call on a shared AsyncHttpClient
 * with the bearer token from preferences. When the reply arrives it hides progress and hands
 * onResult a success flag and the parsed reply. An Authorization header in an object reply
 * replaces the stored token for later calls, and the last HTTP status is kept in a shared static
 * field.
 */
package com.prironex.network;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.Base64;
import android.util.Log;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.LocationHelper;
import com.prironex.ads.UrlDecoder;
import com.prironex.model.BaseResponse;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ConfigResponse;
import com.prironex.model.ImageResponse;
import com.prironex.model.MegaphoneResponse;
import com.prironex.model.NoticeMoreResponse;
import com.prironex.model.PointResponse2;
import com.prironex.model.ProfileResponse;
import com.prironex.model.TalkListResponse;
import com.prironex.model.VersionResponse;
import app.chat.AuthDatabase;
import ui.ProgressHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient {

    /**
     * Read once when the class loads, so AppState.context must be set before ApiClient is first
     * touched. The stored text is passed through UrlDecoder.decode on each getAbsoluteUrl call,
     * not here.
     */
    public static final String BASE_URL = AppState.context.getResources().getString(R.string.server_url_enc_live);
    public static final String IMAGE_URL = AppState.context.getResources().getString(R.string.server_url_image);
    /**
     * One client and one Gson serve all requests. Timeouts and the Authorization header are set on
     * this shared client just before each send.
     */
    public static AsyncHttpClient client = new AsyncHttpClient();
    public static Gson gson = new Gson();
    /**
     * Status of the latest reply that reached a JSON handler. It is written from callbacks, so
     * with several calls in flight it holds whichever finished last. The text-failure path leaves
     * the previous value in place.
     */
    public static int returnStatusCode =0;

    public static int getReturnStatusCode() {
        return returnStatusCode;
    }
    /**
     * Picks which AsyncHttpClient verb request calls, in both the params and the body branch.
     */
    public enum HttpMethod { GET, POST, PUT, DELETE }

    /**
     * Bundles one call's arguments. request reads method, url and responseType from it in the body
     * branch and in the error parser, while the params branch uses the arguments directly.
     */
    public static class RequestData {
        public HttpMethod method;
        public String url;
        public RequestParams params;
        public JSONObject body;
        public RequestCallback callback;
        public Class responseType;
        private int retries = 0;

        public RequestData(HttpMethod method, String url, JSONObject body, RequestParams params, RequestCallback callback, Class responseType) {

            this.method = method;
            this.url = url;
            this.body = body;
            this.params = params;
            this.callback = callback;
            this.responseType = responseType;
        }
    }

    /**
     * An empty RequestParams still counts as non-null, so this form takes the params branch and
     * sends only type-free query text.
     */
    public static void request(HttpMethod method, String url, RequestCallback callback, Class responseType) {
        request(method, url, new RequestParams(), callback, responseType);
    }

    /**
     * body is passed as null, so the call always goes out as form parameters.
     */
    public static void request(HttpMethod method, String url, RequestParams params , RequestCallback callback, Class responseType) {
        request(method, url,params, null, callback, responseType);
    }

    /**
     * params is passed as null, and that is what makes request pick the body branch and send body
     * as application/json.
     */
    public static void request(HttpMethod method, String url, JSONObject body, RequestCallback callback, Class responseType) {
        request(method, url, null, body,callback, responseType);
    }

    /**
     * Params take precedence: if both params and body are given, only the params are sent, and if
     * both are null no call is started.
     */
    public static void request(HttpMethod method, String url,RequestParams params, JSONObject body, RequestCallback callback, Class responseType) {
        RequestData data = new RequestData(method, url, body, params, callback, responseType);
        AsyncHttpResponseHandler handler = null;
        // Progress is shown before sending; each of the four handler callbacks below hides it
        // again before calling onResult.
        if(callback != null) {
            data.callback.showProgress(true);
        }
        // JsonHttpResponseHandler parses the reply text and dispatches by shape: a JSON array goes
        // to the first onSuccess, an object to the second, and failures to the matching onFailure
        // overload.
        handler =new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response)
            {
                returnStatusCode = statusCode;
                if(callback != null) {
                    callback.showProgress(false);
                }
                if(callback != null) {
                    if (response == null) {
                        callback.onResult(false, null);
                    } else {
                        BaseResponse result;
                        try {
                            result = (BaseResponse) gson.fromJson(response.toString(), responseType);
                        } catch (JsonParseException e) {
                            // No response class is a list, so an array reply is a failure.
                            callback.onResult(false, null);
                            return;
                        }

                        // Success needs both levels: HTTP 200 and a responseMsgCode of 200 or 0.
                        // responseMsgCode is a primitive int, so a reply without that field reads
                        // as 0 and counts as success. HTTP 200 with responseMsgCode 401 gives
                        // false, but the parsed result is still passed on.
                        boolean resultBoolean = false ;
                        if(200==statusCode){
                           if(200==result.responseMsgCode ||result.responseMsgCode==0)
                               resultBoolean = true ;
                        }
                        callback.onResult(resultBoolean ,result);
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Checks every reply header. The names are compared with equals, so only the exact
                // spelling Authorization is picked up. Its value is stored in AuthDatabase, as an
                // insert when the stored value is empty and as an update otherwise.
                for (int i= 0 ;i<headers.length; i++){
                    if(headers[i].getName().equals("Authorization")){
                        //Authorization 값을 저장
                        String users  = AuthDatabase.queryAuth();
                        if(users.equals("") || users.equals(null)){
                            AuthDatabase.insertAuth(headers[i].getValue());
                        }else{
                            AuthDatabase.updateAuth(headers[i].getValue());
                        }
                        // Later requests send the token from the preferences.
                        AppState.userPrefs.setServerToken(headers[i].getValue());
                    }

                }

                returnStatusCode = statusCode;
                if(callback != null) {
                    callback.showProgress(false);
                }
                if(callback != null) {
                    if (response == null) {
                        callback.onResult(false, null);
                    } else {
                        // Gson fills only the fields present in the JSON. responseType must be
                        // BaseResponse or a subclass, or the cast throws.
                        BaseResponse result = (BaseResponse) gson.fromJson(response.toString(), responseType);
                        // Same two-level test as in the array handler above.
                        boolean resultBoolean = false;
                        if(200==statusCode){
                            if(200==result.responseMsgCode ||result.responseMsgCode==0)
                                resultBoolean = true ;
                        }
                        callback.onResult(resultBoolean ,result);
                    }
                }
            }

            // Failure with a body that is not JSON: the caller gets false and null.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if(callback != null)
                    callback.showProgress(false);
                if(callback != null) {
                    callback.onResult(false, null);
                }
            }
            // Failure whose body parsed as a JSON object. The status is recorded, and the server's
            // error object, parsed as responseType, is passed with false so callers can still read
            // its responseMsgCode and desc.
            @Override
            public void onFailure(int returnStatus, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                returnStatusCode = returnStatus;
                if(callback != null)
                    callback.showProgress(false);
                if(callback != null) {
                    if (errorResponse == null) {
                        callback.onResult(false, null);
                    } else {
                        BaseResponse result = (BaseResponse) gson.fromJson(errorResponse.toString(), data.responseType);
                        callback.onResult(false, result);
                    }
                }
            }
        };
        // Connect and response timeouts of 10*1000 = 10000 milliseconds, that is ten seconds each.
        client.setResponseTimeout(10*1000);
        client.setConnectTimeout(10*1000);
        // The token is read from preferences at send time, so a token saved from an earlier
        // reply's Authorization header goes out here.
        client.addHeader("Authorization", "bearer "+AppState.userPrefs.getServerToken());
        try {
            if(params !=null){
                switch (method) {
                    case GET:
                        client.get(getAbsoluteUrl(url), params, handler);
                        break;
                    case POST:
                        client.post(getAbsoluteUrl(url),params, handler);
                        break;
                    case PUT:
                        client.put(getAbsoluteUrl(url), params, handler);
                        break;
                    case DELETE:
                        client.delete(getAbsoluteUrl(url),  params, handler);
                        break;
                }

            }else if(body != null){
                // The body is sent as UTF-8 JSON text. This branch reads method and url from data,
                // which hold the same values as the arguments.
                StringEntity entity = new StringEntity(body.toString(), "utf-8");
                switch (data.method) {
                    case GET:
                        client.get(AppState.context, getAbsoluteUrl(data.url), entity, "application/json", handler);
                        break;
                    case POST:
                        client.post(AppState.context, getAbsoluteUrl(data.url), entity, "application/json", handler);
                        break;
                    case PUT:
                        client.put(AppState.context, getAbsoluteUrl(data.url), entity, "application/json", handler);
                        break;
                    case DELETE:
                        client.delete(AppState.context, getAbsoluteUrl(data.url), entity, "application/json", handler);
                        break;
                }

            }
        } catch (Exception e){
            // Only exceptions thrown while starting the call end up here, for example while
            // building the body entity; the caller then gets false and null.
            e.printStackTrace();
            if(callback != null) {
                callback.onResult(false, null);
            }
        }
    }


    /**
     * Joins the decoded base, "api/" and the endpoint with no slash added. For "user/login" this
     * gives the decoded base followed by api/user/login, so the result is a valid path only if the
     * decoded base ends with a slash.
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        return UrlDecoder.decode(BASE_URL)+"api/"+relativeUrl;
    }


    /**
     * Handler for one request. T is not checked: onResult receives the Gson object of whatever
     * responseType was passed to request, so T should name that same class.
     */
    public static abstract class RequestCallback<T> {
        public Context context;
        public ProgressHelper progress;

        /**
         * With no context, showProgress does nothing, so calls made with this constructor show no
         * progress.
         */
        public RequestCallback(){
            progress = new ProgressHelper();
        }

        public RequestCallback(Context context){
            progress = new ProgressHelper();
            this.context = context;
        }

        public abstract void onResult(boolean success, T response);
        /**
         * Progress is shown or hidden only for an Activity context that is not finishing. Any
         * other context just writes a log line.
         */
        public void showProgress(boolean show) {
            if(context != null) {
                if (context instanceof Activity) {
                    Log.d("=========11","show progress working");
                    if(!((Activity) context).isFinishing())
                        progress.show(context, show);
                }else{
                    Log.d("=========22","show progress NOTNOTNOT working");
                }
            }
        }
    }
    /**
     * This is an instance method, so the endpoint methods need an ApiClient object even though
     * request is static. Every endpoint's parameter set starts from type=android.
     */
    public RequestParams getBaseParams() {
        RequestParams params = new RequestParams();
        params.put("type", "android");
        return  params;
    }

    /** getBaseParams() plus the given name/value pairs, each value sent as text. */
    private RequestParams params(Object... pairs) {
        // The pairs must alternate a String name and a value. An odd count throws
        // ArrayIndexOutOfBoundsException, and a name that is not a String throws
        // ClassCastException.
        RequestParams params = getBaseParams();
        for (int i = 0; i < pairs.length; i += 2) {
            // Values go through String.valueOf, so 3 becomes "3", true becomes "true" and null
            // becomes "null". For example, params("uid", "u1") yields type=android and uid=u1.
            params.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return params;
    }

    /** The pairs plus this device's position (its current fix, else the last one kept), for the calls that depend on distance. */
    private RequestParams located(Object... pairs) {
        RequestParams params = params(pairs);
        // A fresh fix is written to preferences first and then read back. As a side effect, every
        // located call that has a fix overwrites the stored latitude and longitude.
        Location here = LocationHelper.getLocation();
        if (here != null) {
            AppState.userPrefs.setLati(here.getLatitude());
            AppState.userPrefs.setLongi(here.getLongitude());
        }
        // Coordinates are sent as the text of String.valueOf(double), so 37.5 is sent as "37.5".
        params.put("lat", String.valueOf(AppState.userPrefs.getLati()));
        params.put("lng", String.valueOf(AppState.userPrefs.getLongi()));
        return params;
    }

    public void login(String uid, RequestCallback<BaseResponse> callback) {
        // If the reply is an object carrying an Authorization header, the object success handler
        // stores that value as the new token.
        request(HttpMethod.POST, "user/login", params("uid", uid), callback, BaseResponse.class);
    }

    public void checkVersion(VersionResponse param, RequestCallback<VersionResponse> callback) {
        // Only these three fields of param are sent; the same class also types the reply.
        request(HttpMethod.GET, "version", params("osType", param.osType, "appName", param.appName, "currentVersion", param.currentVersion), callback, VersionResponse.class);
    }

    public void getConfig(RequestCallback<ConfigResponse> callback) {
        request(HttpMethod.GET, "config", params(), callback, ConfigResponse.class);
    }

    public void checkToken(RequestCallback<BaseResponse> callback) {
        request(HttpMethod.GET, "user/token", params(), callback, BaseResponse.class);
    }

    public void getProfile(RequestCallback<ProfileResponse> callback) {
        request(HttpMethod.GET, "user/profile", params(), callback, ProfileResponse.class);
    }

    public void updateProfile(int gender, String encodedNickname, int age, String subject, RequestCallback<BaseResponse> callback) {
        // The ints are sent as decimal text, and the nickname and title are sent exactly as passed
        // in.
        request(HttpMethod.POST, "user/profile", params("gender", gender, "nickname", encodedNickname, "age", age, "title", subject), callback, BaseResponse.class);
    }

    /** Deletes the profile image. */
    public void saveProfile(RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "user/image/delete", params(), callback, BaseResponse.class);
    }

    public void updateTalkEnable(boolean enabled, RequestCallback<BaseResponse> callback) {
        // enabled is sent as "true" or "false".
        request(HttpMethod.POST, "user/talkEnable", params("talkEnable", enabled), callback, BaseResponse.class);
    }

    public void deactivateAccount(RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "user/deactivate", params(), callback, BaseResponse.class);
    }

    public void blockUser(String uid, RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "user/block", params("uid", uid), callback, BaseResponse.class);
    }

    public void unblockUser(String uid, RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "user/unblock", params("uid", uid), callback, BaseResponse.class);
    }

    public void report(String uid, String nickname, String text, RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "user/report", params("uid", uid, "nickname", nickname, "text", text), callback, BaseResponse.class);
    }

    /** The users around: sortOrder 1 by distance, 0 by time; gender 2 all, 1 women, 0 men. */
    public void getTalkList(int page, int sortOrder, int gender, boolean isList, RequestCallback<TalkListResponse> callback) {
        // The call goes through located, so lat and lng are appended and the stored position may
        // be refreshed first.
        request(HttpMethod.GET, "user/list", located("page", page, "sortOrder", sortOrder, "gender", gender, "isList", isList), callback, TalkListResponse.class);
    }

    public void getTalks(int page, int radius, boolean isList, boolean isAllRadius, RequestCallback<TalkListResponse> callback) {
        request(HttpMethod.GET, "talk/list", located("page", page, "radius", radius, "isList", isList, "isAllRadius", isAllRadius), callback, TalkListResponse.class);
    }

    /** The talks older than lastUpdateDate. */
    public void getTalks(int page, int radius, boolean isList, boolean isAllRadius, String lastUpdateDate, RequestCallback<TalkListResponse> callback) {
        // Same as the overload above plus lastUpdateDate; a null date would be sent as the text
        // "null".
        request(HttpMethod.GET, "talk/list", located("page", page, "radius", radius, "isList", isList, "isAllRadius", isAllRadius, "lastUpdateDate", lastUpdateDate), callback, TalkListResponse.class);
    }

    public void getMyTalks(RequestCallback<TalkListResponse> callback) {
        request(HttpMethod.GET, "talk/my", params(), callback, TalkListResponse.class);
    }

    /** Writes the user's talk, replacing an earlier one. */
    public void writeTalk(String title, RequestCallback<BaseResponse> callback) {
        // The title is sent with the current or stored position attached.
        request(HttpMethod.POST, "talk/write", located("title", title), callback, BaseResponse.class);
    }

    public void deleteMyTalk(RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "talk/delete", params(), callback, BaseResponse.class);
    }

    /** msgContentType 0 sends text, 1 an uploaded image's id. */
    public void sendChat(String uid, int msgContentType, String encodedText, RequestCallback<ChannelListResponse> callback) {
        // Both chat sends are parsed as ChannelListResponse, so a reply carries the channel list
        // and the point totals.
        request(HttpMethod.POST, "chat/send", params("receiverUid", uid, "msgContentType", msgContentType, "msg", encodedText), callback, ChannelListResponse.class);
    }

    public void sendGreeting(String otherUid, int type, String encoded, RequestCallback<ChannelListResponse> callback) {
        request(HttpMethod.POST, "chat/greeting", params("receiverUid", otherUid, "msgContentType", type, "msg", encoded), callback, ChannelListResponse.class);
    }

    /** A message to support. */
    public void sendChatMessage(String encoded, RequestCallback<ChannelListResponse> callback) {
        request(HttpMethod.POST, "chat/support", params("msg", encoded), callback, ChannelListResponse.class);
    }

    public void deleteChat(String channelId, RequestCallback<BaseResponse> callback) {
        // Only the channel id is sent; the reply carries just the base code and description.
        request(HttpMethod.POST, "chat/delete", params("channelId", channelId), callback, BaseResponse.class);
    }

    public void deleteAllChats(RequestCallback<BaseResponse> callback) {
        request(HttpMethod.POST, "chat/deleteAll", params(), callback, BaseResponse.class);
    }

    public void uploadImage(byte[] jpeg, RequestCallback<ImageResponse> callback) {
        // The bytes are Base64-encoded with NO_WRAP, so there are no line breaks, and sent as an
        // ordinary form field, not as a multipart upload.
        request(HttpMethod.POST, "image", params("image", Base64.encodeToString(jpeg, Base64.NO_WRAP)), callback, ImageResponse.class);
    }

    public void uploadProfileImage(byte[] image, RequestCallback<BaseResponse> callback) {
        // Same encoding as uploadImage, but sent to user/image and answered with a plain
        // BaseResponse.
        request(HttpMethod.POST, "user/image", params("image", Base64.encodeToString(image, Base64.NO_WRAP)), callback, BaseResponse.class);
    }

    /** Credits a paid point product. */
    public void chargePoint(String productId, RequestCallback<PointResponse2> callback) {
        request(HttpMethod.POST, "point/charge", params("productId", productId), callback, PointResponse2.class);
    }

    public void requestReviewPoint(RequestCallback<PointResponse2> callback) {
        request(HttpMethod.POST, "point/review", params(), callback, PointResponse2.class);
    }

    public void checkRewardAvailable(RequestCallback<BaseResponse> callback) {
        // point/ad serves as both a GET check and a POST claim on the same path. The GET reply has
        // only the base fields.
        request(HttpMethod.GET, "point/ad", params(), callback, BaseResponse.class);
    }

    public void requestAdReward(RequestCallback<PointResponse2> callback) {
        // The POST to point/ad is parsed as PointResponse2, so its reply carries the point totals.
        request(HttpMethod.POST, "point/ad", params(), callback, PointResponse2.class);
    }

    public void requestAttendance(RequestCallback<PointResponse2> callback) {
        request(HttpMethod.POST, "point/attendance", params(), callback, PointResponse2.class);
    }

    public void getNoticeMore(RequestCallback<NoticeMoreResponse> callback) {
        // Parsed as NoticeMoreResponse, so the reply includes the notice url.
        request(HttpMethod.GET, "notice", params(), callback, NoticeMoreResponse.class);
    }

    public void getMegaphone(RequestCallback<MegaphoneResponse> callback) {
        request(HttpMethod.GET, "megaphone", params(), callback, MegaphoneResponse.class);
    }
}
