package jp.quatenex.myhome.android.activity.postend;

import jp.quatenex.myhome.android.model.PostPermission;
import unnamed.ShareResultCallback;

/**
 * Told by the post menu that sharing the post changed what the viewer may do: the post screen
 * redraws its actions.
 */
final class PostEndMenuCallback implements ShareResultCallback {

    final PostEndActivity activity;

    PostEndMenuCallback(PostEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenChanged(PostPermission permission) {
        if (!activity.isFinishing()) {
            activity.refreshActions();
        }
    }
}
