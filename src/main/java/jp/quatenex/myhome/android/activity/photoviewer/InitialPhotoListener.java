/*
 * Listens to the full photo load that showPage starts on the first shown page when the photo is
 * already cached and the page is not important. Completion marks the photo cached and the state
 * DOWNLOADED. Both completion and failure call notifyPageReady, so the image cache hears back
 * either way; a cancelled load reports nothing.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class InitialPhotoListener implements ImageLoadListener
{
    final PhotoPageLoader owner;

    InitialPhotoListener(final PhotoPageLoader owner)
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
        this.owner.photoCached = true;
        this.owner.setState(DownloadState.DOWNLOADED);
        this.owner.views.shadowView.setVisibility(8);
        this.owner.activity.imageCache.notifyPageReady();
    }

    @Override
    public final void onLoadCancelled(final ImageLoadRequest req, final ImageLoadResult result)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest req, ImageLoadResult result, Exception e)
    {
        // Failure leaves state untouched, so a later startDownload may still begin a load.
        this.owner.activity.imageCache.notifyPageReady();
    }
}
