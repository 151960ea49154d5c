package unnamed;

/**
 * Told when an album upload shown in the photo grid ends, so the grid can reload its photos.
 */
public interface AlbumUploadCallback {
    void onUploadFinished(int uploadId, boolean success);
}
