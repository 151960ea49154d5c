/*
 * Retry button of the coin history screen: sets the LOADING state before calling loadHistory
 * again.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class LoadingRetryListener
  implements View.OnClickListener
{
  final CoinHistoryActivity activity;

  LoadingRetryListener(CoinHistoryActivity paramCoinHistoryActivity)
  {
    this.activity = paramCoinHistoryActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.setState(HistoryState.LOADING);
    this.activity.loadHistory();
  }
}
