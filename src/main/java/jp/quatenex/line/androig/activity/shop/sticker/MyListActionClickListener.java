/*
 * Handles the two action buttons on the my-list screen. The refresh button downloads every listed
 * sticker, and the delete button asks for confirmation before all downloads are cancelled.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.Manifest;
import android.view.View;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.StickerDownloadManager;

final class MyListActionClickListener implements View.OnClickListener {

    final ShopStickerMyListActivity activity;

    MyListActionClickListener(ShopStickerMyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh: // Download All
                // Without read permission on external storage the tap does nothing, and nothing is
                // shown.
                if(PermissionUtils.hasPermission(this.activity.context,  Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    List<ShopSticker> list = this.activity.adapter.getItems();
                    // The download takes every item the adapter holds, in adapter order, and
                    // passes no per-batch listener.
                    StickerDownloadManager.getInstance().loadStickers(list, null);
                }
                return;
            case R.id.btn_delete: // Cancel
                // Keeps a second confirmation dialog from opening while one is already showing.
                if (activity.dialog != null && activity.dialog.isShowing()) {
                    return;
                }
                // The dialog is kept on the activity, so the check above can see it on the next
                // tap.
                activity.dialog = DialogUtils.showConfirm(activity.context, null, activity.getString(R.string.android_delete_all), 
                        new DeleteDialogClickListener(activity), true);
                return;
        }
    }

}
