/*
 * Handles the category API response. On success it stores the expiry date and the fetched infos
 * under cacheKey, then passes items, the infos and the listener to
 * MoreMenuCategoryLoader.applyChannelInfos; on error it calls onEmpty straight away.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.io.IOException;
import java.util.List;

import unnamed.Callback2;
import unnamed.ApiResponse;

final class MoreMenuDataCallback implements Callback2 {
    /**
     * Key under which MoreCategoryFriendsStore saves the fetched infos.
     */
    final long cacheKey;
    final List items;
    final MoreMenuCategoryListener listener;

    MoreMenuDataCallback(long cacheKey, List items, MoreMenuCategoryListener listener) {
        this.cacheKey = cacheKey;
        this.items = items;
        this.listener = listener;
    }

    /**
     * A null result returns without notifying the listener. Expiry and infos are stored only when
     * present, but applyChannelInfos runs either way.
     */
    @Override
    public final void onSuccess(Object result) {
        ApiResponse newFetchedData = (ApiResponse) result;
        if (newFetchedData != null) {
            if (newFetchedData.hasExpireDate()) {
                MoreMenuCategoryLoader.saveExpiresDate(newFetchedData.expireDate);
            }

            if (newFetchedData.hasInfos()) {
                // An IOException from the save is dropped here, so a failed write does not stop
                // the call to applyChannelInfos.
                try {
                    MoreCategoryFriendsStore.saveFriendsInfos(cacheKey, newFetchedData.infos);
                } catch (IOException e) {}
            }

            MoreMenuCategoryLoader.applyChannelInfos(items, newFetchedData.infos, listener);
        }
    }

    @Override
    public final void onError(Throwable error) {
        listener.onEmpty();
    }
}
