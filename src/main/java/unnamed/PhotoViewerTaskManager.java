/*
 * Starts and cancels the photo viewer's background loads of post comments and of replies. Each
 * kind keeps one task reference, and a new task starts only when the previous one is not running,
 * so calls made during a load are ignored. Both loads need the activity to have a post.
 */
package unnamed;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.activity.postcommon.CommentLoadTask;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonTask;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

public final class PhotoViewerTaskManager
{
	private final PhotoViewerActivity activity;
	private CommentLoadTask postTask;
	private PostEndCommonTask commentTask;

	PhotoViewerTaskManager(PhotoViewerActivity activityArg)
	{
		this.activity = activityArg;
	}

	final void cancelTasks()
	{
		TaskUtils.cancel(this.postTask);
		TaskUtils.cancel(this.commentTask);
	}

	final void loadPostComments()
	{
		if (!TaskUtils.isRunning(this.postTask))
		{
			Post post = this.activity.getPost();
			if (post != null)
			{
				// The first entry of post.extra is passed along when present; an empty list passes
				// null.
				Comment comment = !post.extra.isEmpty() ? post.extra.get(0) : null;
				this.postTask = new CommentLoadTask(this.activity, post, comment);
				this.postTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
			}
		}
	}

	final void loadReplies(Comment parent, int limit)
	{
		if (!TaskUtils.isRunning(this.commentTask))
		{
			Post post = this.activity.getPost();
			if (post != null)
			{
				// The parent comment and limit go to the task unchanged, and it runs on the shared
				// executor from ThreadPools.
				this.commentTask = new PostEndCommonTask(this.activity, post, parent, limit);
				this.commentTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
			}
		}
	}
}
