/*
 * Fetches a timeline page off the UI thread and hands it to the adapter on the UI thread. loadPage
 * uses the adapter's pending post as the cursor and stores either the result in tl or the
 * exception in error. onPostExecute then chooses its path by whether error is set: error display
 * plus CommentErrorHandler, or setItems and a header refresh.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.CommentErrorHandler;
import unnamed.PostApi;

final class MyHomeLoadTask extends AsyncTask<Void, Void, Void>
{
    private Exception error;
    private PostHeaderList tl;
    final MyHomeActivity activity;
    
    MyHomeLoadTask(MyHomeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    protected Void doInBackground(Void... arg0)
    {
        return loadPage();
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        if (error != null)
        {
            activity.adapter.showError();
            MyHomeLoadCallback callback = new MyHomeLoadCallback(activity, true, false, true, new MyHomeDialogCallback(activity, null, null));
            CommentErrorHandler.handle(error, callback);
        }
        else
        {
            activity.adapter.setItems(tl);
            activity.refreshHeaderUi();
        }
    }

    private Void loadPage()
    {
        String targetPostID = null;
        long updatedTime = 0;
        try
        {
            // With no pending post, the request goes out with a null id and a time of 0.
            Post p = activity.adapter.getPendingPost();
            targetPostID = p == null ? null : p.postId;
            updatedTime = p == null ? 0 : p.updatedTime;
            tl = PostApi.getTimeline(activity.state.mid, targetPostID, updatedTime, activity.state.source);
        }
        catch (Exception ex)
        {
            // The failure is kept for onPostExecute, because the error UI has to run on the UI
            // thread.
            error = ex;
        }
        return null;
    }
}
