/*
 * Drives the comment input bar on a post screen: text box, send button, sticker button, bottom bar
 * and image attachment view. Small listener classes in this package are wired to those views. They
 * all call back into this helper's shared state: the pending sticker, the lazily built sticker
 * panel, the suggestion overlay and the input lock. Each send path goes through sendComment, and
 * changes to text, sticker or attachment end in updateSendState, which turns the send button on or
 * off.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Spannable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.StickerPreviewListener;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.activity.userrecall.UserRecallEditText;

import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker2;
import unnamed.AutoSuggestStickerController;
import unnamed.DialogUtils;
import unnamed.HomeImageLoader;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public final class PostEndInputHelper implements View.OnClickListener
{
    private final String logTag = "NPostEndInputViewHelper";
    final PostEndCommonActivity activity;
    PostEndAttachImageForCommentView attachImageView;
    private final View container;
    protected final UserRecallEditText editText;
    protected final View sendButton;
    private final ImageView sendIcon;
    private final View stickerButton;
    private final View bottomBar;
    private final HomeImageLoader imageLoader;
    /**
     * Sticker suggestion overlay; null when the window has no content view, so each use checks it.
     */
    AutoSuggestStickerController overlay;
    /**
     * Null until getStickerDialog first builds it.
     */
    ESKDialogView stickerDialog;
    /**
     * Sticker picked in the preview, waiting to go out with the next send. While it is non-null,
     * the send button stays on even with an empty box, unless input is locked.
     */
    StickerInfo pendingSticker;

    /**
     * Set by lockInput and cleared only by enabling input; while set, updateSendState keeps the
     * send button off.
     */
    private boolean inputLocked;

    private final StickerPreviewListener stickerListener = new StickerListener(this);

    public PostEndInputHelper(PostEndCommonActivity activity, View container, View bottomBar,
            PostEndAttachImageForCommentView attachImageForCommentView, HomeImageLoader imageLoader)
    {
        this.activity = activity;
        this.container = container;
        editText = (UserRecallEditText) container.findViewById(R.id.messagebar_edittext);
        sendButton = container.findViewById(R.id.messagebar_send_wrapper);
        sendIcon = (ImageView) container.findViewById(R.id.messagebar_send_icon);
        stickerButton = container.findViewById(R.id.messagebar_sticker);
        this.bottomBar = bottomBar;
        this.attachImageView = attachImageForCommentView;
        this.imageLoader = imageLoader;

        stickerButton.setVisibility(View.GONE);
        stickerButton.setOnClickListener(this);

        editText.setHint(R.string.write_comment_hint);
        editText.setTextSize(14);
        editText.setDropDownAnchor(R.id.messagebar_edittext);
        editText.setOnImageRequestListener(new ImageBinderAdapter(this));

        // Input starts disabled: the bottom bar shows and, if the box was enabled, the send button
        // turns off.
        setInputEnabled(false);

        ThemeManager.getInstance().applyThemeToView(this.container, ThemeElement.CHATHISTORY_INPUT);

        editText.addTextChangedListener(new CommentTextWatcher(this));
        editText.setOnTouchListener(new InputTouchListener(this));
        editText.setBackKeyEventCallback(new ResetFlagTask(this));
        // 6 is EditorInfo.IME_ACTION_DONE, the id EditorActionListener acts on.
        editText.setImeActionLabel(this.activity.getString(R.string.chathistory_send), 6);
        editText.setOnEditorActionListener(new EditorActionListener(this));
        sendButton.setOnClickListener(new SendButtonListener(this));

        ViewUtils.findView(this.activity, R.id.bottombar_isAttachImage).setOnClickListener(new AttachClickListener(this));
        this.bottomBar.setOnClickListener(new AttachButtonListener(this));
        this.attachImageView.setAttachImageForCommentListener(new AttachImageCallback(this));

        // The overlay is anchored on the window's content view; without one, no overlay is made.
        View screen = this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (screen != null) {
            overlay = new AutoSuggestStickerController(
                    true,
                    screen,
                    new StickerSendListener(this)
            );
            overlay.setListener(new StickerDialogCallback(this));
            this.activity.addListener(overlay);
        }
    }

    public final void hideStickerDialog() {
        if (stickerDialog != null && stickerDialog.isPanelVisible()) {
            stickerDialog.refresh();
        }
    }

    public final void reset() {
        if (stickerDialog != null) {
            stickerDialog.release();
        }
        editText.closeAdapterCursor();
    }

    /**
     * Back closes the sticker panel first, else the suggestion overlay; true means one of them was
     * closed.
     */
    public final boolean handleBack()
    {
        if (stickerDialog != null && stickerDialog.isPanelVisible()) {
            stickerDialog.hide();
            return true;
        } else if (overlay != null && overlay.isSuggestShowing()) {
            overlay.hideSuggest();
            return true;
        } else {
            return false;
        }
    }

    /** The screen came back: the send button follows what the box now holds. */
    public final void onResume()
    {
        // A locked or disabled box keeps send off, so only an active box is re-checked.
        if (!inputLocked && editText.isEnabled()) {
            updateSendState();
        }
    }

    /** The screen goes to the background: the sticker panel and suggestions close. */
    public final void onPause()
    {
        if (stickerDialog != null && stickerDialog.isPanelVisible()) {
            stickerDialog.hide();
        }
        if (overlay != null && overlay.isSuggestShowing()) {
            overlay.hideSuggest();
        }
    }

    /** The user is typing (the box has focus) or picking a sticker. */
    public final boolean isInputActive()
    {
        return editText.hasFocus() || (stickerDialog != null && stickerDialog.isPanelVisible());
    }

    public final void show()
    {
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding also hides the bottom bar, but show never brings it back; setInputEnabled controls
     * it.
     */
    public final void hide()
    {
        if (container.getVisibility() != View.GONE) {
            container.setVisibility(View.GONE);
            if (bottomBar != null) {
                bottomBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bottom bar is the inverse of input: visible while input is disabled, gone while it is
     * enabled. Enabling clears the lock; disabling leaves the lock as it is. The send button is
     * touched only when the box's enabled state actually changes, so repeated calls do nothing
     * more.
     */
    public final void setInputEnabled(boolean enabled)
    {
        if (bottomBar != null) {
            bottomBar.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        if (enabled) {
            inputLocked = false;
        }

        if (editText.isEnabled() != enabled) {
            editText.setEnabled(enabled);
            editText.setSelected(enabled);
            if (enabled) {
                updateSendState();
            } else {
                setSendButtonState(false);
            }
        }
    }

    public final void lockInput()
    {
        // Until setInputEnabled(true) clears the flag, onResume skips its refresh and
        // updateSendState keeps send off.
        setInputEnabled(false);
        inputLocked = true;
    }

    public final void setFilteredMids(List<String> filteredList)
    {
        editText.setFilteredMidList(filteredList);
    }

    public final void setRecallEnabled(boolean enabled)
    {
        editText.setTextWatcherEnabled(enabled);
    }

    public final void setFilterPrefixes(String mid, String name)
    {
        editText.recallUser(mid, name);
    }

    public final boolean isShown()
    {
        return container.getVisibility() == View.VISIBLE;
    }

    public final boolean isStickerShown() {
        return stickerDialog != null && stickerDialog.isPanelVisible();
    }

    // Creates the sticker dialog lazily and attaches it to the tab content.
    final ESKDialogView getStickerDialog()
    {
        if (stickerDialog == null) {
            stickerDialog = new ESKDialogView(activity);
            // Hidden right away so adding it to the layout below does not open it.
            stickerDialog.hide();
            stickerDialog.setEventListener(new InputEventListener(this, (byte) 0));
            stickerDialog.setStickerPreviewListener(stickerListener);

            FrameLayout screen = (FrameLayout) ViewUtils.findView(activity, R.id.realtabcontent);
            // The view with id realtabcontent must be a FrameLayout, or this cast throws.
            screen.addView(stickerDialog);
        }
        return stickerDialog;
    }

    public final void setOrientation(int orientation)
    {
        if (stickerDialog != null) {
            // 2 is Configuration.ORIENTATION_LANDSCAPE; the overlay receives the raw value.
            stickerDialog.setLandscape(orientation == 2);
        }
        if (overlay != null) {
            overlay.onModeChanged(orientation);
        }
    }

    /**
     * True opens the sticker package and false the emoticon package for productId, after the panel
     * is built if needed and shown.
     */
    public final void showStickerPreview(final boolean gotoSticon, final long productId)
    {
        ESKDialogView dialog = getStickerDialog();
        dialog.show();
        if (gotoSticon) {
            dialog.showStickerPackage(productId);
        } else {
            dialog.showEmoticonPackage(productId);
        }
    }

    public final boolean focusInput()
    {
        if (!editText.isEnabled()) {
            return false;
        } else {
            editText.requestFocus();
            (new Handler()).postDelayed(new ShowKeyboardTask(this), 100L);
            return true;
        }
    }

    public final void hideOverlay() {
        if (overlay != null && overlay.isSuggestShowing()) {
            overlay.hideSuggest();
        }
    }

    /**
     * Posts one comment from any mix of text, sticker and media. With no post, or with all three
     * values null, it returns false without tracking or posting. On success the box is emptied,
     * the send state is re-evaluated and input is re-enabled. On failure an error dialog appears
     * and the text stays. Callers clear the panel, pending sticker or attachment based on the
     * result.
     */
    final boolean sendComment(Spannable comment, StickerInfo2 stickerModel, MediaAttachmentModel mediaModel)
    {
        Post post = activity.getPost();
        if (post == null || comment == null && stickerModel == null && mediaModel == null) {
            return false;
        }
        final boolean isTimeLine = post.link != null;
        AnalyticsTracker2.getInstance().trackEvent(
                isTimeLine ? "line.group.post.comment" : "line.home.post.comment");

        // Blank text is sent as no text at all.
        boolean empty = false;
        // For example, a comment of "  " is passed on as null, so only the sticker or media is
        // posted.
        if (comment != null) {
            String text = comment.toString();
            if (StringUtils.isBlank(text)) {
                empty = true;
            }
        }
        boolean success = CommentPostManager.getInstance().postWithAttachment(
                activity, post, empty ? null : comment, stickerModel, mediaModel, activity.getCommentType());
        if (success) {
            editText.setText("");
            updateSendState();
            setInputEnabled(true);
        } else {
            DialogUtils.createDialog(activity, R.string.postcomment_error, null).show();
        }
        return success;
    }

    /**
     * The button is on when input is not locked and the box holds non-blank text, a pending
     * sticker or an attachment. For example, text " " alone gives false, while an empty box with a
     * pending sticker gives true. Callers gate their sends on the returned value.
     */
    final boolean updateSendState()
    {
        boolean enabled = !inputLocked
                && (!StringUtils.isBlank(editText.getText().toString()) || pendingSticker != null || attachImageView.getAttachment() != null);
        setSendButtonState(enabled);
        return enabled;
    }

    private void setSendButtonState(boolean enabled)
    {
        sendIcon.setImageResource(enabled ? R.drawable.btn_comment_send_on: R.drawable.btn_comment_send);
        sendButton.setEnabled(enabled);
    }

    /**
     * Confirms sending media; okListener runs on Send. cancelListener may be null, and only a
     * non-null one also receives a dialog cancel.
     */
    void showConfirmDialog(
            final DialogInterface.OnClickListener okListener,
            final DialogInterface.OnClickListener cancelListener) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(activity)
                .setMessage(R.string.postcomment_send_media_confirm)
                .setPositiveButton(R.string.send, okListener)
                .setNegativeButton(R.string.cancel, cancelListener);
        if (cancelListener != null) {
            builder.setOnCancelListener(new ConfirmCancelListener(this, cancelListener));
        }
        builder.show();
    }

    public final void setStickerButtonVisible(boolean visible) {
        stickerButton.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    /**
     * Only the sticker button is handled. With a sticker pending, a confirm dialog leads to the
     * media picker; with none, the picker opens at once.
     */
    @Override
    public final void onClick(View v) {
        if (v == stickerButton) {
            if (pendingSticker != null) {
                showConfirmDialog(new SendStickerClickListener(this), null);
            } else {
                activity.openMediaPicker();
            }
        }
    }

    /**
     * A model shows its image; no model and no error shows loading; no model with an error clears
     * the attachment.
     */
    public final void onAttachFinished(MediaAttachmentModel mediaAttachmentModel, Exception e) {
        if (mediaAttachmentModel == null) {
            if (e == null) {
                attachImageView.showLoading();
            } else {
                attachImageView.clear();
            }
        } else {
            attachImageView.showImage(mediaAttachmentModel);
        }
    }
}
