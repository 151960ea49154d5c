/*
 * Runs when the user confirms deleting one sticker from the my-list screen. It deletes the
 * sticker's data first, then removes the row, and shows the empty state once only one row is left.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import java.io.IOException;

import unnamed.MovieException;
import unnamed.StickerDownloader;

final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

    final MyListItemActionListener parent;
    final ShopSticker item;
    final int position;

    DeleteConfirmClickListener(MyListItemActionListener parent, ShopSticker item, int position) {
        this.parent = parent;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parent sets this flag before it shows the dialog, and it is cleared here on first
        // use, so a repeated callback does nothing.
        if(parent.activity.confirmingDelete) {
            parent.activity.confirmingDelete = false;
            try {
                // This runs before removeItem, so a delete that throws leaves the row in the list.
                StickerDownloader.getInstance().deleteSticker(item.getId());
                parent.activity.adapter.removeItem(position);
                if (parent.activity.adapter.getCount() == 1) {
                    // emptyの場合はemptyState
                    parent.activity.showEmptyState();
                }
            } catch (MovieException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
        }
    }

}
