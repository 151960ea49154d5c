/*
 * When the load-error dialog from StickerDownloadLoadListener is dismissed, finishes the download
 * activity only if its exitOnError flag is set; otherwise the screen stays open.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

final class StickerDownloadDismissListener
    implements android.content.DialogInterface.OnDismissListener
{
    final StickerDownloadLoadListener parent;

    StickerDownloadDismissListener(StickerDownloadLoadListener downloadLoadListener)
    {
        parent = downloadLoadListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        if(parent.activity.exitOnError)
            parent.activity.finish();
    }
}
