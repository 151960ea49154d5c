package com.linecorp.linepay.activity.transfer;

import com.linecorp.linepay.util.PayFlowUtil;

import unnamed.CacheableSettingsManager;
import unnamed.PayFlowState;
import unnamed.PaymentInfoResult;
import unnamed.ServiceLocator;

/**
 * Loads what the transfer screen lacks: the balance and session data named by the SettingFlag
 * mask, and the pay flow of the transfer key when it has none. Then shows the amount and the
 * content, or the error view.
 */
final class SettingsLoadTask implements Runnable
{
    final TransferActivity activity;
    final int settings;

    SettingsLoadTask(TransferActivity activity, int settings)
    {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void run()
    {
        try
        {
            if (settings > 0)
            {
                PaymentInfoResult result = ServiceLocator.getPayment().getPaymentInfo(settings);
                if (result.balance != null)
                    activity.balanceInfo = result.balance;
                if (result.transactionSetup != null)
                    PayFlowState.getInstance().setSessionData(result.transactionSetup);
            }
            if (activity.paymentKey != null && CacheableSettingsManager.getInstance().querySettings(activity.paymentKey) == null)
            {
                PayFlowUtil.loadPayFlow(activity.paymentKey);
            }
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if (activity.isFinishingOrDestroyed())
                        return;
                    activity.d();
                    activity.showContentView();
                }
            });
        }
        catch (final Throwable error)
        {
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
