/*
 * Receives the outcome of a thumbnail or full-size download: a success flag and a local file path.
 */
package unnamed;

public interface ThumbnailCallback {
    void onResult(boolean success, String path);
}
