package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.SticonCode;

/**
 * Events of the emoji/sticker keyboard dialog (ESKDialogView) for the screen that shows it.
 */
public interface InputEventListener {

    /** A sticker was tapped. */
    void onClickSticker(StickerInfo sticker);

    /** A sticon or emoji was picked; its text goes into the input field. */
    void onSticonSelected(SticonCode code);

    /** Plain text (such as a kaomoji) was picked for the input field. */
    void onTextSelected(String text);

    /** The dialog asks to be closed (a tap outside its panels). */
    void onAction();
}
