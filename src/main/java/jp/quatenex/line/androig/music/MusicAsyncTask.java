/*
 * Base background task that verifies a MusicPlayInfo off the main thread, then either reports an
 * error or runs the subclass's onSuccess on the main thread. verifyMusic's result is read as an
 * error string, where null means success. On error the task shows an alert if showError is set and
 * notifies listeners with state 7, which the String overload of notifyListeners delivers as 0.
 */
package jp.quatenex.line.androig.music;

import android.app.Activity;
import android.os.AsyncTask;

import unnamed.DialogUtils;

abstract class MusicAsyncTask extends AsyncTask
{
	final Activity activity;
    MusicPlayInfo params;
    boolean showError = true;

    protected Object doInBackground(Object aobj[])
    {
        params = ((MusicPlayInfo[])aobj)[0];
        return MusicApi.verifyMusic(activity, params);
    }

    protected void onPostExecute(Object obj)
    {
        String error = (String)obj;
        try
        {
            if(error != null)
            {
                if(showError)
                {
                    DialogUtils.showAlert(activity, error, null);
                }
                MusicManager.notifyListeners(params.trackId, params.requestKey, 7, null);
                return;
            } else
            {
                onSuccess();
            }
        }
        finally
        {
            // Clears the shared slot only when it still holds this task, so a newer task started
            // in the meantime is kept.
            if(equals(MusicManager.currentTask))
                MusicManager.currentTask = null;
        }
    }

    public abstract void onSuccess();

    public MusicAsyncTask(Activity activity1)
    {
        super();
        activity = activity1;
    }
}
