/*
 * Sends a post end request off the main thread and applies the result. doInBackground calls
 * TimelineRequests.requestPostEnd and keeps any exception in a field instead of throwing it.
 * onPostExecute then runs on the main thread and closes the activity's progress dialog. It either
 * updates the post, cache and list, or hands the stored exception to CommentErrorHandler.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.Viewer;
import jp.quatenex.myhome.android.model2.ViewerList;

import unnamed.CommentErrorHandler;
import unnamed.DialogUtils3;
import unnamed.PostKeys;
import unnamed.TimelineCache;
import unnamed.TimelineRequests;

public final class PostSendTask extends AsyncTask<Object, Void, jp.quatenex.myhome.android.model2.ViewerList>
{
    /**
     * Written in the background and read in onPostExecute; AsyncTask orders those two calls.
     */
    private Exception exception;
    private final PostEndActivity activity;
    private final Post post;
    private final PostType writer;
    /**
     * Null leaves the post's flagged value unchanged and shows no toast. True sets flagged and
     * shows the toast. False only clears flagged.
     */
    private final Boolean notifyOnSuccess;
    private final PostShareType postType;


    public PostSendTask(PostEndActivity activity, Post post, PostType writer, Boolean notifyOnSuccess, PostShareType postType)
    {
        this.activity = activity;
        this.post = post;
        this.writer = writer;
        this.notifyOnSuccess = notifyOnSuccess;
        this.postType = postType;
    }

    @Override
    protected final ViewerList doInBackground(Object... arg0)
    {
        return sendPost();
    }
    
    private ViewerList sendPost()
    {
        jp.quatenex.myhome.android.model2.ViewerList myhomeInfo = null;
        try {
            myhomeInfo = TimelineRequests.requestPostEnd(this.post.homeId, this.post.postId, this.post.user.userId, this.writer, this.notifyOnSuccess, this.postType, PostKeys.of(this.post), null);
        } catch (Exception e) {
             exception = e;
        }
        // A null result sends onPostExecute down the error path.
        return myhomeInfo;
    }

    @Override
    protected final void onPostExecute(jp.quatenex.myhome.android.model2.ViewerList viewers)
    {
        super.onPostExecute(viewers);
        try {
            // Failures while dismissing the dialog are ignored, so the result is still applied.
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
        }

        if (viewers != null) {
            this.post.viewerInfo = new Viewer(this.writer);
            this.post.liked = true;
            this.post.media = viewers;
            if (this.notifyOnSuccess != null) {
                this.post.flagged = this.notifyOnSuccess;
            }
            TimelineCache.savePostEnd(this.post);
            this.activity.postListHelper.updateList(false);
            if (this.notifyOnSuccess != null) {
                if (this.notifyOnSuccess) {
                    DialogUtils3.showToast(2131167428);
                }
            }
        }
        else {
            PostEndErrorHandler errorHandler = new PostEndErrorHandler(this.activity);
            // Errors are reported through PostEndResultListener with closeOnSuccess set to true,
            // and its callbacks go to PostEndErrorHandler, which closes the activity on most error
            // kinds.
            CommentErrorHandler.handle(exception, new PostEndResultListener(this.activity, true, errorHandler));
        }
    }
}
