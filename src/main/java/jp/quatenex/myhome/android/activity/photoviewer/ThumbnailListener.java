/*
 * Follows the thumbnail-only load that showPage starts on the first shown page when the thumbnail
 * is cached but the photo is not. On success it marks the thumbnail cached and downloadState
 * DOWNLOADED, so a later startDownload loads the photo straight away and MainPhotoListener
 * cross-fades to it. Success and failure both call notifyPageReady; cancellation does nothing.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ThumbnailListener implements ImageLoadListener
{
    final PhotoPageLoader owner;

    ThumbnailListener(PhotoPageLoader owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onLoadStarted(final ImageLoadRequest req, final ImageLoadResult result)
    {
        this.owner.views.shadowView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadCompleted(final ImageLoadRequest req, final ImageLoadResult result, final boolean changed)
    {
        this.owner.thumbnailCached = true;
        this.owner.downloadState = DownloadState.DOWNLOADED;
        this.owner.views.shadowView.setVisibility(View.GONE);
        this.owner.activity.imageCache.notifyPageReady();
    }

    @Override
    public final void onLoadCancelled(final ImageLoadRequest req, final ImageLoadResult result)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest req, ImageLoadResult result, Exception e)
    {
        this.owner.activity.imageCache.notifyPageReady();
    }
}
