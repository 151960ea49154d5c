package unnamed;

/**
 * Kind of content put into an album.
 */
public enum UploadContentType {
    IMAGE,
    VIDEO
}
