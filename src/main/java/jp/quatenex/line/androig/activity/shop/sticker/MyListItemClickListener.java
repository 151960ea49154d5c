/*
 * Opens the detail screen for a sticker tapped on the my-list screen.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;
import android.widget.AdapterView;

// ShopListをクリックした
final class MyListItemClickListener implements AdapterView.OnItemClickListener {

    final ShopStickerMyListActivity activity;

    MyListItemClickListener(ShopStickerMyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing while the list has no adapter or is in edit mode.
        if (activity.adapter == null || activity.editMode) {
            return;
        }
        // Listから情報を抜き出して、品料詳細へ
        ShopSticker sticker = activity.adapter.getItem(position);
        // Only sticker rows open a detail screen, and every other row type ignores the tap.
        switch (sticker.type) {
            case STICKER:
                ShopStickerDetailActivity.startFromMyList(activity.context, sticker.getId());
                return;
            default:
                return;
        }
    }
}
