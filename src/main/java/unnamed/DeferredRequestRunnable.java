/*
 * Runnable that sends an unblock request for the stored id when run, so it can serve as the onDone
 * step of an earlier allow request. PermissionDialogClickListener and ShareDialogClickListener
 * chain it that way for a blocked permission, so an allow request is followed by an unblock
 * request.
 */
package unnamed;

import android.app.Activity;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.model.PostPermission;

/**
 * Runnable that defers permission requests.
 */
public final class DeferredRequestRunnable implements Runnable {
    Activity activity;
    String postId;
    PostPermission permission;
    Runnable onDone;

    public DeferredRequestRunnable(Activity activity, String postId, Runnable onDone, PostPermission permission) {
        this.activity = activity;
        this.postId = postId;
        this.permission = permission;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        AccessFacade.getProvider().requestUnblock(postId, new PermissionRequestCallback(activity, onDone, permission));
    }
}
