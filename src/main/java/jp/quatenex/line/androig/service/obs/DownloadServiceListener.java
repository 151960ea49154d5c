package jp.quatenex.line.androig.service.obs;

/**
 * Told when the last running download has ended, so the owner may stop itself.
 */
public interface DownloadServiceListener {

    void onAllTasksFinished();
}
