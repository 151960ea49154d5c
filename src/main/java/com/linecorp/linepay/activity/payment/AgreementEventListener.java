package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.ScrollViewListener;

/**
 * The terms of the payment screen: the pay button is enabled only while the required terms are
 * agreed and the card entry is complete.
 */
final class AgreementEventListener implements ScrollViewListener
{
    final NonSubcriberPayFragment fragment;

    AgreementEventListener(NonSubcriberPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onAgreementChanged(boolean agreed)
    {
        fragment.payButton.setEnabled(agreed && fragment.cardInputView.isInputValid());
    }
}
