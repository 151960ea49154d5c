/*
 * Image-load listener for a link message's thumbnail. Only failure is handled: it swaps in
 * img_link_base, the same placeholder LinkMessageHolder.bind shows when it has no preview request.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class LinkImageCallback implements ImageLoadListener {
    final LinkMessageHolder owner;

    LinkImageCallback(LinkMessageHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e) {
        // The placeholder goes into the load result rather than straight onto an ImageView, and
        // its resources come from the application object because this listener holds no Context
        // field.
        result.setDrawable(ApplicationHolder.getApplication().getResources().getDrawable(R.drawable.img_link_base));
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean isUrl) {
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {
    }
}
