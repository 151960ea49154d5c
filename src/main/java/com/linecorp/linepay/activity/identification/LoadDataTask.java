/*
 * Background job for DocumentLoader that fetches the secondary options, primary options and
 * payment info from the payment service, then returns control to the UI thread with either the
 * data or the error.
 */
package com.linecorp.linepay.activity.identification;

import unnamed.PayFlowState;
import unnamed.ServiceLocator;

final class LoadDataTask
    implements Runnable
{

    LoadDataTask(DocumentLoader documentloader)
    {
        super();
        loader = documentloader;
    }

    public final void run()
    {
        try
        {
            // Each fetch runs only while its field is still null, so a repeated load keeps
            // whatever an earlier run already got.
            if(loader.activity.secondaryOptions == null)
                loader.activity.secondaryOptions = ServiceLocator.getPayment().getSecondaryOptions();
            if(loader.activity.primaryOptions == null)
                loader.activity.primaryOptions = ServiceLocator.getPayment().getPrimaryOptions();
            if(loader.activity.method == null)
            {
                loader.activity.method = ServiceLocator.getPayment().getPaymentInfo();
                // The payment info is also shared through PayFlowState.
                PayFlowState.getInstance().setPaymentInfo(loader.activity.method);
            }
            loader.activity.runOnUiThread(new ApplyLoadedDataRunnable(this));
            return;
        }
        catch(Throwable throwable)
        {
            // A throwable from any fetch skips the remaining steps and is shown on the UI thread
            // through ReportErrorRunnable.
            loader.activity.runOnUiThread(new ReportErrorRunnable(this, throwable));
        }
    }

    final DocumentLoader loader;
}
