package jp.quatenex.myhome.android.activity.postend;

import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostPopupMenuListener;

import unnamed.PostMediaEvent;
import unnamed.PostSuccessEvent;

/**
 * Carries out the post screen's menu: a reload refreshes the screen's post, a delete removes it
 * (the same event the delete confirmation sends).
 */
final class PostEndMenuListener implements PostPopupMenuListener {

    final PostEndActivity activity;

    PostEndMenuListener(PostEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadPhoto(Post post, PostType postType, Boolean initPhotoViewer) {
        if (!activity.isFinishing()) {
            activity.getEventBus().post(new PostMediaEvent(0, activity.getOverrideTitle(), activity.getOverrideKey(),
                    Boolean.TRUE.equals(initPhotoViewer)));
        }
    }

    @Override
    public final void onDownloadRequested(Post post) {
        if (post != null && !activity.isFinishing()) {
            activity.getEventBus().post(new PostSuccessEvent(0, post.homeId, post.postId));
        }
    }
}
