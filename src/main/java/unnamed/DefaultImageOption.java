/*
 * Supplies the drawable at defaultResId in two places: as the result's default drawable when a
 * load starts and none is set, and as its fallback drawable when the load fails. Completion and
 * cancellation change nothing. A resId of 0, or a resource that cannot be loaded, gives null in
 * both places.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Load option that shows one drawable resource while the image loads and in its place when the
 * load fails.
 */
public class DefaultImageOption implements ImageLoadListener {

    private final int defaultResId;

    public DefaultImageOption(int defaultResId) {
        this.defaultResId = defaultResId;
    }

    public final int getDefaultResId() {
        return defaultResId;
    }

    /**
     * Looked up afresh on every call; nothing is cached.
     */
    private Drawable defaultDrawable() {
        // 0 means no default image, so no resource lookup is made.
        if (defaultResId == 0) {
            return null;
        }
        try {
            return AppHolder.getApplication().getResources().getDrawable(defaultResId);
        } catch (RuntimeException e) {
            // A resource missing from this build shows nothing instead.
            return null;
        }
    }

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
        // A default already set on the result is left as it is.
        if (result != null && !result.hasDefaultDrawable()) {
            result.setDefaultDrawable(defaultDrawable());
        }
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache) {
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e) {
        if (result != null) {
            result.setFallbackDrawable(defaultDrawable());
        }
    }
}
