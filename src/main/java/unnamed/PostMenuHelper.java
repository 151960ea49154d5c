package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.grouphome.android.view.post.PostCommentListener;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

/** Menus opened from a post: its share menu and the long-press menus of its stickers. */
public final class PostMenuHelper {

    private PostMenuHelper() {
    }

    /**
     * The share menu of a post: share it to the timeline or send it to a chat. The results come
     * back with sendRequestCode and requestCode. Returns false when there is no post to share.
     */
    public static boolean showPostMenu(Activity activity, Post post, PostPermission permission, int sendRequestCode,
            int requestCode, PostShareType destination, ShareResultCallback listener,
            DialogInterface.OnDismissListener dismissListener, PostShareType origin) {
        if (activity == null || !PostValidator.isPresent(post)) {
            return false;
        }
        final ShareMenuHandler handler = new ShareMenuHandler(activity, post,
                permission != null ? permission : PostPermission.fromUser(post.user), sendRequestCode, requestCode,
                destination, listener, origin);
        CharSequence[] labels = new CharSequence[] {
                activity.getString(R.string.gallery_share_to_timeline),
                activity.getString(R.string.gallery_share_to_other_chat) };
        new AlertDialogBuilder(activity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    handler.share();
                } else {
                    handler.unshare();
                }
            }
        }).setOnDismissListener(dismissListener).show();
        return true;
    }

    /** The menu of a long-pressed sticker: opens the sticker's page in the shop. */
    public static boolean showStickerMenu(final Activity activity, Post post, final StickerInfo2 sticker) {
        if (activity == null || sticker == null) {
            return false;
        }
        CharSequence[] labels = new CharSequence[] { activity.getString(R.string.sticker_open_in_shop) };
        new AlertDialogBuilder(activity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AccessFacade.getProvider().showStickerDetail(activity, sticker.packageId);
            }
        }).show();
        return true;
    }

    /**
     * A long-pressed sticker in a comment: a comment the user may edit gets the comment menu of
     * the listener, any other gets the sticker menu.
     */
    public static boolean showStickerCommentMenu(Activity activity, Post post, StickerInfo2 sticker, Comment comment,
            PostCommentListener listener) {
        if (listener != null && comment != null && listener.canEditComment(post, comment)) {
            listener.onCommentLongClick(post, comment);
            return true;
        }
        return showStickerMenu(activity, post, sticker);
    }
}
