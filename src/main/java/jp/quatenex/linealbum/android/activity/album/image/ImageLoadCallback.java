/*
 * Receives image load events for a photo page fragment and moves its views between loaded and
 * error states. Start and cancel only trace. Completion may cross-fade from thumbnail to image.
 * Both completion and failure go to updateLoadState, which hides the loading bar first.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.view.View;
import android.view.animation.AlphaAnimation;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.DebugLog;
import unnamed.HttpStatusException;

final class ImageLoadCallback implements ImageLoadListener {
    final AlbumDetailImageEndFragment fragment;

    public ImageLoadCallback(AlbumDetailImageEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
        DebugLog.trace();
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean loadByPolicy) {
        DebugLog.trace();
        // The fade runs only when a thumbnail is already on screen and the image was not cached,
        // so a cached image appears without animation.
        if (fragment.thumbShown && !fragment.isCached) {
            // Cross-fade from the thumbnail to the loaded image
            AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1.0f);
            showAnimation.setDuration(500);
            AlphaAnimation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
            hideAnimation.setDuration(500);
            // Once the 500 ms fade-out ends, the listener sets the thumbnail to GONE.
            hideAnimation.setAnimationListener(new HideAfterAnimationListener(fragment));
            fragment.imageView.startAnimation(showAnimation);
            fragment.thumbImageView.startAnimation(hideAnimation);
        }
        updateLoadState(true, null);
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception exception) {
        DebugLog.trace();
        updateLoadState(false, exception);
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {
        DebugLog.trace();
    }

    private void updateLoadState(boolean success, Exception exception) {
        fragment.loadingBar.setVisibility(View.GONE);
        if (!success) {
            // Server-side HTTP failures pick error layout 5, e.g. status 503, while a 404, a
            // non-HTTP exception or a null exception picks 1.
            if (exception != null && exception instanceof HttpStatusException && 
                    ((HttpStatusException) exception).statusCode >= 500) {
                fragment.showErrorLayout(5);
            } else {
                fragment.showErrorLayout(1);
            }
        } else {
            // Success shows the full image and hides the thumbnail, progress view and loading bar.
            fragment.imageView.setVisibility(View.VISIBLE);
            fragment.thumbImageView.setVisibility(View.GONE);
            fragment.progressView.setVisibility(View.GONE);
            fragment.loadingBar.setVisibility(View.GONE);
        }
    }
}
