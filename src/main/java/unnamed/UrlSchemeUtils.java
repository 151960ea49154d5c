/*
 * Static tests on beacon action URIs; both return false for a null uri.
 */
package unnamed;

import android.net.Uri;

/**
 * Checks on the URIs that beacon actions carry ("linebeacon://host/path...").
 */
public final class UrlSchemeUtils {

    public static final String BEACON_SCHEME = "linebeacon";

    private UrlSchemeUtils() {
    }

    public static boolean isBeaconScheme(Uri uri) {
        return uri != null && BEACON_SCHEME.equalsIgnoreCase(uri.getScheme());
    }

    public static boolean hasHost(Uri uri, String host) {
        // The host must match exactly, case included, unlike the scheme test.
        return uri != null && host != null && host.equals(uri.getHost());
    }
}
