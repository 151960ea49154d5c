/*
 * Opens the shop help through ShopHelpLauncher when its view is clicked, using the activity's
 * context and a null second argument.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.ShopHelpLauncher;

final class ShopStickerHelpClickListener implements View.OnClickListener {
    final ShopStickerMyListActivity activity;

    ShopStickerHelpClickListener(ShopStickerMyListActivity shopstickermylistactivity) {
        activity = shopstickermylistactivity;
    }

    @Override
    public final void onClick(View view) {
        ShopHelpLauncher.open(activity.context, null);
    }
}
