package com.linecorp.linepay.activity.payment.view;

import android.widget.CompoundButton;

/**
 * Any agreement checkbox change re-checks whether the payment's agreements are complete.
 */
final class AgreementCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final NonSubscriberPaymentAgreementView view;

    AgreementCheckChangeListener(NonSubscriberPaymentAgreementView view)
    {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        view.notifyIfChanged();
    }
}
