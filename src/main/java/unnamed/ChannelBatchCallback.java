/*
 * Chains token requests. Each success stores the returned token and expiry under channelId,
 * removes one entry from the shared pending list, and then either issues the next request with the
 * same callback or reports completion with a null result.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.common.access.ServiceType;

final class ChannelBatchCallback
implements Callback {
    final ChannelAccessService api;
    final String channelId;
    final List channelIds;
    final ServiceType channelKey;
    final Callback callback;

    ChannelBatchCallback(ChannelAccessService api, String channelId, List channelIds, ServiceType channelKey, Callback callback) {
        this.api = api;
        this.channelId = channelId;
        this.channelIds = channelIds;
        this.channelKey = channelKey;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ChannelCache channelCache = (ChannelCache) result;
        ChannelTokenManager.getInstance().putToken(this.channelId, channelCache.token, Long.valueOf(channelCache.expiration));
        // The list is changed in place, so the caller's list shrinks as well.
        this.channelIds.remove(this.channelKey);
        // keep requesting until every pending entry has been handled
        if (this.channelIds.size() > 0) {
            api.requestScopeToken(this.channelIds, this.callback);
        } else {
            this.callback.onSuccess(null);
        }
    }

    @Override
    public final void onError(final Exception e) {
        // An error stops the chain at once, and the remaining entries stay in the list.
        this.callback.onError(e);
    }
}
