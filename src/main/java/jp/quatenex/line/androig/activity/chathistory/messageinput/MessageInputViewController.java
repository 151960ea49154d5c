/*
 * Drives the chat input bar. It manages the text box, the left plus button, the right button, an
 * attach menu and a sticker panel that are inflated on first use, and the state of the send
 * button. The constructor attaches listener objects to the buttons and the text box, each of which
 * is given this controller. The controller also receives the preview events for stickers. After
 * each change, send availability is worked out again from the text and the selected sticker, and
 * handed to the send button controller together with the enabled flag. Subclasses adjust behaviour
 * through protected hooks, which by default do nothing, return false or allow 500 code points.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.EnumSet;
import java.util.Set;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryManager;
import jp.quatenex.line.androig.activity.chathistory.ChatType;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.StickerPreviewListener;
import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;

import unnamed.AccessibilityHelper;
import unnamed.AlertDialogBuilder;
import unnamed.BuddyDetailDao;
import unnamed.ChatRoomInfo;
import unnamed.ChatRoomSettings;
import unnamed.ContactCache;
import unnamed.Contact2;
import unnamed.AttachContentType;
import unnamed.ContentType;
import unnamed.ContentTypeFlag;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.NeloLogger;
import unnamed.StickerHistoryManager;
import unnamed.StringUtils;

public class MessageInputViewController implements StickerPreviewListener {
    final Activity activity;
    final EditText editText;

    protected final View rootView;
    protected final ChatInputListener toolbar;

    private final View buttonLeft;
    private final View buttonRight;
    protected final SendButtonController stickerController;
    protected final View stickerContainer;

    /**
     * Null until ensureAttachMenu inflates its stub. Every use either checks for null or calls
     * ensureAttachMenu first.
     */
    AttachMenu suggestionView;
    /**
     * Checked for null before each use.
     */
    VoiceRecordController emoticonView;
    /**
     * Null until showStickerPreview inflates it on first use.
     */
    ESKDialogView stickerPreview;
    /**
     * Set by setExtraInputHandler. While it can handle back, a send resets it instead of sending.
     */
    ExtraInputHandler listenerField;
    /**
     * Sticker that the next send will post. It is cleared when the text changes, after a send, and
     * when the sticker is cleared.
     */
    StickerInfo selectedSticker;

    protected boolean enabled = true;
    protected boolean landscape;
    boolean imeAvailable;
    /**
     * Set by markStickerPending and cleared by onResume. It decides whether updateSendState ties
     * the draft to the chat id.
     */
    private boolean stickerPending;
    /**
     * Alert currently owned by this controller. dismissDialog closes it and always sets the field
     * back to null.
     */
    protected Dialog dialog;

    MessageInputViewController(Activity activity, View rootView, ChatInputListener toolbar, View buttonLeft, View buttonRight,
                               EditText editText) {
        this.activity = activity;
        this.rootView = rootView;
        this.toolbar = toolbar;
        stickerContainer = rootView.findViewById(R.id.sticker_pane);
        ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.CHATHISTORY_INPUT);

        this.buttonLeft = buttonLeft;
        this.buttonLeft.setOnClickListener(new ToggleClickListener(this, (byte) 0));

        this.buttonRight = buttonRight;
        this.buttonRight.setOnClickListener(new SendClickListener(this, (byte) 0));
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescription(this.buttonRight, activity.getString(2131165352));

        this.editText = editText;
        this.editText.setOnTouchListener(new InputTouchListener(this, (byte) 0));
        // Requested with create set to true; the allowEmoji flag goes into the editor's input
        // extras, which the keyboard reads.
        Bundle editExtras = editText.getInputExtras(true);
        if (editExtras != null) {
            editExtras.putBoolean("allowEmoji", true);
        }

        editText.setImeActionLabel(activity.getString(R.string.string_send), EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(new EditorActionListener(this, (byte) 0));
        editText.addTextChangedListener(new TextChangeWatcher(this, (byte) 0));

        // Built after all the view listeners, with a ToolbarListener wrapping this controller.
        stickerController = new SendButtonController(rootView, new ToolbarListener(this, (byte) 0));
    }

    public final ChatInputListener getStickerView() {
        return toolbar;
    }

    /**
     * Subclasses return true to block the long press on the send options; the default is false.
     */
    protected boolean hasPendingInput() {
        return false;
    }

    protected void onOrientationChanged(boolean landscape) {
    }

    protected void onAttachTypeSelected(AttachType type) {
    }

    /** Told whenever the attach menu was opened (true) or closed from the plus button. */
    protected void onPlusButtonClicked(boolean shown) {
    }

    /** The plus button shows whether the attach menu is open. */
    final void updateToggleState(boolean shown) {
        buttonLeft.setSelected(shown);
        onPlusButtonClicked(shown);
    }

    /**
     * Showing inflates the menu if needed, while hiding a menu that was never created is skipped.
     * In both cases the plus button's selected state and onPlusButtonClicked follow show.
     */
    final void showAttachMenu(boolean show) {
        if (show) {
            ensureAttachMenu();
            suggestionView.show();
        } else if (suggestionView != null) {
            suggestionView.hide(true);
        }
        updateToggleState(show);
    }

    /** The attach menu's items are started by the chat screen's input listener. */
    final AttachActionHandler getAttachActionHandler() {
        return toolbar;
    }

    /** The voice panel takes the place of the keyboard and the sticker panel. */
    public void setVoicePanelVisible(boolean visible) {
        // Passing false does nothing, so panels closed earlier are not reopened.
        if (visible) {
            hideKeyboard();
            hideAll();
        }
    }

    /** The bar is going away: its dialog and panels are closed. */
    public void onDetach() {
        dismissDialog();
        hideAll();
    }

    /** Composing text of the keyboard is committed, so the whole typed text is sent. */
    final void prepareSend() {
        editText.clearComposingText();
    }

    /**
     * The sticker button beside the text box opens the sticker panel (a second tap closes it);
     * a sticker picked there goes out with the send button.
     */
    final void performSend() {
        showStickerPreview();
        openStickerPreview();
    }

    /**
     * After a send (true) or the panel closed (false) the sticker choice is used up; in both cases
     * the send button follows what is left in the box.
     */
    final void setSending(boolean sent) {
        selectedSticker = null;
        updateSendState();
    }

    /** The send options popup is rebuilt for the new input state. */
    final void updatePopupSticker() {
        stickerController.refreshSendIcon();
    }

    /** Long press offers the send options only while typing is possible and nothing is pending. */
    final boolean isLongPressDisabled() {
        return !enabled || hasPendingInput();
    }

    /**
     * Read only once, when the attach menu is created, so later changes to the value do not reach
     * a menu that already exists.
     */
    protected boolean useSuggestion() {
        return false;
    }

    /**
     * The limit counts code points, not chars. For example, 500 emoji written as surrogate pairs
     * are 1000 chars but only 500 code points.
     */
    protected int maxTextLength() {
        return 500;
    }

    /**
     * Inflating the stub replaces it in the layout, so the null check must come first or a second
     * lookup would fail. A new menu starts with null content types, the same value resetInput
     * sets, and with the current width layout.
     */
    final void ensureAttachMenu() {
        if (suggestionView == null) {
            View container = ((ViewStub) rootView.findViewById(R.id.group_control_suggestion_panel)).inflate();
            suggestionView = new AttachMenu(activity, container, useSuggestion(), this, stickerController);
            suggestionView.setContentTypes(null);
            suggestionView.setWideLayout(landscape);
        }
    }

    /**
     * Inflates the panel stub once, then sets the selection listener, sets this controller as
     * preview listener and applies the current orientation. Later calls change nothing.
     */
    private void showStickerPreview() {
        if (stickerPreview == null) {
            stickerPreview = (ESKDialogView) ((ViewStub) rootView
                    .findViewById(R.id.chat_history_sticker_preview)).inflate();
            stickerPreview.setEventListener(new StickerSelectListener(this, (byte) 0));
            stickerPreview.setStickerPreviewListener(this);
            stickerPreview.setLandscape(landscape);
        }
    }

    /**
     * Passes the orientation to whichever panels exist and closes the send options. It then works
     * out the send button again, because in landscape rich menu mode the button's enabled state
     * depends on whether there is something to send.
     */
    protected void setLandscape(boolean landscape) {
        this.landscape = landscape;
        if (stickerPreview != null) {
            stickerPreview.setLandscape(landscape);
        }
        if (suggestionView != null) {
            suggestionView.setWideLayout(landscape);
        }
        stickerController.hideSendOptions();
        updateSendButton(canSend());
    }

    public final void clearText() {
        editText.setText("");
        hideKeyboard();
    }

    /**
     * Also dismisses the extra input handler when it is active.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                editText.getWindowToken(), 0);
        if (listenerField != null && listenerField.isActive()) {
            listenerField.dismiss();
        }
    }

    public final void dismissInput() {
        hideKeyboard();
        if (isEmoticonShowing()) {
            emoticonView.hideVoiceInput();
        }
    }

    private boolean isEmoticonShowing() {
        return emoticonView != null && emoticonView.isVoiceShowing();
    }

    /**
     * Hides the voice input first so that it is not shown at the same time as the keyboard.
     */
    public void showKeyboard() {
        if (emoticonView != null && emoticonView.isVoiceShowing()) {
            emoticonView.hideVoiceInput();
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /**
     * Restores the default state: input enabled, the bar and both buttons visible, the attach
     * menu's content types reset to null, and rich menu mode off.
     */
    protected void resetInput() {
        setEnabled(true);
        setVisibility(View.VISIBLE);
        setButtonRightVisible(true);
        setButtonLeftVisible(true);
        if (suggestionView != null) {
            suggestionView.setContentTypes(null);
        }
        stickerController.setRichMenu(false);
    }

    /**
     * Enabling requests focus and restarts the IME so the keyboard picks up the editable state
     * again, and then works out the send button from the text. Disabling turns the send button
     * off.
     */
    private void applyInputEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        if (enabled) {
            editText.requestFocus();
            InputMethodManager im = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.restartInput(editText);
            }
        }
        if (enabled) {
            updateSendState();
        } else {
            updateSendButton(false);
        }
    }

    private void setButtonRightVisible(boolean visible) {
        buttonRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setButtonLeftVisible(boolean visible) {
        buttonLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * The flag is stored before applyInputEnabled runs, because updateSendButton reads
     * this.enabled.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        applyInputEnabled(enabled);

        buttonLeft.setEnabled(enabled);
        buttonRight.setEnabled(enabled);
    }

    public final void clearEditText() {
        this.editText.setText("");
        this.editText.setHint("");
    }

    public final void setChatInfo(unnamed.ChatType chatKeyType, ChatType chatType) {
        stickerController.setChatInfo(chatKeyType, chatType);
        updateSendButton(canSend());
    }

    public void onSendModeChanged(boolean onlyText) {
        stickerController.setSendWhenTyped(onlyText);
        updateSendButton(canSend());
    }

    /**
     * Any reason other than NORMAL clears the typed text and shows the reason's label as the hint,
     * while NORMAL only clears the hint. A null reason throws a NullPointerException.
     */
    public final void setInputBlockReason(InputBlockReason reason) {
        if (reason.equals(InputBlockReason.NORMAL)) {
            editText.setHint("");
        } else {
            editText.setText("");
            editText.setHint(reason.getLabelRes());
        }
    }

    /**
     * Moves the cursor to the end of the normalized text. If that index falls outside the text,
     * the exception is logged and the cursor stays where setText left it.
     */
    public final void setText(CharSequence text) {
        editText.setText(text);
        if (!TextUtils.isEmpty(editText.getText())) {
            try {
                editText.setSelection(EmojiTextFilter.normalize(editText.getText()).length());
            } catch (IndexOutOfBoundsException e) {
                NeloLogger.logError(e, "TextView.setSelection", "MessageInputViewController.maybeMoveTextCursorToEnd",
                        "MessageInputViewController.maybeMoveTextCursorToEnd()");
            }
        }
    }

    /**
     * Returns true when back was used up, either because the sticker panel closed or because the
     * attach menu hid. The dialog is dismissed in every case, and the attach menu is only tried
     * when hideAll returns false.
     */
    public boolean onBackPressed() {
        dismissDialog();
        return hideAll() || hasSuggestion(false);
    }

    /**
     * Hides the attach menu with force passed through, and returns what hide returns; it returns
     * false when there is no menu.
     */
    final boolean hasSuggestion(boolean force) {
        return this.suggestionView != null && this.suggestionView.hide(force);
    }

    /**
     * sticker chooses whether packageId opens a sticker package or an emoticon package. Passing
     * true to onTextChangedState leaves the selected sticker as it is.
     */
    public final void showStickerPanel(boolean sticker, long packageId) {
        showStickerPreview();
        if (stickerPreview != null) {
            openStickerPreview();
            if (sticker) {
                stickerPreview.showStickerPackage(packageId);
            } else {
                stickerPreview.showEmoticonPackage(packageId);
            }
        }
        onTextChangedState(true);
    }

    /**
     * Requires stickerPreview to be inflated already. On the chat screen, video playback is paused
     * while the panel is open.
     */
    private void openStickerPreview() {
        stickerPreview.show();
        if (activity instanceof ChatHistoryActivity) {
            ((ChatHistoryActivity) activity).pauseVideo();
        }
    }

    /**
     * Video is restored only when hide reports that the panel actually closed, which matches the
     * pause in openStickerPreview.
     */
    final boolean dismissStickerPreview() {
        if (stickerPreview == null) {
            return false;
        } else {
            boolean hide = stickerPreview.hide();
            if (hide && activity instanceof ChatHistoryActivity) {
                ((ChatHistoryActivity) activity).restoreVideo();
            }
            return hide;
        }
    }

    /**
     * First drops any selected sticker, because onTextChangedState(false) runs onTextChanged,
     * which also works out the send button again. It then closes the panel, and in rich menu mode
     * forces the send button off. Returns true only if the panel was open and hid.
     */
    public final boolean hideAll() {
        onTextChangedState(false);
        boolean hide = false;
        if (stickerPreview != null) {
            hide = dismissStickerPreview();
            if (stickerController.isRichMenu()) {
                updateSendButton(false);
            }
        }
        return hide;
    }


    public final void onStickerPreviewClosed() {
        if (stickerPreview != null) {
            stickerPreview.release();
        }
    }

    /**
     * Enables send as soon as a sticker is chosen, even when the text box is empty.
     */
    @Override
    public final void onStickerSelected(StickerInfo sticker) {
        selectedSticker = sticker;
        updateSendButton(true);
    }

    /**
     * Any edit drops the selected sticker. Send stays enabled only if text remains after emoji and
     * whitespace are stripped, so a box that holds only an emoji disables it.
     */
    @Override
    public final void onTextChanged() {
        selectedSticker = null;
        updateSendButton(StringUtils.isNotBlank(EmojiTextFilter.stripEmoji(editText.getText().toString())));
    }

    @Override
    public final void onStickerCleared() {
        selectedSticker = null;
        dismissInput();
    }

    /**
     * An IllegalArgumentException from dismiss is swallowed, and the field is cleared in finally
     * so the old dialog is not kept either way.
     */
    protected final void dismissDialog() {
        if (dialog == null) return;

        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {

        } finally {
            dialog = null;
        }
    }

    /**
     * When enter-to-send is on, the keyboard's action key becomes Send; otherwise the key has no
     * action.
     */
    public final void refreshImeOptions() {
        imeAvailable = ChatRoomSettings.isEnterSend();
        if (imeAvailable) {
            editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        } else {
            editText.setImeOptions(EditorInfo.IME_ACTION_NONE);
        }
    }

    final void updateSendState() {
        Editable text = editText.getEditableText();
        String typedText = EmojiTextFilter.normalize(text).toString();

        // Text with content enables send and is cut down to maxTextLength code points. For
        // example, with 503 code points and a limit of 500, offsetByCodePoints(0, 500) gives the
        // char index where the 501st code point starts, and everything from there is deleted.
        if (EmojiTextFilter.isNotBlank(typedText)) {
            updateSendButton(true);
            if (typedText.codePointCount(0, typedText.length()) > maxTextLength()) {
                int pos = typedText.offsetByCodePoints(0, maxTextLength());
                text.delete(pos, typedText.length());
            }
            ChatRoomInfo currentChatRoom = ChatHistoryContext.getCurrentChatRoom();
            // The draft is tied to the chat id only for a pending sticker in an unlocked single
            // chat; otherwise updateDraft gets null.
            boolean useDraft = stickerPending
                    && currentChatRoom != null
                    && currentChatRoom.getChatType() == unnamed.ChatType.SINGLE
                    && !ChatHistoryContext.isLocked();
            ChatHistoryManager.getInstance().updateDraft(useDraft ? currentChatRoom.getChatId() : null);
        } else {

            // When the text is blank, send follows whether a sticker is selected, and the draft is
            // cleared.
            updateSendButton(selectedSticker != null);

            ChatHistoryManager.getInstance().clearDraft();
        }
    }

    /**
     * The parameter tells whether there is something to send. In landscape rich menu mode it
     * replaces the bar's enabled flag. For example, an enabled bar in landscape with rich menu on
     * and empty text gives enabled false. onInputChanged runs before the state is applied.
     */
    final void updateSendButton(boolean richMenu) {
        boolean enabled = this.enabled;
        if (landscape && stickerController.isRichMenu()) {
            enabled = richMenu;
        }
        onInputChanged();
        stickerController.updateEditState(richMenu, enabled);
    }

    protected void onInputChanged() {
    }

    /**
     * Any text counts here, even only whitespace or only emoji. A sticker counts only while the
     * panel is visible.
     */
    protected final boolean canSend() {
        return
                !TextUtils.isEmpty(editText.getText()) ||
                        (stickerPreview != null && stickerPreview.isPanelVisible() && selectedSticker != null);
    }

    /**
     * Leaving sticker mode with a sticker selected runs onTextChanged, which drops the sticker and
     * works out send again. Entering sticker mode changes nothing.
     */
    final void onTextChangedState(boolean stickerMode) {
        if (!stickerMode && selectedSticker != null) {
            onTextChanged();
        }
    }

    public final CharSequence getText() {
        // Converts a copy of the box content to plain text, so the box itself is not changed.
        return SticonViewHelper.toPlainText(new SpannableStringBuilder(editText.getText()));
    }

    final void sendText() {
        // Broken sticon spans are removed first. Only text with more than emoji and whitespace is
        // sent, and text over the limit stays in the box while an alert naming the limit is shown.
        String text = SticonViewHelper.toPlainText(editText.getText());
        if (canSend()) {
            if (StringUtils.isNotBlank(EmojiTextFilter.stripEmoji(text))) {
                if (text.codePointCount(0, text.length()) > maxTextLength()) {
                    String message = activity.getString(R.string.chatroom_alert_maxlength, String.valueOf(maxTextLength()));
                    // Any earlier alert is closed before the new one takes the dialog field.
                    dismissDialog();
                    dialog = new AlertDialogBuilder(activity)
                            .setMessage(message)
                            .setPositiveButton(activity.getString(R.string.string_confirm), null)
                            .create();
                    dialog.show();
                } else {
                    // The box is cleared before the text is passed on. After that the panels are
                    // closed, the draft is cleared and the send button is turned off.
                    editText.setText("");
                    toolbar.sendText(text);
                    hideAll();
                    ChatHistoryManager.getInstance().clearDraft();
                    updateSendButton(false);
                }
            }
        }
    }

    protected boolean isSendEnabled() {
        return false;
    }

    protected void onSendType(SendType type) {
        // VOICE_MESSAGE starts recording only when both the audio and storage permissions are
        // held, and then closes the send options, the attach menu and the panels. VOIP_CALL starts
        // a call. Any other type sends the selected sticker and then the text, unless the extra
        // input handler can handle back, in which case the handler is only reset.
        switch (type) {
            case VOICE_MESSAGE:
                if (PermissionUtils.hasPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    toolbar.startVoiceRecord();
                    stickerController.hideSendOptions();
                    hasSuggestion(true);
                    hideAll();
                }
                break;
            case VOIP_CALL:
                toolbar.startVoipCall();
                break;
            default:
                if (listenerField == null || !listenerField.canHandleBack()) {
                    if (selectedSticker != null) {
                        StickerHistoryManager.getInstance().getStickerHistory(selectedSticker.getStickerId());
                        toolbar.sendSticker(selectedSticker);
                    }
                    sendText();
                    break;
                }
                listenerField.reset();
                break;
        }
    }

    /**
     * Any value other than VISIBLE (0) also hides the keyboard and the send options.
     */
    public final void setVisibility(int visibility) {
        stickerContainer.setVisibility(visibility);
        if (visibility != 0) {
            hideKeyboard();
            stickerController.hideSendOptions();
        }
    }

    public final EditText getEditText() {
        return this.editText;
    }

    public void onPause() {
        if (stickerPreview != null) {
            stickerPreview.pause();
        }
    }

    /**
     * Only buddy contacts change the bar, based on the content types they accept, read from the
     * main database. If that set is non-empty, STICKER controls the right button, TEXT controls
     * typing, and the matching attach types fill the attach menu; the plus button is hidden when
     * none match. An empty or missing set hides both the bar and the plus button. Non-buddies and
     * unknown chat ids only show the plus button.
     */
    public final void showStickerSuggestions(String chatId) {
        ContactCache cc = ContactCache.getInstance();
        Contact2 contact = cc.getContact(chatId);
        if (contact != null && contact.isBuddy()) {

            Set<ContentTypeFlag> contentTypes = BuddyDetailDao.getAcceptableContentTypes(
                    DatabaseManager.getReadableDatabase2(DbType.MAIN), chatId);

            EnumSet<ContentTypeFlag> acceptableContentTypes;

            if(contentTypes != null){
                acceptableContentTypes = EnumSet.copyOf(contentTypes);
            } else{
                acceptableContentTypes = null;
            }

            if (acceptableContentTypes != null && !acceptableContentTypes.isEmpty()) {
                setVisibility(View.VISIBLE);
                if (acceptableContentTypes.contains(ContentTypeFlag.STICKER)) {
                    setButtonRightVisible(true);
                } else {
                    setButtonRightVisible(false);
                    hideAll();
                }
                if (acceptableContentTypes.contains(ContentTypeFlag.TEXT)) {
                    applyInputEnabled(true);
                } else {
                    applyInputEnabled(false);
                    hideKeyboard();
                }
                EnumSet<AttachContentType> attachTypes = EnumSet.noneOf(AttachContentType.class);
                // Flags and attach types are paired when their constant names are equal. Flags
                // without a supported attach type are skipped.
                for (ContentTypeFlag flag : acceptableContentTypes) {
                    for (AttachContentType attachType : AttachMenu.SUPPORTED_TYPES) {
                        if (attachType.name().equals(flag.name())) {
                            attachTypes.add(attachType);
                        }
                    }
                }
                if (!attachTypes.isEmpty()) {
                    ensureAttachMenu();
                    suggestionView.setContentTypes(attachTypes);
                    setButtonLeftVisible(true);
                    return;
                } else {
                    if (suggestionView != null) {
                        suggestionView.hide(true);
                    }
                    setButtonLeftVisible(false);
                    return;
                }
            }
            setButtonLeftVisible(false);
            setVisibility(View.GONE);
            return;
        }
        setButtonLeftVisible(true);
    }

    public final void setExtraInputHandler(ExtraInputHandler handler) {
        this.listenerField = handler;
    }

    /**
     * Closes the keyboard and the voice input and forgets a pending sticker, so drafts are not
     * tied to the chat id until markStickerPending is called again.
     */
    public void onResume() {
        dismissInput();
        stickerPending = false;
    }

    public void markStickerPending() {
        stickerPending = true;
    }
}
