package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputListener;
import jp.quatenex.line.androig.common.access.StickerInfo;

import unnamed.OperationSender;
import unnamed.StringUtils;

/**
 * The chat screen's answer to its input bar: texts and stickers go to the open chat through the
 * operation sender, the voice recorder and free calls are the screen's own.
 */
final class ChatInputHandler implements ChatInputListener {

    final ChatHistoryActivity activity;

    ChatInputHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void sendText(String text) {
        String chatId = ChatHistoryContext.getChatId();
        if (StringUtils.isEmpty(text) || chatId == null) {
            return;
        }
        OperationSender.getInstance().sendText(text, chatId, activity.getStateHolder());
    }

    @Override
    public final void insertText(String text) {
        sendText(text);
    }

    @Override
    public final void sendSticker(StickerInfo sticker) {
        String chatId = ChatHistoryContext.getChatId();
        if (sticker == null || chatId == null) {
            return;
        }
        OperationSender.getInstance().sendSticker(sticker, chatId, activity.getStateHolder());
    }

    @Override
    public final void startVoiceRecord() {
        if (activity.inputBarController != null) {
            activity.inputBarController.showVoiceInput();
        }
    }

    @Override
    public final void startVoipCall() {
        new ChatMessageEventHandler(activity).startFreeCall();
    }

    /** A sticker tapped in the panel is sent at once. */
    @Override
    public final void onStickerClick(StickerInfo sticker) {
        sendSticker(sticker);
    }

    /** Typing takes over from the voice recorder. */
    @Override
    public final void onInputTouch() {
        hideVoiceInput();
    }

    @Override
    public final void onAttachMenuShown() {
        hideVoiceInput();
    }

    private void hideVoiceInput() {
        if (activity.inputBarController != null) {
            activity.inputBarController.hideVoiceInput();
        }
    }
}
