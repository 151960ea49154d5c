package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputListener;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMainActivity;
import jp.quatenex.line.androig.common.access.StickerInfo;

import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.ChatType;
import unnamed.Localization;
import unnamed.OperationSender;
import unnamed.StickerHistoryManager;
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

    /** The press-and-hold voice button takes the keyboard's place (or gives it back). */
    @Override
    public final void startVoiceRecord() {
        if (activity.inputBarController != null) {
            activity.inputBarController.toggleVoiceInput(activity.messageInputView);
        }
    }

    @Override
    public final void startVoipCall() {
        new ChatMessageEventHandler(activity).startFreeCall();
    }

    /** A sticker tapped in the panel is sent at once and joins the recently used ones, as the send button's does. */
    @Override
    public final void onStickerClick(StickerInfo sticker) {
        if (sticker != null) {
            StickerHistoryManager.getInstance().getStickerHistory(sticker.getStickerId());
        }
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

    // ---- the attach menu ----

    @Override
    public final void takePhoto() {
        ChatActivityResultHelper.openCamera(activity);
    }

    @Override
    public final void choosePhoto() {
        ChatActivityResultHelper.openMediaPickerMulti(activity);
    }

    @Override
    public final void sendLocation() {
        ChatActivityResultHelper.openLocationPicker(activity);
    }

    @Override
    public final void takeVideo() {
        activity.activityResultHandler.requestVideoCapture();
    }

    @Override
    public final void chooseVideo() {
        ChatActivityResultHelper.openVideoPicker(activity);
    }

    /** A voice message is about to be recorded: voice playback stops first. */
    @Override
    public final void recordAudio() {
        VoicePlayer.getInstance().stop();
    }

    @Override
    public final void sendContact() {
        ChatActivityResultHelper.openChooseMemberSingle(activity);
    }

    /** A short video is taken with the camera like any video. */
    @Override
    public final void openSnapMovie() {
        activity.activityResultHandler.requestVideoCapture();
    }

    @Override
    public final void openLineCamera() {
        ChatActivityResultHelper.openCamera(activity);
    }

    @Override
    public final void openLineMusic() {
        ChatActivityResultHelper.openMusicPlayer(activity, ChatHistoryContext.getChatId());
    }

    /** The gift shop's page when the server names one; else the sticker shop, where gifts are bought. */
    @Override
    public final void openGiftShop() {
        String url = Localization.getInstance().settings.giftShopUrl;
        if (!StringUtils.isEmpty(url)) {
            activity.openUrl(url);
        } else {
            ShopStickerMainActivity.start(activity, "chatroom");
        }
    }

    /** The reservation page the server names; without one, the chat's home. */
    @Override
    public final void openReservation() {
        String url = Localization.getInstance().settings.reservationUrl;
        if (!StringUtils.isEmpty(url)) {
            activity.openUrl(url);
        } else {
            openChatHome(TabType.TAB_MORE);
        }
    }

    /** The schedule page the server names; without one, the notes of the chat's home. */
    @Override
    public final void openSchedule() {
        String url = Localization.getInstance().settings.scheduleUrl;
        if (!StringUtils.isEmpty(url)) {
            activity.openUrl(url);
        } else {
            openChatHome(TabType.TAB_NOTE);
        }
    }

    private void openChatHome(TabType tab) {
        String chatId = ChatHistoryContext.getChatId();
        ChatType type = ChatHistoryContext.getChatType();
        if (chatId == null || type == ChatType.ROOM) {
            return;
        }
        activity.startActivity(GroupHomeActivity.createIntent(activity, chatId, type == ChatType.GROUP, tab, PostShareType.TALKROOM));
    }

    @Override
    public final void openKeep() {
        ChatActivityResultHelper.openKeepContent(activity);
    }
}
