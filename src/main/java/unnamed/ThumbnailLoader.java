package unnamed;

import android.widget.ImageView;

import jp.quatenex.line.androig.customview.thumbnail.CircleBitmapDrawable;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.DrawableSource;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

/**
 * Loads thumbnails into views through one shared image factory with a memory cache. A new load
 * into a view cancels the view's earlier one; a key without a source clears the view. A profile
 * picture that can't be loaded shows the user's default picture.
 */
public final class ThumbnailLoader {

    private static ImageLoadRequest factory;

    private ThumbnailLoader() {
    }

    private static synchronized ImageLoadRequest getFactory() {
        if (factory == null) {
            factory = new DrawableFactoryBuilder(DrawableSource.DEFAULT).setUseMemoryCache(true).setThreadCount(2).build();
        }
        return factory;
    }

    /** listener may be null; it hears the load's outcome on the main thread. */
    public static void load(ImageView view, ThumbnailKey key, ImageLoadListener listener) {
        ImageLoadRequest request = getFactory();
        String source = key.getSource();
        if (source == null) {
            request.cancel(view);
            view.setImageDrawable(null);
            return;
        }
        ImageLoadResult result = request.display(view, source, null, null, listener);
        if (key instanceof ProfileImageKey) {
            // A user without a picture (the load fails) shows the default one.
            result.setFallbackDrawable(new CircleBitmapDrawable(
                    DefaultThumbnailFactory.getDefaultBitmap(key.getCategory(), ((ProfileImageKey) key).getMid())));
        }
    }
}
