/*
 * Local stand-in server (tests and the start command): channel tokens. issueChannelToken (and
 * approveChannelAndIssueChannelToken) give the calling account a token for a channel (a service
 * such as Keep or the timeline), valid for a day; getChannelInfo describes a channel the account
 * holds a token of. HTTP APIs that take the token (header X-Line-ChannelToken) find their caller
 * with accountFor.
 */
package localserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiException2;
import unnamed.ApproveChannelAndIssueChannelTokenArgs;
import unnamed.ApproveChannelAndIssueChannelTokenResult;
import unnamed.ChannelCache;
import unnamed.ChannelErrorCode;
import unnamed.ChannelInfo;
import unnamed.GetChannelInfoArgs;
import unnamed.GetChannelInfoResult;
import unnamed.IssueChannelTokenArgs;
import unnamed.IssueChannelTokenResult;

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

    private ChannelCalls(ServerState state) {
        this.state = state;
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
                        return created.issue(request, args.channelId);
                    }
                });
        server.getThrift().on("approveChannelAndIssueChannelToken", ApproveChannelAndIssueChannelTokenArgs.class,
                ApproveChannelAndIssueChannelTokenResult.class,
                new ThriftRoute.Call<ApproveChannelAndIssueChannelTokenArgs>() {
                    @Override
                    public Object answer(Request request, ApproveChannelAndIssueChannelTokenArgs args) throws Exception {
                        return created.issue(request, args.channelId);
                    }
                });
        server.getThrift().on("getChannelInfo", GetChannelInfoArgs.class, GetChannelInfoResult.class,
                new ThriftRoute.Call<GetChannelInfoArgs>() {
                    @Override
                    public Object answer(Request request, GetChannelInfoArgs args) throws Exception {
                        return created.info(request, args.channelId);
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

    private synchronized ChannelCache issue(Request request, String channelId) throws ApiException2 {
        ServerState.Account caller = caller(request);
        if (channelId == null || channelId.length() == 0) {
            throw new ApiException2(ChannelErrorCode.ILLEGAL_ARGUMENT, "no channel", null);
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

    private ServerState.Account caller(Request request) throws ApiException2 {
        ServerState.Account caller = state.caller(request);
        if (caller == null) {
            throw new ApiException2(ChannelErrorCode.AUTHENTICATIONI_FAILED, "unknown access token", null);
        }
        return caller;
    }
}
