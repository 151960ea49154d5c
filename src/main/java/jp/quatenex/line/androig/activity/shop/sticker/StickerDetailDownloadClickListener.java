/*
 * Starts a sticker download from the detail screen when the button is tapped, but only if
 * external-storage read permission is granted and the activity holds a non-negative package id. It
 * then opens the download screen for that id and records an analytics event; otherwise the tap
 * does nothing.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AnalyticsTracker;

final class StickerDetailDownloadClickListener
    implements android.view.View.OnClickListener
{

    final ShopStickerDetailActivity activity;

    StickerDetailDownloadClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(PermissionUtils.hasPermission(activity.context, "android.permission.READ_EXTERNAL_STORAGE") && activity.packageId >= 0L)
        {
            activity.startDownload();
            ShopStickerDownloadActivity.launch(activity.context, activity.packageId);
            AnalyticsTracker.getInstance().track("line.sticker.download");
        }
    }
}
