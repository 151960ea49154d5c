/*
 * Decides whether an action on a post first needs the user to grant a permission. If the post or
 * its attachment is not present, there is no permission, or it is already allowed, the action runs
 * at once and null is returned. Otherwise a dialog is shown and returned, and its positive button
 * sends the needed requests and runs the action once they succeed.
 */
package unnamed;

import android.app.Activity;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Utility class for creating permission-related dialogs.
 */
public final class PermissionDialogs {
    public static AlertDialog2 showPermissionDialog(Activity activity, Post post, Runnable action) {
        // Uses fixed default string resources for the two dialog messages.
        return showPermissionDialog(activity, post, action, 2131169284, 2131166895);
    }

    public static AlertDialog2 showPermissionDialog(Activity activity, Post post, Runnable action, int messageResId, int requestResId) {
        if (!PostValidator.isPresent(post) || !PostValidator.isPresent(post.attachment)) {
            action.run();
            return null;
        }
        PostPermission permission = PostPermission.from(post.user);
        if (permission == null) {
            action.run();
            return null;
        }
        String message = activity.getString(messageResId);
        String request = activity.getString(requestResId);
        // The requests are sent with post.user's mid, not with the post's own id.
        String postId = post.user.mid;
        // Blocked is checked before allowed, so a permission with both flags set still gets the
        // dialog that sends an unblock request.
        if (permission.blocked) {
            return new AlertDialogBuilder(activity).setMessage(message).setNegativeButton(2131167295, null).setPositiveButton(2131167462, new ConfirmShareClickListener(postId, activity, action, permission)).show();
        }
        if (permission.allowed) {
            action.run();
            return null;
        }
        return new AlertDialogBuilder(activity).setMessage(request).setNegativeButton(2131167295, null).setPositiveButton(2131167462, new PermissionDialogClickListener(permission, activity, postId, action)).show();

    }
}
