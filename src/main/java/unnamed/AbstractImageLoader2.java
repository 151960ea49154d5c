package unnamed;

import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * A drawable source for a factory that decodes local media itself (thumbnails, originals), kept
 * together with the download pool used for remote images and the pixel budget of one decoded
 * bitmap.
 */
public abstract class AbstractImageLoader2<P> extends DrawableSource {

    protected final DrawableLoader<P> pool;
    /** Most pixels (width * height) a decoded bitmap of this source should have. */
    protected final long maxPixels;

    protected AbstractImageLoader2(DrawableLoader<P> pool, long maxPixels) {
        this.pool = pool;
        this.maxPixels = maxPixels;
    }

    public final DrawableLoader<P> getPool() {
        return pool;
    }

    public final long getMaxPixels() {
        return maxPixels;
    }
}
