package unnamed;

import android.content.Context;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Fallback of a full-size image loader: while the full image loads, the same key is loaded
 * through a second (thumbnail or preview) loader and shown in its place.
 */
public final class SecondaryFactory implements ImageLoadRequest.Fallback {

    private final ImageLoadRequest secondary;

    public SecondaryFactory(ImageLoadRequest secondary) {
        this.secondary = secondary;
    }

    @Override
    public final ImageLoadResult loadFallback(Context context, String key, Object param) {
        if (secondary == null || secondary.isReleased() || key == null) {
            return null;
        }
        return secondary.load(context, key, param);
    }
}
