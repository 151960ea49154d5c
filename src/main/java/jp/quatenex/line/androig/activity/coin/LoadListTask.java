/*
 * Fetches the payment list and posts it to CoinPurchaseActivity's handler as message 2. A failure
 * bypasses the handler and calls the activity's onLoadError directly, on whichever thread ran the
 * task.
 */
package jp.quatenex.line.androig.activity.coin;

import java.util.List;

import org.apache.thrift.protocol.TProtocolException;

import unnamed.PaymentManager;
import unnamed.TApplicationException;
import unnamed.ServiceException;

final class LoadListTask extends BackgroundTask
{

    final CoinPurchaseActivity activity;

    LoadListTask(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground()
        throws TProtocolException, ServiceException, TApplicationException
    {
        PaymentManager.getInstance();
        return PaymentManager.getPaymentList();
    }

    @Override
    public final void onError(Exception exception)
    {
        activity.onLoadError(exception);
    }

    @Override
    protected final void onResult(Object obj)
    {
        obj = (List)obj;
        activity.handler.sendMessage(activity.handler.obtainMessage(2, obj));
    }
}
