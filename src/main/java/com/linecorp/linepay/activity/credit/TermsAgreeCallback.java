/*
 * Completion handler for agreeing to the credit card terms. It hides the progress first. On
 * success it records the agreement in the shared PayFlowState card info and closes the screen with
 * RESULT_OK (-1); on failure it shows the error and the screen stays open.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import unnamed.PayFlowState;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class TermsAgreeCallback extends AsyncTaskCallback
{

    final CreditCardTermsAndConditionsActivity activity;

    TermsAgreeCallback(CreditCardTermsAndConditionsActivity creditcardtermsandconditionsactivity, Handler handler)
    {
        super(handler);
        activity = creditcardtermsandconditionsactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        activity.hideProgress();
        if (flag)
        {
            CreditCardTermsAndConditionsActivity termsActivity = activity;
            // If the flow state holds no card info, the agreement is not recorded, but the screen
            // still closes as successful.
            if (PayFlowState.getInstance().getCardInfo() != null)
            {
                // The agreement is stored under the key "creditCardTermsOfService" in the card
                // info's agreedTerms map.
                PayFlowState.getInstance().getCardInfo().agreedTerms.put("creditCardTermsOfService", Boolean.valueOf(true));
            }
            termsActivity.setResult(-1);
            termsActivity.finish();
            return;
        } else
        {
            activity.showError(throwable);
            return;
        }
    }
}
