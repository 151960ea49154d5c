/*
 * Sends a sticker tapped in the suggestion overlay at once, as a comment of its own with no text
 * or media. On success it looks up the sticker's history entry by id and hides the keyboard. The
 * sticker panel and pending sticker are left as they are.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.line.androig.activity.chathistory.messageinput.StickerCallback;
import jp.quatenex.line.androig.common.access.StickerInfo;

import unnamed.PostViewHelper;
import unnamed.StickerHistoryManager;

final class StickerSendListener implements StickerCallback {
    final PostEndInputHelper owner;

    StickerSendListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClick(StickerInfo sticker) {
        if (owner.sendComment(
                null,
                PostViewHelper.toStickerModel(sticker, false),
                null)) {
            StickerHistoryManager.getInstance().getStickerHistory(sticker.getStickerId());
            owner.activity.hideSoftInput();
        }
    }
}
