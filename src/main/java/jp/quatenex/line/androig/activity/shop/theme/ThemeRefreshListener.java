/*
 * Handles the answer to the ThemeLauncher.refresh that a first cursor load starts.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.BaseKey;
import unnamed.GiftListener;

final class ThemeRefreshListener implements GiftListener {
    final ShopThemeLoader loader;
    final ShopThemeDataCallback callback;
    
    ThemeRefreshListener(ShopThemeLoader shopthemeloader, ShopThemeDataCallback shopthemedatacallback) {
        loader = shopthemeloader;
        callback = shopthemedatacallback;
    }

    @Override
    public final void onResult(BaseKey basekey, Object obj, Throwable throwable) {
        // The result must be a non-null Boolean or unboxing throws. True starts a refresh cursor
        // load; false posts the error to the callback.
        if(((Boolean)obj).booleanValue()) {
            loader.loadData(callback, true);
        } else { 
            loader.handler.post(new ThemeRefreshErrorRunnable(this, throwable));
        }
    }
}
