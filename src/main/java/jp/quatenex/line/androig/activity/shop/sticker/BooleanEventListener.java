/*
 * Handles a Boolean result by marking the activity's update check as requested and, for true,
 * reloading its sticker list on the UI thread.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.Listener;

final class BooleanEventListener implements Listener {
    final ShopStickerMyListActivity activity;

    BooleanEventListener(ShopStickerMyListActivity shopstickermylistactivity) {
        activity = shopstickermylistactivity;
    }

    @Override
    public final void onComplete(Object obj) {
        if (obj instanceof Boolean) {
            boolean flag = ((Boolean)obj).booleanValue();
            // Set for any Boolean result, so showList in StickerListLoadCallback will not start
            // another update check.
            activity.updateCheckRequested = true;
            if (flag && activity.resumed && !activity.editMode && activity.stickerAdapter != null) {
                activity.runOnUiThread(new ReloadStickerListRunnable(this));
            }
        }
    }
}
