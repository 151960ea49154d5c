/*
 * Click listener for the coin history screen that asks the activity to retry its failed load.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class ErrorRetryListener
  implements View.OnClickListener
{
  final CoinHistoryActivity activity;

  ErrorRetryListener(CoinHistoryActivity paramCoinHistoryActivity)
  {
    this.activity = paramCoinHistoryActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.retry();
  }
}
