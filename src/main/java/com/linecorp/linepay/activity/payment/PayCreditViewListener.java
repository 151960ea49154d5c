/*
 * The credit row and the accepted card row both call showTermsOfService, so every card
 * registration from this screen starts at the terms.
 */
package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.PaymentCreditView;
import com.linecorp.linepay.activity.payment.view.PaymentCreditViewListener;

/**
 * The register-a-card row starts card registration through the card terms.
 */
final class PayCreditViewListener implements PaymentCreditViewListener
{
    final PaymentPayFragment fragment;

    PayCreditViewListener(PaymentPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAddCreditCard(PaymentCreditView view)
    {
        fragment.showTermsOfService();
    }
}
