package com.linecorp.linepay.activity.payment;

import unnamed.ServiceLocator;

/**
 * Takes a request token off the UI thread, then submits the card payment under it. When the
 * token cannot be had, or the entry turns out incomplete, the waiting state ends and the terms
 * unlock.
 */
final class PaymentSubmitTask implements Runnable
{
    final NonSubcriberPayFragment fragment;

    PaymentSubmitTask(NonSubcriberPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        String token = null;
        Throwable failure = null;
        try
        {
            token = ServiceLocator.getPayment().issueRequestToken();
        }
        catch (Throwable t)
        {
            failure = t;
        }
        final String requestToken = token;
        final Throwable error = failure;
        fragment.activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if (fragment.activity.isFinishingOrDestroyed())
                {
                    return;
                }
                if (requestToken != null)
                {
                    fragment.pendingRequestId = requestToken;
                    if (fragment.submitPayment(requestToken))
                    {
                        return;
                    }
                    fragment.pendingRequestId = null;
                }
                fragment.activity.stopWaiting();
                fragment.activity.dismissDialog();
                fragment.agreementView.setAgreementsEnabled(false);
                if (error != null)
                {
                    fragment.handlePaymentError(error);
                }
            }
        });
    }
}
