/*
 * Called when a sticker is clicked, with the dialog it was shown in.
 */
package jp.quatenex.line.androig.common.access;

import android.app.Dialog;

public interface StickerClickListener {
    void onClickSticker(Dialog dialog, StickerInfo sticker);
}
