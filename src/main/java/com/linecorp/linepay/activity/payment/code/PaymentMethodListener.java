/*
 * Callbacks a payment method view sends to its host for balance, info, registration and method
 * selection.
 */
package com.linecorp.linepay.activity.payment.code;

import unnamed.PaymentMethod;

public interface PaymentMethodListener {
    void onBalanceRequested();

    void onInfoRequested();

    void onMethodSelected(PaymentMethod paymentMethod);

    void onRegisterRequested();
}
