/*
 * Deletes a post through PostApi on a background thread, then removes its rows from the local
 * home_local_media_info table. Each lifecycle step posts a PostSuccessEvent for the owner and post
 * to the activity's event bus: code 1 before starting, 2 on success, 3 with the exception on
 * failure and 4 on cancel.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import jp.quatenex.line.androig.activity.BaseActivity;

import unnamed.MyHomeDatabase;
import unnamed.PostApi;
import unnamed.PostSuccessEvent;

public final class LocalMediaDeleteTask extends AsyncTask<Void, Void, Exception> {
    private final BaseActivity activity;
    private final String ownerId;
    private final String postId;
    
    @Override
    protected final Exception doInBackground(Void... params) {
        return deleteLocalMedia();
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
        }
    }

    public LocalMediaDeleteTask(BaseActivity activity, String ownerId, String postId) {
        this.activity = activity;
        this.ownerId = ownerId;
        this.postId = postId;
    }
    
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        postProgress(1, null);
    }
    
    private Exception deleteLocalMedia() {
        try {
            // A task cancelled before this point skips the request; AsyncTask then calls
            // onCancelled, not onPostExecute.
            if (isCancelled()) return null;
            PostApi.deletePost(ownerId, postId);
            // Local cleanup errors are swallowed, so a completed server delete still reports
            // success; if the server call throws, the local rows are kept.
            try {
                SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
                db.delete("home_local_media_info", "post_id= ?", new String[]{postId});
            } catch (Exception ignore) {
            }
        } catch (Exception ex) {
            return ex;
        }
        return null;
    }
    
    private void postProgress(int status, Exception errorResult) {
        PostSuccessEvent go = new PostSuccessEvent(status, ownerId, postId);
        if (errorResult != null) go.setException(errorResult);
        activity.getEventBus().post(go);
    }
}
