package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.activity.chathistory.messageinput.StickerClickListener;

final class StickerClickForwarder implements StickerClickListener {
	final ESKDialogStickerView view;

    StickerClickForwarder(ESKDialogStickerView eSKDialogStickerView) {
    	view = eSKDialogStickerView;
    }

    @Override
    public final void onClickSticker(StickerInfo stickerInfo) {
        // Clicks are dropped when no listener is set or the sticker is null, so the listener never
        // receives null.
        if (view.clickStickerListener != null && stickerInfo != null) {
        	view.clickStickerListener.onClickSticker(stickerInfo);
        }
    }
}
