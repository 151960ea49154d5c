package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryListController;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu.RichMenuPresenter;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.theme.ThemeElement;

import unnamed.BuddyDetailDao;
import unnamed.ChatRoomInfo;
import unnamed.ChatScreenTracker;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.KeyboardVisibilityDetector;
import unnamed.ParamKey;
import unnamed.OfficialAccountThemeEvent;

/**
 * Chat-room input that adds voice recording, a rich menu and keyboard tracking to the base input
 * controller.
 */
public final class ChatInputView extends MessageInputViewController {
    private final ChatHistoryActivity chatActivity;
    private final VoiceRecordController controller;
    boolean keyboardVisible;
    private final KeyboardVisibilityDetector keyboardDetector;
    private boolean firstLayout;
    private RichMenuPresenter richMenu;
    private boolean richMenuOpened;
    private final VoiceRecordPanel voiceRecordPanel;

    ChatInputView(ChatHistoryActivity chatHistoryActivity, View view, ChatInputListener inflateListener, VoiceRecordController voiceRecordController, View view2, View view3, EditText editText) {
        super(chatHistoryActivity, view, inflateListener, view2, view3, editText);
        chatActivity = chatHistoryActivity;
        controller = voiceRecordController;
        voiceRecordPanel = new VoiceRecordPanel(this, (ViewStub) view.findViewById(R.id.my_voicemessage_control_layout));
        keyboardDetector = new KeyboardVisibilityDetector(chatHistoryActivity, chatHistoryActivity.getWindow());
        keyboardDetector.setVisibilityListener(new KeyboardVisibilityBridge(this, (byte) 0));
        // The voice controller also fills the base emoticonView slot.
        emoticonView = voiceRecordController;
        // firstLayout lets onPause open the rich menu once. Landscape, sendable text, disabled
        // stickers or a blocked hidden contact clear it.
        firstLayout = true;
    }

    @Override
    public final void onResume() {
        // The rich menu is hidden before the base resume runs.
        showRichMenu(false);
        super.onResume();
    }

    @Override
    protected final boolean hasPendingInput() {
        // Input counts as pending while a voice recording is in progress.
        return controller.isRecording();
    }

    @Override
    protected final void onInputChanged() {
        if (stickerController.getEditTextState().equals(InputState.DISABLED)) {
            showRichMenu(false);
        }
    }

    @Override
    protected final void onPlusButtonClicked(boolean z) {
        ChatType chatType = ChatHistoryContext.getChatType();
        if (chatType != null) {
            // The event is sent only when both the chat type and its kind are known.
            if (chatType.toChatKind() != null) {
                EventTracker.create(EventCode.CHATS_CLICK_LEFT_BELOW_PLUS_IN_CHATROOM).put(ParamKey.CHATS_CHAT_TYPE, String.valueOf(chatType.toChatKind().getValue())).send();
            }
        }
        if (z) {
            ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_PLUSMENU);
        }
    }

    @Override
    protected final void onAttachTypeSelected(AttachType attachType) {
        ChatScreenTracker.trackChatScreen(attachType.analyticsEvent);
    }

    @Override
    protected final boolean useSuggestion() {
        return true;
    }

    @Override
    protected final int maxTextLength() {
        // Text input is capped at 10000 characters.
        return 10000;
    }

    @Override
    public final void resetInput() {
        ChatHistoryCallback chatHistoryCallback;
        super.resetInput();
        setVoicePanelVisible(false);
        ChatHistoryListController chatListView = chatActivity.getChatListView();
        if (chatListView != null) {
            chatHistoryCallback = chatListView.getCurrentItem();
        } else {
            chatHistoryCallback = null;
        }
        // If the current list item has an active selection, reset also backs out, dismisses the
        // input and hides this view (8 is GONE).
        if (chatHistoryCallback != null && chatHistoryCallback.getSelectionState().isActive()) {
            onBackPressed();
            dismissInput();
            setVisibility(8);
        }
    }

    @Override
    protected final void onSendType(SendType sendType) {
        boolean z = true;
        // OA_RICHMENU toggles the rich menu instead of reaching the base class. Without a rich
        // menu it does nothing.
        if (sendType == SendType.OA_RICHMENU) {
            if (richMenu != null) {
                richMenuOpened = true;
                if (richMenu.isVisible()) {
                    z = false;
                }
                showRichMenu(z);
                return;
            }
            return;
        }
        super.onSendType(sendType);
    }

    @Override
    public final void setVoicePanelVisible(boolean z) {
        super.setVoicePanelVisible(z);
        voiceRecordPanel.setPanelVisible(z);
    }

    @Override
    public final void onPause() {
        boolean z = true;
        super.onPause();
        // Applies only in portrait with a rich menu. firstLayout stays true only while the
        // one-time showRichMenu(true) keeps failing.
        if (richMenu != null && !landscape) {
            Contact2 contact = ChatHistoryContext.getContact();
            boolean z2 = contact != null && contact.isBlocked() && contact.isHidden();
            if (z2) {
                firstLayout = false;
            }
            if (canSend() || stickerController.getEditTextState().equals(InputState.DISABLED)) {
                firstLayout = false;
            }
            if (firstLayout) {
                if (showRichMenu(true)) {
                    z = false;
                }
                firstLayout = z;
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Base back handling goes first. The rich menu closes on back only if it was opened
        // through the send-type selection.
        return super.onBackPressed() || (richMenu != null && richMenu.isVisible() && richMenuOpened && showRichMenu(false));
    }

    /** Sets the bar up once it is built: keyboard options and the rich menu's place. */
    public final void initialize() {
        refreshImeOptions();
        showSuggestion();
    }

    /**
     * The open chat is known: the input follows what the chat accepts, and the send button what
     * the chat offers (a call only in a one-to-one chat with a friend).
     */
    public final void onViewReady() {
        // An official account's chat: its rich menu follows the account's detail.
        if (richMenu != null) {
            richMenu.createCheckTask().start();
        }
        String chatId = ChatHistoryContext.getChatId();
        if (chatId != null) {
            showStickerSuggestions(chatId);
            ChatRoomInfo chat = ChatHistoryContext.getChat();
            ChatType keyType = chat != null ? chat.getChatType() : null;
            Contact2 partner = ChatHistoryContext.getPartner();
            setChatInfo(keyType, jp.quatenex.line.androig.activity.chathistory.ChatType.resolve(chatId, keyType, partner,
                    partner != null && partner.isBuddy() ? BuddyDetailDao.getBuddyDetail(chatId) : null));
        }
    }

    /** Back on screen: keyboard options may have changed in settings, and the send button follows the box. */
    public final void refresh() {
        refreshImeOptions();
        updateSendState();
    }

    public final void update() {
        refresh();
        onViewReady();
    }

    /** The partner's profile changed: what was being prepared for them is dropped. */
    public final void clearInputFor(String mid) {
        Contact2 partner = ChatHistoryContext.getPartner();
        if (mid != null && partner != null && mid.equals(partner.getMid())) {
            resetInput();
        }
    }

    public final void refreshInput() {
        onViewReady();
    }

    /** Shows or hides the input bar (View.VISIBLE, GONE...); hiding also closes the keyboard. */
    public final void setInputVisibility(int visibility) {
        setVisibility(visibility);
    }

    /** Folds the input away: keyboard and voice input close. */
    public final void collapse() {
        dismissInput();
    }

    public final void hideInput() {
        dismissInput();
    }

    /** Closes the sticker preview and leaves sticker mode. */
    public final void hidePanels() {
        hideAll();
    }

    /** The suggestion popup that handles extra input (sticker suggestions) for this bar. */
    public final void setStickerController(unnamed.AutoSuggestStickerController controller) {
        setExtraInputHandler(controller);
    }

    public final void resetState() {
        resetInput();
    }

    public final void reset() {
        resetInput();
    }

    /** Text typed but not sent, kept as the chat's draft when the screen closes. */
    public final boolean hasDraft() {
        CharSequence text = getText();
        return text != null && text.length() > 0;
    }

    public final CharSequence getDraft() {
        return getText();
    }

    public final void pause() {
        onPause();
    }

    /** The screen is going away: the bar lets go of what it holds. */
    public final void release() {
        onDetach();
    }

    /** Closes the open input panel, as Back does; true when one was open. */
    public final boolean closePanels() {
        return onBackPressed();
    }

    /**
     * Builds the rich menu lazily, at most once, from the reply stub.
     */
    public final void showSuggestion() {
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.chathistory_reply_wrapper);
        if (richMenu == null) {
            richMenu = new RichMenuPresenter(chatActivity, viewStub, chatActivity.getChatRoomPolicy(), this);
        }
    }

    @Override
    public final void showKeyboard() {
        super.showKeyboard();
        showRichMenu(false);
    }

    public final void resetFirstLayout() {
        firstLayout = true;
    }

    @Override
    public final void setLandscape(boolean z) {
        super.setLandscape(z);
        if (z) {
            // Landscape clears firstLayout until resetFirstLayout is called, and it hides the
            // menu.
            firstLayout = false;
            showRichMenu(false);
        }
    }

    public final boolean isEmoticonShowing() {
        // Hides a showing rich menu. Returns true only if it was showing and the hide took effect.
        return richMenu != null && richMenu.isVisible() && showRichMenu(false);
    }

    public final void hideStickerPreview() {
        if (richMenu != null) {
            richMenu.setVisible(false);
        }
    }

    /**
     * Returns false with no menu or with stickers unavailable. If sticker input is disabled, it
     * also forces the menu hidden. Otherwise it applies z, hides stickers unless text can be sent
     * or in landscape, dismisses input when showing, and returns true.
     */
    public final boolean showRichMenu(boolean z) {
        if (richMenu == null || !stickerController.isRichMenu()) {
            return false;
        }
        if (stickerController.getEditTextState().equals(InputState.DISABLED)) {
            richMenu.setVisible(false);
            return false;
        }
        richMenu.setVisible(z);
        if (!(canSend() || landscape)) {
            stickerController.hideSendOptions();
        }
        if (z) {
            dismissInput();
        }
        return true;
    }

    /** Closes the rich menu (false); opening it is left to the user. */
    public final void setExpanded(boolean expanded) {
        if (!expanded) {
            showRichMenu(false);
        }
    }

    /** Whether the chat offers a rich menu: the send button then toggles it. */
    public final void setMenuVisible(boolean visible) {
        stickerController.setRichMenu(visible);
        stickerController.refreshSendIcon();
        if (!visible && richMenu != null) {
            richMenu.setVisible(false);
        }
    }

    @Override
    protected final boolean isSendEnabled() {
        // Sending is enabled only while the rich menu is showing.
        return richMenu != null && richMenu.isVisible();
    }

    public final void sendText(String str) {
        if (stickerPreview != null && stickerPreview.isShowing()) {
            // A showing sticker preview is closed before the text is inserted.
            hideAll();
        }
        toolbar.insertText(str);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Disposes the keyboard detector only after the base detach has run.
        keyboardDetector.dispose();
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onOfficialAccountThemeUpdated(OfficialAccountThemeEvent event) {
        // Runs on the main thread and re-themes the whole input root.
        event.getThemeManager().applyThemeToView(rootView, ThemeElement.CHATHISTORY_INPUT);
    }
}
