/*
 * Owns the media cursor for a picker screen together with the task that loads it. startLoading
 * cancels any running CursorQueryTask, closes the current cursor and starts a new query on the
 * background executor; the task later installs its result through setCursor. getItem and
 * fetchPosition read rows and the count from that cursor, and reset releases both the task and the
 * cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaItemCursorMapper;
import jp.quatenex.line.androig.util.ThreadPools;
import com.linecorp.line.media.picker.MediaPickerMode;

public final class MediaCursorLoader {
    final MediaPickerController callbacks;
    int count;
    private Cursor cursor;
    private CursorQueryTask loadTask;
    /**
     * The two column lists differ only in the second-to-last column: orientation for images,
     * duration for videos.
     */
    static final String[] imageProjection = {
            "_id", "title", "mime_type", "latitude", "longitude", "datetaken", "date_added", "date_modified", "_data", "orientation", "bucket_id"};

    static final String[] videoProjection = {
            "_id", "title", "mime_type", "latitude", "longitude", "datetaken", "date_added", "date_modified", "_data", "duration", "bucket_id"};

    /**
     * Both orders sort newest first by date taken, then by date added, giving "datetaken DESC,
     * date_added DESC".
     */
    static final String imageSortOrder = String.format("%s DESC, %s DESC", new Object[]{
            "datetaken", "date_added"});

    static final String videoSortOrder = String.format("%s DESC, %s DESC", new Object[]{
            "datetaken", "date_added"});

    /**
     * count is cached from the cursor and reset to 0 for a null or closed cursor.
     */
    synchronized void setCursor(Cursor newCursor) {
        this.cursor = newCursor;
        if ((newCursor != null) && (!newCursor.isClosed())) {
            this.count = newCursor.getCount();
        } else {
            this.count = 0;
        }

    }

    protected MediaCursorLoader(MediaPickerController controller) {
        this.callbacks = controller;
    }

    protected final void startLoading(Context context, MediaPickerMode mode, long bucketId) {
        cancelLoadTask();

        closeCursor();
        this.loadTask = new CursorQueryTask(this, context, mode, bucketId);
        this.loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
    }

    private void cancelLoadTask() {
        if ((this.loadTask != null) && (this.loadTask.getStatus() != AsyncTask.Status.FINISHED)) {
            // cancel(false) lets a running query finish, but AsyncTask then routes its cursor to
            // onCancelled, which closes it.
            this.loadTask.cancel(false);
        }
    }

    private synchronized void closeCursor() {
        if ((this.cursor != null) && (!this.cursor.isClosed())) {
            try {
                this.cursor.close();
            } catch (Exception localException) {
            }
        }
        this.cursor = null;
        this.count = 0;
    }

    protected final void reset() {
        cancelLoadTask();
        closeCursor();
    }

    protected final MediaItem getItem(int position) {
        MediaItem info = null;
        // Returns null when there is no cursor or the position is outside its rows.
        if ((this.cursor != null) && (this.cursor.moveToPosition(position))) {
            info = new MediaItem();
            MediaItemCursorMapper.fill(info, this.cursor, MediaItemCursorMapper.COLUMN_MAPPING);
        }
        return info;
    }

    protected final boolean fetchPosition(int position) {
        boolean flag = false;

        if ((this.cursor != null) && (!this.cursor.isClosed())) {
            flag = true;
            this.callbacks.detailFragment.showPosition(this.count, position);
        }
        return flag;
    }
}
