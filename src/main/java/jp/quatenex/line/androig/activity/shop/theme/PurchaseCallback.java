/*
 * Reports the outcome of a theme download to the loader: success as empty message 1, failure
 * through sendError.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.BaseKey;
import unnamed.GiftListener;

final class PurchaseCallback
  implements GiftListener
{
  final ShopThemeDetailLoader loader;

  PurchaseCallback(ShopThemeDetailLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void onResult(BaseKey key, Object result, Throwable error)
  {
    if (error == null) {
      this.loader.sendEmptyMessage(1);
    } else {
      this.loader.sendError(error);
    }
  }
}
