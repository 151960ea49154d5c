/*
 * Once a sticker and a purchaser exist, a click shows download progress and asks for confirmation
 * in a dialog. The purchase itself runs only from DeleteConfirmListener, when the user confirms.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class DeleteStickerClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    DeleteStickerClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // DeleteConfirmListener needs both of these later, so a click before they load is ignored.
        if (activity.sticker == null || activity.purchaser == null)
        {
            return;
        }

        activity.showDownloadProgress();
        // The confirm message is a string resource formatted with the sticker's author, and the
        // dialog has no title.
        String message = activity.getString(2131169152,
                activity.sticker.getAuthor());
        DialogUtils.showConfirmDialog(activity.context, null, message, new DeleteConfirmListener(this), true);
    }
}
