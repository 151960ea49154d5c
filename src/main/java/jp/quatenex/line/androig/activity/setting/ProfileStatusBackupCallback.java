/*
 * Receives the result of the hitokoto backup request sent by ProfileStatusBackupClickListener and
 * updates the SettingsProfileStatusMessageActivity it reaches through that listener. The base
 * class is built with the activity's Handler, on which these posted callbacks arrive. Both paths
 * skip all UI work when the activity is closing. Otherwise they dismiss the progress dialog the
 * click listener opened, and success hides the hitokoto area (visibility 8 is View.GONE).
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.DialogUtils;
import unnamed.ServiceException;
import unnamed.ErrorCode;
import unnamed.WeakHandlerOperationCallback;

final class ProfileStatusBackupCallback extends WeakHandlerOperationCallback
{
    final ProfileStatusBackupClickListener clickListener;
    
    ProfileStatusBackupCallback(final ProfileStatusBackupClickListener clickListener, final Handler handler)
    {
        super(handler);
        this.clickListener = clickListener;
    }

    @Override
    public final void onErrorPosted(final AbstractReceiveOperation abstractReceiveOperation, final Throwable t)
    {
        if (!this.clickListener.activity.isClosing())
        {
            this.clickListener.activity.activityHelper.dismissProgressDialog();
            // A ServiceException with HITOKOTO_BACKUP_NO_AVAILABLE_DATA gets a non-cancelable
            // alert whose button is handled by ProfileStatusBackupNoDataClickListener. Every other
            // error goes to the generic error dialog.
            if (t instanceof ServiceException && ((ServiceException)t).code == ErrorCode.HITOKOTO_BACKUP_NO_AVAILABLE_DATA)
            {
                DialogUtils.showAlert(this.clickListener.activity.context, 2131169133, new ProfileStatusBackupNoDataClickListener(this)).setCancelable(false);
                return;
            }
            ErrorDialogs.showError(this.clickListener.activity.context, t, null);
        }
    }

    @Override
    public final void onSuccessPosted(final AbstractReceiveOperation abstractReceiveOperation)
    {
        if (!this.clickListener.activity.isClosing())
        {
            this.clickListener.activity.activityHelper.dismissProgressDialog();
            this.clickListener.activity.hitokotoArea.setVisibility(8);
        }
    }
}
