/*
 * Dialog button handler that cancels the download for the activity's sticker id and then closes
 * the download screen. It reads activity.sticker directly, so the sticker must be set before this
 * button can be pressed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import unnamed.StickerDownloader;

final class StickerDownloadCancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final ShopStickerDownloadActivity activity;

    StickerDownloadCancelClickListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        StickerDownloader.getInstance().cancelDownload(activity.sticker.getId());
        activity.finish();
    }
}
