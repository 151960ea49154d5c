package unnamed;

/**
 * Small helpers for the URLs the uploaders are given.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * Trims surrounding spaces and drops trailing slashes, so "https://host/path/ " and
     * "https://host/path" name the same endpoint. Null stays null.
     */
    public static String normalize(String url) {
        if (url == null) {
            return null;
        }
        String result = url.trim();
        while (result.endsWith("/") && !result.endsWith("://")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
