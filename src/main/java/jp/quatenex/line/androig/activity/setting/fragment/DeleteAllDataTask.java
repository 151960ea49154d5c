/*
 * AsyncTask that deletes stored chat data for each chat id ChatDao lists, in the background. On
 * the UI thread it then dismisses the progress dialog from DeleteDataConfirmListener and reports a
 * failure unless the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.ChatDao;

final class DeleteAllDataTask extends AsyncTask
{
    final SettingsChatroomFragment fragment;
    final ProgressDialog progressDialog;

    DeleteAllDataTask(SettingsChatroomFragment settingschatroomfragment, ProgressDialog progressdialog)
    {
        fragment = settingschatroomfragment;
        progressDialog = progressdialog;
    }

    /**
     * Returns the exception instead of throwing it, so it reaches onPostExecute. The first failure
     * ends the loop and leaves later chats as they are; null means the loop finished.
     */
    private static Exception deleteAllChatData()
    {
        try
        {
            new ChatDao();
            for (String s : ChatDao.listAllChatIds())
            {
                ObsFileLocator.deleteChatData(s);
            }
        }
        catch (Exception exception)
        {
            return exception;
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return deleteAllChatData();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Exception exception = (Exception)obj;
        progressDialog.dismiss();
        if (exception != null && fragment != null && !fragment.activity.isFinishing())
        {
            ErrorDialogs.show(fragment.context, exception, null);
        }
    }
}
