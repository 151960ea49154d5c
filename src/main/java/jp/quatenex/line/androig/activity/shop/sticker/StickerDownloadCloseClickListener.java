/*
 * Click handler that only closes the download screen; unlike the cancel dialog handler, it does
 * not cancel the download.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class StickerDownloadCloseClickListener
    implements android.view.View.OnClickListener
{
    final ShopStickerDownloadActivity activity;

    StickerDownloadCloseClickListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
