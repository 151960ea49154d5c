/*
 * One zoomable page of the theme image viewer: it inflates its layout, keeps its child views, and
 * chooses how to load an image from what the activity's drawable cache already holds. loadImage
 * starts loads on the activity's image loader, with listener objects that hold this page. The
 * progress listener feeds progressView. setState decides which child is visible for each
 * ShopThemeImageState. The ZoomablePage methods forward to the ZoomImageView so the pager can ask
 * about scrolling and reset zoom.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import jp.quatenex.gallery.android.fragment.PhotoDetailFailView;
import jp.quatenex.gallery.android.fragment.PhotoDetailProgressView;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.ZoomImageView;

import unnamed.ZoomablePage;

public final class ShopThemeImagePage implements ZoomablePage {
    ShopThemeImageViewerActivity activity;
    int position;
    ZoomImageView zoomImageView;
    ShopThemeImageState state;
    View pageView;
    ImageView thumbnailView;
    PhotoDetailFailView failView;
    PhotoDetailProgressView progressView;
    ProgressBar progressBar;
    /**
     * Once either flag is true it stays true, and the cache lookup for that url is skipped.
     */
    boolean originalLoaded;
    boolean thumbnailLoaded;

    public ShopThemeImagePage(ShopThemeImageViewerActivity activity, int position) {
        // Every page starts in INIT, which leaves all four status views as inflated until setState
        // runs.
        this.state = ShopThemeImageState.INIT;
        this.activity = activity;
        this.position = position;
        this.pageView = LayoutInflater.from(activity).inflate(R.layout.fragment_shop_theme_image_viewer, null);
        this.zoomImageView = (ZoomImageView) this.pageView.findViewById(R.id.shop_theme_image_viewer_image);
        this.thumbnailView = (ImageView) this.pageView.findViewById(R.id.shop_theme_image_viewer_thumnail_image);
        this.failView = (PhotoDetailFailView) this.pageView.findViewById(R.id.shop_theme_image_viewer_fail_view);
        this.progressView = (PhotoDetailProgressView) this.pageView.findViewById(R.id.shop_theme_image_viewer_progress);
        this.progressBar = (ProgressBar) this.pageView.findViewById(R.id.shop_theme_image_viewer_progress_bar);
        // Tap-ups on the zoom view go to the viewer activity.
        this.zoomImageView.setOnTapUpListener(activity);
    }

    final void setState(ShopThemeImageState state) {
        this.state = state;
        // All four views are hidden first, so each state shows at most one of them, and INIT shows
        // none.
        this.failView.setVisibility(View.GONE);
        this.progressView.setVisibility(View.GONE);
        this.zoomImageView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        switch (state) {
            case ORIGINAL_LOADING:
                this.progressBar.setVisibility(View.VISIBLE);
                break;
            case ORIGINAL_DOWNLOADING:
                // The progress view is told whether a thumbnail is already there. thumbnailView is
                // left as it is in the loading states.
                this.progressView.setThumbnailLoaded(this.thumbnailLoaded);
                this.progressView.setVisibility(View.VISIBLE);
                break;
            case ORIGINAL_LOADING_FAIL:
            case ORIGINAL_DOWNLOADING_FAIL:
                // Failure and completion both hide the thumbnail, so it never overlaps the fail
                // view or the full image.
                this.thumbnailView.setVisibility(View.GONE);
                this.failView.setVisibility(View.VISIBLE);
                break;
            case ORIGINAL_COMPLETE:
                this.thumbnailView.setVisibility(View.GONE);
                this.zoomImageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void loadImage(int position, String imageUrl, String originalUrl, boolean forceDownloadOriginal) {
        // The position is updated because the adapter reuses a page object for its position.
        this.position = position;
        // Case one: the original is already cached, or a download is forced, so it loads straight
        // into the zoom view.
        boolean originCached = this.originalLoaded || (this.originalLoaded = this.activity.drawableFactory.getCache().contains(originalUrl));
        if (originCached || forceDownloadOriginal) {
            this.activity.imageLoader.load(originalUrl, this.zoomImageView, new OriginalImageLoadListener(this, false));
        } else {
            // Case two: only the thumbnail is cached. It loads into thumbnailView, and the
            // listener is given the original url.
            boolean thumbCached = this.thumbnailLoaded || (this.thumbnailLoaded = this.activity.drawableFactory.getCache().contains(imageUrl));
            if (thumbCached) {
                this.activity.imageLoader.load(imageUrl, this.thumbnailView, new ThumbnailImageLoadListener(this, originalUrl));
            } else {
                // Case three: neither is cached. The original downloads into the zoom view with a
                // progress listener attached.
                this.activity.imageLoader.load(originalUrl, this.zoomImageView, new ShopThemeImageProgressListener(this), new OriginalImageLoadListener(this, true));
            }
        }
    }

    @Override
    public final boolean canScrollLeft() {
        return this.zoomImageView.canScrollLeft();
    }

    @Override
    public final boolean canScrollRight() {
        return this.zoomImageView.canScrollRight();
    }

    @Override
    public final void resetZoom() {
        this.zoomImageView.resetZoom();
    }
}
