/*
 * Withdraws the current user's like on a post through a network call off the main thread, then
 * updates the shared Post and shows a result toast in onPostExecute.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.Iterator;

import jp.quatenex.line.androig.util.ActivityHelper;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.Viewer;

/**
 * Runs PostApi.cancelLike in the background behind a progress dialog that cannot be cancelled. On
 * success it clears post.flagged, takes the user's own like off the post (liked, its viewer, the
 * count) and tells the listener, if one was given.
 */
public final class DeletePostTask extends AsyncTask
{
    ProgressDialog progressDialog;
    /**
     * Set by the background call on failure; onPostExecute reads it to pick the error toast and to
     * leave the post unchanged.
     */
    Exception error;
    Post post;
    Runnable listener;
    
    public DeletePostTask(final Activity activity, final Post post, final Runnable listener) {
        this(activity, post);
        this.listener = listener;
    }
    
    /**
     * The dialog is created and shown here, so it is already up before execute is called, and it
     * stays until onPostExecute dismisses it.
     */
    public DeletePostTask(final Activity activity, final Post post) {
        this.post = post;
        this.progressDialog = ActivityHelper.from(activity).createProgressDialog(2131168388);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
    
    @Override
    protected final Object doInBackground(final Object[] params) {
        return this.deletePost();
    }
    
    /**
     * Any exception is kept instead of thrown, so onPostExecute still runs and can report it.
     */
    private Void deletePost() {
        try {
            PostApi.cancelLike(this.post.homeId, this.post.user.mid, this.post.postId);
        }
        catch (Exception error) {
            this.error = error;
        }
        return null;
    }
    
    @Override
    protected final void onPostExecute(final Object o) {
        // A failing dismiss is swallowed so the toast and post updates below still happen.
        try {
            this.progressDialog.dismiss();
        }
        catch (Exception ex) {}
        if (this.error != null) {
            ToastUtil.show(2131166570);
        }
        else {
            ToastUtil.show(2131167424);
            this.post.flagged = false;
            this.post.liked = false;
            if (this.post.media != null) {
                // Entries go through the iterator's remove so several matches can be dropped in
                // one pass.
                for (final Iterator<Viewer> it = this.post.media.iterator(); it.hasNext();) {
                    final Viewer viewer = it.next();
                    if (viewer.user != null && MyHomeHelper.isMyUserId(viewer.user.mid)) {
                        it.remove();
                        // Each removed viewer lowers the count by one, held at zero: a count of 0
                        // stays 0, not -1.
                        this.post.media.totalCount = Math.max(0, this.post.media.totalCount - 1);
                    }
                }
            }
            if (this.listener != null) {
                this.listener.run();
            }
        }
    }
}
