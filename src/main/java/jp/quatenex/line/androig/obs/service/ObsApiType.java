package jp.quatenex.line.androig.obs.service;

/**
 * The file store's API calls other than plain download and upload, with their URL path.
 */
public enum ObsApiType {
    /** Metadata of a stored object (size, type, ...). */
    OBJECT_INFO("info"),
    /** Copies an object to another service (e.g. keep). */
    OBJECT_COPY("copy");

    public final String path;

    ObsApiType(String path) {
        this.path = path;
    }
}
