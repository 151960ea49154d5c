package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class CoinPurchaseListener
  implements View.OnClickListener
{
  final CoinHistoryActivity activity;

  CoinPurchaseListener(CoinHistoryActivity paramCoinHistoryActivity)
  {
    this.activity = paramCoinHistoryActivity;
  }

  @Override
  public final void onClick(View v)
  {
    // Opens the coin purchase screen with the current balance using request code 1.
    this.activity.startActivityForResult(CoinPurchaseActivity.createIntent(this.activity, this.activity.balance), 1);
  }
}
