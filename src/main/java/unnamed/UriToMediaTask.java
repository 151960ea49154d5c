/*
 * Turns a URI returned by the camera or gallery into a MediaItem off the main thread, then shows
 * it in the detail view. doInBackground runs resolveMedia on the executor the caller chose.
 * onPostExecute runs on the main thread and shows a toast for a null result or passes the item to
 * the host.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaItemLoader;

final class UriToMediaTask extends AsyncTask {
    final Uri uri;
    final MediaLauncher launcher;

    protected final Object doInBackground(final Object[] array) {
        return this.resolveMedia();
    }

    protected final void onPostExecute(final Object o) {
        final MediaItem mediaItem = (MediaItem) o;
        super.onPostExecute(mediaItem);
        if (mediaItem == null) {
            DialogUtils3.showToast(2131166516);
            return;
        }
        this.launcher.host.showItemInDetail(mediaItem);
    }

    public UriToMediaTask(final MediaLauncher launcher, final Uri uri) {
        super();
        this.launcher = launcher;
        this.uri = uri;
    }

    /**
     * A file: URI becomes a new item built from its path. Any other URI is looked up through
     * MediaItemLoader; when that fails or the item's file is missing, the content is copied to a
     * temp file and a new item points at the copy. If the copy also fails, the loader's result is
     * returned, which may be null.
     */
    private MediaItem resolveMedia() {
        final String string = this.uri.toString();
        MediaItem mediaItem;
        if ("file".equalsIgnoreCase(this.uri.getScheme())) {
            mediaItem = new MediaItem();
            mediaItem.uri = string;
            mediaItem.filePath = this.uri.getPath();
            mediaItem.originalInfo = BitmapDecoder.readInfo(new File(this.uri.getPath()));
            mediaItem.info = mediaItem.originalInfo;
        } else {
            MediaItem mediaItem2 = null;
            try {
                // Loader exceptions are printed and treated as no item.
                mediaItem2 = MediaItemLoader.load(0, string);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (mediaItem2 != null && mediaItem2.filePath != null && new File(mediaItem2.filePath).exists()) {
                mediaItem = mediaItem2;
            } else {
                mediaItem = mediaItem2;
                final File tempFile = this.launcher.host.thumbnailCache.createTempFile();
                if (!StringUtils.isBlank(UriCopier.copyToFile(this.launcher.host.activity.getContentResolver(), string, tempFile))) {
                    final String string2 = Uri.fromFile(tempFile).toString();
                    mediaItem2 = new MediaItem();
                    mediaItem2.uri = string2;
                    mediaItem2.filePath = Uri.parse(string2).getPath();
                    mediaItem2.originalInfo = BitmapDecoder.readInfo(new File(mediaItem2.filePath));
                    mediaItem2.info = mediaItem2.originalInfo;
                    mediaItem = mediaItem2;
                }
            }
        }
        return mediaItem;
    }
}
