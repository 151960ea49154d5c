/*
 * Follows the placeholder thumbnail load that startDownload begins when only the thumbnail is
 * cached. It then chains the full photo load into the zoomable view, using the loader's
 * MainPhotoListener. The key is the full photo URL.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class PendingPhotoListener implements ImageLoadListener
{
    final PhotoPageLoader owner;
    final String key;

    PendingPhotoListener(final PhotoPageLoader owner, final String key)
    {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onLoadStarted(final ImageLoadRequest req, final ImageLoadResult result)
    {
        this.owner.views.shadowView.setVisibility(View.VISIBLE);
        this.owner.views.retryButton.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadCompleted(final ImageLoadRequest req, final ImageLoadResult result, final boolean changed)
    {
        this.owner.thumbnailCached = true;
        // Marking the placeholder DOWNLOADED makes MainPhotoListener cross-fade to the photo once
        // it arrives.
        this.owner.downloadState = DownloadState.DOWNLOADED;
        this.owner.loadPhoto(this.key, this.owner.listener);
    }

    @Override
    public final void onLoadCancelled(final ImageLoadRequest req, final ImageLoadResult result)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest req, ImageLoadResult result, Exception e)
    {
        // The photo still loads after a failed placeholder; FAILED keeps the shadow shown and
        // skips the cross-fade.
        this.owner.downloadState = DownloadState.FAILED;
        this.owner.loadPhoto(this.key, this.owner.listener);
    }
}
