/*
 * Builds the HTTP requests for group home features and sends them through the shared ApiClient:
 * one-to-one account sync and creation, the news status, initial home data, hidden groups,
 * comment/like notification settings and the default profile image list. Paths built by myHomeUrl
 * go to the home host with the MYHOME endpoint type, and paths built by homeApiUrl go to the home
 * API host with HOMEAPI. Methods that return RequestResult block the caller, while those that
 * return CancellableRequest run asynchronously and report to a ResultCallback6. JsonModelParser,
 * TypedFieldHandler, TrueHandler or ProfileImageListHandler turn each reply into its result.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GroupHomeApi {
    /**
     * Endpoint types passed to ApiClient, assigned once in the static block below.
     */
    static ServerEndpoint2 myHomeType;
    static ServerEndpoint2 homeApiType;
    static {
        myHomeType = ServerEndpoint2.MYHOME;
        homeApiType = ServerEndpoint2.HOMEAPI;
    }

    public static RequestResult<MemberUpdateResult> fetchOtoAccountSync(String myMid, long revision) {
        QueryParams params = new QueryParams();
        params.add("userMid", myMid);
        // A revision of 0 leaves the parameter out, so the query carries only userMid; any other
        // value is sent as revision.
        if (revision != 0) {
            params.add("revision", revision);
        }
        // The query string is added to the path before the host is prefixed, giving host + path +
        // query.
        HttpGet get = new HttpGet(myHomeUrl("/api/v20/otoaccount/sync.json" + params.toQueryString()));
        return ApiClient.getInstance().execute(myHomeType, get, new JsonModelParser(MemberUpdateResult.class), new RequestOptions2());
    }

    public static RequestResult<String> createOtoAccount(String userMid, String friendMid) {
        HttpPost post = new HttpPost(myHomeUrl("/api/v20/otoaccount/create.json"));
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("userMid", userMid);
            requestJson.put("friendMid", friendMid);
            post.setEntity(new StringEntity(requestJson.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        // TypedFieldHandler reads the reply's groupId field as a String; the empty string is its
        // third argument.
        return ApiClient.getInstance().execute(myHomeType, post, new TypedFieldHandler("groupId", String.class, ""), new RequestOptions2());
    }

    public static CancellableRequest<GroupHomeNewsResult> fetchGroupHomeNewsStatus(
            long revision,
            ResultCallback6<GroupHomeNewsResult> resultCallback6) {
        QueryParams params = new QueryParams();
        // As in the sync call, a revision of 0 sends no query parameters at all.
        if (revision != 0) {
            params.add("revision", revision);
        }
        HttpGet request = new HttpGet(homeApiUrl("/api/v20/grouphome/isnew.json" + params.toQueryString()));
        // Passes null where the other asynchronous calls pass an Activity.
        return ApiClient.getInstance().executeAsync(null, homeApiType, request,
                new JsonModelParser(GroupHomeNewsResult.class), resultCallback6, new RequestOptions2());
    }

    public static RequestResult<GroupHomeInitResult> fetchGroupHomeInit() {
        HttpGet get = new HttpGet(homeApiUrl("/api/v20/grouphome/init.json"));
        return ApiClient.getInstance().execute(homeApiType, get, new JsonModelParser(GroupHomeInitResult.class), new RequestOptions2());
    }

    public static CancellableRequest<HiddenGroupList> fetchHiddenGroups(Activity activity, ResultCallback6<HiddenGroupList> resultCallback6) {
        HttpGet get = new HttpGet(myHomeUrl("/api/v20/grouphome/hide/list.json"));
        return ApiClient.getInstance().executeAsync(activity, myHomeType, get,
                new JsonModelParser(HiddenGroupList.class), resultCallback6, new RequestOptions2());
    }

    public static RequestResult<Boolean> hideGroupHome(String homeId) {
        HttpPost post = new HttpPost(myHomeUrl("/api/v20/grouphome/hide/add.json"));
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("homeId", homeId);
            post.setEntity(new StringEntity(requestJson.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        // TrueHandler supplies the Boolean result; the body carries the id under the key homeId.
        return ApiClient.getInstance().execute(myHomeType, post, new TrueHandler(), new RequestOptions2());
    }

    public static RequestResult<Boolean> unhideGroupHome(String groupId) {
        HttpPost post = new HttpPost(myHomeUrl("/api/v20/grouphome/hide/del.json"));
        JSONObject requestJson = new JSONObject();
        try {
            // The groupId argument is sent under the key homeId, the same key that hideGroupHome
            // uses.
            requestJson.put("homeId", groupId);
            post.setEntity(new StringEntity(requestJson.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        return ApiClient.getInstance().execute(myHomeType, post, new TrueHandler(), new RequestOptions2());
    }

    public static CancellableRequest<HomeNotiSetting> fetchCmtLikeNotiSetting(Activity activity, String homeId, ResultCallback6<HomeNotiSetting> resultCallback6) {
        QueryParams params = new QueryParams();
        params.add("homeId", homeId);

        // Here the query string is appended after myHomeUrl has built the full URL, which still
        // gives host + path + query.
        HttpGet get = new HttpGet(myHomeUrl("/api/v21/grouphome/notisetting/getCmtLike.json") + params.toQueryString());
        return ApiClient.getInstance().executeAsync(activity, myHomeType, get,
                new JsonModelParser(HomeNotiSetting.class), resultCallback6, new RequestOptions2());
    }

    public static CancellableRequest<Boolean> updateCmtLikeNotiSetting(Activity activity, String homeId, List<Pair<HomeNotiType, Boolean>> notiSettingList,
                                                                       ResultCallback6<Boolean> resultCallback6) {
        QueryParams params = new QueryParams();
        params.add("homeId", homeId);

        // homeId travels in the query string, while the settings travel in the JSON body.
        HttpPost post = new HttpPost(myHomeUrl("/api/v21/grouphome/notisetting/updateCmtLike.json") + params.toQueryString());
        JSONObject requestJson = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Each pair becomes one object with the enum key and the flag; for example
            // (NOTE_CMTLIKE, true) becomes {"notiType":"NOTE_CMTLIKE","noti":true}.
            for (Pair<HomeNotiType, Boolean> item : notiSettingList) {
                JSONObject info = new JSONObject();
                info.put("notiType", item.first.key);
                info.put("noti", item.second.booleanValue());
                jsonArray.put(info);
            }
            requestJson.put("notiSet", jsonArray);

            post.setEntity(new StringEntity(requestJson.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        return ApiClient.getInstance().executeAsync(activity, myHomeType, post, new TrueHandler(), resultCallback6, new RequestOptions2());
    }

    public static RequestResult<String> fetchProfileImageList() {
        HttpGet get = new HttpGet(homeApiUrl("/api/v20/group/profileimage/list.json"));
        // The handler returns the raw JSON text rather than a parsed model, so
        // ProfileImageRefreshTask can save it to disk unchanged.
        return ApiClient.getInstance().execute(homeApiType, get, new ProfileImageListHandler(), new RequestOptions2());
    }

    /**
     * Prefixes a path with the home host; used together with the MYHOME endpoint type.
     */
    private static final String myHomeUrl(String str) {
        AppEndpoints.getInstance();
        return AppEndpoints.getHomeHost() + str;
    }

    /**
     * Prefixes a path with the home API host; used together with the HOMEAPI endpoint type.
     */
    private static final String homeApiUrl(String str) {
        AppEndpoints.getInstance();
        return AppEndpoints.getHomeApiHost() + str;
    }
}
