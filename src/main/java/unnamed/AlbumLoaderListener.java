/*
 * Decode hook for AlbumImageLoader. It looks up the DownloadOptions stored under the image key and
 * passes them, with the decode options, to BitmapLoader.loadBitmap. A key with no stored options
 * passes null.
 */
package unnamed;

import android.graphics.BitmapFactory;

final class AlbumLoaderListener
    implements BitmapDecodeHandler<Object>
{
    final AlbumImageLoader owner;

    AlbumLoaderListener(AlbumImageLoader paramAlbumImageLoader)
    {
        this.owner = paramAlbumImageLoader;
    }

    @Override
    public final LoadedBitmap<Object> decode(BitmapLoader<Object> cache, String paramString, Object paramObject, BitmapFactory.Options paramOptions)
    {
        DownloadOptions localDownloadOptions = owner.getCallback(paramString);
        return cache.loadBitmap(paramString, paramObject, localDownloadOptions, paramOptions);
    }
}
