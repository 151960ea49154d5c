/*
 * Redraws the my-list screen from the adapter's current data without reloading it.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

//表示のみ更新
final class MyListRefreshRunnable implements Runnable {

    final ShopStickerMyListActivity activity;

    MyListRefreshRunnable(ShopStickerMyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing when the adapter has not been created yet.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
            activity.refreshView();
        }
    }

}
