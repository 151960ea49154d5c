/*
 * Makes an image's container visible once its image finishes loading, by setting the image view's
 * parent to VISIBLE. Start, cancel and failure leave the parent unchanged.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ParentVisibilityImageListener implements ImageLoadListener
{

    final ProfileDialog dialog;
    final ImageView image;

    ParentVisibilityImageListener(ProfileDialog profiledialog, ImageView imageview)
    {
        dialog = profiledialog;
        image = imageview;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {}

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag)
    {
        ViewParent parent = image.getParent();
        // Only a View parent can be shown. A detached image has no parent, and a non-View parent
        // such as the view root is skipped.
        if (parent instanceof View) {
            ((View) parent).setVisibility(0);
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {}

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception exception) {}
}
