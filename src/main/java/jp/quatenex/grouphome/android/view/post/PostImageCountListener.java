/*
 * Copies scroll positions from a horizontal multi-image view into a field on that view's post,
 * choosing the field by the view's type.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.myhome.android.view.ScrollListener;

final class PostImageCountListener implements ScrollListener {
    final PostMultiImageHorizontalView view;

    PostImageCountListener(PostMultiImageHorizontalView view) {
        this.view = view;
    }

    @Override
    public final void onScrollChanged(final int newValue) {
        // Photo and video views store the value in retryCount, sticker views store it in loadStep,
        // and any other type throws.
        switch(view.viewType) {
            case TYPE_PHOTO_AND_VIDEO:
                view.post.retryCount = newValue;
                break;
            case TYPE_STICKER:
                view.post.loadStep = newValue;
                break;
            default:
                throw new RuntimeException("Wrong type");
        }
    }
}
