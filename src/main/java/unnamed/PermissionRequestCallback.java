/*
 * Result listener for one allow or unblock request. Constructing it shows a progress dialog, and
 * the outcome is handed to the UI thread, where SuccessHandler or ErrorToastRunnable closes that
 * dialog. On success it first updates the shared permission object.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import jp.quatenex.line.androig.common.access.ResultListener;
import jp.quatenex.myhome.android.model.PostPermission;

/**
 * Callback for permission requests.
 */
public final class PermissionRequestCallback implements ResultListener {
    Activity activity;
    Runnable onDone;
    Dialog progressDialog;
    private PostPermission permission;

    public PermissionRequestCallback(Activity activity, Runnable onDone, PostPermission permission) {
        this.activity = activity;
        this.onDone = onDone;
        this.progressDialog = DialogUtils2.showProgressDialog(activity, 2131167431);
        this.permission = permission;
    }

    @Override
    public final void onComplete() {
        // Set before the UI-thread step, so onDone and any later click listener reading this same
        // object see allowed true and blocked false.
        permission.allowed = true;
        permission.blocked = false;
        activity.runOnUiThread(new SuccessHandler(this));
    }

    @Override
    public final void onResult(String resultMessage) {
        activity.runOnUiThread(new ErrorToastRunnable(this, resultMessage));
    }
}
