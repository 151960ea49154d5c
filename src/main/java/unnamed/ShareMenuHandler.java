/*
 * Carries out share-menu actions on one post. Share and unshare first check the post's permission.
 * When a grant is needed, they show a dialog whose button sends allow or unblock requests and then
 * runs SharePostRunnable or UnsharePostRunnable; otherwise they start the share screen or the note
 * activity directly. Opening the shared list either finishes the current activity or starts the
 * list screen.
 */
package unnamed;

import android.app.Activity;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.activity.sharedlist.PostSharedListActivity;
import jp.quatenex.myhome.android.activity.write.PostShareActivity;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.MediaAttachment;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Handler for share menu operations.
 */
public final class ShareMenuHandler {
    final Activity activity;
    final Post post;
    final PostPermission permission;
    final ShareResultCallback listener;
    final int sendRequestCode;
    final int requestCode;
    final PostShareType destination;
    final PostShareType origin;

    public ShareMenuHandler(Activity activity, Post post, PostPermission permission, int sendRequestCode, int requestCode, PostShareType destination, ShareResultCallback listener, PostShareType origin) {
        this.activity = activity;
        this.post = post;
        this.permission = permission;
        this.listener = listener;
        this.sendRequestCode = sendRequestCode;
        this.requestCode = requestCode;
        this.destination = destination;
        this.origin = origin;
    }

    public final void share() {
        performShare(true);
    }

    public final void unshare() {
        performShare(false);
    }

    public final void openSharedPostList() {
        // When the origin is the shared post list, this activity is finished instead of starting
        // another list screen.
        if (origin == PostShareType.SHAREDPOSTLIST) {
            activity.finish();
        } else {
            PostSharedListActivity.start(activity, post, destination);
        }
    }

    private void performShare(boolean isShare) {
        Runnable runnable;
        // A permission dialog runs this runnable after its requests succeed. Unlike the direct
        // path below, it also calls listener.onFullscreenChanged first.
        if (isShare) {
            runnable = new SharePostRunnable(this);
        } else {
            runnable = new UnsharePostRunnable(this);
        }

        Activity activity = this.activity;
        // post.user must be non-null. Its mid is the id sent with the permission requests and
        // with sendPost.
        String mid = this.post.user.mid;
        MediaAttachment mediaAttachment = this.post.mention;
        PostPermission postPermission = this.permission;
        AlertDialog2 alertDialog2;
        // When post.mention is not present, no dialog is shown and the action proceeds at once.
        if (!PostValidator.isPresent(mediaAttachment)) {
            alertDialog2 = null;
        } else if (postPermission.blocked) {
            alertDialog2 = new AlertDialogBuilder(activity).setMessage(2131169285).setNegativeButton(2131167295, null).setPositiveButton(2131167462, new ConfirmUnshareClickListener(mid, activity, runnable, postPermission)).show();
        } else {
            if (postPermission.allowed) {
                alertDialog2 = null;
            } else {
                // Neither blocked nor allowed: the dialog's button sends an allow request, plus an
                // unblock request if the permission is blocked by the time of the click.
                alertDialog2 = new AlertDialogBuilder(activity).setMessage(2131166896).setNegativeButton(2131167295, null).setPositiveButton(2131167462, new ShareDialogClickListener(postPermission, activity, mid, runnable)).show();
            }
        }
        // No dialog means the action runs now; a shown dialog leaves the work to its button
        // listener.
        if (alertDialog2 == null) {
            if (isShare) {
                PostShareSession.begin();
                PostShareActivity.start(this.activity, this.post, this.destination);
                return;
            }
            // Unshare path: opens the note activity for post.user's mid and the post id, using
            // requestCode.
            AccessFacade.getProvider().startNoteActivity(this.activity, this.post.user.mid, String.valueOf(this.post.id), this.requestCode);
        }
    }
}
