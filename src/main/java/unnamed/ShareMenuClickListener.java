/*
 * Handles a choice in the share menu. It builds a ShareMenuHandler from the navigator's activity,
 * timeline type, listener and fallback type. Item 0 maps to share, 1 to unshare and 2 to opening
 * the shared post list.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.Post;

final class ShareMenuClickListener implements DialogInterface.OnClickListener {
    final PostNavigator navigator;
    private final Post post;
    private final PostPermission permission;

    public ShareMenuClickListener(PostNavigator navigator, Post post, PostPermission permission) {
        this.navigator = navigator;
        this.post = post;
        this.permission = permission;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 60301 becomes requestCode, which the unshare path passes to startNoteActivity. The
        // timeline type becomes the destination, and the fallback type becomes the origin.
        ShareMenuHandler handler = new ShareMenuHandler(
            navigator.activity,
            post,
            permission,
            60300,
            60301,
            navigator.timelineType,
            navigator.listener,
            navigator.fallbackType);
        // Any other index does nothing beyond building the handler.
        switch (which) {
            case 0:
                handler.share();
                break;
            case 1:
                handler.unshare();
                break;
            case 2:
                handler.openSharedPostList();
                break;
        }
    }
}
