/*
 * Loads media picker images through three request factories that share one DrawableLoader pool and
 * the same display options. Full thumbnails use priority 5, thumbnails of filtered items use a
 * separate small-thumbnail factory at priority 1, and originals use priority 3. Each request is
 * keyed by buildCacheKey and passes the MediaItem itself as the source that the fetcher or
 * original loader decodes.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.toybox.drawablefactory.DisplayOptions;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

public final class MediaThumbnailCache {
    private static final DisplayOptions defaultOptions;
    /**
     * The pool is declared first because field initializers run in order, and thumbnailLoader
     * needs it.
     */
    private final DrawableLoader<Object> pool = new DrawableLoader<>("media_picker", ActiveHostResolver.getInstance(), new DrawableResponseHandler<>());
    private final MediaThumbnailFetcher thumbnailLoader = new MediaThumbnailFetcher(this.pool);
    private final ImageLoadRequest thumbnailFactory;
    private final MediaThumbnailFetcher smallThumbnailLoader;
    private final ImageLoadRequest smallThumbnailFactory;
    private final OriginalImageLoader originalLoader;
    private final ImageLoadRequest originalFactory;

    public MediaThumbnailCache() {
        DrawableFactoryBuilder builder = new DrawableFactoryBuilder(this.thumbnailLoader);
        builder.setDisplayOptions(defaultOptions);
        builder.setPriority(5);
        this.thumbnailFactory = builder.build();
        this.smallThumbnailLoader = new MediaThumbnailFetcher(this.pool);
        builder = new DrawableFactoryBuilder(this.smallThumbnailLoader);
        builder.setDisplayOptions(defaultOptions);
        builder.setPriority(1);
        this.smallThumbnailFactory = builder.build();
        this.originalLoader = new OriginalImageLoader(this.pool);
        builder = new DrawableFactoryBuilder(this.originalLoader);
        builder.setDisplayOptions(defaultOptions);
        builder.setPriority(3);
        this.originalFactory = builder.build();
    }

    public final void displayThumbnail(ImageView view, MediaItem item, jp.quatenex.toybox.drawablefactory.ImageLoadListener callback) {
        if (!this.thumbnailFactory.isReleased()) {
            // Items with a filter other than ORIGINAL or LINECAMERA go to the small-thumbnail
            // factory, and all others go to the main one. Both decode through
            // MediaThumbnailFetcher and build their key with thumbnail set to true.
            if (item.filterType != FilterType.ORIGINAL && item.filterType != FilterType.LINECAMERA) {
                this.smallThumbnailFactory.display(view, buildCacheKey(item, true), (Object)item, null, callback);
            } else {
                this.thumbnailFactory.display(view, buildCacheKey(item, true), (Object)item, null, callback);
            }
        }
    }

    public final void displayOriginal(ImageView view, MediaItem item, jp.quatenex.toybox.drawablefactory.ImageLoadListener callback) {
        if (!this.originalFactory.isReleased()) {
            this.originalFactory.display(view, buildCacheKey(item, false), (Object)item, null, callback);
        }
    }

    public final ImageLoadResult loadOriginal(Context context, MediaItem item, jp.quatenex.toybox.drawablefactory.ImageLoadListener callback) {
        // Returns null, instead of starting a load, once the original factory has been released.
        return !this.originalFactory.isReleased() ? this.originalFactory.load(context, buildCacheKey(item, false), (Object)item, null, callback) : null;
    }

    /**
     * Keys combine the inputs that alter the decoded image: the media id (or the path's hash when
     * the id is 0), the size variant, a non-zero rotation, a filter other than ORIGINAL, and
     * decoration. For example, id 12 with rotation 90, ORIGINAL, no decoration, as a thumbnail,
     * gives "12.thumb.rotation=90.0".
     */
    private static String buildCacheKey(MediaItem itemInfo, boolean thumbnail) {
        StringBuilder key = new StringBuilder();
        if (itemInfo.id != 0L) {
            key.append(itemInfo.id);
        } else {
            key.append(itemInfo.path.hashCode());
        }

        key.append(thumbnail ? ".thumb" : ".origin");
        float rotation = itemInfo.getRotation();
        if (rotation != 0.0F) {
            key.append(".rotation=").append(itemInfo.getRotation());
        }

        if (itemInfo.filterType != FilterType.ORIGINAL) {
            key.append(".filter=").append(itemInfo.filterType.name());
        }

        if (itemInfo.hasDecoration) {
            key.append(".deco");
        }

        return key.toString();
    }

    public final void cancelOriginals() {
        this.originalFactory.cancelAll();
    }

    /**
     * Only thumbnailFactory is cancelled; requests queued on smallThumbnailFactory keep running.
     */
    public final void cancelThumbnails() {
        this.thumbnailFactory.cancelAll();
    }

    /** Drops the images held by all three factories, so the next display loads them afresh. */
    public final void clear() {
        this.thumbnailFactory.clearCache();
        this.smallThumbnailFactory.clearCache();
        this.originalFactory.clearCache();
    }

    static {
        defaultOptions = new DisplayOptions(ImageLoadRequest.createTransition(0.5F, 0.15F));
    }
}
