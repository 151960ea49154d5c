package jp.quatenex.line.androig.activity.profiledialog;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Follows the load of a group's cover in the popup: once the cover is shown the placeholder
 * background is removed; if it cannot be loaded the placeholder stays and the cover can't be
 * opened full screen.
 */
final class CoverLoadListener implements ImageLoadListener
{
    final ProfileDialog dialog;

    CoverLoadListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
        dialog.view.coverImageView.setBackgroundResource(0);
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        dialog.groupCoverPath = null;
    }
}
