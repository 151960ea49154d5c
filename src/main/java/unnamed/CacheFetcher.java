/*
 * Decodes an image for a key that is either a local file path or an http or https url. A url is
 * served from the disk cache when cached, otherwise downloaded into it first, except in the
 * cached-only form, which fails instead. Decoding reads the image bounds first, then picks a
 * power-of-two sample size that brings the pixel count within maxPixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * Decodes images through a disk cache: a url is downloaded into the cache once and decoded from
 * there, scaled down by powers of two to at most maxPixels pixels. The thumbnail form only decodes
 * what is already cached, small, and never downloads.
 */
public final class CacheFetcher extends DrawableSource {

    /** Pixel budget of the thumbnail form. */
    static final long THUMBNAIL_PIXELS = 256L * 256L;

    private final DiskCache<Object> cache;
    private final long maxPixels;
    /**
     * When true, an uncached url throws FileNotFoundException instead of being downloaded.
     */
    private final boolean cachedOnly;

    public CacheFetcher(DiskCache<Object> cache, long maxPixels) {
        this(cache, maxPixels, false);
    }

    /** The thumbnail form. */
    public CacheFetcher(DiskCache<Object> cache, byte unused) {
        // The byte argument only selects this constructor; its value is not used.
        this(cache, THUMBNAIL_PIXELS, true);
    }

    private CacheFetcher(DiskCache<Object> cache, long maxPixels, boolean cachedOnly) {
        this.cache = cache;
        this.maxPixels = maxPixels;
        this.cachedOnly = cachedOnly;
    }

    @Override
    public DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
        boolean remote = key.startsWith("http://") || key.startsWith("https://");
        File file;
        if (!remote) {
            file = new File(key);
        } else if (this.cache.isCached(key, null)) {
            file = this.cache.getFile(key);
        } else if (this.cachedOnly) {
            throw new FileNotFoundException("not cached: " + key);
        } else {
            file = download(key);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the dimensions are read; they stay non-positive when
        // the file is not a readable image.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("cannot decode " + key);
        }
        BitmapFactory.Options o = DecodeOptions.toOptions(options);
        int sample = 1;
        // Doubles the sample until the scaled size fits; for 4000x3000 and a 65536 budget:
        // 12,000,000, 3,000,000, 750,000, 187,500, then 250x187 = 46,750 at sample 16. A maxPixels
        // of zero or less skips scaling.
        while (this.maxPixels > 0 && ((long) bounds.outWidth / sample) * ((long) bounds.outHeight / sample) > this.maxPixels) {
            sample *= 2;
        }
        // Keeps the caller's sample size when it already shrinks more.
        o.inSampleSize = Math.max(o.inSampleSize, sample);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) {
            throw new IOException("cannot decode " + key);
        }
        return DecodedImage.fromBitmap(bitmap);
    }

    private File download(String url) throws IOException {
        File target = this.cache.createFile(url, null);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            // Any status outside 200 to 299 fails before the file is written.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return this.cache.getOrCreateFile(url, null);
    }
}
