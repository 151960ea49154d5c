/*
 * Drives the same two-stage thumbnail pipeline shape as the cover loader, but owns its
 * BitmapLoader. That loader is a CachingBitmapLoader rooted at the album directory plus the
 * current group id, with AlbumImageRequestConfig supplying the request headers. displayImage hands
 * views the memory-cached primary request. pause, resume and release act on both stages, while
 * clearCache affects only the primary. getFile exposes the cached file for a URL.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.MemoryCachePolicy;

public final class AlbumListImageLoader
{
    private BitmapLoader<Object> cache;
    private ImageLoadRequest previewLoader;
    private ImageLoadRequest thumbLoader;

    public AlbumListImageLoader()
    {
        AlbumImageRequestConfig localAlbumImageRequestConfig = new AlbumImageRequestConfig();
        // The enabled flag is turned off on this config before it is handed to the loader.
        localAlbumImageRequestConfig.enabled = false;
        // The cache directory is fixed from the session group id at construction; a later change
        // of group id does not move it.
        this.cache = new CachingBitmapLoader(AlbumConstants.albumDirectory + CafeSessionStore.getGroupId(), ActiveHostResolver.getInstance(), localAlbumImageRequestConfig);
        long l = ImageLoadRequest.computeCacheSize(0.5F, 0.3F);
        MemoryCachePolicy localMemoryCache = new MemoryCachePolicy(l, (byte) 0);
        LoaderExecutor localExecutor = new LoaderExecutor("Album-List-image", 3, false);
        // Primary stage: memory cache, three-thread executor.
        DrawableFactoryBuilder localBuilder1 = new DrawableFactoryBuilder(new DecodingDrawableLoader(this.cache, 157481L));
        localBuilder1.setMemoryCache(localMemoryCache);
        localBuilder1.setExecutor(localExecutor);
        localBuilder1.setUseMemoryCache(true);
        this.thumbLoader = localBuilder1.build();
        DrawableFactoryBuilder localBuilder2 = new DrawableFactoryBuilder(new DecodingDrawableLoader(this.cache, (byte) 0));
        localBuilder2.setLoadDelay(100L);
        localBuilder2.setThreadCount(3);
        localBuilder2.setUseMemoryCache(false);
        this.previewLoader = localBuilder2.build();
        // previewLoader becomes the secondary of thumbLoader.
        this.thumbLoader.setSecondary(new SecondaryFactory(this.previewLoader));
    }

    public final void displayImage(DImageView paramDImageView, String paramString1, String paramString2, String paramString3)
    {
        // Skips a null view, an empty URL or a released primary request. A null URL still passes
        // through.
        if ((paramDImageView == null) || ((paramString1 != null) && (paramString1.length() == 0)) || (this.thumbLoader.isReleased()))
            return;
        HashMap localHashMap = new HashMap();
        localHashMap.put("X-Line-Album", paramString2);
        localHashMap.put("X-Line-Mid", paramString3);
        paramDImageView.setImageWithExtra(this.thumbLoader, paramString1, localHashMap);
    }

    public final void clearCache()
    {
        this.thumbLoader.clear();
    }

    public final File getFile(String paramString)
    {
        // Returns the cache's File without checking that it exists on disk.
        if (this.cache != null)
            return this.cache.getCacheFile3(paramString);
        return null;
    }

    public final void pause()
    {
        this.thumbLoader.pause();
        this.previewLoader.pause();
    }

    /**
     * Releases both stages. Afterwards displayImage returns early whenever thumbLoader reports
     * isReleased.
     */
    public final void release()
    {
        this.thumbLoader.release();
        this.previewLoader.release();
    }

    public final void resume()
    {
        this.thumbLoader.resume();
        this.previewLoader.resume();
    }
}
