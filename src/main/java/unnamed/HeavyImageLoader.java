/*
 * Builds a loader for large images backed by disk cache 1000 and a memory cache sized by
 * computeCacheSize(0.5f, 0.1f), with a thumbnail loader on the same disk store set as its
 * secondary. loadImage and pauseLoading work on the heavy loader, while clearCache clears both
 * loaders.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 큰그림을 쓰는 화면들에 대응하기 위한 ImageLoader
 *
 */
public final class HeavyImageLoader {
    private DiskCache<Object> fileStore;
    private jp.quatenex.toybox.drawablefactory.ImageLoadRequest heavyImageLoader;
    private jp.quatenex.toybox.drawablefactory.ImageLoadRequest thumbnailLoader;

    public HeavyImageLoader() {
        // heavyImage
        this.fileStore = DiskCacheFactory.create(Integer.valueOf(1000));
        long cacheSize = jp.quatenex.toybox.drawablefactory.ImageLoadRequest.computeCacheSize(0.5f, 0.1f);
		// A bitmap of width sqrt(cacheSize / 4) and height 1 is created and recycled at once; for
		// a cacheSize of 4,000,000 that is a 1000 x 1 ARGB_8888 bitmap, and nothing from it is
		// kept.
		Bitmap.createBitmap(
				(int)Math.sqrt(cacheSize/4)
				,1, Bitmap.Config.ARGB_8888).recycle();

		jp.quatenex.toybox.drawablefactory.MemoryCachePolicy memoryStore = new jp.quatenex.toybox.drawablefactory.MemoryCachePolicy(cacheSize, (byte) 0);

        LoaderExecutor decodeOptions = new LoaderExecutor("Cafe-heavy-image", 3, false);

        jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder builder = new jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder(new CacheFetcher(this.fileStore, 100641L));
        builder.setMemoryCache(memoryStore);
        builder.setExecutor(decodeOptions);
        builder.setUseMemoryCache(true);
        this.heavyImageLoader = builder.build();

        jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder thumb = new jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder(new CacheFetcher(this.fileStore, (byte) 0));
        thumb.setLoadDelay(100L);
        thumb.setThreadCount(3);
        thumb.setUseMemoryCache(false);
        this.thumbnailLoader = thumb.build();
        // The thumbnail loader is attached as the heavy loader's secondary through
        // SecondaryFactory, and both were built on the same fileStore.
        this.heavyImageLoader.setSecondary(new SecondaryFactory(this.thumbnailLoader));
    }

    /**
     * The drawable is set on the view right away. Nothing is set once the loader is released.
     */
    public final void loadImage(ImageView pImageView, String pUrl) {
        if (this.heavyImageLoader.isReleased()) {
            return;
        }
        pImageView.setImageDrawable(this.heavyImageLoader.load(pImageView.getContext(), pUrl));
    }

    public final void pauseLoading() {
        this.heavyImageLoader.pause();
    }

    public final void clearCache() {
        this.heavyImageLoader.clearCache();
        this.thumbnailLoader.clearCache();
    }
}
