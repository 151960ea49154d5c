/*
 * Runs when the delete-data confirmation from ExternalStorageClickListener is accepted: it shows a
 * non-cancelable progress dialog and starts DeleteAllDataTask on the default pool, and that task
 * dismisses the dialog when it is done.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

final class DeleteDataConfirmListener
    implements android.content.DialogInterface.OnClickListener
{
    final ExternalStorageClickListener opener;

    DeleteDataConfirmListener(ExternalStorageClickListener externalstorageclicklistener)
    {
        opener = externalstorageclicklistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        SettingsChatroomFragment settingschatroomfragment = opener.fragment;
        ProgressDialog progressdialog = new ProgressDialog(settingschatroomfragment.context);
        progressdialog.setMessage(settingschatroomfragment.getString(2131168388));
        // The dialog is shown before the task starts, and only the task's onPostExecute closes it,
        // so the user cannot cancel it in between.
        progressdialog.setCancelable(false);
        progressdialog.show();
        (new DeleteAllDataTask(settingschatroomfragment, progressdialog)).executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
    }
}
