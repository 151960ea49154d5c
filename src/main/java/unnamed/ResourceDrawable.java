package unnamed;

import android.content.res.Resources;

import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * The drawable of a chat message's image: it draws the holder's bitmap once loaded, and keeps
 * the listener that hears the load, so the message row can follow it.
 */
public class ResourceDrawable extends ImageLoadResult {

    private final ImageLoadListener listener;

    public ResourceDrawable(Resources resources, BitmapResultHolder holder, ImageLoadListener listener) {
        super(resources, holder);
        this.listener = listener;
    }

    public final ImageLoadListener getListener() {
        return listener;
    }
}
