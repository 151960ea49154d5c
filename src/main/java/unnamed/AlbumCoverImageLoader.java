/*
 * Builds a two-stage image pipeline for album cover thumbnails and feeds requests into DImageView
 * widgets. The constructor creates a primary ImageLoadRequest that decodes through the
 * BitmapLoader fetched from TaskRegistry under key 1002. The primary request keeps results in a
 * memory cache and runs on a three-thread executor. A second request with no memory cache and a
 * load delay is attached as its secondary. displayImage hands each view the primary request plus
 * per-call extras. pause and resume act on both requests together, while clearCache touches only
 * the primary.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.MemoryCachePolicy;

public final class AlbumCoverImageLoader
{
    /**
     * Looked up once when the object is created and shared by both decoders, so both stages load
     * through the same BitmapLoader.
     */
    private BitmapLoader<Object> cache = TaskRegistry.get(Integer.valueOf(1002));
    private ImageLoadRequest previewLoader;
    private ImageLoadRequest thumbLoader;

    public AlbumCoverImageLoader()
    {
        // Size of the memory cache, computed by ImageLoadRequest from the two given fractions.
        long l = ImageLoadRequest.computeCacheSize(0.5F, 0.3F);
        MemoryCachePolicy localMemoryCache = new MemoryCachePolicy(l, (byte) 0);
        LoaderExecutor localExecutor = new LoaderExecutor("Album-List-image", 3, false);
        DrawableFactoryBuilder localBuilder1 = new DrawableFactoryBuilder(new DecodingDrawableLoader(this.cache, 157481L));
        localBuilder1.setMemoryCache(localMemoryCache);
        localBuilder1.setExecutor(localExecutor);
        localBuilder1.setUseMemoryCache(true);
        this.thumbLoader = localBuilder1.build();
        // Second stage: no memory cache and a load delay of 100, so it keeps nothing in memory
        // between loads.
        DrawableFactoryBuilder localBuilder2 = new DrawableFactoryBuilder(new DecodingDrawableLoader(this.cache, (byte) 0));
        localBuilder2.setLoadDelay(100L);
        localBuilder2.setThreadCount(3);
        localBuilder2.setUseMemoryCache(false);
        this.previewLoader = localBuilder2.build();
        // Makes previewLoader the secondary of thumbLoader, which is why pause and resume must
        // address both requests.
        this.thumbLoader.setSecondary(new SecondaryFactory(this.previewLoader));
    }

    public final void displayImage(DImageView paramDImageView, String paramString1, String paramString2, String paramString3)
    {
        // Returns silently for a null view, an empty URL or a released primary request. A null URL
        // is not filtered here and goes on to setImageWithExtra.
        if ((paramDImageView == null) || ((paramString1 != null) && (paramString1.length() == 0)) || (this.thumbLoader.isReleased()))
            return;
        // Per-request extras passed along with the URL. A null album or Mid argument is stored as
        // a null value.
        HashMap localHashMap = new HashMap();
        localHashMap.put("X-Line-Album", paramString2);
        localHashMap.put("X-Line-Mid", paramString3);
        paramDImageView.setImageWithExtra(this.thumbLoader, paramString1, localHashMap);
    }

    public final void clearCache()
    {
        this.thumbLoader.clear();
    }

    public final void pause()
    {
        this.thumbLoader.pause();
        this.previewLoader.pause();
    }

    public final void resume()
    {
        this.thumbLoader.resume();
        this.previewLoader.resume();
    }
}
