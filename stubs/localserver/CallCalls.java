/*
 * Local stand-in server (tests and the start command): calls. A free call to a user
 * (acquireCallRoute) or a group call (acquireGroupCallRoute) gets a route to this server with a
 * token of its own; a free call's callee gets the call on its operation log (NOTIFIED_RECEIVED_CALL:
 * the caller, the callee's own token and the call push's data); the callee's engine answers with
 * its token (POST /amp/answer?token), and the caller's engine asks the same with its own (200 once
 * answered, 204 while it rings, 404 once it ended). The call engine (stand-in) of
 * either side reports the end of the call to its route (POST /amp/end?token&reason&duration&media);
 * at the first report the server sends the call message from the caller to the callee (content
 * CALL, its TYPE, RESULT and DURATION in ms; a callee hanging up first rejected it): the caller's log gets it as SEND_MESSAGE, the callee's
 * as RECEIVE_MESSAGE; when the caller ended first, the callee's log gets CANCEL_CALL (the callee's
 * token, the caller, the termination code), which stops its ringing. Paid calls: each account holds call credit,
 * added by redeeming a voucher the server holds (issueVoucher; an unknown or used serial is refused
 * with PAID_CALL_REDEEM_FAILED); getPaidCallMetadata answers the credits held with the currencies
 * prices can be shown in (the default is the one of the caller's region, else the first) and the
 * caller's region as the country offered first, getCallCreditProducts
 * the credit products on sale, acquirePaidCallRoute a route for a number with a country code and
 * subscriber digits (else BAD_CALL_NUMBER). Group calls: the first member of a group to take a
 * group call route starts the group's call, later ones join it; a member leaves when the engine
 * reports the end of that route; getGroupCall answers whether the group's call goes on, who started
 * it and who is in it.
 */
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import unnamed.AcquireCallRouteArgs;
import unnamed.AcquireCallRouteResult;
import unnamed.AcquireGroupCallRouteArgs;
import unnamed.AcquireGroupCallRouteResult;
import unnamed.AcquirePaidCallRouteArgs;
import unnamed.AcquirePaidCallRouteResult;
import unnamed.Announcement;
import unnamed.ChatHistory2;
import unnamed.ChatKind;
import unnamed.ContentType;
import unnamed.ErrorCode;
import unnamed.FileQueryResult;
import unnamed.GetCallCreditProductsArgs;
import unnamed.GetCallCreditProductsResult;
import unnamed.GetGroupCallArgs;
import unnamed.GetGroupCallResult;
import unnamed.GetPaidCallMetadataArgs;
import unnamed.GetPaidCallMetadataResult;
import unnamed.GroupCall;
import unnamed.GroupCallRoute;
import unnamed.HostInfo;
import unnamed.IncomingCall;
import unnamed.Notice2;
import unnamed.NoticeEntry;
import unnamed.PaidCallCurrency;
import unnamed.RedeemPaidCallVoucherArgs;
import unnamed.RedeemPaidCallVoucherResult;
import unnamed.RequestType3;
import unnamed.ServiceException;

public final class CallCalls implements Route {

    static final String PREFIX = "/amp/";
    /** Credit products on sale: id, credits, bonus credits, price, currency. */
    private static final String[][] PRODUCTS = {
            { "paidcall.credit.100", "100", "0", "1.00", "USD" },
            { "paidcall.credit.500", "500", "50", "5.00", "USD" } };
    /** Currencies prices can be shown in: code, name, sign, coins and credits per unit, the region it is the default of. */
    private static final String[][] CURRENCIES = {
            { "USD", "US Dollar", "$", "100", "100", "US" },
            { "JPY", "Yen", "\u00a5", "1", "1", "JP" } };

    /** A route handed out: who calls whom; a paid call has no callee account. */
    private static final class Call {
        final String from;
        final String to;
        final ChatKind kind;
        /** A free call's tokens: the caller's route and the callee's. */
        String token;
        String calleeToken;
        boolean answered;

        Call(String from, String to, ChatKind kind) {
            this.from = from;
            this.to = to;
            this.kind = kind;
        }
    }

    /** A voucher: its name and credits, and the account that redeemed it. */
    private static final class Voucher {
        final String name;
        final int credits;
        String redeemedBy;
        long redeemedTime;

        Voucher(String name, int credits) {
            this.name = name;
            this.credits = credits;
        }
    }

    /** A group's call: who started it, and who is in it by the tokens of their routes. */
    private static final class GroupCallHeld {
        final String owner;
        final Map<String, String> members = new LinkedHashMap<String, String>();

        GroupCallHeld(String owner) {
            this.owner = owner;
        }
    }

    private static CallCalls current;

    private final LocalServer server;
    private final MessageCalls messages;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Call> calls = new HashMap<String, Call>();
    private final Map<String, Voucher> vouchers = new HashMap<String, Voucher>();
    private final Map<String, GroupCallHeld> groupCalls = new HashMap<String, GroupCallHeld>();

    private CallCalls(LocalServer server, MessageCalls messages) {
        this.server = server;
        this.messages = messages;
    }

    /** A new voucher of the given credits the server holds (as its operator issues them); its serial. */
    public static String issueVoucher(String name, int credits) {
        CallCalls calls = current;
        synchronized (calls) {
            String serial = calls.token().substring(0, 12).toUpperCase();
            calls.vouchers.put(serial, new Voucher(name, credits));
            return serial;
        }
    }

    static void register(LocalServer server, MessageCalls messages) {
        final CallCalls calls = new CallCalls(server, messages);
        current = calls;
        server.route(PREFIX, calls);
        ThriftRoute thrift = server.getThrift();
        thrift.on("acquireCallRoute", AcquireCallRouteArgs.class, AcquireCallRouteResult.class,
                new ThriftRoute.Call<AcquireCallRouteArgs>() {
                    @Override
                    public Object answer(Request request, AcquireCallRouteArgs args) throws Exception {
                        return calls.callRoute(calls.messages.caller(request), args.to);
                    }
                });
        thrift.on("acquireGroupCallRoute", AcquireGroupCallRouteArgs.class, AcquireGroupCallRouteResult.class,
                new ThriftRoute.Call<AcquireGroupCallRouteArgs>() {
                    @Override
                    public Object answer(Request request, AcquireGroupCallRouteArgs args) throws Exception {
                        return calls.groupCallRoute(calls.messages.caller(request), args.chatMid);
                    }
                });
        thrift.on("getGroupCall", GetGroupCallArgs.class, GetGroupCallResult.class,
                new ThriftRoute.Call<GetGroupCallArgs>() {
                    @Override
                    public Object answer(Request request, GetGroupCallArgs args) throws Exception {
                        return calls.groupCall(calls.messages.caller(request), args.chatMid);
                    }
                });
        thrift.on("acquirePaidCallRoute", AcquirePaidCallRouteArgs.class, AcquirePaidCallRouteResult.class,
                new ThriftRoute.Call<AcquirePaidCallRouteArgs>() {
                    @Override
                    public Object answer(Request request, AcquirePaidCallRouteArgs args) throws Exception {
                        // The client sends the dialled number (E.164) in the field named regionCode.
                        return calls.paidCallRoute(calls.messages.caller(request), args.regionCode);
                    }
                });
        thrift.on("getPaidCallMetadata", GetPaidCallMetadataArgs.class, GetPaidCallMetadataResult.class,
                new ThriftRoute.Call<GetPaidCallMetadataArgs>() {
                    @Override
                    public Object answer(Request request, GetPaidCallMetadataArgs args) throws Exception {
                        return calls.balance(calls.messages.caller(request));
                    }
                });
        thrift.on("redeemPaidCallVoucher", RedeemPaidCallVoucherArgs.class, RedeemPaidCallVoucherResult.class,
                new ThriftRoute.Call<RedeemPaidCallVoucherArgs>() {
                    @Override
                    public Object answer(Request request, RedeemPaidCallVoucherArgs args) throws Exception {
                        return calls.redeem(calls.messages.caller(request), args.voucherCode);
                    }
                });
        thrift.on("getCallCreditProducts", GetCallCreditProductsArgs.class, GetCallCreditProductsResult.class,
                new ThriftRoute.Call<GetCallCreditProductsArgs>() {
                    @Override
                    public Object answer(Request request, GetCallCreditProductsArgs args) throws Exception {
                        calls.messages.caller(request);
                        List<ChatHistory2> products = new ArrayList<ChatHistory2>();
                        for (String[] p : PRODUCTS) {
                            ChatHistory2 product = new ChatHistory2();
                            product.productId = p[0];
                            product.setAmount(Integer.parseInt(p[1]));
                            product.setBonusAmount(Integer.parseInt(p[2]));
                            product.price = p[3];
                            product.currency = p[4];
                            products.add(product);
                        }
                        return products;
                    }
                });
    }

    private String token() {
        return new java.math.BigInteger(130, random).toString(32);
    }

    private HostInfo here() {
        HostInfo host = new HostInfo();
        host.host = "127.0.0.1";
        host.setPort(server.getPort());
        return host;
    }

    /** token, host, port, version, fromZone, toZone, fake call, tunneling. */
    synchronized List<String> callRoute(ServerState.Account caller, String to) throws ServiceException {
        if (to == null || to.equals(caller.mid) || server.getState().byMid(to) == null) {
            throw new ServiceException(ErrorCode.NOT_AVAILABLE_USER, "no user " + to, null);
        }
        Call call = new Call(caller.mid, to, ChatKind.USER);
        call.token = token();
        call.calleeToken = token();
        calls.put(call.token, call);
        calls.put(call.calleeToken, call);
        try {
            long now = System.currentTimeMillis();
            JSONObject push = new JSONObject().put("type", "CA").put("from", caller.mid).put("callerName", call.calleeToken)
                    .put("phoneNumber", "127.0.0.1").put("countryCode", server.getPort()).put("pictureUrl", "")
                    .put("sessionId", "S").put("timestamp", now);
            messages.addOperation(to, RequestType3.NOTIFIED_RECEIVED_CALL, 0, caller.mid, call.calleeToken, push.toString(), null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new ArrayList<String>(Arrays.asList(call.token, "127.0.0.1", String.valueOf(server.getPort()), "S", "", "",
                "false", ""));
    }

    synchronized GroupCallRoute groupCallRoute(ServerState.Account caller, String chatMid) throws ServiceException {
        messages.groups.members(chatMid, caller.mid);
        GroupCallRoute route = new GroupCallRoute();
        route.token = token();
        route.cscfHost = here();
        route.mixHost = here();
        calls.put(route.token, new Call(caller.mid, chatMid, ChatKind.GROUP));
        GroupCallHeld held = groupCalls.get(chatMid);
        if (held == null) {
            held = new GroupCallHeld(caller.mid);
            groupCalls.put(chatMid, held);
        }
        held.members.put(route.token, caller.mid);
        return route;
    }

    /** The group's call as a member sees it; inactive, with no one in it, when none goes on. */
    synchronized GroupCall groupCall(ServerState.Account caller, String chatMid) throws ServiceException {
        messages.groups.members(chatMid, caller.mid);
        GroupCallHeld held = groupCalls.get(chatMid);
        GroupCall call = new GroupCall();
        call.active = held != null;
        call.ownerMid = held == null ? null : held.owner;
        call.memberMids = held == null ? new ArrayList<String>() : new ArrayList<String>(new LinkedHashSet<String>(held.members.values()));
        return call;
    }

    synchronized FileQueryResult paidCallRoute(ServerState.Account caller, String number) throws ServiceException {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        // A country code (1 to 3 digits) and at least four digits of the subscriber's number.
        if (number == null || !number.trim().startsWith("+") || digits.length() < 5) {
            throw new ServiceException(ErrorCode.BAD_CALL_NUMBER, "bad number " + number, null);
        }
        FileQueryResult route = new FileQueryResult();
        route.header = here();
        route.token = token();
        calls.put(route.token, new Call(caller.mid, number, null));
        return route;
    }

    /** The credits the account holds, one entry per redeemed voucher, the summary their total; with the metadata. */
    synchronized Notice2 balance(ServerState.Account account) {
        Notice2 balance = new Notice2();
        balance.entries = new ArrayList<NoticeEntry>();
        int total = 0;
        for (Map.Entry<String, Voucher> e : vouchers.entrySet()) {
            Voucher v = e.getValue();
            if (account.mid.equals(v.redeemedBy)) {
                NoticeEntry entry = new NoticeEntry();
                entry.id = e.getKey();
                entry.name = v.name;
                entry.setAmount(v.credits);
                entry.setStartTime(v.redeemedTime);
                entry.unit = "credits";
                balance.entries.add(entry);
                total += v.credits;
            }
        }
        balance.summary = String.valueOf(total);
        balance.currencies = new ArrayList<PaidCallCurrency>();
        boolean regional = false;
        for (String[] c : CURRENCIES) {
            regional |= c[5].equals(account.region);
        }
        for (String[] c : CURRENCIES) {
            boolean isDefault = regional ? c[5].equals(account.region) : balance.currencies.isEmpty();
            balance.currencies.add(new PaidCallCurrency(c[0], c[1], c[2], c[3], c[4], isDefault));
        }
        balance.hotCountries = new ArrayList<String>(Arrays.asList(account.region));
        return balance;
    }

    synchronized Announcement redeem(ServerState.Account account, String serial) throws ServiceException {
        Voucher voucher = serial == null ? null : vouchers.get(serial.trim().toUpperCase());
        if (voucher == null) {
            throw new ServiceException(ErrorCode.PAID_CALL_REDEEM_FAILED, "E04", null);
        }
        if (voucher.redeemedBy != null) {
            throw new ServiceException(ErrorCode.PAID_CALL_REDEEM_FAILED, "E05", null);
        }
        voucher.redeemedBy = account.mid;
        voucher.redeemedTime = System.currentTimeMillis();
        Announcement result = new Announcement();
        result.title = voucher.name;
        result.content = String.valueOf(voucher.credits);
        return result;
    }

    /** A free call answered by the callee's engine (POST, its token); either side's engine may ask whether it was. */
    private synchronized Response answer(String method, String token) {
        Call call = token == null ? null : calls.get(token);
        if (call == null || call.calleeToken == null) {
            return Response.status(404);
        }
        if ("POST".equals(method) && token.equals(call.calleeToken)) {
            call.answered = true;
        }
        return Response.status(call.answered ? 200 : 204);
    }

    /**
     * The engine's report of a call's end; a call between users leaves its call message, a member
     * leaves a group's call (which ends when no one is left in it).
     */
    @Override
    public Response handle(Request request) throws Exception {
        if (request.path.equals(PREFIX + "answer")) {
            return answer(request.method, request.query.get("token"));
        }
        if (!request.path.equals(PREFIX + "end")) {
            return Response.status(404);
        }
        String token = request.query.get("token");
        Call call;
        boolean first = true;
        synchronized (this) {
            call = calls.remove(token);
            if (call != null && call.calleeToken != null) {
                first = calls.remove(token.equals(call.token) ? call.calleeToken : call.token) != null;
            }
        }
        if (call == null) {
            return Response.status(404);
        }
        if (!first) {
            return Response.status(200);
        }
        if (call.kind == ChatKind.GROUP) {
            synchronized (this) {
                GroupCallHeld held = groupCalls.get(call.to);
                if (held != null) {
                    held.members.remove(request.query.get("token"));
                    if (held.members.isEmpty()) {
                        groupCalls.remove(call.to);
                    }
                }
            }
        }
        if (call.kind == ChatKind.USER) {
            long duration = Long.parseLong(request.query.get("duration"));
            String reason = request.query.get("reason");
            String result = duration > 0 ? "NORMAL" : "AMP_TERM_CALL_PEER_NO_RESPONSE".equals(reason) ? "NO_RESPONSE"
                    : "AMP_TERM_CALL_SERV_CALLEE_BUSY".equals(reason) ? "BUSY" : "AMP_TERM_CALL_THIS".equals(reason) ? (token.equals(call.token) ? "CANCELED" : "REJECTED")
                    : "FAIL";
            IncomingCall message = new IncomingCall();
            message.to = call.to;
            message.toType = ChatKind.USER;
            message.contentType = ContentType.CALL;
            message.contentMetadata = new HashMap<String, String>();
            message.contentMetadata.put("TYPE", "V".equals(request.query.get("media")) ? "V" : "A");
            message.contentMetadata.put("RESULT", result);
            message.contentMetadata.put("DURATION", String.valueOf(duration));
            messages.send(server.getState().byMid(call.from), 0, message);
            if (token.equals(call.token)) {
                messages.addOperation(call.to, RequestType3.CANCEL_CALL, 0, call.calleeToken, call.from,
                        String.valueOf(AmpTerminationCallT.AMP_TERM_CALL_PEER.getValue()), null);
            }
        }
        return Response.status(200);
    }
}
