/*
 * Decides what a click on a payment method row means: a balance row for which isLevelNine holds
 * asks for balance, a card row without a card asks for registration, and both uncheck the radio
 * button; any other balance or card click selects the method.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;

import com.linecorp.linepay.util.PayDialogUtil;

import unnamed.PayFlowState;
import unnamed.PaymentMethod;

final class PaymentMethodClickListener implements View.OnClickListener {
    final PaymentMethodView view;

    PaymentMethodClickListener(PaymentMethodView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View thisView) {
        // Without a listener the click is ignored entirely, and the radio button keeps its state.
        if (this.view.listener != null) {
            if (this.view.paymentType == PaymentMethod.BALANCE) {
                // The level comes from the cached card info, so that info must be loaded before a
                // balance row is clicked.
                if (PayDialogUtil.isLevelNine(PayFlowState.getInstance().getCardInfo().level)) {
                    this.view.listener.onBalanceRequested();
                    this.view.radioButton.setChecked(false);
                } else {
                    this.view.listener.onMethodSelected(this.view.paymentType);
                }
            } else if (this.view.paymentType == PaymentMethod.CREDIT_CARD) {
                if (this.view.creditCard == null) {
                    this.view.listener.onRegisterRequested();
                    this.view.radioButton.setChecked(false);
                } else {
                    this.view.listener.onMethodSelected(this.view.paymentType);
                }
            }
        }
    }
}
