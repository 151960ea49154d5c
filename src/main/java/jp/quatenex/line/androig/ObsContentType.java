package jp.quatenex.line.androig;

/**
 * Which rendition of an object in the file store (OBS) is requested: the object itself or its
 * preview image, which the store serves under the object's path plus "/preview".
 */
public enum ObsContentType {

    ORIGINAL(""),

    THUMBNAIL("/preview");

    private final String pathSuffix;

    ObsContentType(String pathSuffix) {
        this.pathSuffix = pathSuffix;
    }

    public final String getPathSuffix() {
        return pathSuffix;
    }
}
