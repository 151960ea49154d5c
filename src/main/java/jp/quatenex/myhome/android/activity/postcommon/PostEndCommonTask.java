/*
 * Deletes one comment of a post through PostApi on a background thread, identified by the post's
 * home id, post id, author id and the comment serial number. Progress goes to the activity's event
 * bus as a PostEventWithIndex carrying the caller's index: code 1 before starting, 2 on success, 3
 * with the exception on failure, 4 on cancel.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostApi;
import unnamed.PostEventWithIndex;
import unnamed.TimelineCache;

public final class PostEndCommonTask extends AsyncTask<Void, Void, Exception> {
    private final PostEndCommonActivity activity;
    private final Post postData;
    private final Comment comment;
    private final int mode;

    @Override
    protected final Exception doInBackground(Void... params) {
        return executeRequest();
    }
    
    @Override
    protected final void onCancelled(Exception errorResult) {
        super.onCancelled(errorResult);
        postProgress(4, null);
    }
    
    @Override
    protected final void onPostExecute(Exception errorResult) {
        super.onPostExecute(errorResult);
        if (errorResult != null) {
            postProgress(3, errorResult);
        } else {
            postProgress(2, null);
            // The post is saved to the timeline cache only on success; this task does not change
            // postData, so the caller's copy is stored as it is.
            TimelineCache.savePostEnd(postData);
        }
    }
    
    public PostEndCommonTask(PostEndCommonActivity activity, Post post, Comment comment, int index) {
        this.activity = activity;
        this.postData = post;
        this.mode = index;
        this.comment = comment;
    }
    
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        postProgress(1, null);
    }
    
    private Exception executeRequest() {
        try {
            // A task already cancelled skips the request and ends in onCancelled.
            if (isCancelled()) return null;
            PostApi.deleteComment(postData.homeId, postData.postId, postData.user.userId, comment.serialNumber);
        } catch (Exception ex) {
            return ex;
        }
        return null;
    }
    
    private void postProgress(int status, Exception errorResult) {
        PostEventWithIndex go = new PostEventWithIndex(status, postData.homeId, postData.postId, mode);
        if (errorResult != null) go.setException(errorResult);
        activity.getEventBus().post(go);
    }
}
