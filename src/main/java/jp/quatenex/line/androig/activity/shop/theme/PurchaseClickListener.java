/*
 * Dialog button handler that leads from a theme detail screen to the coin purchase screen.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.coin.CoinPurchaseActivity;

import unnamed.ProductDetailCache;

final class PurchaseClickListener
  implements DialogInterface.OnClickListener
{
  final ShopThemeDetailActivity activity;

  PurchaseClickListener(ShopThemeDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // The product is cached before leaving, and request code 2 identifies this launch when its
    // result returns to the activity.
    ProductDetailCache.getInstance().put(this.activity.productDetail, false);
    this.activity.startActivityForResult(CoinPurchaseActivity.createIntent(this.activity.context, this.activity.presentInfo), 2);
  }
}
