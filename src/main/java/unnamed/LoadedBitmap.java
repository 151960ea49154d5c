package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap a loader decoded, with the url and parameter it was loaded for.
 */
public class LoadedBitmap<P> {

    private final String url;
    private final P param;
    private final Bitmap bitmap;

    public LoadedBitmap(String url, P param, Bitmap bitmap) {
        this.url = url;
        this.param = param;
        this.bitmap = bitmap;
    }

    public final String getUrl() {
        return url;
    }

    public final P getParam() {
        return param;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /** The bitmap is there and not recycled. */
    public final boolean isValid() {
        return bitmap != null && !bitmap.isRecycled();
    }
}
