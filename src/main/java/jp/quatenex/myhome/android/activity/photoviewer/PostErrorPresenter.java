package jp.quatenex.myhome.android.activity.photoviewer;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostParams;

import unnamed.ApiException;
import unnamed.CommentErrorHandler;
import unnamed.LoadErrorListener;
import unnamed.MaintenanceException;
import unnamed.ResponseCode;
import unnamed.ToastHelper;

/**
 * Shows the errors of a post action in the photo viewer. Passing errors are toasts; errors saying
 * the post can no longer be shown (gone, blocked, changed) are reported to the activity with a
 * dialog, and in PHOTOVIEWER mode the dialog's button also closes the viewer. OVERLAY mode keeps the
 * viewer open.
 */
final class PostErrorPresenter implements LoadErrorListener {
    private final PhotoViewerActivity activity;
    private final ToastHelper toast;
    private final PhotoViewerMode mode;

    PostErrorPresenter(PhotoViewerActivity activity, ToastHelper toast, PhotoViewerMode mode) {
        this.activity = activity;
        this.toast = toast;
        this.mode = mode;
    }

    @Override
    public final void onException(Exception e) {
        CommentErrorHandler.showToast(toast, e, false);
    }

    @Override
    public final void onMaintenance(MaintenanceException e) {
        CommentErrorHandler.handleError(activity, e, null);
    }

    @Override
    public final void onNotFound(ApiException error) {
        reportUnavailable(error);
    }

    @Override
    public final void onUpdateRequired(ApiException error) {
        CommentErrorHandler.handleError(activity, error, null);
    }

    @Override
    public final void onReloadRequired(ApiException error) {
        CommentErrorHandler.showToast(toast, error, true);
    }

    @Override
    public final void onPostStatusError(ApiException error) {
        reportUnavailable(error);
    }

    @Override
    public final void onRequestError(ApiException error) {
        CommentErrorHandler.showToast(toast, error, true);
    }

    @Override
    public final void onRefreshRequired(ApiException error) {
        CommentErrorHandler.showToast(toast, error, true);
    }

    @Override
    public final void onServerError(ApiException error) {
        CommentErrorHandler.showToast(toast, error, true);
    }

    private void reportUnavailable(ApiException error) {
        Post post = activity.getCurrentPost();
        if (post != null) {
            activity.onPostError(PostParams.createError(post.postId, post.homeId,
                    ResponseCode.fromCode(error.code), error.getMessage()));
        }
        CommentErrorHandler.handleError(activity, error, mode == PhotoViewerMode.PHOTOVIEWER ? new CloseViewerCallback() : null);
    }

    final class CloseViewerCallback implements unnamed.ErrorCallback {
        @Override
        public void onError() {
            activity.finish();
        }
    }
}
