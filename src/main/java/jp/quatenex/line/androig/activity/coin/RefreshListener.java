/*
 * Refresh click on the coin history screen: marks it refreshing, then reloads the history list.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class RefreshListener
  implements View.OnClickListener
{
  final CoinHistoryActivity activity;

  RefreshListener(CoinHistoryActivity paramCoinHistoryActivity)
  {
    this.activity = paramCoinHistoryActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.setRefreshing(true);
    this.activity.loadHistory();
  }
}
