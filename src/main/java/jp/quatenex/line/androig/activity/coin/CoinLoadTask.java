/*
 * Loads the coin balance for the purchase screen; loadBalance runs it through ThreadPools.execute
 * when no reload after a top-up is pending.
 */
package jp.quatenex.line.androig.activity.coin;

import jp.quatenex.line.androig.model.CoinBalance;

import unnamed.PaymentManager;
import unnamed.TApplicationException;
import unnamed.ServiceException;

final class CoinLoadTask extends BackgroundTask
{
  final ItemPurchaseActivity activity;

  CoinLoadTask(ItemPurchaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  protected final Object doInBackground() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
  {
    return PaymentManager.getInstance().loadGooglePayment();
  }

  @Override
  protected final void onResult(Object paramObject)
  {
    CoinBalance balance = (CoinBalance)paramObject;

    // Stored first, since message 1 makes the handler call showBalance, which reads this field.
    this.activity.balance = balance;
    this.activity.handler.sendEmptyMessage(1);
  }

  @Override
  public final void onError(Exception e)
  {
    this.activity.handleError(e);
  }
}
