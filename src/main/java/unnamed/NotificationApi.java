/*
 * Builds HTTP requests for the notification endpoints on the timeline host and hands each one,
 * together with a response handler, to the shared ApiClient. Every URL comes from buildUrl, which
 * joins the timeline host, a fixed path and an optional query string in a pooled StringBuilder.
 * The asynchronous methods return a CancellableRequest and deliver their result through the given
 * callback. getBadgeCount and getNotiSettings block and return the handler's result directly.
 * Every call goes to the endpoint held in the static serviceType field.
 */
package unnamed;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import jp.quatenex.myhome.android.model.NotiSettings;
import jp.quatenex.myhome.android.model2.NotificationItem;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationApi {
    /**
     * Shared by every request in this class; because it is static and not final, a reassignment
     * would redirect all later calls.
     */
    private static ServerEndpoint2 serviceType = ServerEndpoint2.TIMELINE;


    /**
     * Sends currentRevision as the revision query parameter; NotificationsHandler turns the
     * response into the list given to callback.
     */
    public static CancellableRequest<List<NotificationItem>> fetchNotifications(long currentRevision,
            ResultCallback6<List<NotificationItem>> callback) {
        final String url;
        {
            // The block limits param to building the URL, which is assigned once to the final url.
            QueryParams param = new QueryParams();
            param.add("revision", currentRevision);
            url = buildUrl("/napi/v2/nc/fetch/notifications.json", param.build());
        }

        HttpGet request = new HttpGet(url);
        NotificationsHandler parser = new NotificationsHandler();
        return ApiClient.getInstance().executeAsync(serviceType, request, parser, callback, new RequestOptions2());
    }

    public static CancellableRequest<List<NotificationItem>> fetchNotificationsLatest(
            ResultCallback6<List<NotificationItem>> callback) {
        // Same endpoint and handler as fetchNotifications, but with no query string, so no
        // revision is sent.
        HttpGet request = new HttpGet(buildUrl("/napi/v2/nc/fetch/notifications.json", null));
        NotificationsHandler parser = new NotificationsHandler();
        return ApiClient.getInstance().executeAsync(serviceType, request, parser, callback, new RequestOptions2());
    }

    public static int getBadgeCount() {
        HttpGet request = new HttpGet(buildUrl("/napi/v2/nc/badge/count.json", null));
        // Extracts the count field of the response as an Integer.
        TypedFieldHandler<Integer> handler = new TypedFieldHandler<Integer>("count", Integer.class,
                null);

        // The result is unboxed into int, so a null result throws NullPointerException.
        return (Integer) ApiClient.getInstance().execute(serviceType, request, handler,
                new RequestOptions2()).result;
    }

    /**
     * Unlike fetchNotifications, passes requestActivity to executeAsync along with the callback.
     */
    public static CancellableRequest<NotiSettings> fetchNotiSettings(
            Activity requestActivity, ResultCallback6<NotiSettings> callback) {
        HttpGet request = new HttpGet(buildUrl("/napi/v2/nc/notisetting/info.json", null));

        NotiSettingsHandler parser = new NotiSettingsHandler();
        return ApiClient.getInstance().executeAsync(requestActivity, serviceType, request, parser, callback,
                new RequestOptions2());

    }

    /**
     * Blocking counterpart of fetchNotiSettings, with the same URL and handler; the handler's
     * result is cast to NotiSettings.
     */
    public static NotiSettings getNotiSettings() {
        HttpGet request = new HttpGet(buildUrl("/napi/v2/nc/notisetting/info.json", null));

        NotiSettingsHandler parser = new NotiSettingsHandler();
        return (NotiSettings) ApiClient.getInstance().execute(serviceType, request, parser,
                new RequestOptions2()).result;
    }

    public static CancellableRequest<Boolean> updateNotiSettings(
            Activity requestActivity, NotiSettings notiSettings, ResultCallback6<Boolean> callback) {
        // Only non-null flags are sent, each as an object with notiType and noti; e.g.
        // commentNoti=false and likeNoti=true with the rest null gives notiSettings
        // [{COMMENT,false},{LIKE,true}].
        JSONObject postObject = new JSONObject();
        try {
            JSONArray notisettingsJsonData = new JSONArray();
            if (notiSettings.allowNoti != null) {
                JSONObject item = new JSONObject();
                item.put("notiType", "ALLOW_NOTI");
                item.put("noti", notiSettings.allowNoti.booleanValue());
                notisettingsJsonData.put(item);
            }
            if (notiSettings.commentNoti != null) {
                JSONObject item = new JSONObject();
                item.put("notiType", "COMMENT");
                item.put("noti", notiSettings.commentNoti.booleanValue());
                notisettingsJsonData.put(item);
            }
            if (notiSettings.likeNoti != null) {
                JSONObject item = new JSONObject();
                item.put("notiType", "LIKE");
                item.put("noti", notiSettings.likeNoti.booleanValue());
                notisettingsJsonData.put(item);
            }
            if (notiSettings.shareNoti != null) {
                JSONObject item = new JSONObject();
                item.put("notiType", "SHARE");
                item.put("noti", notiSettings.shareNoti.booleanValue());
                notisettingsJsonData.put(item);
            }
            postObject.put("notiSettings", notisettingsJsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpPost request = new HttpPost(buildUrl("/napi/v2/nc/notisetting/update.json", null));
        try {
            // The body is the JSON text encoded as UTF-8.
            request.setEntity(new StringEntity(postObject.toString(), "UTF-8"));
        } catch (java.nio.charset.UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        // TrueHandler supplies the Boolean that reaches callback.
        TrueHandler parser = new TrueHandler();
        return ApiClient.getInstance().executeAsync(requestActivity, serviceType, request, parser, callback,
                new RequestOptions2());

    }


    /**
     * The query is appended directly after path, with no separator added here; a null query adds
     * nothing.
     */
    private static final String buildUrl(final String path, final String query) {
        final StringBuilder sb = StringBuilderPool.getInstance().acquire();
        // The instance is obtained before the static getTimelineHost call; the returned reference
        // is not used.
        AppEndpoints.getInstance();
        String unsafeUrl = sb.append(AppEndpoints.getTimelineHost()).append(path).append(query == null ? "" : query).toString();

        // The builder goes back to the pool only after toString, so later reuse of the builder
        // cannot change the returned string.
        StringBuilderPool.getInstance().release(sb);

        return unsafeUrl;
    }

}
