/*
 * Local stand-in server (tests and the start command): the album API of the home server
 * ("/album/v3/..."). Albums belong to a home (a chat's or a user's home id); an album is created
 * with a title, photos (file store object ids with their sizes) are added to it, and the album,
 * its photos and the home's album list are read back. Reads answer in the envelope the app
 * reads ({"code": 0, "result": {...}}); the writes answer with the object itself, as the app's
 * code reads them. The caller is known by its channel token (or access token).
 */
package localserver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AlbumRoute implements Route {

    static final String PREFIX = "/album/v3/";
    static final int AUTHORIZATION_FAILED = 401;
    static final int NOT_FOUND = 404;
    static final int INVALID_PARAM = 505;
    static final int PHOTO_COUNT_LIMIT = 1000;
    static final int ALBUM_COUNT_LIMIT = 100;

    /** One photo of an album. */
    static final class Photo {
        long id;
        String oid;
        int width;
        int height;
        String ownerMid;
        long created;
    }

    /** One album. */
    static final class Album {
        long id;
        String homeId;
        String title;
        String ownerMid;
        long created;
        long modified;
        final List<Photo> photos = new ArrayList<Photo>();
    }

    /** An answer code with its message. */
    static final class AlbumError extends Exception {
        final int code;

        AlbumError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final ServerState state;
    private final ChannelCalls channels;
    private final Map<Long, Album> albums = new LinkedHashMap<Long, Album>();
    private long lastId;
    private long lastTime;

    private AlbumRoute(ServerState state, ChannelCalls channels) {
        this.state = state;
        this.channels = channels;
    }

    static AlbumRoute register(LocalServer server) {
        AlbumRoute route = new AlbumRoute(server.getState(), ChannelCalls.register(server));
        server.route(PREFIX, route);
        return route;
    }

    @Override
    public Response handle(Request request) throws Exception {
        boolean read = "GET".equals(request.method) || "DELETE".equals(request.method);
        try {
            ServerState.Account caller = state.caller(request);
            if (caller == null) {
                caller = channels.accountFor(request.header("x-line-channeltoken"));
            }
            if (caller == null) {
                throw new AlbumError(AUTHORIZATION_FAILED, "unknown caller");
            }
            Object result = answer(request, caller, request.path.substring(PREFIX.length()));
            if (read) {
                Response response = TimelineRoute.envelope(0, "success", result);
                response.headers.put("X-Album-LastId", String.valueOf(lastId));
                response.headers.put("X-Album-LastModifiedId", String.valueOf(lastTime));
                return response;
            }
            return Response.json(result.toString());
        } catch (AlbumError e) {
            System.out.println("[server] " + request.method + " " + request.path + ": code " + e.code + " " + e.getMessage());
            if (read) {
                return TimelineRoute.envelope(e.code, e.getMessage(), null);
            }
            return Response.json(new JSONObject().put("error",
                    new JSONObject().put("code", e.code).put("message", e.getMessage())).toString());
        }
    }

    private synchronized Object answer(Request request, ServerState.Account caller, String path) throws Exception {
        String[] parts = path.split("/");
        String homeId = request.query.get("homeId");
        String method = request.method;
        if (parts[0].equals("albums") && parts.length == 1 && "GET".equals(method)) {
            return albumList(homeId, false);
        } else if (parts[0].equals("albums") && parts.length == 2 && parts[1].equals("updated")) {
            return albumList(homeId, true);
        } else if (parts[0].equals("album") && parts.length == 1 && "POST".equals(method)) {
            String title = body(request).optString("title", "").trim();
            if (title.length() == 0) {
                throw new AlbumError(INVALID_PARAM, "no title");
            }
            Album album = new Album();
            album.id = ++lastId;
            album.homeId = homeId != null && homeId.length() > 0 && !"null".equals(homeId) ? homeId : caller.mid;
            album.title = title;
            album.ownerMid = caller.mid;
            album.created = nextTime();
            album.modified = album.created;
            albums.put(album.id, album);
            return new JSONObject().put("items", new JSONArray().put(toJson(album, false)));
        } else if (parts[0].equals("album") && parts.length >= 2 && isNumber(parts[1])) {
            Album album = album(parts[1]);
            if (parts.length == 3 && parts[2].equals("updated")) {
                return toJson(album, true);
            } else if ("GET".equals(method)) {
                return toJson(album, true);
            } else if ("PUT".equals(method)) {
                String title = body(request).optString("title", "").trim();
                if (title.length() > 0) {
                    album.title = title;
                    album.modified = nextTime();
                }
                return toJson(album, false);
            } else if ("DELETE".equals(method)) {
                albums.remove(album.id);
                return new JSONObject();
            }
        } else if (parts[0].equals("photos") && parts.length == 2 && "PUT".equals(method)) {
            Album album = album(parts[1]);
            JSONArray photos = body(request).optJSONArray("photos");
            if (photos == null || photos.length() == 0) {
                throw new AlbumError(INVALID_PARAM, "no photos");
            }
            if (album.photos.size() + photos.length() > PHOTO_COUNT_LIMIT) {
                throw new AlbumError(INVALID_PARAM, "too many photos");
            }
            for (int i = 0; i < photos.length(); i++) {
                JSONObject item = photos.getJSONObject(i);
                Photo photo = new Photo();
                photo.id = ++lastId;
                photo.oid = item.optString("oid", "");
                photo.width = item.optInt("width");
                photo.height = item.optInt("height");
                photo.ownerMid = caller.mid;
                photo.created = nextTime();
                album.photos.add(photo);
            }
            album.modified = nextTime();
            return new JSONObject().put("result", true);
        } else if (parts[0].equals("photo") && parts.length == 2 && isNumber(parts[1])) {
            long id = Long.parseLong(parts[1]);
            for (Album album : albums.values()) {
                for (Photo photo : album.photos) {
                    if (photo.id == id) {
                        if ("DELETE".equals(method)) {
                            album.photos.remove(photo);
                            album.modified = nextTime();
                            return new JSONObject();
                        }
                        return toJson(photo);
                    }
                }
            }
            throw new AlbumError(NOT_FOUND, "no photo " + id);
        } else if (parts[0].equals("room")) {
            return albumList(homeId, false);
        } else if (parts.length == 3 && parts[1].equals("sync") && parts[2].equals("fail")) {
            return new JSONObject();
        }
        System.out.println("[server] no album call " + method + " " + path);
        throw new AlbumError(INVALID_PARAM, "unknown album api " + path);
    }

    private JSONObject albumList(String homeId, boolean updated) throws JSONException {
        JSONArray items = new JSONArray();
        int count = 0;
        for (Album album : albums.values()) {
            if (homeId == null || homeId.equals(album.homeId)) {
                items.put(toJson(album, false));
                count++;
            }
        }
        return new JSONObject().put(updated ? "updatedAlbums" : "items", items).put("albumCount", String.valueOf(count))
                .put("albumCountLimit", String.valueOf(ALBUM_COUNT_LIMIT))
                .put("photoCountLimit", String.valueOf(PHOTO_COUNT_LIMIT));
    }

    private Album album(String id) throws AlbumError {
        Album album = isNumber(id) ? albums.get(Long.valueOf(id)) : null;
        if (album == null) {
            throw new AlbumError(NOT_FOUND, "no album " + id);
        }
        return album;
    }

    private JSONObject toJson(Album album, boolean withPhotos) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", String.valueOf(album.id));
        json.put("title", album.title);
        json.put("created", String.valueOf(album.created));
        json.put("modified", String.valueOf(album.modified));
        json.put("status", "NORMAL");
        json.put("photoCount", String.valueOf(album.photos.size()));
        json.put("photoCountLimit", String.valueOf(PHOTO_COUNT_LIMIT));
        json.put("albumCountLimit", String.valueOf(ALBUM_COUNT_LIMIT));
        json.put("owner", user(album.ownerMid));
        List<String> posters = new ArrayList<String>();
        JSONArray photos = new JSONArray();
        JSONArray recent = new JSONArray();
        for (int i = 0; i < album.photos.size(); i++) {
            Photo photo = album.photos.get(i);
            photos.put(toJson(photo));
            if (i >= album.photos.size() - 3) {
                recent.put(toJson(photo));
            }
            if (!posters.contains(photo.ownerMid)) {
                posters.add(photo.ownerMid);
            }
        }
        // The album list's rows show this date: an album with no photo yet shows when it was made.
        json.put("lastPosted", String.valueOf(album.created));
        if (!album.photos.isEmpty()) {
            Photo last = album.photos.get(album.photos.size() - 1);
            json.put("mainPhoto", toJson(album.photos.get(0)));
            json.put("lastPosted", String.valueOf(last.created));
            json.put("recentPhotos", recent);
        }
        json.put("postedUserCount", String.valueOf(posters.size()));
        if (withPhotos) {
            json.put("photos", photos);
            JSONArray users = new JSONArray();
            for (String mid : posters) {
                users.put(user(mid));
            }
            json.put("postedUsers", users);
        }
        return json;
    }

    private JSONObject toJson(Photo photo) throws JSONException {
        return new JSONObject().put("id", String.valueOf(photo.id)).put("oid", photo.oid)
                .put("width", String.valueOf(photo.width)).put("height", String.valueOf(photo.height))
                .put("owner", user(photo.ownerMid)).put("created", String.valueOf(photo.created))
                .put("modified", String.valueOf(photo.created)).put("status", "NORMAL");
    }

    private JSONObject user(String mid) throws JSONException {
        ServerState.Account account = state.byMid(mid);
        return new JSONObject().put("mid", mid).put("name", account != null ? account.displayName : "");
    }

    private static JSONObject body(Request request) throws AlbumError {
        try {
            String text = new String(request.body, Charset.forName("UTF-8")).trim();
            return text.length() == 0 ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new AlbumError(INVALID_PARAM, "body is not JSON");
        }
    }

    private static boolean isNumber(String text) {
        return text != null && text.matches("[0-9]+");
    }

    private long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }
}
