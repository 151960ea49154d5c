/*
 * Receives the result of loading one sticker product for the detail screen and writes it into the
 * activity's shared fields. On success it stores the product and its price, redraws, and sets
 * needsReset. Unless the screen is in the present-confirm state, it also loads more content, hands
 * the banner callback any cached banner, and submits a BannerFetchTask to the base executor. A
 * null product is routed into onError. For message-defined service errors onError shows a dialog
 * that finishes the activity, and for anything else it shows the activity's error state.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.activity.shop.ShopViewState;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ErrorCode;
import unnamed.ServiceException;

final class ShopStickerDetailLoadListener extends ProductCallback
{
    final ShopStickerDetailActivity activity;

    ShopStickerDetailLoadListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProduct(ShopSticker sticker)
    {
        // Results that arrive after the activity has begun finishing are dropped, so no views of a
        // closing screen are touched.
        if(!activity.isFinishing())
        {
            if(sticker == null)
            {
                onError(null);
                return;
            }
            activity.sticker = sticker;
            activity.priceValue = activity.sticker.getPriceValue();
            activity.updateContent();
            activity.needsReset = true;
            if(activity.state != ShopViewState.PRESENT_CONFIRM)
            {
                activity.loadContent();
                StickerDataCache cache = StickerDataCache.getInstance();
                long productId = activity.sticker.getId();
                long expiresAt = activity.sticker.getExpiresAt();
                BannerCallback bannerCallback = activity.bannerCallback;
                // Hand over a cached banner right away, then refresh it in the background
                if(cache.bannerMap.containsKey(productId))
                    bannerCallback.onBanner(productId, cache.bannerMap.get(productId));
                ExecutorType executorType = ExecutorType.BASEACTIVITY;
                ThreadPools.getBaseExecutor().execute(new BannerFetchTask(cache, productId, expiresAt, bannerCallback));
            }
        }
    }

    @Override
    public final void onError(Exception e)
    {
        // A null e, as passed for a missing product, falls through to the else branch.
        if(e != null && (e instanceof ServiceException) && ((ServiceException)e).code == ErrorCode.MESSAGE_DEFINED_ERROR)
        {
            // GONE for the progress view and INVISIBLE for the container clear the screen behind
            // the dialog, whose click listener finishes the activity.
            activity.progressView.setVisibility(8);
            activity.mainContainer.setVisibility(4);
            ErrorDialogs.show(activity.context, e, new ActivityFinishOnDialogClick(activity));
            return;
        } else
        {
            activity.showErrorState();
            return;
        }
    }
}
