/*
 * Base for a message balloon. It inflates the subclass's balloon into the parent layout, themes it
 * on bind and, in private chats, keeps an extra holder that replaces the balloon for incoming
 * messages not yet opened. updateBalloonState decides whether that extra holder shows, and
 * setBalloonVisible applies the choice; bind and bindCursor both call setBalloonVisible, so
 * updateBalloonState must run before them for the choice to take effect. needsRebind compares the
 * stored message id and theme, so an unchanged balloon can skip bind. The progress, file and
 * playback hooks are empty here and are left for subclasses.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.MovieException;

public abstract class MessageBalloonHolder2
{
    /**
     * The icon of a message still being sent, shown when the theme supplies none: the platform's
     * "in progress" mark.
     */
    static int getStatusIconResource()
    {
        return android.R.drawable.ic_popup_sync;
    }

    final View balloonView;
    /**
     * -1 marks a holder that has not yet been given a message; needsRebind then always asks for a
     * bind.
     */
    protected long messageId = -1;
    private MessageBalloonHolder extraHolder;
    /**
     * Set by updateBalloonState. When true, setBalloonVisible shows the extra holder in place of
     * the balloon.
     */
    private boolean sendStatusShown;
    private final Resources resources;
    protected final MessageActionListener listener;
    protected final boolean isSend;
    protected final MessageType chatType;
    /**
     * The theme last applied by bind. It is null until the first bind, so the first bind always
     * themes the view.
     */
    private ThemeManager theme;

    protected MessageBalloonHolder2(FrameLayout parentLayout, MessageType msgType, boolean send, MessageActionListener listener2)
    {
        isSend = send;
        chatType = msgType;
        listener = listener2;
        resources = parentLayout.getResources();
        balloonView = inflateBalloon(LayoutInflater.from(parentLayout.getContext()), send, parentLayout);
        balloonView.setClickable(true);
        // setupListeners runs inside this constructor, before any subclass field initialisers, so
        // an override must not rely on subclass fields.
        setupListeners();
        // Only private chats get the extra holder. A long press on it goes to the same
        // ItemLongClickListener, built with this holder.
        if (ChatHistoryContext.isPrivateChat())
        {
            extraHolder = new MessageBalloonHolder(parentLayout, listener2);
            extraHolder.rootLayout.setOnLongClickListener(new ItemLongClickListener(this));
        }
    }

    protected boolean hasExtraView()
    {
        return extraHolder != null;
    }

    protected void setupListeners()
    {
        balloonView.setOnLongClickListener(new LongClickListener(this));
    }

    public void bind(ChatRoomInfo room, Cursor chatCursor, MessageCursorAccessor helper, ChatHistoryCallback callback, ChatMessage entity, ThemeManager theme)
    {
        setBalloonVisible(true);
        // Re-theme only when the theme differs from the one last applied. Text balloons use the
        // TEXT elements and other balloons the plain ones, each chosen by direction.
        if (!theme.equals(this.theme))
        {
            this.theme = theme;
            ThemeElement currentItem = null;
            if (isTextBalloon())
            {
                currentItem = isSend ? ThemeElement.CHATHISTORY_BALLOON_TEXT_SEND : ThemeElement.CHATHISTORY_BALLOON_TEXT_RECV;
            }
            else
            {
                currentItem = isSend ? ThemeElement.CHATHISTORY_BALLOON_SEND : ThemeElement.CHATHISTORY_BALLOON_RECV;
            }
            boolean success = theme.applyThemeToView(balloonView, currentItem);
            // paddingItem is set only for the two text elements and is then equal to currentItem,
            // so non-text balloons never get fallback padding.
            ThemeElement paddingItem = null;
            if (currentItem == ThemeElement.CHATHISTORY_BALLOON_TEXT_SEND)
            {
                paddingItem = ThemeElement.CHATHISTORY_BALLOON_TEXT_SEND;
            }
            else if (currentItem == ThemeElement.CHATHISTORY_BALLOON_TEXT_RECV)
            {
                paddingItem = ThemeElement.CHATHISTORY_BALLOON_TEXT_RECV;
            }
            // If the theme could not be applied to a text balloon, the default text padding is
            // taken from resources instead, using the _send dimensions for outgoing balloons.
            if (!success && (paddingItem != null))
            {
                Resources context = balloonView.getContext().getResources();
                boolean sendTextBalloon = paddingItem == ThemeElement.CHATHISTORY_BALLOON_TEXT_SEND;
                int paddingLeft = context.getDimensionPixelSize(sendTextBalloon ? R.dimen.chat_history_text_balloon_padding_left_send : R.dimen.chat_history_text_balloon_padding_left);
                int paddingTop = context.getDimensionPixelSize(sendTextBalloon ? R.dimen.chat_history_text_balloon_padding_top_send : R.dimen.chat_history_text_balloon_padding_top);
                int paddingRight = context.getDimensionPixelSize(sendTextBalloon ? R.dimen.chat_history_text_balloon_padding_right_send : R.dimen.chat_history_text_balloon_padding_right);
                int paddingBottom = context.getDimensionPixelSize(sendTextBalloon ? R.dimen.chat_history_text_balloon_padding_bottom_send : R.dimen.chat_history_text_balloon_padding_bottom);
                balloonView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    public final boolean updateBalloonState(ChatHistoryParameters parameters)
    {
        // Example: in a private chat, an incoming message whose parameters report it unopened
        // gives true. A sent message, null parameters or a non-private chat gives false.
        sendStatusShown = (parameters != null && ChatHistoryContext.isPrivateChat() && !isSend && !parameters.isPOpened());
        return sendStatusShown;
    }

    /**
     * Precondition: hasExtraView() must be true, because this binds the extra holder directly.
     */
    public final void bindCursor(Cursor chatCursor, MessageCursorAccessor helper)
    {
        setBalloonVisible(true);
        extraHolder.bind(chatCursor, helper);
    }

    public final boolean isPendingUpload(ChatHistoryParameters parameters)
    {
        // True only for an incoming private message that has been opened and whose expiry value is
        // still 0.
        return ChatHistoryContext.isPrivateChat() && parameters != null && !isSend && parameters.isPOpened() && parameters.getPExpire() == 0;
    }

    void setProgress(float percent)
    {

    }

    void resetProgress()
    {

    }

    void onRecycle()
    {

    }

    void setFileName(String name)
    {

    }

    void setPlaying(boolean isPlaying)
    {

    }

    protected abstract View inflateBalloon(LayoutInflater inflater, boolean sendMessage, ViewGroup parent);

    void setCount(int count)
    {

    }

    void onAttach()
    {

    }

    void setDuration(long duration)
    {

    }

    void setFileInfo(String name, String type)
    {
    }

    /**
     * The position is passed on as the extra holder's text size; without an extra holder this does
     * nothing.
     */
    void setPosition(int position)
    {
        if (extraHolder != null)
            extraHolder.setTextSize(position);
    }

    void onDetach()
    {

    }

    /**
     * Shows either the balloon or, for an unopened incoming private message, the extra holder.
     */
    final void setBalloonVisible(boolean visible)
    {
        // With visible true, the balloon shows unless the extra holder is due, and the extra
        // holder shows only when showExtra holds. With visible false, both are hidden.
        boolean showExtra = extraHolder != null && sendStatusShown;
        balloonView.setVisibility(!showExtra && visible ? View.VISIBLE : View.GONE);
        if (extraHolder != null)
        {
            extraHolder.rootLayout.setVisibility(!showExtra || !visible ? View.GONE : View.VISIBLE);
        }
    }

    protected boolean isTextBalloon()
    {
        return false;
    }

    /**
     * Checks for a ".thumb" file, named after the message id, in the directory that ObsFileLocator
     * gives for id. A MovieException from the locator counts as no thumbnail.
     */
    protected static boolean hasThumbnail(String id, long messageId)
    {
        try
        {
            final File d = ObsFileLocator.getDirectory(id);
            final File f = new File(d, ObsFileLocator.buildFileName(String.valueOf(messageId), ".thumb"));
            return f.exists();
        }
        catch (MovieException e)
        {
            return false;
        }
    }

    protected final Resources getResources2()
    {
        return resources;
    }

    public boolean needsRebind(long messageId, ThemeManager theme)
    {
        // Rebinds whenever there is an extra view, no id yet (-1), a different id or a different
        // theme. Example: without an extra view, the same id 42 and the same theme give false, so
        // SendViewHolder skips bind.
        return hasExtraView() || this.messageId == -1L || this.messageId != messageId || !theme.equals(this.theme);
    }

    public final void setMessageId(long messageId)
    {
        this.messageId = messageId;
    }

    protected void onBalloonClick(View view)
    {
        if (listener != null)
        {
            // Asks for the message menu with only the id and type; every other argument is null or
            // -1.
            listener.onMessageMenuRequested(messageId, chatType, null, null, null, -1L);
        }
    }
}
