/*
 * Sends the comment when the send button is tapped, in the same order as the keyboard's done
 * action but without checking the send state first. A pending sticker goes with the typed text and
 * is dropped after success. Otherwise an open sticker preview is only closed. Otherwise the text
 * and any attachment are posted, and the attachment is cleared.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.AnalyticsTracker2;
import unnamed.PostViewHelper;
import unnamed.StickerHistoryManager;

final class SendButtonListener implements View.OnClickListener {
    final PostEndInputHelper owner;

    SendButtonListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Post post = owner.activity.getPost();
        // No post means nothing to comment on, so no event is tracked either.
        if (post == null) {
            return;
        }

        final boolean isTimeLine = post.link != null;
        AnalyticsTracker2.getInstance().trackEvent(
                isTimeLine ? "line.group.post.comment" : "line.home.post.comment");

        if (owner.pendingSticker != null) {
            if (owner.sendComment(
                    owner.editText.getText(),
                    PostViewHelper.toStickerModel(owner.pendingSticker, true),
                    null))
            {
                // The history lookup uses the sticker's id before the pending sticker is cleared
                // below.
                StickerHistoryManager.getInstance().getStickerHistory(owner.pendingSticker.getStickerId());
                owner.activity.hideSoftInput();
                if (owner.stickerDialog != null) {
                    owner.stickerDialog.hide();
                }
                owner.pendingSticker = null;
            }
        } else if (owner.overlay != null && owner.overlay.isPreviewShowing()) {
            owner.overlay.hideSuggest();
        } else if (owner.sendComment(owner.editText.getText(), null,
                owner.attachImageView.getAttachment()))
        {
            owner.activity.hideSoftInput();
            if (owner.stickerDialog != null) {
                owner.stickerDialog.hide();
            }
            owner.attachImageView.clear();
        }
    }
}
