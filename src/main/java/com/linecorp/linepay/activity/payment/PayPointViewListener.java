package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.PaymentPointInputDialog;
import com.linecorp.linepay.activity.payment.view.PaymentPointView;
import com.linecorp.linepay.activity.payment.view.PaymentPointViewListener;

/**
 * Typed points are applied through processPayment; using all points pays what they cover.
 */
final class PayPointViewListener implements PaymentPointViewListener
{
    final PaymentPayFragment fragment;

    PayPointViewListener(PaymentPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onInputPoint(PaymentPointView view)
    {
        PaymentPointInputDialog dialog = new PaymentPointInputDialog(fragment.getActivity(), view.getPointAmount(),
            new PaymentPointInputDialog.PointInputListener()
            {
                @Override
                public void onPointEntered(String amount)
                {
                    fragment.processPayment(amount);
                }
            });
        // processPayment closes the dialog once the amounts for the typed points are applied.
        fragment.progressDialog = dialog;
        dialog.show();
    }

    @Override
    public void onUseAllPoints(PaymentPointView view)
    {
        fragment.payRemainingAmount();
    }
}
