/*
 * Fills the default and fallback slots of an ImageLoadResult with one drawable resource: the
 * default when a load starts, the fallback when it fails; completion and cancellation do nothing.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.Drawable;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Load listener that shows a drawable resource while the image loads and in its place when the
 * load fails.
 */
public final class PlaceholderImage implements ImageLoadListener {

    private final int drawableResId;

    public PlaceholderImage(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public final int getDrawableResId() {
        return drawableResId;
    }

    /**
     * Returns null instead of throwing when there is no application, the id is 0 or the resources
     * reject the id, so callers may store null.
     */
    private Drawable newDrawable() {
        Application app = AppContext.getApplication();
        if (app == null || drawableResId == 0) {
            return null;
        }
        try {
            return app.getResources().getDrawable(drawableResId);
        } catch (RuntimeException e) {
            // unknown resource: no placeholder
            return null;
        }
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
        // Keeps a default that is already there, so this only fills an empty slot.
        if (result != null && !result.hasDefaultDrawable()) {
            result.setDefaultDrawable(newDrawable());
        }
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache) {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e) {
        if (result != null) {
            // Unlike onLoadStarted, overwrites any fallback already set.
            result.setFallbackDrawable(newDrawable());
        }
    }
}
