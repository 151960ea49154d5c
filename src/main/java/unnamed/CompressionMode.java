package unnamed;

/**
 * How a compressed HTTP body is wrapped: GZIP for "gzip", ZLIB_OR_NONE for "deflate" (a zlib
 * stream, or raw deflate data without the zlib header, as some servers send).
 */
public enum CompressionMode {
    GZIP,
    ZLIB_OR_NONE
}
