package com.linecorp.linekeep.bo;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.linecorp.linekeep.dto.KeepContentItemDTO;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the thumbnails of kept items into image views: the item's thumbnail, else its local file,
 * decoded off the main thread at a reduced size and kept in a small memory cache. The view shows
 * the placeholder until the image is there, and keeps it when nothing can be decoded.
 */
public class ContentImageLoader
{
    private static final int MAX_SIDE = 512;

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024)
    {
        @Override
        protected int sizeOf(String key, Bitmap value)
        {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Loads with the item's own image address as the cache key. */
    public final void loadThumbnail(ImageView view, KeepContentItemDTO item, int placeholderResId)
    {
        Uri uri = sourceOf(item);
        loadThumbnail(view, item, uri != null ? uri.toString() : null, placeholderResId);
    }

    public final void loadThumbnail(final ImageView view, KeepContentItemDTO item, final String key, int placeholderResId)
    {
        final Uri uri = sourceOf(item);
        view.setTag(key);
        if (key != null) {
            Bitmap cached = cache.get(key);
            if (cached != null) {
                view.setImageBitmap(cached);
                return;
            }
        }
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        if (uri == null || key == null) {
            return;
        }
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                final Bitmap bitmap = decode(view, uri);
                if (bitmap == null) {
                    return;
                }
                cache.put(key, bitmap);
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The view may show another item by now.
                        if (key.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a bitmap loaded elsewhere for key and keeps it for the next loadThumbnail of that
     * key. Nothing is shown once the owning screen has left.
     */
    public final void displayBitmap(ImageView view, String key, Fragment owner, Bitmap bitmap)
    {
        if (owner != null && !owner.isAdded()) {
            return;
        }
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
        view.setTag(key);
        view.setImageBitmap(bitmap);
    }

    /** Shows a drawable resource, for example a placeholder for an image that failed to load. */
    public final void displayResource(ImageView view, String key, Fragment owner, int resId)
    {
        if (owner != null && !owner.isAdded()) {
            return;
        }
        view.setTag(key);
        view.setImageResource(resId);
    }

    private static Uri sourceOf(KeepContentItemDTO item)
    {
        if (item == null) {
            return null;
        }
        return item.getThumbnailUri() != null ? item.getThumbnailUri() : item.getLocalSourceUri();
    }

    private static Bitmap decode(ImageView view, Uri uri)
    {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = view.getContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            in = view.getContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // A remote address or a missing file leaves the placeholder.
            return null;
        }
    }
}
