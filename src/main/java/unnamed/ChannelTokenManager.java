/*
 * Caches channel access tokens per channel ID together with their expiry times, and finds a
 * missing one in this order: the in-memory map, then tokens stored by ChannelRepository, then a
 * network fetch through ChannelAccessService. requestTimelineToken sends such a token as a header
 * to the auth server to get a timeline token for home or cafe media. refreshTokensWithRetry checks
 * the cached token of every service type. If any is missing, it starts one background refresh-all
 * task guarded by the updating flag, and RetryCallback clears that flag and retries up to three
 * more times.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.client.methods.HttpGet;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaOrigin;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * ChannelAccessTokenを取得、管理するクラス
 */
public final class ChannelTokenManager
{
    private static final ChannelTokenManager instance = new ChannelTokenManager();
    /**
     * Set while a refresh-all task is in flight. refreshTokensWithRetry starts a task only when it
     * flips this from false to true, and RetryCallback sets it back to false on success or error.
     */
    AtomicBoolean updating = new AtomicBoolean(false);
    /**
     * Maps a channel ID to a pair of token and expiry time, in epoch milliseconds as compared with
     * System.currentTimeMillis. ConcurrentHashMap rejects null keys and values, which is why
     * putToken drops incomplete entries.
     */
    private Map<String, Pair<String, Long>> cache = new ConcurrentHashMap<>();
    private ChannelTokenManager() {}

    public static ChannelTokenManager getInstance() {
        return instance;
    }

    private static String getAuthServerHost() {
        String authServerHost = ServerManager.getInstance().getServerUrl(ServerType.TIMELINE_AUTH_SERVER);
        // An empty configured URL falls back to the built-in host.
        if (StringUtils.isEmpty(authServerHost)) {
            authServerHost = "auth.chat.example";
        }
        return authServerHost;
    }

    public final void putToken(String channelId, String token, Long expired)
    {
        // Any null argument makes the call a no-op and leaves an older entry for the channel in
        // place.
        if (channelId == null || token == null ||
            expired == null) {
            return;
        }
        cache.put(channelId, new Pair<>(token, expired));
    }

    /** Forgets the tokens held in memory (the account's data is cleared). */
    public final void clearCache() {
        cache.clear();
    }

    /**
     * 引数に渡されたServiceTypeからチャンネルIDを取得し
     * CHANNEL-TOKENを取得する。
     */
    public final String getTokenForType(ServiceType serviceType)
    {
        // Only the in-memory and stored tokens are consulted here. Unlike getToken, no network
        // fetch is made, so the result is null when neither holds a valid token.
        final String channelId = serviceType.getIdForBuild(FeatureFlags.buildPhase);
        final String token = loadToken(channelId);
        return token;
    }

    public final String getToken(String channelId)
    {
        String token = loadToken(channelId);
        // A network fetch happens only when neither memory nor storage has an unexpired, non-empty
        // token.
        if (token == null) {
            token = fetchToken(channelId, true);
        }
        return token;
    }

    /**
     * チャンネルトークンを取得。
     */
    public final String fetchToken(String channelId, boolean verifier) {
        String token = null;
        try {
            // On success the fetched token and expiry are cached in memory before returning. On a
            // TException the stack trace is printed and null is returned; other exceptions
            // propagate to the caller.
            ChannelCache cache = ChannelAccessService.getInstance().fetchChannelToken(channelId, null, verifier, null);
            putToken(channelId, cache.token, Long.valueOf(cache.expiration));
            token = cache.token;
        } catch (Exception e) {
            // Only a TException (thrown undeclared by the service) is printed.
            if (!(e instanceof TException)) {
                throw e;
            }
            e.printStackTrace();
        }
        return token;
    }

    private String loadToken(String channelId)
    {
        // キャッシュのチェック
        Pair<String, Long> info = cache.get(channelId);
        String token = null;
        if (info != null) {
            long expire = info.second;
            token = info.first;
            // An entry counts as missing when its expiry has passed or its token is empty. For
            // example, expiry 1000 with a current time of 1500 gives null here and falls through
            // to the stored copy.
            if (expire < System.currentTimeMillis() || StringUtils.isEmpty(token)) {
                // キャッシュ期限切れ / not-token
                token = null;
            }
        }

        if (token == null) {
            // 保存済みトークンのチェック
            ChannelCache cache = ChannelRepository.getInstance().getValidChannelCache(channelId);
            if (cache != null) {
                putToken(channelId, cache.token, Long.valueOf(cache.expiration));
                token = cache.token;
            }
        }
        return token;
    }

    public final TokenResult requestTimelineToken(MediaOrigin origin)
    {
        TokenResult result = new TokenResult(this);
        result.result = null;
        result.error = null;
        ServiceType serviceType = null;
        String type = null;
        // Only MYHOME and CAFE map to a service type and a path segment. Any other origin skips
        // the request, and the method returns null instead of a TokenResult.
        if (origin == MediaOrigin.MYHOME) {
            serviceType = ServiceType.HOME;
            type = "myhome";
        } else if (origin == MediaOrigin.CAFE) {
            serviceType = ServiceType.NOTE;
            type = "cafe";
        }
        if (serviceType != null) {
            try {
                HttpRequestExecutor get = new HttpRequestExecutor();
                HttpGet request = new HttpGet("https://"
                                              + getAuthServerHost() + "/getToken/" + type);
                // The header carries the channel token for the chosen service from getToken, which
                // may fetch it over the network on the calling thread.
                request.addHeader("X-Line-ChannelToken",
                                   instance.getToken(serviceType.getIdForBuild(FeatureFlags.buildPhase)));
                String responseString = get.execute(AdTypeKeys.TIMELINE_AUTH, request, false,
                                              new ResponseStringHandler(this), null);
                try {
                    // optString gives an empty string when the response has no "result" field. A
                    // body that is not JSON lands in the JSONException branch and leaves result
                    // null.
                    result.result = new JSONObject(responseString).optString("result");

                    return result;
                } catch (JSONException e) {
                    e.printStackTrace();
                    result.error = e;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Every failure is stored in error and returned rather than thrown, so callers
                // must check error as well as result.
                result.error = e;
            } catch (Exception e) {
                e.printStackTrace();
                result.error = e;
            }
            return (result);
        }
        return (null);
    }

    /**
     * 全普通公式アカウントのトークン取得
     */
    public final void refreshTokens() {
        refreshTokensWithRetry(0, null);
    }

    final void refreshTokensWithRetry(final int retry, Callback resultCallback) {
        // トークンが存在しない物がひとつでもあればスレッドプールでリトライ付きで取得
        boolean needReload = false;
        // Only the in-memory map is checked, not stored tokens. The loop stops at the first
        // service type whose token is expired or empty.
        for (ServiceType type : ServiceType.values()) {
            String channelId = type.getIdForBuild(FeatureFlags.buildPhase);
            // キャッシュチェック
            Pair<String, Long> info = cache.get(channelId);
            String token = null;
            if (info != null) {
                long expire = info.second;
                token = info.first;
                if (expire < System.currentTimeMillis() || StringUtils.isEmpty(token)) {
                    // キャッシュ期限切れ / not-token
                    token = null;
                }
            }
            if (StringUtils.isEmpty(token)) {
                needReload = true;
                break;
            }
        }
        // When every service type has a valid token, success is reported at once without any
        // request.
        if (!needReload) {
            if (resultCallback != null) {
                resultCallback.onSuccess(null);
            }
            return;
        }
        // 処理中フラグ持つ
        if (updating.compareAndSet(false,  true)) {
            final ChannelAccessService service = ChannelAccessService.getInstance();
            final Callback callback = resultCallback;
            RetryCallback callbackWithRetry = new RetryCallback(this, retry, callback);
            final ChannelRequestTask task = new ChannelRequestTask(callbackWithRetry);
            ExecutorService executorService = ThreadPools.getExecutorService();
            // Setting async here changes the shared enum constant, so it stays set for every later
            // user of UPDATE_ALL_NATIVE_CHANNEL.
            ChannelRequestType operationType = ChannelRequestType.UPDATE_ALL_NATIVE_CHANNEL;
            operationType.async = true;
            // One task refreshes all channels. Its RetryCallback clears updating when the task
            // ends and may call this method again with a higher retry count.
            task.executeOnExecutor(executorService,
                                   new ChannelRequest[] {
                                           new ChannelRequest(service, operationType, new Object[0])
                                   });
        } else if (resultCallback != null) {
            // Another refresh-all task is in flight, so this request is not run; the caller is
            // told so rather than left waiting.
            resultCallback.onError(new IllegalStateException("Token refresh already in progress"));
        }
    }
}
