/*
 * Reloads the home info on a background thread, then refreshes the activity's header on the UI
 * thread once that load has returned.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.os.AsyncTask;

final class MyHomeClearTask extends AsyncTask<Void, Void, Void>
{
    final MyHomeActivity activity;
    
    MyHomeClearTask(MyHomeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    protected Void doInBackground(Void... arg0)
    {
        activity.loadHomeInfo();
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        activity.refreshHeaderUi();
    }
}
