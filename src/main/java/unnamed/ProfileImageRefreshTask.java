/*
 * Background job started by DefaultProfileImageManager.refreshAsync. When asked to refresh, it
 * creates the cache folder, downloads the list text, overwrites the list file and records the
 * current time as the last check. In every case it then reads and parses the list file. Success or
 * failure is posted to the Handler as NotifySuccessTask or NotifyFailureTask, and nothing is
 * posted when the listener or the Handler is null.
 */
package unnamed;

import android.os.Handler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

final class ProfileImageRefreshTask implements Runnable {
    final ProfileImageListListener listener;
    final Handler handler;
    final boolean shouldRefresh;

    ProfileImageRefreshTask(boolean z, ProfileImageListListener profileImageListListener, Handler handler) {
        this.shouldRefresh = z;
        this.listener = profileImageListListener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        OutputStream outputStream = null;
        try {
            if (this.shouldRefresh) {
                File cacheDirectory = DefaultProfileImageManager.getCacheDirectory();
                if (!cacheDirectory.exists()) {
                    cacheDirectory.mkdirs();
                }
                RequestResult fetchProfileImageList = GroupHomeApi.fetchProfileImageList();
                // A null result skips both the write and the timestamp, so the old check time
                // stays and the old file is read.
                if (fetchProfileImageList.result != null) {
                    File listFile = DefaultProfileImageManager.getListFile();
                    try {
                        // Passing false means the file is truncated, so the new text replaces the
                        // whole file.
                        outputStream = new BufferedOutputStream(new FileOutputStream(listFile, false));
                        // getBytes uses the platform default charset.
                        outputStream.write(((String) fetchProfileImageList.result).getBytes());
                        outputStream.flush();
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                    // Stored only after the file is written, so a failed write throws before this
                    // line and the time is not updated.
                    GeneralKeyValueCache.setLong(GeneralKey.GROUP_DEFAULTPROFILEIMAGE_CHECKTIME, System.currentTimeMillis());
                }
            }
            // Reached whether or not a download happened, so a cached file still serves callers
            // that are offline.
            ProfileImageList readListFile = DefaultProfileImageManager.readListFile();
            if (readListFile == null) {
                // A missing or unparsable file becomes an exception, so the listener learns of it
                // through onLoadFailed.
                throw new Exception("getProfileImageItemList() failed");
            } else if (this.listener != null && this.handler != null) {
                this.handler.post(new NotifySuccessTask(this, readListFile));
            }
        } catch (Exception e) {
            if (this.listener != null && this.handler != null) {
                this.handler.post(new NotifyFailureTask(this, e));
            }
        }
    }
}
