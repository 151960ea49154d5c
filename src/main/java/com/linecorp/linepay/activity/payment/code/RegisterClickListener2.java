/*
 * Forwards a click to the payment method view's listener as a registration request, and ignores it
 * while no listener is set.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;

final class RegisterClickListener2 implements View.OnClickListener {
    final PaymentMethodView view;

    RegisterClickListener2(PaymentMethodView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        if (this.view.listener != null) {
            this.view.listener.onRegisterRequested();
        }
    }
}
