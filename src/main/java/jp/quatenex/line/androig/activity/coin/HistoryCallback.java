/*
 * Turns a coin-history reply for one tab into a screen state and posts it with the reply to the
 * history activity's handler; it also forwards the reply's balance when the activity has none.
 */
package jp.quatenex.line.androig.activity.coin;

import android.os.Message;

import jp.quatenex.line.androig.model.PresentResponse;

import unnamed.PaymentCallback;

final class HistoryCallback extends PaymentCallback
{
  final CoinHistoryActivity activity;
  final int tabId;

  HistoryCallback(CoinHistoryActivity activity, int tabId)
  {
    this.activity = activity;
    this.tabId = tabId;
  }

  @Override
  protected final void onSuccess(Object paramObject)
  {
    PresentResponse coinInfo = (PresentResponse)paramObject;
    HistoryState state = null;
    switch (this.tabId) {
    case 2131690657:
      // Only an empty list with a total of 0 gives a "not yet" state; e.g. this tab with no items
      // and total 0 yields NOT_YET_CHARGED, while total 3 yields HISTORY_OF_CHARGE.
      if (this.activity.historyItems.isEmpty())
      {
        if (coinInfo.getTotalCount() > 0)
          state = HistoryState.HISTORY_OF_CHARGE;
        else
          state = HistoryState.NOT_YET_CHARGED;
      }
      else {
        state = HistoryState.HISTORY_OF_CHARGE;
      }
      break;
    case 2131690658:
      if (this.activity.historyItems.isEmpty())
      {
        if (coinInfo.getTotalCount() > 0)
          state = HistoryState.HISTORY_OF_USAGE;
        else
          state = HistoryState.NOT_YET_USED;
      }
      else {
        state = HistoryState.HISTORY_OF_USAGE;
      }
      break;
    default:
      break;
    }

    // An unknown tab id leaves state null and sends nothing; otherwise the state travels as its
    // ordinal in arg1 and the reply in obj.
    if (state != null) {
      this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 2, state.ordinal(), 0, coinInfo));
    }

    if ((this.activity.balance == null) && (coinInfo.balance != null))
      this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 1, coinInfo.balance));
  }

  @Override
  protected final void onError(Throwable e)
  {
    this.activity.handleError(e);
  }
}
