/*
 * Receives transfer callbacks and acts only on those whose product id matches the activity's
 * current sticker; while no sticker is set, every callback is ignored. Completion finishes the
 * activity directly. Errors, progress values and results are handed to small runnables posted with
 * runOnUiThread. A result marks the sticker purchased, stores its update time and overwrites the
 * cached product before the sticker info is redrawn.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.TransferListener;

final class StickerDownloadProgressListener
    implements TransferListener
{

    final ShopStickerDownloadActivity activity;

    StickerDownloadProgressListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onComplete(long productId, long resultCode)
    {
        if(!(activity.sticker != null && productId == activity.sticker.getId()))
            return;
        // Called directly here, not through runOnUiThread as the other handlers do.
        activity.finish();
    }

    @Override
    public final void onError(long productId, long stickerId, Exception exception)
    {
        if(!(activity.sticker != null && productId == activity.sticker.getId()))
        {
            return;
        } else
        {
            activity.runOnUiThread(new StickerDownloadErrorRunnable(this, exception));
            return;
        }
    }

    @Override
    public final void onUpdate(long productId, long percent, int updateversion)
    {
        if(!(activity.sticker != null && productId == activity.sticker.getId()))
        {
            return;
        } else
        {
            activity.runOnUiThread(new StickerDownloadPercentRunnable(this, updateversion));
            return;
        }
    }

    @Override
    public final void onResult(long productId, long version, long updatedAt)
    {
        if(!(activity.sticker != null && productId == activity.sticker.getId()))
        {
            return;
        } else
        {
            activity.sticker.markPurchased();
            activity.sticker.setUpdatedAt(updatedAt);
            // The purchase mark and update time are set first, so the overwritten cache entry
            // carries both.
            StickerDataCache.getInstance().putProduct(activity.sticker, CacheWriteMode.OVERWRITE);
            activity.runOnUiThread(new StickerDownloadRefreshRunnable(this));
            return;
        }
    }

    @Override
    public final void onProgress(long productId, long percent, long byteValue)
    {
        if(!(activity.sticker != null && productId == activity.sticker.getId()))
        {
            return;
        } else
        {
            // The byte value, not the percent, is what the size text receives.
            activity.runOnUiThread(new StickerDownloadProgressRunnable(this, byteValue));
            return;
        }
    }
}
