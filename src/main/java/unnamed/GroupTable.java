/*
 * Reads and writes the local groups and membership tables through SQLiteDatabase, mapping ChatRoom
 * fields to group columns in both directions. Short overloads fetch the main database from
 * DatabaseManager and delegate to overloads that take the database explicitly. Every write that
 * changes at least one row reports its table name to DbChangeTracker. Group reads go through
 * buildGroupQuery, which fills a StringBuilder with SQL and returns bound arguments in placeholder
 * order. Member-count summaries go through buildSummaryQuery, which joins groups to membership.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

public final class GroupTable
{

    /**
     * One shared stateless instance, handed out by getGroupFriendAccessor to read rows from the
     * cursors built here.
     */
    private static final FriendRowDataSource<Cursor> groupFriendAccessor = new GroupCursorFriend();
    private static final String[] countColumns = {"count(*)"};
    /**
     * Shared by updateHighlightTime and countHighlightedGroups, so both select groups whose
     * highlight_time is -1, the value insertGroup writes for new rows.
     */
    private static final String[] unsetHighlightArgs = {"-1"};
    /**
     * Column order of the select list used by every non-count group query; getGroups and
     * GroupCursorFriend read these columns by name.
     */
    private static final String groupColumns = new StringBuilder("id,creator,name,picture_status,status,highlight_time,updated_time,created_time,prevented_joinby_ticket,invitation_ticket,favorite_timestamp").toString();

    /** The locally stored group with this id, or null when there is none. */
    public static final GroupInfo findGroup(String groupId)
    {
        // The group is returned only when the loaded object reports an id; otherwise null is
        // returned instead of the empty object.
        GroupInfo group = new GroupRepository(null).loadGroup(groupId);
        return group.hasId() ? group : null;
    }

    public static final FriendRowDataSource<Cursor> getGroupFriendAccessor()
    {
        return groupFriendAccessor;
    }

    public static final int updateGroup(String groupId, boolean updateName, String name, boolean updatePicture, String pictureStatus, boolean updateStatus, 
            MemberStatus memberstatus, boolean updatePreventedJoin, Boolean preventedJoin)
    {
        return updateGroup(DatabaseManager.getWritableDatabase2(DbType.MAIN), groupId, updateName, name, updatePicture, pictureStatus, updateStatus, memberstatus, updatePreventedJoin, preventedJoin);
    }

    /**
     * Each update flag decides whether its column is written at all; a true flag with a null value
     * writes SQL NULL. status stores memberstatus.getCode(), and prevented_joinby_ticket stores
     * the strings "1" or "0". Returns the number of rows changed, or 0 without touching the
     * database when groupId is empty.
     */
    public static final int updateGroup(SQLiteDatabase database, String groupId, boolean updateName, String name, boolean updatePicture, String pictureStatus, boolean updateStatus, 
            MemberStatus memberstatus, boolean updatePreventedJoin, Boolean preventedJoin)
    {
        int i = 0;
        if(StringUtils.isNotEmpty(groupId))
        {
            StringBuilder stringbuilder = (new StringBuilder()).append("id=?");
            String args[] = {
                groupId
            };
            String selection = stringbuilder.toString();
            ContentValues contentvalues = new ContentValues();
            if(updateName)
                if(name == null)
                    contentvalues.putNull("name");
                else
                    contentvalues.put("name", name);
            if(updatePicture)
                if(pictureStatus == null)
                    contentvalues.putNull("picture_status");
                else
                    contentvalues.put("picture_status", pictureStatus);
            if(updateStatus)
                if(memberstatus == null)
                    contentvalues.putNull("status");
                else
                    contentvalues.put("status", Integer.valueOf(memberstatus.getCode()));
            if(updatePreventedJoin)
                if(preventedJoin == null)
                    contentvalues.putNull("prevented_joinby_ticket");
                else
                    contentvalues.put("prevented_joinby_ticket", preventedJoin.booleanValue() ? "1" : "0");
            // updated_time is stamped on every call, so the update runs even when all four flags
            // are false.
            contentvalues.put("updated_time", Long.valueOf((new Date()).getTime()));
            if(contentvalues.size() > 0)
            {
                i = database.update("groups", contentvalues, selection, args);
                if(i > 0)
                    DbChangeTracker.getInstance().markUpdated("groups");
            }
        }
        return i;
    }

    /**
     * Replaces -1 with the current time on every group still marked unset, so
     * countHighlightedGroups returns 0 afterwards until insertGroup adds a new row. Returns the
     * number of rows stamped.
     */
    public static final int updateHighlightTime()
    {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("highlight_time", Long.valueOf(System.currentTimeMillis()));
        int i = DatabaseManager.getWritableDatabase2(DbType.MAIN).update("groups", contentvalues, "highlight_time=?", unsetHighlightArgs);
        if(i > 0)
            DbChangeTracker.getInstance().markUpdated("groups");
        return i;
    }

    public static final int updateFavorite(String groupId, boolean updateFavorite, long favoriteTimestamp, boolean updateTicket, String invitationTicket)
    {
        return updateFavorite(DatabaseManager.getWritableDatabase2(DbType.MAIN), groupId, updateFavorite, favoriteTimestamp, updateTicket, invitationTicket);
    }

    /**
     * Unlike updateGroup, no updated_time is written, so with both flags false nothing runs and 0
     * is returned. With updateTicket true and a null ticket, the column is set to NULL.
     */
    public static final int updateFavorite(SQLiteDatabase database, String groupId, boolean updateFavorite, long favoriteTimestamp, boolean updateTicket, String invitationTicket)
    {
        int i = 0;
        if(StringUtils.isNotEmpty(groupId))
        {
            String args[] = {
                groupId
            };
            String selection = (new StringBuilder()).append("id=?").toString();
            ContentValues contentvalues = new ContentValues();
            if(updateFavorite)
                contentvalues.put("favorite_timestamp", Long.valueOf(favoriteTimestamp));
            if(updateTicket)
                contentvalues.put("invitation_ticket", invitationTicket);
            if(contentvalues.size() > 0)
            {
                i = database.update("groups", contentvalues, selection, args);
                if(i > 0)
                    DbChangeTracker.getInstance().markUpdated("groups");
            }
        }
        return i;
    }

    /**
     * DbChangeTracker is notified even when no group row matched. Passing no member ids to
     * deleteMembership removes every membership row of the group.
     */
    public static final void deleteGroup(SQLiteDatabase database, String groupId)
    {
        if(StringUtils.isNotEmpty(groupId))
        {
            String args[] = {
                groupId
            };
            database.delete("groups", (new StringBuilder()).append("id=?").toString(), args);
            DbChangeTracker.getInstance().markUpdated("groups");
            deleteMembership(database, groupId, new String[0]);
        }
    }

    public static final boolean insertGroup(ChatRoom chatroom)
    {
        return insertGroup(DatabaseManager.getWritableDatabase2(DbType.MAIN), chatroom);
    }

    /**
     * ChatRoom getters map to columns as getName to id, getSubtitle to creator, getNotes to name,
     * getImageUrl to picture_status, isMuted to prevented_joinby_ticket and getJoinedTime to
     * favorite_timestamp; getGroups reads them back the same way. A null invite ticket leaves that
     * column out of the insert.
     */
    public static final boolean insertGroup(SQLiteDatabase database, ChatRoom chatroom)
    {
        boolean inserted = true;
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("created_time", Long.valueOf(chatroom.getCreatedTime()));
        contentvalues.put("id", chatroom.getName());
        contentvalues.put("creator", chatroom.getSubtitle());
        contentvalues.put("name", chatroom.getNotes());
        contentvalues.put("picture_status", chatroom.getImageUrl());
        contentvalues.put("prevented_joinby_ticket", chatroom.isMuted() ? "1" : "0");
        contentvalues.put("favorite_timestamp", Long.valueOf(chatroom.getJoinedTime()));
        if(chatroom.getInviteTicket() != null)
            contentvalues.put("invitation_ticket", chatroom.getInviteTicket());
        if(chatroom.getRole() != null)
            contentvalues.put("status", Integer.valueOf(chatroom.getRole().getCode()));
        else
            contentvalues.putNull("status");
        contentvalues.put("updated_time", Long.valueOf((new Date()).getTime()));
        // A new group starts with highlight_time -1, which updateHighlightTime and
        // countHighlightedGroups treat as unset.
        contentvalues.put("highlight_time", Long.valueOf(-1L));
        try
        {
            // insertOrThrow raises SQLException on failure, for example on a constraint violation;
            // the catch turns that into a false result and skips the change notification.
            database.insertOrThrow("groups", null, contentvalues);
        }
        catch(SQLException e)
        {
            inserted = false;
        }
        if(inserted)
            DbChangeTracker.getInstance().markUpdated("groups");
        return inserted;
    }

    public static final void insertMembership(String groupId, String memberId, boolean accepted, long createdTime)
    {
        SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        if(StringUtils.isNotEmpty(groupId) && StringUtils.isNotEmpty(memberId))
        {
            // insert reports failure by returning -1 instead of throwing, so a failed insert is
            // silently dropped here.
            long rowId = database.insert("membership", null, createMembershipValues(groupId, memberId, accepted, createdTime));
            boolean inserted;
            if(rowId != -1L)
                inserted = true;
            else
                inserted = false;
            if(inserted)
                DbChangeTracker.getInstance().markUpdated("membership");
        }
    }

    public static final void insertMembership(String groupId, String memberId, long createdTime)
    {
        // Always records the membership as not accepted.
        insertMembership(DatabaseManager.getWritableDatabase2(DbType.MAIN), groupId, memberId, false, createdTime);
    }

    public static final void insertMembership(SQLiteDatabase database, String groupId, String memberId, boolean accepted, long createdTime)
    {
        if(StringUtils.isNotEmpty(groupId) && StringUtils.isNotEmpty(memberId))
        {
            // insertOrThrow lets any SQLException reach the caller, unlike the overload above.
            long rowId = database.insertOrThrow("membership", null, createMembershipValues(groupId, memberId, accepted, createdTime));
            boolean inserted;
            if(rowId != -1L)
                inserted = true;
            else
                inserted = false;
            if(inserted)
                DbChangeTracker.getInstance().markUpdated("membership");
        }
    }

    /**
     * Both timestamps receive the same value; a createdTime of 0 or below is replaced by the
     * current time, so 0 stores now and 1700 stores 1700.
     */
    private static ContentValues createMembershipValues(String groupId, String memberId, boolean accepted, long createdTime)
    {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", groupId);
        contentvalues.put("m_id", memberId);
        contentvalues.put("is_accepted", accepted ? "1" : "0");
        if(createdTime > 0L)
        {
            contentvalues.put("created_time", Long.valueOf(createdTime));
            contentvalues.put("updated_time", Long.valueOf(createdTime));
        } else
        {
            // no time given: use the current time
            createdTime = Calendar.getInstance().getTimeInMillis();
            contentvalues.put("created_time", Long.valueOf(createdTime));
            contentvalues.put("updated_time", Long.valueOf(createdTime));
        }
        return contentvalues;
    }

    public static final void updateMembership(String groupId, String memberId, long createdTime)
    {
        // Writes only created_time; is_accepted is left as it is.
        updateMembership(DatabaseManager.getWritableDatabase2(DbType.MAIN), groupId, memberId, false, null, true, createdTime);
    }

    /**
     * Rows are matched on both group id and member id. The accepted value is read only when
     * updateAccepted is true, and created_time is written only when updateCreatedTime is true.
     */
    public static final void updateMembership(SQLiteDatabase database, String groupId, String memberId, boolean updateAccepted, Boolean accepted, 
            boolean updateCreatedTime, long createdTime)
    {
        if(StringUtils.isNotEmpty(groupId) && StringUtils.isNotEmpty(memberId))
        {
            String args[] = {
                groupId, memberId
            };
            String selection = (new StringBuilder()).append("id=? and m_id=?").toString();
            ContentValues contentvalues = new ContentValues();
            if(updateAccepted)
                contentvalues.put("is_accepted", accepted.booleanValue() ? "1" : "0");
            if(updateCreatedTime)
                contentvalues.put("created_time", Long.valueOf(createdTime));
            boolean updated = false;
            if(database.update("membership", contentvalues, selection, args) > 0)
                updated = true;
            if(updated)
                DbChangeTracker.getInstance().markUpdated("membership");
        }
    }

    /**
     * Returns the number of membership rows changed; 0 when either id is empty or no row matches,
     * which upsertMembership relies on.
     */
    public static final int setMembershipAccepted(String groupId, String memberId, boolean accepted)
    {
        int i = 0;
        if(StringUtils.isNotEmpty(groupId) && StringUtils.isNotEmpty(memberId))
        {
            String selection = (new StringBuilder()).append("id=? and m_id=?").toString();
            String args[] = {
                groupId, memberId
            };
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("is_accepted", accepted ? "1" : "0");
            i = DatabaseManager.getWritableDatabase2(DbType.MAIN).update("membership", contentvalues, selection, args);
            boolean updated;
            if(i > 0)
                updated = true;
            else
                updated = false;
            if(updated)
                DbChangeTracker.getInstance().markUpdated("membership");
        }
        return i;
    }

    /**
     * When the update changes no row, a new membership is inserted with the given createdTime.
     * Empty ids make both steps do nothing.
     */
    public static final void upsertMembership(String groupId, String memberId, boolean accepted, long createdTime)
    {
        boolean updated;
        if(setMembershipAccepted(groupId, memberId, accepted) != 0)
            updated = true;
        else
            updated = false;
        if(!updated)
            insertMembership(groupId, memberId, accepted, createdTime);
    }

    public static final int deleteMemberships(SQLiteDatabase database, String groupId)
    {
        return deleteMembership(database, groupId, new String[0]);
    }

    /**
     * An empty memberIds array limits the delete to the group id alone, removing all its
     * memberships. For example, group g with members u1 and u2 gives "id=? and m_id in(?,?)" with
     * args [g, u1, u2]. Returns rows deleted, or 0 when groupId is empty.
     */
    public static final int deleteMembership(SQLiteDatabase database, String groupId, String... memberIds)
    {
        int i = 0;
        if(StringUtils.isNotEmpty(groupId))
        {
            int memberCount = memberIds.length;
            boolean hasMembers;
            if(memberCount > 0)
                hasMembers = true;
            else
                hasMembers = false;
            memberCount = 0;
            int changed = 0;
            if(hasMembers)
                memberCount = memberIds.length;
            StringBuilder stringbuilder = new StringBuilder();
            String args[] = new String[memberCount + 1];
            stringbuilder.append("id=?");
            args[0] = groupId;
            int index = 1;
            if(hasMembers)
            {
                stringbuilder.append(" and m_id in(");
                memberCount = memberIds.length;
                // i is reused as the loop index here and then overwritten by the delete result
                // below.
                for(i = 0; i < memberCount; i++)
                {
                    String memberId = memberIds[i];
                    stringbuilder.append("?,");
                    args[index] = memberId;
                    index++;
                }

                // Drops the trailing comma left by the last "?,".
                stringbuilder.delete(stringbuilder.length() - 1, stringbuilder.length());
                stringbuilder.append(")");
            }
            i = database.delete("membership", stringbuilder.toString(), args);
            if(i > 0)
                changed = 1;
            if(changed != 0)
                DbChangeTracker.getInstance().markUpdated("membership");
        }
        return i;
    }

    public static final Cursor queryMemberGroups(String nameFilter)
    {
        // Member groups only, sorted by name ignoring case, with no row limit.
        return queryGroupCursor(nameFilter, null, new MemberStatus[] {
            MemberStatus.MEMBER
        }, 0, new String[] {
            "name collate nocase asc"
        });
    }

    public static final int countMemberGroups()
    {
        return countGroups(new MemberStatus[] {
            MemberStatus.MEMBER
        });
    }

    // counts the groups whose highlight_time is still unset (-1)
    public static int countHighlightedGroups()
    {
        // try-with-resources closes the cursor on every path, including the early return.
        try(Cursor cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).query("groups", countColumns, "highlight_time=?", unsetHighlightArgs, null, null, null))
        {
            if(cursor.moveToNext())
                return cursor.getInt(0);
            return 0;
        }
    }

    /**
     * Collects the id column of every group with the given status, in the order the database
     * returns them, since no order by is given.
     */
    public static final List<String> getGroupIdsByStatus(SQLiteDatabase database, MemberStatus memberstatus)
    {
        List<String> arraylist = new ArrayList<>();
        Cursor cursor = null;
        try
        {
            cursor = queryGroupCursor(database, null, null, new MemberStatus[] {
                memberstatus
            }, 0, null);
            if(cursor.moveToFirst())
            {
                do
                {
                    arraylist.add(cursor.getString(cursor.getColumnIndex("id")));
                } while(cursor.moveToNext());
            }
        }
        finally
        {
            if(cursor != null)
                cursor.close();
        }
        return arraylist;
    }

    /**
     * True when at least one row has this id; the cursor is closed in the finally block even
     * though the result is returned from the try block.
     */
    public static final boolean existsGroup(String groupId)
    {
        Cursor cursor = null;
        List<String> arraylist = new ArrayList<>();
        arraylist.add(groupId);
        try
        {
            cursor = queryGroupCursor(null, arraylist, null, 0, null);
            return cursor.moveToFirst();
        }
        finally
        {
            if(cursor != null)
                cursor.close();
        }
    }

    /**
     * A null id returns null without querying the database.
     */
    public static final ChatRoom getGroup(String groupId)
    {
        ChatRoom chatroom;
        if(groupId == null)
            chatroom = null;
        else
            chatroom = getGroup(DatabaseManager.getReadableDatabase2(DbType.MAIN), groupId);
        return chatroom;
    }

    public static final ChatRoom getGroup(SQLiteDatabase database, String groupId)
    {
        List<String> arraylist = new ArrayList<>();
        arraylist.add(groupId);
        List<ChatRoom> groups = getGroups(database, arraylist);
        ChatRoom chatroom;
        if(groups.size() > 0)
            chatroom = groups.get(0);
        else
            chatroom = null;
        return chatroom;
    }

    public static final Cursor queryInvitationGroups(String nameFilter)
    {
        // Invited groups only, ordered by name and capped at 500 rows.
        return queryGroupCursor(nameFilter, null, new MemberStatus[] {
            MemberStatus.ON_INVITATION
        }, 500, new String[] {
            "name"
        });
    }

    /**
     * Builds one ChatRoom per matching row, reversing the column mapping used by insertGroup. The
     * list is empty when no id matches.
     */
    private static final List<ChatRoom> getGroups(SQLiteDatabase database, List<String> groupIds)
    {
        List<ChatRoom> arraylist = new ArrayList<>();
        Cursor cursor = null;
        try
        {
            Set<String> ids = new HashSet<>();
            cursor = queryGroupCursor(database, null, groupIds, null, 0, null);
            if(cursor.moveToFirst())
            {
                do
                {
                    ids.add(cursor.getString(cursor.getColumnIndex("id")));
                    ChatRoom chatroom = new ChatRoom();
                    chatroom.setName(cursor.getString(cursor.getColumnIndex("id")));
                    chatroom.setSubtitle(cursor.getString(cursor.getColumnIndex("creator")));
                    chatroom.setNotes(cursor.getString(cursor.getColumnIndex("name")));
                    chatroom.setImageUrl(cursor.getString(cursor.getColumnIndex("picture_status")));
                    chatroom.setRole(MemberStatus.fromCode(CursorUtils2.getColumnInt(cursor, "status", MemberStatus.MEMBER.getCode())));
                    chatroom.setUpdatedTime(CursorUtils2.getColumnLong(cursor, "updated_time", -1L));
                    chatroom.setCreatedTime(CursorUtils2.getColumnLong(cursor, "created_time", -1L));
                    // Muted is true only when the int read equals 1, matching the "1" that
                    // insertGroup writes for isMuted.
                    chatroom.setMuted(CursorUtils2.getColumnInt(cursor, "prevented_joinby_ticket", 1) == 1);
                    chatroom.setInviteTicket(cursor.getString(cursor.getColumnIndex("invitation_ticket")));
                    chatroom.setJoinedTime(CursorUtils2.getColumnLong(cursor, "favorite_timestamp", 0L));
                    arraylist.add(chatroom);
                } while(cursor.moveToNext());
            }
        }
        finally
        {
            if(cursor != null)
                cursor.close();
        }
        return arraylist;
    }

    /**
     * Uses the readable main database; the overload below runs the same query on the database it
     * is given.
     */
    private static final Cursor queryGroupCursor(String nameFilter, List<String> groupIds, MemberStatus statuses[], int limit, String orderBy[])
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        StringBuilder stringbuilder = new StringBuilder();
        String args[] = buildGroupQuery(stringbuilder, false, nameFilter, groupIds, statuses, limit, orderBy);
        return sqlitedatabase.rawQuery(stringbuilder.toString(), args);
    }

    private static final Cursor queryGroupCursor(SQLiteDatabase database, String nameFilter, List<String> groupIds, MemberStatus statuses[], int limit, String orderBy[])
    {
        StringBuilder stringbuilder = new StringBuilder();
        String args[] = buildGroupQuery(stringbuilder, false, nameFilter, groupIds, statuses, limit, orderBy);
        return database.rawQuery(stringbuilder.toString(), args);
    }

    /**
     * Runs the count form of the group query; returns 0 if the cursor has no row.
     */
    private static final int countGroups(MemberStatus statuses[])
    {
        Cursor cursor = null;
        try
        {
            StringBuilder stringbuilder = new StringBuilder();
            String args[] = buildGroupQuery(stringbuilder, true, null, null, statuses, 0, null);
            cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(stringbuilder.toString(), args);
            if(!cursor.moveToFirst())
                return 0;
            return cursor.getInt(0);
        }
        finally
        {
            if(cursor != null)
                cursor.close();
        }
    }

    /**
     * Returns bound arguments in the same order as their placeholders: ids, then statuses, then
     * the name pattern. The args array is sized for exactly these. For example, ids [a, b],
     * statuses [MEMBER] and filter "x_y" give "... from groups where id in(?,?) and status = ? and
     * name like ? escape '\t'" with args [a, b, MEMBER code, "%x\t_y%"].
     */
    private static final String[] buildGroupQuery(StringBuilder stringbuilder, boolean countOnly, String nameFilter, List<String> groupIds, MemberStatus statuses[], int limit, String orderBy[])
    {
        if(countOnly)
            stringbuilder.append("select count(*) from ");
        else
            stringbuilder.append("select ").append(groupColumns).append(" from ");
        stringbuilder.append("groups");
        StringBuilder stringbuilder1 = new StringBuilder();
        int statusCount = statuses != null ? statuses.length : 0;
        int argCount = (StringUtils.isNotEmpty(nameFilter) ? 1 : 0) + statusCount;
        // A non-empty nameFilter reserves one slot, each status one slot and each group id one
        // slot.
        String args[] = new String[(groupIds != null ? groupIds.size() : 0) + argCount];
        int index = 0;
        if(groupIds != null && groupIds.size() > 0)
        {
            stringbuilder1.append(stringbuilder1.length() == 0 ? " where " : " and ").append("id");
            // A single id uses "= ?" instead of an in-list; the loop runs once.
            if(groupIds.size() == 1)
            {
                for(String groupId : groupIds)
                {
                    stringbuilder1.append(" = ?");
                    args[index] = groupId;
                    index++;
                }
            } else
            {
                stringbuilder1.append(" in(");
                for(String groupId : groupIds)
                {
                    stringbuilder1.append("?,");
                    args[index] = groupId;
                    index++;
                }

                stringbuilder1.delete(stringbuilder1.length() - 1, stringbuilder1.length());
                stringbuilder1.append(")");
            }
        }
        if(statuses != null && statuses.length > 0)
        {
            stringbuilder1.append(stringbuilder1.length() == 0 ? " where " : " and ").append("status");
            if(statuses.length == 1)
            {
                stringbuilder1.append(" = ?");
                args[index] = String.valueOf(statuses[0].getCode());
                index++;
            } else
            {
                stringbuilder1.append(" in(");
                for(MemberStatus status : statuses)
                {
                    stringbuilder1.append("?,");
                    args[index] = String.valueOf(status.getCode());
                    index++;
                }

                stringbuilder1.delete(stringbuilder1.length() - 1, stringbuilder1.length());
                stringbuilder1.append(")");
            }
        }
        if(StringUtils.isNotEmpty(nameFilter))
        {
            // LIKE wildcards in the filter are escaped with a tab character
            stringbuilder1.append(stringbuilder1.length() == 0 ? " where " : " and ").append("name like ? escape '\t'");
            args[index] = (new StringBuilder()).append("%").append(nameFilter.replaceAll("%", "\t%").replaceAll("_", "\t_")).append("%").toString();
        }
        // Conditions are built in a separate builder so that " where " is added only before the
        // first one.
        if(stringbuilder1.length() > 0)
            stringbuilder.append(stringbuilder1.toString());
        if(orderBy != null && orderBy.length > 0)
        {
            stringbuilder.append(" order by ");
            for(int k = 0; k < orderBy.length; k++)
            {
                // Order terms are inserted into the SQL text as given, not as bound arguments.
                stringbuilder.append(orderBy[k]).append(",");
            }

            stringbuilder.delete(stringbuilder.length() - 1, stringbuilder.length());
        }
        // A limit of 0 or less adds no limit clause; a positive limit always starts at offset 0.
        if(limit > 0)
            stringbuilder.append(" limit ").append(limit).append(" offset 0");
        return args;
    }

    /**
     * start counts from 1, so start 1 becomes offset 0 and start 11 becomes offset 10. The orderBy
     * string is used as the single order term. A limit of 0 or less returns all rows and ignores
     * start.
     */
    public static final Cursor queryGroupsPage(String orderBy, int start, int limit)
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        String args[] = {
            orderBy
        };
        return querySummaryCursor(sqlitedatabase, null, limit, start - 1, args);
    }

    /**
     * With a null groupId every group that has membership rows is summarised; otherwise only the
     * matching group.
     */
    public static final Cursor queryGroupSummaries(String groupId)
    {
        return querySummaryCursor(DatabaseManager.getReadableDatabase2(DbType.MAIN), groupId, 0, 0, null);
    }

    private static final Cursor querySummaryCursor(SQLiteDatabase database, String groupId, int limit, int offset, String orderBy[])
    {
        StringBuilder stringbuilder = new StringBuilder();
        String args[] = buildSummaryQuery(stringbuilder, groupId, limit, offset, orderBy);
        return database.rawQuery(stringbuilder.toString(), args);
    }

    private static String[] buildSummaryQuery(StringBuilder stringbuilder, String groupId, int limit, int offset, String orderBy[])
    {
        // The inner join leaves out groups with no membership rows. Per group, accepted sums
        // is_accepted and total counts rows, so memberships with is_accepted 1, 0 and 1 give
        // accepted 2 and total 3. ifnull turns a null sum into 0.
        stringbuilder.append("select m.id, m.name, m.picture_status, m.status, m.creator, m.is_first, m.updated_time, m.created_time ,").append(" ifnull(sum(n.is_accepted), 0) as accepted ,").append(" count(n.is_accepted) as total from groups m inner join membership n on (m.id=n.id)");
        StringBuilder stringbuilder1 = new StringBuilder();
        boolean hasGroupId;
        if(groupId == null)
            hasGroupId = false;
        else
            hasGroupId = true;
        // args stays null when there is no groupId, so rawQuery gets no bound arguments.
        String args[];
        if(hasGroupId)
            args = new String[1];
        else
            args = null;
        if(hasGroupId)
        {
            if(stringbuilder1.length() > 0)
                stringbuilder1.append(" AND ");
            args[0] = groupId;
            stringbuilder1.append("m.id=?");
        }
        if(stringbuilder1.length() > 0)
            stringbuilder.append(" WHERE ").append(stringbuilder1);
        // Grouping by m.id yields one summary row per group.
        stringbuilder.append(" group by m.id");
        if(orderBy != null && orderBy.length > 0)
        {
            stringbuilder.append(" order by ");
            for(int k = 0; k < orderBy.length; k++)
            {
                stringbuilder.append(orderBy[k]).append(",");
            }

            stringbuilder.delete(stringbuilder.length() - 1, stringbuilder.length());
        }
        // The offset is written only together with a positive limit.
        if(limit > 0)
            stringbuilder.append(" limit ").append(limit).append(" offset ").append(offset);
        return args;
    }
}
