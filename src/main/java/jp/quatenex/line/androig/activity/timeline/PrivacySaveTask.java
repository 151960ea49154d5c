/*
 * Sends the requested privacy value to the server in the background and, on success, sets the
 * activity's switch to that value. A false result or any exception gives an error toast and leaves
 * the switch as it was. Cancelling clears the activity's saveTask reference, which lets the
 * checked-change listener start a new save.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.app.Activity;
import android.widget.Toast;

import unnamed.ThemeAsyncTask;
import unnamed.MyHomeApi;

final class PrivacySaveTask extends ThemeAsyncTask
{

    final TimeLinePrivacyActivity activity;
    private boolean privacyOn;

    public PrivacySaveTask(TimeLinePrivacyActivity timelineprivacyactivity, Activity activity1, boolean flag)
    {
        super(activity1, timelineprivacyactivity.getString(2131168388));
        activity = timelineprivacyactivity;
        prepare();
        privacyOn = flag;
    }

    private Boolean savePrivacy()
    {
        Boolean result;
        try
        {
            // A null server result also throws while unboxing here, and every exception is logged
            // and becomes false, so onResult gets a non-null value.
            result = Boolean.valueOf(((Boolean)MyHomeApi.updateAutoOpen(privacyOn).result).booleanValue());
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
            activity.privacySetting.setChecked(privacyOn);
            return;
        } else
        {
            Toast.makeText(activity, 2131166570, 0).show();
            return;
        }
    }

    protected final Object doInBackground(Object aobj[])
    {
        return savePrivacy();
    }

    protected final void onPostExecute(Object obj)
    {
        onResult((Boolean)obj);
    }

    protected final void onCancelled()
    {
        activity.saveTask = null;
    }
}
