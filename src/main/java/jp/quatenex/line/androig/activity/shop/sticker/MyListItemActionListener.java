/*
 * Handles per-row requests from the my-list screen. A delete request opens a confirmation dialog
 * wired to DeleteConfirmClickListener, and a move request starts dragging the row.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialogBuilder;

final class MyListItemActionListener implements MyListItemListener {

    final ShopStickerMyListActivity activity;

    MyListItemActionListener(ShopStickerMyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteRequest(int position) {
        // Set before the dialog appears, and cleared by the confirm handler. Cancel has no
        // listener, so after a cancel the flag stays true until the next request sets it again.
        activity.confirmingDelete = true;
        // The item and position are captured now, so the confirm handler deletes the row that was
        // at this position when the dialog opened.
        final ShopSticker item = activity.adapter.getItem(position);
        new AlertDialogBuilder(activity.context)
        .setMessage(activity.context.getString(R.string.android_delete_item))
        .setPositiveButton(
                activity.context.getString(R.string.set_ok),
                new DeleteConfirmClickListener(this, item, position))
                .setNegativeButton(activity.context.getString(R.string.cancel), null)
                .create()
                .show();
    }

    @Override
    public void onStartMove(int position) {
        // A drag starts only when move mode is off, so a move request during a drag is ignored.
        if (!activity.dragListView.isMoveMode()) {
            activity.dragListView.setMoveMode(true);
            activity.dragListView.startDrag(position);
        }
    }

}
