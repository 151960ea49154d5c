/*
 * Sends the comment when the keyboard's done action fires, in the same order as the send button.
 * The send-state check gates everything, so a locked box, or one with only blank text, no pending
 * sticker and no attachment, does nothing. A pending sticker goes out with the typed text.
 * Otherwise an open sticker preview is only closed. Otherwise the text and any image attachment
 * are sent. After a successful send the keyboard and sticker panel close, and the sticker or
 * attachment is dropped.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.AnalyticsTracker2;
import unnamed.PostViewHelper;
import unnamed.StickerHistoryManager;

final class EditorActionListener implements TextView.OnEditorActionListener
{
    private final PostEndInputHelper owner;

    EditorActionListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
        // 6 is EditorInfo.IME_ACTION_DONE, the same id given to the send label on the box.
        case 6:
            if (owner.updateSendState()) {
                Post post = owner.activity.getPost();
                if (post != null) {
                    final boolean isTimeLine = post.link != null;
                    AnalyticsTracker2.getInstance().trackEvent(
                            isTimeLine ? "line.group.post.comment" : "line.home.post.comment");

                    if (owner.pendingSticker != null) {
                        if (owner.sendComment(
                                owner.editText.getText(),
                                PostViewHelper.toStickerModel(owner.pendingSticker, true),
                                null))
                        {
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
            // The done action is reported as handled even when nothing was sent.
            return true;
        }
        return false;
    }
}
