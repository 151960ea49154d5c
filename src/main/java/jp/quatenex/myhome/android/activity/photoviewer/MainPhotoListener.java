/*
 * Follows the full-size photo load into the zoomable view, which startDownload starts directly or
 * PendingPhotoListener starts after a placeholder. It toggles the loading shadow and the retry
 * button and publishes the result through setState. On success it cross-fades from the placeholder
 * view to the zoomable one.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.SmallModeChecker;

final class MainPhotoListener implements ImageLoadListener
{
    final PhotoPageLoader owner;

    MainPhotoListener(final PhotoPageLoader owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onLoadStarted(final ImageLoadRequest req, final ImageLoadResult result)
    {
        // The shadow stays hidden only when a placeholder is already shown (downloadState
        // DOWNLOADED) and small mode is off; otherwise it covers the loading photo.
        if (this.owner.downloadState != DownloadState.DOWNLOADED || SmallModeChecker.isSmallMode())
        {
            this.owner.views.shadowView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.owner.views.shadowView.setVisibility(View.GONE);
        }
        this.owner.views.retryButton.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadCompleted(final ImageLoadRequest req, final ImageLoadResult result, final boolean changed)
    {
        this.owner.views.shadowView.setVisibility(8);
        this.owner.photoCached = true;
        // setState changes state, not downloadState, so the check below still reads the
        // placeholder status set by PendingPhotoListener or ThumbnailListener. There is no fade
        // when no placeholder loaded or when it failed.
        this.owner.setState(DownloadState.DOWNLOADED);
        // Cross-fade from the placeholder to the full photo
        if (this.owner.downloadState == DownloadState.DOWNLOADED)
        {
            PhotoPageView views = this.owner.views;
            Animation ib2zi = new AlphaAnimation(0.0f, 1.0f);
            ib2zi.setDuration(500);
            Animation zi2ib = new AlphaAnimation(1.0f, 0.0f);
            zi2ib.setDuration(500);
            // The listener is attached to the 500 ms fade-out of the placeholder view.
            zi2ib.setAnimationListener(new HideImageListener(views));
            views.zoomImageView.startAnimation(ib2zi);
            views.imageView.startAnimation(zi2ib);
        }
    }

    @Override
    public final void onLoadCancelled(final ImageLoadRequest req, final ImageLoadResult result)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest req, ImageLoadResult result, Exception e)
    {
        this.owner.views.shadowView.setVisibility(View.GONE);
        this.owner.views.setDimmed(true);
        // FAILED is neither DOWNLOADED nor DOWNLOADING, so a later startDownload is free to try
        // again.
        this.owner.setState(DownloadState.FAILED);
    }
}
