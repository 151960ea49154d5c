/*
 * Opens an app link from the sticker detail screen in whatever activity handles it. When a sticker
 * is loaded, it logs a shop event first.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;

final class DownloadAppClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;
    final String appUrl;

    DownloadAppClickListener(ShopStickerDetailActivity activity, String appUrl)
    {
        this.activity = activity;
        this.appUrl = appUrl;
    }

    @Override
    public final void onClick(View v)
    {
        // Without a sticker, logging is skipped but the link still opens.
        if (activity.sticker != null)
        {
            // The sticker's description URL is sent as the app id parameter.
            EventTracker.newEvent(EventCode.STICKERSHOP_CLICK_DOWNLOAD_APP_IN_STICKER_DETAIL).put(
                    ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(activity.sticker.getId()))
                    .put(ParamKey.STICKERSHOP_APP_ID, activity.sticker.getDescriptionUrl()).send();
        }
        final Uri uri = Uri.parse(appUrl);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Asks Android to start the handling activity as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
