/*
 * Receives ShopThemeLoader results, each posted through the loader's handler.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.database.Cursor;

interface ShopThemeDataCallback {

    public abstract void onCursorLoaded(Cursor cursor);
    
    /**
     * Called after a refresh with either the cursor and a null error, or a null cursor and the
     * refresh error.
     */
    public abstract void onCursorLoaded(Cursor cursor, Throwable throwable);
    
    public abstract void onThemeStateChecked(boolean flag);
}
