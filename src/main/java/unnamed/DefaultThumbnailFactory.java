package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.LruCache;

/**
 * Default profile pictures for users without one: a silhouette on a background color picked from
 * a fixed palette by the user's key (mid or name), so the same user always gets the same color.
 * The bitmap size follows the image category. Bitmaps are shared through a small cache and must
 * not be recycled or modified by callers.
 */
public final class DefaultThumbnailFactory {
    private static final int[] PALETTE = {
            0xFF8FC3E8, 0xFFA3D39C, 0xFFF5B57F, 0xFFE8A3B8, 0xFFB8A9DB, 0xFF9FD7D3, 0xFFD7C29F
    };
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(24);

    private DefaultThumbnailFactory() {
    }

    /** The default picture for the category and the user with this mid (null gives the first color). */
    public static Bitmap getDefaultBitmap(ImageCategory category, String key) {
        int color = colorIndex(key);
        ImageCategory c = category != null ? category : ImageCategory.PROFILE;
        String cacheKey = c.name() + '/' + color;
        synchronized (CACHE) {
            Bitmap cached = CACHE.get(cacheKey);
            if (cached != null && !cached.isRecycled()) {
                return cached;
            }
            Bitmap bitmap = draw(sizePx(c), PALETTE[color]);
            CACHE.put(cacheKey, bitmap);
            return bitmap;
        }
    }

    /** Same as {@link #getDefaultBitmap}, keyed by a display name. */
    public static Bitmap render(ImageCategory category, String displayName) {
        return getDefaultBitmap(category, displayName);
    }

    static int colorIndex(String key) {
        if (key == null || key.length() == 0) {
            return 0;
        }
        return (key.hashCode() & 0x7fffffff) % PALETTE.length;
    }

    private static int sizePx(ImageCategory category) {
        int dp;
        switch (category) {
            case TALK_CONTACT:
                dp = 40;
                break;
            case LARGE_PROFILE:
            case LARGE_CALL:
                dp = 100;
                break;
            case DASHBOARD_PROFILE:
            case DASHBOARD_GROUP:
                dp = 60;
                break;
            default:
                dp = 50;
                break;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.max(1, Math.round(dp * density));
    }

    private static Bitmap draw(int size, int background) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        float s = size;
        // Head
        canvas.drawCircle(s / 2f, s * 0.38f, s * 0.17f, paint);
        // Shoulders: the top half of an oval cut by the bottom edge
        canvas.drawOval(new RectF(s * 0.18f, s * 0.62f, s * 0.82f, s * 1.18f), paint);
        return bitmap;
    }
}
