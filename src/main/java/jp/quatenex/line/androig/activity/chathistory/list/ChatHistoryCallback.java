package jp.quatenex.line.androig.activity.chathistory.list;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryListener;
import jp.quatenex.line.androig.activity.chathistory.ChatScrollState;
import jp.quatenex.line.androig.activity.chathistory.list.msg.LinkSpanHolder;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageCursorAccessor;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.toybox.drawablefactory.AnimationOption;

import unnamed.BlockStatus;
import unnamed.ChatHistory;
import unnamed.ChatHistoryMode;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.PageWindow;
import unnamed.TypingStatus;

/**
 * What the chat history list shows for one chat: the loaded page ({@link ChatHistory}, a cursor
 * over the stored messages), the rows around it, and the state of the rows that lives only while
 * the screen is open (selection, countdowns of expiring messages, message being destroyed, parsed
 * links, rich-message scenes, pending sticker reloads).
 * <p>
 * Rows: when the page has messages and the partner is blocked or gone, row 0 is the chat's system
 * header; then one row per message of the page; then "special" rows for messages being sent that
 * are not in the cursor yet ({@link #updateItem} adds one, {@link #removeItem} drops it).
 */
public final class ChatHistoryCallback {

    /** How often the list may page while the user scrolls at an edge. */
    static final long PAGING_INTERVAL_MS = 1000L;

    /** Decides whether binding a row at an edge loads another page now. */
    public static final class RefreshPolicy {

        private long lastLoad;

        /** Older messages may be loaded now (not again within the interval). */
        public synchronized boolean isRefreshDue(long now) {
            if (now - lastLoad < PAGING_INTERVAL_MS) {
                return false;
            }
            lastLoad = now;
            return true;
        }

        /** The newer page may be loaded now: the same interval applies. */
        public synchronized boolean isExpired(long now) {
            return isRefreshDue(now);
        }
    }

    /** The selection as the rows ask about it. */
    public final class SelectionState {

        /** The list is in a selection mode (delete, save to note). */
        public boolean isActive() {
            return selection.getMode().isSelectMode();
        }

        public boolean isSelecting() {
            return isActive();
        }

        public boolean isSelectable(MessageType type) {
            return isActive() && selection.canSelect(type);
        }

        public boolean isChecked(long messageId) {
            return selection.isSelected(messageId);
        }
    }

    private ChatRoomInfo chatRoom;

    private Contact2 contact;

    private ChatHistoryListener listener;

    private ChatHistory history;

    private volatile boolean released;

    private TypingStatus typingStatus;

    private MessageSelection selection = MessageSelection.EMPTY;

    private final SelectionState selectionState = new SelectionState();

    private final RefreshPolicy refreshPolicy = new RefreshPolicy();

    private final ChatScrollState scrollState = new ChatScrollState();

    /** Messages being sent, shown after the page until they are stored, by the send's request code. */
    private final Map<Integer, ChatMessage> specialRows = new LinkedHashMap<Integer, ChatMessage>();

    /** Request codes of sends already stored: their rows go when the next page (which holds them) is shown. */
    private final Set<Integer> storedCodes = new HashSet<Integer>();

    private long destroyingMessageId;

    private final Set<Long> destroyedIds = new HashSet<Long>();

    private final Map<Long, Long> expireTimes = new HashMap<Long, Long>();

    private final Map<Long, ObjectInfo> objectInfos = new HashMap<Long, ObjectInfo>();

    private final Map<Long, LinkSpanHolder> linkSpans = new HashMap<Long, LinkSpanHolder>();

    private final Map<Long, String> sceneNames = new HashMap<Long, String>();

    private String pendingServerMessageId;

    /** Channels (by service id) whose info was fetched for link rows. */
    private final Set<String> channelInfoLoaded = new HashSet<String>();

    /** Decoded sticker animations by message (or sticker) id, so a rebound row doesn't decode again. */
    private final Map<Long, AnimationOption> stickerAnimations = new HashMap<Long, AnimationOption>();

    /** The first unread message, where the "unread from here" mark goes; -1 for none. */
    private long unreadMarkId = -1L;

    /** The message the list points out (blinks) once, e.g. after a search; -1 for none. */
    private long blinkTargetId = -1L;

    public ChatHistoryCallback(ChatRoomInfo chatRoom, Contact2 contact, ChatHistoryListener listener) {
        this.chatRoom = chatRoom;
        this.contact = contact;
        this.listener = listener;
    }

    // ---- the chat ----

    public ChatRoomInfo getChatRoom() {
        return chatRoom;
    }

    /** The chat room (shrunk name of {@link #getChatRoom}). */
    public ChatRoomInfo b() {
        return chatRoom;
    }

    public String getChatId() {
        return chatRoom != null ? chatRoom.getChatId() : null;
    }

    /** The chat's id, which for a one-to-one chat is the other user's mid. */
    public String getChatMid() {
        return getChatId();
    }

    public ChatType getChatType() {
        return chatRoom != null ? chatRoom.getChatType() : null;
    }

    public Contact2 getContact() {
        return contact;
    }

    public ChatHistoryListener getListener() {
        return listener;
    }

    public boolean isSameChat(ChatHistoryCallback other) {
        return other != null && getChatId() != null && getChatId().equals(other.getChatId());
    }

    /** Takes the newer chat info of another load of the same chat. */
    public void merge(ChatHistoryCallback other) {
        if (other == null || other == this) {
            return;
        }
        if (other.chatRoom != null) {
            chatRoom = other.chatRoom;
        }
        if (other.contact != null) {
            contact = other.contact;
        }
        if (other.listener != null) {
            listener = other.listener;
        }
    }

    public void setTypingStatus(TypingStatus typingStatus) {
        this.typingStatus = typingStatus;
    }

    public TypingStatus getTypingStatus() {
        return typingStatus;
    }

    // ---- the page ----

    /** A new page is shown: rows of the old one are forgotten and its cursor closed. */
    public void setHistory(ChatHistory newHistory) {
        ChatHistory old;
        synchronized (this) {
            old = history;
            history = newHistory;
            specialRows.keySet().removeAll(storedCodes);
        }
        if (old != null && old != newHistory) {
            old.close();
        }
        if (released && newHistory != null) {
            newHistory.close();
        }
    }

    public ChatHistory getHistory() {
        return history;
    }

    public synchronized void release() {
        released = true;
        if (history != null) {
            history.close();
            history = null;
        }
    }

    public boolean isReleased() {
        return released;
    }

    /** No page yet. */
    public boolean isLoading() {
        return history == null;
    }

    /**
     * Whether the page has messages under the chat's system header: the notice that the partner
     * of a one-to-one chat is blocked or gone. Other chats have no such header.
     */
    public boolean hasMessages() {
        BlockStatus status = contact != null ? contact.getStatus() : null;
        return history != null && history.getSize() > 0
                && status != null && (status.isBlocked() || status == BlockStatus.DELETED);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    private int headerRows() {
        return !isLoading() && hasMessages() ? 1 : 0;
    }

    private int historyRows() {
        return history == null ? 0 : history.getSize();
    }

    public synchronized int getItemCount() {
        return headerRows() + historyRows() + specialRows.size();
    }

    public boolean isSpecial(int row) {
        return row >= headerRows() + historyRows();
    }

    public Cursor getCursor() {
        return history != null ? history.getCursor() : null;
    }

    /**
     * The cursor position of a message row. The page's cursor holds the newest message first and
     * the rows show the oldest first, so the first message row is the cursor's last position.
     */
    public int getCursorPosition(int row) {
        return historyRows() - 1 - (row - headerRows());
    }

    public synchronized ChatMessage getMessage(int row) {
        if (isSpecial(row)) {
            int index = row - headerRows() - historyRows();
            return index >= 0 && index < specialRows.size() ? new ArrayList<ChatMessage>(specialRows.values()).get(index) : ChatMessage.EMPTY;
        }
        if (history == null) {
            return ChatMessage.EMPTY;
        }
        ChatMessage message = history.getMessage(getCursorPosition(row));
        return message != null ? message : ChatMessage.EMPTY;
    }

    /** The message with a local id, if it is among the rows. */
    public synchronized ChatMessage findMessage(long messageId) {
        for (ChatMessage message : specialRows.values()) {
            if (message.getMessageId() == messageId) {
                return message;
            }
        }
        if (history != null) {
            for (int i = 0; i < history.getSize(); i++) {
                ChatMessage message = history.getMessage(i);
                if (message != null && message.getMessageId() == messageId) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * A message being sent (by its send's request code) was stored, so the next page shows it;
     * its row goes with that page (this may run on any thread, the rows change on the main one).
     */
    public synchronized void removeItem(int requestCode) {
        storedCodes.add(Integer.valueOf(requestCode));
    }

    /** A message being sent (by its send's request code) shows after the page until it is stored. */
    public synchronized void updateItem(int requestCode, ChatMessage message) {
        if (message != null && !storedCodes.contains(Integer.valueOf(requestCode))) {
            specialRows.put(Integer.valueOf(requestCode), message);
        }
    }

    /** The date label goes on the first message of the page and on the first of each day. */
    public boolean hasDateLabel(int row, Cursor cursor, MessageCursorAccessor accessor) {
        if (cursor == null || accessor == null) {
            return false;
        }
        if (row <= headerRows()) {
            return true;
        }
        int position = cursor.getPosition();
        Date current = accessor.getCreatedTime(cursor);
        int previous = getCursorPosition(row - 1);
        if (current == null || !cursor.moveToPosition(previous)) {
            cursor.moveToPosition(position);
            return current != null;
        }
        Date before = accessor.getCreatedTime(cursor);
        cursor.moveToPosition(position);
        return before == null || !sameDay(before, current);
    }

    private static boolean sameDay(Date a, Date b) {
        Calendar first = Calendar.getInstance();
        first.setTime(a);
        Calendar second = Calendar.getInstance();
        second.setTime(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** The page window shown; page 1 holds the newest messages. */
    public int getPageIndex() {
        return history != null && history.getWindow() != null ? history.getWindow().getPageNumber() : 1;
    }

    /** Binding the first message row of a full page loads older messages. */
    public boolean needsRefreshBefore(int row) {
        if (history == null || row != headerRows()) {
            return false;
        }
        PageWindow window = history.getWindow();
        return window != null && history.getSize() >= window.getPageSize();
    }

    /** Binding the last message row of an older page loads newer messages. */
    public boolean needsRefreshAfter(int row) {
        if (history == null || row != headerRows() + historyRows() - 1) {
            return false;
        }
        return getPageIndex() > 1;
    }

    /** The newest page is shown and loaded: nothing newer is left to load. */
    public boolean isFullyLoaded() {
        return history != null && history.isLoaded() && getPageIndex() == 1;
    }

    public long getUnreadMarkId() {
        return unreadMarkId;
    }

    public void setUnreadMarkId(long messageId) {
        this.unreadMarkId = messageId;
    }

    /** The user has seen the unread mark: it goes away. */
    public void clearUnreadMark() {
        unreadMarkId = -1L;
    }

    public RefreshPolicy getRefreshPolicy() {
        return refreshPolicy;
    }

    /**
     * The local id of the message a reload of a row keeps in view (the header row gives the oldest
     * message's). -1 without a page.
     */
    public long getMessageIdAt(int row) {
        if (history == null || history.getSize() == 0) {
            return -1L;
        }
        return history.idAt(getCursorPosition(Math.max(row, headerRows())));
    }

    // ---- selection ----

    public MessageSelection getSelection() {
        return selection;
    }

    public MessageSelection getMessageSelection() {
        return selection;
    }

    /** The selection (shrunk name of {@link #getSelection}). */
    public MessageSelection s() {
        return selection;
    }

    public MessageSelection getState() {
        return selection;
    }

    public SelectionState getSelectionState() {
        return selectionState;
    }

    public SelectionState getSelectMode() {
        return selectionState;
    }

    public SelectionState getEditState() {
        return selectionState;
    }

    /** Enters a selection mode (or leaves it with INVALID); the selection starts empty. */
    public void setMode(ChatHistoryMode mode) {
        if (mode == null || mode == ChatHistoryMode.INVALID) {
            selection = MessageSelection.EMPTY;
        } else if (selection.getMode() != mode) {
            selection = new MessageSelection(mode);
        }
    }

    /** Whether a message (by server id) is the first unread one, the row the unread mark is drawn above. */
    public boolean isSelected(long serverId) {
        return serverId != -1L && serverId == unreadMarkId;
    }

    // ---- per-message state ----

    public long getDestroyingMessageId() {
        return destroyingMessageId;
    }

    public void setDestroyingMessageId(long messageId) {
        this.destroyingMessageId = messageId;
    }

    public synchronized boolean isDestroyed(long messageId) {
        return destroyedIds.contains(messageId);
    }

    public synchronized void markDestroyed(long messageId) {
        destroyedIds.add(messageId);
    }

    /** When an expiring message disappears (ms), or null. */
    public synchronized Long getExpireTime(long messageId) {
        return expireTimes.get(messageId);
    }

    public synchronized void setExpireTime(long messageId, long expireTime) {
        expireTimes.put(messageId, expireTime);
    }

    public synchronized ObjectInfo getObjectInfo(long messageId) {
        return objectInfos.get(messageId);
    }

    public synchronized void onObjectInfoLoaded(long messageId, ObjectInfo objectInfo) {
        if (objectInfo != null) {
            objectInfos.put(messageId, objectInfo);
        }
    }

    public synchronized LinkSpanHolder getLinkSpanHolder(long messageId) {
        return linkSpans.get(messageId);
    }

    public synchronized void putLinkSpanHolder(long messageId, LinkSpanHolder holder) {
        linkSpans.put(messageId, holder);
    }

    public synchronized String getSceneName(long messageId) {
        return sceneNames.get(messageId);
    }

    public synchronized void setSceneName(long messageId, String sceneName) {
        sceneNames.put(messageId, sceneName);
    }

    /** A sticker message whose image must be loaded again (it was just resent). */
    /** Whether the info of a link's channel (by service id) was already fetched for these rows. */
    public synchronized boolean isChannelInfoLoaded(String serviceId) {
        return channelInfoLoaded.contains(serviceId);
    }

    public synchronized void setChannelInfoLoaded(String serviceId) {
        channelInfoLoaded.add(serviceId);
    }

    public String getPendingServerMessageId() {
        return pendingServerMessageId;
    }

    public void setPendingServerMessageId(String serverMessageId) {
        this.pendingServerMessageId = serverMessageId;
    }

    public synchronized AnimationOption getStickerAnimation(long id) {
        return stickerAnimations.get(id);
    }

    public synchronized void putStickerAnimation(long id, AnimationOption animation) {
        if (animation != null) {
            stickerAnimations.put(id, animation);
        }
    }

    public ChatScrollState getScrollState() {
        return scrollState;
    }

    public void setBlinkTarget(long messageId) {
        this.blinkTargetId = messageId;
    }

    /** True once for the message to point out: the row blinks, then it is forgotten. */
    public boolean isBlinkTarget(long messageId) {
        if (blinkTargetId >= 0 && blinkTargetId == messageId) {
            blinkTargetId = -1L;
            return true;
        }
        return false;
    }
}
