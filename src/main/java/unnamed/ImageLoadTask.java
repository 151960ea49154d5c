/*
 * Loading runs in two stages. The first stage runs on whatever thread runs this task and makes
 * sure the request's file exists and is not empty, fetching and writing it if needed. Decoding
 * then runs as a second task on the shared image executor. Both stages end through finish, which
 * reports a null bitmap as a failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Loads one sticker-shop image: downloads the file into the sticker directory when it is not
 * there yet, then decodes it on the image executor. The callback hears onLoaded or onFailed, then
 * onComplete.
 */
final class ImageLoadTask implements Runnable {

    private final StickerRequest2 request;
    private final ImageLoadCallback callback;

    ImageLoadTask(StickerRequest2 request, ImageLoadCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final File file;
        try {
            file = StickerFiles.getFile(this.request);
            // A missing file or a zero-length leftover counts as absent, so it is fetched again.
            if (!file.isFile() || file.length() == 0) {
                String url = ProductUrls.buildUrl(this.request);
                if (url == null) {
                    // A null url becomes an IOException so the catch below handles it like any
                    // failed download.
                    throw new java.io.IOException("no url for " + this.request.getFileKind());
                }
                StickerFiles.writeFile(HttpDownloader.download(url, null, null, null), this.request);
            }
        } catch (Exception e) {
            // Any failure while locating, fetching or writing reports onFailed and onComplete, and
            // no decode is posted.
            finish(null);
            return;
        }
        ImageTaskExecutor.getInstance().postImageTask(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // decodeFile gives null for a file it cannot decode, which finish reports as a
                    // failure.
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (OutOfMemoryError e) {
                    // Running out of memory while decoding is caught, so it also ends as onFailed.
                    bitmap = null;
                }
                finish(bitmap);
            }
        });
    }

    private void finish(Bitmap bitmap) {
        // Without a callback the result is dropped, though the download and decode still ran.
        if (this.callback == null) {
            return;
        }
        if (bitmap != null) {
            this.callback.onLoaded(bitmap);
        } else {
            this.callback.onFailed();
        }
        // onComplete follows both outcomes, so callers can clean up in one place.
        this.callback.onComplete();
    }
}
