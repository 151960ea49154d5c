/*
 * Keeps an in-memory list of album buckets and loads it only when the list is empty. loadAlbums
 * first cancels any unfinished load, then either starts a LoadBucketsTask on the shared executor,
 * which fills this list when it finishes, or hands the cached list straight to the callback. The
 * two bucket-id fields give LoadBucketsTask the ids of the primary storage's Camera and 100ANDRO
 * folders.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import com.linecorp.line.media.picker.MediaPickerMode;
import jp.quatenex.line.androig.util.ThreadPools;

public final class AlbumListManager {
    private static final String externalStorageRoot = Environment.getExternalStorageDirectory().toString();
    static final String[] BUCKET_PROJECTION = new String[] { "bucket_id", "bucket_display_name" };
    static final String[] VIDEO_BUCKET_PROJECTION = new String[] { "bucket_id", "bucket_display_name" };

    final List<BucketInfo> albums = new ArrayList();
    private LoadBucketsTask loadTask;
    /**
     * Bucket ids are compared against the hash of the lower-cased full folder path, so these hold
     * that hash for the primary storage's 100ANDRO and Camera folders.
     */
    final int screenshotBucketId = (externalStorageRoot + "/DCIM/100ANDRO").toLowerCase().hashCode();
    final int cameraBucketId = (externalStorageRoot + "/DCIM/Camera").toLowerCase().hashCode();

    protected final void loadAlbums(Context context,  MediaPickerMode type,  AlbumListCallback loadCallback) {
        cancelLoadTask();
        // Empty means never loaded or cleared; a finished load always holds at least the summary
        // bucket, so later calls reuse it without querying again.
        if (this.albums.isEmpty()) {
            this.loadTask = new LoadBucketsTask(this, context, type, loadCallback);
            this.loadTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
            return;
        }
        loadCallback.onAlbumsLoaded(this.albums);
    }

    protected final void clearAlbums() {
        cancelLoadTask();
        this.albums.clear();
    }

    private void cancelLoadTask() {
        if (this.loadTask != null && this.loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            // cancel(false) does not interrupt a running query, but LoadBucketsTask checks
            // isCancelled per bucket, and a cancelled AsyncTask never reaches onPostExecute, so a
            // stale load cannot overwrite the list.
            this.loadTask.cancel(false);
        }
    }
}
