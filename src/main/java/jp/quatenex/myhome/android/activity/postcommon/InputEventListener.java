/*
 * Receives events from the sticker panel. A tapped sticker is sent right away as a comment. When
 * an image is already attached, the user must first confirm in a dialog, and confirming clears the
 * attachment before sending. Sticons and text picked in the panel are not sent; they are inserted
 * at the cursor of the comment box.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.SticonCode;

import unnamed.PostViewHelper;

final class InputEventListener implements jp.quatenex.line.androig.customview.InputEventListener {
    final PostEndInputHelper owner;

    private InputEventListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    /**
     * The byte argument is unused; it only selects this constructor.
     */
    InputEventListener(PostEndInputHelper owner, byte dummy) {
        this(owner);
    }

    @Override
    public void onClickSticker(StickerInfo sticker) {
        if (owner.attachImageView.getAttachment() != null) {
            owner.showConfirmDialog(new StickerConfirmClickListener(this, sticker), null);
            return;
        }
        // With a sticker pending, the comment goes out with no text; otherwise the box's text is
        // sent together with the tapped sticker.
        if (owner.pendingSticker != null) {
            if (owner.sendComment(
                    null,
                    PostViewHelper.toStickerModel(sticker, true),
                    null))
            {
                owner.activity.hideSoftInput();
                if (owner.stickerDialog != null) {
                    owner.stickerDialog.hide();
                }
            }
        } else {
            if (owner.sendComment(
                    owner.editText.getText(), PostViewHelper.toStickerModel(sticker, true),
                    null))
            {
                owner.activity.hideSoftInput();
                if (owner.stickerDialog != null) {
                    owner.stickerDialog.hide();
                }
            }
        }
    }

    @Override
    public void onAction() {
        if (owner.stickerDialog != null) {
            owner.stickerDialog.hide();
        }
    }

    @Override
    public void onSticonSelected(SticonCode code) {
        // Ends any IME composition first, so the selection start is a plain cursor position.
        owner.editText.clearComposingText();
        int pos = owner.editText.getSelectionStart();
        if (code != null) {
            owner.editText.getEditableText().insert(pos, code.toText());
        }
    }

    @Override
    public void onTextSelected(String text) {
        owner.editText.clearComposingText();
        int pos = owner.editText.getSelectionStart();
        owner.editText.getEditableText().insert(pos, text);
    }
}
