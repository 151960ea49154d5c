/*
 * Answers a sticker message change by posting a PresentBoxUpdateRunnable to the activity's UI
 * thread, which reloads the received gift box tab if it is showing.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.StickerMessageListener;

final class PresentBoxUpdateListener
    implements StickerMessageListener {
    final ShopStickerPresentBoxActivity activity;

    PresentBoxUpdateListener(ShopStickerPresentBoxActivity shopstickerpresentboxactivity) {
        activity = shopstickerpresentboxactivity;
    }

    @Override
    public final void onChanged() {
        activity.runOnUiThread(new PresentBoxUpdateRunnable(this));
    }
}
