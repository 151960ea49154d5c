/*
 * Background task that fetches a post and tag-info pair for one id through PostApi.updateCover.
 * Back on the UI thread, it puts the post at the top of the list, stores the tag info as the
 * adapter's model and refreshes the header. A progress dialog is shown from construction until
 * completion. Any failure during the fetch is kept and handed to CommentErrorHandler on the UI
 * thread.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.TagInfo;

import unnamed.AppEndpoints;
import unnamed.CommentErrorHandler;
import unnamed.PostApi;
import unnamed.PostValidator;
import unnamed.TaskUtils;
import unnamed.TimelineStatus;

final class LoadPostPairTask extends AsyncTask<Void, Void, Void> {
    /**
     * Failure caught in doInBackground and read in onPostExecute; null means the fetch finished
     * without throwing.
     */
    private Exception e;
    final MyHomeActivity activity;
    private Pair<Post, TagInfo> result;
    private final String userId;
    private ProgressDialog progressDialog;

    public LoadPostPairTask(MyHomeActivity activity, String aUserId) {
        this.activity = activity;
        this.userId = aUserId;
        this.progressDialog = TaskUtils.createProgressDialog(activity, this);
        // If showing the dialog throws, the field is cleared so onPostExecute skips dismissing it.
        try {
            this.progressDialog.show();
        } catch (Exception e) {
            this.progressDialog = null;
        }
    }

    @Override
    protected final Void doInBackground(Void... params) {
        try {
            this.result = PostApi.updateCover(this.userId);
            this.activity.updateCoverImage((TagInfo) this.result.second);
            // The timeline's last-post record is updated only when both the fetched post and its
            // id are present. It is keyed by the home channel id written as a decimal string.
            if (PostValidator.isPresent(this.result.first) && PostValidator.isPresent(((Post) this.result.first).postId)) {
                AppEndpoints.getInstance();
                TimelineStatus.updateLastPostFromIds(Integer.toString(AppEndpoints.getHomeChannelId()), ((Post) this.result.first).postId);
            }
        } catch (Exception er) {
            this.e = er;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void v) {
        // Nothing is touched once the activity is finishing, the dialog included.
        if (!this.activity.isFinishing()) {
            try {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                if (this.e != null) {
                    CommentErrorHandler.handle(this.e, new MyHomeLoadCallback(activity, true, false, false, new MyHomeDialogCallback(activity, null, null)));
                } else if (this.result != null) {
                    // Each half of the pair is applied only when present, so a pair holding just
                    // tag info still updates the model and header.
                    if (PostValidator.isPresent(this.result.first)) {
                        this.activity.adapter.addPost((Post) this.result.first);
                    }
                    if (PostValidator.isPresent(this.result.second)) {
                        this.activity.adapter.setModel((TagInfo) this.result.second);
                    }
                    this.activity.refreshHeaderUi();
                }
            } catch (Exception e) {
                Log.e("LoadPostPairTask", "Failed to apply loaded post or tag info", e);
            }
        }
    }
}
