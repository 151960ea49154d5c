package jp.quatenex.linealbum.android.activity.album;

import android.os.AsyncTask;

import unnamed.CafeSessionStore;
import unnamed.GroupHomeSync;

/**
 * For a one-to-one chat whose home is not stored yet: asks the server for the home id, then
 * loads the albums. Without an id the screen shows its error notice.
 */
final class LoadTask extends AsyncTask<Void, Void, String>
{
    LoadTask(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final String doInBackground(Void... params)
    {
        try
        {
            return GroupHomeSync.resolveHomeId(activity.groupId);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(String homeId)
    {
        if (activity.isFinishing())
        {
            return;
        }
        if (homeId == null || homeId.length() == 0)
        {
            activity.showErrorNotice();
            return;
        }
        activity.homeId = homeId;
        CafeSessionStore.setCafeId(homeId);
        if (activity.checkPassLock(activity.groupId))
        {
            activity.loadFirstPage();
        }
    }

    final AlbumListActivity activity;
}
