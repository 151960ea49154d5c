/*
 * Toggles the sticker panel owned by the input helper. A visible panel is hidden; otherwise the
 * panel is built if needed and shown. Before showing it, the task puts up a post toast when the
 * soft keyboard is down and closes any open sticker suggestion.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostViewHelper;

final class AttachDialogTask implements Runnable {
    final AttachClickListener owner;

    AttachDialogTask(AttachClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.stickerDialog != null && owner.owner.stickerDialog.isPanelVisible()) {
            owner.owner.stickerDialog.hide();
            // Returning here means a second tap only closes the panel.
            return;
        }

        ESKDialogView spd = owner.owner.getStickerDialog();

        final boolean isSoftKeyboardShown =
                owner.owner.activity.isSoftInputShown();

        if (!isSoftKeyboardShown) {
            Post post = owner.owner.activity.getPost();
            PostViewHelper.showPostToast(owner.owner.activity, post, true);
        }
        if (owner.owner.overlay != null && owner.owner.overlay.isSuggestShowing()) {
            owner.owner.overlay.hideSuggest();
        }
        spd.show();
    }
}
