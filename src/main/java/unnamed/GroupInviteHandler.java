/*
 * Handles a notification that users were invited into a group. process checks the three params,
 * fetches the group from the chat service and drops its cached chat info. It then makes sure every
 * member, invitee and the inviter has a local contact row, and stores the group and any new
 * memberships. Once the group has been read back, it posts a system message, an invite
 * notification or a new-group entry, depending on whether the local user is a member and whether a
 * chat room exists. Contacts saved as buddies also start a buddy-detail fetch, which
 * InviteRetryCallback retries on error.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.list.SystemMessageFormatter;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.Profile;

public final class GroupInviteHandler extends AbstractReceiveOperation {
    private static final ContactMidFunction midExtractor = new ContactMidFunction((byte) 0);
    private final ChatBo chatService;
    private final GroupRepository groupService;

    public GroupInviteHandler(ChatBo chatService, GroupRepository groupService) {
        super(RequestType3.NOTIFIED_INVITE_INTO_GROUP);
        this.chatService = chatService;
        this.groupService = groupService;
    }

    public static String getGroupId(Operation op) {
        return op.param1;
    }

    /**
     * Builds a local contact row from a fetched Contact3 and inserts it into the main database.
     * The row is marked not registered with notifications on, and its sort name is the display
     * name. Its sequence is -1 when the fetched status is null. A buddy contact also starts a
     * buddy-detail fetch at retry count 0.
     */
    public static void saveContact(Contact3 contact) {
        Contact2 localContact = new Contact2();
        localContact.setStatus(BlockStatus.NORMAL);
        localContact.setRelation(RelationType.NOT_REGISTERED);
        localContact.setNickname(null);
        localContact.setPictureUrl(contact.pictureUrl);
        localContact.setNotificationOn(true);
        localContact.setMid(contact.mid);
        localContact.setDisplayName(contact.displayName);
        localContact.setSortName(contact.displayName);
        localContact.setPhoneticName(contact.phoneticName);
        localContact.setKanaName(contact.kanaName);
        localContact.setStatusMessage(contact.statusMessage);
        localContact.setAccountType(AccountType.fromCode(ContactFactory.buildFlags(contact)));
        localContact.setKind(localContact.isBuddy() ? ContactKind.BUDDY : ContactKind.NORMAL);
        localContact.setSequence(contact.status != null ? contact.status.getValue() : -1);
        localContact.setUpdateTime(new Date().getTime());

        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ContactDao.insertContact(db, localContact);

        if (localContact.isBuddy()) {
            GroupInviteHandler.inviteWithRetry(localContact.getMid(), 0);
        }
    }

    /**
     * Requests buddy details for mid. On error the callback calls back here with i + 1, until i
     * reaches 2.
     */
    public static void inviteWithRetry(String mid, int i) {
        ServiceLocator.getBuddy().fetchBuddy(mid, new InviteRetryCallback(i, mid));
    }

    // Treats a missing list as an empty one
    private static <T> List<T> emptyIfNull(List<T> collection) {
        if (collection == null) return Collections.emptyList();

        return collection;
    }

    @Override
    protected final boolean process(Operation operation) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        Context context = ApplicationHolder.getApplication();

        String groupId = operation.param1;
        String inviterMid = operation.param2;
        List<String> inviteeMids = ListParser.parse(operation.param3);

        if (TextUtils.isEmpty(groupId)) {
            AsyncLogger.warn(operation, "groupId(param1) is null");
            return true;
        }

        if (TextUtils.isEmpty(inviterMid)) {
            AsyncLogger.warn(operation, "inviterMid(param2) is null");
            return true;
        }

        // An empty invitee list logs a warning and ends processing. Like the two checks above, it
        // returns true.
        if (inviteeMids.isEmpty()) {
            AsyncLogger.warn(operation, "invitees(param3) is null");
            return true;
        }

        // fetchGroup returns null for INVALID_MID or NOT_A_MEMBER, and the notification is then
        // dropped with true.
        Group group = fetchGroup(groupId);
        if (group == null) return true;

        ChatInfoCache.getInstance().remove(group.id);

        List<Contact3> members = emptyIfNull(group.members);
        List<Contact3> invitees = emptyIfNull(group.invitees);

        // The capacity covers members, invitees and the inviter. Duplicates are kept: an inviter
        // who is also a member appears twice, and saveMissingContacts checks each entry on its
        // own.
        List<String> allMids = new ArrayList<String>(members.size() + invitees.size() + 1);
        Iterables.addAll(allMids, Iterables.map(members, midExtractor));
        Iterables.addAll(allMids, Iterables.map(invitees, midExtractor));
        allMids.add(inviterMid);

        saveMissingContacts(allMids);
        // recordInvitation runs before loadGroup below, so groupInfo includes the rows just
        // written.
        recordInvitation(group, inviterMid);

        GroupInfo groupInfo = groupService.loadGroup(groupId);

        Contact2 inviterContact = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), inviterMid);
        String inviterName;
        if (inviterContact == null) {
            // Falls back to a fixed string resource when the inviter has no local contact row.
            inviterName = context.getString(2131169311);
        } else {
            inviterName = inviterContact.getDisplayName();
        }

        Profile profile = AccountSession.getProfile();
        // A system message listing the invitees goes into the group chat only when the local user
        // is already a member and the chat room exists.
        if (groupInfo.isMember() && ChatBo.hasChatRoom(groupInfo.getId())) {
            ChatBo.sendMessageWithIds(groupId, inviterMid, inviteeMids, new Date(operation.createdTime));
        }

        // The invite notification needs alerts enabled for this operation, and the invitee list
        // must contain the value of profile.getBirthday(). Its text is formatted from the inviter
        // name and the group name.
        if (isAlertEnabled(operation) && inviteeMids.contains(profile.getBirthday())) {
            String notifyText = context.getResources().getString(2131167678, inviterName, group.name);
            PushNotificationManager.getInstance().enqueue(new NotificationData(
                    NotificationType2.INVITED_INTO_GROUP,
                    groupId,
                    inviterMid,
                    notifyText));
        }

        // For a group the user has not joined, an existing chat room gets a received system
        // message with the formatted title and is then fetched or created. Without a chat room,
        // the group is created with that title. In both cases the group is marked as new.
        if (!groupInfo.isMember()) {
            String title = SystemMessageFormatter.buildTitle(context, inviterName);
            if (ChatBo.hasChatRoom(groupId)) {
                Message2 message = new Message2();
                message.setChatId(groupId);
                message.setText(title);
                message.setCreatedTime(new Date(operation.createdTime));
                message.setSender(inviterMid);

                message.setContentType(ContentType.NONE);
                message.setStatus(SendStatus.RECEIVED);

                ChatBo.notifyReceived(context, message);
                ChatBo.getOrCreateGroup(groupId, true, true);
            } else {
                ChatBo.createGroupIfAbsent(groupId, true, title);
            }

            NewGroupTracker.markNewGroup(groupId);
            ChatBo.getMessageTime(groupId, inviterMid, new Date(operation.createdTime));
        }

        return true;
    }

    /**
     * Only INVALID_MID and NOT_A_MEMBER are swallowed, giving null. Any other code is rethrown,
     * and so is a null code.
     */
    private static Group fetchGroup(String groupId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        ChatServiceAsync client = ServiceLocator.getNormal();
        Group group = null;

        try {
            group = client.getGroup(groupId);
        } catch (ServiceException e) {
            ErrorCode error = e.code;
            if (!ErrorCode.INVALID_MID.equals(error) && !ErrorCode.NOT_A_MEMBER.equals(error)) throw e;
        }
        return group;
    }

    /**
     * Inserts a chat room row with role ON_INVITATION only when loadGroup finds no stored id,
     * taking the invite ticket from the preference when one exists. It then inserts memberships
     * for fetched members and invitees whose mids are not already stored. Members are flagged true
     * and invitees false, all with one shared timestamp.
     */
    private void recordInvitation(Group group, String inviterMid) {
        // Persist fetched group + members to database
        GroupInfo groupInfo = groupService.loadGroup(group.id);

        if (!groupInfo.hasId()) {
            ChatRoom chatRoom = new ChatRoom();
            chatRoom.setSubtitle(group.subtitle);
            chatRoom.setName(group.id);
            chatRoom.setSubtitle(inviterMid);
            chatRoom.setNotes(group.name);
            chatRoom.setImageUrl(group.imageUrl);
            chatRoom.setRole(MemberStatus.ON_INVITATION);
            chatRoom.setCreatedTime(new Date().getTime());
            chatRoom.setMuted(group.muted);

            if (group.preference != null) {
                chatRoom.setInviteTicket(group.preference.invitationTicket);
                chatRoom.setNotes(group.preference.notes);
            }

            GroupTable.insertGroup(chatRoom);
        }

        long now = System.currentTimeMillis();

        // NotInListPredicate also drops null entries before the mids are extracted.
        if (group.members != null)
            for (String mid : Iterables.filter(group.members, new NotInListPredicate(groupInfo.getMembers())).map(midExtractor))
                GroupTable.insertMembership(group.id, mid, true, now);
        if (group.invitees != null)
            for (String mid : Iterables.filter(group.invitees, new NotInListPredicate(groupInfo.getInvitees())).map(midExtractor))
                GroupTable.insertMembership(group.id, mid, false, now);
    }

    /**
     * Checks each mid against the main database and fetches all missing ones in a single
     * getContacts call. An empty missing list makes no remote call, and a null result saves
     * nothing.
     */
    static void saveMissingContacts(List<String> mids) {
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        List<String> missing = new ArrayList<String>();

        for (String m : mids)
            if (!ContactDao.contactExists(database, m)) missing.add(m);

        if (!missing.isEmpty()) {
            List<Contact3> fetched = ServiceLocator.getNormal().getContacts(missing);

            if (fetched != null)
                for (Contact3 c : fetched)
                    saveContact(c);
        }
    }
}
