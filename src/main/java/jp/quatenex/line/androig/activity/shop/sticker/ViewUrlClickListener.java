/*
 * Opens a URL with a generic view intent and, when some app takes it, finishes the detail screen
 * with a result.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ViewUrlClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;
    final String url;

    ViewUrlClickListener(ShopStickerDetailActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view)
    {
        // Parsed outside the try, so only a missing handler activity is caught.
        Uri uri = Uri.parse(url);
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            // Skipped when no app handles the URI: the ActivityNotFoundException is swallowed and
            // the screen stays open.
            activity.finishWithResult();
        }
        catch (ActivityNotFoundException e)
        {
        }
    }
}
