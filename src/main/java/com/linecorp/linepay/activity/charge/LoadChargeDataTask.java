/*
 * Runs on a pool thread and fetches, in one call, only the payment data that ChargeActivity does
 * not yet hold. It writes the results into the activity and PayFlowState, fills the deposit
 * settings from the cache, and recomputes the maximum amount. It then posts OnChargeDataLoadedTask
 * to the UI thread. If any step throws, it posts ChargeDataErrorTask instead, and the loaded task
 * never runs.
 */
package com.linecorp.linepay.activity.charge;

import unnamed.PaymentInfoResult;
import unnamed.PaymentInfoType;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.PayFlowState;
import unnamed.ServiceLocator;

final class LoadChargeDataTask
    implements Runnable
{
    LoadChargeDataTask(ChargeController chargecontroller)
    {
        owner = chargecontroller;
    }

    final ChargeController owner;

    public final void run()
    {
        byte byte0 = 0;
        int i = byte0;
        // The request mask is built from bits, one for each missing item. For example, if
        // transactionConfig is null but settlementInfo and the session data are present, only the
        // BALANCE bit is set. If nothing is missing, the mask is 0 and the call is still made.
        if(owner.activity.transactionConfig == null)
            i = PaymentInfoType.BALANCE.getValue() | 0;
        int j = i;
        if(owner.activity.settlementInfo == null)
            j = i | PaymentInfoType.USER_INFO_EX.getValue();
        // The session data is copied from PayFlowState first, so the TRANSACTION_SETUP bit is
        // requested only when neither place has it.
        owner.activity.setupInfo = PayFlowState.getInstance().getSessionData();
        i = j;
        if(owner.activity.setupInfo == null)
            i = j | PaymentInfoType.TRANSACTION_SETUP.getValue();
        try
        {
            Object obj = ServiceLocator.getPayment().getPaymentInfo(i);
            // Each result field is applied only when it is non-null, so values already held are
            // not cleared by an omitted field.
            if(((PaymentInfoResult) (obj)).balance != null)
                owner.activity.transactionConfig = ((PaymentInfoResult) (obj)).balance;
            if(((PaymentInfoResult) (obj)).userInfoEx != null)
                owner.activity.settlementInfo = ((PaymentInfoResult) (obj)).userInfoEx;
            if(((PaymentInfoResult) (obj)).transactionSetup != null)
            {
                // The new setup is written to PayFlowState too, so later tasks find it without
                // fetching again.
                PayFlowState.getInstance().setSessionData(((PaymentInfoResult) (obj)).transactionSetup);
                owner.activity.setupInfo = ((PaymentInfoResult) (obj)).transactionSetup;
            }
            if(((PaymentInfoResult) (obj)).countrySettingV4 != null)
                PayFlowState.getInstance().setPaymentInfo(((PaymentInfoResult) (obj)).countrySettingV4);
            if(owner.activity.depositFlowInfo == null)
                owner.activity.depositFlowInfo = PaymentSettingsCacheUtil.loadCacheableSettings();
            // This runs inside the try, so a bad limit string is reported through
            // ChargeDataErrorTask.
            owner.updateMaxAmount();
            owner.activity.runOnUiThread(new OnChargeDataLoadedTask(this));
        }
        catch(Throwable throwable)
        {
            owner.activity.runOnUiThread(new ChargeDataErrorTask(this, throwable));
        }
    }
}
