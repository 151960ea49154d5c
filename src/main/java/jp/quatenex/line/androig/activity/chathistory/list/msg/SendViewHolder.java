/*
 * Row holder for a message the user sent. It adds its layout to the parent and keeps one balloon
 * holder per MessageType, each created on first use by MessageContentFactory; on bind it shows
 * only the balloon for the row's type. bind then builds the status area from the cursor's send
 * status: time, in-progress icon, upload progress, read count and retry button. A retry tap
 * reaches the listener through SendViewClickListener, which reads the id and content type stored
 * as tags on the retry views. Sends that stay stuck too long are marked FAILED in ChatBo as a side
 * effect of binding.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.chathistory.list.MessageViewTypeResolver;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.util.DateFormatter;
import unnamed.AutoResendManager;
import unnamed.ChatBo;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ChatIdUtils;
import unnamed.ContentType;
import unnamed.RateTable;
import unnamed.SendStatus;
import unnamed.TransferManager;

public final class SendViewHolder extends ChatMessageDispatcher
{
    /**
     * Indexed by MessageType ordinal; a slot stays null until a row of that type is first bound.
     */
    private final MessageBalloonHolder2[] balloons = new MessageBalloonHolder2[MessageType.values().length];
    private final TextView timeView;
    private final TextView nameView;
    private final ImageView statusIcon;
    private final ImageView soundIcon;
    private final View retryView;
    private final LinearLayout retryLayout;
    private final FrameLayout balloonLayout;
    private final CountdownHolder progressView;
    private final boolean themeApplied;
    private final TextView placeholder;
    private final ChatIdUtils contentLoader;
    final MessageActionListener listener;
    private final View.OnClickListener resendListener = new SendViewClickListener(this);
    private long messageId;
    /**
     * Set on each bind. Under auto resend, a null cursor makes a SENDING message show as pending.
     */
    private boolean noCursor;

    public SendViewHolder(ViewGroup parent, MessageActionListener listener2, boolean isAnchored, ChatIdUtils contentLoader)
    {
        super(parent, R.layout.chat_msg_me, isAnchored);
        // Anchored rows get a fixed id and sit to the left of the anchored content panel (rule 0
        // is LEFT_OF). The layout is MATCH_PARENT wide (-1) and WRAP_CONTENT high (-2).
        if (isAnchored)
        {
            rootLayout.setId(R.id.message_item_container);
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(-1, -2);
            p.addRule(0, R.id.chat_history_anchored_content_panel);
            parent.addView(rootLayout, p);
        }
        else
        {
            parent.addView(rootLayout);
        }
        listener = listener2;
        nameView = (TextView)rootLayout.findViewById(R.id.chat_msg_send_name);
        timeView = (TextView)rootLayout.findViewById(R.id.chat_msg_time);
        statusIcon = (ImageView)rootLayout.findViewById(R.id.chat_msg_status);
        soundIcon = (ImageView)rootLayout.findViewById(R.id.chat_msg_me_sound_icon);
        retryLayout = (LinearLayout)rootLayout.findViewById(R.id.chat_msg_retry_layout);
        balloonLayout = (FrameLayout)rootLayout.findViewById(R.id.chat_msg_me_balloon_area);
        retryView = rootLayout.findViewById(R.id.chat_msg_retry);
        retryView.setOnClickListener(resendListener);
        progressView = new CountdownHolder(rootLayout.findViewById(R.id.chat_msg_me_progress_state));

        // themeApplied records whether the theme styled the time view, with private chats using
        // their own element. refreshContent passes it to applyTextColor.
        ThemeManager themeMgr = ThemeManager.getInstance();
        TextView textView = timeView;
        if (ChatHistoryContext.isPrivateChat())
        {
            themeApplied = themeMgr.applyItem(textView, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, R.id.chat_msg_time);
        }
        else
        {
            themeApplied = themeMgr.applyItem(textView, ThemeElement.CHATHISTORY_COMMON, R.id.chat_msg_time);
        }
        placeholder = null;
        this.contentLoader = contentLoader;
    }

    @Override
    final void bind(ChatRoomInfo room, Cursor chatCursor, MessageCursorAccessor helper, RateTable rateTable, Contact2 sendContact, ChatHistoryCallback callback, ChatMessage msg, int position, ThemeManager theme, SkinId skinId)
    {
        setItem(skinId);
        // viewType is set first; the visibility loop and the factory call below both index
        // balloons by its ordinal.
        viewType = MessageViewTypeResolver.getMessageType(chatCursor, helper);
        messageId = helper.getMessageId(chatCursor);
        noCursor = (chatCursor == null);
        MessageType mc = viewType;
        int i = 0;
        // Shows the balloon for this row's type and hides every other balloon already created;
        // null slots are skipped.
        while (i < MessageType.values().length)
        {
            if (balloons[i] != null)
            {
                boolean visible = mc.ordinal() == i;
                balloons[i].setBalloonVisible(visible);
            }
            i++;
        }
        MessageBalloonHolder2 holder = getDelegate();
        // First row of this type for this holder: the balloon is created and cached under the
        // type's ordinal, so later binds reuse it.
        if (holder == null)
        {
            holder = MessageContentFactory.create(viewType, balloonLayout, true, msg, listener, contentLoader);
            balloons[viewType.ordinal()] = holder;
            holder.setPosition(position);
        }
        try
        {
            // Rebinds only when needsRebind asks for it. Any exception while binding hides the
            // whole row instead of propagating.
            if (holder.needsRebind(messageId, theme))
            {
                holder.setMessageId(messageId);
                holder.bind(room, chatCursor, helper, callback, msg, theme);
            }
        }
        catch (Exception e)
        {
            if (rootLayout != null)
            {
                rootLayout.setVisibility(View.GONE);
            }
        }
        ChatHistoryParameters params = helper.getParameters(chatCursor);
        if (soundIcon != null)
        {

            boolean hasSound;
            // The sound icon shows only for the sticker options SOUND_TYPE and
            // ANIMATION_SOUND_TYPE; no parameters means no icon.
            if (params != null)
            {
                StickerType stickerType = params.getStickerOption();
                if (stickerType != StickerType.ANIMATION_SOUND_TYPE && stickerType != StickerType.SOUND_TYPE)
                    hasSound = false;
                else
                    hasSound = true;
            }
            else
            {
                hasSound = false;
            }
            if (hasSound)
                soundIcon.setVisibility(View.VISIBLE);
            else
                soundIcon.setVisibility(View.GONE);
        }
        long id = helper.getMessageId(chatCursor);
        Date queuedTime = helper.getCreatedTime(chatCursor);
        SendStatus status = helper.getSendStatus(chatCursor);
        updateNameView(room, rateTable, msg);
        boolean showRetry = false;
        switch (status)
        {
            // Three cases. With auto resend off, the time and icon are hidden and retry shows once
            // the send is older than three minutes. With auto resend on and the message pending,
            // or with no cursor, the queued time and the in-progress icon show. Otherwise nothing
            // changes until the message expires, and then retry shows.
            case SENDING:
                clearProgress();
                hideProgress();
                if(AutoResendManager.isEnabled() == false) {
                    // A null queued time never counts as expired, so retry stays hidden.
                    showRetry = queuedTime == null ? false : isExpired(queuedTime.getTime());
                    hideTimeText();
                    hideStatusIcon();
                }
                else if(noCursor || AutoResendManager.getInstance().isPending(id))
                {
                    if (queuedTime != null)
                        setTimeText(queuedTime.getTime());
                    else
                        hideTimeText();
                    if (statusIcon.getVisibility() != View.VISIBLE)
                        statusIcon.setVisibility(View.VISIBLE);
                    updateStatusIcon();
                }
                else{
                    // time and status are only hidden once the message has expired
                    if (queuedTime != null && isExpired(queuedTime.getTime()))
                    {
                        showRetry = true;
                        hideTimeText();
                        hideStatusIcon();
                    }
                }
                break;
            // Failed sends always show retry, with the time, status icon and progress cleared.
            case FAILED:
            case UPLOAD_ERROR:
                hideTimeText();
                hideStatusIcon();
                clearProgress();
                hideProgress();
                showRetry = true;
                break;
            case RECEIVED:
            case SENT:
            case COMPLETE_UPLOAD:
                // Outside private chats the progress view is hidden; in private chats it is shown
                // and bound to the message.
                if (!ChatHistoryContext.isPrivateChat())
                {
                    hideProgress();
                }
                else if (progressView != null)
                {
                    progressView.setVisible(true);
                    progressView.bind(callback, msg);
                }
                Date completeTime = helper.getDeliveredTime(chatCursor);
                if (completeTime != null)
                {
                    // For COMPLETE_UPLOAD, a delivered time equal to ChatBo.FAR_FUTURE_DATE is not
                    // shown and the queued time is shown instead. If the queued time is also null,
                    // the time view is left as it was.
                    if (status == SendStatus.COMPLETE_UPLOAD)
                    {
                        if (!completeTime.equals(ChatBo.FAR_FUTURE_DATE))
                        {
                            setTimeText(completeTime.getTime());
                        }
                        else if (queuedTime != null)
                        {
                            setTimeText(queuedTime.getTime());
                        }
                    }
                    else
                    {
                        setTimeText(completeTime.getTime());
                    }
                }
                else
                {
                    hideTimeText();
                }
                hideStatusIcon();
                clearProgress();
                hideRetryButton();
                break;
            case WAITING_COMPLETE_UPLOAD:
                hideTimeText();
                hideStatusIcon();
                hideProgress();
                boolean err = false;
                // With no transfer running for the id and a queue time over 300000 ms (five
                // minutes) ago, the message is marked FAILED and retry shows, and the break leaves
                // the switch early. Example: queued 301 seconds ago with no transfer gives retry.
                if (!TransferManager.getInstance().hasTransfer(id)
                    && queuedTime != null)
                {
                    err = queuedTime.getTime() + 300000L < System.currentTimeMillis();
                    if (err)
                    {
                        ChatBo.updateMessageStatusWithDate(messageId, null, SendStatus.FAILED, null, true);
                    }
                    if (err)
                    {
                        clearProgress();
                        showRetry = true;
                        break;
                    }
                }
                // Otherwise progress comes from the transfer's range, passing its end time as
                // current and its start time as total. A transfer with no range gets 0 of 1, which
                // is zero progress.
                TimeRange t = TransferManager.getInstance().getTransferInfo(id);
                if (t != null)
                {
                    updateProgress(t.getEndTime(), t.getStartTime());
                }
                else if (TransferManager.getInstance().hasTransfer(id))
                {
                    updateProgress(0, 1);
                }
                break;
            default:
                break;
            }
        this.rootLayout.requestLayout();
        // The retry view and the retry layout both carry the id and content type as tags, which
        // SendViewClickListener reads back. The layout has a click listener only while retry
        // shows, and hideRetryButton removes it.
        if (showRetry)
        {
            ContentType contentType = helper.getContentType(chatCursor);
            retryView.setVisibility(View.VISIBLE);
            retryView.setTag(id);
            retryView.setTag(R.id.chat_msg_tag_content_type, contentType);
            retryLayout.setTag(id);
            retryLayout.setTag(R.id.chat_msg_tag_content_type, contentType);
            retryLayout.setOnClickListener(resendListener);
        }
        else
        {
            hideRetryButton();
        }
    }

    private boolean isExpired(long t){
        // 180000 ms is three minutes. Whenever this reports expiry, it also marks the message
        // FAILED in ChatBo, so the check itself changes the stored status.
        boolean err = t + 180000L < System.currentTimeMillis();
        if (err)
        {
            ChatBo.updateMessageStatusWithDate(messageId, null, SendStatus.FAILED, null, true);
        }
            return err;
    }

    private void setTimeText(long time)
    {
        // A time of 0 or less hides the time view instead of formatting it.
        if (time > 0L)
        {
            timeView.setText(DateFormatter.formatTime(jp.quatenex.line.androig.ApplicationHolder.getApplication(), time, ""));
            if (timeView.getVisibility() != View.VISIBLE)
            {
                timeView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            hideTimeText();
        }
    }

    private void hideTimeText()
    {
        if (timeView.getVisibility() != View.GONE)
        {
            timeView.setVisibility(View.GONE);
        }
    }

    private void updateStatusIcon()
    {
        ThemeManager theme = ThemeManager.getInstance();
        ImageView statusIconView = statusIcon;
        // In private chats the themed icon is applied with no fallback. Elsewhere, if the theme
        // supplies no icon, the platform sync drawable from getStatusIconResource is used.
        if (ChatHistoryContext.isPrivateChat())
        {
            theme.applyItem(statusIconView, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, R.id.chat_msg_status);
        }
        else if (!theme.applyItem(statusIconView, ThemeElement.CHATHISTORY_COMMON, R.id.chat_msg_status))
        {
            statusIcon.setImageResource(MessageBalloonHolder2.getStatusIconResource());
        }
    }

    private void hideStatusIcon()
    {
        if (statusIcon.getVisibility() != View.GONE)
        {
            statusIcon.setVisibility(View.GONE);
        }
    }

    private void hideRetryButton()
    {
        retryView.setVisibility(View.GONE);
        // retryView keeps the click listener set in the constructor and is only hidden; the
        // layout's listener is removed.
        retryLayout.setOnClickListener(null);
    }

    private void hideProgress()
    {
        if (progressView != null)
        {
            progressView.setVisible(false);
        }
    }

    public final void updateProgress(long current, long total)
    {
        MessageBalloonHolder2 holder = getDelegate();
        if (holder != null)
        {
            // The result is a fraction, not a percentage: current 50 and total 200 give 0.25. A
            // total of 0 gives a float infinity or NaN rather than an exception.
            float percent = (float)current / (float)total;
            holder.setProgress(percent);
        }
    }

    private void clearProgress()
    {
        MessageBalloonHolder2 holder = getDelegate();
        if (holder != null)
        {
            holder.resetProgress();
        }
    }

    @Override
    final void refreshContent()
    {
        // The name view is coloured with the same time-view item id as timeView.
        applyTextColor(nameView, themeApplied, R.id.chat_msg_time);
        applyTextColor(timeView, themeApplied, R.id.chat_msg_time);
        ThemeManager.getInstance().applyItem(retryView, ThemeElement.CHATHISTORY_COMMON, R.id.chat_msg_retry);
        ThemeManager.getInstance().applyItem(soundIcon, ThemeElement.CHATHISTORY_COMMON, R.id.chat_msg_me_sound_icon);
        updateStatusIcon();
    }

    public final void detachBalloons()
    {
        // Calls onDetach on each balloon created so far; empty slots are skipped.
        for (MessageBalloonHolder2 balloon : balloons)
        {
            if (balloon != null)
            {
                balloon.onDetach();
            }
        }
    }

    @Override
    final MessageBalloonHolder2[] getDelegates()
    {
        return balloons;
    }

    final void updateNameView(ChatRoomInfo room, RateTable rateTable, ChatMessage msg)
    {
        // The read-count line shows only for types that track reads, once the message status is
        // completed, and only when there is a room. In blocked chats the count is 1 if the message
        // is flagged and 0 otherwise; elsewhere it is the unread count plus the rate table's value
        // for the server id. Example: unread 2 and rate 1 give 3, shown with the group string; a
        // single chat uses the single string with no number.
        if (viewType.hasReadCount() && msg.getStatus().isCompleted() && room != null)
        {
            boolean isBlocked = ChatHistoryContext.isBlockedChat(room.getChatId());
            int count = 0;
            if (isBlocked)
            {
                count = msg.isFlagged() ? 1 : 0;
            }
            else
            {
                count = msg.getUnreadCount() + rateTable.getRateAt(msg.getServerId());
            }
            if (count <= 0)
            {
                nameView.setVisibility(View.GONE);
            }
            else
            {
                String nameStr = "";
                if (room.getChatType() == ChatType.SINGLE)
                {
                    nameStr = nameView.getResources().getString(R.string.chat_history_num_my_not_read_single);
                }
                else
                {
                    nameStr = nameView.getResources().getString(R.string.chat_history_num_my_not_read_group, count);
                }
                if (isBlocked)
                {
                    // Blocked chats get ", " appended to the text.
                    nameStr = nameStr + ", ";
                    nameView.setText(nameStr);
                }
                else
                {
                    nameView.setText(nameStr);
                }
                nameView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            nameView.setVisibility(View.GONE);
        }
    }
}
