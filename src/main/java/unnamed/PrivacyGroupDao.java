/*
 * Reads and writes privacy groups and their members in two MyHomeDatabase tables,
 * home_privacy_groups and home_privacy_group_members. Every public writer except updateGroupOrder
 * runs its private helpers inside one transaction. If a helper throws, setTransactionSuccessful is
 * skipped and endTransaction rolls back every step. Readers return raw cursors, or PrivacyGroup
 * lists built by readGroup. queryGroupMembers joins members against a profile database attached as
 * linedb and records the attachment in MyHomeDatabase.enabled, which detachLineDb clears again.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ProfileField;
import jp.quatenex.line.androig.common.access.ProfileInfo;
import jp.quatenex.myhome.android.model.PrivacyGroup;

public final class PrivacyGroupDao
{
    /**
     * Upserts the groups first, then deletes the rows and members of deleteGids, so a gid present
     * in both arguments ends up deleted.
     */
    public static final void saveGroups(final List<PrivacyGroup> groups, final Long[] deleteGids) throws Exception {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            replaceGroups(db, groups);
            deleteGroups(db, deleteGids);
            // Members of removed groups go in the same transaction, so their member rows are
            // removed together with the group rows.
            deleteMembers(db, deleteGids);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }
    
    /**
     * Upserts the group, adds mids, then removes excludedMids. Because removal runs after adding,
     * a mid in both lists ends up absent. Existing members named in neither list are kept: members
     * [a], mids [b, c] and excluded [c] leave a and b.
     */
    public static final void saveGroup(final PrivacyGroup group, final List<String> mids, final List<String> excludedMids, final long updateTime) throws Exception {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            final ArrayList<PrivacyGroup> groups = new ArrayList<PrivacyGroup>();
            groups.add(group);
            replaceGroups(db, groups);
            addMembers(db, group.gid, mids);
            final long gid = group.gid;
            if (!ArrayUtils.isEmpty((List)excludedMids)) {
                // each mid is escaped as an SQL string literal
                final List<String> quotedMids = new ArrayList<String>();
                for (final String mid : excludedMids) {
                    quotedMids.add(DatabaseUtils.sqlEscapeString(String.valueOf(mid)));
                }
                final StringBuilder mids2 = new StringBuilder();
                mids2.append(TextUtils.join(", ", quotedMids));
                final StringBuilder sql = new StringBuilder();
                // gid is concatenated as a number, and the escaped, comma-joined mids fill %s,
                // giving for example "... and mid in ('x', 'y')".
                sql.append("delete from home_privacy_group_members where gid = " + gid + " and mid");
                sql.append(" in (%s)");
                db.execSQL(String.format(sql.toString(), mids2.toString()));
            }
            // Must run after replaceGroups, because it updates an existing row and replaceGroups
            // never writes local_member_updated.
            updateLocalMemberUpdateTime(db, group.gid, updateTime);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }
    
    /**
     * Replaces the whole member set of one group: every existing member row for gid is deleted
     * before newMids are added, so an empty newMids leaves the group with no members.
     */
    public static final void replaceMembers(final long gid, final List<String> newMids, final long updateTime) throws Exception {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            deleteMembers(db, new Long[] { gid });
            addMembers(db, gid, newMids);
            updateLocalMemberUpdateTime(db, gid, updateTime);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }
    
    /**
     * Returns the groups ordered by order_no, limited to gids when that list is non-empty and
     * covering all groups otherwise; the caller must close the cursor.
     */
    public static Cursor queryGroups(final List<Long> gids) {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getReadableDatabase();
        final StringBuilder sb = new StringBuilder();
        sb.append("select gid as _id, ");
        if (ArrayUtils.isEmpty((Collection)null)) {
            sb.append(" * ");
        }
        else {
            for (int i = 0; i < ((List)null).size(); ++i) {
                sb.append((String)((List)null).get(i));
                if (i < ((List)null).size() - 1) {
                    sb.append(",");
                }
            }
        }
        sb.append(" from home_privacy_groups");
        if (ArrayUtils.isNotEmpty((List)gids)) {
            // Ids are joined as quoted literals: [3, 7] gives where gid in ('3', '7').
            sb.append(" where gid in (" + "'" + TextUtils.join("', '", (Iterable)gids) + "'" + ") ");
        }
        sb.append(" order by order_no");
        LogTags.myHomeTag.log(sb.toString());
        return db.rawQuery(sb.toString(), (String[])null);
    }
    
    /**
     * Turns the queryGroups rows into PrivacyGroup objects and closes the cursor even if readGroup
     * throws; no matching rows yields an empty list.
     */
    public static final List<PrivacyGroup> getGroups(final List<Long> gids) {
        final List<PrivacyGroup> groups = new ArrayList<PrivacyGroup>();
        Cursor cursor = null;
        try {
            cursor = queryGroups(gids);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    groups.add(readGroup(cursor));
                } while (cursor.moveToNext());
            }
        }
        finally {
            closeQuietly(cursor);
        }
        return groups;
    }
    
    /**
     * Each update runs on its own without a transaction, so a failure partway through the map
     * keeps the rows already changed.
     */
    public static final void updateGroupOrder(final Map<Long, Integer> group_order) throws Exception {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        final ContentValues values = new ContentValues();
        for (final Long gid : group_order.keySet()) {
            final int order_no = group_order.get(gid);
            values.clear();
            values.put("order_no", order_no);
            final int updated = db.update("home_privacy_groups", values, "gid= ? ", new String[] { String.valueOf(gid) });
            // update returns the number of affected rows, so a gid with no row gives 0 and is
            // accepted; only -1 raises.
            if (updated == -1) {
                throw new Exception("updateGroupOrder failed. gid : " + gid);
            }
        }
    }
    
    /**
     * Detaches linedb only when the flag says it is attached.
     */
    public static final void detachLineDb() {
        if (MyHomeDatabase.enabled) {
            try {
                final SQLiteDatabase db = MyHomeDatabase.getInstance().getReadableDatabase();
                final StringBuilder sb = new StringBuilder();
                sb.append("detach database 'linedb'");
                db.execSQL(sb.toString());
            }
            catch (Exception e) {
                LogTags.daoTag.log("linedb was not attached");
            }
            finally {
                // The flag is cleared even when detach throws, so the next queryGroupMembers call
                // attaches again.
                MyHomeDatabase.enabled = false;
            }
        }
    }
    
    /**
     * Lists the members of group gid with profile data from linedb, sorted by name
     * case-insensitively; columns names profile-table columns, and an empty list selects all of
     * them.
     */
    public static final Cursor queryGroupMembers(final Context context, final List<String> columns, final long gid) {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getReadableDatabase();
        final ProfileInfo mydb = AccessFacade.getProvider().getProfileInfo();
        // The attach has to come before the join below. The flag is set only after execSQL
        // succeeds; if attaching throws, the error is only logged and the query still runs.
        if (!MyHomeDatabase.enabled) {
            final SQLiteDatabase profileDb = MyHomeDatabase.getInstance().getReadableDatabase();
            final ProfileInfo profileInfo = AccessFacade.getProvider().getProfileInfo();
            try {
                final StringBuilder sb = new StringBuilder();
                sb.append("attach database '" + context.getDatabasePath(profileInfo.getMid()) + "'").append(" as linedb");
                profileDb.execSQL(sb.toString());
                MyHomeDatabase.enabled = true;
            }
            catch (Exception e) {
                LogTags.daoTag.log(e);
            }
        }
        final StringBuilder sb2 = new StringBuilder();
        // Aliasing mid as _id gives the cursor the _id column that Android's CursorAdapter
        // expects.
        sb2.append("select mid as _id, ");
        if (ArrayUtils.isEmpty((List)columns)) {
            sb2.append(" * ");
        }
        else {
            for (int i = 0; i < columns.size(); ++i) {
                // Each requested column gets the prefix c., the alias of the profile table in the
                // join.
                sb2.append("c.").append(columns.get(i));
                if (i < columns.size() - 1) {
                    sb2.append(",");
                }
            }
        }
        // Table and column names come from the ProfileInfo provider. Only rows whose status and
        // hidden columns are 0 are kept, and gid is bound to the ? placeholder.
        sb2.append(" from home_privacy_group_members m join linedb." + mydb.getName() + " c " + " on m.mid=c." + mydb.getProfileValue(ProfileField.MID) + " where m.gid").append("=? and c." + mydb.getProfileValue(ProfileField.STATUS) + "=0 and c." + mydb.getProfileValue(ProfileField.HIDDEN) + "=0 order by c." + mydb.getProfileValue(ProfileField.NAME) + " collate nocase asc");
        LogTags.daoTag.log(sb2.toString());
        return db.rawQuery(sb2.toString(), new String[] { String.valueOf(gid) });
    }
    
    /**
     * Deletes a group and its members together. Errors are logged rather than thrown, and the
     * transaction then rolls back.
     */
    public static final void deleteGroup(final long gid) {
        final SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            deleteGroups(db, new Long[] { gid });
            deleteMembers(db, new Long[] { gid });
            db.setTransactionSuccessful();
        }
        catch (Exception e) {
            LogTags.myHomeTag.log(e);
        }
        finally {
            db.endTransaction();
        }
    }
    
    /**
     * Expects the current cursor row to carry every one of these home_privacy_groups columns, as
     * the select * in queryGroups provides.
     */
    public static final PrivacyGroup readGroup(final Cursor cursor) {
        final PrivacyGroup group = new PrivacyGroup();
        group.gid = cursor.getLong(cursor.getColumnIndex("gid"));
        // the id audience lists pick the group by (its gid)
        group.id = group.gid;
        group.name = cursor.getString(cursor.getColumnIndex("name"));
        group.memberCount = cursor.getInt(cursor.getColumnIndex("member_count"));
        group.serverMemberUpdated = cursor.getLong(cursor.getColumnIndex("server_member_updated"));
        group.localMemberUpdated = cursor.getLong(cursor.getColumnIndex("local_member_updated"));
        group.orderNo = cursor.getInt(cursor.getColumnIndex("order_no"));
        return group;
    }
    
    /**
     * Returns one above the highest order_no: with a maximum of 4 it returns 5.
     */
    private static final int getMaxOrderNo(final SQLiteDatabase db) {
        Cursor cursor = null;
        int nextOrder = 0;
        final StringBuilder sb = new StringBuilder();
        sb.append("select max(order_no) from home_privacy_groups");
        try {
            cursor = db.rawQuery(sb.toString(), (String[])null);
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
                nextOrder = cursor.getInt(0) + 1;
            }
        }
        finally {
            closeQuietly(cursor);
        }
        return nextOrder;
    }
    
    private static final boolean hasGroup(final SQLiteDatabase db, final long gid) {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select count(*) from home_privacy_groups where gid = ?", new String[] { String.valueOf(gid) });
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        }
        finally {
            closeQuietly(cursor);
        }
        return count > 0;
    }
    
    private static final void replaceGroups(final SQLiteDatabase db, final List<PrivacyGroup> groups) throws Exception {
        if (!ArrayUtils.isEmpty((List)groups)) {
            // Read once before the loop and incremented after each insert, so new groups get
            // consecutive numbers: a maximum of 4 and two new groups give 5 and 6.
            int order = getMaxOrderNo(db);
            final ContentValues values = new ContentValues();
            for (final PrivacyGroup group : groups) {
                values.clear();
                values.put("gid", group.gid);
                values.put("name", group.name);
                values.put("member_count", group.memberCount);
                values.put("server_member_updated", group.serverMemberUpdated);
                long rowid;
                // Existing groups keep their order_no and local_member_updated, since only the
                // insert branch adds order_no and neither branch sets local_member_updated.
                if (hasGroup(db, group.gid)) {
                    rowid = db.update("home_privacy_groups", values, "gid=" + group.gid, (String[])null);
                }
                else {
                    values.put("order_no", order);
                    rowid = db.insert("home_privacy_groups", (String)null, values);
                    ++order;
                }
                // update returns a row count and insert returns -1 on failure, so this check
                // catches a failed insert; an update that matches no row returns 0 and passes.
                if (rowid < 0L) {
                    throw new Exception("replaceGroups failed. gid : " + group.gid);
                }
            }
        }
    }
    
    /**
     * A null or empty newMids does nothing. Each row is written with replace, which swaps out any
     * conflicting row and returns -1 on error.
     */
    private static final void addMembers(final SQLiteDatabase db, final long gid, final List<String> newMids) throws Exception {
        if (!ArrayUtils.isEmpty((List)newMids)) {
            final ContentValues values = new ContentValues();
            for (final String mid : newMids) {
                values.clear();
                values.put("gid", gid);
                values.put("mid", mid);
                final long rowid = db.replace("home_privacy_group_members", (String)null, values);
                if (rowid < 0L) {
                    throw new Exception("addMembers failed. gid : " + gid);
                }
            }
        }
    }
    
    private static final void deleteGroups(final SQLiteDatabase db, final Long[] deleteGids) {
        if (!ArrayUtils.isEmpty((Object[])deleteGids)) {
            // Gids are joined as quoted literals, so {3, 7} gives gid in ('3', '7'); null or empty
            // input skips the statement.
            db.execSQL(String.format("delete from home_privacy_groups where gid in (%s)", "'" + TextUtils.join("', '", (Object[])deleteGids) + "'"));
        }
    }
    
    private static final void deleteMembers(final SQLiteDatabase db, final Long[] deleteGids) {
        if (!ArrayUtils.isEmpty((Object[])deleteGids)) {
            db.execSQL(String.format("delete from home_privacy_group_members where gid in (%s)", "'" + TextUtils.join("', '", (Object[])deleteGids) + "'"));
        }
    }
    
    /**
     * update returns the affected row count, so only -1 raises and a gid with no row passes.
     */
    private static final void updateLocalMemberUpdateTime(final SQLiteDatabase db, final long gid, final long updateTime) throws Exception {
        final ContentValues values = new ContentValues();
        values.put("local_member_updated", updateTime);
        final int updated = db.update("home_privacy_groups", values, "gid=" + gid, (String[])null);
        if (updated == -1) {
            throw new Exception("updateLocalMemberUpdateTime failed. gid : " + gid);
        }
    }
    
    private static final void closeQuietly(final Cursor cursor) {
        // Close failures are swallowed, so the finally blocks that call this do not throw from
        // here.
        if (cursor != null) {
            try {
                cursor.close();
            }
            catch (Exception ex) {}
        }
    }
}
