/*
 * Receives a theme detail load result and hands it to the activity on the UI thread. An error
 * takes priority and goes to ThemeDetailErrorRunnable. Otherwise the product is stored on the
 * activity, cached, and rendered by ThemeDetailUpdateRunnable. A null product with no error does
 * nothing.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;

final class ThemeDetailLoadCallback
  implements GiftListener
{
  final ShopThemeDetailActivity activity;

  ThemeDetailLoadCallback(ShopThemeDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(BaseKey key, Object result, Throwable error)
  {
    ProductDetailWrapper product = (ProductDetailWrapper)result;
    if (error != null) {
      this.activity.runOnUiThread(new ThemeDetailErrorRunnable(this, error));
    } else if (product != null) {
      this.activity.productDetail = product;
      ProductDetailCache.getInstance().put(product, false);
      this.activity.runOnUiThread(new ThemeDetailUpdateRunnable(this));
    }
  }
}
