/*
 * Handles the result of the charge terms request on ChargeTermsAndConditionsActivity. Failures go
 * to the activity's handleError.
 */
package com.linecorp.linepay.activity.charge;

import android.os.Handler;

import com.linecorp.linepay.IntentFactory;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PayFlowState;

/**
 * After the terms request succeeds, sets the agreed term "displayBaseOnTheSettlementMethod" to
 * true, opens the charge screen and finishes this one.
 */
final class ChargeTermsCallback extends AsyncTaskCallback
{
    ChargeTermsCallback(ChargeTermsAndConditionsActivity chargetermsandconditionsactivity, Handler handler)
    {
        super(handler);
        activity = chargetermsandconditionsactivity;
    }

    final ChargeTermsAndConditionsActivity activity;

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        // The progress indicator closes on both outcomes.
        activity.dismissProgress();
        if(flag)
        {
            PayFlowState.getInstance().getCardInfo().agreedTerms.put("displayBaseOnTheSettlementMethod", Boolean.valueOf(true));
            // The intent extra "intent_key_charge_type" must name a ChargeType constant, because
            // Enum.valueOf throws on an unknown or null name.
            activity.startActivity(IntentFactory.createChargeIntent(activity, ChargeType.valueOf(activity.getIntent().getStringExtra("intent_key_charge_type"))));
            // The terms screen is finished after the charge screen is started, so Back does not
            // return to it.
            activity.finish();
            return;
        } else
        {
            activity.handleError(throwable);
            return;
        }
    }
}
