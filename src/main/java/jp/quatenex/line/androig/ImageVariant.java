/*
 * Maps each image variant to its file name suffix. Both thumbnail sizes share ".thumb", so the
 * suffix alone cannot tell them apart.
 */
package jp.quatenex.line.androig;

/**
 * Contains information about file suffix.
 */
public enum ImageVariant {

    FULL(""),

    LARGE_THUMBNAIL(".thumb"),

    MIDDLE_THUMBNAIL(".thumb"),

    ;

    private final String suffix;

    ImageVariant(String suffix) {
        this.suffix = suffix;
    }

    public final String getSuffix() {
        return suffix;
    }
}
