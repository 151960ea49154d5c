/*
 * Receives download events for one my-list row and posts all UI work onto the row's postView
 * instead of touching views in the callback.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.ThemeDownloadKey;
import unnamed.ProductDetailWrapper;
import unnamed.ThemeDownloadListener;

final class DownloadProgressListener implements ThemeDownloadListener {
    final ShopThemeMyListRowViewHolder holder;
    
    DownloadProgressListener(ShopThemeMyListRowViewHolder shopthememylistrowviewholder) {
        holder = shopthememylistrowviewholder;
    }

    @Override
    public final void onComplete(ThemeDownloadKey downloadtask, final ProductDetailWrapper product, Throwable throwable) {
        // Completion is posted for any download key, without comparing product ids.
        holder.postView.post(new DownloadCompleteRunnable(this));
    }

    @Override
    public final void onProgress(final ThemeDownloadKey task, final float myProgress, final long totalSize) {
        // Progress for any product other than the row's current task is ignored, so the bar only
        // reflects its own product.
        if(holder.task.productId.equals(task.productId)) {
            holder.postView.post(new DownloadProgressRunnable(this, myProgress));
        }
    }
}
