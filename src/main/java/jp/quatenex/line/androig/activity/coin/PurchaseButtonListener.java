/*
 * Top-up button: opens the coin purchase screen with the current balance under request code 1,
 * which onActivityResult watches to reload the balance.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class PurchaseButtonListener
  implements View.OnClickListener
{
  final ItemPurchaseActivity activity;

  PurchaseButtonListener(ItemPurchaseActivity paramItemPurchaseActivity)
  {
    this.activity = paramItemPurchaseActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.startActivityForResult(CoinPurchaseActivity.createIntent(this.activity.context, this.activity.balance), 1);
  }
}
