/*
 * Positive-button listener of ShareMenuHandler's permission request dialog, which sends an allow
 * request for the id. If the permission is blocked when clicked, a DeferredRequestRunnable is
 * chained so an unblock request follows before onDone runs. Each successful request marks the
 * shared permission object allowed and unblocked.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.model.PostPermission;

final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    final PostPermission permission;
    final Activity activity;
    final String postId;
    final Runnable onDone;

    ShareDialogClickListener(PostPermission permission, Activity activity, String postId, Runnable onDone) {
        this.permission = permission;
        this.activity = activity;
        this.postId = postId;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (permission.blocked) {
            // The allow request's success runs this runnable, which opens a second progress dialog
            // and sends the unblock request; onDone waits for that one.
            Runnable callback = new DeferredRequestRunnable(activity, postId, onDone, permission);
            AccessFacade.getProvider().requestAllow(postId, new PermissionRequestCallback(activity, callback, permission));
        } else {
            AccessFacade.getProvider().requestAllow(postId, new PermissionRequestCallback(activity, onDone, permission));
        }
    }
}
