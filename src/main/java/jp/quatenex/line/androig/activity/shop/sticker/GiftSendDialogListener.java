/*
 * Dialog handler that sends a sticker as a gift. It shows a progress dialog, clears Google payment
 * state, then runs purchaseWithExtra for the activity's present mid.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import unnamed.AnalyticsTracker2;
import unnamed.PaymentManager;

final class GiftSendDialogListener implements DialogInterface.OnClickListener
{
    final ShopStickerDetailActivity activity;

    GiftSendDialogListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The progress message comes from a string resource and goes up before the purchase call.
        activity.activityHelper.showProgressDialog(activity.context.getString(2131169145));
        PaymentManager.getInstance().clearGooglePayment();
        // Reads the sticker and the purchaser with no null check, so the dialog must only be shown
        // once both are loaded.
        activity.purchaser.purchaseWithExtra(activity.sticker, activity.presentMid, 1, activity.purchaseCallback);
        AnalyticsTracker2.getInstance().track("line.sticker.gift.send");
    }
}
