/*
 * Switch listener that writes the sticker-preview setting straight to ChatRoomSettings, with no
 * progress dialog, server call or fragment update.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.ChatRoomSettings;

final class ShopToggleListener
  implements CompoundButton.OnCheckedChangeListener
{
  final SettingsShopFragment fragment;
  
  ShopToggleListener(SettingsShopFragment parent)
  {
    fragment = parent;
  }
  
  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
	  ChatRoomSettings.setStickerPreviewEnabled(isChecked);
  }
}
