/*
 * Shared helper that runs block and hide operations for a contact behind one progress dialog.
 * deleteBuddy and hideContact first try to show that dialog and only then queue an operation on
 * OperationExecutor. RefreshResultCallback later closes the dialog through dismissProgressDialog.
 * Only one dialog is tracked, so a request made while it is showing gets an alert instead.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.app.ProgressDialog;
import android.content.Context;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.BlockContactOperation;
import unnamed.ContactSetting;
import unnamed.ContactSettingUpdate;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;

public class FriendActionManager
{
    private static volatile FriendActionManager instance;

    private ProgressDialog progress;

    public FriendActionManager()
    {
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even when several
     * threads call this at the same time.
     */
    public static FriendActionManager getInstance()
    {
        if (instance == null) {
            synchronized (FriendActionManager.class) {
                if (instance == null) {
                    instance = new FriendActionManager();
                }
            }
        }
        return instance;
    }

    static void openChatHistory(Context context, String mid)
    {
        context.startActivity(ChatHistoryActivity.createIntent(context, ChatHistoryRequest.create(mid)));
    }

    final void deleteBuddy(Context context, String mid, OperationCallback callback)
    {
        if (this.showProgressDialog(context)) {
            OperationExecutor.getInstance().execute(new BlockContactOperation(mid, callback));
        } else {
            DialogUtils.showAlert(context, null);
        }
    }

    final void dismissProgressDialog()
    {
        if (this.progress != null) {
            try {
                if (this.progress.isShowing()) {
                    this.progress.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The finally block still clears the field after this return, so a failed dismiss
                // does not block the next showProgressDialog.
                return;
            } finally {
                this.progress = null;
            }
        }
    }

    final void hideContact(Context context, String mid, OperationCallback callback)
    {
        if (this.showProgressDialog(context)) {
            // Hiding works by setting the contact-hide setting to the string true for that mid.
            OperationExecutor.getInstance().execute(new ContactSettingUpdate(mid, ContactSetting.CONTACT_SETTING_CONTACT_HIDE, "true", callback));
        } else {
            DialogUtils.showAlert(context, null);
        }
    }

    private final boolean showProgressDialog(Context context)
    {
        boolean shown = false;
        // Returns true only when a new dialog was shown. The dialog is not cancelable, so the back
        // key cannot close it and it stays until dismissProgressDialog runs.
        if ((this.progress == null) || !this.progress.isShowing()) {
            this.progress = new ProgressDialog(context);
            this.progress.setMessage(context.getString(2131168388));
            this.progress.setCancelable(false);
            this.progress.show();
            shown = true;
        }
        return shown;
    }
}
