/*
 * Dialog button listener that, on click, asks the access provider to unblock the given id. It
 * passes a PermissionRequestCallback that holds the follow-up runnable and the shared permission
 * object. PermissionDialogs attaches it to the dialog it shows for a blocked permission.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.model.PostPermission;

final class ConfirmShareClickListener implements DialogInterface.OnClickListener {
    final String postId;
    final Activity activity;
    final Runnable onDone;
    final PostPermission permission;

    ConfirmShareClickListener(String postId, Activity activity, Runnable onDone, PostPermission permission) {
        this.postId = postId;
        this.activity = activity;
        this.onDone = onDone;
        this.permission = permission;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Building the callback opens a progress dialog at once, and onDone runs only after the
        // unblock request succeeds.
        AccessFacade.getProvider().requestUnblock(postId, new PermissionRequestCallback(activity, onDone, permission));
    }
}
