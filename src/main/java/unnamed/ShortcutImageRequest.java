package unnamed;

/**
 * An image of a more-tab shortcut: the shortcut's url base with the image kind appended
 * (e.g. ".../category") and the shortcut version as a query (a new version is a new cache entry).
 * The loaders name and cache it by toString(), the url.
 */
public final class ShortcutImageRequest {

    private final long id;
    private final String url;

    public ShortcutImageRequest(long id, long version, ShortcutImageType type, String urlBase) {
        this.id = id;
        this.url = buildUrl(version, type, urlBase);
    }

    private static String buildUrl(long version, ShortcutImageType type, String urlBase) {
        if (urlBase == null || urlBase.length() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(urlBase);
        if (type != null) {
            if (!urlBase.endsWith("/")) {
                sb.append('/');
            }
            sb.append(type.name().toLowerCase(java.util.Locale.US));
        }
        sb.append(urlBase.indexOf('?') < 0 ? '?' : '&').append("v=").append(version);
        return sb.toString();
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
