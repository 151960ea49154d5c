package jp.quatenex.line.androig.activity.chathistory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.AccountSession;
import unnamed.Callback2;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatRoom;
import unnamed.ChatRoom2;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MessageHelper;
import unnamed.SequenceGenerator;
import unnamed.ServiceLocator;

/**
 * The chat open on screen, shared by the chat screen and its parts: its {@link ChatHistoryState}
 * (loaded by {@link #load}, dropped by {@link #clear}) and answers derived from it. Without an
 * open chat the getters return null and the checks false. The many getter names are aliases
 * used by different parts of the chat screen.
 */
public final class ChatHistoryContext {

    private static final ChatHistoryContext INSTANCE = new ChatHistoryContext();

    private static volatile ChatHistoryState state;

    private static volatile boolean privateChat;

    private static volatile boolean historyVisible;

    private ChatHistoryContext() {
    }

    public static ChatHistoryContext getInstance() {
        return INSTANCE;
    }

    /** The state of the open chat, or null. */
    public ChatHistoryState getChatInfo() {
        return state;
    }

    // ---- loading ----

    /**
     * Opens the chat of the request: the chat row (the request's own when it carries one, else
     * from the database), the partner of a one-to-one chat, the group data of a group and the members of a room. A
     * request of several members with no chat id (friends invited from a one-to-one chat) gets
     * its room made on the server first; the room is kept on the request, so it is made once.
     */
    public static ChatHistoryState load(ChatHistoryRequest request) {
        ChatHistoryState loaded = new ChatHistoryState(request);
        ChatRoomInfo chat = request.requestSource;
        if (chat == null && request.chatId != null) {
            chat = ChatDao.getChat(request.chatId);
        }
        // A chat not stored yet (a friend's first chat) gets its row, so messages can go out.
        if (chat == null && request.chatId != null && request.chatId.length() > 0) {
            try {
                chat = ChatBo.getChatRoom(request.chatId, MessageHelper.chatTypeFromId(request.chatId), 0L);
            } catch (Exception e) {
                // no chat to open
            }
        }
        if (chat == null && request.chatId == null && request.midArray != null && request.midArray.length > 0) {
            chat = request.requestSource = createRoom(request.midArray);
        }
        loaded.chat = chat;
        if (request.contact != null) {
            loaded.partner = request.contact;
        } else if (chat != null && chat.getChatType() == ChatType.SINGLE) {
            loaded.partner = ContactCache.getInstance().getContact(loaded.getChatId());
        }
        if (chat != null && chat.getChatType() != ChatType.SINGLE) {
            ChatInfo info = chatInfo(loaded.getChatId(), chat.getChatType());
            loaded.dataSource = info != null ? info.chatData : null;
        }
        // A room's members are the others in it; its other member is the one left with the user.
        if (chat != null && chat.getChatType() == ChatType.ROOM) {
            List<String> mids = ChatDao.listMembers(loaded.getChatId());
            mids.remove(AccountSession.getInstance().getMid());
            loaded.roomMembers = ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), mids);
            loaded.otherMember = loaded.roomMembers.size() == 1 ? loaded.roomMembers.get(0) : null;
        }
        loaded.setLoaded(chat != null);
        // A chat opened by its "+private" id is the private chat (its timer, its balloons).
        setPrivateChat(jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(request.chatId));
        state = loaded;
        return loaded;
    }

    /** A room of the members made on the server (createRoom) and stored, or null when it could not be made. */
    private static ChatRoomInfo createRoom(String[] mids) {
        final ChatRoom2[] created = new ChatRoom2[1];
        final CountDownLatch answered = new CountDownLatch(1);
        ServiceLocator.getNormal().createRoom(SequenceGenerator.nextRequestSeq(), Arrays.asList(mids), new Callback2<ChatRoom2>() {
            @Override
            public void onSuccess(ChatRoom2 room) {
                created[0] = room;
                answered.countDown();
            }

            @Override
            public void onError(Throwable t) {
                answered.countDown();
            }
        });
        try {
            answered.await();
            return created[0] != null ? ChatBo.createOrFetchRoom(created[0].mid, created[0].createdTime) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Forgets the open chat. */
    public static void clear() {
        state = null;
        privateChat = false;
        historyVisible = false;
    }

    /** Marks the open chat as a private (self-destructing) chat. */
    public static void setPrivateChat(boolean isPrivate) {
        privateChat = isPrivate;
    }

    public static void setHistoryVisible(boolean visible) {
        historyVisible = visible;
    }

    // ---- the state ----

    public static ChatHistoryState getState() {
        return state;
    }

    public static ChatHistoryState getChatState() {
        return state;
    }

    public static ChatHistoryState getCurrent() {
        return state;
    }

    // ---- the chat ----

    public static ChatRoomInfo getChat() {
        ChatHistoryState s = state;
        return s != null ? s.getChat() : null;
    }

    public static ChatRoomInfo getCurrentChatInfo() {
        return getChat();
    }

    public static ChatRoomInfo getCurrentChatRoom() {
        return getChat();
    }

    public static ChatRoomInfo getCurrentRoomInfo() {
        return getChat();
    }

    /** The group (or room) data of the open chat; null for a one-to-one chat. */
    public static ChatRoom getGroup() {
        ChatHistoryState s = state;
        return s != null ? s.getDataSource() : null;
    }

    public static ChatRoom getCurrentRoom() {
        return getGroup();
    }

    /** The cached chat data of the open chat. */
    public static ChatInfo getChatRoomInfo() {
        String chatId = getChatId();
        return chatId != null ? chatInfo(chatId, getChatType()) : null;
    }

    /** A room's info is read from its chat row and members (loadRemote), a group's from its group row (loadLocal). */
    private static ChatInfo chatInfo(String chatId, ChatType type) {
        return type == ChatType.ROOM ? ChatInfoCache.getInstance().getOrLoadRemote(chatId) : ChatInfoCache.getInstance().getOrLoadLocal(chatId);
    }

    public static String getChatId() {
        ChatHistoryState s = state;
        return s != null ? s.getChatId() : null;
    }

    public static String getCurrentChatId() {
        return getChatId();
    }

    public static String getCurrentMid() {
        return getChatId();
    }

    public static String getMid() {
        return getChatId();
    }

    /** The group id of an open group chat, else null. */
    public static String getGroupId() {
        return getChatType() == ChatType.GROUP ? getChatId() : null;
    }

    public static ChatType getChatType() {
        ChatHistoryState s = state;
        return s != null ? s.getChatType() : null;
    }

    public static ChatType getCurrentChatType() {
        return getChatType();
    }

    // ---- people ----

    /** The other person of a one-to-one chat. */
    public static Contact2 getContact() {
        ChatHistoryState s = state;
        return s != null ? s.getPartner() : null;
    }

    public static Contact2 getPartner() {
        return getContact();
    }

    public static Contact2 getChatContact() {
        return getContact();
    }

    public static Contact2 getCurrentChat() {
        return getContact();
    }

    public static Contact2 getCurrentContact() {
        return getContact();
    }

    public static Contact2 getPartnerContact() {
        return getContact();
    }

    /** The other member: the partner, or the single other member of a room. */
    public static Contact2 getOtherContact() {
        ChatHistoryState s = state;
        if (s == null) {
            return null;
        }
        return s.getPartner() != null ? s.getPartner() : s.getOtherMember();
    }

    public static Contact2 getCurrentMember() {
        return getOtherContact();
    }

    // ---- checks ----

    public static boolean isCurrent(String chatId) {
        ChatHistoryState s = state;
        return s != null && chatId != null && s.isChatIdMatch(chatId);
    }

    public static boolean isPrivateChat() {
        return state != null && privateChat;
    }

    public static boolean isSecretChat() {
        return isPrivateChat();
    }

    /** More than two people: a room or a group. */
    public static boolean isMultiMemberChat() {
        ChatType type = getChatType();
        return type == ChatType.ROOM || type == ChatType.GROUP;
    }

    public static boolean isHidden() {
        ChatRoomInfo chat = getChat();
        return chat != null && chat.isHidden();
    }

    public static boolean isHistoryVisible() {
        return state != null && historyVisible;
    }

    /** The empty-chat view is offered only once the open chat has loaded. */
    public static boolean isEmptyViewEnabled() {
        ChatHistoryState s = state;
        return s != null && s.isLoaded();
    }

    /** The open chat is still loading. */
    public static boolean isLocked() {
        ChatHistoryState s = state;
        return s != null && s.isLocked();
    }

    /** The chat with the given id is with a blocked user. */
    public static boolean isBlockedChat(String chatId) {
        Contact2 contact = chatId != null ? ContactCache.getInstance().getContact(chatId) : null;
        return contact != null && contact.isBlocked();
    }

    /** A one-to-one chat whose partner is blocked or gone offers only some attachments. */
    public static boolean isLimitedChat() {
        Contact2 contact = getContact();
        return contact != null && (contact.isBlocked() || !contact.isActive());
    }

    /** Business buttons are hidden for chats that are not with an official account. */
    public static boolean isBizButtonHidden() {
        Contact2 contact = getContact();
        return contact == null || !contact.isBuddy();
    }

    /** The open chat's id, by which the file stores find the chat's files. */
    public static String getDataDir() {
        return getChatId();
    }
}
