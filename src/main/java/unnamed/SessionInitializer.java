package unnamed;

import android.webkit.CookieManager;

/**
 * Prepares the WebView cookie store for a new process: cookies accepted, session cookies left
 * from the previous process dropped. Call after CookieSyncManager.createInstance.
 */
public final class SessionInitializer {

    private SessionInitializer() {
    }

    public static void init() {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.removeSessionCookies(null);
    }
}
