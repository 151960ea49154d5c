/*
 * Reload click on the coin history screen: marks it reloading before calling reload.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class ReloadListener
  implements View.OnClickListener
{
  final CoinHistoryActivity activity;

  ReloadListener(CoinHistoryActivity paramCoinHistoryActivity)
  {
    this.activity = paramCoinHistoryActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.setReloading(true);
    this.activity.reload();
  }
}
