/*
 * Sends one comment to the server on a background thread and reports the result. onPreExecute
 * marks it REQUESTED and stores it with the manager; doInBackground calls PostApi and keeps any
 * exception in error instead of throwing. onPostExecute turns the outcome into a state, a user
 * message and a dispatched event, then closes the comment's dialog.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.DialogUtils3;
import unnamed.ErrorClassifier;
import unnamed.ErrorCategory;
import unnamed.ErrorCode;
import unnamed.PostApi;
import unnamed.PostKeys;
import unnamed.TimelineCache;

final class CommentPostTask extends AsyncTask<Void, Void, Comment> {

    /**
     * Public so the manager and CommentUploadListener can read and update the comment while its
     * media upload runs.
     */
    public Comment comment;
    private final Post postData;
    private final PostShareType attachmentInfo;
    private Exception error = null;
    final CommentPostManager manager;
    
    public CommentPostTask(CommentPostManager manager, Post postData, Comment comment, PostShareType attachmentInfo) {
        this.manager = manager;
        this.postData = postData;
        this.comment = comment;
        this.attachmentInfo = attachmentInfo;
    }
    
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        comment.setState(CommentStatus.REQUESTED);
        manager.putComment(comment, true);
        CommentPostManager.dispatchEvent(1, comment, 0, null, null);
    }
    
    @Override
    protected final Comment doInBackground(Void... params) {
        return uploadComment();
    }
    
    private Comment uploadComment() {
        try {
            return PostApi.createComment(comment, postData.user.userId, attachmentInfo, PostKeys.of(postData));
        } catch (Exception ex) {
            error = ex;
            return null;
        }
    }
    
    /**
     * Runs instead of onPostExecute after cancel(); only a comment still registered with the
     * manager is marked CANCELLED and announced.
     */
    @Override
    protected final void onCancelled(Comment serverSideComment) {
        final Comment registered = manager.removeComment(comment);
        if (registered != null) {
            registered.setState(CommentStatus.CANCELLED);
            CommentPostManager.dispatchEvent(4, registered, 0, null, null);
        }
    }

    @Override
    protected final void onPostExecute(Comment serverSideComment) {
        if(error != null) {
            // A failure classified as ERROR_CODE drops the comment and marks it CANCELLED; any
            // other failure keeps it listed as FAILED, so cancelComment can still remove it. The
            // open post gets a toast and any other post a notification, whose err flag follows the
            // same split.
            if (ErrorClassifier.classify(error) != ErrorCategory.ERROR_CODE) {
                comment.setState(CommentStatus.FAILED);
                if (comment.postId != null && comment.postId.equals(manager.currentPostId)) {
                    DialogUtils3.showToast(2131169287);
                } else {
                    CommentNotifier.showNotification(comment, true);
                }
            } else {
                manager.removeComment(comment);
                comment.setState(CommentStatus.CANCELLED);
                if (comment.postId != null && comment.postId.equals(manager.currentPostId)) {
                    DialogUtils3.showToast(2131169287);
                } else {
                    CommentNotifier.showNotification(comment, false);
                }
            }
            CommentPostManager.dispatchEvent(3, comment, 0, null, error);
        } else {
            // On success the server's comment is appended to the post's extra list, its total is
            // incremented and the post is cached. A null result skips that but still marks the
            // local comment COMPLETE.
            if (serverSideComment != null) {
                postData.extra.add(serverSideComment);
                postData.extra.totalCount++;
                TimelineCache.savePostEnd(postData);
            }
            manager.removeComment(comment);
            comment.setState(CommentStatus.COMPLETE);
            CommentPostManager.dispatchEvent(2, comment, 0, serverSideComment, null);
        }
        manager.commentSender.dismissDialog(comment.serialNumber);
    }
}
