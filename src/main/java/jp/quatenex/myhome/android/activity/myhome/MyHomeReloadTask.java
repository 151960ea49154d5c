/*
 * Loads home info and the cached home timeline in the background and shows the cached items first.
 * It then starts a MyHomeUpdateTask to fetch fresh data.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.os.AsyncTask;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.TimelineCache;

final class MyHomeReloadTask extends AsyncTask<Void, Void, Void>
{
    private PostHeaderList tl;
    final MyHomeActivity activity;
    
    MyHomeReloadTask(MyHomeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    protected Void doInBackground(Void... arg0)
    {
        activity.loadHomeInfo();
        this.tl = TimelineCache.getHomeTimeline(activity.state.mid);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        activity.adapter.setItems(tl);
        activity.refreshHeaderUi();
        activity.headerPresenter.bind(activity.adapter.getPendingComment(), false);
        // The update starts only after the cached items are bound, so its fresher result cannot be
        // overwritten by the older cache.
        activity.refreshTask = new MyHomeUpdateTask(activity);
        activity.refreshTask.executeOnExecutor(ThreadPools.getExecutor());
    }
}
