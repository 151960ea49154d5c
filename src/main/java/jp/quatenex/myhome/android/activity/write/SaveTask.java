/*
 * Runs the activity's upload off the main thread, with progress shown from start to end, then
 * either reports the failure or binds the returned item. Failures come back as the task result
 * instead of being thrown, so the background half and the UI half share one Object result.
 */
package jp.quatenex.myhome.android.activity.write;

import android.os.AsyncTask;
import android.os.Build;

import unnamed.AbortableRequest;

final class SaveTask extends AsyncTask<Void, Void, Object>
{
    final WriteBaseActivity activity;

    SaveTask(WriteBaseActivity writebaseactivity)
    {
        super();
        activity = writebaseactivity;
    }

    @Override
    protected final Object doInBackground(Void... params)
    {
        return save();
    }

    private Object save()
    {
        Object obj;
        try {
            // The request is set on the activity only while buildUploadTask runs, and the finally
            // block clears it whether the build succeeds or fails.
            activity.uploadTask = new AbortableRequest();
            obj = activity.buildUploadTask(activity.uploadTask);
        } catch (Exception exception) {
            obj = exception;
        } finally {
            activity.uploadTask = null;
        }
        if (obj instanceof Exception)
            WriteBaseActivity.log.debug((Exception)obj, "SaveTask : fail");
        return obj;
    }

    @Override
    protected final void onCancelled(Object obj)
    {
        // The onCancelled(Object) overload exists on the framework class only from API 11, so
        // older versions skip the super call.
        if (Build.VERSION.SDK_INT >= 11)
            super.onCancelled(obj);
        activity.dismissProgress();
    }

    @Override
    protected final void onPreExecute()
    {
        activity.showProgress();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        activity.dismissProgress();
        if (obj instanceof Exception) {
            activity.showErrorDialog((Exception) obj);
        } else if (obj instanceof Object) {
            activity.bindItem(obj);
        }
        activity.saveTask = null;
    }
}
