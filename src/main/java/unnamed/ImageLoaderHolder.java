package unnamed;

import android.widget.ImageView;

import java.io.File;
import java.util.Map;

/**
 * All three loaders share one disk cache, and the end and post loaders also share one memory
 * store.
 */
public class ImageLoaderHolder {
    private DiskCache<Object> fileStore;
    private jp.quatenex.toybox.drawablefactory.ac endImageLoader;
    private jp.quatenex.toybox.drawablefactory.x postImageLoader;
    private jp.quatenex.toybox.drawablefactory.x thumbnailLoader;

    public ImageLoaderHolder() {
        this.fileStore = DiskCacheFactory.create(Integer.valueOf(1001));

        long cacheSize = jp.quatenex.toybox.drawablefactory.x.a(0.7f, 0.3f);
        jp.quatenex.toybox.drawablefactory.j memoryStore = new jp.quatenex.toybox.drawablefactory.j(cacheSize, (byte) 0);
        DecodeOptions decodeOptions = new DecodeOptions("CafeEndImage", 4, false);
        DecodeOptions decodeOptions2 = new DecodeOptions("CafePostImage", 4, false);

        // The end loader's fetcher gets 1024 * 1600 = 1,638,400. The post loader's gets 100 * 4096
        // = 409,600.
        jp.quatenex.toybox.drawablefactory.ad builder = new jp.quatenex.toybox.drawablefactory.ad(new CacheFetcher(this.fileStore, 1024 * 1600));
        builder.a(memoryStore);
        builder.a(decodeOptions);
        builder.a(true);
        endImageLoader = (jp.quatenex.toybox.drawablefactory.ac)builder.b();
        jp.quatenex.toybox.drawablefactory.z endBuilder = new jp.quatenex.toybox.drawablefactory.z(new CacheFetcher(this.fileStore, 100 * 4096));
        endBuilder.a(memoryStore);
        endBuilder.a(decodeOptions2);
        builder.a(true);
        postImageLoader = endBuilder.b();

        jp.quatenex.toybox.drawablefactory.z thumb = new jp.quatenex.toybox.drawablefactory.z(new CacheFetcher(this.fileStore, (byte) 0));
        thumb.a(100L);
        thumb.a(3);
        thumb.a(false);
        thumbnailLoader = thumb.b();
        // Both main loaders fall back to the same thumbnail loader.
        endImageLoader.a(new ThumbnailFallback(this.thumbnailLoader));
        postImageLoader.a(new ThumbnailFallback(this.thumbnailLoader));

    }

    /**
     * Loading goes only through endImageLoader, and nothing is requested when g() returns true.
     */
    public final void loadImage(ImageView imageView, String imageUrl, jp.quatenex.toybox.drawablefactory.u imageLoadListener) {
        if (endImageLoader.g()) {
            return;
        }
        this.endImageLoader.a(imageUrl, imageView, imageLoadListener);
    }

    /**
     * Reads the shared disk cache directly, so it also finds files stored by the other loaders.
     */
    public final File getFile(String url) {
        return this.fileStore.getFile(url);
    }

    public final String getFilePath(String url) {
        return this.fileStore.getFilePath(url,  null);
    }

    public final void loadImageWithHeaders(ImageView imageView, String imageUrl, Map<String, String> headers, jp.quatenex.toybox.drawablefactory.u imageLoadListener) {
        if (this.endImageLoader.g()) {
            return;
        }
        this.endImageLoader.a(imageUrl, imageView, headers, imageLoadListener);
    }

    public final void cancelImage(ImageView imageView) {
        endImageLoader.a(imageView);
    }

    public final void pauseLoading() {
        this.endImageLoader.a();
    }

    /**
     * Clears the end and post loaders; thumbnailLoader is not cleared here.
     */
    public final void clearCache() {
        this.endImageLoader.f();
        this.postImageLoader.f();
    }

}
