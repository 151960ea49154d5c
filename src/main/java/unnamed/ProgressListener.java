/*
 * Receives the progress values pushed by ListenableProgressTask.setProgress.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(float f);
}
