/*
 * Binds one chat's message list view to its adapter and keeps the list, the headers and the typing
 * status in step with the chat. The constructor wires the view's touch, scroll, recycle and
 * hierarchy listeners. loadChatRoom hands new data to the adapter, then applies headers and the
 * typing listener on the main thread. start and stop tie the typing listener and the list event
 * handler to the screen's lifecycle. release sets a detached flag, after which most list
 * operations do nothing. A volatile pending flag links beginRefresh or markChanged to a later
 * applyRefresh, which reloads only once history data exists.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryAdapter;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryListView;
import jp.quatenex.line.androig.activity.chathistory.list.ListEventHandler;
import jp.quatenex.line.androig.activity.chathistory.list.LoadType;
import jp.quatenex.line.androig.activity.chathistory.list.RoomHeaderView;
import jp.quatenex.line.androig.activity.chathistory.list.SpammerWarningView;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageActionListener;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.util.AppUtils;

import unnamed.ActivityUtils;
import unnamed.ChatHistory;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.IndexedItem;
import unnamed.IntHolder;
import unnamed.InvitationUtils;
import unnamed.OfficialAccountThemeEvent;
import unnamed.SettingsStore;
import unnamed.TypingStatusEvent;
import unnamed.TypingStatusListener;
import unnamed.TypingStatusManager;
import unnamed.UnreadMarkJumpEvent;

public final class ChatHistoryListController implements TypingStatusListener
{
    /**
     * Static, so every controller shares this one counter. It counts unforced scrollToMessage
     * calls, and the row scan runs on every tenth one.
     */
    private static int scrollCheckCount;
    /**
     * Package-visible so the listeners can reach the activity's event bus and its video message
     * host.
     */
    final ChatHistoryActivity _activity;
    /**
     * Inflated from its stub on the first showEmptyView that gets that far, then kept and only
     * toggled.
     */
    View emptyView;
    /**
     * Last mode passed to setScrollMode, kept so that a notice view created later can be collapsed
     * to match.
     */
    int scrollMode;
    private final ViewGroup _container;
    private final ChatHistoryListView _listView;
    /**
     * The same task instance is executed for every stored-message event.
     */
    private final AdapterRefreshTask _refreshTask;
    private final ChatHistoryAdapter _adapter;
    /**
     * Scroll state and direction, written by the scroll listener and read by the recycle listener,
     * scrollToMessage callers and isReady.
     */
    private final ChatHistoryCallback _scrollTracker;
    private RoomHeaderView _roomHeaderView;
    private SpammerWarningView _groupHeaderView;
    private ChatNoticeView _noticeView;
    private ListEventHandler _listEventHandler;
    /**
     * Set by release. Once true, the guarded refresh, paging and row methods return without
     * touching the list.
     */
    private boolean _detached;
    /**
     * The chat id and the one-on-one flag come from the last applyChatData call that had room
     * info. start uses them to register the typing listener again.
     */
    private String _chatId;
    private boolean _oneOnOne;
    /**
     * -1 means the reject-non-friend setting has not been read since start. The first TYPING event
     * stores 1 when the setting is on and 0 when it is off.
     */
    private int _typingState;
    /** A change to the shown messages was recorded and the list has not been reloaded since. */
    private volatile boolean _pendingUpdate;

    static
    {
        scrollCheckCount = 0;
    }

    public ChatHistoryListController(ChatHistoryActivity chatHistoryActivity, String chatId, ViewGroup container)
    {
        scrollMode = 0;
        _oneOnOne = false;
        _typingState = -1;
        _activity = chatHistoryActivity;
        _container = container;
        // The trailing byte only selects the package-visible constructor; its value is ignored.
        _refreshTask = new AdapterRefreshTask(this, (byte)0);
        
        _listView = (ChatHistoryListView)container.findViewById(R.id.square_history_message_list);
        _adapter = new ChatHistoryAdapter(chatHistoryActivity, chatId, this);
        _scrollTracker = new ChatHistoryCallback();
        
        _listView.setAdapter(_adapter);
        _listView.setFocusable(false);
        // Each of these listeners keeps a reference back to this controller. The hierarchy
        // listener takes none, since it works only on the rows' tags.
        _listView.setOnTouchListener(new ListTouchListener(this, (byte)0));
        _listView.setOnScrollListener(new ListScrollListener(this, (byte)0));
        _listView.setRecyclerListener(new ListRecycleListener(this, (byte)0));
        _listView.setOnHierarchyChangeListener(new ChildViewChangeListener((byte)0));
        _listView.setEventBus(chatHistoryActivity.getEventBus());
        // The list event handler is built here but joins the event bus only in start.
        _listEventHandler = new ListEventHandler(chatHistoryActivity, _adapter, _listView);
    }

    /**
     * Passes the list's current at-bottom state and first visible position to the adapter along
     * with the new data. applyChatData creates and updates header views, so it runs inline only on
     * the main looper and is otherwise posted to the given handler. The handler must therefore be
     * non-null when this is called off the main thread.
     */
    public final void loadChatRoom(ChatRoomInfo chatRoomInfo, Contact2 contact, ChatHistoryListener callback, Handler handler)
    {
        _adapter.loadChatRoom(chatRoomInfo, contact, _listView.isAtBottom(), _listView.getFirstVisiblePosition(), callback);
        
        if (Looper.myLooper() == Looper.getMainLooper())
            applyChatData(chatRoomInfo, contact);
        else
            handler.post(new ChatHistoryUpdateRunnable(this, chatRoomInfo, contact));
    }

    final void applyChatData(ChatRoomInfo chatRoomInfo, Contact2 contact)
    {
        // The headers and the notice follow the context's current state, not the room info passed
        // in.
        onSessionChanged(ChatHistoryContext.getState());
        
        ChatHistoryState chatState = ChatHistoryContext.getState();
        // 1 when the chat is a group with an invitation, else 0. A missing state or any other chat
        // type also gives 0.
        int chatType = 0;
        if (chatState != null && chatState.getChatType() == ChatType.GROUP)
            chatType = InvitationUtils.hasInvitation(chatState.getChatId())?1:0;
        
        if (chatType != 0)
        {
            if (chatState != null)
            {
                // The warning view is built once, for the chat id current at that moment, and
                // reused by later calls.
                if (_groupHeaderView == null)
                {
                    String chatId = chatState.getChatId();
                    LayoutInflater layoutinflater = (LayoutInflater)ApplicationHolder.getApplication().getSystemService("layout_inflater");
                    _groupHeaderView = new SpammerWarningView(_activity, layoutinflater, _container, chatId);
                }
                _groupHeaderView.updateFriends(true);
            }
        }
        else
        {
            // Without an invitation, an existing warning view is updated with false; none is
            // created.
            if (_groupHeaderView != null)
             _groupHeaderView.updateFriends(false);
        }
        // With null room info, the chat id, the one-on-one flag and the typing listener
        // registration all stay as they were.
        if (chatRoomInfo != null)
        {
            _chatId = chatRoomInfo.getChatId();
            _oneOnOne = chatRoomInfo.getChatType() == ChatType.SINGLE;
            // A single chat counts as one-on-one only with a known partner who is not blocked.
            if (_oneOnOne)
                _oneOnOne = contact != null && !contact.isBlocked();
            
            // The old registration is removed on every call; a new one is added only for a
            // one-on-one chat that has an id.
            TypingStatusManager.getInstance().removeListener(this);
            if (_oneOnOne && _chatId != null)
                TypingStatusManager.getInstance().addListener(this, _chatId);
        }
    }

    /**
     * A null state hides the header but leaves the notice as it is. In a single chat the notice
     * shows for a buddy partner and hides for a non-buddy or missing one; other chat types leave
     * the notice alone.
     */
    public final void onSessionChanged(ChatHistoryState chatState)
    {
        if (chatState == null)
            hideHeader();
        else
        {
            ChatType chatType = chatState.getChatType();
            if (chatType == ChatType.SINGLE)
            {
                Contact2 contact = chatState.partner;
                if (contact != null)
                {
                    if (!contact.isBuddy())
                    {
                        hideNotice();
                    } else
                    {
                        String mid = contact.getMid();
                        if (_noticeView == null)
                        {
                            // A notice created here takes the stored scroll mode, so it starts
                            // collapsed if the list was already in mode 1 or 3.
                            _noticeView = new ChatNoticeView(_container);
                            if (scrollMode != 0)
                                setScrollMode(scrollMode);
                        }
                        _noticeView.show(mid);
                    }
                } else
                {
                    hideNotice();
                }
            }
            // The header shows in a single chat when the partner is active and in a room when its
            // other member is. Active here means, per ChatHistoryState, that contact.isActive()
            // returned false. For other or unknown types the header never shows.
            boolean showHeader;
            if (chatType != null)
            {
                switch (chatType)
                {
                    case SINGLE:
                        showHeader = chatState.isPartnerActive();
                        break;
                    case ROOM:
                        showHeader = chatState.hasOtherMember();
                        break;
                    default:
                        showHeader = false;
                        break;
                }
            } else
            {
                showHeader = false;
            }
            if (!showHeader)
            {
                hideHeader();
            } else
            {
                // Built on first need and reused; later states only update it.
                if (_roomHeaderView == null)
                {
                    android.view.LayoutInflater layoutinflater = (android.view.LayoutInflater)ApplicationHolder.getApplication().getSystemService("layout_inflater");
                    _roomHeaderView = new RoomHeaderView(_activity, layoutinflater, _container);
                }
                _roomHeaderView.update(chatState);
            }
        }
    }

    /**
     * Called when the screen stops: listeners are removed.
     */
    public final void stop()
    {
        if (_noticeView != null)
            _noticeView.onPause();
        
        TypingStatusManager.getInstance().removeListener(this);
        
        _activity.getEventBus().unregister(_listEventHandler);
    }

    /**
     * Called when the screen starts: the typing listener and the list events are registered.
     */
    public final void start()
    {
        if (_noticeView != null)
            _noticeView.onResume();
        
        // Only a chat last found to be one-on-one registers again, using the id stored by
        // applyChatData.
        if (_oneOnOne)
        {
            TypingStatusManager.getInstance().removeListener(this);
                if (_chatId != null)
                    TypingStatusManager.getInstance().addListener(this, _chatId);
        }
        
        // Forces the next TYPING event to read the reject setting again, so a change made while
        // the screen was stopped is seen.
        _typingState = -1;
        _activity.getEventBus().register(_listEventHandler);
    }

    /**
     * Marks the controller detached first, so guarded calls made during or after teardown do
     * nothing. It then pauses each attached row's message controller and detaches the adapter from
     * the list. Finally it has the adapter reload its theme and destroys the notice view if one
     * exists.
     */
    public final void release()
    {
        _detached = true;
        for (int i=0; i < _listView.getChildCount(); ++i)
        {
            View view = _listView.getChildAt(i);
            if (view != null && (view.getTag() instanceof MessageItemController))
                ((MessageItemController)view.getTag()).onPause();
        }
        _listView.setAdapter(null);
        _adapter.reloadTheme();
        if (_noticeView != null)
            _noticeView.onDestroy();
    }

    /**
     * Modes 1 and 3 collapse the notice and every other value expands it. The mode is stored even
     * with no notice, so a notice built later can adopt it.
     */
    public final void setScrollMode(int i)
    {
        scrollMode = i;
        if (_noticeView != null)
            switch (i)
            {
                case 1:
                case 3:
                    _noticeView.setCollapsed(true);
                    break;
                default:
                    _noticeView.setCollapsed(false);
                    break;
            }
    }

    public final void onModelUpdated(SkinId skinId)
    {
        _adapter.setSettings(skinId);
    }

    final ChatHistoryCallback getScrollTracker()
    {
        return _scrollTracker;
    }

    public final void onMessageEvent(MessageActionListener messageactionlistener)
    {
        _adapter.setMessageListener(messageactionlistener);
    }

    /**
     * Reloads the adapter's current history data, passing where the list sits now; does nothing
     * after release.
     */
    public final void refreshItems()
    {
        if (!_detached)
            _adapter.refresh(_adapter.getHistoryData(), _listView.isAtBottom(), _listView.getFirstVisiblePosition());
    }

    public final void resetAdapter()
    {
        if (!_detached)
            _adapter.movePage();
    }

    public final void clearAdapterState()
    {
        _adapter.reloadTheme();
    }

    /**
     * True only while the list sits at its bottom and the scroll tracker reports idle.
     */
    public final boolean isReady()
    {
        return _listView.isAtBottom() && _scrollTracker.isIdle();
    }

    public final void unlockList()
    {
        _listView.setStickToBottom(false);
    }

    /**
     * Hands the text to every attached row that carries a message controller; rows of other kinds
     * are skipped.
     */
    public final void markMessages(String text)
    {
        if (!_detached)
            for (int i=0; i < _listView.getChildCount(); ++i)
            {
                View view = _listView.getChildAt(i);
                if (view.getTag() instanceof MessageItemController)
                    ((MessageItemController)view.getTag()).forwardText(text);
            }
    }

    /**
     * Matches rows by String.valueOf of their room state's server id, and updates every matching
     * row. A null or empty id, or a detached controller, does nothing.
     */
    public final void refreshMessageById(String messageId)
    {
        if (!_detached && !TextUtils.isEmpty(messageId))
            for (int i=0; i < _listView.getChildCount(); ++i)
            {
                View view = _listView.getChildAt(i);
                if (view.getTag() instanceof MessageItemController)
                {
                    MessageItemController messageitemcontroller = (MessageItemController)view.getTag();
                    if (String.valueOf(messageitemcontroller.getRoomState().getServerId()).equals(messageId))
                        messageitemcontroller.updateStatus(messageId);
                }
            }
    }

    /**
     * Returns the first row whose room state's message id equals the given value. A null id or no
     * match gives null, and the detached flag is not checked.
     */
    public final MessageItemController findMessageById(Long messageId)
    {
        if (messageId == null)
            return null;
        for (int i = 0; i < _listView.getCount(); i++)
        {
            View view = _listView.getChildAt(i);
            if (view != null && (view.getTag() instanceof MessageItemController))
            {
                MessageItemController messageitemcontroller = (MessageItemController)view.getTag();
                if (messageitemcontroller.getRoomState().getMessageId() == messageId.longValue())
                    return messageitemcontroller;
            }
        }

        return null;
    }

    @Subscribe(com.linecorp.rxeventbus.SubscriberType.MAIN)
    public final void onUnstoredSendMessageCreated(IndexedItem indexeditem)
    {
        // Puts the unsaved outgoing item at its index and redraws. The list sticks to its bottom
        // only when that item is rich and is released from the bottom otherwise.
        _adapter.updateItem(indexeditem.getIndex(), indexeditem.getItem());
        _adapter.notifyDataSetChanged();
        _listView.setStickToBottom(indexeditem.getItem().isRich());
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onListViewVisiblePositionJumpedToUnreadMark(UnreadMarkJumpEvent event)
    {
        // Clears the unread mark once the list has jumped to it, then redraws; with no history
        // data nothing changes.
        jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback historyData = _adapter.getHistoryData();
        if (historyData != null)
        {
            historyData.clearUnreadMark();
            _adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Runs as a background subscriber. It drops the placeholder row at the given index, then the
     * refresh task calls refreshAdapter to redraw.
     */
    @Subscribe(SubscriberType.BACKGROUND)
    public final void onUnstoredSendMessageStored(IntHolder intholder)
    {
        _adapter.removeItem(intholder.getValue());
        _refreshTask.execute();
    }
    
    @Subscribe(SubscriberType.MAIN)
    public final void onOfficialAccountThemeUpdated(OfficialAccountThemeEvent themeEvent)
    {
        _adapter.setTheme(themeEvent.getTheme());
    }

    public final void refreshAdapter()
    {
        _adapter.notifyDataSetChanged();
    }

    /**
     * Returns at once, without counting, when the partner is a buddy and either autoplay is on or
     * the partner has a pending change. Otherwise a forced call, or every tenth unforced one,
     * resets the shared counter and scans rows for one whose controller reports isCxPlaying. The
     * scan runs forward from the top or backward from the bottom and stops at the first hit; other
     * calls only raise the counter.
     */
    public final void scrollToMessage(boolean force, boolean forward)
    {
        Contact2 contact = ChatHistoryContext.getPartner();
        if ((contact == null ? false : contact.isBuddy()) && (AppUtils.isAutoPlayEnabled() || contact.hasPendingChange()))
            return;
        
        // Example: from 0, calls one to nine raise the counter to 9. The tenth call sees 9 % 10 =
        // 9, scans, and resets it to 0.
        if (force || scrollCheckCount % 10 >= 9)
        {
            scrollCheckCount = 0;
            if(forward)
            {
                for (int i = 0; i < _listView.getCount(); i++)
                {
                    if (isItemUnread(i))
                        return;
                }
            } else {
                for (int i = _listView.getCount() -1; i >= 0; i--)
                {
                    if (isItemUnread(i))
                    {
                        return;
                    }
                }
            }
        }else
        {
            scrollCheckCount++;
        }
    }

    /**
     * True when the child at that index carries a message controller whose isCxPlaying reports
     * true; an index with no child gives false.
     */
    private boolean isItemUnread(int i)
    {
        View view = _listView.getChildAt(i);
        return view != null && (view.getTag() instanceof MessageItemController) && ((MessageItemController)view.getTag()).isCxPlaying();
    }

    /**
     * Static so the recycle listener can pause a recycled row's media without a controller; null
     * is ignored.
     */
    public static void recycleMessage(MessageItemController messageitemcontroller)
    {
        if (messageitemcontroller != null)
            messageitemcontroller.pauseMedia();
    }

    /**
     * Walks indexes from the last down to 0 and pauses media in each child that carries a message
     * controller; indexes without a child are skipped.
     */
    public final void pauseMediaAll()
    {
        for (int i = _listView.getCount() - 1; i >= 0; i--)
        {
            View view;
            if ((view = _listView.getChildAt(i)) != null)
            {
                Object tag = view.getTag();
                MessageItemController messageitemcontroller = null;
                if ((tag instanceof MessageItemController))
                {
                    messageitemcontroller = (MessageItemController)view.getTag();
                }
                if (messageitemcontroller != null)
                {
                    messageitemcontroller.pauseMedia();
                }
            }
        }
    }

    public final void setMessageListener(ChatHistoryMessageListener listener)
    {
        _adapter.setMessageListener(listener);
    }

    public final boolean isLoading()
    {
        return _adapter.isLoading();
    }

    public final void cancelLoading()
    {
        _adapter.cancelLoading();
    }

    /** The chat screen's mode changed: the rows are drawn again for it. */
    public final void updateMode()
    {
        _adapter.notifyDataSetChanged();
    }

    /** The in-memory chat list rows, which go stale once this chat has changed. */
    public final ChatHistoryCache getCache()
    {
        return ChatHistoryCache.getInstance();
    }

    /** Reloads the shown page from the database. */
    public final void reload()
    {
        refreshItems();
    }

    /** Redraws the rows without reloading them. */
    public final void invalidateList()
    {
        if (!_detached)
            _adapter.notifyDataSetChanged();
    }

    /**
     * Always false once released, whatever the adapter reports.
     */
    public final boolean canLoadPrevious()
    {
        return !_detached && _adapter.canLoadOlder();
    }

    public final void loadPrevious()
    {
        if (!_detached)
            _adapter.loadOlder();
    }

    /**
     * A refresh starts: a load still running is dropped and the change is recorded. The chat's
     * first load is kept (nothing else would show the chat); the refresh waits for it.
     */
    public final void beginRefresh()
    {
        // A null history data marks the chat's first load, which is left running.
        if (_adapter.isLoading() && _adapter.getHistoryData() != null)
            _adapter.cancelLoading();
        markChanged();
    }

    public final void applyRefresh()
    {
        // A recorded change is applied only once history data exists; until then the flag stays
        // set for a later call.
        if (hasPendingUpdate() && _adapter.getHistoryData() != null)
            applyPendingUpdate();
    }

    public final void markChanged()
    {
        _pendingUpdate = true;
    }

    public final boolean hasPendingUpdate()
    {
        return _pendingUpdate;
    }

    public final void applyPendingUpdate()
    {
        // The flag is cleared before reloading, so a markChanged that arrives during the reload
        // stays recorded.
        _pendingUpdate = false;
        refreshItems();
    }

    /** Leaves the selection mode, dropping the selected messages. */
    public final void cancelSelection()
    {
        if (_listView.getSelection().isActive())
            _activity.applyListMode(unnamed.ChatHistoryMode.INVALID);
    }

    /** Redraws the visible rows of messages sent by the member, e.g. after a profile change. */
    public final void refreshMember(String mid)
    {
        // One visible row from that member is enough for a single full redraw. No such row, a null
        // or empty mid, or a detached controller leaves the list as it is.
        if (_detached || TextUtils.isEmpty(mid))
            return;
        for (int i = 0; i < _listView.getChildCount(); i++)
        {
            View view = _listView.getChildAt(i);
            if (view != null && (view.getTag() instanceof MessageItemController))
            {
                MessageItemController controller = (MessageItemController)view.getTag();
                if (mid.equals(controller.getRoomState().getSenderMid()))
                {
                    _adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /** The member's profile changed: the header and the rows follow it. */
    public final void updateMember(String mid)
    {
        // The header is redrawn only if one has been built, from the context's current state; the
        // rows are redrawn unless the controller is detached.
        if (_roomHeaderView != null)
            _roomHeaderView.update(ChatHistoryContext.getState());
        invalidateList();
    }

    public final ChatHistoryListView getListView()
    {
        return _listView;
    }

    public final ChatHistoryAdapter getAdapter()
    {
        return _adapter;
    }

    public final jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback getCurrentItem()
    {
        return _adapter.getHistoryData();
    }

    /**
     * Shows nothing when the context disables the empty view. The stub is inflated once and the
     * result kept, because an inflated ViewStub leaves the hierarchy. While the activity is
     * finishing, nothing is inflated or shown.
     */
    public final void showEmptyView()
    {
        if (!ChatHistoryContext.isEmptyViewEnabled())
            return;
        if (emptyView == null)
        {
            if (!ActivityUtils.isFinishing(_activity))
                emptyView = ((ViewStub)_container.getRootView().findViewById(R.id.square_history_empty_view_stub)).inflate();
            else
                return;
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyView()
    {
        // Only a visible empty view is hidden; a missing or already hidden one is left alone.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE)
            emptyView.setVisibility(View.GONE);
    }

    private void hideHeader()
    {
        if (_roomHeaderView != null)
            _roomHeaderView.hide();
    }

    final void hideNotice()
    {
        if (_noticeView != null)
            _noticeView.hide();
    }

    @Override
    public final void onTypingStatusChanged(TypingStatusEvent typingstatusevent)
    {
        // Only TYPING events consult the reject-non-friend setting, which is read once after start
        // into _typingState. Any status is then handed to the history data and the rows redrawn,
        // if data has loaded.
        switch (typingstatusevent.status)
        {
            case TYPING:
                if (_typingState == -1)
                    if (SettingsStore.getInstance().getBoolean(SettingKey.APP_REJECT_NOT_FRIEND_MESSAGES, false))
                        _typingState = 1;
                    else
                        _typingState = 0;
                if (_typingState == 1)
                {
                    Contact2 contact = ChatHistoryContext.getState().partner;
                    if (contact != null && !contact.isBuddy())
                    {
                        contact.isActive();
                    }
                }
                break;
            default:
                break;
        }
        if (_adapter.getHistoryData() != null)
        {
            _adapter.getHistoryData().setTypingStatus(typingstatusevent.status);
            _adapter.notifyDataSetChanged();
        }
    }

    public final void restoreScrollPosition(LoadType loadtype, ChatHistory chathistory, boolean atBottom, long startId, long endId, int offset)
    {
        // A positive offset means an older page was loaded, which flips the direction passed to
        // positionOfRange; a first load (page 1 too) always looks for the chat's first unread
        // message. Its position counts the page newest first, while the rows show it oldest first;
        // not found gives row 0, or on a first load the newest row. A list that was at its bottom
        // stays there.
        boolean older = offset > 0;
        int found = chathistory.positionOfRange(startId, endId, !older || loadtype.getInitial());
        // Example with 30 rows: atBottom gives 29, and not found on a first load also gives 29.
        // Not found on a later load gives 0, and found at 4 gives the history data's cursor
        // position for 4.
        int position = atBottom || found < 0 && loadtype.getInitial() ? _adapter.getCount() - 1 : found < 0 ? 0 : _adapter.getHistoryData().getCursorPosition(found);
        // The first message of the loaded history decides the rich flag passed along with the
        // scroll.
        ChatMessage firstMessage = chathistory.getMessage(0);
        _listView.scrollToPosition(loadtype, position, firstMessage.isRich());
    }

}
