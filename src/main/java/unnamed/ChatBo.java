/*
 * Keeps the local chat list and message history in step with server events and with messages being
 * sent or received. Chat rows are created on demand: a local row is used when one exists, and
 * otherwise room details and unknown contacts are fetched through ServiceLocator and stored before
 * the row is written. System history rows (invites, joins, leaves, kickouts) get member lists
 * whose display names are resolved from local contacts, the user's own profile, or the server.
 * Messages pass through saveMessage, which writes or stages the history row and then calls
 * notifyChatMessage to refresh the chat row's preview text, time and unread state. The remaining
 * methods update send status, delete messages in batches and convert between stored rows and
 * models, all through the static stores and the main writable database.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.ContactStatusType;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.MessageType;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.model.SticonCode;
import jp.quatenex.line.androig.model.YesNo;

/**
 * Almost every member is static and works on shared stores and the database. INSTANCE exists for
 * syncRoomNotification, the one instance method.
 */
public class ChatBo {
    public static final ChatBo INSTANCE = new ChatBo();
    public static final ChatHistoryDao messageStore = new ChatHistoryDao();
    public static final ChatDao roomStore = new ChatDao();
    private static final ContactDao contactStore = new ContactDao();
    /**
     * A message in SENDING state gets FAR_FUTURE_DATE as its created time, and a failed one gets
     * FAR_FUTURE_DATE_END. notifyChatMessage treats a created time equal to FAR_FUTURE_DATE as a
     * message still being sent.
     */
    public static final Date FAR_FUTURE_DATE = new Date(2999, 12, 30);
    public static final Date FAR_FUTURE_DATE_END = new Date(2999, 12, 31);

    /**
     * Returns whatever getRoom returns, which may itself be null. A ServiceException with code
     * INVALID_MID or NOT_A_MEMBER also becomes null, so the caller sees a room this user cannot
     * read the same way as a missing one. Any other code, or a null code, is rethrown unchanged.
     */
    private static ChatRoom2 fetchRoomOrNull(String roomMid) throws ServiceException {
        try {
            return ServiceLocator.getNormal().getRoom(roomMid);
        } catch (ServiceException se) {
            ErrorCode err = se.code;
            if (err != null) {
                switch (err) {
                    case INVALID_MID:
                    case NOT_A_MEMBER:
                        return null;
                }
            }
            throw se;
        }
    }

    /**
     * Returns null for a null or empty id, and for any kind the switch does not list. USER and
     * GROUP rows are built locally without the server. ROOM first tries the local row and reaches
     * the server only when that row is absent.
     */
    public static ChatRoomInfo getChatRoom(String str, ChatKind chatKind, long j) throws ServiceException {
        if (!TextUtils.isEmpty(str)) {
            switch (chatKind) {
                case USER: {
                    return ChatBo.getOrCreateGroup(str, false, true);
                }
                case GROUP: {
                    return ChatBo.getOrCreateGroup(str, true, true);
                }
                case ROOM: {
                    ChatRoomInfo chatRoomInfo = ChatDao.getChat(str);
                    // A pinned room row is unpinned before it is returned: the archived flag is
                    // cleared in storage and the pinned flag is cleared on the object in hand. The
                    // caller therefore gets an object that matches the stored row.
                    if (chatRoomInfo != null && chatRoomInfo.isPinned()) {
                        ChatDao.setChatArchived(str, false);
                        chatRoomInfo.setPinned(false);
                    }
                    // j is handed on as the row's update time. createOrFetchRoom replaces zero
                    // with the current time.
                    if (chatRoomInfo == null) {
                        return ChatBo.createOrFetchRoom(str, j);
                    }
                    return chatRoomInfo;
                }
            }
        }
        return null;
    }

    /**
     * The server is asked before the local row is read. An existing row therefore still costs one
     * fetch, and a user who is no longer a member gets null even if a local row remains. For an
     * existing row only the notification setting is refreshed. A new row also stores the room's
     * contacts and its member mids.
     */
    public static ChatRoomInfo createOrFetchRoom(String roomMid, long updatedTime) throws ServiceException {
        ChatRoom2 room = fetchRoomOrNull(roomMid);
        if (room == null) {
            return null;
        }

        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatRoomInfo existing = ChatDao.getChat(roomMid);
        if (existing != null) {
            boolean visible = !room.notificationDisabled;
            MuteChecker.getInstance().setNotification(db, roomMid, visible);
        } else {
            List<Contact3> c = room.contacts;
            // The server may send no contact list. An empty list keeps saveContacts from receiving
            // null.
            List<Contact3> args = c != null ? c : Collections.emptyList();
            ContactMerger.saveContacts(args, db);

            ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
            chatRoomInfo.setChatId(room.mid);
            chatRoomInfo.setStatusMessage(null);
            chatRoomInfo.setLastUpdated(null);
            chatRoomInfo.setLastMessage(null);
            List<String> mids = new ArrayList();
            List<Contact3> c2 = room.contacts;
            // Member mids follow the order of the server's contact list. A room with no contacts
            // gets an empty member list rather than null.
            if (c2 != null) {
                for (Contact3 member : c2) {
                    mids.add(member.mid);
                }
            }

            chatRoomInfo.setMembers(mids);
            chatRoomInfo.setUnreadCount(0);
            chatRoomInfo.setPictureUrl(null);
            chatRoomInfo.setTotalCount(0);
            chatRoomInfo.setChatType(ChatType.ROOM);
            chatRoomInfo.setArchived(false);

            // Zero means no time was supplied. For example, updatedTime 0 becomes
            // System.currentTimeMillis(), so the new row is dated now.
            if (updatedTime == 0) {
                updatedTime = System.currentTimeMillis();
            }

            Date date = new Date(updatedTime);
            // The third argument is the same flag that saveMessage calls persist, and this caller
            // passes true. The notification setting is written only after the row exists.
            ChatDao.saveChat(chatRoomInfo, date, true);
            MuteChecker.getInstance().setNotification(db, room.mid, !room.notificationDisabled);
            return chatRoomInfo;
        }
        return existing;
    }

    public static boolean hasAnyContact() {
        return ContactDao.countVisibleNormal(DatabaseManager.getReadableDatabase2(DbType.MAIN)) > 0;
    }

    /**
     * For the room's stored members and for each related chat row found locally, inserts a
     * leave-room history row that names saveToRoomId as its one member. It returns a map from each
     * of those ids to the inserted row id. The keys come from a HashSet, so an id that appears as
     * both a member and a chat id gets only one row.
     */
    public static Map<String, Long> getUnreadCounts(String saveToRoomId, Date sentTime) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);

        Set<String> uniqueIds = new HashSet(ChatDao.queryMembers(writableDatabase, saveToRoomId));

        new MembershipQuery();
        List<String> relatedIds = MembershipQuery.getChatIdsOf(saveToRoomId);
        // getChatIdsOf must return a modifiable list; an unmodifiable one would throw
        // UnsupportedOperationException here. The room's own id is added so that its row is also
        // fetched by getChats.
        relatedIds.add(saveToRoomId);

        for (ChatRoomInfo room : ChatDao.getChats(relatedIds)) {
            uniqueIds.add(room.getChatId());
        }

        // Every inserted row records the same single-member list, holding only saveToRoomId.
        List<String> list2 = new ArrayList();
        list2.add(saveToRoomId);

        Map<String, Long> result = new HashMap();
        for (String chatId : uniqueIds) {
            result.put(chatId, sendMessageToMembers(chatId, list2, sentTime));
        }

        return result;
    }

    /**
     * Returns null when no chat row exists for chatId, because toChatModelFromRoom maps null to
     * null.
     */
    public static ChatRoom toChatModel(String chatId) {
        return toChatModelFromRoom(ChatDao.getChat(chatId));
    }

    /**
     * A local row, if present, takes precedence over the server data. Otherwise a ROOM row dated
     * at the room's creation time is stored together with a member record, and the model is built
     * from that new row. groupInfo.contacts is iterated without a null check, so it must be
     * non-null.
     */
    public static ChatRoom toChatModelFromRemote(ChatRoom2 groupInfo) {
        int unread = 0;

        ChatRoomInfo existing = ChatDao.getChat(groupInfo.mid);
        if (existing != null) {
            return toChatModelFromRoom(existing);
        }

        List<String> allMids = new ArrayList();
        for (Contact3 contact : groupInfo.contacts) {
            allMids.add(contact.mid);
        }

        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        List<ChatMember> mm = ContactDao.getContactsByMids(db, allMids);
        // A single query resolves all members. The map lets each server contact be matched to its
        // local row in constant time.
        Map<String, ChatMember> memberMap = new HashMap();
        for (ChatMember cm : mm) {
            memberMap.put(cm.getMid(), cm);
        }

        List<OperationResult> results = new ArrayList();
        for (Contact3 contact : groupInfo.contacts) {
            ChatMember cm = memberMap.get(contact.mid);

            OperationResult r2 = new OperationResult();
            r2.setKey(contact.mid);
            String displayName;
            // A name from the local contact row takes precedence over the name the server sent, so
            // a locally stored name wins.
            if (cm != null) {
                displayName = cm.getDisplayName();
            } else {
                displayName = contact.displayName;
            }
            r2.setMessage(displayName);
            r2.setStatus(OperationStatus.SUCCESS);

            results.add(r2);
        }

        // The room's creation time is used in three places: the row's lastUpdated, the saveChat
        // date and the member record. This keeps the three consistent.
        Date createdTime = new Date(groupInfo.createdTime);

        ChatRoomInfo newRoom = new ChatRoomInfo();
        newRoom.setChatId(groupInfo.mid);
        newRoom.setStatusMessage(null);
        newRoom.setLastUpdated(createdTime);
        newRoom.setLastMessage(null);
        newRoom.setUnreadCount(unread);
        newRoom.setTotalCount(unread);
        newRoom.setMembers(allMids);
        newRoom.setChatType(ChatType.ROOM);
        newRoom.setNotifyEnabled(true);
        newRoom.setArchived(false);
        ChatDao.saveChat(newRoom, createdTime, true);

        // The member list is written to history under the new chat id, dated at the room's
        // creation time.
        messageStore.saveMembers(newRoom.getChatId(), results, new Date(groupInfo.createdTime));
        return toChatModelFromRoom(newRoom);
    }

    /**
     * An existing unpinned row is returned as it is. Every other case depends on saveOnly: when it
     * is false, the method returns null and writes nothing. When it is true, a pinned row is
     * unarchived and returned, and a missing row is created as GROUP or SINGLE with zero counts
     * and the current time.
     */
    public static ChatRoomInfo getOrCreateGroup(String chatId, boolean isGroup, boolean saveOnly) {
        ChatRoomInfo chatRoom = ChatDao.getChat(chatId);

        if (chatRoom != null && !chatRoom.isPinned()) {
            return chatRoom;
        }

        if (saveOnly) {
            // Once past the first check, a non-null chatRoom must be pinned. The condition below
            // therefore reduces to chatRoom != null.
            boolean isPinned;
            if (chatRoom != null) {
                isPinned = chatRoom.isPinned();
            } else {
                isPinned = false;
            }

            if (chatRoom != null && isPinned) {
                ChatDao.setChatArchived(chatId, false);
                chatRoom.setPinned(false);
                return chatRoom;
            } else {
                chatRoom = new ChatRoomInfo();
                chatRoom.setChatId(chatId);
                // The picture-url column receives the profile's getBirthday value, which other
                // methods here use as the user's own mid.
                chatRoom.setPictureUrl(AccountSession.getProfile().getBirthday());
                chatRoom.setStatusMessage(null);
                chatRoom.setLastUpdated(new Date());
                chatRoom.setLastMessage(null);
                chatRoom.setUnreadCount(0);
                chatRoom.setTotalCount(0);

                ChatType type;
                if (isGroup) {
                    type = ChatType.GROUP;
                } else {
                    type = ChatType.SINGLE;
                }
                chatRoom.setChatType(type);

                // No separate date is passed here; the row's lastUpdated already holds the current
                // time.
                ChatDao.saveChat(chatRoom, null, true);
                return chatRoom;
            }
        } else {
            return null;
        }
    }

    /**
     * Dates the new row at the current time.
     */
    public static ChatRoomInfo createGroupIfAbsent(String chatId, boolean isGroup, String name) {
        return createGroupIfAbsent(chatId, isGroup, name, new Date());
    }

    /** The same, the row dated time: when what made the chat happened (a friend's add: its operation's time). */
    public static ChatRoomInfo createGroupIfAbsent(String chatId, boolean isGroup, String name, Date time) {
        // A chat the running fetch has staged (a new friend's first messages) counts as there.
        if (ChatDao.getChat(chatId) != null || ImageSizeStore.getPendingChat(chatId) != null) {
            // Null means nothing was created. The caller cannot tell a stored row from a staged
            // one by this result.
            return null;
        } else {
            ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
            chatRoomInfo.setChatId(chatId);
            chatRoomInfo.setPictureUrl(AccountSession.getProfile().getBirthday());
            chatRoomInfo.setStatusMessage(null);
            chatRoomInfo.setLastUpdated(time);
            // The name argument is stored as the row's last message text, not as a chat name.
            chatRoomInfo.setLastMessage(name);
            chatRoomInfo.setUnreadCount(0);
            chatRoomInfo.setTotalCount(0);

            ChatType chatType;
            if (isGroup) {
                chatType = ChatType.GROUP;
            } else {
                chatType = ChatType.SINGLE;
            }

            chatRoomInfo.setChatType(chatType);
            // The date argument is null; time is applied only through lastUpdated.
            ChatDao.saveChat(chatRoomInfo, null, true);
            return chatRoomInfo;
        }
    }

    public static boolean hasChatRoom(String chatId) {
        return ChatDao.getChat(chatId) != null;
    }

    /**
     * Merges the collection and the varargs into one set, dropping nulls and duplicates, then
     * loads all of them in one query. For example, collection [a, null, me] with varargs [a]
     * queries {a, me}. If only a has a contact row and me is the user's own mid, the result maps a
     * to its row and me to a contact built from the profile.
     */
    private static Map<String, ChatMember> getContactMap(Collection<String> collection, String... mids) {
        Set<String> uniqueMids = new HashSet();

        if (collection != null) {
            for (String mid : collection) {
                if (mid != null) {
                    uniqueMids.add(mid);
                }
            }
        }

        for (String mid : mids) {
            if (mid != null) {
                uniqueMids.add(mid);
            }
        }

        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        Map<String, ChatMember> contactMap = new HashMap();

        for (ChatMember contact : ContactDao.getContactsByMids(db, new ArrayList<String>(uniqueMids))) {
            if (contact != null) {
                contactMap.put(contact.getMid(), contact);
            }
        }

        Profile profile = AccountSession.getProfile();
        // The self entry is added only when the own mid was requested and has no contact row, so a
        // stored self contact is never replaced.
        if (!contactMap.containsKey(profile.getBirthday()) && uniqueMids.contains(profile.getBirthday())) {
            contactMap.put(profile.getBirthday(), createSelfContact(profile));
        }

        return contactMap;
    }

    /**
     * Builds an in-memory contact for the user. Name and alias both come from profile.getStatus()
     * and the mid from getBirthday. The contact is marked NORMAL, unblocked, with relation BOTH.
     * The result is not stored.
     */
    private static ChatMember createSelfContact(Profile profile) {
        ChatMember contact = new ChatMember();
        contact.setName(profile.getStatus());
        contact.setAliasName(profile.getStatus());
        contact.setBio(profile.getBio());
        contact.setRegion(profile.getRegion());
        contact.setMid(profile.getBirthday());
        contact.setBlocked(YesNo.NO);
        contact.setStatusType(ContactStatusType.NORMAL);
        contact.setRelation(ContactRelation.BOTH);
        return contact;
    }

    public static int getChatRoomCount() {
        // The count comes from ChatDao.countUnread.
        return ChatDao.countUnread();
    }

    /**
     * The room's notification setting changed on the server (at changedTime): reads the room and
     * stores whether its notifications are on. A room this user is no longer in changes nothing.
     */
    public final void syncRoomNotification(String roomId, long changedTime) throws ServiceException {
        // Only INVALID_MID and NOT_A_MEMBER are absorbed into a null room, which leaves storage
        // untouched. Any other server error reaches the caller. Unlike createOrFetchRoom, this
        // never creates a chat row.
        ChatRoom2 room = fetchRoomOrNull(roomId);
        if (room != null) {
            MuteChecker.getInstance().setChatNotificationEnabled(DatabaseManager.getWritableDatabase2(DbType.MAIN), roomId,
                    !room.notificationDisabled);
        }
    }

    public static void setRoomNotified(String roomMid, boolean notify) {
        ChatDao.setChatNotifyEnabled(roomMid, notify);
    }

    /**
     * The member list is saved before the invite row is inserted, so the row refers to names that
     * are already stored. The method returns the inserted row's id.
     */
    public static Long sendMessageToGroup(String groupMid, String message, List<OperationResult> members, Date sentTime) {
        messageStore.saveMembers(groupMid, members, sentTime);
        return messageStore.insertInviteFromTo(groupMid, message, members, sentTime, SendStatus.RECEIVED);
    }

    /**
     * With no local row, a GROUP returns null without contacting the server. Any other type builds
     * the row from the server's room: server members first, then any recipient not yet listed.
     * With a local row, member names are resolved for ROOM or GROUP, blanks are filled in, and a
     * join row or an invite row is written.
     */
    public static Long sendMessageToRoom(ChatType historyType, String roomMid, String message, List<String> recipientList, Date sentTime) throws ServiceException {
        Profile profile = AccountSession.getProfile();
        String myMid = profile.getBirthday();

        ChatRoomInfo roomInfo = ChatDao.getChat(roomMid);
        Long messageId = null;
        if (roomInfo == null) {
            if (historyType == ChatType.GROUP) {
                return (Long) messageId;
            }

            ChatRoom2 specroom;
            try {
                specroom = ServiceLocator.getNormal().getRoom(roomMid);

                // A null room is turned into an INVALID_MID exception, so the log-and-rethrow path
                // handles it exactly like a server error.
                if (specroom == null) {
                    ServiceException exception = new ServiceException(ErrorCode.INVALID_MID, "room is null.(mid=" + roomMid + ")", (Map<String, String>) null);
                    throw exception;
                }
            } catch (ServiceException serviceException) {
                Log.e("ChatBO", serviceException.getMessage(), serviceException);
                throw serviceException;
            }

            List<String> memberMids = new ArrayList();
            for (Contact3 contact : specroom.contacts) {
                memberMids.add(contact.mid);
            }

            // Adds recipients after the server members, keeping order and skipping duplicates. For
            // example, server [a, b] with recipients [b, c] gives [a, b, c].
            for (String mid : recipientList) {
                if (!memberMids.contains(mid)) {
                    memberMids.add(mid);
                }
            }

            Map<String, ChatMember> contactMap = getContactMap(memberMids, new String[0]);
            List<OperationResult> memberList = new ArrayList();
            List<Contact3> contactsToSync = new ArrayList();
            for (String mid : memberMids) {
                OperationResult r = null;
                // The user's own mid is checked first, so the profile's name is used even if a
                // contact row exists for it.
                if (myMid.equals(mid)) {
                    r = new OperationResult(profile.getBirthday(), profile.getStatus(), OperationStatus.SUCCESS);
                } else if (contactMap.containsKey(mid)) {
                    ChatMember cm = contactMap.get(mid);
                    r = new OperationResult(cm.getMid(), cm.getDisplayName(), OperationStatus.SUCCESS);
                } else {
                    Contact3 contact3 = null;
                    try {
                        contact3 = ServiceLocator.getNormal().getContact(mid);
                    } catch (ServiceException s) {
                        if (s.code != ErrorCode.INVALID_MID) {
                            throw s;
                        }
                    }
                    if (contact3 != null) {
                        r = new OperationResult(contact3.mid, contact3.displayName, OperationStatus.SUCCESS);
                        contactsToSync.add(contact3);
                    }
                }

                if (r != null) {
                    memberList.add(r);
                }
            }

            ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
            chatRoomInfo.setChatId(specroom.mid);
            chatRoomInfo.setStatusMessage(null);
            chatRoomInfo.setLastUpdated(sentTime);
            chatRoomInfo.setLastMessage(null);
            chatRoomInfo.setMembers(memberMids);
            chatRoomInfo.setUnreadCount(0);
            // The message argument is stored in the picture-url column.
            chatRoomInfo.setPictureUrl(message);
            chatRoomInfo.setTotalCount(0);

            ChatType chatType;
            switch (historyType) {
                case SINGLE:
                    chatType = ChatType.SINGLE;
                    break;
                case GROUP:
                    chatType = ChatType.GROUP;
                    break;
                case ROOM:
                    chatType = ChatType.ROOM;
                    break;
                default:
                    chatType = null;
                    break;
            }

            chatRoomInfo.setChatType(chatType);
            // The chat row is saved before, and outside, the contact transaction below. A failure
            // there cannot undo the row.
            ChatDao.saveChat(chatRoomInfo, sentTime, true);

            // The transaction is opened only when contacts were fetched. An exception from one
            // contact is ignored, so the others still commit and setTransactionSuccessful is still
            // reached.
            if (contactsToSync.size() > 0) {
                SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);

                try {
                    DatabaseManager.beginTransaction(db);

                    for (Contact3 contact : contactsToSync) {
                        try {
                            ContactMerger.saveContact(contact, db);
                        } catch (Exception ignored) {
                        }
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }

            // The invite row lists only the members whose names were resolved.
            messageId = messageStore.insertInviteFromTo(roomMid, message, memberList, sentTime, SendStatus.RECEIVED);
        } else {
            List<OperationResult> members = new ArrayList();
            if (historyType == ChatType.ROOM) {
                // For ROOM, members with a local contact row, or the user's own mid, are resolved
                // locally. Every other mid is collected in missingMids for the server pass below.
                Map<String, ChatMember> contactMap = getContactMap(recipientList, new String[0]);
                List<String> missingMids = new ArrayList();

                for (String mid : recipientList) {
                    ChatMember cm = contactMap.get(mid);

                    if (cm == null) {
                        // The own mid may have no contact row. The profile's getStatus value then
                        // serves as the name, instead of a server lookup.
                        if (mid != null && mid.equals(myMid)) {
                            members.add(new OperationResult(profile.getBirthday(), profile.getStatus(), OperationStatus.SUCCESS));
                        } else {
                            missingMids.add(mid);
                        }
                    } else {
                        members.add(new OperationResult(mid, cm.getDisplayName(), OperationStatus.SUCCESS));
                    }
                }

                // The room is fetched only to confirm it still exists. A null or failed reply is
                // logged and thrown before any contact is fetched.
                if (missingMids.size() > 0) {
                    try {
                        ChatRoom2 room = ServiceLocator.getNormal().getRoom(roomMid);
                        if (room == null) {
                            throw new ServiceException(ErrorCode.INVALID_MID, "room is null.(mid=" + roomMid + ")", (Map<String, String>) null);
                        }
                    } catch (ServiceException serviceException) {
                        Log.e("ChatBO", serviceException.getMessage(), serviceException);
                        throw serviceException;
                    }

                    List<Contact3> syncList = new ArrayList();

                    // A mid the server reports as INVALID_MID gets no entry. It is given a
                    // blank-named entry later by addMissingMembers.
                    for (String mid : missingMids) {
                        Contact3 fetched = null;
                        try {
                            fetched = ServiceLocator.getNormal().getContact(mid);
                        } catch (ServiceException se) {
                            if (se.code != ErrorCode.INVALID_MID) {
                                throw se;
                            }
                        }

                        OperationResult r = null;
                        if (fetched != null) {
                            syncList.add(fetched);
                            r = new OperationResult(fetched.mid, fetched.displayName, OperationStatus.SUCCESS);
                        }

                        if (r != null) {
                            members.add(r);
                        }
                    }

                    // Unlike the new-room path, an exception from saveContact here is not caught.
                    // It ends the transaction without success, so none of the fetched contacts are
                    // stored, and it propagates to the caller.
                    SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);

                    try {
                        DatabaseManager.beginTransaction(db);

                        for (Contact3 contact : syncList) {
                            ContactMerger.saveContact(contact, db);
                        }

                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
            } else if (historyType == ChatType.GROUP) {
                // For GROUP, only locally stored contacts are used and nothing is fetched. The own
                // mid is skipped in the query result and appended from the profile afterwards, so
                // the user's own entry comes last.
                List<ChatMember> all = ContactDao.getContactsByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), recipientList);

                for (ChatMember cm : all) {
                    if (!cm.getMid().equals(myMid)) {
                        members.add(new OperationResult(cm.getMid(), cm.getDisplayName(), OperationStatus.SUCCESS));
                    }
                }

                if (recipientList.contains(myMid)) {
                    members.add(new OperationResult(profile.getBirthday(), profile.getStatus(), OperationStatus.SUCCESS));
                }
            }

            // Recipients that are still unresolved get blank-named entries before the member list
            // is saved.
            addMissingMembers(recipientList, members);
            messageStore.saveMembers(roomMid, members, sentTime);
            // For GROUP, an existing invitation means no join row is written and 0 is returned.
            // The caller can tell this from the null returned when no local row exists.
            if (historyType == ChatType.GROUP) {
                Long rowId = 0L;
                if (!InvitationUtils.hasInvitation(roomMid)) {
                    rowId = messageStore.insertJoin(roomMid, message, members, sentTime, SendStatus.RECEIVED);
                }

                messageId = rowId;
            } else {
                messageId = messageStore.insertInviteFromTo(roomMid, message, members, sentTime, SendStatus.RECEIVED);
            }
        }

        return (Long) messageId;
    }

    /**
     * Names are resolved through toMemberList, and the invite row's id is returned.
     */
    public static long sendMessageWithIds(String chatId, String message, List<String> ids, Date sentTime) {
        return messageStore.insertInviteFromTo(chatId, message, toMemberList(ids), sentTime, SendStatus.RECEIVED);
    }

    /**
     * Inserts an invite-from history row for myChatMember and returns its row id. Despite the
     * method name, it returns no time.
     */
    public static long getMessageTime(String chatId, String myChatMember, Date sendTime) {
        return messageStore.insertInviteFrom(chatId, myChatMember, sendTime, SendStatus.RECEIVED);
    }

    /** Same as above with the time in epoch milliseconds, as operations carry it. */
    public static long getMessageTime(String chatId, String myChatMember, long sendTime) {
        return getMessageTime(chatId, myChatMember, new Date(sendTime));
    }

    /**
     * Writes a cancel-invitation row with names resolved through toMemberList.
     */
    public static Long sendMessageWithSenders(String chatId, String senderName, List<String> senderIds, Date sendTime) {
        return messageStore.insertCancelInvitation(chatId, senderName, toMemberList(senderIds), sendTime, SendStatus.RECEIVED);
    }

    /**
     * Does nothing unless more ids are given than entries exist. A list of equal size is treated
     * as complete even if its keys differ. Otherwise each id without a matching key gets an entry
     * with an empty name. For example, ids [a, b, c] with entries [a] adds b and c. A null id
     * never matches, so it always gets an entry.
     */
    private static void addMissingMembers(List<String> memberIds, List<OperationResult> members) {
        if (memberIds != null && memberIds.size() > members.size()) {
            for (String mid : memberIds) {
                OperationResult found = null;
                if (mid != null) {
                    for (OperationResult member : members) {
                        if (mid.equals(member.getKey())) {
                            found = member;
                            break;
                        }
                    }
                }

                if (found == null) {
                    members.add(new OperationResult(mid, "", OperationStatus.SUCCESS));
                }
            }
        }
    }

    /**
     * Deletes the chat's messages before its row.
     */
    public static void deleteChatRoom(String chatId) {
        messageStore.deleteRoomMessages(chatId);
        ChatDao.deleteChat(chatId);
    }

    public static Long sendMessageToMembers(String chatId, List<String> members, Date date) {
        // Writes a leave-room row. A null list is passed on as null, because toMemberList returns
        // null for it.
        return messageStore.insertLeaveRoom(chatId, toMemberList(members), date, SendStatus.RECEIVED);
    }

    public static Long sendMessageToMembersAsync(String s, List<String> list, Date date) {
        // Same as above, but writes a leave-group row.
        return messageStore.insertLeaveGroup(s, toMemberList(list), date, SendStatus.RECEIVED);
    }

    public static Long sendMessageWithSendTime(String s, String s1, List<String> list, Date date) {
        // Writes a kickout row with names resolved through toMemberList.
        return messageStore.insertKickout(s, s1, toMemberList(list), date, SendStatus.RECEIVED);
    }

    /**
     * Returns null for null input. Otherwise it returns one entry per id, in order, keeping
     * duplicates. The name is the local display name, then the profile's getStatus value for the
     * own mid, then null. For example, [a, me, x] with only a stored gives names [a's name, own
     * status, null].
     */
    private static List<OperationResult> toMemberList(List<String> memberIds) {
        if (memberIds == null) {
            return null;
        } else {
            List<ChatMember> memberList = ContactDao.getContactsByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), memberIds);
            Map<String, ChatMember> memberMap = new HashMap();
            if (memberList != null) {
                for (ChatMember member : memberList) {
                    memberMap.put(member.getMid(), member);
                }
            }

            List<OperationResult> result = new ArrayList();

            for (String mid : memberIds) {
                ChatMember member = memberMap.get(mid);
                String name;

                if (member == null) {
                    Profile profile = AccountSession.getProfile();
                    if (profile != null && mid != null && mid.equals(profile.getBirthday())) {
                        name = profile.getStatus();
                    } else {
                        name = null;
                    }
                } else {
                    name = member.getDisplayName();
                }

                result.add(new OperationResult(mid, name, OperationStatus.SUCCESS));
            }

            return result;
        }
    }

    /**
     * Writes a group-change history row. type1 becomes the subject, and type2 becomes the title
     * and is also looked up as the actor. The row is dated from key as epoch milliseconds. The
     * description joins type2, the actor's name and one event value.
     */
    public static void sendSystemMessage(Context context, HistoryType2 type, String type1, String type2, long key, Group group) {
        if (type != HistoryType2.CHANGE_GROUP_THUMBNAIL && type != HistoryType2.CHANGE_GROUP_NAME) {
            HistoryType2 preventedJoinType = HistoryType2.CHANGE_GROUP_PREVENTEDJOINBYTICKET;
        }
        new StringBuilder("Invalid message type:").append(type);

        ChatMessage2 message = new ChatMessage2();
        message.setSubject(type1);
        message.setChatType(type);
        message.setTitle(type2);
        message.setSentDate(new Date(key));
        message.setStatus(SendStatus.RECEIVED);

        Contact2 actor = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), type2);
        String actorName;
        if (actor != null) {
            actorName = actor.getDisplayName();
        } else {
            // An actor with no contact row is named by a string resource instead.
            actorName = context.getString(2131169311);
        }

        String eventValue;
        // Thumbnail changes carry an empty value and name changes carry the group name. Any other
        // type carries "1" or "0" from preventedJoinByTicket. Both the name case and the default
        // case need a non-null group.
        switch (type) {
            case CHANGE_GROUP_THUMBNAIL:
                eventValue = "";
                break;
            case CHANGE_GROUP_NAME:
                eventValue = group.name;
                break;
            default:
                if (group.preventedJoinByTicket) {
                    eventValue = "1";
                } else {
                    eventValue = "0";
                }
                break;
        }

        message.setDescription(ThreeLineText.join(type2, actorName, eventValue));
        messageStore.saveMessage(message);
    }

    /**
     * Only FAILED, SENDING, RECEIVED and SENT are accepted; any other status throws
     * RuntimeException. The message's subject is used as the chat id for the save.
     */
    public static Long sendMessageByStatus(Context context, Message2 message) {
        SendStatus status = null;
        switch (message.getStatus()) {
            case FAILED:
                status = SendStatus.FAILED;
                break;
            case SENDING:
                status = SendStatus.SENDING;
                break;
            case RECEIVED:
                status = SendStatus.RECEIVED;
                break;
            case SENT:
                status = SendStatus.SENT;
                break;
            default:
                throw new RuntimeException((new StringBuffer("addSendMessage does not allow status=")).append(status).toString());
        }
        return sendMessageInTransaction(context, message, message.getSubject(), status);
    }

    /**
     * Saves a received message and returns its row id. It returns null when the sender is unknown
     * both locally and to the server, and in that case nothing is saved. Server errors other than
     * INVALID_MID propagate unchanged through sneakyThrow.
     */
    public static Long sendMessageChecked(Context context, Message2 message, boolean persist) throws ServiceException {
        try {
            Long messageId = null;
            // A one-to-one message is filed under its sender, because an id that is not a group or
            // room id is replaced by the sender's mid.
            if (!ChatRoom.isGroupOrRoomId(message.getChatId())) {
                message.setChatId(message.getSender());
            }

            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ChatMember member = ContactDao.getContactByMid(db, message.getSender());
            Contact3 contact;
            // A sender missing locally is fetched and synced with the same persist flag.
            // INVALID_MID leaves contact null, which stops the save below.
            if (member == null) {
                try {
                    try {
                        contact = ServiceLocator.getNormal().getContact(message.getSender());
                    } catch (ServiceException e) {
                        if (e.code != ErrorCode.INVALID_MID) {
                            throw e;
                        }
                        contact = null;
                    }
                    if (contact != null) {
                        ContactDao.syncContact(db, contact, persist);
                    }
                } catch (ServiceException e) {
                    Log.e("ChatBO", e.getMessage(), e);
                    throw e;
                }
            } else {
                contact = null;
            }

            if (member != null || contact != null) {
                ChatRoomInfo chatRoomInfo = ChatDao.getChat(message.getChatId());
                // When persist is false and no stored row exists, a row staged in ImageSizeStore
                // counts as existing. When persist is true, only stored rows count.
                if ((!persist && chatRoomInfo == null ? ImageSizeStore.getPendingChat(message.getChatId()) : chatRoomInfo) == null) {
                    List<String> members = new ArrayList();
                    members.add(message.getSender());
                    ChatRoomInfo newRoom = new ChatRoomInfo();
                    newRoom.setChatId(message.getChatId());
                    // A new SINGLE row records the sender in its status-message column, and the
                    // sender is its only member.
                    newRoom.setStatusMessage(message.getSender());
                    newRoom.setLastUpdated(null);
                    newRoom.setLastMessage(null);
                    newRoom.setMembers(members);
                    newRoom.setUnreadCount(0);
                    newRoom.setPictureUrl(null);
                    newRoom.setTotalCount(0);
                    newRoom.setChatType(ChatType.SINGLE);
                    newRoom.setNotifyEnabled(true);
                    ChatDao.saveChat(newRoom, null, persist);
                }
                messageId = saveMessage(context, message, message.getChatId(), SendStatus.RECEIVED, persist, true, false);
            }
            return messageId;
        } catch (Throwable thrown) {
            // Re-throws the throwable unchanged, so checked exceptions propagate even where they
            // are not declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the chat id on the message, then makes sure a stored or staged ROOM row exists before
     * saving the message without persisting. It returns null, without saving, when the server says
     * the room is missing, INVALID_MID or NOT_A_MEMBER. Other server errors propagate unchanged.
     */
    public static Long saveRoomMessage(Context context, Message2 message, String roomMid) {
        try {
            message.setChatId(roomMid);
            ChatRoomInfo chatRoomInfo = ChatDao.getChat(roomMid);
            if ((chatRoomInfo == null ? ImageSizeStore.getPendingChat(roomMid) : chatRoomInfo) == null) {
                ChatRoom2 room;
                try {
                    room = ServiceLocator.getNormal().getRoom(roomMid);
                    if (room == null) {
                        return null;
                    }
                } catch (ServiceException e) {
                    ErrorCode errorCode = e.code;
                    if (errorCode != null) {
                        switch (errorCode) {
                            case INVALID_MID:
                            case NOT_A_MEMBER:
                                return null;
                            default:
                                break;
                        }
                    }
                    throw e;
                }

                Date createdTime = new Date(room.createdTime);
                ChatRoomInfo newRoom = new ChatRoomInfo();
                newRoom.setChatId(roomMid);
                newRoom.setStatusMessage(message.getSender());
                newRoom.setLastUpdated(createdTime);
                newRoom.setLastMessage(null);
                newRoom.setUnreadCount(0);
                newRoom.setPictureUrl(null);
                newRoom.setTotalCount(0);
                newRoom.setChatType(ChatType.ROOM);
                newRoom.setNotifyEnabled(true);
                newRoom.setArchived(false);

                List<String> memberMids = new ArrayList();
                if (room.contacts != null) {
                    SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
                    for (Contact3 contact : room.contacts) {
                        memberMids.add(contact.mid);
                    }

                    // Only mids without a local contact row are fetched. A fetched contact is
                    // synced with persist false, and one reported as INVALID_MID is skipped.
                    List<Contact2> knownContacts = ContactDao.getByMids(db, memberMids);
                    Set<String> knownMids = new HashSet();
                    for (Contact2 known : knownContacts) {
                        knownMids.add(known.getMid());
                    }

                    for (String mid : memberMids) {
                        if (!knownMids.contains(mid)) {
                            Contact3 contact;
                            try {
                                contact = ServiceLocator.getNormal().getContact(mid);
                            } catch (ServiceException e) {
                                if (e.code != ErrorCode.INVALID_MID) {
                                    throw e;
                                }
                                contact = null;
                            }

                            if (contact != null) {
                                ContactDao.syncContact(DatabaseManager.getWritableDatabase2(DbType.MAIN), contact, false);
                            }
                        }
                    }
                }

                newRoom.setMembers(memberMids);
                // The flag is false here, as in the saveMessage call below. The row is dated at
                // the room's creation time.
                ChatDao.saveChat(newRoom, createdTime, false);
                MuteChecker.getInstance().updateNotification(room.mid, !room.notificationDisabled);
            }

            return saveMessage(context, message, roomMid, SendStatus.RECEIVED, false, true, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps saveMessage, with persist true and incoming false, in one transaction. The writes it
     * makes through this database commit together. An exception ends the transaction without
     * success and propagates.
     */
    private static Long sendMessageInTransaction(Context context, Message2 message, String chatId, SendStatus status) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        Long messageId;
        try {
            DatabaseManager.beginTransaction(db);

            messageId = saveMessage(context, message, chatId, status, true, false, false);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return messageId;
    }

    /**
     * Builds a history row from the model. The row is either stored, giving its row id, or staged
     * with id -1, and that id is written back into the model. For RECEIVED and SENT the chat row
     * is then refreshed. The new mark is cleared for every status.
     */
    public static Long saveMessage(Context context, Message2 message, String chatId, SendStatus status, boolean persist, boolean incoming, boolean useServerId) {
        ChatMessage2 history = new ChatMessage2();
        history.setServerId(message.getServerId());
        // A missing type is written back to the model as MESSAGE, so notifyChatMessage later sees
        // a non-null type.
        if (message.getMessageType() == null) {
            message.setMessageType(MessageType.MESSAGE);
            history.setChatType(HistoryType2.MESSAGE);
        } else {
            // Types not listed, such as LEAVEGROUP, are stored as MESSAGE.
            switch (message.getMessageType()) {
                case JOIN:
                    history.setChatType(HistoryType2.JOIN);
                    break;
                case LEAVEROOM:
                    history.setChatType(HistoryType2.LEAVEROOM);
                    break;
                case MESSAGE:
                    history.setChatType(HistoryType2.MESSAGE);
                    break;
                case STICKER:
                    history.setChatType(HistoryType2.STICKER);
                    break;
                case POSTNOTIFICATION:
                    history.setChatType(HistoryType2.POSTNOTIFICATION);
                    break;
                case VOIP:
                    history.setChatType(HistoryType2.VOIP);
                    break;
                case CHATEVENT:
                    history.setChatType(HistoryType2.CHATEVENT);
                    break;
                case E2EE_UNDECRYPTED:
                    history.setChatType(HistoryType2.E2EE_UNDECRYPTED);
                    break;
                default:
                    history.setChatType(HistoryType2.MESSAGE);
                    break;
            }
        }

        history.setSubject(chatId);
        history.setTitle(message.getSender());
        history.setDescription(message.getPreview());
        history.setSentDate(message.getCreatedTime());
        history.setDeliveredTime(message.getDeliveredTime());
        history.setStatus(status);
        history.setContentInfo(message.getContentInfo());
        // A null read count is stored as 0.
        history.setReadCount(Integer.valueOf(message.getReadCount() == null ? 0 : message.getReadCount().intValue()));
        if (message.getLocation() != null) {
            Location location = message.getLocation();
            history.setLocationName(location.name);
            history.setLocationAddress(location.address);
            history.setLocationPhone(location.phone);
            history.setLocationPoint(location.point);
        }

        history.setHasImage(message.hasImage());
        history.setMediaPath(message.getExtra());
        history.setLocalPath(message.getLocalPath());
        history.setRemoteUrl(message.getRemoteUrl());
        history.setThumbnailUrl(message.getThumbnailUrl());
        if (message.getContentType() != null) {
            history.setContentType(Integer.valueOf(message.getContentType().getValue()));
        }

        history.setRelatedMessageId(message.getRelatedMessageId());
        // POSTNOTIFICATION attachments use toSafeTabString and all others use toTabString. A
        // message without an attachment stores null.
        history.setParameters(message.getAttachment() != null
                ? message.getMessageType() == MessageType.POSTNOTIFICATION
                        ? message.getAttachment().toSafeTabString()
                        : message.getAttachment().toTabString()
                : null);
        history.setMetadata(message.getMetadata());

        long rowId;
        if (persist) {
            rowId = messageStore.saveMessage(history);
        } else {
            ImageSizeStore.addPendingMessage(history);
            // -1 marks a staged message that has no database row yet.
            rowId = -1L;
        }

        Long messageId = rowId;
        message.setId(messageId);
        if (status == SendStatus.RECEIVED) {
            // When not persisting, a staged chat row is also accepted, so a staged message can
            // update a staged chat.
            ChatRoomInfo chatRoomInfo = ChatDao.getChat(chatId);
            if (!persist && chatRoomInfo == null) {
                chatRoomInfo = ImageSizeStore.getPendingChat(chatId);
            }

            if (chatRoomInfo != null) {
                Date lastUpdated = chatRoomInfo.getLastUpdated();
                Date createdTime = message.getCreatedTime();
                // Only a message newer than the chat's lastUpdated triggers a full refresh. For
                // example, lastUpdated 10:00 with a message created at 09:59 sets createdTime to
                // null. Equal times also count as not newer, and so does a message with no created
                // time.
                if (createdTime == null || lastUpdated != null && lastUpdated.getTime() >= createdTime.getTime()) {
                    createdTime = null;
                }

                boolean countUnread;
                // A call counts as unread in three cases. With an INFO result it counts only for
                // group-call INVITED or STARTED. With call counting disabled it never counts.
                // Otherwise it counts unless its result is NORMAL. A call with no parameters
                // throws inside the try and is not counted.
                if (message.getContentType() == ContentType.CALL) {
                    ChatHistoryParameters params = message.getAttachment();
                    if (params != null && params.getVoipResult() == VoipResult.INFO) {
                        countUnread = params.getVoipGcEventType() == GroupCallEventType.INVITED
                                || params.getVoipGcEventType() == GroupCallEventType.STARTED;
                    } else if (CallHistoryHelper.isCallCountingDisabled()) {
                        countUnread = false;
                    } else {
                        countUnread = false;
                        try {
                            countUnread = message.getAttachment().getVoipResult() != VoipResult.NORMAL;
                        } catch (Exception e) {
                            // Without call parameters the message is not counted.
                        }
                    }
                } else {
                    countUnread = true;
                }

                // A newer message refreshes the chat row's text and time. An older one that should
                // count only touches the row through setChatLastSeen, keyed by the message's own
                // chat id.
                if (createdTime != null) {
                    notifyChatMessage(context, message, countUnread, false, persist, incoming, useServerId ? message.getServerId() : null);
                } else if (countUnread) {
                    ChatDao.setChatLastSeen(message.getChatId(), 1, persist);
                }
            }
        } else if (status == SendStatus.SENT) {
            // A sent message refreshes the chat row but never counts as unread.
            notifyChatMessage(context, message, false, false, persist, incoming, useServerId ? message.getServerId() : null);
        }

        NewMarkStore.removeNewMark(chatId);
        return messageId;
    }

    /**
     * Refreshes the chat row for a stored message without counting it as unread.
     */
    public static void notifyReceived(Context context, Message2 message) {
        notifyChatMessage(context, message, false, false, true, false, null);
    }

    public static void notifyReceivedWithText(Context context, Message2 message, String serverId) {
        notifyChatMessage(context, message, false, false, true, false, serverId);
    }

    private static void notifySent(Context context, Message2 message) {
        // The only caller that passes sending as true, so updateChatRow receives isSending true.
        notifyChatMessage(context, message, false, true, true, false, null);
    }

    /**
     * Works out the chat preview text for the message, then updates the chat row through
     * updateChatRow. A null message returns at once. When no text can be built, for example a call
     * with no parameters, the chat row is left unchanged.
     */
    private static void notifyChatMessage(Context context, Message2 message, boolean countUnread, boolean sending, boolean persist, boolean incoming, String serverId) {
        if (message == null) {
            return;
        }

        boolean fromMe = false;
        try {
            // Counts as from the user when there is no sender or the sender equals the own mid. If
            // that check throws, for example with no profile, the message counts as not from the
            // user.
            fromMe = message.getSender() == null || AccountSession.getProfile().getBirthday().equals(message.getSender());
        } catch (Exception ignored) {
        }

        ContentType contentType = message.getContentType();
        String text;
        // Without a content type, the text depends on the message type, which must be non-null
        // because a switch on null throws.
        if (contentType == null) {
            MessageType type = message.getMessageType();
            String from = message.getSender();
            switch (type) {
                case STICKER:
                    text = MessageTextFormatter.formatContent(context, ContentType.STICKER, fromMe, from);
                    break;
                case POSTNOTIFICATION:
                    text = MessageTextFormatter.formatPostNotification(context, message.getAttachment().buildPostData(), message.getSender(), fromMe);
                    break;
                case VOIP: {
                    ChatHistoryParameters params = message.getAttachment();
                    if (params != null) {
                        if (fromMe) {
                            text = MessageTextFormatter.formatOutgoingCall(context, params.getVoipType(), params.getVoipResult(), params.getVoipDuration(), params.getVoipGcEventType(), null);
                            break;
                        }
                        text = MessageTextFormatter.formatIncomingCall(context, params.getVoipType(), params.getVoipResult(), params.getVoipDuration(), params.getVoipGcEventType(), null);
                        break;
                    }
                    text = null;
                    break;
                }
                default:
                    // The fallback order is image wording, then location wording, then the raw
                    // preview text.
                    if (message.hasImage()) {
                        text = MessageTextFormatter.formatContent(context, ContentType.IMAGE, fromMe, from);
                        break;
                    }
                    if (message.getLocation() != null) {
                        text = MessageTextFormatter.formatLocation(context, fromMe, from, message.getLocation().name);
                        break;
                    }
                    text = message.getPreview();
                    break;
            }
        } else {
            String from = message.getSender();
            // With a content type set, a group or room chat always gets the generic notice text.
            // An undecryptable message gets a fixed resource string. Only one-to-one chats go on
            // to the content-type switch.
            if (ChatRoom.isGroupOrRoomId(message.getChatId())) {
                text = MessageTextFormatter.formatChatNotice(context, fromMe, message.getSender());
            } else if (message.getMessageType() == MessageType.E2EE_UNDECRYPTED) {
                text = context.getString(2131166542);
            } else {
                switch (contentType) {
                    case APPLINK: {
                        ChatHistoryParameters params = message.getAttachment();
                        if (params != null) {
                            if (fromMe) {
                                text = MessageTextFormatter.formatAppLink(params.getAppName(), params.getSubText());
                                break;
                            }
                            text = MessageTextFormatter.formatAppLinkFrom(params.getAppName(), message.getSender(), params.getSubText());
                            break;
                        }
                        text = null;
                        break;
                    }
                    case LINK:
                        text = message.getPreview();
                        break;
                    case AUDIO:
                    case CONTACT:
                    case FILE:
                    case GIFT:
                    case IMAGE:
                    case MUSIC:
                    case STICKER:
                    case VIDEO:
                        text = MessageTextFormatter.formatContent(context, contentType, fromMe, from);
                        break;
                    case CALL: {
                        ChatHistoryParameters params = message.getAttachment();
                        if (params != null) {
                            // A call preview starts with the sticon text for the sticker name
                            // stored under a fixed id. Outgoing or incoming call wording follows.
                            String keyword = StickerCache2.getInstance().getStickerName(1049081);
                            StringBuilder builder = new StringBuilder();
                            builder.append(SticonCode.fromKeyword(keyword).toText());
                            if (fromMe) {
                                builder.append(MessageTextFormatter.formatOutgoingCall(context, params.getVoipType(), params.getVoipResult(), params.getVoipDuration(), params.getVoipGcEventType(), null));
                            } else {
                                builder.append(MessageTextFormatter.formatIncomingCall(context, params.getVoipType(), params.getVoipResult(), params.getVoipDuration(), params.getVoipGcEventType(), null));
                            }
                            text = builder.toString();
                            break;
                        }
                        text = null;
                        break;
                    }
                    case GROUPBOARD:
                    case POSTNOTIFICATION: {
                        String groupName = null;
                        // Group-board posts include the name of the group addressed by getTo when
                        // that group is stored. The POSTNOTIFICATION and GROUPBOARD cases both
                        // need an attachment.
                        if (PostTypeMessageInfo.isGroupBoard(message.getAttachment().buildPostData().type)) {
                            unnamed.ChatRoom group = GroupTable.getGroup(message.getTo());
                            if (group != null) {
                                groupName = group.getName();
                            }
                        }
                        String senderName = MessageTextFormatter.resolveSenderName(context, message.getSender());
                        text = MessageTextFormatter.formatGroupBoardPost(context, message.getAttachment().buildPostData(), senderName, fromMe, false, groupName);
                        break;
                    }
                    case RICH:
                        text = MessageTextFormatter.formatRich(message.getAttachment().getAltText());
                        break;
                    case PAYMENT:
                        text = MessageTextFormatter.formatPayment(context, message.getSender(), message.getTo(), message.getAttachment(), fromMe, 1);
                        break;
                    case EXTIMAGE: {
                        ChatHistoryParameters params = message.getAttachment();
                        // An EXTIMAGE whose app type is "YCON" is described as a sticker, and any
                        // other as an image. Missing parameters give image wording.
                        text = MessageTextFormatter.formatContent(context,
                                "YCON".equals(params != null ? params.getEiAppType() : null) ? ContentType.STICKER : ContentType.IMAGE, fromMe, from);
                        break;
                    }
                    default:
                        if (message.hasImage()) {
                            text = MessageTextFormatter.formatContent(context, ContentType.IMAGE, fromMe, from);
                            break;
                        }
                        if (message.getLocation() != null) {
                            text = MessageTextFormatter.formatLocation(context, fromMe, message.getSender(), message.getLocation().name);
                            break;
                        }
                        text = message.getPreview();
                        break;
                }
            }
        }

        if (text != null) {
            // A message still being sent carries the far-future creation date.
            boolean isSending = !sending ? message.getCreatedTime() != null && message.getCreatedTime().equals(FAR_FUTURE_DATE) : sending;
            // With sending false, a message created at FAR_FUTURE_DATE is still reported as
            // sending. For example, a row that updateMessageStatusInternal moved to SENDING keeps
            // the sending state in the chat row.
            ChatDao.updateChatRow(DatabaseManager.getWritableDatabase2(DbType.MAIN), message.getChatId(), message.getSender(), text,
                    message.getCreatedTime(), countUnread, isSending, persist, incoming, serverId);
        }
    }

    public static void setGroupName(String s, String s1) {
        messageStore.updateParameter(s, s1);
    }

    public static void setRoomName(String chatId, String newName) {
        // The new name is stored in the chat row's note column.
        ChatDao.setChatNote(chatId, newName);
    }

    /** Same update as updateMessageStatusWithDate, for a row found by its sender's server id. */
    public static int updateMessageStatusBySender(Long messageId, String serverId, SendStatus status, Date createdTime, boolean checkCurrent) {
        return updateMessageStatusInternal(messageId, serverId, status, createdTime, checkCurrent);
    }

    /** Marks the contact mid as unregistered; the contacts row records its own update time. */
    public static void markUnregistered(String mid, Date unregisteredTime) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ContactDao.markUnregistered(db, mid);
    }

    public static int updateMessageStatusWithDate(Long messageId, String serverId, SendStatus status, Date createdTime, boolean checkCurrent) {
        return updateMessageStatusInternal(messageId, serverId, status, createdTime, checkCurrent);
    }

    /**
     * Returns the number of updated rows, or 0 when messageId is null or there is nothing to
     * change. With checkCurrent and a status, the current row is read first. A SENT or
     * COMPLETE_UPLOAD row keeps its status, and so do a missing row and a row with a null status.
     * Status, server id and created time are written in one UPDATE inside a transaction.
     */
    public static int updateMessageStatusInternal(Long messageId, String serverId, SendStatus status, Date createdTime, boolean checkCurrent) {
        int updatedRows = 0;
        if (messageId != null) {
            Date newCreatedTime = createdTime;
            SendStatus newStatus = null;
            boolean notifySent = false;
            boolean notifyFailed = false;
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            try {
                DatabaseManager.beginTransaction(db);

                // An already sent or uploaded message keeps its status.
                boolean allowChange;
                // A null status skips the check, so only the server id and created time can
                // change.
                if (checkCurrent && status != null) {
                    allowChange = false;
                    ChatMessage2 current = messageStore.getFirstMessageAfter(messageId);
                    if (current != null) {
                        SendStatus currentStatus = current.getStatus();
                        if (currentStatus != null) {
                            switch (currentStatus) {
                                case SENT:
                                case COMPLETE_UPLOAD:
                                    allowChange = false;
                                    break;
                                default:
                                    allowChange = true;
                                    break;
                            }
                        }
                    }
                } else {
                    allowChange = true;
                }

                // When a change is refused, only SENDING and the failure default clear
                // newCreatedTime. Other statuses still write the createdTime argument and the
                // server id. For example, RECEIVED over a SENT row with a time given updates the
                // time but not the status.
                if (status != null) {
                    switch (status) {
                        case RECEIVED:
                            if (allowChange) {
                                newStatus = SendStatus.RECEIVED;
                            }
                            break;
                        case SENT:
                            if (allowChange) {
                                newStatus = SendStatus.SENT;
                            }
                            // The notify flags are set even when the change is refused. They take
                            // effect only if some row was updated.
                            notifySent = true;
                            break;
                        case SENDING:
                            newStatus = allowChange ? SendStatus.SENDING : null;
                            // A message that goes back to SENDING is dated FAR_FUTURE_DATE, which
                            // notifyChatMessage reads as still sending.
                            newCreatedTime = allowChange ? FAR_FUTURE_DATE : null;
                            break;
                        case COMPLETE_UPLOAD:
                            if (allowChange) {
                                newStatus = SendStatus.COMPLETE_UPLOAD;
                            }
                            notifySent = true;
                            break;
                        case WAITING_COMPLETE_UPLOAD:
                            if (allowChange) {
                                newStatus = SendStatus.WAITING_COMPLETE_UPLOAD;
                            }
                            break;
                        case UPLOAD_ERROR:
                            if (allowChange) {
                                newStatus = SendStatus.UPLOAD_ERROR;
                            }
                            notifyFailed = true;
                            break;
                        default:
                            // Any status not listed, FAILED included, becomes FAILED and is dated
                            // FAR_FUTURE_DATE_END.
                            newStatus = allowChange ? SendStatus.FAILED : null;
                            newCreatedTime = allowChange ? FAR_FUTURE_DATE_END : null;
                            notifyFailed = true;
                            break;
                    }
                }

                UpdateQuery query = ChatHistoryTable.TABLE.update(db);
                boolean hasChanges = false;
                if (newStatus != null) {
                    query.putValue(ChatHistoryTable.STATUS, Integer.valueOf(newStatus.getCode()));
                    hasChanges = true;
                }

                if (serverId != null) {
                    query.putValue(ChatHistoryTable.SERVER_ID, serverId);
                    hasChanges = true;
                }

                if (newCreatedTime != null) {
                    query.putValue(ChatHistoryTable.CREATED_TIME, newCreatedTime);
                    hasChanges = true;
                }

                // When no column changed, no statement runs and updatedRows stays 0.
                if (hasChanges) {
                    updatedRows = query.where(ChatHistoryTable.ID.whereClause(), new String[]{String.valueOf(messageId)}).execute();
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            // Runs after the transaction ends, so it reads the committed row. A failure shows the
            // chat notification and marks the chat failed. A send or completed upload marks the
            // chat sent.
            if (updatedRows > 0 && (notifyFailed || notifySent)) {
                ChatMessage2 updated = messageStore.getFirstMessageAfter(messageId);
                if (updated != null) {
                    if (notifyFailed) {
                        ChatNotifier.showChatNotification(updated.getChatId());
                        GroupStatusCache.getInstance().markFailed(updated.getChatId());
                    }

                    if (notifySent) {
                        GroupStatusCache.getInstance().markSent(updated.getChatId());
                    }
                }
            }
        }

        return updatedRows;
    }

    /**
     * Writes the image width and height of the message with id messageId.
     */
    public static void updateMessageCounts(Long messageId, int imageWidth, int imageHeight) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatHistoryTable.TABLE.update(db)
                .putValue(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT, Integer.valueOf(imageHeight))
                .putValue(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH, Integer.valueOf(imageWidth))
                .where(ChatHistoryTable.ID.whereClause(), new String[]{String.valueOf(messageId)})
                .execute();
    }

    /**
     * Stores text in the attachment local-URI column. This is the same column that
     * markMessageExpired overwrites with its marker.
     */
    public static void updateMessageText(Long messageId, String text) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatHistoryTable.TABLE.update(db)
                .putValue(ChatHistoryTable.ATTACHMENT_LOCAL_URI, text)
                .where(ChatHistoryTable.ID.whereClause(), new String[]{String.valueOf(messageId)})
                .execute();
    }

    public static void markMessageExpired(Long messageId) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatHistoryTable.TABLE.update(db)
                .putValue(ChatHistoryTable.ATTACHMENT_LOCAL_URI, "EXPIRED_MESSAGE")
                .where(ChatHistoryTable.ID.whereClause(), new String[]{String.valueOf(messageId)})
                .execute();
    }

    /**
     * Looks the message up by server id. Returns null when there is none.
     */
    public static Message2 getMessageByRoomId(String s) {
        ChatMessage2 message = messageStore.getMessageByServerId(s);
        if (message == null) {
            return null;
        }
        return toMessageModel(message);
    }

    public static Message2 getMessageById(Long id) {
        // Uses the same getFirstMessageAfter lookup that updateMessageStatusInternal uses to read
        // a message by id.
        ChatMessage2 message = messageStore.getFirstMessageAfter(id);
        return message != null ? toMessageModel(message) : null;
    }

    public static void deleteMessage(Long id) {
        messageStore.deleteMessage(DatabaseManager.getWritableDatabase2(DbType.MAIN), id);
    }

    /**
     * Resets the chat's counters, deletes its row and new mark, and removes files keyed by the id.
     * Unlike deleteChatRoom, it leaves the history rows in place.
     */
    public static void deleteChatRoom2(String id) {
        ChatDao.resetChatCounters(id);
        ChatDao.deleteChat(id);
        NewMarkStore.removeNewMark(id);
        new FileCleanupTask().deleteFileQuietly(id);
    }

    public static void deleteMessageFromRoom(String roomId, Long msgId) {
        // The boolean result of deleteMessages is dropped.
        HashSet<Long> msgIds = new HashSet();
        msgIds.add(msgId);
        deleteMessages(roomId, msgIds);
    }

    /**
     * Deletes the ids in one transaction. If the chat's latest message was among them, the chat
     * row is refreshed from the new latest message, or its counters are reset when none is left.
     * Any exception rolls everything back and returns false.
     */
    public static boolean deleteMessages(String roomId, Set<Long> msgIds) {
        boolean result = true;
        SQLiteDatabase varMsg = DatabaseManager.getWritableDatabase2(DbType.MAIN);

        try {
            DatabaseManager.beginTransaction(varMsg);
            Long[] idArray = msgIds.toArray(new Long[msgIds.size()]);
            ChatMessage2 chatMessage = messageStore.getLatestChatMessage(roomId);
            // Must run before the delete, because afterwards the old latest message can no longer
            // be read.
            boolean notifyAfterDelete = chatMessage != null && msgIds.contains(chatMessage.getId());

            int sz = 500;
            int batchCount = idArray.length;
            // Deletes in batches of at most 500 ids. For example, 1201 ids gives 1201 / 500 = 2
            // with remainder 201, so three batches: 0 to 499, 500 to 999 and 1000 to 1200. Fewer
            // than 500 ids are deleted in one call.
            if (batchCount >= sz) {
                int idx = batchCount / sz;
                int remainder = batchCount % sz;
                if (remainder > 0) {
                    ++idx;
                }

                for (int i = 0; i < idx; ++i) {
                    int startIndex = i * sz;
                    int lastIndex = (i + 1) * sz - 1;
                    int len = lastIndex - startIndex + 1;
                    len = Math.min(len, batchCount - startIndex);
                    Long[] batch = new Long[len];
                    System.arraycopy(idArray, startIndex, batch, 0, len);
                    messageStore.deleteMessageIds(varMsg, batch);
                }
            } else {
                messageStore.deleteMessageIds(varMsg, idArray);
            }

            if (notifyAfterDelete) {
                ChatMessage2 latest1 = messageStore.getLatestChatMessage(roomId);
                if (latest1 != null) {
                    // notifySent passes sending as true to updateChatRow for the new latest
                    // message.
                    notifySent(ApplicationHolder.getApplication(), toMessageModel(latest1));
                } else {
                    ChatDao.resetChatCounters(roomId);
                }
            }

            varMsg.setTransactionSuccessful();
        } catch (Exception e) {
            result = false;
        } finally {
            varMsg.endTransaction();
        }

        return result;
    }

    /**
     * Same as deleteMessages, but the ids are server ids and the latest-message check compares
     * server ids.
     */
    public static boolean deleteMessagesByIds(String roomId, Set<String> msgIds) {
        boolean result = true;
        SQLiteDatabase varMsg = DatabaseManager.getWritableDatabase2(DbType.MAIN);

        try {
            DatabaseManager.beginTransaction(varMsg);
            String[] idArray = msgIds.toArray(new String[msgIds.size()]);
            ChatMessage2 chatMessage = messageStore.getLatestChatMessage(roomId);
            boolean notifyAfterDelete = chatMessage != null && msgIds.contains(chatMessage.getServerId());

            int batchSize = 500;
            int totalCount = idArray.length;
            if (totalCount >= batchSize) {
                // The count and remainder use the literal 500, not batchSize, so both must change
                // together.
                int cnt = totalCount / 500;
                int wow = totalCount % 500;
                if (wow > 0) {
                    ++cnt;
                }

                for (int i = 0; i < cnt; ++i) {
                    int startIndex = i * batchSize;
                    int lastIndex = (i + 1) * batchSize - 1;
                    int len = lastIndex - startIndex + 1;
                    len = Math.min(len, totalCount - startIndex);
                    String[] batch = new String[len];
                    System.arraycopy(idArray, startIndex, batch, 0, len);
                    messageStore.deleteMessagesByServerIds(varMsg, batch);
                }
            } else {
                messageStore.deleteMessagesByServerIds(varMsg, idArray);
            }

            if (notifyAfterDelete) {
                ChatMessage2 latest2 = messageStore.getLatestChatMessage(roomId);
                if (latest2 != null) {
                    notifySent(ApplicationHolder.getApplication(), toMessageModel(latest2));
                } else {
                    ChatDao.resetChatCounters(roomId);
                }
            }

            varMsg.setTransactionSuccessful();
        } catch (Exception e) {
            result = false;
        } finally {
            varMsg.endTransaction();
        }

        return result;
    }

    public static String getLastSyncToken() {
        ApplicationHolder.getApplication();
        // Returns the last server id of a message that did not fail.
        return messageStore.getLastNonFailedServerId();
    }

    public static String getRoomField(String roomId) {
        // Returns the room's last server id, unlike getRoomField2, which returns the last
        // completed one.
        return messageStore.getLastServerId(roomId);
    }

    public static String getRoomField2(String roomId) {
        return messageStore.getLastCompletedServerId(roomId);
    }

    /**
     * Adds one to the read count of every row whose server id is listed. A null or empty list does
     * nothing. A server id repeated within one chunk still adds only one, because IN matches each
     * row once.
     */
    public static void markMessagesUpdated(SQLiteDatabase db, List<String> serverIds) {
        if (serverIds != null && serverIds.size() != 0) {
            // SQLite allows at most 999 bound parameters per statement.
            int partitions = (serverIds.size() + 999 - 1) / 999;
            for (int partitionIndex = 0; partitionIndex < partitions; ++partitionIndex) {
                int fromIndex = partitionIndex * 999;
                int toIndex = (partitionIndex + 1) * 999;
                if (serverIds.size() <= toIndex) {
                    toIndex = serverIds.size();
                }
                List<String> partition = serverIds.subList(fromIndex, toIndex);
                StringBuilder sql = new StringBuilder();
                sql.append("update ").append(ChatHistoryTable.TABLE.name).append(" set ");
                sql.append(ChatHistoryTable.READ_COUNT.name).append("=");
                sql.append(ChatHistoryTable.READ_COUNT.name).append("+1 where ");
                sql.append(ChatHistoryTable.SERVER_ID.name).append(" in(");
                String[] args = new String[partition.size()];
                int i = 0;
                for (String serverId : partition) {
                    sql.append("?,");
                    args[i] = serverId;
                    ++i;
                }
                // Drops the trailing comma after the last placeholder before closing the list.
                sql.delete(sql.length() - 1, sql.length());
                sql.append(")");
                db.execSQL(sql.toString(), args);
            }
        }
    }

    /**
     * Builds the chat model, resolving members and owner in one contact query. A member with no
     * contact row is replaced by the profile-built self contact when it is the own mid, and
     * otherwise logged and left out. A null row gives null, and a null chat type would throw in
     * the switch.
     */
    private static ChatRoom toChatModelFromRoom(ChatRoomInfo val) {
        if (val != null) {
            Map<String, ChatMember> mm = getContactMap(val.getMembers(), val.getOwnerMid());

            jp.quatenex.line.androig.model.ChatType historyType = null;
            String chatId = val.getChatId();
            ChatType chatType = val.getChatType();
            switch (chatType) {
                case SINGLE:
                    historyType = jp.quatenex.line.androig.model.ChatType.SINGLE;
                    break;
                case ROOM:
                    historyType = jp.quatenex.line.androig.model.ChatType.ROOM;
                    break;
                case GROUP:
                    historyType = jp.quatenex.line.androig.model.ChatType.GROUP;
                    break;
                default:
                    break;
            }

            ChatMember owner = mm.get(val.getOwnerMid());
            List<String> memberMids = val.getMembers();
            Profile profile = AccountSession.getProfile();
            String myMid = profile.getBirthday();
            List<ChatMember> members = new ArrayList();
            if (memberMids != null) {
                for (String mid : memberMids) {
                    ChatMember cm = mm.get(mid);
                    if (cm != null) {
                        members.add(cm);
                    } else if (myMid.equals(mid)) {
                        cm = createSelfContact(profile);
                        members.add(cm);
                    } else {
                        Log.e(ChatBo.class.toString(), "failed get contact info.(mid=" + mid + ")");
                    }
                }
            }

            // The last sender is not part of the contact query. It resolves only when that mid is
            // also a member or the owner, and is null otherwise.
            ChatMember lastSender = mm.get(val.getLastSenderMid());
            String lastMessage = val.getLastMessageText();
            Date lastUpdated = val.getLastUpdated();
            int unreadCount = val.getUnreadCount();
            int totalCount = val.getTotalCount();
            boolean notifyEnabled = val.isNotifyEnabled();
            String pictureUrl = val.getPictureUrl();
            String note = val.getNote();
            boolean archived = val.isArchived();
            boolean muted = val.isMuted();

            return new ChatRoom(chatId, historyType, owner, members, lastSender, lastMessage, lastUpdated, unreadCount,
                    totalCount, notifyEnabled, pictureUrl, note, archived, muted);
        } else {
            return null;
        }
    }

    /**
     * Copies a history row into a message model. Types not listed leave the message type null. A
     * null row gives null.
     */
    public static Message2 toMessageModel(ChatMessage2 history) {
        Message2 message = null;
        if (history != null) {
            message = new Message2();
            switch (history.getChatType()) {
                case MESSAGE:
                    message.setMessageType(MessageType.MESSAGE);
                    break;
                case JOIN:
                    message.setMessageType(MessageType.JOIN);
                    break;
                case LEAVEGROUP:
                    message.setMessageType(MessageType.LEAVEGROUP);
                    break;
                case LEAVEROOM:
                    message.setMessageType(MessageType.LEAVEROOM);
                    break;
                case STICKER:
                    message.setMessageType(MessageType.STICKER);
                    break;
                case CHATEVENT:
                    message.setMessageType(MessageType.CHATEVENT);
                    break;
                case POSTNOTIFICATION:
                    message.setMessageType(MessageType.POSTNOTIFICATION);
                    break;
                case VOIP:
                    message.setMessageType(MessageType.VOIP);
                    break;
                case E2EE_UNDECRYPTED:
                    message.setMessageType(MessageType.E2EE_UNDECRYPTED);
                    break;
                default:
                    break;
            }

            message.setServerId(history.getServerId());
            message.setChatId(history.getChatId());
            message.setFrom(history.getSender());
            message.setDeliveredTime(history.getDeliveredTime());
            message.setCreatedTime(history.getSentDate());
            message.setId(history.getId());
            message.setPreview(history.getDescription());
            message.setContentInfo(history.getContentInfo());
            message.setReadCount(history.getReadCount());
            if (history.getLocationPoint() != null) {
                Location location = new Location(history.getLocationName(), history.getLocationAddress(), history.getLocationPhone(), history.getLocationPoint());
                message.setLocation(location);
            }

            message.setHasImage(history.hasImage());
            message.setExtra(history.getMediaPath());
            message.setLocalPath(history.getLocalPath());
            message.setRemoteUrl(history.getRemoteUrl());
            message.setThumbnailUrl(history.getThumbnailUrl());
            // The stored content type must be non-null, because intValue on null throws.
            message.setContentType(ContentType.fromValue(history.getContentType().intValue()));
            message.setRelatedMessageId(history.getRelatedMessageId());
            message.setStatus(history.getStatus());
            // An attachment object is created from the stored parameters even when they are null.
            message.setAttachment(new ChatHistoryParameters(history.getParameters()));
            message.setMetadata(history.getMetadata());
        }

        return message;
    }

    public static void updateRoomTime(String chatId, long time) {
        // Stores time through setChatLastSeenTime.
        ChatDao.setChatLastSeenTime(DatabaseManager.getWritableDatabase2(DbType.MAIN), chatId, time);
    }

    public static void archiveChat(String chatId) {
        // Archiving also clears the chat's new mark.
        ChatDao.setChatArchived(chatId, true);
        NewMarkStore.removeNewMark(chatId);
    }

    public static Cursor queryMessages(Long[] ids) {
        // The caller owns the returned Cursor and must close it.
        return messageStore.queryMessagesByIds(ids);
    }

    public static List<Message2> getMessageModels(String chatId) {
        // Maps each row from getRecentReceivedMessages through toMessageModel, keeping the store's
        // order.
        List<Message2> models = new ArrayList();
        for (ChatMessage2 history : messageStore.getRecentReceivedMessages(chatId)) {
            models.add(toMessageModel(history));
        }
        return models;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
