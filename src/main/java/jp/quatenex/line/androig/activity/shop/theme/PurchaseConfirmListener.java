/*
 * Positive-button handler of the purchase confirmation dialog. It builds a THEME PresentKey from
 * the activity's current product, the receiver and the price, and hands it to GiftManager together
 * with the supplied GiftListener. It then hides the content behind the progress view and records
 * either a gift event or a purchase event in analytics.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;
import android.view.View;

import unnamed.AnalyticsTracker2;
import unnamed.GiftListener;
import unnamed.GiftManager;
import unnamed.PaymentManager;
import unnamed.PresentKey;
import unnamed.ProductType;

final class PurchaseConfirmListener implements android.content.DialogInterface.OnClickListener {

    final ShopThemeDetailActivity activity;
    /**
     * True pays from existing balance through sendPresent; false clears the Google payment and
     * goes through loadPresent.
     */
    final boolean useBalance;
    /** Who gets the theme: the friend a present goes to; null for one bought for oneself. */
    final String receiverMid;
    final int price;
    final GiftListener callback;
    /**
     * Selects only the analytics event name; useBalance chooses the purchase path.
     */
    final boolean isGift;

    PurchaseConfirmListener(ShopThemeDetailActivity activity, boolean useBalance, String receiverMid, int price, GiftListener callback, boolean isGift) {
        this.activity = activity;
        this.useBalance = useBalance;
        this.receiverMid = receiverMid;
        this.price = price;
        this.callback = callback;
        this.isGift = isGift;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (useBalance) {
            GiftManager.getInstance().sendPresent(
                    new PresentKey(ProductType.THEME, activity.product, receiverMid, price),
                    callback);

        } else {
            // The pending Google payment is cleared before loadPresent is called.
            PaymentManager.getInstance().clearGooglePayment();
            GiftManager.getInstance().loadPresent(
                    new PresentKey(ProductType.THEME, activity.product, receiverMid, price),
                    callback);
        }
        // The views stay swapped until something sets them back, as PurchaseResultTask.run does
        // first.
        activity.contentView.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
        if (isGift) {
            AnalyticsTracker2.getInstance().track("line.theme.gift.send");
        } else {
            AnalyticsTracker2.getInstance().track("line.theme.purchase");
        }
    }
}
