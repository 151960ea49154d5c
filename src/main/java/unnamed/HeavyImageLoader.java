package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 큰그림을 쓰는 화면들에 대응하기 위한 ImageLoader
 *
 */
public final class HeavyImageLoader {
    private DiskCache<Object> fileStore;
    private jp.quatenex.toybox.drawablefactory.x heavyImageLoader;
    private jp.quatenex.toybox.drawablefactory.x thumbnailLoader;

    public HeavyImageLoader() {
        // heavyImage
        this.fileStore = DiskCacheFactory.create(Integer.valueOf(1000));
        long cacheSize = jp.quatenex.toybox.drawablefactory.x.a(0.5f, 0.1f);
		// Allocates and recycles a one-pixel-high ARGB_8888 bitmap whose width is sqrt(cacheSize /
		// 4). For example, a cacheSize of 16,000,000 gives a width of 2000.
		Bitmap.createBitmap(
				(int)Math.sqrt(cacheSize/4)
				,1, Bitmap.Config.ARGB_8888).recycle();

		jp.quatenex.toybox.drawablefactory.j memoryStore = new jp.quatenex.toybox.drawablefactory.j(cacheSize, (byte) 0);

        DecodeOptions decodeOptions = new DecodeOptions("Cafe-heavy-image", 3, false);

        jp.quatenex.toybox.drawablefactory.z builder = new jp.quatenex.toybox.drawablefactory.z(new CacheFetcher(this.fileStore, 100641L));
        builder.a(memoryStore);
        builder.a(decodeOptions);
        builder.a(true);
        this.heavyImageLoader = builder.b();

        jp.quatenex.toybox.drawablefactory.z thumb = new jp.quatenex.toybox.drawablefactory.z(new CacheFetcher(this.fileStore, (byte) 0));
        thumb.a(100L);
        thumb.a(3);
        thumb.a(false);
        this.thumbnailLoader = thumb.b();
        this.heavyImageLoader.a(new ThumbnailFallback(this.thumbnailLoader));
    }

    /**
     * The drawable is set on the view right away. Nothing is set when g() returns true.
     */
    public final void loadImage(ImageView pImageView, String pUrl) {
        if (this.heavyImageLoader.g()) {
            return;
        }
        pImageView.setImageDrawable(this.heavyImageLoader.a(pImageView.getContext(), pUrl));
    }

    public final void pauseLoading() {
        this.heavyImageLoader.a();
    }

    /**
     * Clears both the main loader and the thumbnail loader.
     */
    public final void clearCache() {
        this.heavyImageLoader.f();
        this.thumbnailLoader.f();
    }
}
