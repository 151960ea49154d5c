/*
 * Issues GET requests to the HOMEAPI endpoint for user popups, talk room lookups, a
 * language-change notice and video playback logs. URLs come from HomeRequests.buildUrl, and
 * responses go through ApiClient.execute with a handler suited to each result type. Both logging
 * methods use sendVideoLog, which sets its own headers and swallows every failure. changeLanguage
 * likewise ignores exceptions.
 */
package unnamed;

import java.util.Locale;

import jp.quatenex.myhome.android.model.TalkRoom;
import jp.quatenex.myhome.android.model.HomeCover;

import org.apache.http.client.methods.HttpGet;

public final class UserApi {
    private static String TAG = "HomeUserDAO";

    /**
     * isHome selects the detailed popup endpoint; both paths use the same HomeCoverHandler.
     */
    public static HomeCover getUserPopup(String targetMid, boolean isHome){
        if (StringUtils.isEmpty(targetMid)) {
            throw new IllegalArgumentException("mid is empty.");
        }

        QueryParams param = new QueryParams();
        param.put("userMid", targetMid);
        ServerEndpoint2 serverEndpoint = ServerEndpoint2.HOMEAPI;

        String requestPath = isHome ? "/api/v1/userpopup/getDetail.json" : "/api/v1/userpopup/get.json";
        HttpGet homeApiGetRequest = new HttpGet(HomeRequests.buildUrl(serverEndpoint, requestPath, param));
        HomeCoverHandler homeCoverHandler = new HomeCoverHandler();
        return (HomeCover) ApiClient.getInstance().execute(serverEndpoint, homeApiGetRequest, homeCoverHandler, new RequestOptions2(), null);
    }

    /**
     * Unlike getUserPopup, this method does not check targetMid before putting it in the query.
     */
    public static TalkRoom getTalkRoom(String targetMid){
        QueryParams param = new QueryParams();
        param.put("userMid", targetMid);
        ServerEndpoint2 serverEndpoint = ServerEndpoint2.HOMEAPI;

        HttpGet homeApiGetRequest = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v1/talkroom/get.json", param));
        TalkRoomParser talkroomHandler = new TalkRoomParser();
        return ApiClient.getInstance().execute(serverEndpoint, homeApiGetRequest, talkroomHandler, new RequestOptions2(), null);
    }

    // Notifies the server of a language change; failures are ignored.
    public static void changeLanguage() {
        ServerEndpoint2 serverEndpoint = ServerEndpoint2.HOMEAPI;
        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v1/user/changedLanguage.json", null));
        try {
            ApiClient.getInstance().execute(serverEndpoint, request, new TrueHandler(), new RequestOptions2());
        } catch (Exception ignore) {
        }
    }

    public static void logHomeVideo(String actorId, String vid, String postId, int duration, int currentTime) {
        sendVideoLog("/api/v1/log/homeVideo.json", actorId, vid, postId, duration, currentTime);
    }

    public static void logTalkVideo(String actorId, String vid, int duration, int currentTime) {
        sendVideoLog("/api/v1/log/talkVideo.json", actorId, vid, null, duration, currentTime);
    }

    private static void sendVideoLog(String requestPath, String actorId, String vid, String postId, int duration, int currentTime) {
        // A missing actorId or vid drops the log with no request; postId is optional and always
        // null for talk videos.
        if (actorId == null || vid == null) {
            return;
        }

        try {
            ServerEndpoint2 serverEndpoint = ServerEndpoint2.HOMEAPI;

            QueryParams param = new QueryParams();
            param.add("writerMid", actorId);
            param.add("vid", vid);
            if (postId != null) {
                param.add("postId", postId);
            }
            param.add("time", currentTime);
            param.add("duration", duration);

            HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, requestPath, param));
            // These headers are set here directly: the current user id, the application header,
            // the default locale (e.g. en_US) and the user agent.
            request.setHeader("X-Line-Mid", MyHomeHelper.getMyUserId());
            request.addHeader("X-Line-Application", AppIdentity.getApplicationHeader());
            request.addHeader("x-lal", Locale.getDefault().toString());
            request.addHeader("User-Agent", AppIdentity.getUserAgent());
            // Uses explicit options, whereas the other calls in this class use the no-argument
            // constructor.
            RequestOptions2 requestOptions = new RequestOptions2(false, false);

            ApiClient.getInstance().execute(serverEndpoint, request, new TrueHandler(), requestOptions, null);
        } catch (Throwable th) {
            // ignore.
        }
    }
}
