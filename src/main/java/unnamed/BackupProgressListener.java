package unnamed;

/**
 * Hears the progress of a chat backup's export or import: the phase and how many items of it are
 * done.
 */
public interface BackupProgressListener {
    void onProgress(ProgressEvent event);
}
