package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shared image loaders for post thumbnails, one per image type, so that a screen can cancel the
 * pending loads of a type and drop the cached bitmaps when it closes.
 */
public final class PostThumbnailManager
{
    private static final PostThumbnailManager INSTANCE = new PostThumbnailManager();
    private final Map<ImageType, AbstractImageLoader> loaders = new EnumMap<ImageType, AbstractImageLoader>(ImageType.class);

    public static PostThumbnailManager getInstance()
    {
        return INSTANCE;
    }

    /** The loader for a type, created on first use. */
    public synchronized AbstractImageLoader getLoader(ImageType type)
    {
        AbstractImageLoader loader = loaders.get(type);
        if (loader == null)
        {
            loader = new AbstractImageLoader();
            loaders.put(type, loader);
        }
        return loader;
    }

    /** Cancels the pending loads of one type; a type never used has nothing to cancel. */
    public synchronized void cancel(ImageType type)
    {
        AbstractImageLoader loader = loaders.get(type);
        if (loader != null)
        {
            loader.cancelAll();
        }
    }

    /** Drops the cached thumbnails of every type. */
    public synchronized void clear()
    {
        for (AbstractImageLoader loader : loaders.values())
        {
            loader.clearCache();
        }
    }
}
