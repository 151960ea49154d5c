/*
 * Runs SQLite reads and writes on the groups and membership tables, keyed by the group id column
 * "id". A write that changes at least one groups row, through updateGroupValues or deleteGroup,
 * marks "groups" updated in DbChangeTracker. Membership-only deletes do not.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupDao
{

    public GroupDao()
    {
    }

    public static GroupCursor queryGroup(SQLiteDatabase database, String groupId)
    {
        // Selects all columns of the row whose id matches; the caller owns the returned cursor and
        // must close it.
        return new GroupCursor(database.query("groups", null, "id=?", new String[] {
            groupId
        }, null, null, null));
    }

    public static MembershipCursor queryMembership(SQLiteDatabase database, String groupId)
    {
        // Rows come back ordered by created_time ascending, the default direction of ORDER BY.
        return new MembershipCursor(database.query("membership", null, "id=?", new String[] {
            groupId
        }, null, null, "created_time"));
    }

    public static int resetHighlights(SQLiteDatabase database)
    {
        ContentValues contentvalues = new ContentValues();
        // A null group id makes updateGroupValues update every groups row, so highlight_time
        // becomes 1 in all of them; the return is the number of rows changed.
        contentvalues.put("highlight_time", Long.valueOf(1L));
        return updateGroupValues(database, null, contentvalues);
    }

    public static boolean updateGroup(SQLiteDatabase database, String groupId, String groupName, String pictureStatus, boolean preventedJoinByTicket)
    {
        android.content.ContentValues contentvalues = new android.content.ContentValues();
        contentvalues.put("name", groupName);
        contentvalues.put("picture_status", pictureStatus);
        contentvalues.put("updated_time", Long.valueOf(System.currentTimeMillis()));
        // Stored as the string "1" or "0"; GroupRepository.loadGroup reads it back with getInt and
        // tests > 0.
        contentvalues.put("prevented_joinby_ticket", preventedJoinByTicket ? "1" : "0");
        // True only when a row with this id exists and was updated; a missing row means nothing is
        // inserted.
        return updateGroupValues(database, groupId, contentvalues) > 0;
    }

    public static boolean deleteGroup(SQLiteDatabase database, String groupId)
    {
        boolean flag = false;
        String args[] = new String[] {
            groupId
        };
        if(database.delete("groups", "id=?", args) > 0)
        {
            flag = true;
        }
        if(flag)
        {
            // Membership rows are removed only after a groups row was deleted, so an unknown id
            // leaves membership untouched.
            database.delete("membership", "id=?", args);
            notifyGroupsChanged();
        }
        return flag;
    }

    public static int deleteMemberships(SQLiteDatabase database, String groupId, List<String> invitees)
    {
        int deleteCount = 0;

        // split into batches of at most 99 ids
        int subListCount = invitees.isEmpty() ? 0 : (invitees.size() - 1) / 99 +1;
        // Holds subList views backed by invitees, so invitees must not be changed structurally
        // until the loop below finishes.
        List subList= (List) new ArrayList(subListCount);
        for(int i = 0; i < subListCount; i++)
        {
            // Each batch binds the group id plus up to 99 ids, at most 100 arguments. Example: 250
            // ids give (249 / 99) + 1 = 3 batches, [0,99), [99,198) and [198,250); an empty list
            // gives 0 batches and a result of 0.
            int fromIndex = i * 99;
            int toIndex = Math.min(fromIndex + 99, invitees.size());
            subList.add(invitees.subList(fromIndex, toIndex));
        }

        for(List list : (List<List>) subList)
            deleteCount += deleteMembershipBatch(database, groupId, list);

        return deleteCount;
    }

    private static int deleteMembershipBatch(SQLiteDatabase database, String groupId, List<String> memberIds)
    {
        int index = 1;

        // build in clause string
        memberIds.isEmpty();
        int numMembers = memberIds.size();

        // One placeholder up front plus one ",?" per further id; for 3 ids the where clause is
        // "id=? AND m_id IN(?,?,?)" with args {groupId, a, b, c}. memberIds must be non-empty,
        // which deleteMemberships ensures because every batch holds at least one id.
        StringBuilder clause = new StringBuilder("?");

        for (int n = 1; n < numMembers; n++) {
            clause.append(",?");
        }

        // build where clause with in condition
        String where = (new StringBuilder()).append("id=?").append(" AND m_id IN(").
                append(clause).
                append(")").toString();

        String args[] = new String[1 + memberIds.size()];
        args[0] = groupId;
        for(Iterator<String> iterator = memberIds.iterator(); iterator.hasNext();)
        {
            String s = iterator.next();
            args[index++] = s;
        }

        // Deletes only this group's rows whose m_id is in the batch, returning how many went.
        return database.delete("membership", where, args);
    }

    private static void notifyGroupsChanged()
    {
        DbChangeTracker dbtracker = DbChangeTracker.getInstance();
        dbtracker.markUpdated("groups");
    }

    private static int updateGroupValues(SQLiteDatabase database, String groupId, ContentValues contentvalues)
    {
        String where = null;
        String args[] = null;
        if(groupId != null)
        {
            where = "id=?";
            args = (new String[] {
                groupId
            });
        }

        // With where and args null, the update applies to every row of groups.
        int numRows = database.update("groups", contentvalues, where, args);
        // Only a real change notifies the tracker, so an update that matches no row stays silent.
        if(numRows > 0)
            notifyGroupsChanged();
        return numRows;
    }
}
