/*
 * Opens a link from the detail screen and then finishes the activity with its result. A non-null
 * url goes through IntentUtils.openUrl; otherwise fallbackUrl goes to IntentUtils.openDefault.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.ActivityNotFoundException;
import android.view.View;

import jp.quatenex.line.androig.util.IntentUtils;

final class OpenLinkClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;
    final String url;
    final String fallbackUrl;

    OpenLinkClickListener(ShopStickerDetailActivity activity, String fallbackUrl, String url)
    {
        this.activity = activity;
        this.url = fallbackUrl;
        this.fallbackUrl = url;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            if (url != null)
            {
                IntentUtils.openUrl(activity.context, url);
            }
            else
            {
                IntentUtils.openDefault(activity.context, fallbackUrl);
            }
            // Reached only if the open call returned. An ActivityNotFoundException skips finishing
            // and leaves the screen open.
            activity.finishWithResult();
        }
        catch (ActivityNotFoundException e)
        {
        }
    }
}
