/*
 * Runs on a ThreadPools worker and queries the theme list through ThemeListDao.queryAll on the
 * main database. It posts the cursor back through the loader's handler. On a first, non-refresh
 * load it also asks ThemeLauncher to refresh, and ThemeRefreshListener answers that refresh with a
 * second load whose refresh flag is true.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.database.Cursor;

import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ThemeLauncher;
import unnamed.ThemeListDao;

final class CursorLoadRunnable implements Runnable {
    final ShopThemeLoader loader;
    final boolean refresh;
    final ShopThemeDataCallback callback;
    
    CursorLoadRunnable(ShopThemeLoader shopthemeloader, boolean flag, ShopThemeDataCallback shopthemedatacallback) {
        loader = shopthemeloader;
        refresh = flag;
        callback = shopthemedatacallback;
    }

    @Override
    public final void run() {
		Cursor cursor = ThemeListDao.queryAll(DatabaseManager.getWritableDatabase2(DbType.MAIN));
		loader.handler.post(new CursorDeliverRunnable(this, cursor));
		// The refresh pass skips this step, so one first load leads to at most one ThemeLauncher
		// refresh and not an endless cycle.
		if(!refresh) {
		    ShopThemeLoader shopthemeloader = loader;
		    ShopThemeDataCallback shopthemedatacallback = callback;
		    ThemeLauncher.getInstance().refresh(new ThemeRefreshListener(shopthemeloader, shopthemedatacallback));
		}
	}	
}
