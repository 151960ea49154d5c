/*
 * Confirms a post deletion. When the positive button of the delete dialog is pressed, this
 * listener reads the activity's current post through the option listener that created it. It then
 * posts a PostSuccessEvent with type 0 and the post's home and post ids.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostSuccessEvent;

final class PostEndDeleteConfirmListener implements android.content.DialogInterface.OnClickListener
{

    final PostEndOptionDialogListener parent;

    PostEndDeleteConfirmListener(PostEndOptionDialogListener postEndOptionDialogListener)
    {
        this.parent = postEndOptionDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The event is posted only when the activity already holds a post; a null post makes the
        // click do nothing.
        Post post = this.parent.menu.activity.getPost();
        if (post != null) {
            PostSuccessEvent pe =
                    new PostSuccessEvent(0, post.homeId, post.postId);
            this.parent.menu.activity.getEventBus().post(pe);
        }
    }
}
