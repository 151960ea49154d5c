/*
 * Opens the author's sticker list from the detail screen when the author name is tapped, passing
 * along the sticker's banner URL and title, then logs an analytics event.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class AuthorNameClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    AuthorNameClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Does nothing, and logs nothing, until the detail activity has a sticker.
        if (activity.sticker != null)
        {
            String url = activity.sticker.getBannerUrl();
            String text = activity.sticker.getTitle();
            // The final false is passed to createIntent as given, and the intent is built with the
            // detail activity as its context.
            Intent intent = ShopAuthorsStickerListActivity.createIntent(activity, url, text, false);
            activity.startActivity(intent);
            // Tracked only after startActivity returns, so a launch that throws records no event.
            AnalyticsTracker.getInstance().trackEvent(GaEvent.STICKER_DETAIL_AUTHORNAME);
        }
    }
}
