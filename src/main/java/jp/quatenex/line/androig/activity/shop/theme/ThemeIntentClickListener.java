/*
 * Click handler on the theme main tab that starts the intent from
 * SettingsShopFragment.createThemeIntent, passing false.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;

final class ThemeIntentClickListener implements android.view.View.OnClickListener {
    final ShopThemeMainTabActivity activity;
    
    ThemeIntentClickListener(ShopThemeMainTabActivity shopthememaintabactivity) {
        activity = shopthememaintabactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(SettingsShopFragment.createThemeIntent(activity, false));
    }
}
