package unnamed;

import android.view.View;
import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Follows an image load into one ImageView: the view is shown when the load starts and when it
 * completes, and emptied when it fails. Subclasses add their own handling and call super.
 */
public class ImageViewLoadListener2 implements ImageLoadListener {
    protected final ImageView imageView;
    /** The request the image came from, for subclasses. */
    protected final Object request;
    private boolean failed;

    public ImageViewLoadListener2(ImageView imageView, Object request) {
        this.imageView = imageView;
        this.request = request;
    }

    public final boolean hasFailed() {
        return this.failed;
    }

    @Override
    public void onLoadStarted(ImageLoadRequest loadRequest, ImageLoadResult result) {
        this.failed = false;
        if (this.imageView != null) {
            this.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest loadRequest, ImageLoadResult result, boolean fromCache) {
        this.failed = false;
        if (this.imageView != null) {
            this.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest loadRequest, ImageLoadResult result) {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest loadRequest, ImageLoadResult result, Exception e) {
        this.failed = true;
        if (this.imageView != null) {
            this.imageView.setImageDrawable(null);
        }
    }
}
