/*
 * Local stand-in server (tests and the start command): beacons. The server holds beacons, each
 * under its hardware id with the action links it asks of the app that sees it (addBeacon, as the
 * beacon's owner registers it). notifyBeaconDetected records which account saw a beacon;
 * queryBeaconActions answers its actions and how long the answer holds. An unknown beacon is
 * refused with NOT_FOUND. The query arrives encrypted at /api/v4p/bqs (AES-128-CBC under a key
 * derived from that path, as the app seals it) and is answered the same way.
 */
package localserver;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.BeaconActions;
import unnamed.ErrorCode;
import unnamed.NotifyBeaconDetectedArgs;
import unnamed.NotifyBeaconDetectedResult;
import unnamed.QueryBeaconActionsArgs;
import unnamed.QueryBeaconActionsResult;
import unnamed.ServiceException;

public final class BeaconCalls {

    static final String QUERY_PATH = "/api/v4p/bqs";
    /** How long (ms) the app may keep a beacon's answer. */
    static final long CACHE_TTL = 60000L;

    private static final Map<LocalServer, BeaconCalls> CALLS = new ConcurrentHashMap<LocalServer, BeaconCalls>();

    private final MessageCalls operations;
    /** Per hardware id (hex): the beacon's action links. */
    private final Map<String, List<String>> beacons = new HashMap<String, List<String>>();
    /** Per hardware id (hex): the mids of the accounts that saw it, in order. */
    private final Map<String, List<String>> detections = new HashMap<String, List<String>>();

    private BeaconCalls(MessageCalls operations) {
        this.operations = operations;
    }

    static void register(final LocalServer server, MessageCalls operations) {
        final BeaconCalls calls = new BeaconCalls(operations);
        CALLS.put(server, calls);
        ThriftRoute thrift = server.getThrift();
        thrift.on("notifyBeaconDetected", NotifyBeaconDetectedArgs.class, NotifyBeaconDetectedResult.class,
                new ThriftRoute.Call<NotifyBeaconDetectedArgs>() {
            @Override
            public Object answer(Request request, NotifyBeaconDetectedArgs args) throws Exception {
                calls.detected(calls.operations.caller(request), hex(args.hwid));
                return null;
            }
        });
        thrift.on("queryBeaconActions", QueryBeaconActionsArgs.class, QueryBeaconActionsResult.class,
                new ThriftRoute.Call<QueryBeaconActionsArgs>() {
            @Override
            public Object answer(Request request, QueryBeaconActionsArgs args) throws Exception {
                return calls.actions(hex(args.hwid));
            }
        });
        server.route(QUERY_PATH, new Route() {
            @Override
            public Response handle(Request request) throws Exception {
                Map<String, String> headers = new HashMap<String, String>(request.headers);
                headers.put("content-type", "application/x-thrift");
                Response reply = server.getThrift().handle(new Request("POST", QUERY_PATH, headers, crypt(Cipher.DECRYPT_MODE, request.body)));
                return Response.ok("application/octet-stream", crypt(Cipher.ENCRYPT_MODE, reply.body));
            }
        });
    }

    /** The calls registered on the server, or null. */
    public static BeaconCalls of(LocalServer server) {
        return CALLS.get(server);
    }

    /** A beacon (its hardware id in hex) with the action links it asks for. */
    public synchronized void addBeacon(String hwid, String... actionUrls) {
        beacons.put(hwid, new ArrayList<String>(Arrays.asList(actionUrls)));
    }

    /** The mids of the accounts that reported the beacon, in order. */
    public synchronized List<String> detectionsOf(String hwid) {
        List<String> mids = detections.get(hwid);
        return mids == null ? new ArrayList<String>() : new ArrayList<String>(mids);
    }

    private synchronized void detected(ServerState.Account account, String hwid) throws ServiceException {
        if (!beacons.containsKey(hwid)) {
            throw new ServiceException(ErrorCode.NOT_FOUND, "unknown beacon " + hwid, null);
        }
        List<String> mids = detections.get(hwid);
        if (mids == null) {
            mids = new ArrayList<String>();
            detections.put(hwid, mids);
        }
        mids.add(account.mid);
    }

    private synchronized BeaconActions actions(String hwid) throws ServiceException {
        List<String> links = beacons.get(hwid);
        if (links == null) {
            throw new ServiceException(ErrorCode.NOT_FOUND, "unknown beacon " + hwid, null);
        }
        BeaconActions answer = new BeaconActions();
        answer.actionUrls = new ArrayList<String>(links);
        answer.setCacheTtl(CACHE_TTL);
        return answer;
    }

    /** Opens or seals a payload of the query path: a version byte, the IV, then the cipher text. */
    static byte[] crypt(int mode, byte[] data) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(QUERY_PATH.getBytes("UTF-8"));
        SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        if (mode == Cipher.DECRYPT_MODE) {
            cipher.init(mode, key, new IvParameterSpec(data, 1, 16));
            return cipher.doFinal(data, 17, data.length - 17);
        }
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        cipher.init(mode, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(data);
        byte[] out = new byte[17 + body.length];
        out[0] = 1;
        System.arraycopy(iv, 0, out, 1, 16);
        System.arraycopy(body, 0, out, 17, body.length);
        return out;
    }

    private static String hex(java.nio.ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
