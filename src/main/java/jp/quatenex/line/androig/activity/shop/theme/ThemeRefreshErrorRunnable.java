/*
 * Posted through the loader's handler when a theme refresh fails. It hands the callback a null
 * cursor together with the refresh error.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ThemeRefreshErrorRunnable implements Runnable {
    final ThemeRefreshListener listener;
    final Throwable error;
    
    ThemeRefreshErrorRunnable(ThemeRefreshListener themerefreshlistener, Throwable throwable) {
        listener = themerefreshlistener;
        error = throwable;
    }

    @Override
    public final void run() {
        ThemeRefreshListener themerefreshlistener = listener;
        Throwable throwable = error;
        themerefreshlistener.callback.onCursorLoaded(null, throwable);
    }
}
