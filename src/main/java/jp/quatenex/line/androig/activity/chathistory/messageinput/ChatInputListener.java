package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * What the chat's input bar asks the chat screen to do.
 */
public interface ChatInputListener extends AttachActionHandler, StickerCallback {

    /** Sends the typed text to the chat. */
    void sendText(String text);

    /** Text from a menu or suggestion goes out like typed text. */
    void insertText(String text);

    /** Sends a sticker chosen in the sticker panel or a suggestion. */
    void sendSticker(StickerInfo sticker);

    /** Opens the voice message recorder. */
    void startVoiceRecord();

    /** Starts a free voice call with the chat's partner. */
    void startVoipCall();

    /** A sticker was tapped in the sticker panel. */
    void onStickerClick(StickerInfo sticker);

    /** The text field was touched. */
    void onInputTouch();

    /** The attachment menu opened. */
    void onAttachMenuShown();
}
