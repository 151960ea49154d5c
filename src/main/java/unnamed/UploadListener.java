/*
 * Receives upload progress and the final result. Progress arrives on the uploading thread, and
 * onComplete arrives on the main thread.
 */
package unnamed;

public interface UploadListener {
    void onProgress(long sent, long total);

    void onComplete(boolean success, String oid, String hash);
}
