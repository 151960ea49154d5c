/*
 * Local stand-in server (tests and the start command): the file store (OBS). Keeps uploaded
 * objects in memory under "service/kind/object id" (e.g. "talk/m/1234") and serves them back, with
 * a preview (thumbnail) computed from a stored image (a video's: a plain still of its picture size). The app addresses objects in several forms,
 * all taken here:
 *   upload:   POST {obs}/talk/m/upload.nhn or {obs}/upload/talk/m/{oid}, the body is the file and
 *             the "x-obs-params" header the base64 JSON of oid, type, reqseq, tomid, name, range...
 *             (a chat's media are sent as oid "reqseq" with reqseq and tomid before the message has
 *             an id: the store then gives the object the message's id);
 *   download: GET {obs}/talk/m/{oid}, {obs}/r/talk/m/{oid}, {obs}/os/m/{oid}, plus "/preview";
 *             GET {obs}/{service}/{kind}/download.nhn?oid={oid};
 *   play:     GET {obs}/rts/talk/m/{oid}: where a video or audio object is read from, as
 *             {"video" or "audio": {"result", "downloadUrl"}};
 *   info:     POST {obs}/info/talk/m or .../object_info.nhn, body "oid=..&reqseq=..&tomid=..", or GET
 *             {obs}/{service}/{kind}/object_info.nhn (timeline "myhome" and album "album" photos);
 *   copy:     POST {obs}/talk/m/copy.nhn or {obs}/copy/talk/m, body "copyFrom=/os/m/{oid}&...";
 *   delete:   POST .../delete.nhn, body as info.
 * Media sent by sequence become a message of the sender to tomid (delivered by MessageCalls like a
 * sent message), whose id is then the object's id. An account's profile picture ("p/{its mid}",
 * uploaded to {obs}/upload/talk/p/{mid}, read as {obs}/os/p/{mid}) becomes its profile's picture
 * (path "/{mid}" and status: the picture's own id, its hash, under which it is also kept), and
 * its devices get UPDATE_PROFILE.
 * Uploads answer 201 with x-obs-oid and x-obs-hash; a call without a known access (or channel) token 401; an
 * unknown object 404.
 */
package localserver;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import unnamed.ContentType;
import unnamed.IncomingCall;
import unnamed.ProfileAttribute;
import unnamed.RequestType3;

public final class ObsRoute implements Route {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Longest side of a computed preview. */
    private static final int PREVIEW_SIZE = 240;
    private static final Map<LocalServer, ObsRoute> ROUTES = new ConcurrentHashMap<LocalServer, ObsRoute>();

    /** Told when a chat's media arrive addressed by chat and request sequence (oid "reqseq"). */
    public interface ContentListener {
        /**
         * The sender uploaded (or copied) content of the given type ("image", "video"...) for its
         * message reqSeq to the chat toMid. Returns the id of the message it becomes, under which
         * the object is stored, or null to let the store give one.
         */
        String contentArrived(ServerState.Account sender, String toMid, String reqSeq, String type, StoredObject object);
    }

    /** One stored object. */
    public static final class StoredObject {
        public final String key;
        public final String oid;
        public final byte[] data;
        public final String contentType;
        /** "image", "video", "audio", "file" or "etc", as the uploader named it. */
        public final String type;
        public final String owner;
        public final Map<String, String> params;
        public final long createdTime = System.currentTimeMillis();

        StoredObject(String key, String oid, byte[] data, String contentType, String type, String owner, Map<String, String> params) {
            this.key = key;
            this.oid = oid;
            this.data = data;
            this.contentType = contentType;
            this.type = type;
            this.owner = owner;
            this.params = params;
        }

        /** MD5 of the content, hex. */
        public String hash() {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final ServerState state;
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<String, StoredObject>();
    /** "sender/tomid/reqseq" to the object key it was stored under. */
    private final Map<String, String> bySequence = new ConcurrentHashMap<String, String>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 10);
    private volatile ContentListener listener;
    /** The operation logs (UPDATE_PROFILE after a profile picture), or null. */
    private MessageCalls operations;
    private final LocalServer server;

    private ObsRoute(LocalServer server) {
        this.state = server.getState();
        this.server = server;
    }

    /**
     * Serves the store on the server; chat media sent by sequence become messages delivered by
     * messages (when given) until another listener is set.
     */
    static void register(LocalServer server, final MessageCalls messages) {
        ObsRoute route = new ObsRoute(server);
        route.operations = messages;
        ROUTES.put(server, route);
        if (messages != null) {
            route.setContentListener(new ContentListener() {
                @Override
                public String contentArrived(ServerState.Account sender, String toMid, String reqSeq, String type,
                        StoredObject object) {
                    IncomingCall message = new IncomingCall();
                    message.to = toMid;
                    message.contentType = contentTypeOf(type);
                    message.contentMetadata = new HashMap<String, String>();
                    if (object.params.get("audlen") != null) {
                        message.contentMetadata.put("AUDLEN", object.params.get("audlen"));
                    }
                    try {
                        String id = messages.send(sender, Integer.parseInt(reqSeq), message).id;
                        System.out.println("[server] obs content of " + sender.mid + " became message " + id);
                        return id;
                    } catch (Exception e) {
                        System.out.println("[server] obs content of " + sender.mid + " not delivered: " + e);
                        return null;
                    }
                }
            });
        }
        for (String prefix : new String[] {"/talk/", "/r/", "/rts/", "/upload/", "/info/", "/copy/", "/delete/", "/os/", "/myhome/", "/album/"}) {
            server.route(prefix, route);
        }
    }

    /** The file store of a server. */
    public static ObsRoute of(LocalServer server) {
        return ROUTES.get(server);
    }

    public void setContentListener(ContentListener listener) {
        this.listener = listener;
    }

    /** The object stored under service/kind/oid (e.g. "talk", "m", "1234"), or null. */
    public StoredObject get(String service, String kind, String oid) {
        return objects.get(service + "/" + kind + "/" + oid);
    }

    /** The object of the service stored under oid, whatever its kind, or null. */
    public StoredObject find(String service, String oid) {
        for (StoredObject object : objects.values()) {
            if (object.key.startsWith(service + "/") && object.key.endsWith("/" + oid)) {
                return object;
            }
        }
        return null;
    }

    /**
     * The width and height of an image, or of an MP4 video (its first track header with a
     * picture size), or null.
     */
    public static int[] size(byte[] data) {
        BufferedImage image = decode(data);
        if (image != null) {
            return new int[] { image.getWidth(), image.getHeight() };
        }
        for (int at = 4; at + 4 <= data.length; at++) {
            if (data[at] == 't' && data[at + 1] == 'k' && data[at + 2] == 'h' && data[at + 3] == 'd') {
                // tkhd: size, type, version/flags, times and ids (20 bytes, 32 in version 1), then 52 more
                // bytes up to the 16.16 width and height
                int sizes = at - 4 + (data[at + 4] == 1 ? 96 : 84);
                if (sizes + 8 <= data.length) {
                    int width = ByteBuffer.wrap(data).getInt(sizes) >>> 16;
                    int height = ByteBuffer.wrap(data).getInt(sizes + 4) >>> 16;
                    if (width > 0 && height > 0) {
                        return new int[] { width, height };
                    }
                }
            }
        }
        return null;
    }

    /** The object a sender's chat media arrived as, by chat and request sequence, or null. */
    public StoredObject findBySequence(String senderMid, String toMid, String reqSeq) {
        String key = bySequence.get(senderMid + "/" + toMid + "/" + reqSeq);
        return key == null ? null : objects.get(key);
    }

    /** What a request path names: operation, object key, variant. */
    private static final class Target {
        String op = "";
        String service = "talk";
        String kind = "m";
        String oid;
        String variant = "";
    }

    private static Target parse(String path) {
        Target target = new Target();
        String[] parts = path.replaceAll("^/+", "").split("/");
        int i = 0;
        if (parts.length > 0 && Arrays.asList("r", "rts", "upload", "info", "copy", "delete").contains(parts[0])) {
            target.op = parts[0];
            i = 1;
        } else if (parts.length > 0 && "os".equals(parts[0])) {
            // "/os/{kind}/{oid}": the store's own path of an object of the talk service
            i = 1;
            if (parts.length > 1) {
                target.kind = parts[1];
                i = 2;
            }
            return objectPart(target, parts, i);
        }
        if (i < parts.length) {
            target.service = parts[i++];
        }
        if (i < parts.length) {
            target.kind = parts[i++];
        }
        return objectPart(target, parts, i);
    }

    private static Target objectPart(Target target, String[] parts, int i) {
        if (i < parts.length) {
            String name = parts[i++];
            if (name.endsWith(".nhn")) {
                String method = name.substring(0, name.length() - 4).toLowerCase();
                target.op = method.contains("upload") ? "upload" : method.contains("copy") ? "copy"
                        : method.contains("info") ? "info" : method.contains("delete") || method.contains("remove") ? "delete" : method;
            } else {
                target.oid = name;
            }
        }
        if (i < parts.length) {
            target.variant = parts[i];
        }
        return target;
    }

    @Override
    public Response handle(Request request) throws Exception {
        Target target = parse(request.path);
        if ("rts".equals(target.op)) {
            // "/rts/{service}/{kind}/{oid}": where a video or audio object is played from
            StoredObject object = target.oid == null ? null : objects.get(target.service + "/" + target.kind + "/" + target.oid);
            if (object == null) {
                return Response.status(404);
            }
            JSONObject media = new JSONObject().put("result", "success").put("downloadUrl", server.getAddress() + "/" + object.key);
            return Response.json(new JSONObject().put("video".equals(object.type) ? "video" : "audio", media).toString());
        }
        if (("GET".equals(request.method) || "HEAD".equals(request.method)) && !"info".equals(target.op)) {
            return download(request, target);
        }
        Map<String, String> params = params(request, target);
        ServerState.Account caller = state.caller(request);
        if (caller == null && ChannelCalls.of(server) != null) {
            // timeline and album uploads carry a channel token instead
            caller = ChannelCalls.of(server).accountFor(request.header("x-line-channeltoken"));
        }
        if (caller == null) {
            System.out.println("[server] obs " + request.method + " " + request.path + ": no valid access token");
            return Response.status(401);
        }
        if ("copy".equals(target.op)) {
            return copy(caller, target, params);
        }
        if ("info".equals(target.op)) {
            return info(caller, target, params);
        }
        if ("delete".equals(target.op)) {
            StoredObject object = find(caller, target, params);
            if (object == null || !caller.mid.equals(object.owner)) {
                return Response.status(404);
            }
            objects.remove(object.key);
            return Response.json(new JSONObject().put("oid", object.oid).toString());
        }
        return upload(request, caller, target, params);
    }

    /** Query, form body (for calls other than upload) and the x-obs-params header, later ones winning. */
    private static Map<String, String> params(Request request, Target target) throws Exception {
        Map<String, String> params = new HashMap<String, String>(request.query);
        boolean upload = !"copy".equals(target.op) && !"info".equals(target.op) && !"delete".equals(target.op);
        if (!upload && request.body.length > 0) {
            for (String pair : new String(request.body, UTF8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String header = request.header("x-obs-params");
        if (header != null && header.length() > 0) {
            JSONObject json = new JSONObject(new String(Base64.getMimeDecoder().decode(header), UTF8));
            for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                String key = keys.next();
                params.put(key, json.optString(key));
            }
        }
        if (target.oid != null && !params.containsKey("oid")) {
            params.put("oid", target.oid);
        }
        return params;
    }

    private static boolean bySequence(Map<String, String> params) {
        String oid = params.get("oid");
        return (oid == null || oid.length() == 0 || "reqseq".equals(oid)) && params.get("reqseq") != null;
    }

    private static String sequenceKey(ServerState.Account caller, Map<String, String> params) {
        return caller.mid + "/" + params.get("tomid") + "/" + params.get("reqseq");
    }

    /** The object a call names by oid, or by the caller's chat and request sequence. */
    private StoredObject find(ServerState.Account caller, Target target, Map<String, String> params) {
        if (bySequence(params)) {
            String key = bySequence.get(sequenceKey(caller, params));
            return key == null ? null : objects.get(key);
        }
        String oid = params.get("oid");
        return oid == null ? null : objects.get(target.service + "/" + target.kind + "/" + oid);
    }

    /** Stores content for the addressed object; a chat's media by sequence get the message's id. */
    private StoredObject store(ServerState.Account caller, Target target, Map<String, String> params, byte[] data, String contentType) {
        String type = params.get("type") != null ? params.get("type") : "etc";
        String oid = params.get("oid");
        String seqKey = null;
        if (bySequence(params)) {
            seqKey = sequenceKey(caller, params);
            String known = bySequence.get(seqKey);
            oid = known != null ? objects.get(known).oid : null;
        }
        boolean fresh = oid == null || oid.length() == 0;
        if (fresh) {
            oid = String.valueOf(ids.incrementAndGet());
        }
        String key = target.service + "/" + target.kind + "/" + oid;
        StoredObject object = new StoredObject(key, oid, data, contentType, type, caller.mid, params);
        ContentListener current = listener;
        if (fresh && seqKey != null && current != null) {
            String messageId = current.contentArrived(caller, params.get("tomid"), params.get("reqseq"), type, object);
            if (messageId != null && messageId.length() > 0) {
                key = target.service + "/" + target.kind + "/" + messageId;
                object = new StoredObject(key, messageId, data, contentType, type, caller.mid, params);
            }
        }
        objects.put(key, object);
        if (seqKey != null) {
            bySequence.put(seqKey, key);
        }
        System.out.println("[server] obs stored " + key + " (" + data.length + " bytes, " + contentType + ")");
        return object;
    }

    private Response upload(Request request, ServerState.Account caller, Target target, Map<String, String> params) throws Exception {
        StoredObject existing = find(caller, target, params);
        byte[] data = request.body;
        long start = rangeStart(request.header("range"));
        if (existing != null && start > 0 && start <= existing.data.length) {
            // a resumed upload: the body continues the stored part
            byte[] joined = Arrays.copyOf(existing.data, (int) start + data.length);
            System.arraycopy(data, 0, joined, (int) start, data.length);
            data = joined;
        } else if (existing != null && data.length == 0) {
            // resumed after the whole object had arrived: nothing more to take
            data = existing.data;
        }
        if (data.length == 0) {
            return Response.status(400);
        }
        StoredObject object = existing != null && existing.data == data ? existing
                : store(caller, target, params, data, contentType(data, params.get("type")));
        if ("p".equals(target.kind) && caller.mid.equals(object.oid)) {
            // the account's own profile picture: the picture is also kept under its own id (its hash),
            // which the profile names as its status; the account's devices hear of it
            String status = object.hash();
            String key = target.service + "/p/" + status;
            objects.put(key, new StoredObject(key, status, object.data, object.contentType, object.type, caller.mid, params));
            RegistrationCalls.pictureChanged(caller, "/" + object.oid, status);
            if (operations != null) {
                operations.addOperation(caller.mid, RequestType3.UPDATE_PROFILE, 0,
                        String.valueOf(ProfileAttribute.PICTURE.getValue()), null, null, null);
            }
        }
        Response response = new Response(201, "application/json; charset=UTF-8",
                new JSONObject().put("oid", object.oid).put("size", object.data.length).toString().getBytes(UTF8));
        response.headers.put("x-obs-oid", object.oid);
        response.headers.put("x-obs-hash", object.hash());
        return response;
    }

    /** The first byte of a "range: bytes N-M/T" upload header, 0 without one. */
    private static long rangeStart(String range) {
        if (range == null) {
            return 0;
        }
        String value = range.replace("bytes", "").replace("=", "").trim();
        int dash = value.indexOf('-');
        try {
            return dash > 0 ? Long.parseLong(value.substring(0, dash).trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Response info(ServerState.Account caller, Target target, Map<String, String> params) throws Exception {
        StoredObject object = find(caller, target, params);
        JSONObject json = new JSONObject();
        if (object == null) {
            // nothing arrived yet: an upload starts from the first byte
            json.put("status", "notexist").put("offset", 0).put("size", 0);
        } else {
            json.put("status", "exist").put("offset", object.data.length).put("size", object.data.length)
                    .put("encodeStatus", "succ").put("encodeSize", object.data.length).put("oid", object.oid);
        }
        Response response = Response.json(json.toString());
        if (object != null) {
            response.headers.put("x-obs-oid", object.oid);
            response.headers.put("x-obs-hash", object.hash());
        }
        return response;
    }

    /** Copies the object copyFrom names ("/os/m/{oid}", "/{service}/{kind}/{oid}") to the addressed one. */
    private Response copy(ServerState.Account caller, Target target, Map<String, String> params) throws Exception {
        String from = params.get("copyFrom");
        if (from == null) {
            return Response.status(400);
        }
        Target source = parse(from);
        StoredObject original = source.oid == null ? null : objects.get(source.service + "/" + source.kind + "/" + source.oid);
        if (original == null) {
            return Response.status(404);
        }
        if (params.get("type") == null) {
            params.put("type", original.type);
        }
        StoredObject object = store(caller, target, params, original.data, original.contentType);
        JSONObject json = new JSONObject().put("oid", object.oid).put("size", object.data.length);
        if ("yes".equals(params.get("requestImageSize"))) {
            BufferedImage image = decode(object.data);
            if (image != null) {
                json.put("imageSize", new JSONObject().put("width", image.getWidth()).put("height", image.getHeight()));
            }
        }
        Response response = new Response(201, "application/json; charset=UTF-8", json.toString().getBytes(UTF8));
        response.headers.put("x-obs-oid", object.oid);
        response.headers.put("x-obs-hash", object.hash());
        return response;
    }

    private Response download(Request request, Target target) {
        if (target.oid == null && "download".equals(target.op)) {
            // "{obs}/{service}/{kind}/download.nhn?ver=1.0&oid=..." (album photos): the oid is in the query
            target.oid = request.query.get("oid");
        }
        if (target.oid == null) {
            return Response.status(404);
        }
        StoredObject object = objects.get(target.service + "/" + target.kind + "/" + target.oid);
        if (object == null) {
            System.out.println("[server] obs no object " + request.path);
            return Response.status(404);
        }
        byte[] data = object.data;
        String contentType = object.contentType;
        if ("preview".equals(target.variant)) {
            byte[] preview = preview(object.data);
            if (preview == null && "video".equals(object.type)) {
                // no frame is decoded here: a video's preview is a plain dark still of its picture size
                preview = preview(still(size(object.data)));
            }
            if (preview != null) {
                data = preview;
                contentType = "image/jpeg";
            } else if (!contentType.startsWith("image/")) {
                return Response.status(404);
            }
        }
        String range = request.header("range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            try {
                int first = Integer.parseInt(bounds[0].trim());
                int last = bounds.length > 1 && bounds[1].trim().length() > 0 ? Math.min(Integer.parseInt(bounds[1].trim()), data.length - 1) : data.length - 1;
                if (first >= data.length || first > last) {
                    Response refused = Response.status(416);
                    refused.headers.put("content-range", "bytes */" + data.length);
                    return refused;
                }
                Response partial = new Response(206, contentType, Arrays.copyOfRange(data, first, last + 1));
                partial.headers.put("content-range", "bytes " + first + "-" + last + "/" + data.length);
                partial.headers.put("accept-ranges", "bytes");
                partial.headers.put("x-obs-hash", object.hash());
                return partial;
            } catch (NumberFormatException e) {
                // not a single byte range: the whole object
            }
        }
        Response response = Response.ok(contentType, data);
        response.headers.put("accept-ranges", "bytes");
        response.headers.put("x-obs-oid", object.oid);
        response.headers.put("x-obs-hash", object.hash());
        return response;
    }

    private static BufferedImage decode(byte[] data) {
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (Exception e) {
            return null;
        }
    }

    /** A JPEG of the image scaled to fit PREVIEW_SIZE, or null when the content is no image. */
    private static byte[] preview(byte[] data) {
        BufferedImage image = decode(data);
        if (image == null) {
            return null;
        }
        double scale = Math.min(1.0, (double) PREVIEW_SIZE / Math.max(image.getWidth(), image.getHeight()));
        int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = scaled.createGraphics();
        graphics.drawImage(image, 0, 0, width, height, java.awt.Color.WHITE, null);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(scaled, "jpg", out);
        } catch (Exception e) {
            return null;
        }
        return out.toByteArray();
    }

    /** A PNG of one dark colour in the size given, or 320x180 when none is. */
    private static byte[] still(int[] size) {
        BufferedImage image = new BufferedImage(size != null ? size[0] : 320, size != null ? size[1] : 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.DARK_GRAY);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (Exception e) {
            return null;
        }
        return out.toByteArray();
    }

    /** The message content type of an object type. */
    static ContentType contentTypeOf(String type) {
        if ("video".equals(type)) {
            return ContentType.VIDEO;
        }
        if ("audio".equals(type)) {
            return ContentType.AUDIO;
        }
        if ("file".equals(type)) {
            return ContentType.FILE;
        }
        return ContentType.IMAGE;
    }

    /** The content type read from the content's first bytes, else from the object type. */
    static String contentType(byte[] data, String type) {
        if (startsWith(data, 0x89, 'P', 'N', 'G')) {
            return "image/png";
        }
        if (startsWith(data, 0xff, 0xd8, 0xff)) {
            return "image/jpeg";
        }
        if (startsWith(data, 'G', 'I', 'F', '8')) {
            return "image/gif";
        }
        if (startsWith(data, 'R', 'I', 'F', 'F') && data.length > 12 && data[8] == 'W' && data[9] == 'E' && data[10] == 'B' && data[11] == 'P') {
            return "image/webp";
        }
        if (data.length > 8 && data[4] == 'f' && data[5] == 't' && data[6] == 'y' && data[7] == 'p') {
            return "video/mp4";
        }
        if ("image".equals(type)) {
            return "image/jpeg";
        }
        if ("video".equals(type)) {
            return "video/mp4";
        }
        if ("audio".equals(type)) {
            return "audio/mp4";
        }
        return "application/octet-stream";
    }

    private static boolean startsWith(byte[] data, int... head) {
        if (data.length < head.length) {
            return false;
        }
        for (int i = 0; i < head.length; i++) {
            if ((data[i] & 0xff) != head[i]) {
                return false;
            }
        }
        return true;
    }
}
