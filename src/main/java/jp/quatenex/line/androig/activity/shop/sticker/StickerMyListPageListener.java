/*
 * Moves a sticker within the my-list adapter during drag and drop: onDrag removes the item and
 * keeps it in the activity, and onDrop inserts that item at the drop position.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class StickerMyListPageListener implements jp.quatenex.line.androig.customview.DragAndDropListener {
    final ShopStickerMyListActivity activity;

    StickerMyListPageListener(ShopStickerMyListActivity shopstickermylistactivity) {
        activity = shopstickermylistactivity;
    }

    @Override
    public final void onDrop(int i) {
        if (activity.stickerAdapter != null && activity.draggedSticker != null) {
            // A drop at position 0 is placed at position 1.
            if (i == 0) {
                i = 1;
            }
            activity.stickerAdapter.insertItem(activity.draggedSticker, i);
        }
    }

    @Override
    public final void onDrag(int i) {
        if (activity.stickerAdapter != null) {
            // onDrop relies on this stored item, so a drag must come before its drop.
            activity.draggedSticker = activity.stickerAdapter.removeItemAt(i);
        }
    }
}
