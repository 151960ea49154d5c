/*
 * Runs off the UI thread. It fetches the payment info named by the flag mask into the shared
 * PayFlowState singleton, fills the activity's cached settings if they are absent, and then posts
 * refreshTransfer to the UI thread. Any throwable from these steps posts showErrorView instead, so
 * refreshTransfer runs only when every load succeeded.
 */
package com.linecorp.linepay.activity.transfer;

import unnamed.PaymentSettingsCacheUtil;
import unnamed.PayFlowState;
import unnamed.PaymentInfoResult;
import unnamed.ServiceLocator;

/**
 * Loads the settings named by flag (a PaymentInfoType mask, possibly 0), stores them in
 * PayFlowState, then loads the transfer on the UI thread. A failure shows the error view.
 */
final class LoadSettingsTask implements Runnable
{
    final TransferDetailActivity activity;
    final int flag;

    LoadSettingsTask(TransferDetailActivity activity, int flag)
    {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run()
    {
        try
        {
            // A zero mask asks for nothing, so the service call is skipped and only the cached
            // settings are loaded.
            if (flag != 0)
            {
                PaymentInfoResult result = ServiceLocator.getPayment().getPaymentInfo(flag);
                PayFlowState state = PayFlowState.getInstance();
                // Each part is stored only when the reply has it, so a missing part keeps what
                // PayFlowState held before.
                if (result.userInfoEx != null)
                    state.setCardInfo(result.userInfoEx);
                if (result.countrySettingV4 != null)
                    state.setPaymentInfo(result.countrySettingV4);
                if (result.transactionSetup != null)
                    state.setSessionData(result.transactionSetup);
            }
            // The settings are loaded once per activity, and a later run reuses the value already
            // there.
            if (activity.myProfileInfo == null)
            {
                activity.myProfileInfo = PaymentSettingsCacheUtil.loadCacheableSettings();
            }
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if (!activity.isFinishingOrDestroyed())
                        activity.refreshTransfer();
                }
            });
        }
        catch (final Throwable error)
        {
            // Throwable also covers runtime errors and Errors, so a failure ends in the error view
            // rather than escaping from the worker.
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if (!activity.isFinishingOrDestroyed())
                        activity.showErrorView(error);
                }
            });
        }
    }
}
