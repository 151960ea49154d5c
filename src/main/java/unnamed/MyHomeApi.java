/*
 * Static calls to the timeline server for hidden contacts, blocked contacts, auto-open, new-post
 * checks and buddy groups. Each call builds a URL from the timeline host and a path, and puts the
 * user's id and arguments into a JSON body for POSTs or a query string for GETs. It then runs the
 * request through ApiClient with a response handler that turns the reply into the result. Most
 * calls are synchronous and return a RequestResult. addHiddenContact and initTimeline run
 * asynchronously and report through a callback.
 */
package unnamed;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.myhome.android.model.GroupUpdate;
import jp.quatenex.myhome.android.model.MyHomeUpdates;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MyHomeApi
{
    /**
     * A ThreadLocal gives each thread its own formatter, as SimpleDateFormat is not safe to share
     * between threads.
     */
    static final ThreadLocal<SimpleDateFormat> dateFormat = new DateFormatThreadLocal();
    private static final Logger6 logger = LogTags.daoTag;

    /**
     * Static and not final: most calls read it when they run, while updateAutoOpen, initTimeline
     * and updateContactBlock name TIMELINE directly.
     */
    static ServerEndpoint2 apiTarget = ServerEndpoint2.TIMELINE;

    private static String buildUrl(String path)
    {
        AppEndpoints.getInstance();
        // The path is appended with no separator, so each path starts with "/".
        return AppEndpoints.getTimelineHost() + path;
    }

    public static CancellableRequest<Boolean> addHiddenContact(Activity activity, String contactId,
            ResultCallback6<Boolean> callback)
    {
        List<String> ids = new ArrayList<String>();
        ids.add(contactId);
        return addHiddenContacts(activity, ids, callback);
    }

    private static CancellableRequest<Boolean> addHiddenContacts(Activity activity, List<String> ids,
            ResultCallback6<Boolean> callback)
    {
        // The body is {"id": own user id, "contactIds": [...]}. If building it throws, the error
        // is logged and the POST is still sent without a body, as in the other POST methods here.
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/contact/hide/add"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("id", MyHomeHelper.getMyUserId());
            entityObj.put("contactIds", new JSONArray(ids));
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        // Runs asynchronously for the activity and reports to callback; TrueHandler gives the
        // Boolean result.
        return ApiClient.getInstance().executeAsync(activity, apiTarget, httpPost, new TrueHandler(), callback, new RequestOptions2());
    }

    public static RequestResult<Boolean> removeHiddenContact(String contactId)
    {
        List<String> ids = new ArrayList<String>();
        ids.add(contactId);
        return removeHiddenContacts(ids);
    }

    /**
     * The same body as addHiddenContacts, but sent to the delete path and run synchronously on the
     * calling thread.
     */
    private static RequestResult<Boolean> removeHiddenContacts(List<String> ids)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/contact/hide/del"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("id", MyHomeHelper.getMyUserId());
            entityObj.put("contactIds", new JSONArray(ids));
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        ApiClient apiClient = ApiClient.getInstance();

        return apiClient.execute(apiTarget, httpPost, new TrueHandler(), new RequestOptions2());
    }

    public static RequestResult<Boolean> updateAutoOpen(boolean autoOpen)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/contact/autoopen/update"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("id", MyHomeHelper.getMyUserId());
            // The flag is sent as a JSON boolean together with the user's own id.
            entityObj.put("autoOpen", autoOpen);
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        ApiClient api = ApiClient.getInstance();
        return api.execute(ServerEndpoint2.TIMELINE, httpPost, new TrueHandler(), new RequestOptions2());
    }

    public static CancellableRequest<Boolean> initTimeline(Activity activity,
            ResultCallback6<Boolean> callback)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/sapi/v24/timelineinit"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("id", MyHomeHelper.getMyUserId());
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        // The only call here that uses AutoOpenHandler and the two-argument RequestOptions2.
        return ApiClient.getInstance().executeAsync(activity, ServerEndpoint2.TIMELINE, httpPost, new AutoOpenHandler(), callback,
                new RequestOptions2(true, true));
    }

    public static RequestResult<ArrayList<String>> getBlockedContacts(String userId)
    {
        QueryParams params = new QueryParams();

        params.add("id", userId);

        String urlStr = buildUrl("/mapi/v24/contacts/block");
        // The user id goes in the query string, and StringListParser turns the reply into a list
        // of ids.
        HttpGet httpGet = new HttpGet(urlStr + params.toQueryString());

        return ApiClient.getInstance().execute(apiTarget, httpGet, new StringListParser(), new RequestOptions2());
    }

    public static RequestResult<Boolean> updateContactBlock(String userId, ArrayList<String> contactIds,
            BlockAction action)
    {
        // The action decides the path; for example, UNBLOCK posts to
        // "/mapi/v24/contact/release/add".
        HttpPost httpPost = new HttpPost(buildUrl(action.getPath()));

        try
        {
            JSONObject entityObj = new JSONObject();
            // Unlike the other POSTs here, the id is the userId argument and not the current
            // user's own id.
            entityObj.put("id", userId);
            JSONArray array = new JSONArray();
            for (String contactId : contactIds)
            {
                array.put(contactId);
            }
            entityObj.put("contactIds", array);
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }
        ApiClient api = ApiClient.getInstance();
        return api.execute(ServerEndpoint2.TIMELINE, httpPost, new TrueHandler(), new RequestOptions2());
    }

    public static RequestResult<ArrayList<String>> getHiddenContacts()
    {
        QueryParams params = new QueryParams();
        params.add("id", MyHomeHelper.getMyUserId());
        String urlStr = buildUrl("/mapi/v24/contacts/hide");
        HttpGet httpGet = new HttpGet(urlStr + params.toQueryString());

        return ApiClient.getInstance().execute(apiTarget, httpGet, new StringListParser(), new RequestOptions2());
    }

    public static boolean isNewPost(String appSn, String postId, String createdTime) throws org.json.JSONException
    {
        QueryParams params = new QueryParams();
        params.add("userMid", MyHomeHelper.getMyUserId());

        // appSn and postId are sent only when both are non-empty; otherwise only userMid goes out.
        if (StringUtils.isNotEmpty(appSn) && StringUtils.isNotEmpty(postId))
        {
            params.append("appSn", appSn).append("postId", postId);

            if (StringUtils.isNotEmpty(createdTime))
            {
                try
                {
                    // createdTime is sent as a number. Text that does not parse as a long, such as
                    // "abc", is dropped silently and the request goes on without it.
                    params.append("createdTime", Long.valueOf(createdTime).longValue());
                }
                catch (Exception e)
                {
                }
            }
        }

        String urlStr = buildUrl("/mapi/v24/status/newpost");
        HttpGet httpGet = new HttpGet(urlStr + params.toQueryString());
        // BooleanFieldHandler reads the "isNewPost" field, with FALSE as its default.
        BooleanFieldHandler responseParser = new BooleanFieldHandler("isNewPost", Boolean.FALSE);

        // Only the result field of the RequestResult is returned, cast to Boolean.
        return (Boolean) ApiClient.getInstance().execute(apiTarget, httpGet, responseParser, new RequestOptions2()).result;
    }

    public static RequestResult<GroupUpdate> createBuddyGroup(String name, List<String> members)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/home/buddygroup/create"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("userMid", MyHomeHelper.getMyUserId());
            entityObj.put("name", name);
            JSONArray memberArray = new JSONArray();
            for (String member : members)
            {
                memberArray.put(member);
            }
            entityObj.put("members", memberArray);
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        ApiClient apiClient = ApiClient.getInstance();
        // GroupInfoParser takes the name given here, so the returned group carries the requested
        // name with the server's gid and counts.
        return apiClient.execute(apiTarget, httpPost, new GroupInfoParser(name), new RequestOptions2());
    }

    public static RequestResult<Boolean> deleteBuddyGroup(long gid)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/home/buddygroup/delete"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("userMid", MyHomeHelper.getMyUserId());
            entityObj.put("gid", gid);
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        ApiClient apiClient = ApiClient.getInstance();
        return apiClient.execute(apiTarget, httpPost, new TrueHandler(), new RequestOptions2());
    }

    public static RequestResult<GroupUpdate> updateBuddyGroup(GroupUpdate group, List<String> addMembers, List<String> delMembers)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/home/buddygroup/update"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("userMid", MyHomeHelper.getMyUserId());
            entityObj.put("gid", group.gid);
            entityObj.put("name", group.name);
            // Each member list goes into the body only when non-empty, so an empty or null list
            // adds no key.
            if (ArrayUtils.isNotEmpty(addMembers))
            {
                JSONArray addMemberArray = new JSONArray();
                for (String member : addMembers)
                {
                    addMemberArray.put(member);
                }
                entityObj.put("addMembers", addMemberArray);
            }
             if (ArrayUtils.isNotEmpty(delMembers))
             {
                 JSONArray delMemberArray = new JSONArray();
                 for (String member : delMembers)
                 {
                     delMemberArray.put(member);
                 }
                 entityObj.put("delMembers", delMemberArray);
             }
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        ApiClient apiClient = ApiClient.getInstance();
        // MemberInfoParser writes the reply's counts into the group passed in and returns that
        // same object.
        return apiClient.execute(apiTarget, httpPost, new MemberInfoParser(group), new RequestOptions2());
    }

    /**
     * Asks for the members of the given groups, keyed by their gids. The map's values are not
     * sent: every group goes with memberUpdated "0". The reply is parsed into a map from
     * GroupUpdate to member ids.
     */
    public static RequestResult<Map<GroupUpdate, List<String>>> syncBuddyGroupMembers(Map<Long, Long> groups)
    {
        HttpPost httpPost = new HttpPost(buildUrl("/mapi/v24/home/buddygroup/syncMember"));

        try
        {
            JSONObject entityObj = new JSONObject();
            entityObj.put("userMid", MyHomeHelper.getMyUserId());
            JSONArray groupsJSONArray = new JSONArray();
            for (Map.Entry<Long, Long> group : groups.entrySet())
            {
                JSONObject groupsJSONObj = new JSONObject();
                groupsJSONObj.put("gid", group.getKey());
                groupsJSONObj.put("memberUpdated", "0");
                groupsJSONArray.put(groupsJSONObj);
            }
            entityObj.put("gparams", groupsJSONArray);
            httpPost.setEntity(new StringEntity(entityObj.toString(), "UTF-8"));
        }
        catch (Exception e)
        {
            LogTags.apiTag.error(e);
        }

        ApiClient apiClient = ApiClient.getInstance();
        return apiClient.execute(apiTarget, httpPost, new BuddyGroupSyncParser(), new RequestOptions2());
    }

    public static RequestResult<MyHomeUpdates> syncBuddyGroups(long lastUpdated)
    {
        QueryParams params = new QueryParams();
        params.add("userMid", MyHomeHelper.getMyUserId());
        // lastUpdated goes in the query string with the user's id; MyHomeUpdatesHandler parses the
        // reply.
        params.add("lastUpdated", lastUpdated);

        String urlStr = buildUrl("/mapi/v24/home/buddygroup/sync");
        HttpGet httpGet = new HttpGet(urlStr + params.toQueryString());

        ApiClient apiClient = ApiClient.getInstance();
        return apiClient.execute(apiTarget, httpGet, new MyHomeUpdatesHandler(), new RequestOptions2());
    }
}
