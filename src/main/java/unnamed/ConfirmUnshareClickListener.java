/*
 * Dialog button listener that behaves the same as ConfirmShareClickListener: a click sends an
 * unblock request for the id. Its PermissionRequestCallback marks the permission allowed and runs
 * onDone on success. ShareMenuHandler attaches it to its dialog for a blocked permission.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.model.PostPermission;

final class ConfirmUnshareClickListener implements DialogInterface.OnClickListener {
    final String postId;
    final Activity activity;
    final Runnable onDone;
    final PostPermission permission;

    ConfirmUnshareClickListener(String postId, Activity activity, Runnable onDone, PostPermission permission) {
        this.postId = postId;
        this.activity = activity;
        this.onDone = onDone;
        this.permission = permission;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AccessFacade.getProvider().requestUnblock(postId, new PermissionRequestCallback(activity, onDone, permission));
    }
}
