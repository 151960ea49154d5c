/*
 * Decides what to do with the loaded detail of a theme whose serial number was entered. A product
 * on sale is downloaded; one that is not on sale yields a NOT_AVAILABLE shop error with an empty
 * map.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import java.util.HashMap;

import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ProductDetailWrapper;
import unnamed.ShopApiException;
import unnamed.ShopErrorCode;

final class ThemeLoadCallback
  implements GiftListener
{
  final ShopThemeDetailLoader loader;

  ThemeLoadCallback(ShopThemeDetailLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void onResult(BaseKey key, Object result, Throwable error)
  {
    ProductDetailWrapper product = (ProductDetailWrapper)result;
    // A loaded product takes precedence over any error; with neither, an IllegalStateException is
    // reported, so every branch gives the loader an outcome.
    if (product != null)
    {
      if (product.isOnSale()) {
        ShopThemeDetailLoader.downloadTheme(this.loader, product);
      } else {
        this.loader.sendError(new ShopApiException(ShopErrorCode.NOT_AVAILABLE, new HashMap()));
      }
    }
    else if (error != null) {
      this.loader.sendError(error);
    } else {
      this.loader.sendError(new IllegalStateException());
    }
  }
}
