/*
 * Wraps one chat-history row for the multi-select modes. setupSelectView lays a plain View over
 * the message container once, and bind decides for each row whether the message can be picked in
 * the current ChatHistoryMode. That result drives the check icon and, in save-to-note mode, the
 * content's opacity or foreground. setupSelectView must be called before bind, which dereferences
 * selectView. The checked state itself lives in the MessageSelection from the callback; this
 * holder keeps the mode, type, data source and computed selected flag for BalloonClickListener,
 * which receives the holder.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageSelection;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.chathistory.list.MessageViewTypeResolver;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ChatHistoryMode;
import unnamed.KeepShareUtils;

public final class MessageItemHolder {
    public final RelativeLayout container;
    public final ImageView checkIcon;
    private final View rootView;
    private View selectView;
    ChatHistoryMode mode;
    MessageType messageType;
    MessageCursorAccessor dataSource;
    /**
     * Means selectable in the current mode, not checked; the checked state is read from
     * MessageSelection.
     */
    boolean selected;
    String messageText;
    /**
     * Cleared on each bind and set only for video rows in save-to-note mode.
     */
    String mediaPath;

    MessageItemHolder(View rootView, RelativeLayout container, ImageView checkIcon) {
        this.rootView = rootView;
        this.container = container;
        this.checkIcon = checkIcon;
    }

    public final void setupSelectView(MessageActionListener listener) {
        if (this.selectView == null) {
            this.selectView = new View(this.container.getContext());
            // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT; rules 6 and 8 are
            // ALIGN_TOP and ALIGN_BOTTOM, so the overlay spans the message container's height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            params.addRule(6, R.id.message_item_container);
            params.addRule(8, R.id.message_item_container);
            this.container.addView(this.selectView, params);
            this.selectView.setOnClickListener(new BalloonClickListener(this, listener));
        }
    }

    public final void bind(Cursor cursor, MessageCursorAccessor dataSource, ChatHistoryMode mode, ChatHistoryCallback callback) {
        // The holder tag is set first, so it is present even when the callback check below skips
        // the rest.
        this.selectView.setTag(this);
        this.messageType = MessageViewTypeResolver.getMessageType(cursor, dataSource);
        this.mode = mode;
        this.dataSource = dataSource;
        // With no data-source callback, bind stops after recording type, mode and data source,
        // leaving the check icon and alpha untouched.
        if (dataSource.getCallback() != null) {
            long messageId = this.dataSource.getMessageId(cursor);
            this.selectView.setTag(R.id.selection_key, Long.valueOf(messageId));
            this.mediaPath = null;
            if (this.messageType == MessageType.VIDEO && mode.isSaveToNote()) {
                this.mediaPath = this.dataSource.getFilePath(cursor);
            }
            this.checkIcon.setVisibility(0);
            MessageSelection selection = callback.s();
            // An id that is already selected keeps selected true without any of the mode checks.
            if (selection.isSelected(messageId)) {
                this.selected = true;
            } else if (this.messageType == MessageType.SYSTEM_MESSAGE) {
                this.selected = mode.equals(ChatHistoryMode.DELETE);
            } else {
                boolean selectable;
                switch (mode) {
                    case SAVE_TO_NOTE:
                        selectable = this.messageType.isSavable();
                        this.selected = selectable;
                        break;
                    case FORWARD:
                        selectable = this.messageType.isForwardable();
                        this.selected = selectable;
                        break;
                    case DELETE:
                        this.selected = MessageType.isDeletable();
                        // With selectable false, the f()/q() check below is skipped, so in DELETE
                        // only MessageType.isDeletable() decides.
                        selectable = false;
                        break;
                    case KEEP:
                        selectable = KeepShareUtils.canShareMessageType(this.messageType);
                        this.selected = selectable;
                        break;
                    default:
                        selectable = false;
                        break;
                }
                // Content types with expired data become unselectable; for example, a savable
                // content type with isExpired true ends with selected false.
                if (selectable) {
                    this.selected = !(this.messageType.hasContent() && this.dataSource.isExpired(cursor));
                }
                // In a private chat, an f() type stays selectable only in DELETE mode.
                if (this.selected && callback.b() != null && jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(callback.b().getChatId()) && this.messageType.hasContent()) {
                    this.selected = mode.equals(ChatHistoryMode.DELETE);
                }
                // Outside a DELETE selection, a row also needs a completed send status and
                // MessageSelection.canSelect approval for its type.
                if (this.selected && !ChatHistoryMode.DELETE.equals(selection.getMode())) {
                    this.selected &= this.dataSource.getSendStatus(cursor).isCompleted();
                    this.selected &= selection.canSelect(this.messageType);
                }
            }
            if (this.selected) {
                // Alpha 255 is fully opaque and 77 is about 30 percent (77/255 ≈ 0.3), matching
                // the 0.3 content alpha used below.
                this.checkIcon.setAlpha(255);
                setChecked(selection.isSelected(messageId));
            } else {
                this.checkIcon.setAlpha(77);
                setChecked(false);
            }
            float alpha;
            if (this.mode.isSaveToNote()) {
                // Expired rows get the frame foreground, centred (gravity 17), at
                // full opacity, and return early.
                if (this.dataSource.isExpired(cursor)) {
                    FrameLayout contentView = (FrameLayout) this.rootView.findViewById(R.id.message_item_content);
                    if (contentView != null) {
                        contentView.setForeground(this.container.getContext().getResources().getDrawable(R.drawable.chatmode_message_view_frame_selector));
                        contentView.setForegroundGravity(17);
                        contentView.setAlpha(1.0f);
                        return;
                    }
                    return;
                }
                // Non-expired rows clear any foreground left by an expired row bound earlier to
                // this view, and fade to 0.3 alpha when not selectable.
                FrameLayout contentLayout = (FrameLayout) this.rootView.findViewById(R.id.message_item_content);
                if (contentLayout != null) {
                    contentLayout.setForeground(null);
                    if (this.selected) {
                        alpha = 1.0f;
                    } else {
                        alpha = 0.3f;
                    }
                    contentLayout.setAlpha(alpha);
                }
            }
        }
    }

    public final void setChecked(boolean checked) {
        // When the theme applies to the icon, the checked look comes from its selected state;
        // otherwise one of two fixed drawables is set.
        if (ThemeManager.getInstance().applyThemeToView(this.checkIcon, ThemeElement.CHATHISTORY_COMMON)) {
            this.checkIcon.setSelected(checked);
        } else if (checked) {
            this.checkIcon.setImageResource(R.drawable.btn_check_chat_n);
        } else {
            this.checkIcon.setImageResource(R.drawable.btn_check_chat);
        }
    }
}
