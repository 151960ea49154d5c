/*
 * Click handler that opens the theme shop through ShopThemeNavigator.openWithoutSettings, using
 * the my-list activity's context.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class StartStoreClickListener implements android.view.View.OnClickListener {
    final ShopThemeMyListActivity activity;
    
    StartStoreClickListener(ShopThemeMyListActivity shopthememylistactivity) {
        activity = shopthememylistactivity;
    }

    @Override
    public final void onClick(View view) {
        ShopThemeNavigator.openWithoutSettings(activity.context);
    }
}
