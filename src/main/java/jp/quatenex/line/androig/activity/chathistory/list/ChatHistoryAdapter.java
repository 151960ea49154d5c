/*
 * Serves a chat's message history to a list view by binding each row from the cursor held in a
 * ChatHistoryCallback. Loading goes through ChatHistoryLoader, whose background tasks hand a
 * finished history back through setHistoryData followed by notifyDataSetChanged. getView binds
 * rows and also starts page loads in either direction as rows near the loaded edges are bound, so
 * scrolling drives paging. The adapter owns the current callback: replacing it or reloading the
 * theme releases the old one. Skin, theme and message listener are read at bind time, so they
 * should be set before rows are drawn.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCursorColumns;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryListController;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryListener;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryState;
import jp.quatenex.line.androig.activity.chathistory.UserMessageBinder;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageActionListener;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageCursorAccessor;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.SkinId;

import unnamed.ChatHistoryMode;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ChatRoomSettings;
import unnamed.Contact2;
import unnamed.NeloLogger;

public final class ChatHistoryAdapter extends BaseAdapter
{
    /**
     * Static, so it is shared by all adapters; it is only ever set to true, so getItem's warning
     * is logged at most once per process.
     */
    private static boolean getItemWarned = false;
    final ChatHistoryActivity activity;
    final ChatHistoryListController listController;
    /**
     * Reads message fields from cursor rows; getView uses it for every row that is not special.
     */
    public final MessageCursorAccessor messageBinder;
    /**
     * The history currently shown; null until a load finishes or after a release, in which case
     * getCount reports 0.
     */
    ChatHistoryCallback historyData;
    private SkinId skinId;
    private ThemeManager themeManager;
    private final String chatId;
    /**
     * Read once here, so later changes to the font setting do not reach an adapter that already
     * exists.
     */
    private final int chatFontSize;
    private final ChatHistoryLoader loader;
    private MessageActionListener messageListener;

    /**
     * Starts with the default skin and the current theme singleton; the loader and the cursor
     * column reader both hold this adapter.
     */
    public ChatHistoryAdapter(ChatHistoryActivity paramChatHistoryActivity, String paramString, ChatHistoryListController paramChatHistoryListController)
    {
        this.activity = paramChatHistoryActivity;
        this.chatId = paramString;
        this.listController = paramChatHistoryListController;
        this.themeManager = ThemeManager.getInstance();
        this.skinId = SkinId.DEFAULT_SKIN;
        this.loader = new ChatHistoryLoader(this);
        this.messageBinder = new ChatHistoryCursorColumns(this);
        this.chatFontSize = ChatRoomSettings.getChatFontSize().getCode();
    }

    /**
     * Passing the callback already held does nothing, while a different one releases the old
     * callback first so its resources are freed before the swap.
     */
    public final void setHistoryData(ChatHistoryCallback paramChatHistoryCallback)
    {
        if (this.historyData != paramChatHistoryCallback)
        {
            releaseHistoryData();
            this.historyData = paramChatHistoryCallback;
        }
    }

    /**
     * If the new callback is for another chat, an initial load starts with the request from the
     * screen state, and nothing happens when there is no state. If it is the same chat and data is
     * held, the new room and contact info are merged into the held callback, typing status is
     * cleared and a refresh is anchored at position paramInt.
     */
    public final void loadChatRoom(ChatRoomInfo paramChatRoomInfo, Contact2 paramContact, boolean paramBoolean, int paramInt, ChatHistoryListener paramListener)
    {
        ChatHistoryCallback localChatHistoryCallback = new ChatHistoryCallback(paramChatRoomInfo, paramContact, paramListener);
        if (!localChatHistoryCallback.isSameChat(this.historyData))
        {
            ChatHistoryState localChatHistoryState = ChatHistoryContext.getState();
            if (localChatHistoryState != null)
                this.loader.loadInitial(localChatHistoryCallback, localChatHistoryState.getRequest());
        }
        else if (this.historyData != null)
        {
            this.historyData.merge(localChatHistoryCallback);
            this.historyData.setTypingStatus(null);
            refresh(this.historyData, paramBoolean, paramInt);
        }
    }

    public final void refresh(ChatHistoryCallback paramChatHistoryData, boolean paramBoolean, int paramInt)
    {
        // A null history is ignored, so a refresh before the first load does nothing.
        if (paramChatHistoryData != null)
            this.loader.refresh(paramChatHistoryData, paramBoolean, paramInt);
    }

    public final void movePage()
    {
        if (this.historyData != null)
            this.loader.movePage(this.historyData);
    }

    public final boolean isLoading()
    {
        return this.loader.isLoading();
    }

    public final void cancelLoading()
    {
        this.loader.cancel();
    }

    /** A full page is shown, so older messages may be left to load. */
    public final boolean canLoadOlder()
    {
        // Passes index 1 when hasMessages is true, matching getView, which then shows a system row
        // at position 0 ahead of the first message.
        return (this.historyData != null) && (!this.loader.isLoading()) && (this.historyData.getItemCount() > 0) && (this.historyData.needsRefreshBefore(this.historyData.hasMessages() ? 1 : 0));
    }

    public final void loadOlder()
    {
        if (this.historyData != null)
            this.loader.loadNextPage(this.historyData, this.historyData.getMessageIdAt(0));
    }

    /** Loads the page of the message and marks it to blink once shown. */
    public final void jumpToMessage(long messageId)
    {
        if (this.historyData != null)
        {
            // The blink target is set before the load starts, so it is already in place when the
            // loaded page is bound.
            this.historyData.setBlinkTarget(messageId);
            this.loader.loadAroundMessage(this.historyData, messageId);
        }
    }

    public final ChatHistoryCallback getHistoryData()
    {
        return this.historyData;
    }

    private void releaseHistoryData()
    {
        if (this.historyData != null)
        {
            this.historyData.release();
            this.historyData = null;
        }
    }

    /**
     * Only stores the skin without notifying the list, so rows already shown keep the old skin
     * until they are bound again.
     */
    public final void setSettings(SkinId paramSkinId)
    {
        this.skinId = paramSkinId;
    }

    public final void setMessageListener(MessageActionListener paramMessageActionListener)
    {
        this.messageListener = paramMessageActionListener;
    }

    @Override
    public final int getCount()
    {
        return this.historyData == null ? 0 : this.historyData.getItemCount();
    }

    @Override
    public final Object getItem(int paramInt)
    {
        // Rows are bound straight from the cursor, so an unexpected call is reported once
        if (!getItemWarned)
        {
            NeloLogger.logWarning(null, "ChatHistoryCursorAdapter", new StringBuilder("ChatHistoryCursorAdapter.getItem was invoked. myLooperIsMain=").append(Looper.myLooper() == Looper.getMainLooper()).toString(), "ChatHistoryCursorAdapter.getItem(int)");
            getItemWarned = true;
        }
        return null;
    }

    @Override
    public final long getItemId(int paramInt)
    {
        // The position doubles as the id, so ids shift whenever rows are added or removed.
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // A recycled row carries its MessageItemController as its tag; any other tag, or no view
        // at all, means a new controller.
        Object localTag;
        if (paramView != null)
            localTag = paramView.getTag();
        else
            localTag = null;
        MessageItemController localMessageItemController;
        if (localTag instanceof MessageItemController)
            localMessageItemController = (MessageItemController) localTag;
        else
            localMessageItemController = null;
        ChatHistoryMode localChatHistoryMode;
        // With no history loaded, the INVALID mode is used, so a controller built for a real mode
        // is not reused.
        if (this.historyData != null)
            localChatHistoryMode = this.historyData.getState().getMode();
        else
            localChatHistoryMode = ChatHistoryMode.INVALID;
        boolean historyVisible = ChatHistoryContext.isHistoryVisible();
        // A recycled row is only reused while it was built for the same mode and visibility
        if ((localMessageItemController == null) || (!localMessageItemController.getMessageTarget().equals(localChatHistoryMode)) || (localMessageItemController.isReadOnly() != historyVisible) || (localChatHistoryMode.isCacheable()))
            localMessageItemController = new MessageItemController(this.activity, this.chatId, this.messageListener, localChatHistoryMode, historyVisible);
        // Tagging the view lets the next getView call for this recycled view find the controller
        // again.
        localMessageItemController.getView().setTag(localMessageItemController);
        // With no data or an empty history, the controller's view is returned without binding.
        if ((this.historyData != null) && (!this.historyData.isEmpty()))
        {
            Contact2 localContact = this.historyData.getContact();
            boolean loading = this.historyData.isLoading();
            // Position 0 becomes the system row only while no load is running and the history has
            // messages; during a load it is bound like any other row.
            if ((paramInt == 0) && (!loading) && (this.historyData.hasMessages()))
            {
                localMessageItemController.bindSystemMessage(localContact, this.themeManager);
            }
            else
            {
                // Special rows have no cursor row and are bound from the message's sender; other
                // rows move the shared cursor to the row's cursor position first.
                boolean special = this.historyData.isSpecial(paramInt);
                Cursor localCursor;
                if (special)
                    localCursor = null;
                else
                    localCursor = this.historyData.getCursor();
                if (!special)
                {
                    // Without a cursor the row is returned unbound.
                    if (localCursor == null)
                        return localMessageItemController.getView();
                    localCursor.moveToPosition(this.historyData.getCursorPosition(paramInt));
                }
                ChatMessage localChatMessage = this.historyData.getMessage(paramInt);
                MessageCursorAccessor localAccessor;
                if (this.historyData.isSpecial(paramInt))
                {
                    Message2 localMessage2 = localChatMessage.getSender();
                    // A special row whose message has no sender is returned unbound.
                    if (localMessage2 == null)
                        return localMessageItemController.getView();
                    localAccessor = new UserMessageBinder(localMessage2, this);
                }
                else
                {
                    localAccessor = this.messageBinder;
                }
                // The label is set only where hasDateLabel says one belongs; null clears a label
                // left from a recycled row.
                localMessageItemController.setDateLabel(paramInt, this.historyData.hasDateLabel(paramInt, localCursor, localAccessor) ? localAccessor.getDate(localCursor) : null);
                // Special rows never show the read receipt, and cursor rows show it only when
                // their server id is selected.
                localMessageItemController.setReadReceiptVisible((!special) && (this.historyData.isSelected(localChatMessage.getServerId())));
                localMessageItemController.bind(this.historyData.getChatRoom(), localCursor, localAccessor, localContact, this.historyData, localChatMessage, this.chatFontSize, this.themeManager, this.skinId);
                // Only the last row gets bottom spacing; with 10 rows that is position 9.
                localMessageItemController.setBottomSpacing(paramInt == getCount() - 1);
                // The bound row's timestamp becomes the anchor for any page load this bind starts.
                long l1 = localAccessor.getTimestamp(localCursor);
                long l2 = System.currentTimeMillis();
                // At most one load starts per bind: the next page when the row needs a refresh
                // before it and the policy says one is due, or otherwise the previous page when it
                // needs one after it and the policy has expired. Each start cancels the load still
                // running.
                if ((this.historyData.needsRefreshBefore(paramInt)) && (this.historyData.getRefreshPolicy().isRefreshDue(l2)))
                {
                    if (this.historyData != null)
                        this.loader.loadNextPage(this.historyData, l1);
                }
                else if ((this.historyData.needsRefreshAfter(paramInt)) && (this.historyData.getRefreshPolicy().isExpired(l2)) && (this.historyData != null))
                {
                    this.loader.loadPrevPage(this.historyData, l1);
                }
                MessageType localMessageType = MessageViewTypeResolver.getMessageType(localCursor, localAccessor);
                // Binding an image row opens the activity's gallery when it is not already open.
                if ((!this.activity.isGalleryOpened()) && (localMessageType == MessageType.IMAGE))
                    this.activity.openGallery();
            }
        }
        return localMessageItemController.getView();
    }

    @Override
    public final boolean isEnabled(int paramInt)
    {
        // Every row reports itself disabled, so the list's own item click and selection handling
        // does not apply to these rows.
        return false;
    }

    public final void removeItem(int paramInt)
    {
        if (this.historyData != null)
            this.historyData.removeItem(paramInt);
    }

    public final void updateItem(int paramInt, ChatMessage paramChatMessage)
    {
        if (this.historyData != null)
            this.historyData.updateItem(paramInt, paramChatMessage);
    }

    public final void setTheme(ThemeManager paramThemeManager)
    {
        // The list is redrawn only when the theme differs from the one held.
        if (!this.themeManager.equals(paramThemeManager))
        {
            this.themeManager = paramThemeManager;
            notifyDataSetChanged();
        }
    }

    public final void reloadTheme()
    {
        // Dropping the history makes getCount return 0, so the list is empty until a new load
        // calls setHistoryData.
        this.themeManager = ThemeManager.getInstance();
        releaseHistoryData();
        notifyDataSetChanged();
    }
}
