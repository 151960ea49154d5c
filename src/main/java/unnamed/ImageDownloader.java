/*
 * download tags the view with its uri and serves a cache hit at once; otherwise it shows the
 * placeholder and loads on a thread pool. The result is cached and posted to the main thread,
 * which drops it if the view's tag has since changed. load first decodes only the bounds to pick a
 * power-of-two sample size, then decodes for real.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images into ImageViews off the UI thread: local files, content URIs and http(s) URLs,
 * decoded down to the options' size and kept in a small memory cache. A view that was given
 * another image meanwhile keeps that one.
 */
public final class ImageDownloader {

    private static final int CACHE_ENTRIES = 64;

    /**
     * The default LruCache size counts entries, so it holds up to 64 bitmaps whatever their pixel
     * size.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(CACHE_ENTRIES);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageDownloader() {
    }

    public void download(final String uri, final ImageView view, final ImageDownloadOptions options) {
        // The tag is set first so that the main-thread check can tell when a newer request has
        // taken over this view, including a request with a null uri.
        view.setTag(uri);
        Bitmap cached = uri != null ? cache.get(uri) : null;
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // Replaces whatever was shown before, so an old image does not stay visible while the new
        // one loads.
        if (options.placeholderResId != 0) {
            view.setImageResource(options.placeholderResId);
        } else {
            view.setImageDrawable(null);
        }
        if (uri == null) {
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(view, uri, options.maxSide);
                if (bitmap == null) {
                    return;
                }
                cache.put(uri, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A view reused for another uri keeps its newer image, but the bitmap
                        // stays cached either way.
                        if (uri.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /** Decodes the image at uri scaled down to about maxSide, or null when it cannot be read. */
    private static Bitmap load(ImageView view, String uri, int maxSide) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(view, uri, bounds);
            int sample = 1;
            // Doubles the sample while both halved sides stay at or above maxSide. For a 4000x3000
            // image with maxSide 360 this gives 8, decoding to 500x375. If the bounds could not be
            // read, the sides are negative and the sample stays 1.
            while (bounds.outWidth / (sample * 2) >= maxSide && bounds.outHeight / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return decode(view, uri, options);
        } catch (IOException | OutOfMemoryError e) {
            return null;
        }
    }

    private static Bitmap decode(ImageView view, String uri, BitmapFactory.Options options) throws IOException {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        // A bare path, which has no scheme, is decoded as a file, just like a file uri.
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(parsed.getPath(), options);
        }
        InputStream in;
        HttpURLConnection connection = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            // The connection waits up to 20 seconds to connect and up to 60 seconds for each read.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(60000);
            try {
                in = connection.getInputStream();
            } catch (IOException e) {
                // Releases the connection when the stream cannot be opened, before rethrowing.
                connection.disconnect();
                throw e;
            }
        } else {
            in = view.getContext().getContentResolver().openInputStream(parsed);
        }
        // The content resolver may return null, and that is treated as an unreadable image.
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            // Runs even when decoding throws, so the stream and the connection are always
            // released.
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
