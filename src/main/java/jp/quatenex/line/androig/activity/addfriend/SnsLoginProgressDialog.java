/*
 * Horizontal progress dialog with a range of 0 to 100 for the SNS login. The back key dismisses it
 * and cancels SyncManager's work; touches outside the dialog do not close it.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.ProgressDialog;
import android.content.Context;

import unnamed.SyncManager;

final class SnsLoginProgressDialog extends ProgressDialog
{
    public SnsLoginProgressDialog(Context paramContext)
    {
        super(paramContext);
        setProgressStyle(1);
        setMax(100);
        setMessage(paramContext.getString(2131168605));
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onBackPressed()
    {
        dismiss();
        SyncManager.getInstance().cancel();
    }
}
