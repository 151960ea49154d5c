/*
 * Sets up three image loaders over one disk cache (1001): an end-image loader and a post-image
 * loader that share one memory cache sized by computeCacheSize(0.7f, 0.3f) but run on separate
 * executors named "CafeEndImage" and "CafePostImage", and a thumbnail loader without memory cache
 * set as secondary of both. Display, cancel and pause go to the end-image loader only, and getFile
 * and getFilePath read the shared disk store directly.
 */
package unnamed;

import android.widget.ImageView;

import java.io.File;
import java.util.Map;

public class ImageLoaderHolder {
    private DiskCache<Object> fileStore;
    private jp.quatenex.toybox.drawablefactory.ImageLoadRequest endImageLoader;
    private jp.quatenex.toybox.drawablefactory.ImageLoadRequest postImageLoader;
    private jp.quatenex.toybox.drawablefactory.ImageLoadRequest thumbnailLoader;

    public ImageLoaderHolder() {
        this.fileStore = DiskCacheFactory.create(Integer.valueOf(1001));

        long cacheSize = jp.quatenex.toybox.drawablefactory.ImageLoadRequest.computeCacheSize(0.7f, 0.3f);
        // This one MemoryCachePolicy instance is handed to both the end and post builders, so both
        // loaders use the same memory cache object.
        jp.quatenex.toybox.drawablefactory.MemoryCachePolicy memoryStore = new jp.quatenex.toybox.drawablefactory.MemoryCachePolicy(cacheSize, (byte) 0);
        LoaderExecutor decodeOptions = new LoaderExecutor("CafeEndImage", 4, false);
        LoaderExecutor decodeOptions2 = new LoaderExecutor("CafePostImage", 4, false);

        jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder builder = new jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder(new CacheFetcher(this.fileStore, 1024 * 1600));
        builder.setMemoryCache(memoryStore);
        builder.setExecutor(decodeOptions);
        builder.setUseMemoryCache(true);
        endImageLoader = (jp.quatenex.toybox.drawablefactory.ImageLoadRequest)builder.build();
        jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder endBuilder = new jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder(new CacheFetcher(this.fileStore, 100 * 4096));
        endBuilder.setMemoryCache(memoryStore);
        endBuilder.setExecutor(decodeOptions2);
        builder.setUseMemoryCache(true);
        postImageLoader = endBuilder.build();

        jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder thumb = new jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder(new CacheFetcher(this.fileStore, (byte) 0));
        thumb.setLoadDelay(100L);
        thumb.setThreadCount(3);
        thumb.setUseMemoryCache(false);
        thumbnailLoader = thumb.build();
        // The same thumbnail loader is wrapped in a separate SecondaryFactory for each main
        // loader.
        endImageLoader.setSecondary(new SecondaryFactory(this.thumbnailLoader));
        postImageLoader.setSecondary(new SecondaryFactory(this.thumbnailLoader));

    }

    /**
     * Loading goes only through endImageLoader, and nothing is requested once the loader is released.
     */
    public final void loadImage(ImageView imageView, String imageUrl, jp.quatenex.toybox.drawablefactory.ImageLoadListener imageLoadListener) {
        if (endImageLoader.isReleased()) {
            return;
        }
        this.endImageLoader.display(imageView, imageUrl, null, null, imageLoadListener);
    }

    public final File getFile(String url) {
        // fileStore is shared by all three loaders, so a URL fetched by any of them is looked up
        // in the same store.
        return this.fileStore.getFile(url);
    }

    public final String getFilePath(String url) {
        return this.fileStore.getFilePath(url,  null);
    }

    public final void loadImageWithHeaders(ImageView imageView, String imageUrl, Map<String, String> headers, jp.quatenex.toybox.drawablefactory.ImageLoadListener imageLoadListener) {
        if (this.endImageLoader.isReleased()) {
            return;
        }
        // Differs from loadImage only in passing the header map to display where loadImage passes
        // null.
        this.endImageLoader.display(imageView, imageUrl, headers, null, imageLoadListener);
    }

    public final void cancelImage(ImageView imageView) {
        endImageLoader.cancel(imageView);
    }

    public final void pauseLoading() {
        this.endImageLoader.pause();
    }

    public final void clearCache() {
        this.endImageLoader.clearCache();
        // The thumbnail loader is not cleared here, unlike in HeavyImageLoader.
        this.postImageLoader.clearCache();
    }

}
