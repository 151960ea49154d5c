/*
 * Local stand-in server (tests and the start command): the home and timeline JSON APIs
 * ("/api/v24/..." on the home server, "/mapi/v24/..." on the timeline server). A post written by
 * an account gets a server id and time; it shows on its home and in the timeline of its writer
 * and of the accounts that have the writer as a friend (unless written for the writer alone).
 * Comments and likes are kept with their post; "status/newpost" tells whether the caller may see a
 * post newer than the one it names. "home/updateCover" makes a picture the caller uploaded to the
 * file store ("myhome/c/{id}") the cover its home shows. A comment or like on someone else's post is a notification
 * item of the post's writer ("/napi/v2/nc/badge/count.json": how many it has), which the server
 * reports to the writer's apps (NOTIFICATION_ITEM_EXIST). Each account's privacy groups
 * ("home/buddygroup/create", "sync" after a time, "syncMember"): a group made is reported to the
 * account's apps (TIMELINE_BUDDYGROUP_CHANGED). Each account's timeline settings: whether new friends
 * see its timeline ("/sapi/v24/timelineinit" answers it, "contact/autoopen/update" sets it) and its
 * notification switches ("notisetting/info.json", "update.json"), all on until set. A link's page
 * info ("/api/v1/pageinfo/get.json?url=", asked with no account) is read from the page itself: its
 * og: (or plain) title, description and image. A report of a post or of one of its comments
 * ("post/report.json", "comment/report.json") is kept with its reporter and reason. A user's
 * popup ("/api/v1/userpopup/get.json", "getDetail.json") answers the cover of the user's home, once
 * set, with no recent photos and no new post. Every answer
 * is the envelope the app reads: {"code": 0, "message": "success", "result": {...}}, or a non-zero
 * code (404: no such post).
 */
package localserver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TimelineRoute implements Route {

    static final int OK = 0;
    static final int INVALID_PARAM = 505;
    static final int AUTHORIZATION_FAILED = 401;
    static final int ACCESS_DENIED = 403;
    static final int DELETED_POST = 404;
    static final int DELETED_COMMENT = 110;
    /** Posts in one page when the app names no limit. */
    static final int DEFAULT_LIMIT = 20;
    /** The bits of the items the server reports (the app's job types). */
    static final int NOTIFICATION_ITEM_EXIST = 0x1;
    static final int TIMELINE_BUDDYGROUP_CHANGED = 0x8;

    /** One post as the server keeps it. */
    static final class StoredPost {
        String postId;
        String homeId;
        String writerMid;
        long createdTime;
        long updatedTime;
        /** The "contents" object as written (text, media, stickers, locations). */
        JSONObject contents;
        JSONObject additionalContents;
        String readPermission = "ALL";
        /** For GROUP: the writer's privacy groups (gids) whose members may read it. */
        JSONArray gids = new JSONArray();
        final List<JSONObject> comments = new ArrayList<JSONObject>();
        int lastCommentSn;
        /** Liker's mid: the like. */
        final Map<String, JSONObject> likes = new LinkedHashMap<String, JSONObject>();
        int lastLikeSn;
    }

    /** An answer code with its message. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final ServerState state;
    private final ChannelCalls channels;
    private final ContactCalls contacts;
    private final ObsRoute files;
    /** Each account's cover: the object id of its picture in the file store. */
    private final Map<String, String> covers = new HashMap<String, String>();
    private final MessageCalls operations;
    /** All posts, oldest first. */
    private final List<StoredPost> posts = new ArrayList<StoredPost>();
    private long lastId = 1000000000L;
    private long lastTime;
    /** Each account's notification items (the comments and likes of others on its posts). */
    private final Map<String, List<JSONObject>> notifications = new HashMap<String, List<JSONObject>>();
    /** Each account's privacy groups: gid, name, members, memberUpdated and when last changed. */
    private final Map<String, List<JSONObject>> privacyGroups = new HashMap<String, List<JSONObject>>();
    /** The reports received, oldest first: "reporter postId[#commentSn] reason". */
    private final List<String> reports = new ArrayList<String>();
    /** Each account's timeline settings that were set: "autoOpen" and the notification types (ALLOW_NOTI, COMMENT, LIKE, SHARE). */
    private final Map<String, JSONObject> settings = new HashMap<String, JSONObject>();

    private TimelineRoute(ServerState state, ChannelCalls channels, ContactCalls contacts, ObsRoute files, MessageCalls operations) {
        this.state = state;
        this.channels = channels;
        this.contacts = contacts;
        this.files = files;
        this.operations = operations;
    }

    private static final Map<LocalServer, TimelineRoute> ROUTES = new java.util.concurrent.ConcurrentHashMap<LocalServer, TimelineRoute>();

    /** The route registered on the server, or null. */
    public static TimelineRoute of(LocalServer server) {
        return ROUTES.get(server);
    }

    /** The reports received, oldest first. */
    public synchronized List<String> reports() {
        return new ArrayList<String>(reports);
    }

    /** contacts may be null: then every account sees its own posts only. */
    static TimelineRoute register(LocalServer server, ContactCalls contacts, MessageCalls operations) {
        TimelineRoute route = new TimelineRoute(server.getState(), ChannelCalls.register(server), contacts, ObsRoute.of(server), operations);
        ROUTES.put(server, route);
        server.route("/api/v24/", route);
        server.route("/mapi/v24/", route);
        server.route("/napi/", route);
        server.route("/sapi/v24/", route);
        server.route("/api/v1/pageinfo/", route);
        server.route("/api/v1/userpopup/", route);
        return route;
    }

    @Override
    public Response handle(Request request) throws Exception {
        try {
            if (request.path.endsWith("/api/v1/pageinfo/get.json")) {
                return envelope(OK, "success", pageInfo(request.query.get("url")));
            }
            ServerState.Account caller = state.caller(request);
            if (caller == null) {
                caller = channels.accountFor(request.header("x-line-channeltoken"));
            }
            if (caller == null) {
                throw new ApiError(AUTHORIZATION_FAILED, "unknown caller");
            }
            Object result = answer(request, caller, request.path);
            return envelope(OK, "success", result);
        } catch (ApiError e) {
            System.out.println("[server] " + request.path + ": code " + e.code + " " + e.getMessage());
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private Object answer(Request request, ServerState.Account caller, String path) throws Exception {
        if (path.endsWith("/post/create.json")) {
            return toJson(create(caller, request.query.get("homeId"), body(request)), caller);
        } else if (path.endsWith("/post/get.json")) {
            return toJson(visiblePost(caller, request.query.get("postId")), caller);
        } else if (path.endsWith("/post/update.json")) {
            return toJson(update(caller, body(request)), caller);
        } else if (path.endsWith("/post/delete.json")) {
            delete(caller, request.query.get("postId"));
            return null;
        } else if (path.endsWith("/post/list.json")) {
            return page(caller, request, request.query.get("homeId"), "updatedTime");
        } else if (path.endsWith("/mapi/v24/activities")) {
            return page(caller, request, null, "createdTime");
        } else if (path.endsWith("/comment/create.json")) {
            return comment(caller, body(request));
        } else if (path.endsWith("/comment/getList.json")) {
            return comments(visiblePost(caller, request.query.get("activityExternalId")));
        } else if (path.endsWith("/comment/delete.json")) {
            deleteComment(caller, visiblePost(caller, request.query.get("activityExternalId")), request.query.get("commentSn"));
            return null;
        } else if (path.endsWith("/like/create.json")) {
            return like(caller, body(request));
        } else if (path.endsWith("/like/getList.json")) {
            return likes(visiblePost(caller, request.query.get("activityExternalId")));
        } else if (path.endsWith("/like/get.json")) {
            StoredPost post = visiblePost(caller, request.query.get("activityExternalId"));
            synchronized (this) {
                return post.likes.get(caller.mid);
            }
        } else if (path.endsWith("/like/cancel/sharedPost.json")) {
            StoredPost post = visiblePost(caller, request.query.get("activityExternalId"));
            synchronized (this) {
                post.likes.remove(caller.mid);
            }
            return null;
        } else if (path.endsWith("/home/updateCover.json")) {
            return updateCover(caller, request.query.get("coverImageId"));
        } else if (path.endsWith("/mapi/v24/status/info")) {
            return new JSONObject().put("thumb", new JSONArray());
        } else if (path.endsWith("/mapi/v24/status/newpost")) {
            return new JSONObject().put("isNewPost",
                    hasNewer(caller, request.query.get("postId"), number(request.query.get("createdTime"), -1)));
        } else if (path.endsWith("/napi/v2/nc/badge/count.json")) {
            synchronized (this) {
                return new JSONObject().put("count", list(notifications, caller.mid).size());
            }
        } else if (path.endsWith("/sapi/v24/timelineinit")) {
            return new JSONObject().put("autoOpen", setting(caller, "autoOpen"));
        } else if (path.endsWith("/mapi/v24/contact/autoopen/update")) {
            synchronized (this) {
                settings(caller).put("autoOpen", body(request).getBoolean("autoOpen"));
            }
            return null;
        } else if (path.endsWith("/napi/v2/nc/notisetting/info.json")) {
            JSONArray items = new JSONArray();
            for (String type : new String[] { "ALLOW_NOTI", "COMMENT", "LIKE", "SHARE" }) {
                items.put(new JSONObject().put("notiType", type).put("noti", setting(caller, type)));
            }
            return new JSONObject().put("notiSettings", items);
        } else if (path.endsWith("/napi/v2/nc/notisetting/update.json")) {
            JSONArray items = body(request).optJSONArray("notiSettings");
            synchronized (this) {
                for (int i = 0; items != null && i < items.length(); i++) {
                    settings(caller).put(items.getJSONObject(i).getString("notiType"), items.getJSONObject(i).getBoolean("noti"));
                }
            }
            return null;
        } else if (path.endsWith("/post/report.json") || path.endsWith("/comment/report.json")) {
            StoredPost post = visiblePost(caller, request.query.get("postId"));
            String comment = request.query.get("commentSn") == null ? "" : "#" + request.query.get("commentSn");
            synchronized (this) {
                reports.add(caller.mid + " " + post.postId + comment + " " + request.query.get("reason"));
            }
            return null;
        } else if (path.endsWith("/api/v1/userpopup/get.json") || path.endsWith("/api/v1/userpopup/getDetail.json")) {
            return userPopup(request.query.get("userMid"));
        } else if (path.endsWith("/home/buddygroup/create")) {
            return createPrivacyGroup(caller, body(request));
        } else if (path.endsWith("/home/buddygroup/sync")) {
            return privacyGroups(caller, number(request.query.get("lastUpdated"), 0));
        } else if (path.endsWith("/home/buddygroup/syncMember")) {
            return privacyGroupMembers(caller, body(request));
        }
        System.out.println("[server] no timeline call " + request.method + " " + path);
        throw new ApiError(INVALID_PARAM, "unknown api " + path);
    }

    // ---- page info

    /** The page at url fetched: its address, title, summary and image (og: meta tags first, else its title). */
    static JSONObject pageInfo(String url) throws Exception {
        String html;
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            java.io.InputStream in = connection.getInputStream();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            html = new String(bytes.toByteArray(), Charset.forName("UTF-8"));
        } catch (Exception e) {
            throw new ApiError(DELETED_POST, "no page at " + url);
        }
        JSONObject info = new JSONObject().put("url", url);
        java.util.regex.Matcher meta = java.util.regex.Pattern.compile(
                "<meta\\s+property=\"og:(\\w+)\"\\s+content=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(html);
        while (meta.find()) {
            String value = meta.group(2);
            if (meta.group(1).equals("title")) {
                info.put("title", value);
            } else if (meta.group(1).equals("description")) {
                info.put("summary", value);
            } else if (meta.group(1).equals("image")) {
                info.put("image", new java.net.URL(new java.net.URL(url), value).toString());
            }
        }
        java.util.regex.Matcher title = java.util.regex.Pattern.compile("<title>([^<]*)</title>",
                java.util.regex.Pattern.CASE_INSENSITIVE).matcher(html);
        if (!info.has("title") && title.find()) {
            info.put("title", title.group(1).trim());
        }
        return info;
    }

    // ---- settings

    private synchronized JSONObject settings(ServerState.Account account) {
        JSONObject set = settings.get(account.mid);
        if (set == null) {
            set = new JSONObject();
            settings.put(account.mid, set);
        }
        return set;
    }

    /** The account's setting of that name; on until set. */
    private synchronized boolean setting(ServerState.Account account, String name) {
        return settings(account).optBoolean(name, true);
    }

    // ---- posts

    private synchronized StoredPost create(ServerState.Account writer, String homeId, JSONObject body) throws Exception {
        JSONObject contents = body.optJSONObject("contents");
        JSONObject additional = body.optJSONObject("additionalContents");
        if ((contents == null || !hasContent(contents)) && additional == null) {
            throw new ApiError(INVALID_PARAM, "empty post");
        }
        StoredPost post = new StoredPost();
        post.postId = String.valueOf(++lastId);
        post.homeId = homeId != null && homeId.length() > 0 ? homeId : writer.mid;
        post.writerMid = writer.mid;
        post.createdTime = nextTime();
        post.updatedTime = post.createdTime;
        post.contents = contents != null ? contents : new JSONObject();
        fillSizes(post.contents);
        post.additionalContents = additional;
        setPermission(post, body.optJSONObject("postInfo"));
        String shared = post.contents.optString("sharedPostId", "");
        if (shared.length() > 0) {
            findPost(shared);
        }
        posts.add(post);
        return post;
    }

    /**
     * Media written without a size (the app writes a video's as 0x0) take the size of the picture
     * or video uploaded under their object id; stickers take the shop's sticker size.
     */
    private void fillSizes(JSONObject contents) throws JSONException {
        JSONArray media = contents.optJSONArray("media");
        for (int i = 0; media != null && i < media.length(); i++) {
            JSONObject item = media.getJSONObject(i);
            ObsRoute.StoredObject object = files == null || (item.optInt("width") > 0 && item.optInt("height") > 0) ? null
                    : files.find("myhome", item.optString("objectId"));
            int[] size = object != null ? ObsRoute.size(object.data) : null;
            if (size != null) {
                item.put("width", size[0]).put("height", size[1]);
            }
        }
        JSONArray stickers = contents.optJSONArray("stickers");
        for (int i = 0; stickers != null && i < stickers.length(); i++) {
            JSONObject sticker = stickers.getJSONObject(i);
            if (sticker.optInt("width") <= 0 || sticker.optInt("height") <= 0) {
                sticker.put("width", ShopRoute.STICKER_SIZE).put("height", ShopRoute.STICKER_SIZE);
            }
        }
    }

    private static boolean hasContent(JSONObject contents) {
        return contents.optString("text", "").length() > 0 || nonEmpty(contents.optJSONArray("media"))
                || nonEmpty(contents.optJSONArray("stickers")) || nonEmpty(contents.optJSONArray("locations"))
                || contents.optString("sharedPostId", "").length() > 0;
    }

    private static boolean nonEmpty(JSONArray array) {
        return array != null && array.length() > 0;
    }

    private static void setPermission(StoredPost post, JSONObject postInfo) {
        JSONObject permission = postInfo != null ? postInfo.optJSONObject("readPermission") : null;
        if (permission != null && permission.optString("type", "").length() > 0) {
            post.readPermission = permission.optString("type");
            post.gids = permission.optJSONArray("gids") != null ? permission.optJSONArray("gids") : new JSONArray();
        }
    }

    private synchronized StoredPost update(ServerState.Account caller, JSONObject body) throws Exception {
        JSONObject postInfo = body.optJSONObject("postInfo");
        StoredPost post = findPost(postInfo != null ? postInfo.optString("postId", null) : null);
        if (!post.writerMid.equals(caller.mid)) {
            throw new ApiError(ACCESS_DENIED, "not the writer");
        }
        JSONObject contents = body.optJSONObject("contents");
        if (contents != null) {
            post.contents.put("text", contents.optString("text", ""));
        }
        setPermission(post, postInfo);
        post.updatedTime = nextTime();
        return post;
    }

    private synchronized void delete(ServerState.Account caller, String postId) throws ApiError {
        StoredPost post = findPost(postId);
        if (!post.writerMid.equals(caller.mid)) {
            throw new ApiError(ACCESS_DENIED, "not the writer");
        }
        posts.remove(post);
    }

    /**
     * A page of the posts caller may see, newest first: those of one home, or (homeId null) the
     * timeline of caller and caller's friends; after the post the query names when it names one.
     */
    private JSONObject page(ServerState.Account caller, Request request, String homeId, String timeKey) throws Exception {
        String afterId = request.query.get("postId");
        long afterTime = number(request.query.get(timeKey), -1);
        int limit = (int) number(request.query.get("postLimit"), DEFAULT_LIMIT);
        List<StoredPost> visible = new ArrayList<StoredPost>();
        synchronized (this) {
            for (StoredPost post : posts) {
                if ((homeId == null || homeId.equals(post.homeId)) && canSee(caller, post)) {
                    visible.add(post);
                }
            }
        }
        Collections.reverse(visible);
        int start = 0;
        if (afterId != null && afterTime >= 0) {
            while (start < visible.size() && !isOlder(visible.get(start), afterId, afterTime, timeKey)) {
                start++;
            }
        }
        int end = Math.min(visible.size(), start + Math.max(1, limit));
        JSONArray list = new JSONArray();
        for (StoredPost post : visible.subList(start, end)) {
            list.put(toJson(post, caller));
        }
        JSONObject result = new JSONObject().put("posts", list).put("hasNext", end < visible.size())
                .put("totalCount", visible.size());
        if (homeId != null) {
            result.put("home", home(homeId, visible.size()));
        }
        return result;
    }

    /** A home: its owner and, once one is set, its cover picture. */
    private JSONObject home(String homeId, int postCount) throws JSONException {
        ServerState.Account owner = state.byMid(homeId);
        JSONObject home = new JSONObject().put("homeId", homeId).put("postCount", postCount);
        if (owner != null) {
            home.put("userInfo", user(owner));
        }
        synchronized (this) {
            if (covers.containsKey(homeId)) {
                home.put("objectId", covers.get(homeId)).put("serviceName", "myhome").put("obsNamespace", "c");
            }
        }
        return home;
    }

    /** A user's popup: the cover of the user's home once one is set; no recent photos, no new post. */
    private synchronized JSONObject userPopup(String mid) throws JSONException {
        JSONObject popup = new JSONObject().put("recentPhotos", new JSONArray()).put("hasNewPost", false).put("expireTime", 0);
        if (covers.containsKey(mid)) {
            popup.put("objectId", covers.get(mid)).put("serviceName", "myhome").put("obsNamespace", "c");
        }
        return popup;
    }

    /** The caller's home takes the uploaded picture coverId as its cover. */
    private JSONObject updateCover(ServerState.Account caller, String coverId) throws Exception {
        if (coverId == null || files == null || files.get("myhome", "c", coverId) == null) {
            throw new ApiError(INVALID_PARAM, "no cover picture " + coverId);
        }
        int count = 0;
        synchronized (this) {
            covers.put(caller.mid, coverId);
            for (StoredPost post : posts) {
                count += caller.mid.equals(post.homeId) ? 1 : 0;
            }
        }
        return new JSONObject().put("homeInfo", home(caller.mid, count));
    }

    private static boolean isOlder(StoredPost post, String afterId, long afterTime, String timeKey) {
        long time = "updatedTime".equals(timeKey) ? post.updatedTime : post.createdTime;
        return time < afterTime || (time == afterTime && !post.postId.equals(afterId) && post.postId.compareTo(afterId) < 0);
    }

    /** Whether the caller may see a post other than postId written at createdTime or later (any post without a time). */
    private synchronized boolean hasNewer(ServerState.Account caller, String postId, long createdTime) {
        for (StoredPost post : posts) {
            if (canSee(caller, post) && !post.postId.equals(postId) && post.createdTime >= createdTime) {
                return true;
            }
        }
        return false;
    }

    /**
     * The writer always; friends (accounts that added the writer) unless written for the writer
     * alone, and for GROUP only those in one of the writer's privacy groups the post names.
     * A post in a group's home: the group's members only.
     */
    private boolean canSee(ServerState.Account viewer, StoredPost post) {
        if (post.writerMid.equals(viewer.mid)) {
            return true;
        }
        Boolean member = operations.groups.isMember(post.homeId, viewer.mid);
        if (member != null) {
            return member;
        }
        if ("NONE".equals(post.readPermission) || contacts == null) {
            return false;
        }
        return contacts.friendIds(viewer.mid).contains(post.writerMid) && (!"GROUP".equals(post.readPermission) || inGroups(viewer, post));
    }

    private synchronized boolean inGroups(ServerState.Account viewer, StoredPost post) {
        for (JSONObject group : list(privacyGroups, post.writerMid)) {
            for (int i = 0; i < post.gids.length(); i++) {
                if (group.optLong("gid") == post.gids.optLong(i) && group.optJSONArray("members").toString().contains("\"" + viewer.mid + "\"")) {
                    return true;
                }
            }
        }
        return false;
    }

    private synchronized StoredPost findPost(String postId) throws ApiError {
        if (postId != null) {
            for (StoredPost post : posts) {
                if (post.postId.equals(postId)) {
                    return post;
                }
            }
        }
        // The app shows the message as it is, so it is in a user's words (strings.xml's for a deleted post).
        throw new ApiError(DELETED_POST, "The post was deleted.");
    }

    private StoredPost visiblePost(ServerState.Account caller, String postId) throws ApiError {
        StoredPost post = findPost(postId);
        if (!canSee(caller, post)) {
            throw new ApiError(ACCESS_DENIED, "post " + postId + " not shown to " + caller.mid);
        }
        return post;
    }

    // ---- comments and likes

    private JSONObject comment(ServerState.Account caller, JSONObject body) throws Exception {
        StoredPost post = visiblePost(caller, body.optString("activityExternalId", null));
        synchronized (this) {
            JSONObject comment = new JSONObject();
            comment.put("commentSn", ++post.lastCommentSn);
            comment.put("activityExternalId", post.postId);
            comment.put("from", user(caller));
            comment.put("createdTime", nextTime());
            comment.put("commentText", body.optString("commentText", ""));
            JSONArray contentsList = body.optJSONArray("contentsList");
            comment.put("contentsList", contentsList != null ? contentsList : new JSONArray());
            JSONArray recalls = body.optJSONArray("recallInfos");
            if (recalls != null) {
                comment.put("recallInfos", recalls);
            }
            post.comments.add(comment);
            notifyWriter(post, caller, comment);
            return comment;
        }
    }

    private synchronized JSONObject comments(StoredPost post) throws JSONException {
        return new JSONObject().put("commentCount", post.comments.size()).put("commentList", new JSONArray(post.comments))
                .put("existNext", false);
    }

    private synchronized void deleteComment(ServerState.Account caller, StoredPost post, String commentSn) throws ApiError {
        for (JSONObject comment : post.comments) {
            if (String.valueOf(comment.optInt("commentSn")).equals(commentSn)) {
                String from = comment.optJSONObject("from").optString("mid");
                if (!from.equals(caller.mid) && !post.writerMid.equals(caller.mid)) {
                    throw new ApiError(ACCESS_DENIED, "not the comment's writer");
                }
                post.comments.remove(comment);
                return;
            }
        }
        throw new ApiError(DELETED_COMMENT, "no comment " + commentSn);
    }

    private JSONObject like(ServerState.Account caller, JSONObject body) throws Exception {
        StoredPost post = visiblePost(caller, body.optString("activityExternalId", null));
        synchronized (this) {
            JSONObject like = post.likes.get(caller.mid);
            if (like == null) {
                like = new JSONObject().put("likeSn", ++post.lastLikeSn).put("from", user(caller));
                post.likes.put(caller.mid, like);
                notifyWriter(post, caller, like);
            }
            like.put("likeType", body.optString("likeType", "1001"));
            like.put("updatedTime", nextTime());
            return likes(post);
        }
    }

    private synchronized JSONObject likes(StoredPost post) throws JSONException {
        return new JSONObject().put("likeCount", post.likes.size()).put("userList", new JSONArray(post.likes.values()))
                .put("existNext", false);
    }

    /** Someone else's comment or like: a notification item of the post's writer, reported to its apps. */
    private void notifyWriter(StoredPost post, ServerState.Account from, JSONObject item) {
        if (!post.writerMid.equals(from.mid)) {
            list(notifications, post.writerMid).add(item);
            operations.flag(post.writerMid, NOTIFICATION_ITEM_EXIST);
        }
    }

    // ---- privacy groups

    private JSONObject createPrivacyGroup(ServerState.Account caller, JSONObject body) throws Exception {
        JSONObject group;
        synchronized (this) {
            JSONArray members = body.optJSONArray("members");
            long now = nextTime();
            group = new JSONObject().put("gid", ++lastId).put("name", body.optString("name", ""))
                    .put("members", members != null ? members : new JSONArray()).put("memberUpdated", now).put("updated", now);
            list(privacyGroups, caller.mid).add(group);
        }
        operations.flag(caller.mid, TIMELINE_BUDDYGROUP_CHANGED);
        return summary(group);
    }

    /** The account's groups changed after lastUpdated, and the time of the latest change. */
    private synchronized JSONObject privacyGroups(ServerState.Account caller, long lastUpdated) throws JSONException {
        JSONArray updated = new JSONArray();
        long latest = lastUpdated;
        for (JSONObject group : list(privacyGroups, caller.mid)) {
            if (group.getLong("updated") > lastUpdated) {
                updated.put(summary(group));
                latest = Math.max(latest, group.getLong("updated"));
            }
        }
        return new JSONObject().put("lastUpdated", latest).put("updated", updated);
    }

    private synchronized JSONObject privacyGroupMembers(ServerState.Account caller, JSONObject body) throws JSONException {
        JSONArray asked = body.optJSONArray("gparams");
        JSONArray updated = new JSONArray();
        for (int i = 0; asked != null && i < asked.length(); i++) {
            for (JSONObject group : list(privacyGroups, caller.mid)) {
                if (group.getLong("gid") == asked.getJSONObject(i).optLong("gid")) {
                    updated.put(new JSONObject().put("gid", group.getLong("gid")).put("memberUpdated", group.getLong("memberUpdated"))
                            .put("members", group.getJSONArray("members")));
                }
            }
        }
        return new JSONObject().put("updated", updated);
    }

    private static JSONObject summary(JSONObject group) throws JSONException {
        return new JSONObject().put("gid", group.getLong("gid")).put("name", group.getString("name"))
                .put("memberCnt", group.getJSONArray("members").length()).put("memberUpdated", group.getLong("memberUpdated"));
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> lists, String mid) {
        List<JSONObject> list = lists.get(mid);
        if (list == null) {
            list = new ArrayList<JSONObject>();
            lists.put(mid, list);
        }
        return list;
    }

    // ---- JSON

    private synchronized JSONObject toJson(StoredPost post, ServerState.Account viewer) throws JSONException {
        boolean mine = post.writerMid.equals(viewer.mid);
        JSONObject info = new JSONObject();
        info.put("postId", post.postId);
        info.put("homeId", post.homeId);
        info.put("status", "NORMAL");
        info.put("createdTime", post.createdTime);
        info.put("updatedTime", post.updatedTime);
        info.put("likeCount", post.likes.size());
        info.put("commentCount", post.comments.size());
        info.put("liked", post.likes.containsKey(viewer.mid));
        info.put("allowEdit", mine);
        info.put("allowLike", true);
        info.put("allowComment", true);
        info.put("allowShare", !"NONE".equals(post.readPermission));
        info.put("allowPhotoComment", true);
        info.put("likeLinkPermission", "ALL");
        info.put("commentLinkPermission", "ALL");
        info.put("readPermission", new JSONObject().put("type", post.readPermission).put("gids", post.gids));
        JSONObject json = new JSONObject();
        json.put("postInfo", info);
        ServerState.Account writer = state.byMid(post.writerMid);
        json.put("userInfo", writer != null ? user(writer) : new JSONObject().put("mid", post.writerMid));
        JSONObject contents = new JSONObject(post.contents.toString());
        JSONArray media = contents.optJSONArray("media");
        if (media != null) {
            for (int i = 0; i < media.length(); i++) {
                JSONObject item = media.optJSONObject(i);
                if (item != null && !item.has("serviceName")) {
                    item.put("serviceName", "myhome").put("obsNamespace", "post");
                }
            }
        }
        String shared = contents.optString("sharedPostId", "");
        if (shared.length() > 0) {
            for (StoredPost other : posts) {
                if (other.postId.equals(shared) && other != post) {
                    contents.put("sharedPost", toJson(other, viewer));
                }
            }
        }
        json.put("contents", contents);
        if (post.additionalContents != null) {
            json.put("additionalContents", post.additionalContents);
        }
        json.put("comments", new JSONArray(post.comments));
        json.put("likes", new JSONArray(post.likes.values()));
        return json;
    }

    static JSONObject user(ServerState.Account account) throws JSONException {
        return new JSONObject().put("mid", account.mid).put("nickname", account.displayName).put("userType", "USER")
                .put("userValid", true);
    }

    static Response envelope(int code, String message, Object result) throws JSONException {
        JSONObject root = new JSONObject().put("code", code).put("message", message);
        root.put("result", result != null ? result : JSONObject.NULL);
        return Response.json(root.toString());
    }

    static JSONObject body(Request request) throws ApiError {
        try {
            String text = new String(request.body, Charset.forName("UTF-8")).trim();
            return text.length() == 0 ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new ApiError(INVALID_PARAM, "body is not JSON");
        }
    }

    static long number(String value, long otherwise) {
        try {
            return value == null || value.length() == 0 ? otherwise : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Now, but always later than the last time handed out, so posts keep their order. */
    private synchronized long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }
}
