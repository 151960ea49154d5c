package jp.quatenex.line.androig.common.access;

import android.net.Uri;

import unnamed.AppAccessBridge;

/**
 * Server addresses and user names for the modules (timeline, album, ...) that reach the app
 * through the {@link AccessProvider}.
 */
public final class AccessManager {

    private static final AccessManager INSTANCE = new AccessManager();

    private AccessManager() {
    }

    public static AccessManager getInstance() {
        return INSTANCE;
    }

    /** The configured address of the server, or null/blank when none is set. */
    public String getServerUrl(ServerType type) {
        return AccessFacade.getProvider().getServerUrl(type);
    }

    public boolean isServerEnabled(ServerType type) {
        return AccessFacade.getProvider().isServerAvailable(type);
    }

    /**
     * The name to show for mid. With includeFollow a user missing from the local contacts is
     * looked up on the server too; otherwise only local contacts count. Null when none is found.
     */
    public String getDisplayName(String mid, boolean includeFollow) {
        return AppAccessBridge.getDisplayName(mid, !includeFollow);
    }

    /**
     * The host part of the server's configured address ("https://a.example/x" gives "a.example"),
     * with its port when the address names one ("http://127.0.0.1:8080" gives "127.0.0.1:8080").
     */
    public static String getServerHost(ServerType type) {
        String url = getInstance().getServerUrl(type);
        if (url == null || url.length() == 0) {
            return url;
        }
        Uri uri = Uri.parse(url.contains("://") ? url : "https://" + url);
        String host = uri.getHost();
        if (host != null && uri.getPort() > 0) {
            host = host + ":" + uri.getPort();
        }
        return host != null ? host : url;
    }
}
