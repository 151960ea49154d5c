package unnamed;

import java.util.Locale;

/**
 * Kinds of URLs the in-app browser tells apart: the app's own scheme ("line://", handled by the
 * app, not loaded as a page) and internal URLs (the app scheme, local files and content, scripts)
 * that a web page must never be allowed to open.
 */
public final class AppUrls {
    private static final String APP_SCHEME = "line://";

    private AppUrls() {
    }

    public static boolean isAppScheme(String url) {
        return url != null && url.toLowerCase(Locale.US).startsWith(APP_SCHEME);
    }

    public static boolean isInternalUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.US);
        return isAppScheme(lower) || lower.startsWith("file:") || lower.startsWith("content:") || lower.startsWith("javascript:");
    }
}
