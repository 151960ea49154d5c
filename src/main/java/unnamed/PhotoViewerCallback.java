/*
 * Routes failures from photo viewer requests. Maintenance errors set the comment section's loading
 * state to failed, with the error message. Generic errors and onApiError go to
 * CommentErrorHandler. Deleted, missing, access-denied and blocked posts mark the activity's post
 * as errored and show an error dialog. A status change rebuilds post parameters from the updated
 * post. The post-based handlers do nothing when the activity has no post.
 */
package unnamed;

import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostParams;

public final class PhotoViewerCallback extends PhotoViewerBaseCallback
{
	private PhotoViewerActivity activity;
	CommentSection presenter;

	public PhotoViewerCallback(CommentSection section, PhotoViewerActivity activity, ToastHelper toast)
	{
		super(activity, toast, null);
		this.presenter = section;
		this.activity = activity;
	}

	@Override
	public final void onMaintenance(MaintenanceException e)
	{
		this.presenter.updateLoadingState(LoadingState.LOADING_FAILED, e.getMessage());
	}

	@Override
	public final void onApiError(ApiException e)
	{
		CommentErrorHandler.handleException(this.context, e, true);
	}

	@Override
	public final void onPostDeleted(ApiException e)
	{
		handleApiError(e);
	}

	@Override
	public final void onPostNotFound(ApiException e)
	{
		handleApiError(e);
	}

	@Override
	public final void onAccessDenied(ApiException e)
	{
		handleApiError(e);
	}

	@Override
	public final void onPostBlocked(ApiException e)
	{
		handleApiError(e);
	}

	@Override
	public final void onPostStatusChanged(ApiException e)
	{
		Post post = this.activity.getPost();
		if (post != null)
		{
			// The post is updated in place before PostParams is built from it.
			PostViewHelper.applyPostStatus(post, e);
			PostParams params = PostParams.createPost(post);
			this.activity.onPostUpdated(params);
		}
	}

	@Override
	public final void onError(Exception e)
	{
		CommentErrorHandler.handleException(this.context, e, true);
	}

	/**
	 * Builds error parameters from the post's ids and the response code mapped from the exception
	 * code, reports them to the activity, then shows the dialog.
	 */
	private void handleApiError(ApiException e)
	{
		Post post = this.activity.getPost();
		if (post != null)
		{
			PostParams params = PostParams.createError(post.postId, post.homeId, ResponseCode.fromCode(e.code), e.getMessage());
			this.activity.onPostError(params);
			CommentErrorHandler.showErrorDialog(this.activity, e, null);
		}
	}
}
