package jp.quatenex.line.androig.service.obs;

import android.os.Bundle;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DownloadManager;

/**
 * Downloads, saves and deletes the files attached to chat messages, keyed by the local message
 * id. The work is done by a {@link DownloadManager}; this keeps which downloads it started so a
 * progress screen can join one later.
 */
public class ObsService {

    /** Object key and file name of a download started through {@link #save}. */
    private static final class PendingDownload {
        final String fileKey;
        final String fileName;

        PendingDownload(String fileKey, String fileName) {
            this.fileKey = fileKey;
            this.fileName = fileName;
        }
    }

    private final DownloadManager downloadManager;

    private final Map<Long, PendingDownload> pending = new ConcurrentHashMap<Long, PendingDownload>();

    public ObsService(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * Asks the state of the message's file. The task gets a Bundle with "dlStatus": 1 not
     * downloaded, 2 downloading, 3 downloaded (then "path" holds the file).
     */
    public void enqueue(long messageId, String fileName, ObsSingleResultTask task) {
        ResultCallback<Bundle> callback = task.asResultCallback();
        downloadManager.queryDownloadStatus(messageId, fileName, callback);
    }

    /**
     * Downloads the message's file (object fileKey) into the chat's file folder, where filePath
     * points. The task hears how it ended.
     */
    public void save(final long messageId, String fileKey, String fileName, String filePath, final ObsTask task) {
        pending.put(messageId, new PendingDownload(fileKey, fileName));
        downloadManager.startDownload(messageId, fileKey, fileName, null, new DownloadCallback<Long, File>() {
            @Override
            public void onDownloadProgress(Long key, long bytesDone, long bytesTotal) {
                task.onDownloadProgress(key, bytesDone, bytesTotal);
            }

            @Override
            public void onDownloadComplete(Long key, File result) {
                pending.remove(messageId);
                task.onDownloadComplete(key, result);
            }

            @Override
            public void onDownloadCancelled(Long key) {
                pending.remove(messageId);
                task.onDownloadCancelled(key);
            }

            @Override
            public void onDownloadError(Long key, Throwable error) {
                pending.remove(messageId);
                task.onDownloadError(key, error);
            }
        });
    }

    /**
     * Lets task follow the running download of the message. Returns false when none runs.
     */
    public boolean start(long messageId, ObsTask task) {
        PendingDownload download = pending.get(messageId);
        if (download == null) {
            return false;
        }
        downloadManager.startDownload(messageId, download.fileKey, download.fileName, null, task);
        return true;
    }

    /** Stops the message's download; returns whether one was running. */
    public boolean cancelDownload(long messageId) {
        return downloadManager.cancelDownload(messageId);
    }

    /** Deletes the message's downloaded file; the task gets Boolean true when a file was deleted. */
    public void deleteObject(long messageId, String fileName, ObsSingleResultTask task) {
        ResultCallback<Boolean> callback = task.asResultCallback();
        downloadManager.deleteFile(messageId, fileName, callback);
    }
}
