/*
 * Logs an analytics event for the edit-sticker button, then opens the sticker settings screen.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;

import unnamed.EventCode;
import unnamed.EventTracker;

// スタンプ編集 クリック
final class EditStickerClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    EditStickerClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The event is sent before the screen change, so it is logged even if the settings screen
        // fails to start.
        EventTracker.create(EventCode.STICKERSHOP_CLICK_EDIT_STICKER_IN_SHOP).send();
        this.activity
        .startActivity(SettingsShopFragment.createStickerIntent(this.activity.context, false));
    }
}
