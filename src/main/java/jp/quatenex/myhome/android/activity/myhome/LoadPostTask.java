/*
 * Background task that deletes one post through PostApi.deletePost for the current home's mid. On
 * the UI thread it then drops the post from the adapter and refreshes the header, or hands any
 * failure to CommentErrorHandler. A progress dialog stays up for the whole run.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import unnamed.CommentErrorHandler;
import unnamed.PostApi;
import unnamed.TaskUtils;

final class LoadPostTask extends AsyncTask<Void, Void, Void> {
    private Exception e;
    final MyHomeActivity activity;
    /**
     * The id of the post to delete; onDetailAction passes post.postId here.
     */
    private final String userId;
    private ProgressDialog progressDialog;

    public LoadPostTask(MyHomeActivity activity, String aUserId) {
        this.activity = activity;
        this.userId = aUserId;
        this.progressDialog = TaskUtils.createProgressDialog(activity, this);
        this.progressDialog.show();
    }

    @Override
    protected final Void doInBackground(Void... params) {
        try {
            PostApi.deletePost(this.activity.state.mid, this.userId);
        } catch (Exception e) {
            this.e = e;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // A finishing activity gets no UI update, and its dialog is left as it is.
        if (this.activity.isFinishing()) {
            return;
        }
        this.progressDialog.dismiss();
        if (this.e != null) {
            CommentErrorHandler.handle(this.e, new MyHomeLoadCallback(activity, true, false, false, new MyHomeDialogCallback(activity, null, null)));
        } else {
            this.activity.adapter.removeLocalPost(this.userId);
            this.activity.refreshHeaderUi();
        }
    }
}
