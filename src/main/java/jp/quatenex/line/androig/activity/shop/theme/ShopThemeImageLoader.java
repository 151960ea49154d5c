package jp.quatenex.line.androig.activity.shop.theme;

import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

import unnamed.AbstractImageLoader;
import unnamed.DownloadOptions;

/**
 * Image loading for the theme image viewer, by URL. It is also its own cache view: contains tells
 * whether a URL was loaded before, so a page can show it without a download.
 */
final class ShopThemeImageLoader
{
    private final AbstractImageLoader loader = new AbstractImageLoader();

    final void load(String url, ImageView view, ImageLoadListener listener)
    {
        loader.loadUrl(view, url, listener);
    }

    /**
     * Loads an image that may need a download. The underlying loader does not expose download
     * progress, so progress is not called; listener hears the start and the end.
     */
    final void load(String url, ImageView view, DownloadOptions progress, ImageLoadListener listener)
    {
        loader.loadUrl(view, url, listener);
    }

    final void cancel(ImageView view)
    {
        loader.cancel(view);
    }

    final ShopThemeImageLoader getCache()
    {
        return this;
    }

    final boolean contains(String url)
    {
        return url != null && loader.contains(url);
    }

    final void release()
    {
        loader.cancel();
        loader.release();
    }
}
