/*
 * Reacts to choices in the sticker view's package bar. A choice either updates the owner's sticker
 * grid or opens the shop. Every path, including a null package, ends by calling hide on the owner.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.Context;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.customview.OnClickMyPackageListener;
import jp.quatenex.line.androig.model.StickerSummary;

import unnamed.Contact2;
import unnamed.ExternalNavigator;
import unnamed.StickerDownloadState;

final class ESKDialogStickerViewCallback implements OnClickMyPackageListener {
    final ESKDialogStickerView owner;

    ESKDialogStickerViewCallback(ESKDialogStickerView v) {
        owner = v;
    }

    @Override
    public void onClickPackage(StickerSummary summary) {
        // A null summary leaves the grid as it is. A package that is not in the DOWNLOADED state
        // empties the grid instead of being shown.
        if (summary != null) {
            if (summary.status == StickerDownloadState.DOWNLOADED) {
                owner.gridView.setStickerPackage(summary);
            } else {
                owner.gridView.clear();
            }
        }

        owner.hide();
    }

    @Override
    public void onClickHistory() {
        owner.gridView.setStickerHistories();
        owner.hide();
    }

    @Override
    public void onClickShop() {
        Context ctx = owner.getContext();
        // The shop opens with an empty recipient unless the context is the chat screen and a
        // current contact exists; in that case the contact's getMid value is passed.
        String to = "";
        if(ctx instanceof ChatHistoryActivity) {
            Contact2 contact = ChatHistoryContext.getCurrentContact();
            if(contact != null) {
                to = contact.getMid();
            }
        }

        ExternalNavigator.openPayUrl(ctx, to);
        owner.hide();
    }

    @Override
    public void onNoPackageSelectable() {
        owner.gridView.clear();
        owner.hide();
    }
}
