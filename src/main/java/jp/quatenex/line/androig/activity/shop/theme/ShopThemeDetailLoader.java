/*
 * Handles a serial number entered for one theme. It stores the number and loads the theme detail;
 * once ThemeLoadCallback finds the theme on sale, it downloads the theme with that number. Results
 * come back through PurchaseCallback as a message or an error on this handler.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.activity.shop.ShopEventSerialNumberActivity;
import jp.quatenex.line.androig.activity.shop.ShopSerialNumberHandler;

import unnamed.GiftListener;
import unnamed.GiftManager;
import unnamed.ItemKey;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;
import unnamed.ProductType;
import unnamed.ShopItemKey;

public final class ShopThemeDetailLoader extends ShopSerialNumberHandler
{
  String serialNumber;
  private final GiftListener<ProductDetailWrapper> productListener = new ThemeLoadCallback(this);

  // Downloads the theme for the serial number that was entered.
  static void downloadTheme(ShopThemeDetailLoader loader, ProductDetailWrapper product)
  {
    GiftManager.getInstance().downloadShopItem(new ShopItemKey(ProductType.THEME, product, loader.serialNumber), new PurchaseCallback(loader));
  }

  /** The theme the serial number is entered for. */
  private final String productId;

  public ShopThemeDetailLoader(ShopEventSerialNumberActivity activity, String productId)
  {
    super(activity, productId);
    this.productId = productId;
  }

  @Override
  public final void submitSerialNumber(String serialNumber)
  {
    // Must be set before the load, because downloadTheme reads it when the detail arrives; a later
    // submit replaces it for any pending download.
    this.serialNumber = serialNumber;
    ProductDetailCache.getInstance().load(new ItemKey(ProductType.THEME, this.productId), this.productListener);
  }
}
