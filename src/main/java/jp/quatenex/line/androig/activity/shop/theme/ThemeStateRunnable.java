/*
 * Runs on a ThreadPools worker. It checks whether ThemeLauncher's theme list has any items and
 * posts the answer back through the loader's handler.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.ThemeLauncher;

final class ThemeStateRunnable implements Runnable {
    final ShopThemeLoader loader;
    final ShopThemeDataCallback callback;
    
    ThemeStateRunnable(ShopThemeLoader shopthemeloader, ShopThemeDataCallback shopthemedatacallback) {
        loader = shopthemeloader;
        callback = shopthemedatacallback;
    }

    @Override
    public final void run() {
        // The returned instance is discarded, since getThemeList is called statically.
        ThemeLauncher.getInstance();
        boolean flag = ThemeLauncher.getThemeList().getItems().size() > 0;
        loader.handler.post(new ThemeStateNotifier(this, flag));
    }
}
