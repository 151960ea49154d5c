/*
 * Fetches a display name for the home's mid in the background. On the UI thread, it writes that
 * name into the homeId of every user in the adapter's pending list and then refreshes the header.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.MyHomeHelper;
import unnamed.PostValidator;
import unnamed.TaskUtils;

final class MyHomeSyncTask extends AsyncTask<Void, Void, Void>
{
    private String homeId;
    final MyHomeActivity activity;
    
    MyHomeSyncTask(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void... params)
    {
        // homeId holds the result of MyHomeHelper.getDisplayName, and a null result skips all UI
        // work.
        homeId = MyHomeHelper.getDisplayName(activity.state.mid, false, true);
        return null;
    }

    @Override
    protected final void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        if (homeId != null)
        {
            // The list is patched only while initTask is not running, but the header refresh
            // happens either way.
            if (!TaskUtils.isRunning(activity.initTask))
            {
                PostHeaderList postList = activity.adapter.getPendingComment();
                if (PostValidator.isPresent(postList))
                {
                    for (int i = 0, len = postList.size(); i < len; i++)
                    {
                        postList.get(i).user.homeId = homeId;
                    }
                }
            }
            activity.refreshHeaderUi();
        }

    }
}
