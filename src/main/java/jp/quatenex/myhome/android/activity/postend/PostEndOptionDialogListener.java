/*
 * Runs the action chosen from the post end menu. onClick looks up the clicked item by its position
 * in the list the menu was built from and switches on its type constant; PostEndMenuController
 * uses the same constants for its menu items. Share, move and pin each build a ShareMenuHandler
 * with identical arguments and differ only in the method they call.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.myhome.android.activity.write.PostEditActivity;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AlertDialogBuilder;
import unnamed.MyHomeHelper;
import unnamed.ShareMenuHandler;

final class PostEndOptionDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Type values only have to be distinct and match the ones stored in PostEndMenuItem; they are
     * not list positions.
     */
    public static final int TYPE_EDIT = 0;
    public static final int TYPE_DELETE = 1;
    public static final int TYPE_SHARE = 2;
    public static final int TYPE_MOVE = 3;
    public static final int TYPE_REPORT = 4;
    public static final int TYPE_PIN = 5;
    final PostEndMenuController menu;
    private final Post post;
    private final PostPermission viewer;
    private final ArrayList<PostEndMenuItem> items;

    public PostEndOptionDialogListener(PostEndMenuController menu, Post post, PostPermission viewer, ArrayList<PostEndMenuItem> items)
    {
        this.menu = menu;
        this.post = post;
        this.viewer = viewer;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        PostEndMenuItem menuItem = (PostEndMenuItem)this.items.get(which);
        switch (menuItem.type) {
        case TYPE_EDIT: {
            MyHomeHelper.getInstance();
            // Edit uses the activity's current post rather than the post captured when the menu
            // was built.
            PostEditActivity.start(this.menu.activity, this.menu.activity.getPost());
            break;
        }

        case TYPE_DELETE: {
            // Delete asks for confirmation first. Only the positive button goes on to
            // PostEndDeleteConfirmListener; the negative button has no listener, so it only closes
            // the dialog.
            new AlertDialogBuilder(this.menu.activity).setPositiveButton(2131167312, new PostEndDeleteConfirmListener(this)).setNegativeButton(2131167295, null).setMessage(2131167523).show();
            break;
        }

        case TYPE_SHARE: {
            ShareMenuHandler handler = new ShareMenuHandler(this.menu.activity, this.post, this.viewer,
                    60203, 60204, PostShareType.MYHOME_END, this.menu.listener, this.menu.postType);
            handler.share();
            break;
        }

        case TYPE_MOVE: {
            ShareMenuHandler handler = new ShareMenuHandler(this.menu.activity, this.post, this.viewer,
                    60203, 60204, PostShareType.MYHOME_END, this.menu.listener, this.menu.postType);
            handler.unshare();
            break;
        }

        case TYPE_REPORT:
            // Report opens the report screen for this post's home and post ids.
            Intent intent = ReportActivity.createPostReportIntent(this.menu.activity, this.post.homeId,
                    this.post.postId);
            this.menu.activity.startActivity(intent);
            break;

        case TYPE_PIN: {
            ShareMenuHandler handler = new ShareMenuHandler(this.menu.activity, this.post, this.viewer,
                    60203, 60204, PostShareType.MYHOME_END, this.menu.listener, this.menu.postType);
            handler.openSharedPostList();
            break;
        }
        }
    }
}
