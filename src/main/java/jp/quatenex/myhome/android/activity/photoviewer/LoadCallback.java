/*
 * Handles a PhotoLoader post load result. Success stores the post in the activity's holder,
 * notifies listeners and saves it to the timeline cache, and errors go to the loader's presenter.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import jp.quatenex.myhome.android.activity.PostChangeNotifier;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.CommentErrorHandler;
import unnamed.LoadPostsCallback;
import unnamed.TimelineCache;

final class LoadCallback implements LoadPostsCallback {
    final PhotoLoader owner;

    LoadCallback(PhotoLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadSuccess(Post post) {
        // Results that arrive once the activity is null or finishing are dropped, in both
        // callbacks.
        if (owner.activity == null || owner.activity.isFinishing()) {
            return;
        }
        owner.activity.postHolder.setPost(post);
        PostChangeNotifier.notifyChanged(this.owner.activity, post);

        owner.activity.postHolder.notifyPostChanged();
        TimelineCache.savePostEnd(post);
    }

    @Override
    public final void onLoadError(Exception e, Post post) {
        if (owner.activity == null || owner.activity.isFinishing()) {
            return;
        }

        CommentErrorHandler.handle(e, owner.presenter);
    }
}
