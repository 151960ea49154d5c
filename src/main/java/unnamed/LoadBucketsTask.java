/*
 * Background task that builds the album list for the image or video picker. doInBackground queries
 * MediaStore for buckets sorted by name, runs one count query per bucket, moves the camera and
 * 100ANDRO folders of the primary and possibly a second storage to the front, and prepends a
 * summary bucket with id 0 holding the total. onPostExecute, on the main thread, copies the result
 * into the owning AlbumListManager's list and calls the callback, or calls onAlbumsCleared when a
 * query failed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.ArrayList;

import com.linecorp.line.media.picker.MediaPickerMode;
import jp.quatenex.gallery.android.media.MediaRootProvider;

final class LoadBucketsTask extends AsyncTask {
    final AlbumListManager owner;
    private final Context context;
    private final MediaPickerMode mediaType;
    private final AlbumListCallback callback;
    /**
     * Written on the background thread when the bucket query or loop throws; onPostExecute uses it
     * to tell a failed load, which is reported, from a null result with no error, which is not.
     */
    private Exception loadError;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadBuckets();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        super.onPostExecute(arrayList);
        if (arrayList != null) {
            // Clearing first makes a reload replace the cached list rather than append to it.
            this.owner.albums.clear();
            this.owner.albums.addAll(arrayList);
            this.callback.onAlbumsLoaded(arrayList);
        } else if (this.loadError != null) {
            this.callback.onAlbumsCleared();
        }
    }

    public LoadBucketsTask(AlbumListManager owner, Context context,  MediaPickerMode mediaType,  AlbumListCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.mediaType = mediaType;
        this.callback = callback;
    }

    private ArrayList<BucketInfo> loadBuckets() {
        ArrayList<BucketInfo> result = new ArrayList<BucketInfo>();
        Cursor cursor = null;
        ContentResolver resolver = this.context.getContentResolver();
        int totalCount = 0;
        try {
            switch (this.mediaType) {
                case IMAGE:
                    // The URI carries distinct=true and only bucket id and name are projected;
                    // ordering by upper(bucket_display_name) sorts names without regard to case.
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendQueryParameter("distinct", "true").build(), AlbumListManager.BUCKET_PROJECTION, null, null, "upper(bucket_display_name) ASC");
                    break;
                case VIDEO:
                    cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendQueryParameter("distinct", "true").build(), AlbumListManager.VIDEO_BUCKET_PROJECTION, null, null, "upper(bucket_display_name) ASC");
                    break;
            }

            // For a mode other than IMAGE or VIDEO no query runs and cursor stays null, so the
            // result is only the summary bucket named "Unknown" with count 0.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Checked once per bucket so a cancel stops the loop between count queries;
                    // returning null also skips the reordering and summary steps.
                    if (isCancelled()) {
                        return null;
                    }
                    long id = cursor.getLong(0);
                    // The primary Camera folder gets a localized name instead of its stored
                    // display name; the int hash is widened to long for the comparison.
                    String displayName = id == this.owner.cameraBucketId ? context.getResources().getString(R.string.e_spandam_camera) : cursor.getString(1);
                    int count = countItems(this.context, this.mediaType, id);
                    // The summary total is the sum of the listed buckets, e.g. buckets of 12 and 3
                    // items give 15; a failed count query adds 0.
                    totalCount += count;
                    result.add(new BucketInfo(id, displayName, count));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure discards the partial list instead of returning it.
            this.loadError = e;
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Reordering runs before the summary is inserted, so the summary still ends at index 0,
        // above the special folders.
        addSpecialBuckets(result);
        String summaryName = "Unknown";
        switch (this.mediaType) {
            case IMAGE:
                summaryName = context.getResources().getString(R.string.e_spandam_all_photos);
                break;
            case VIDEO:
                summaryName = context.getResources().getString(R.string.e_spandam_all_videos);
                break;
        }
        // Id 0 marks the summary bucket; countItems treats id 0 as no bucket filter, and the
        // controller's all-photos bucket uses the same id.
        result.add(0, new BucketInfo(0, summaryName, totalCount));
        return result;
    }

    /**
     * Returns the number of rows in the image or video table, limited to one bucket unless
     * bucketId is 0; the count(*) projection returns a single row, and a query error or another
     * mode yields 0.
     */
    private static int countItems(Context context, MediaPickerMode mediaType, long bucketId) {
        Uri photoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        String[] projection = new String[] { "count(*) AS count" };
        String whereClause = null;
        // The id is a number, so it is put straight into the where clause without selection
        // arguments.
        if (bucketId != 0) {
            whereClause = "bucket_id = " + bucketId;

        }
        Cursor cursor = null;
        int count = 0;
        try {
            switch (mediaType) {
                case IMAGE:
                    cursor = resolver.query(photoUri, projection, whereClause, null, null);
                    break;
                case VIDEO:
                    cursor = resolver.query(videoUri, projection, whereClause, null, null);
                    break;
            }

            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    // Moves the camera folders of the primary and, if present, a second storage to the front
    private void addSpecialBuckets(ArrayList<BucketInfo> bucketList) {
        // A non-empty roots[1] is taken as the second storage unless it turns out to be the
        // primary storage itself.
        boolean hasSecondStorage = false;
        String secondPath = null;
        MediaRootProvider rootProvider = new MediaRootProvider();
        String[] roots = rootProvider.getRootPaths();
        String externalPath = Environment.getExternalStorageDirectory().toString();
        if (roots != null && roots.length > 1 && StringUtils.isNotEmpty(roots[1])) {
            hasSecondStorage = true;
            secondPath = roots[1];
        }
        int i = 2;
        // When roots[1] equals the primary path, the first later root that differs is used; if
        // none differs, no second storage is used. roots is non-null here because secondPath was
        // only set from it.
        if (externalPath.equals(secondPath)) {
            hasSecondStorage = false;
            while (i < roots.length) {
                if (!externalPath.equals(roots[i])) {
                    hasSecondStorage = true;
                    secondPath = roots[i];
                    break;
                }
                i += 1;
            }
        }
        String cameraPath;
        // Each move puts its match at index 0, so the last call ends first: with a second storage
        // the order becomes second Camera, primary Camera, second 100ANDRO, primary 100ANDRO, then
        // the rest by name.
        if (hasSecondStorage) {
            moveBucketToTop(bucketList, this.owner.screenshotBucketId);
            moveBucketToTop(bucketList, (secondPath + "/DCIM/100ANDRO").toLowerCase().hashCode());
            moveBucketToTop(bucketList, this.owner.cameraBucketId);
            cameraPath = secondPath + "/DCIM/Camera";
            moveBucketToTop(bucketList, cameraPath.toLowerCase().hashCode());
        } else {
            moveBucketToTop(bucketList, this.owner.screenshotBucketId);
            moveBucketToTop(bucketList, this.owner.cameraBucketId);
        }
    }

    /**
     * Moves only the first bucket with the id; an id not found leaves the list unchanged.
     */
    private static void moveBucketToTop(ArrayList<BucketInfo> bucketList, int targetId) {
        for (BucketInfo bucket : bucketList) {
            if (bucket.id == targetId) {
                // Returning right after remove and add ends the for-each before it touches the
                // modified list, which would otherwise throw ConcurrentModificationException.
                bucketList.remove(bucket);
                bucketList.add(0, bucket);
                return;
            }
        }
    }
}
