/*
 * Starts theme data work on ThreadPools and keeps the handler that every result is posted through.
 * The two-argument loadData queries the theme list cursor, and the one-argument form checks
 * whether any themes exist.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.os.Handler;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class ShopThemeLoader {
    
    private static final String TAG = ShopThemeLoader.class.getSimpleName();
    final Context context;
    /**
     * Every result is posted through this handler, so callbacks run on its thread.
     */
    final Handler handler;
    
    public ShopThemeLoader(Context context1, Handler handler1) {
        context = context1;
        handler = handler1;
    }

    /**
     * A true flag marks a refresh pass, which does not trigger another ThemeLauncher refresh.
     */
    final void loadData(ShopThemeDataCallback shopthemedatacallback, boolean flag) {
		ExecutorType executortype = ExecutorType.BASEACTIVITY;
		ThreadPools.execute(new CursorLoadRunnable(this, flag, shopthemedatacallback));
    }

    public final void loadData(ShopThemeDataCallback shopthemedatacallback) {
		ExecutorType executortype = ExecutorType.BASEACTIVITY;
		ThreadPools.execute(new ThemeStateRunnable(this, shopthemedatacallback));
    }
}
