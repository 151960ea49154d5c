/*
 * Runs on the UI thread to reload the activity's sticker list and then refresh its views, after
 * BooleanEventListener reports a true result.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class ReloadStickerListRunnable implements Runnable {
    final BooleanEventListener listener;

    ReloadStickerListRunnable(BooleanEventListener booleaneventlistener) {
        listener = booleaneventlistener;
    }

    @Override
    public final void run() {
        listener.activity.loadStickers(true);
        listener.activity.refreshViews();
    }
}
