/*
 * UI-thread step that passes the fragment and ProductType.STICKER to the fragment's static
 * access$1800 helper.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.ProductType;

final class ShopStickerUpdateRunnable
  implements Runnable
{
  final ShopStickerUpdateListener l;
  
  ShopStickerUpdateRunnable(ShopStickerUpdateListener L)
  {
    l = L;
  }
  
  public final void run()
  {
    SettingsShopFragment.access$1800(l.fragment, ProductType.STICKER);
  }
}
