/*
 * Loads the payment data in the task and reports to CoinPurchaseActivity only through messages on
 * its handler. Message 1 carries the result, message 4 carries a maintenance end time, and the
 * empty message 3 signals any other failure.
 */
package jp.quatenex.line.androig.activity.coin;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.model.CoinBalance;
import unnamed.ErrorCode;
import unnamed.PaymentManager;
import unnamed.TApplicationException;
import unnamed.ServiceException;

final class LoadItemTask extends BackgroundTask
{

    final CoinPurchaseActivity activity;

    LoadItemTask(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground()
        throws TProtocolException, ServiceException, TApplicationException
    {
        return PaymentManager.getInstance().loadGooglePayment();
    }

    @Override
    public final void onError(Exception exception)
    {
        // Only a ServiceException whose code is MAINTENANCE_ERROR takes this branch. Every other
        // exception, including protocol and application errors, sends message 3.
        if ((exception instanceof ServiceException) && ((ServiceException)exception).code == ErrorCode.MAINTENANCE_ERROR)
        {
            // Map.get returns null when the key is missing, and that null is sent as the message
            // object unchanged.
            String endTime = ((ServiceException)exception).parameterMap.get("endTime");
            activity.handler.sendMessage(activity.handler.obtainMessage(4, endTime));
            return;
        } else
        {
            activity.handler.sendEmptyMessage(3);
            return;
        }
    }

    @Override
    protected final void onResult(Object obj)
    {
        obj = (CoinBalance)obj;
        activity.handler.sendMessage(activity.handler.obtainMessage(1, obj));
    }
}
