/*
 * Listens to a sticker image load, passes every event on to an optional delegate, and then adds
 * sticker behaviour. When a load completes into a StickerView, it replays a cached animation or
 * starts a new silent one and caches it in the loader's drawableCache under the media's object id.
 * On failure, the result is given a fixed drawable resource.
 */
package unnamed;

import android.widget.ImageView;

import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.myhome.android.model.StickerMedia;
import jp.quatenex.toybox.drawablefactory.AnimationOption;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class MediaLoadListener
    implements jp.quatenex.toybox.drawablefactory.ImageLoadListener
{
    final HomeImageLoader loader;
    private final StickerMedia media;
    private final ImageView imageView;
    private final boolean needsStickerCache;
    private final jp.quatenex.toybox.drawablefactory.ImageLoadListener delegate;

    public MediaLoadListener(HomeImageLoader loader, ImageView imageView, StickerMedia info, jp.quatenex.toybox.drawablefactory.ImageLoadListener delegate)
    {
        this.loader = loader;
        this.media = info;
        this.imageView = imageView;
        // Always true here, so the sticker branch depends only on the view's type.
        this.needsStickerCache = true;
        this.delegate = delegate;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
        if (delegate != null)
            delegate.onLoadStarted(request, result);
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
        // The delegate is told first, before the sticker plays.
        if (delegate != null)
            delegate.onLoadCompleted(request, result, fromCache);
        if ((needsStickerCache) && (imageView != null) && ((imageView instanceof StickerView)))
        {
            StickerView sticker = (StickerView) imageView;
            AnimationOption d = loader.drawableCache.get(media.objectId);
            // A reusable cached animation is tried first. If play returns false, or there is no
            // reusable entry, a silent playback starts and its animation replaces the cache entry.
            if ((d != null) && (d.reusable))
            {
                if (!sticker.play(media.objectId, d))
                {
                    d = sticker.playSilently(media.objectId, null);
                    loader.drawableCache.put(media.objectId, d);
                }
            }
            else
            {
                d = sticker.playSilently(media.objectId, null);
                loader.drawableCache.put(media.objectId, d);
            }
        }
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        // The fallback drawable is set after the delegate has been called, so it overrides
        // whatever drawable the result held then.
        if (delegate != null)
            delegate.onLoadFailed(request, result, e);
        result.setDrawable(imageView.getContext().getResources().getDrawable(2130841383));
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
        if (delegate != null)
            delegate.onLoadCancelled(request, result);
    }
}
