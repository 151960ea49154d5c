/*
 * Builds and binds one row of the chat history list inside a single inflated LinearLayout. bind
 * compares the message sender with selfMid to pick a side: the user's own messages go to a
 * SendViewHolder and other people's to a ReceiveViewHolder. A message that cannot be displayed but
 * is finished goes to a ChatEventViewHolder notice instead. Each sub-holder, including the date
 * header, the read-receipt notice and the selection bubbles, is created on first need and after
 * that is only shown or hidden. The message from the last bind decides which holder the forward
 * methods reach, and register must run before read-state events can update the send side.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.Date;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.util.TimeUtils;

import unnamed.ChatHistoryMode;
import unnamed.ChatMessage;
import unnamed.ChatReadNotificationsChangedEvent;
import unnamed.ChatRoomInfo;
import unnamed.Contact2;
import unnamed.RateTable;

public final class MessageItemController
{
    private final ChatHistoryActivity activity;
    /**
     * Passed to ChatMessage.isSentByOther to decide which side a message belongs to.
     */
    private final String selfMid;
    private final LinearLayout container;
    final MessageActionListener actionListener;
    protected final ChatHistoryMode mode;
    protected final boolean readOnly;
    private DateHeaderView dateLabel;
    private NoticeViewHolder readReceiptView;
    private ChatEventViewHolder notice;
    /**
     * Holder for the user's own messages; contentItem holds other people's. Each is created once
     * and reused for every later bind of this row.
     */
    private SendViewHolder cxItem;
    private ReceiveViewHolder contentItem;
    /**
     * Selection bubbles: leftSideBubble wraps cxItem and rightSideBubble wraps contentItem when
     * those holders were created in select mode. overlayBubble wraps the notice.
     */
    private MessageItemHolder leftSideBubble;
    private MessageItemHolder rightSideBubble;
    private MessageItemHolder overlayBubble;
    private boolean bottomSpacing;
    /**
     * Read state for the chat. It starts as RateTable.EMPTY and is replaced only by events whose
     * label matches the bound chat id.
     */
    private RateTable rateTable;
    private ChatRoomInfo chatRoom;
    /**
     * Message from the last bind, starting as ChatMessage.EMPTY; the routing helpers at the bottom
     * read it.
     */
    private ChatMessage message;

    public MessageItemController(ChatHistoryActivity chathistoryactivity, String s, MessageActionListener messageactionlistener, ChatHistoryMode chathistorymode, boolean flag)
    {
        activity = chathistoryactivity;
        selfMid = s;
        // The container is inflated with no parent; getView hands it out to be placed in the list.
        container = (LinearLayout)((LayoutInflater)chathistoryactivity.getSystemService("layout_inflater")).inflate(0x7f0300c6, null);
        actionListener = messageactionlistener;
        container.setOnClickListener(new ControllerClickListener(this, messageactionlistener));
        mode = chathistorymode;
        readOnly = flag;
        rateTable = RateTable.EMPTY;
        message = ChatMessage.EMPTY;
    }

    public final void register()
    {
        activity.getEventBus().register(this);
    }

    public final void unregister()
    {
        activity.getEventBus().unregister(this);
    }

    public final View getView()
    {
        return container;
    }

    public final ChatMessage getRoomState()
    {
        return message;
    }

    @Subscribe(SubscriberType.MAIN_STICKY)
    public final void onChatReadNotificationsChanged(ChatReadNotificationsChangedEvent event)
    {
        RateTable readstate = event.getRateTable();
        if(chatRoom != null && readstate.getLabel().equals(chatRoom.getChatId()))
        {
            rateTable = readstate;
            if(cxItem != null)
                cxItem.updateNameView(chatRoom, rateTable, message);
        }
    }

    public final void bind(ChatRoomInfo chatRoomInfo, Cursor cursor, MessageCursorAccessor messageCursorAccessor, Contact2 contact2, ChatHistoryCallback chatHistoryCallback, ChatMessage chatMessage, int i, ThemeManager thememanager, SkinId skinid)
    {
        chatRoom = chatRoomInfo;
        message = chatMessage;
        // flag is true when someone else sent the message, so flag2 marks the user's own message
        // and selects the send side.
        boolean flag = chatMessage.isSentByOther(selfMid);
        boolean flag1 = mode.isSelectMode();
        boolean flag2;
        ChatMessageDispatcher chatmessagedispatcher;
        ViewGroup view;
        MessageItemHolder messageitemholder1;
        MessageItemHolder messageitemholder2;
        if(!flag)
            flag2 = true;
        else
            flag2 = false;
        if(chatMessage.isDisplayable())
        {
            if(flag2)
                chatmessagedispatcher = cxItem;
            else
                chatmessagedispatcher = contentItem;
            // First bind for this side. In select mode the holder is placed inside a new selection
            // bubble, otherwise straight in the container. The mode at this moment fixes the
            // layout for good, because the holder is never rebuilt.
            if(chatmessagedispatcher == null)
            {
                if(flag1)
                {
                    messageitemholder2 = createBubble(thememanager);
                    if(flag2)
                        leftSideBubble = messageitemholder2;
                    else
                        rightSideBubble = messageitemholder2;
                    view = messageitemholder2.container;
                } else
                {
                    view = container;
                    messageitemholder2 = null;
                }
                if(flag2)
                {
                    cxItem = new SendViewHolder(view, actionListener, flag1, activity.getChatRoomPolicy());
                    chatmessagedispatcher = cxItem;
                } else
                {
                    contentItem = new ReceiveViewHolder(view, actionListener, flag1, activity.getChatRoomPolicy());
                    chatmessagedispatcher = contentItem;
                }
                if(messageitemholder2 != null)
                    messageitemholder2.setupSelectView(actionListener);
            }
            // After the active holder is bound, its bubble is bound only in select mode and only
            // if one exists. The notice and the other side's holder are hidden, so one body shows
            // per row.
            chatmessagedispatcher.bind(chatRoomInfo, cursor, messageCursorAccessor, rateTable, contact2, chatHistoryCallback, chatMessage, i, thememanager, skinid);
            chatmessagedispatcher.setVisible(true);
            if(flag2)
                messageitemholder1 = leftSideBubble;
            else
                messageitemholder1 = rightSideBubble;
            if(flag1 && messageitemholder1 != null)
                messageitemholder1.bind(cursor, messageCursorAccessor, mode, chatHistoryCallback);
            if(notice != null)
                notice.setVisible(false);
            if(flag2)
                chatmessagedispatcher = contentItem;
            else
                chatmessagedispatcher = cxItem;
            if(chatmessagedispatcher != null)
                chatmessagedispatcher.setVisible(false);
        } else
        if(chatMessage.isFinished())
        {
            ensureNotice(container, flag1, actionListener, thememanager);
            notice.setVisible(true);
            notice.bind(cursor, messageCursorAccessor);
            if(cxItem != null)
                cxItem.setVisible(false);
            if(contentItem != null)
                contentItem.setVisible(false);
            if(flag1)
                overlayBubble.bind(cursor, messageCursorAccessor, mode, chatHistoryCallback);
        }
    }

    /**
     * Adds a full-width, wrap-height RelativeLayout to the container and puts a selection image
     * view in it. The returned holder's container is where a side's body or the notice is placed
     * in select mode.
     */
    private MessageItemHolder createBubble(ThemeManager thememanager)
    {
        RelativeLayout relativelayout = new RelativeLayout(container.getContext());
        container.addView(relativelayout, new android.widget.RelativeLayout.LayoutParams(-1, -2));
        ImageView imageview = new ImageView(container.getContext());
        // The drawable resource is used only when the theme could not be applied to the view.
        if(!thememanager.applyThemeToView(imageview, ThemeElement.CHATHISTORY_COMMON))
            imageview.setImageResource(0x7f0202f8);
        imageview.setId(0x7f0f0004);
        imageview.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(-2, -2);
        // Aligns the image with the top and bottom of view 0x7f0f0005 and with the parent's right
        // edge.
        layoutparams.addRule(6, 0x7f0f0005);
        layoutparams.addRule(8, 0x7f0f0005);
        layoutparams.addRule(11);
        imageview.setPadding(container.getContext().getResources().getDimensionPixelSize(0x7f0a00ac), 0, container.getContext().getResources().getDimensionPixelSize(0x7f0a00ad), 0);
        relativelayout.addView(imageview, layoutparams);
        return new MessageItemHolder(container, relativelayout, imageview);
    }

    public final void setBottomSpacing(boolean flag)
    {
        // Padding changes only when the value changes. Because bottomSpacing starts false, a first
        // call with false leaves the inflated padding untouched, while true sets all four sides
        // and zeroes all but the bottom.
        if(flag != bottomSpacing)
        {
            bottomSpacing = flag;
            int i;
            if(!flag)
                i = 0;
            else
                i = container.getResources().getDimensionPixelSize(0x7f0a00b5);
            container.setPadding(0, 0, 0, i);
        }
    }

    // Creates the notice holder on first use; returns whether it was created.
    private boolean ensureNotice(ViewGroup viewgroup, boolean flag, MessageActionListener messageactionlistener, ThemeManager thememanager)
    {
        boolean flag1 = false;
        // The notice is made once, so flag and the listener only count on that first call; later
        // calls change nothing.
        if(notice == null)
        {
            // In select mode the notice goes inside overlayBubble instead of the given group.
            if(flag && overlayBubble == null)
            {
                overlayBubble = createBubble(thememanager);
                viewgroup = overlayBubble.container;
            }
            notice = new ChatEventViewHolder(viewgroup, flag, messageactionlistener);
            flag1 = true;
            if(flag)
                overlayBubble.setupSelectView(messageactionlistener);
        }
        return flag1;
    }

    public final void setReadReceiptVisible(boolean flag)
    {
        // Asking to hide never creates the holder, and hiding before one exists does nothing.
        if(flag && readReceiptView == null)
            readReceiptView = new NoticeViewHolder(container);
        if(readReceiptView != null)
            readReceiptView.setVisible(flag);
    }

    public final void setDateLabel(int i, Date date)
    {
        String s;
        if(date != null)
        {
            android.content.Context context = container.getContext();
            s = TimeUtils.formatDate(context, date, "");
        }
        else
        {
            s = null;
        }
        // An empty formatted date hides the header the same way a null date does.
        if(TextUtils.isEmpty(s))
        {
            if(dateLabel != null)
                dateLabel.setVisible(false);
        } else
        {
            if(dateLabel == null)
                dateLabel = new DateHeaderView(container);
            dateLabel.bindText(i, s);
            dateLabel.setVisible(true);
        }
    }

    /**
     * Shows the contact's status in the notice and hides every other part of the row. message is
     * not updated, so the forward methods keep routing by the last bind.
     */
    public final void bindSystemMessage(Contact2 contact2, ThemeManager thememanager)
    {
        ensureNotice(container, false, null, thememanager);
        notice.setVisible(true);
        notice.showStatus(contact2.getStatus());
        if(dateLabel != null)
            dateLabel.setVisible(false);
        if(readReceiptView != null)
            readReceiptView.setVisible(false);
        if(cxItem != null)
            cxItem.setVisible(false);
        if(contentItem != null)
            contentItem.setVisible(false);
    }

    /**
     * The send side detaches its balloons and the receive side recycles; a side that was never
     * created is skipped.
     */
    public final void onPause()
    {
        if(cxItem != null)
            cxItem.detachBalloons();
        if(contentItem != null)
            contentItem.recycle();
    }

    /**
     * The forward methods pass the call to the balloon delegate of the active holder and do
     * nothing when there is none. forwardText reaches setFileName, which a contact balloon uses to
     * redraw its card.
     */
    public final void forwardStringPair(String s, String s1)
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        MessageBalloonHolder2 messageballoonholder2;
        if(chatmessagedispatcher != null)
        {
            messageballoonholder2 = chatmessagedispatcher.getDelegate();
            if(messageballoonholder2 != null)
                messageballoonholder2.setFileInfo(s, s1);
        }
    }

    public final void forwardSetFlag()
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        MessageBalloonHolder2 messageballoonholder2;
        if(chatmessagedispatcher != null)
        {
            messageballoonholder2 = chatmessagedispatcher.getDelegate();
            if(messageballoonholder2 != null)
                messageballoonholder2.setPlaying(true);
        }
    }

    public final void forwardEcho()
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        if(chatmessagedispatcher != null)
        {
            MessageBalloonHolder2 messageballoonholder2 = chatmessagedispatcher.getDelegate();
            if(messageballoonholder2 instanceof AudioMessageViewHolder)
                messageballoonholder2.onRecycle();
        }
    }

    /**
     * Unlike the delegate forwards, this method and forwardDispose act on the holder itself, under
     * the controller's lock.
     */
    public final synchronized void forwardLong(long l)
    {
        ChatMessageDispatcher chatmessagedispatcher;
        chatmessagedispatcher = getActiveController();
        if(chatmessagedispatcher != null)
            chatmessagedispatcher.updateTimestamp(l);
    }

    public final synchronized void forwardDispose()
    {
        ChatMessageDispatcher chatmessagedispatcher;
        chatmessagedispatcher = getActiveController();
        if(chatmessagedispatcher != null)
            chatmessagedispatcher.onViewRecycled();
    }

    /**
     * Progress goes only to the send side and sender updates only to the receive side, each judged
     * by the last bound message.
     */
    public final void updateProgress(long l, long l1)
    {
        if(isSelfChat() && cxItem != null)
            cxItem.updateProgress(l, l1);
    }

    public final void updateStatus(String s)
    {
        if(!isSelfChat() && contentItem != null)
            contentItem.bindSender(s);
    }

    public final void forwardText(String s)
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        MessageBalloonHolder2 messageballoonholder2;
        if(chatmessagedispatcher != null)
        {
            messageballoonholder2 = chatmessagedispatcher.getDelegate();
            if(messageballoonholder2 != null)
                messageballoonholder2.setFileName(s);
        }
    }

    public final void forwardInt(int i)
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        MessageBalloonHolder2 messageballoonholder2;
        if(chatmessagedispatcher != null)
        {
            messageballoonholder2 = chatmessagedispatcher.getDelegate();
            if(messageballoonholder2 != null)
                messageballoonholder2.setCount(i);
        }
    }

    /**
     * Expands the delegate when it is an ExpandableBalloonViewHolder; other delegates are left
     * alone.
     */
    public final void pauseMedia()
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        if(chatmessagedispatcher != null)
        {
            MessageBalloonHolder2 messageballoonholder2 = chatmessagedispatcher.getDelegate();
            if(messageballoonholder2 instanceof ExpandableBalloonViewHolder)
                ((ExpandableBalloonViewHolder)messageballoonholder2).expand();
        }
    }

    /**
     * Returns true only when the delegate is an ExpandableBalloonViewHolder that reports itself
     * expandable.
     */
    public final boolean isCxPlaying()
    {
        ChatMessageDispatcher chatmessagedispatcher = getActiveController();
        if(chatmessagedispatcher != null)
        {
            MessageBalloonHolder2 messageballoonholder2 = chatmessagedispatcher.getDelegate();
            boolean flag;
            if((messageballoonholder2 instanceof ExpandableBalloonViewHolder) && ((ExpandableBalloonViewHolder)messageballoonholder2).isExpandable())
                flag = true;
            else
                flag = false;
            if(flag)
                return true;
        }
        return false;
    }

    public final ChatHistoryMode getMessageTarget()
    {
        return mode;
    }

    public final boolean isReadOnly()
    {
        return readOnly;
    }

    /**
     * Returns null when the last bound message is not displayable, as after bind showed the
     * notice. Otherwise it returns the holder for the message's side, which may itself still be
     * null.
     */
    private ChatMessageDispatcher getActiveController()
    {
        if(!message.isDisplayable())
            return null;
        if(isSelfChat())
            return cxItem;
        else
            return contentItem;
    }

    private boolean isSelfChat()
    {
        return !message.isSentByOther(selfMid);
    }
}
