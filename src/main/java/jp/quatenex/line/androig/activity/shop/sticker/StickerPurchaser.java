/*
 * Tracks one purchase task at a time: each purchase call cancels the current task and starts a new
 * PurchaseTask on the shared background executor.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.util.ThreadPools;

public final class StickerPurchaser {
    private PurchaseTask task;

    public final void purchase(ShopSticker shopsticker, StickerPurchaseCallback stickerpurchasecallback) {
        cancelPurchase();
        task = new PurchaseTask(this, shopsticker, stickerpurchasecallback);
        task.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
    }

    public final void purchaseWithExtra(ShopSticker shopsticker, String s, int i, StickerPurchaseCallback stickerpurchasecallback) {
        cancelPurchase();
        task = new PurchaseTask(this, shopsticker, s, i, stickerpurchasecallback);
        task.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
    }

    public final void cancelPurchase() {
        if (task != null) {
            if (!task.isCancelled()) {
                // Cancelling with true may interrupt the running work, and a cancelled AsyncTask
                // does not run onPostExecute, so its result is dropped.
                task.cancel(true);
            }
            task = null;
        }
    }
}
