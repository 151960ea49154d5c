/*
 * Loads full album images for one album id, either into a DImageView through a cached two-stage
 * pipeline or straight to a File through a blocking FileDownloader. Per-URL DownloadOptions are
 * kept in a map. displayImage stores them before starting the load, and the AlbumLoaderListener
 * set as decode handler reads them back by the same key through getCallback at decode time. The
 * entry must therefore be in place before setImageWithExtra runs. hasFile and getFile only query
 * the BitmapLoader taken from TaskRegistry under key 1003.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.MemoryCachePolicy;

public final class AlbumImageLoader
{
    private String albumId = "";
    private BitmapLoader<Object> cache;
    private FileDownloadRequest<Object> currentRequest;
    /**
     * Keyed by the URL passed to displayImage. An entry is replaced on each new display of the
     * same URL and is removed only through removeCallback.
     */
    private Map<String, DownloadOptions> downloadOptions = new HashMap();
    private FileDownloader<Object> fileLoader;
    /**
     * Bound to this instance by a field initializer, which runs before the constructor body, so it
     * already exists when the decoder is configured.
     */
    public BitmapDecodeHandler<Object> fileLoaderListener = new AlbumLoaderListener(this);
    private ImageLoadRequest imageLoader;
    private ImageLoadRequest thumbnailLoader;

    public AlbumImageLoader(String paramString)
    {
        this.albumId = paramString;
        AlbumFileRequestConfig localAlbumFileRequestConfig = new AlbumFileRequestConfig();
        // Each instance downloads into its own subdirectory named after albumId, with
        // AlbumFileRequestConfig supplying headers and logging.
        this.fileLoader = new FileDownloader("linealbum" + File.separatorChar + this.albumId, ActiveHostResolver.getInstance(), localAlbumFileRequestConfig);
        this.cache = TaskRegistry.get(Integer.valueOf(1003));
        long l = ImageLoadRequest.computeCacheSize(0.7F, 0.3F);
        MemoryCachePolicy localMemoryCache = new MemoryCachePolicy(l, (byte) 0);
        LoaderExecutor localExecutor = new LoaderExecutor("CafeEndImage", 4, false);
        DecodingDrawableLoader localDecodingLoader = new DecodingDrawableLoader(this.cache, 1638400L);
        // Routing decoding through fileLoaderListener is what lets the stored DownloadOptions
        // reach BitmapLoader.loadBitmap.
        localDecodingLoader.setDecodeHandler(this.fileLoaderListener);
        DrawableFactoryBuilder localBuilder1 = new DrawableFactoryBuilder(localDecodingLoader);
        localBuilder1.setMemoryCache(localMemoryCache);
        localBuilder1.setExecutor(localExecutor);
        localBuilder1.setUseMemoryCache(true);
        this.imageLoader = localBuilder1.build();
        DrawableFactoryBuilder localBuilder2 = new DrawableFactoryBuilder(new DecodingDrawableLoader(this.cache, (byte) 0));
        localBuilder2.setLoadDelay(100L);
        localBuilder2.setThreadCount(3);
        localBuilder2.setUseMemoryCache(false);
        this.thumbnailLoader = localBuilder2.build();
        // thumbnailLoader becomes the secondary of imageLoader.
        this.imageLoader.setSecondary(new SecondaryFactory(this.thumbnailLoader));
    }

    public final void displayImage(DImageView paramDImageView, String paramString1, String paramString2, String paramString3, ImageLoadListener paramListener, DownloadOptions paramDownloadOptions)
    {
        if ((paramDImageView == null) || ((paramString1 != null) && (paramString1.length() == 0)) || (this.imageLoader.isReleased()))
            return;
        HashMap localHashMap = new HashMap();
        localHashMap.put("X-Line-Album", paramString2);
        localHashMap.put("X-Line-Mid", paramString3);
        // Clears any previous options for this URL before storing the new ones. A null
        // paramDownloadOptions is stored as a null value, which getCallback returns the same as a
        // missing key.
        removeCallback(paramString1);
        this.downloadOptions.put(paramString1, paramDownloadOptions);
        paramDImageView.setImageWithExtra(this.imageLoader, paramString1, localHashMap, ImageUtils.getDecodeOptions(), paramListener);
    }

    public final boolean hasFile(String paramString)
    {
        File localFile = null;
        if (this.cache != null)
            localFile = this.cache.getCacheFile3(paramString);
        // False when there is no cache, no cache file, or the file is not on disk.
        return (localFile != null) && (localFile.exists());
    }

    public final void cancel()
    {
        this.imageLoader.clear();
    }

    /**
     * Blocks the calling thread until the task finishes. OutOfMemoryError and any Exception are
     * printed and turn into a null return. The headers carry the given album value and this
     * instance's albumId as the Mid value.
     */
    public final File downloadFile(String paramString1, String paramString2, DownloadOptions paramDownloadOptions)
    {
        File localFile = null;
        HashMap localHashMap = new HashMap();
        localHashMap.put("X-Line-Album", paramString1);
        localHashMap.put("X-Line-Mid", this.albumId);
        // Only the latest task is held; each call replaces the previous one.
        this.currentRequest = this.fileLoader.createTask(paramString2, localHashMap, paramDownloadOptions);
        try
        {
            localFile = this.currentRequest.execute();
            return localFile;
        }
        catch (OutOfMemoryError localOutOfMemoryError)
        {
            localOutOfMemoryError.printStackTrace();
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return localFile;
    }

    /**
     * Returns the cache's File without checking that it exists, unlike hasFile.
     */
    public final File getFile(String paramString)
    {
        if (this.cache != null)
            return this.cache.getCacheFile3(paramString);
        return null;
    }

    public final void removeCallback(String paramString)
    {
        if (this.downloadOptions.containsKey(paramString))
            this.downloadOptions.remove(paramString);
    }

    public final DownloadOptions getCallback(String paramString)
    {
        return this.downloadOptions.get(paramString);
    }
}
