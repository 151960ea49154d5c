/*
 * Loads the activity's current post on the default thread pool. Results go to LoadCallback and
 * errors are shown through an overlay-mode presenter, and cancelLoad passes the latest task to
 * TaskUtils.cancel.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PostType;

import unnamed.LoadPostsTask;
import unnamed.TaskUtils;
import unnamed.ToastHelper;

public final class PhotoLoader {
    PhotoViewerActivity activity;
    /**
     * Holds only the most recent task; each loadPhoto call replaces it, so cancelLoad sees just
     * that one.
     */
    private LoadPostsTask task;
    PostErrorPresenter presenter;

    public PhotoLoader(PhotoViewerActivity activity) {
        this.activity = activity;
        this.presenter = new PostErrorPresenter(activity, new ToastHelper(), PhotoViewerMode.OVERLAY);
    }

    public final void loadPhoto(PostType postType, Boolean initPhotoViewer) {
        task = new LoadPostsTask(PostShareType.PHOTOVIEWER, activity.getCurrentPost(), postType,
                initPhotoViewer, new LoadCallback(this));
        task.executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
    }

    public final void cancelLoad() {
        TaskUtils.cancel(task);
    }
}
