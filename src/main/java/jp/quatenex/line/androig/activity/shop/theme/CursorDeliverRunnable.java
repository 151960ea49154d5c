/*
 * Hands a cursor from a CursorLoadRunnable to that task's callback; it is posted through the
 * loader's handler, so the callback runs on the handler's thread.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.database.Cursor;

final class CursorDeliverRunnable implements Runnable {
    final CursorLoadRunnable task;
    final Cursor cursor;
    
    CursorDeliverRunnable(CursorLoadRunnable cursorloadrunnable, Cursor cursor1) {
        task = cursorloadrunnable;
        cursor = cursor1;
    }

    @Override
    public final void run() {
        // A refresh load uses the two-argument overload with a null error, and a first load uses
        // the one-argument form.
        if (task.refresh) {
            task.callback.onCursorLoaded(cursor, null);
        } else {
            task.callback.onCursorLoaded(cursor);
        }
    }
}
