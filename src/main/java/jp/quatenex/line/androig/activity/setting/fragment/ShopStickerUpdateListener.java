/*
 * Sticker-change listener that posts ShopStickerUpdateRunnable to the UI thread through the
 * fragment's activity.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.StickerMessageListener;

final class ShopStickerUpdateListener
	implements StickerMessageListener
{
  final SettingsShopFragment fragment;
  
  ShopStickerUpdateListener(SettingsShopFragment parent)
  {
    fragment = parent;
  }
  
  @Override
  public final void onChanged()
  {
    fragment.activity.runOnUiThread(new ShopStickerUpdateRunnable(this));
  }
}
