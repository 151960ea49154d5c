/*
 * Handles SNS login results that SnsFriendsCallbackListener posts. what 1 shows a result dialog
 * and reloads friends. what 2 chooses an error path from obj. An invalid-token ServiceException
 * restarts the connect flow. Any other ServiceException offers retry or close. Any other Throwable
 * gets the generic error dialog, and null gets the plain error dialog.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import jp.quatenex.line.androig.activity.setting.SettingsSnsConnectWelcomeActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.SnsIdType;
import unnamed.SnsManager;

final class SnsFriendsHandler extends Handler
{
    final SnsFriendsListActivity activity;

    SnsFriendsHandler(SnsFriendsListActivity paramSnsFriendsListActivity)
    {
        this.activity = paramSnsFriendsListActivity;
    }

    @Override
    public final void handleMessage(Message paramMessage)
    {
        switch (paramMessage.what)
        {
        default:
            return;
        case 1:
            SnsIdType localSnsIdType = SnsIdType.fromValue(paramMessage.arg1);
            // A positive arg2 gets a dialog naming the SNS with a button to the main screen; zero
            // or less gets a single-button dialog. loadFriends runs in both cases, right after the
            // dialog is shown.
            if (paramMessage.arg2 > 0)
                DialogUtils.showDialog(this.activity.context, null, this.activity.getString(2131168987, new Object[] { SnsManager.getSnsName(this.activity.context, localSnsIdType) }), Integer.valueOf(2131168988), new OpenMainClickListener(this), Integer.valueOf(2131166475), null, false);
            else
                DialogUtils.showDialog(this.activity.context, null, this.activity.getString(2131168998), Integer.valueOf(2131166475), null, null, null, false);
            this.activity.loadFriends();
            return;
        case 2:
            if (paramMessage.obj != null) {
                if ((paramMessage.obj instanceof ServiceException)) {
                    // For an invalid token, no reconnect dialog is shown. The activity finishes
                    // and the SNS connect welcome screen opens for the same snsType.
                    if (((ServiceException)paramMessage.obj).code == ErrorCode.INVALID_SNS_ACCESS_TOKEN) {
                        this.activity.finish();
                        this.activity.startActivity(SettingsSnsConnectWelcomeActivity.createIntent(this.activity, this.activity.snsType));
                        return;
                    }

                    SnsFriendsListActivity localObject3 = this.activity;
                    ServiceException localServiceException = (ServiceException)paramMessage.obj;
                    int reid = 2131168843;
                    // The message is built by ErrorDialogs from the exception and reid. The
                    // positive button retries through ReconnectClickListener, and the negative one
                    // only dismisses.
                    DialogUtils.showDialog(localObject3.context, null, ErrorDialogs.getErrorMessage(localServiceException, reid), Integer.valueOf(2131168625), new ReconnectClickListener(localObject3), Integer.valueOf(2131166189), new DismissDialogListener(localObject3), false);
                    return;
                }
                // This is checked after ServiceException, so only other throwables reach the
                // generic dialog.
                if ((paramMessage.obj instanceof Throwable)) {
                    ErrorDialogs.showErrorDialog(this.activity.context, (Throwable)paramMessage.obj, null);
                    return;
                }

                // Here obj is set but is not a Throwable.
                ErrorDialogs.showErrorDialog(this.activity.context, (Throwable)null, (DialogInterface.OnClickListener)null);
                return;
            }

            // Reached only when obj is null.
            DialogUtils.showErrorDialog(this.activity.context, null);
            return;
        }
    }
}
