/*
 * Listens to an image load and puts a placeholder drawable on its result when the load starts,
 * fails or is cancelled; a completed load leaves the result as the loader set it. The drawable is
 * resolved through the application held by ApplicationHolder, so no view or activity is kept here.
 */
package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Load options that give an image a placeholder: the drawable resource shows while the image
 * loads, and stays when the load fails or is cancelled.
 */
public final class PlaceholderParams implements ImageLoadListener {

    /**
     * Drawable resource id; 0 turns the placeholder off, since showPlaceholder returns before
     * touching the result.
     */
    private final int placeholderResId;

    public PlaceholderParams(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    private void showPlaceholder(ImageLoadResult result) {
        // A result that already has a default drawable keeps it, so a start followed by a failure
        // sets the placeholder only once.
        if (result == null || result.hasDefaultDrawable() || placeholderResId == 0) {
            return;
        }
        Context context = ApplicationHolder.getApplication();
        // With no application available the placeholder is skipped and the load goes on without
        // it.
        if (context != null) {
            result.setDefaultDrawable(context.getResources().getDrawable(placeholderResId));
        }
    }

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
        showPlaceholder(result);
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache) {
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {
        showPlaceholder(result);
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e) {
        showPlaceholder(result);
    }
}
