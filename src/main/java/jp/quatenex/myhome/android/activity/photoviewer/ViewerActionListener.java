/*
 * Popup menu callbacks for the overlay: load requests go to the overlay's PhotoLoader, and
 * onDownloadRequested runs a DeletePostTask.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostPopupMenuListener;

import unnamed.DeletePostTask;
import unnamed.PostValidator;

final class ViewerActionListener implements PostPopupMenuListener {
    final PhotoViewerOverlay owner;

    ViewerActionListener(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void loadPhoto(Post post, PostType postType, Boolean initPhotoViewer) {
        // The post argument is not used, because PhotoLoader takes the activity's current post
        // instead.
        owner.photoLoader.loadPhoto(postType, initPhotoViewer);
    }

    @Override
    public final void onDownloadRequested(final Post post) {
        // Runs the task on the default pool only when the post's user is present.
        if (PostValidator.isPresent(post.user)) {
            final DeletePostTask task = new DeletePostTask(owner.activity, post);
            task.executeOnExecutor(ThreadPools.getDefaultExecutor());
        }
    }
}
