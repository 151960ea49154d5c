/*
 * Starts a sticker download or purchase straight from the detail screen's button. For an
 * unpurchased sticker it first logs a buy click. Then the button turns busy and the purchaser runs
 * with the activity's purchase callback, which receives the outcome.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.AnalyticsTracker2;
import unnamed.EventBuilder;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;

final class DownloadStickerClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    DownloadStickerClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Both the sticker and the purchaser must be loaded; an early click does nothing.
        if (activity.sticker == null || activity.purchaser == null)
        {
            return;
        }

        // Only unpurchased stickers log the buy event; for purchased ones the same purchase call
        // still runs.
        if (!activity.sticker.isPurchased())
        {
            EventBuilder eventBuilder = EventTracker.newEvent(EventCode.STICKERSHOP_STICKER_DETAIL_BUY_STICKER_CLICK)
                .put( ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(activity.sticker.getId()));
            // The event type is optional; without it the event carries just the sticker id.
            if (activity.sticker.getEventType() != null)
            {
                eventBuilder.put(ParamKey.STICKERSHOP_STICKER_TYPE, String.valueOf(activity.sticker.getEventType().getValue()));
            }
            eventBuilder.send();
        }

        activity.showDownloadProgress();
        // Disables the button and shows the spinner in place of the label. The label is set
        // INVISIBLE, so it keeps its space.
        activity.purchaseButton.setClickable(false);
        activity.progressView.setVisibility(View.VISIBLE);
        activity.purchaseButtonText.setVisibility(View.INVISIBLE);
        activity.purchaser.purchase(activity.sticker, activity.purchaseCallback);
        // Sent once the purchase call returns, whatever its outcome.
        AnalyticsTracker2.getInstance().track("line.sticker.download");
    }
}
