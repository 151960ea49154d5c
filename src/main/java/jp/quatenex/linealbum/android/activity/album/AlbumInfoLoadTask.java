/*
 * Looks up the home record for the activity's homeId on a background thread. On the UI thread it
 * copies the record's mid into groupId, the adapter's owner id and the session store. It then
 * starts loadAlbum when shouldLoadAlbum allows it for that group id.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.os.AsyncTask;

import unnamed.CafeSessionStore;
import unnamed.GroupHomeSync;
import unnamed.HomeRecord2;

final class AlbumInfoLoadTask extends AsyncTask
{
    AlbumInfoLoadTask(AlbumDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[])
    {
        return GroupHomeSync.findHome(activity.homeId);
    }

    protected final void onPostExecute(Object result)
    {
        HomeRecord2 home = (HomeRecord2)result;
        if (home != null)
        {
            activity.groupId = home.mid;
            activity.albumAdapter.setOwnerId(activity.groupId);
            CafeSessionStore.setGroupId(activity.groupId);
            CafeSessionStore.setCafeId(activity.homeId);
        }
        // This check also runs when no home was found, using whatever groupId the activity already
        // had.
        if (activity.shouldLoadAlbum(activity.groupId))
        {
            activity.loadAlbum();
        }
    }

    final AlbumDetailActivity activity;
}
