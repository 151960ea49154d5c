/*
 * Receives the usage-history response that loadBalance requests after a coin top-up and gives its
 * balance to the purchase screen.
 */
package jp.quatenex.line.androig.activity.coin;

import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.model.PresentResponse;

import unnamed.PaymentCallback;

final class BalanceCallback extends PaymentCallback
{
  final ItemPurchaseActivity activity;

  BalanceCallback(ItemPurchaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  protected final void onSuccess(Object paramObject)
  {
    CoinBalance balance = ((PresentResponse)paramObject).balance;

    this.activity.balance = balance;
    // Message 1 makes the handler run showBalance, which reads the field set just above.
    this.activity.handler.sendEmptyMessage(1);
  }

  @Override
  protected final void onError(Throwable e)
  {
    // handleError takes an Exception, so other throwables are wrapped first.
    Exception localException = e instanceof Exception ? (Exception)e : new Exception(e);
    this.activity.handleError(localException);
  }
}
