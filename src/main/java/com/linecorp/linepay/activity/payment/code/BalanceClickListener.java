/*
 * Forwards a click on a payment method view to that view's listener as a balance request, and does
 * nothing while no listener is set.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;

final class BalanceClickListener implements View.OnClickListener {
    final PaymentMethodView view;

    BalanceClickListener(PaymentMethodView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        if (this.view.listener != null) {
            this.view.listener.onBalanceRequested();
        }
    }
}
