/*
 * When the profile dialog closes, starts a MyHomeClearTask on the shared executor and stores it in
 * the activity's infoTask. As a result, home info is reloaded and the header is refreshed after
 * the dialog goes away.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

final class MyHomeProfileDialogDismissListener implements DialogInterface.OnDismissListener
{
    final MyHomeMenuClickListener parent;
    
    MyHomeProfileDialogDismissListener(MyHomeMenuClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        parent.activity.infoTask = new MyHomeClearTask(parent.activity);
        parent.activity.infoTask.executeOnExecutor(ThreadPools.getExecutor());
    }
}
