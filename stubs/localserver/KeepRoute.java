/*
 * Local stand-in server (tests and the start command): the Keep API, {keep_api}/api/v24/keep/...
 * Each account keeps its own contents (texts, and images/files whose data the file store holds,
 * named by oid) under a revision counter: every create, update and delete takes the next revision.
 *   init.json                 GET  the account's state {"user": {curRevision, usedSize, maxSize, initRevision}}
 *   sync.json?revision&limit  GET  contents changed after revision (deleted ones with status 7), oldest
 *                                  first, and the user; with more left, user.curRevision is the last one sent
 *   fetch.json?startRevision&endRevision&limit  GET  live contents with a revision in that range
 *   size.json                 GET  {maxSize, usedSize}
 *   get.json?contentId        GET  one content
 *   create.json               POST {clientId, contentData, source, tagInfos, serviceType}: a new content
 *                                  with a server id, revision and times ({"content", "user"}); the same
 *                                  clientId again gives the content made the first time
 *   update.json?updateType&force  POST {contentId, revision, contentData, tagInfos, source}
 *   delete.json               POST {contentIds}: the contents are deleted; answers the user
 * The caller is known by its Keep channel token (X-Line-ChannelToken) or its access token
 * (X-Line-Access). Errors answer an HTTP error status with {"code", "message"}: 801 unknown caller
 * (401), 803 unknown content (404), 811 deleted content (404), 812 stale revision (409), 810 storage
 * full (403), 505 bad request (400).
 */
package localserver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeepRoute implements Route {

    static final String PREFIX = "/api/v24/keep/";
    /** Storage of each account. */
    static final long MAX_SIZE = 1024L * 1024 * 1024;
    private static final int STATUS_NORMAL = 8;
    private static final int STATUS_DELETED = 7;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** An error the app reads from the answer's code. */
    private static final class KeepError extends Exception {
        final int status;
        final int code;

        KeepError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One account's Keep. */
    private static final class Box {
        long revision;
        final long initRevision;
        /** By content id, in creation order. */
        final Map<String, JSONObject> contents = new LinkedHashMap<String, JSONObject>();

        Box(long initRevision) {
            this.initRevision = initRevision;
        }
    }

    private final ServerState state;
    private final ChannelCalls channels;
    private final Map<String, Box> boxes = new LinkedHashMap<String, Box>();

    private KeepRoute(ServerState state, ChannelCalls channels) {
        this.state = state;
        this.channels = channels;
    }

    static void register(LocalServer server) {
        server.route(PREFIX, new KeepRoute(server.getState(), ChannelCalls.register(server)));
    }

    @Override
    public Response handle(Request request) throws Exception {
        String name = request.path.substring(PREFIX.length());
        try {
            ServerState.Account caller = channels.accountFor(request.header("x-line-channeltoken"));
            if (caller == null) {
                caller = state.caller(request);
            }
            if (caller == null) {
                throw new KeepError(401, 801, "unknown caller");
            }
            synchronized (this) {
                Box box = boxes.get(caller.mid);
                if (box == null) {
                    box = new Box(0L);
                    boxes.put(caller.mid, box);
                }
                return Response.json(answer(name, request, box).toString());
            }
        } catch (KeepError e) {
            JSONObject error = new JSONObject().put("code", e.code).put("message", e.getMessage());
            return new Response(e.status, "application/json; charset=UTF-8", error.toString().getBytes(UTF8));
        }
    }

    private JSONObject answer(String name, Request request, Box box) throws Exception {
        if ("init.json".equals(name)) {
            return new JSONObject().put("user", user(box)).put("timestamp", System.currentTimeMillis());
        } else if ("sync.json".equals(name)) {
            return list(box, number(request, "revision", 0L), Long.MAX_VALUE, (int) number(request, "limit", 50L), true);
        } else if ("fetch.json".equals(name)) {
            return list(box, number(request, "startRevision", 0L), number(request, "endRevision", Long.MAX_VALUE),
                    (int) number(request, "limit", 50L), false);
        } else if ("size.json".equals(name)) {
            return new JSONObject().put("maxSize", MAX_SIZE).put("usedSize", usedSize(box));
        } else if ("get.json".equals(name)) {
            return live(box, request.query.get("contentId"));
        } else if ("create.json".equals(name)) {
            return create(box, body(request));
        } else if ("update.json".equals(name)) {
            return update(box, body(request), request.query.get("updateType"), "true".equals(request.query.get("force")));
        } else if ("delete.json".equals(name)) {
            return delete(box, body(request));
        }
        throw new KeepError(404, 505, "no API " + name);
    }

    /** Changes after fromRevision up to toRevision, oldest first, at most limit of them. */
    private JSONObject list(Box box, long fromRevision, long toRevision, int limit, boolean withDeleted) throws JSONException {
        List<JSONObject> changed = new ArrayList<JSONObject>();
        for (JSONObject content : box.contents.values()) {
            long revision = content.getLong("revision");
            if (revision > fromRevision && revision <= toRevision
                    && (withDeleted || content.getInt("status") != STATUS_DELETED)) {
                changed.add(content);
            }
        }
        java.util.Collections.sort(changed, new java.util.Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(a.optLong("revision"), b.optLong("revision"));
            }
        });
        JSONArray contents = new JSONArray();
        JSONObject user = user(box);
        int count = limit > 0 ? Math.min(limit, changed.size()) : changed.size();
        for (int i = 0; i < count; i++) {
            contents.put(changed.get(i));
        }
        if (count < changed.size()) {
            user.put("curRevision", changed.get(count - 1).getLong("revision"));
        }
        return new JSONObject().put("contents", contents).put("user", user).put("timestamp", System.currentTimeMillis());
    }

    private JSONObject create(Box box, JSONObject body) throws Exception {
        String clientId = body.optString("clientId", "");
        JSONArray items = body.optJSONArray("contentData");
        if (clientId.length() == 0 || items == null || items.length() == 0) {
            throw new KeepError(400, 505, "clientId and contentData are needed");
        }
        for (JSONObject content : box.contents.values()) {
            if (clientId.equals(content.getString("clientId")) && content.getInt("status") != STATUS_DELETED) {
                return new JSONObject().put("content", content).put("user", user(box));
            }
        }
        if (usedSize(box) + sizeOf(items) > MAX_SIZE) {
            throw new KeepError(403, 810, "storage full");
        }
        long now = System.currentTimeMillis();
        JSONObject content = new JSONObject();
        content.put("contentId", UUID.randomUUID().toString().replace("-", ""));
        content.put("clientId", clientId);
        content.put("revision", ++box.revision);
        content.put("status", STATUS_NORMAL);
        content.put("serviceType", body.opt("serviceType") instanceof Number ? body.getInt("serviceType") : 1);
        content.put("contentData", items);
        content.put("source", body.optJSONObject("source") != null ? body.getJSONObject("source") : new JSONObject());
        content.put("tagInfos", tags(body.optJSONArray("tagInfos"), now));
        content.put("createdTime", now);
        content.put("modifiedTime", now);
        box.contents.put(content.getString("contentId"), content);
        return new JSONObject().put("content", content).put("user", user(box));
    }

    private JSONObject update(Box box, JSONObject body, String updateType, boolean force) throws Exception {
        JSONObject content = live(box, body.optString("contentId", null));
        if (!force && body.has("revision") && body.optLong("revision") != content.getLong("revision")) {
            throw new KeepError(409, 812, "content changed since revision " + body.optLong("revision"));
        }
        long now = System.currentTimeMillis();
        if (!"TAG".equals(updateType)) {
            JSONArray items = body.optJSONArray("contentData");
            if (items != null && items.length() > 0) {
                if (usedSize(box) - sizeOf(content.getJSONArray("contentData")) + sizeOf(items) > MAX_SIZE) {
                    throw new KeepError(403, 810, "storage full");
                }
                content.put("contentData", items);
            }
            if (body.optJSONObject("source") != null) {
                content.put("source", body.getJSONObject("source"));
            }
        }
        content.put("tagInfos", tags(body.optJSONArray("tagInfos"), now));
        content.put("revision", ++box.revision);
        content.put("modifiedTime", now);
        return new JSONObject().put("content", content).put("user", user(box));
    }

    private JSONObject delete(Box box, JSONObject body) throws Exception {
        JSONArray ids = body.optJSONArray("contentIds");
        if (ids == null || ids.length() == 0) {
            throw new KeepError(400, 505, "contentIds are needed");
        }
        List<JSONObject> deleted = new ArrayList<JSONObject>();
        for (int i = 0; i < ids.length(); i++) {
            deleted.add(live(box, ids.getString(i)));
        }
        long now = System.currentTimeMillis();
        for (JSONObject content : deleted) {
            content.put("status", STATUS_DELETED);
            content.put("revision", ++box.revision);
            content.put("modifiedTime", now);
        }
        JSONObject user = user(box);
        JSONObject answer = new JSONObject(user.toString());
        return answer.put("user", user).put("timestamp", now);
    }

    /** The content, which must exist and not be deleted. */
    private static JSONObject live(Box box, String contentId) throws Exception {
        JSONObject content = contentId == null ? null : box.contents.get(contentId);
        if (content == null) {
            throw new KeepError(404, 803, "no content " + contentId);
        }
        if (content.getInt("status") == STATUS_DELETED) {
            throw new KeepError(404, 811, "content deleted: " + contentId);
        }
        return content;
    }

    /** The tags as sent, each with its creation time. */
    private static JSONArray tags(JSONArray sent, long now) throws JSONException {
        JSONArray tags = new JSONArray();
        for (int i = 0; sent != null && i < sent.length(); i++) {
            JSONObject tag = sent.optJSONObject(i);
            if (tag != null && tag.optString("tagName", "").length() > 0) {
                tags.put(new JSONObject(tag.toString()).put("createdTime", tag.optLong("createdTime", now)));
            }
        }
        return tags;
    }

    private static JSONObject user(Box box) throws JSONException {
        return new JSONObject().put("curRevision", box.revision).put("usedSize", usedSize(box))
                .put("maxSize", MAX_SIZE).put("initRevision", box.initRevision);
    }

    private static long usedSize(Box box) throws JSONException {
        long used = 0L;
        for (JSONObject content : box.contents.values()) {
            if (content.getInt("status") != STATUS_DELETED) {
                used += sizeOf(content.getJSONArray("contentData"));
            }
        }
        return used;
    }

    private static long sizeOf(JSONArray items) {
        long size = 0L;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                size += Math.max(0L, item.optLong("size", 0L));
            }
        }
        return size;
    }

    private static long number(Request request, String name, long fallback) throws KeepError {
        String value = request.query.get(name);
        try {
            return value == null || value.length() == 0 ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new KeepError(400, 505, "bad " + name + ": " + value);
        }
    }

    private static JSONObject body(Request request) throws KeepError {
        try {
            return new JSONObject(new String(request.body, UTF8));
        } catch (JSONException e) {
            throw new KeepError(400, 505, "body is not JSON");
        }
    }
}
