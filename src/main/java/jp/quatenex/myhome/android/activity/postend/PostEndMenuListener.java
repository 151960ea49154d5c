package jp.quatenex.myhome.android.activity.postend;

import jp.quatenex.line.androig.util.ActivityHelper;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostPopupMenuListener;

import unnamed.DeletePostTask;
import unnamed.TaskUtils;
import unnamed.TimelineCache;

/**
 * Carries out the post screen's like menu: a kind of like picked sends the like (PostSendTask,
 * behind the screen's progress dialog); the last entry takes the like back, and the screen shows
 * the post without it.
 */
final class PostEndMenuListener implements PostPopupMenuListener {

    final PostEndActivity activity;

    PostEndMenuListener(PostEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadPhoto(Post post, PostType postType, Boolean initPhotoViewer) {
        if (activity.isFinishing() || post == null || TaskUtils.isRunning(activity.pendingTask)) {
            return;
        }
        activity.progressDialog = ActivityHelper.from(activity).createProgressDialog(2131168388);
        activity.progressDialog.show();
        activity.pendingTask = new PostSendTask(activity, post, postType, initPhotoViewer, activity.getPostType());
        activity.pendingTask.executeOnExecutor(ThreadPools.getExecutor());
    }

    @Override
    public final void onDownloadRequested(final Post post) {
        if (post != null && post.user != null && !activity.isFinishing()) {
            new DeletePostTask(activity, post, new Runnable() {
                @Override
                public void run() {
                    TimelineCache.savePostEnd(post);
                    if (!activity.isFinishing()) {
                        activity.postListHelper.updateList(false);
                    }
                }
            }).executeOnExecutor(ThreadPools.getDefaultExecutor());
        }
    }
}
