/*
 * Reads and changes the current user's locally stored groups and pulls updates from the remote
 * chat service. loadGroup assembles a GroupInfo from the groups row and its membership rows, and
 * fetchMember refreshes the local row from the server. The removal paths delete rows, evict the
 * ChatInfoCache entry and delete the group's files. userMid identifies the current user; null is
 * stored as "".
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class GroupRepository
{

    private final ChatServiceAsync thriftClient;
    private final String userMid;
    private final GroupDao dao;
    private final SQLiteDatabase database;

    public GroupRepository(String userMid)
    {
        // Uses the normal service client, the writable MAIN database and a fresh GroupDao.
        this(userMid != null ? userMid : "", ServiceLocator.getNormal(), DatabaseManager.getWritableDatabase2(DbType.MAIN), new GroupDao());
    }

    private GroupRepository(String userMid, ChatServiceAsync thriftClient, SQLiteDatabase sqlitedatabase, GroupDao dao)
    {
        this.thriftClient = thriftClient;
        this.userMid = userMid;
        database = sqlitedatabase;
        this.dao = dao;
    }

private static void notifyChanged(String groupId)
{
    // Drops the group's cached chat info so later reads see the database change.
    ChatInfoCache cache = ChatInfoCache.getInstance();
    cache.remove(groupId);
}

private Group fetchRemote(String groupId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, RequestException {
    try {
        return thriftClient.getGroup(groupId);
    } catch (ServiceException serviceException) {
        // ErrorCode of the exception
        ErrorCode errorcode5 = serviceException.code;
        // INVALID_MID and NOT_A_MEMBER are swallowed so the method returns null; every other
        // service error reaches the caller.
        if (errorcode5 != ErrorCode.INVALID_MID && errorcode5 != ErrorCode.NOT_A_MEMBER) {
            throw serviceException;
        }
    }
    return null;
}

public final GroupInfo loadGroup(String groupId) {

	GroupInfoBuilder groupInfo;

	try (GroupCursor cursor = GroupDao.queryGroup(database, groupId)) {

		if (!cursor.moveToNext()) {
			// With no groups row, EMPTY is returned and membership is never queried.
			return GroupInfo.EMPTY;
		}

		groupInfo = new GroupInfoBuilder(groupId);
		String name = cursor.getString(cursor.getColumnIndex("name"));
		groupInfo.setName(name != null ? name : "");

		// set member status
		int status = cursor.getInt(cursor.getColumnIndex("status"));
		// Status code 0 maps to member; any other code counts as not a member.
		boolean member = (MemberStatus.fromCode(status).equals(MemberStatus.MEMBER));
		groupInfo.setMember(member);

		String creator = cursor.getString(cursor.getColumnIndex("creator"));
		groupInfo.setCreator(creator != null ? creator : "");
		int prevented = cursor.getInt(cursor.getColumnIndex("prevented_joinby_ticket"));
		groupInfo.setPreventedJoinByTicket(prevented > 0);

		String pictureStatus = cursor.getString(cursor.getColumnIndex("picture_status"));
		groupInfo.setPictureStatus(pictureStatus);
	}

	List<String> members = new ArrayList<String>();
	List<String> invitees = new ArrayList<String>();
	// get memberships
	try (MembershipCursor memberships = GroupDao.queryMembership(database, groupId)) {
		while (memberships.moveToNext()) {
			// An is_accepted value of 1 marks a member; any other value, 0 included, puts the id
			// in invitees. Both lists follow created_time order from queryMembership.
			boolean isAccepted = (1 == memberships.getInt(memberships.getColumnIndex("is_accepted")));
			if (isAccepted) {
				members.add(memberships.getMemberId());
			} else {
				invitees.add(memberships.getMemberId());
			}
		}
	}

	groupInfo.setMembers(members);
	groupInfo.setInvitees(invitees);

	return groupInfo.build();
}

public final Group fetchMember(String groupId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, RequestException {

	Group group = fetchRemote(groupId);
	Group result = group;
	if (group != null) {
		String groupName = group.name;
		String pictureStatus = group.pictureStatus;
		boolean preventedJoinByTicket = group.preventedJoinByTicket;
		// Only name, picture status and the join-by-ticket flag are written; with no local row
		// nothing changes.
		GroupDao.updateGroup(database, groupId, groupName, pictureStatus, preventedJoinByTicket);
		notifyChanged(groupId);
	}
	// Null when the server reported an invalid id or a non-member, and in that case the local data
	// is left alone.
	return result;
}

public final void clear() {
	GroupDao.resetHighlights(database);
}

public final void updateMembers(String groupId, List<String> invitees) {
	if (!invitees.isEmpty()) {
		// If the current user is among the removed ids, the whole group is dropped locally instead
		// of single memberships.
		if (invitees.contains(userMid)) {
			remove(groupId);
		} else {
			GroupDao.deleteMemberships(database, groupId, invitees);
			notifyChanged(groupId);
		}
	}
}

public final void remove(String groupId) {
	GroupDao.deleteGroup(database, groupId);
	notifyChanged(groupId);
	// The rows and the cache entry go on the calling thread; the file and image cleanup that
	// follows runs as a background task.
	GroupHomeDao.deleteHome(groupId);
	(new FileCleanupTask2()).execute(groupId);
}

/**
 * Unlike remove, deletes the group's files and image caches synchronously on the calling thread
 * and leaves the database rows in place.
 */
public static void removeFromCache(String groupId) {
	(new FileCleanupTask2()).deleteGroupFiles(groupId);
}

public final void deleteMembership(String memberId) {
	// Deletes this member's rows in every group, since only m_id is matched, and neither marks the
	// tracker nor clears ChatInfoCache.
	database.delete("membership", "m_id=?", new String[] {
			memberId
	});
}

}
