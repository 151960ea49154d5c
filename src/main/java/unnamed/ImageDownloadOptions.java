package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * How ImageDownloader shows an image: the drawable resource shown while it loads (0 for none) and
 * the largest side it is decoded to, a third of the screen width (a grid thumbnail).
 */
public final class ImageDownloadOptions {

    public final int placeholderResId;
    public final int maxSide;

    public ImageDownloadOptions(int placeholderResId, Context context) {
        this.placeholderResId = placeholderResId;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.maxSide = Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels) / 3);
    }
}
