/*
 * Background task that asks the payment service which of the given mids can join a transfer,
 * request or dutch-pay flow, then hands the list or the error to a UI-thread runnable.
 */
package jp.quatenex.line.androig.activity.linepay;

import java.util.Arrays;
import java.util.List;

import unnamed.ServiceLocator;
import unnamed.TransferItem;

final class FetchTransfersRunnable implements Runnable
{
    FetchTransfersRunnable(LinePayLaunchActivity a, String[] m, String s)
    {
        this.activity = a;
        this.midList = m;
        this.dataString = s;
    }

    final LinePayLaunchActivity activity;
    final String[] midList;
    final String dataString;

    public final void run()
    {
        try
        {
            List<TransferItem> transfers;

            // The transfer type comes from the URI prefix through transferTypeOf. routeLaunch
            // starts this task only for the transfer, transferrequest and godutch prefixes.
            transfers = ServiceLocator.getPayment().getTransferTargets(Arrays.asList(midList), LinePayLaunchActivity.transferTypeOf(dataString));

            activity.runOnUiThread(new ShowTransfersRunnable(this, transfers));
        }
        catch (Throwable error) {
            activity.runOnUiThread(new FetchErrorRunnable(this, error));
        }
    }
}
