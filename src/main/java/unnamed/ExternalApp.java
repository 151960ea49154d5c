package unnamed;

import jp.quatenex.line.androig.music.MusicManager;

/**
 * Other apps the chat links open, by the url scheme of their links.
 */
public enum ExternalApp {
    LINE_MUSIC("linemusic://", MusicManager.getMusicAppPackage());

    public final String scheme;
    public final String packageName;

    private ExternalApp(String scheme, String packageName) {
        this.scheme = scheme;
        this.packageName = packageName;
    }

    /** The package of the app whose links look like url, or null for none. */
    public static String findPackageName(String url) {
        if (url == null) {
            return null;
        }
        String lower = url.toLowerCase(java.util.Locale.US);
        for (ExternalApp app : values()) {
            if (lower.startsWith(app.scheme)) {
                return app.packageName;
            }
        }
        return null;
    }
}
