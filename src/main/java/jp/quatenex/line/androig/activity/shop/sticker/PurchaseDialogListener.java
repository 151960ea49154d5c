/*
 * Dialog handler for confirming a sticker purchase. It logs a buy click with the sticker id and,
 * when present, the event type. Then it shows a progress dialog, clears Google payment state and
 * starts the purchase; the activity's purchase callback receives the outcome.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import unnamed.AnalyticsTracker2;
import unnamed.EventBuilder;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.PaymentManager;

final class PurchaseDialogListener implements DialogInterface.OnClickListener
{
    final ShopStickerDetailActivity activity;

    PurchaseDialogListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Reads activity.sticker without a null check, so the dialog must only appear once a
        // sticker is loaded.
        EventBuilder eventBuilder = EventTracker
                .newEvent(EventCode.STICKERSHOP_STICKER_DETAIL_BUY_STICKER_CLICK).put(
                        ParamKey.STICKERSHOP_STICKER_ID,
                        String.valueOf(activity.sticker.getId()));

        // The type parameter is added only when the sticker has an event type; otherwise the event
        // carries the id alone.
        if (activity.sticker.getEventType() != null)
        {
            eventBuilder.put(ParamKey.STICKERSHOP_STICKER_TYPE, String.valueOf(activity.sticker.getEventType().getValue()));
        }
        eventBuilder.send();

        // The progress dialog goes up before the purchase call and uses the same string resource
        // as GiftSendDialogListener.
        activity.activityHelper.showProgressDialog(activity.context.getString(2131169145));
        PaymentManager.getInstance().clearGooglePayment();
        // A plain purchase, unlike the gift path, which uses purchaseWithExtra with the present
        // mid.
        activity.purchaser.purchase(activity.sticker, activity.purchaseCallback);
        AnalyticsTracker2.getInstance().track("line.sticker.purchase");
    }
}
