/*
 * Runs a state request for a post off the UI thread while a progress dialog is shown. onPreExecute
 * shows the dialog. doInBackground then calls updateState when delete is true, or fetchState
 * otherwise, passing this task as the result callback. onPostExecute dismisses the dialog. The
 * answer arrives through onResult, which posts a PostResultRunnable to the activity's decor view
 * so the listener runs on the UI thread.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.MyHomeManager;
import unnamed.PostViewHelper;
import unnamed.ResultCallback5;

public final class PostRequestTask extends AsyncTask<Object, Integer, Object> implements ResultCallback5
{
    private final Activity activity;
    final Post post;
    private final boolean delete;
    private final int type;
    PostRequestListener callback;
    private ProgressDialog progressDialog;

    @Override
    public final void onResult(Object value, Exception exception)
    {
        final Boolean result = (Boolean)value;
        // The result is dropped when the activity is null or finishing, or when no listener is
        // set.
        if (this.activity != null && !this.activity.isFinishing() && this.callback != null) {
            this.activity.getWindow().getDecorView().post(new PostResultRunnable(this, result, exception));
        }
    }
    
    @Override
    protected final Object doInBackground(Object[] params)
    {
        if (this.delete) {
            MyHomeManager.getInstance().updateState(this.post.syncData, this.type, this);
        } else {
            MyHomeManager.getInstance().fetchState(this.post.syncData, this.type, this);
        }
        return null;
    }
    
    @Override
    protected final void onPostExecute(Object result)
    {
        // Any exception thrown while dismissing is swallowed.
        try {
            this.progressDialog.dismiss();
        } catch (Exception ignore) {
        }
    }
    
    public PostRequestTask(Activity activity, Post post, boolean delete, int type, PostRequestListener callback)
    {
        super();
        this.activity = activity;
        this.post = post;
        this.delete = delete;
        this.type = type;
        this.callback = callback;
    }
    
    @Override
    protected final void onPreExecute()
    {
        this.progressDialog = PostViewHelper.createProgressDialog(this.activity, this);
        this.progressDialog.show();
    }
}
