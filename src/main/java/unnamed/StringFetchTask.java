/*
 * Calls PostApi.sendPostToTalk in the background with the post id and an extra string. It then
 * reports to an OperationListener on the UI thread: success for a non-null result, error with the
 * caught exception, and cancel when the task is cancelled.
 */
package unnamed;

import android.os.AsyncTask;

import jp.quatenex.line.androig.common.access.OperationListener;

public final class StringFetchTask extends AsyncTask<Void, Void, String>
{
    private OperationListener callback;
    private Exception exception;
    private String extra;
    private String homeId;
    private String postId;

    public StringFetchTask(String s, String s1, String s2, OperationListener operationlistener)
    {
        homeId = s;
        postId = s1;
        extra = s2;
        callback = operationlistener;
    }

    /**
     * Never throws: any exception is kept in the field and null is returned, so onPostExecute
     * tells failure from success by the null result.
     */
    private String fetchString()
    {
        try
        {
            String s = PostApi.sendPostToTalk(postId, extra);
            return s;
        }
        catch (Exception exception1)
        {
            exception = exception1;
        }
        return null;
    }

    protected final String doInBackground(Void avoid[])
    {
        return fetchString();
    }

    /**
     * Runs instead of onPostExecute when the task is cancelled, so only onCancel fires.
     */
    protected final void onCancelled()
    {
        if (callback != null)
        {
            callback.onCancel();
        }
    }

    /**
     * With no listener nothing happens, and a null result with no stored exception also calls
     * nothing.
     */
    protected final void onPostExecute(String s)
    {
label0:
        {
            if (callback == null)
            {
                break label0;
            }
            if (s != null)
            {
                callback.onSuccess();
                return;
            }
            if (exception != null)
            {
                callback.onError(exception);
                return;
            }
        }
    }
}
