package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.util.CardBinLookup;

import com.linecorp.linepay.PayBaseFragmentActivity;

/**
 * Connects the card payment fragment to the non-subscriber payment screen: once the payment is
 * done the screen leaves RESERVED for AUTH_WAIT and shows the confirmation fragment.
 */
final class PaymentFragmentListener implements PaymentListener {
    final NonSubscriberPaymentActivity activity;

    PaymentFragmentListener(NonSubscriberPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final PayBaseFragmentActivity getPayActivity() {
        return this.activity;
    }

    @Override
    public final void onDone() {
        this.activity.status = PaymentStep2.AUTH_WAIT;
        this.activity.showConfirmFragment();
    }

    @Override
    public final void onPayClicked() {
        CardBinLookup.startScan(this.activity, 200);
    }
}
