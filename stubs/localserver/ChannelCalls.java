/*
 * Local stand-in server (tests and the start command): channel tokens. issueChannelToken (and
 * approveChannelAndIssueChannelToken) give the calling account a token for a channel (a service
 * such as Keep or the timeline), valid for a day; getChannelInfo describes a channel the account
 * holds a token of. HTTP APIs that take the token (header X-Line-ChannelToken) find their caller
 * with accountFor. The app's own services (the channel ids of its ServiceType and ChannelType)
 * need no consent; any other channel needs the account's approval first: issueChannelToken
 * answers NEED_PERMISSION_APPROVAL until the account agrees on the agreement page (/dialog/allow,
 * which redirects to lineconnect://allow) or approveChannelAndIssueChannelToken approves it.
 * getChannelSettings and updateChannelSettings keep the account's channel settings.
 */
package localserver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.common.access.ChannelType;
import jp.quatenex.line.androig.common.access.ServiceType;
import unnamed.ApiException2;
import unnamed.AppPhase;
import unnamed.ApprovedChannelInfo;
import unnamed.ApprovedChannelInfosRequest;
import unnamed.ApproveChannelAndIssueChannelTokenArgs;
import unnamed.ApproveChannelAndIssueChannelTokenResult;
import unnamed.ChannelCache;
import unnamed.ChannelErrorCode;
import unnamed.ChannelInfo;
import unnamed.ChannelSettings;
import unnamed.GetApprovedChannelsArgs;
import unnamed.GetApprovedChannelsResult;
import unnamed.GetChannelInfoArgs;
import unnamed.GetChannelInfoResult;
import unnamed.GetChannelSettingsArgs;
import unnamed.GetChannelSettingsResult;
import unnamed.IssueChannelTokenArgs;
import unnamed.IssueChannelTokenResult;
import unnamed.UpdateChannelSettingsArgs;
import unnamed.UpdateChannelSettingsResult;

public final class ChannelCalls {

    private static final long TOKEN_LIFETIME = 24L * 60 * 60 * 1000;
    private static final Map<LocalServer, ChannelCalls> CALLS = new ConcurrentHashMap<LocalServer, ChannelCalls>();

    /** One issued token. */
    private static final class Token {
        final String value;
        final String mid;
        final String channelId;
        final long issued = System.currentTimeMillis();
        final long expires = issued + TOKEN_LIFETIME;

        Token(String value, String mid, String channelId) {
            this.value = value;
            this.mid = mid;
            this.channelId = channelId;
        }
    }

    private final ServerState state;
    private final Map<String, Token> byValue = new HashMap<String, Token>();
    /** "mid channelId" to the account's current token of that channel. */
    private final Map<String, Token> byChannel = new HashMap<String, Token>();
    /** The app's own channels, approved for every account. */
    private final Set<String> ownChannels = new HashSet<String>();
    /** "mid channelId" of each channel the account approved, with when it approved it. */
    private final Map<String, Long> approved = new HashMap<String, Long>();
    /** Per account mid: its channel settings. */
    private final Map<String, ChannelSettings> settings = new HashMap<String, ChannelSettings>();

    private ChannelCalls(ServerState state) {
        this.state = state;
        for (AppPhase phase : AppPhase.values()) {
            for (ServiceType type : ServiceType.values()) {
                ownChannels.add(type.getIdForBuild(phase));
            }
            for (ChannelType type : ChannelType.values()) {
                ownChannels.add(type.getIdForBuild(phase));
            }
        }
    }

    /** Registers the calls once per server (several areas' HTTP APIs use channel tokens). */
    static synchronized ChannelCalls register(LocalServer server) {
        ChannelCalls calls = CALLS.get(server);
        if (calls != null) {
            return calls;
        }
        final ChannelCalls created = new ChannelCalls(server.getState());
        CALLS.put(server, created);
        server.getThrift().on("issueChannelToken", IssueChannelTokenArgs.class, IssueChannelTokenResult.class,
                new ThriftRoute.Call<IssueChannelTokenArgs>() {
                    @Override
                    public Object answer(Request request, IssueChannelTokenArgs args) throws Exception {
                        return created.issue(request, args.channelId, false);
                    }
                });
        server.getThrift().on("approveChannelAndIssueChannelToken", ApproveChannelAndIssueChannelTokenArgs.class,
                ApproveChannelAndIssueChannelTokenResult.class,
                new ThriftRoute.Call<ApproveChannelAndIssueChannelTokenArgs>() {
                    @Override
                    public Object answer(Request request, ApproveChannelAndIssueChannelTokenArgs args) throws Exception {
                        return created.issue(request, args.channelId, true);
                    }
                });
        server.getThrift().on("getApprovedChannels", GetApprovedChannelsArgs.class, GetApprovedChannelsResult.class,
                new ThriftRoute.Call<GetApprovedChannelsArgs>() {
                    @Override
                    public Object answer(Request request, GetApprovedChannelsArgs args) throws Exception {
                        return created.approvedChannels(request);
                    }
                });
        server.getThrift().on("getChannelInfo", GetChannelInfoArgs.class, GetChannelInfoResult.class,
                new ThriftRoute.Call<GetChannelInfoArgs>() {
                    @Override
                    public Object answer(Request request, GetChannelInfoArgs args) throws Exception {
                        return created.info(request, args.channelId);
                    }
                });
        server.getThrift().on("getChannelSettings", GetChannelSettingsArgs.class, GetChannelSettingsResult.class,
                new ThriftRoute.Call<GetChannelSettingsArgs>() {
                    @Override
                    public Object answer(Request request, GetChannelSettingsArgs args) throws Exception {
                        return created.settings(created.caller(request)).deepCopy();
                    }
                });
        server.getThrift().on("updateChannelSettings", UpdateChannelSettingsArgs.class, UpdateChannelSettingsResult.class,
                new ThriftRoute.Call<UpdateChannelSettingsArgs>() {
                    @Override
                    public Object answer(Request request, UpdateChannelSettingsArgs args) throws Exception {
                        created.settings(created.caller(request)).setNotificationEnabled(args.settings.notificationEnabled);
                        return Boolean.TRUE;
                    }
                });
        server.route("/dialog/allow", new Route() {
            @Override
            public Response handle(Request request) throws Exception {
                return created.agreement(request);
            }
        });
        return created;
    }

    /** The calls registered on the server, or null. */
    public static ChannelCalls of(LocalServer server) {
        return CALLS.get(server);
    }

    /** The account holding the unexpired channel token, or null. */
    public synchronized ServerState.Account accountFor(String token) {
        Token found = token == null ? null : byValue.get(token);
        if (found == null || found.expires < System.currentTimeMillis()) {
            return null;
        }
        return state.byMid(found.mid);
    }

    /** The channel the token was issued for, or null. */
    public synchronized String channelOf(String token) {
        Token found = token == null ? null : byValue.get(token);
        return found == null ? null : found.channelId;
    }

    /** The channels the caller approved (not the app's own), each with when it approved it. */
    private synchronized ApprovedChannelInfosRequest approvedChannels(Request request) throws ApiException2 {
        String prefix = caller(request).mid + " ";
        List<ApprovedChannelInfo> infos = new ArrayList<ApprovedChannelInfo>();
        for (Map.Entry<String, Long> e : approved.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                ApprovedChannelInfo info = new ApprovedChannelInfo();
                info.setChannelId(e.getKey().substring(prefix.length()));
                info.setApprovedTime(e.getValue());
                infos.add(info);
            }
        }
        return new ApprovedChannelInfosRequest().setApprovedChannelInfos(infos);
    }

    private synchronized ChannelCache issue(Request request, String channelId, boolean approve) throws ApiException2 {
        ServerState.Account caller = caller(request);
        if (channelId == null || channelId.length() == 0) {
            throw new ApiException2(ChannelErrorCode.ILLEGAL_ARGUMENT, "no channel", null);
        }
        if (approve) {
            approved.put(caller.mid + " " + channelId, System.currentTimeMillis());
        } else if (!ownChannels.contains(channelId) && !approved.containsKey(caller.mid + " " + channelId)) {
            throw new ApiException2(ChannelErrorCode.NEED_PERMISSION_APPROVAL, "channel not approved: " + channelId, null);
        }
        Token old = byChannel.get(caller.mid + " " + channelId);
        if (old != null) {
            byValue.remove(old.value);
        }
        Token token = new Token(UUID.randomUUID().toString().replace("-", ""), caller.mid, channelId);
        byValue.put(token.value, token);
        byChannel.put(caller.mid + " " + channelId, token);
        ChannelCache answer = new ChannelCache();
        answer.token = token.value;
        answer.setExpiration(token.expires);
        answer.setExpireTime(token.expires);
        answer.channelId = channelId;
        answer.secret = UUID.randomUUID().toString().replace("-", "");
        return answer;
    }

    private synchronized ChannelInfo info(Request request, String channelId) throws ApiException2 {
        ServerState.Account caller = caller(request);
        Token token = byChannel.get(caller.mid + " " + channelId);
        if (token == null) {
            throw new ApiException2(ChannelErrorCode.NEED_PERMISSION_APPROVAL, "channel not approved: " + channelId, null);
        }
        ChannelInfo info = new ChannelInfo();
        info.channelId = channelId;
        info.name = channelId;
        info.setEnabled(true);
        info.setCreatedTime(token.issued);
        info.token = token.value;
        info.setExpiration(token.expires);
        return info;
    }

    /** Whether the account gets notifications from channels it did not approve. */
    public synchronized boolean channelNotificationsOf(ServerState.Account account) {
        return settings(account).notificationEnabled;
    }

    private synchronized ChannelSettings settings(ServerState.Account account) {
        ChannelSettings stored = settings.get(account.mid);
        if (stored == null) {
            stored = new ChannelSettings();
            stored.setNotificationEnabled(true);
            settings.put(account.mid, stored);
        }
        return stored;
    }

    /**
     * The agreement page for the account whose access token is "la": a GET shows the channel with
     * its agree and refuse forms; posting agree=true approves the channel, and either answer
     * redirects to the app's lineconnect link.
     */
    private synchronized Response agreement(Request request) {
        ServerState.Account account = null;
        for (ServerState.Account each : state.accounts()) {
            if (each.authToken.equals(request.query.get("la"))) {
                account = each;
            }
        }
        String channelId = request.query.get("channelId");
        if (account == null || channelId == null || channelId.length() == 0) {
            return Response.status(400);
        }
        if ("POST".equals(request.method)) {
            boolean agree = "true".equals(request.query.get("agree"));
            if (agree) {
                approved.put(account.mid + " " + channelId, System.currentTimeMillis());
            }
            Response redirect = new Response(302, null, null);
            redirect.headers.put("location", agree ? "lineconnect://allow" : "lineconnect://disallow");
            return redirect;
        }
        String action = "/dialog/allow?la=" + account.authToken + "&amp;channelId=" + channelId;
        String page = "<html><body><p>Allow channel " + channelId + " to use your account?</p>"
                + "<form method=\"post\" action=\"" + action + "&amp;agree=true\"><button>Allow</button></form>"
                + "<form method=\"post\" action=\"" + action + "&amp;agree=false\"><button>Cancel</button></form>"
                + "</body></html>";
        return Response.ok("text/html; charset=UTF-8", page.getBytes(Charset.forName("UTF-8")));
    }

    private ServerState.Account caller(Request request) throws ApiException2 {
        ServerState.Account caller = state.caller(request);
        if (caller == null) {
            throw new ApiException2(ChannelErrorCode.AUTHENTICATIONI_FAILED, "unknown access token", null);
        }
        return caller;
    }
}
