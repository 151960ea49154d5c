package jp.quatenex.line.androig.obs.service;

/**
 * Cache paths of stored objects: the object's URL with its object id (the last path segment, or
 * the one before "/preview") replaced by another key, e.g. the server id that replaced a local one.
 */
public final class ObsPathBuilder {

    private ObsPathBuilder() {
    }

    /** url with its object id replaced by key; url itself when there is no key or no segment. */
    public static String buildPath(String url, String key) {
        if (url == null || key == null || key.length() == 0) {
            return url;
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        String rest = query >= 0 ? url.substring(query) : "";
        // A preview address ends in "/preview" after the object id.
        String suffix = "";
        if (path.endsWith("/preview")) {
            suffix = "/preview";
            path = path.substring(0, path.length() - suffix.length());
        }
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return url;
        }
        return path.substring(0, slash + 1) + ObsUrlBuilder.encodeObjectId(key) + suffix + rest;
    }
}
