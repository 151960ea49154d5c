/*
 * Click handler that shows the download activity's download dialog again each time the view is
 * tapped.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class StickerDownloadRetryClickListener
    implements android.view.View.OnClickListener
{
    final ShopStickerDownloadActivity activity;

    StickerDownloadRetryClickListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.showDownloadDialog();
    }
}
