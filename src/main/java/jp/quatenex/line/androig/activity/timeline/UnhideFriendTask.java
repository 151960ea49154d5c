/*
 * Removes one contact from the hidden list on the server in the background. The constructor
 * captures the FriendInfo at the given adapter position up front, so its name is still available
 * for the toast after the row is removed. On success the row at that same position is removed, the
 * list is refreshed and a confirmation toast with the name is shown; otherwise an error toast
 * appears. Cancelling clears the activity's unhideTask.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.app.Activity;
import android.widget.Toast;

import unnamed.ThemeAsyncTask;
import unnamed.MyHomeApi;

final class UnhideFriendTask extends ThemeAsyncTask
{
    private final int position;
    private final FriendInfo friendInfo;
    final TimeLineHiddenListActivity activity;

    public UnhideFriendTask(TimeLineHiddenListActivity timelinehiddenlistactivity, Activity activity1, int i)
    {
        super(activity1, timelinehiddenlistactivity.getString(2131168388));
        activity = timelinehiddenlistactivity;
        prepare();
        position = i;
        friendInfo = timelinehiddenlistactivity.adapter.getFriend(i);
    }

    private Boolean unhide()
    {
        Boolean result;
        try
        {
            // Any exception is logged and turned into false, so onResult shows the error toast.
            result = (Boolean)MyHomeApi.removeHiddenContact(friendInfo.mid).result;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            result = Boolean.valueOf(false);
        }
        return result;
    }

    @Override
    protected final void onResult(Boolean b)
    {
        super.onResult(b);
        if(b.booleanValue())
        {
            // The position stored at construction is used as is, so the adapter's list must not
            // have shifted since the task was created.
            activity.adapter.removeFriend(position);
            activity.refreshList(activity.adapter);
            Toast.makeText(activity, activity.getString(2131167504, new Object[] {
                friendInfo.displayName
            }), 0).show();
        } else
        {
            Toast.makeText(activity, 2131166570, 0).show();
        }
    }

    protected final Object doInBackground(Object aobj[])
    {
        return unhide();
    }

    protected final void onPostExecute(Object obj)
    {
        onResult((Boolean)obj);
    }

    protected final void onCancelled()
    {
        activity.unhideTask = null;
    }
}
