/*
 * Logs an analytics event for the search button, then opens the sticker search screen.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Intent;
import android.view.View;

import unnamed.EventCode;
import unnamed.EventTracker;

// スタンプ検索 クリック
final class SearchClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    SearchClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Analytics
        EventTracker.create(EventCode.STICKERSHOP_SEARCH_STICKER_IN_SHOP).send();
        // The search screen is opened with no extras, so it starts with no query.
        Intent intent = new Intent(this.activity.context, ShopStickerSearchActivity.class);
        this.activity.startActivity(intent);
    }
}
