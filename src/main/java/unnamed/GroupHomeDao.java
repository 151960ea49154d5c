/*
 * Reads and writes the group_home table, where each row maps a home id to a group or contact mid
 * and carries hidden, new-flag, first and updated-time columns. Writers take a database handle
 * from the caller so sync code can batch many of them in one transaction, while convenience
 * methods fetch the main database themselves. updateHidden and updateNewFlags fall back to
 * inserting a group row when the id has no row but is a known group. queryHomes merges member
 * groups from the groups table with contact homes joined to the contacts table into GroupModel
 * lists, and backfills missing group rows after it has read them.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Database Access Object for the group_home table.
 */
public final class GroupHomeDao {

    /**
     * Orders GroupModels by updatedtime, newest first; queryHomes applies it only when not sorting
     * by name. Collections.sort is stable, so items with equal times keep their query order.
     */
    private static final Comparator<GroupModel> sortComparator = new UpdatedTimeComparator();

    /**
     * Single clock read for updatedtime values written here and by the sync code, and for the
     * expiry check in HomeRecord2.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Insert a group home row for the given group id with the given first flag
     */
    public static boolean insertHome(String homeId, boolean isFirst) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        return insertRowWithFirstFlag(db, homeId, homeId, true,
                System.currentTimeMillis(), isFirst);
    }

    /** Insert new row to database (mapping home id to contact id) */
    public static boolean insertRow(SQLiteDatabase db, String homeId, String mid, boolean isGroup, long updatedTime) {
        // is_first is always written as 0 through this path.
        return insertRowWithFirstFlag(db, homeId, mid, isGroup, updatedTime, false);
    }

    /**
     * is_hidden and both new-flag columns are left out, so the table defaults store 0. home_id is
     * the primary key: inserting an id that already has a row makes SQLiteDatabase.insert return
     * -1, which comes back as false rather than an exception.
     */
    private static boolean insertRowWithFirstFlag(SQLiteDatabase db, String homeId, String mid, boolean isGroup, long updatedTime, boolean isFirst) {
        ContentValues cv = new ContentValues();
        cv.put("home_id", homeId);
        cv.put("mid", mid);
        cv.put("is_group", isGroup ? 1 : 0);
        cv.put("updatedtime", updatedTime);
        cv.put("is_first", isFirst ? 1 : 0);
        return db.insert("group_home", null, cv) > 0;
    }

    /**
     * All inserts share one transaction; a duplicate id only makes its own insert return false and
     * does not stop the rest. Every row gets updatedtime 2, the same value queryHomes shows for
     * groups without a row, so backfilling does not move them in the sort.
     */
    private static void insertGroupHomes(List<String> existingGroups) {
        // Similar to the initialization, but only for a subset of groups
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        DatabaseManager.beginTransaction(db);
        try {
            for (String homeId : existingGroups) {
                GroupHomeDao.insertRow(db, homeId, homeId, true, 2);
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls everything back if setTransactionSuccessful was not
            // reached, for example when an insert throws.
            db.endTransaction();
        }
    }

    /** Take a given home ID and delete all rows matching */
    public static boolean deleteHome(String homeId) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        return deleteHomeRow(db, homeId);
    }

    /** Delete one or more rows from the home table by home_id */
    public static boolean deleteHomeRow(SQLiteDatabase db, String homeId) {
        // home_id is the primary key, so at most one row goes; true only when a row was actually
        // deleted.
        return db.delete("group_home", "home_id = ?", new String[]{homeId}) > 0;
    }

    /**
     * Fallback for the update methods: creates a group row with mid equal to homeId only when
     * GroupTable reports the group exists, otherwise writes nothing and returns false. Contact
     * homes are never created here.
     */
    private static boolean insertIfKnown(SQLiteDatabase db, String homeId, long updatedTime) {
        // Insert if homeId is a group we know of
        boolean exists = GroupTable.existsGroup(homeId);
        if (exists) {
            return insertRow(db, homeId, homeId, true, updatedTime);
        }
        return false;
    }

    /** Remove all contact-based homes */
    public static void deleteContactHomes(SQLiteDatabase db) {
        // Removes every row with is_group 0 whatever its hidden or flag state; group rows stay.
        db.delete("group_home", "is_group = 0", null);
    }

    /** Get the ids of the groups from the group store as a list */
    public static List<String> listAllHomeIds() {
        List<String> groupIds = new ArrayList<String>();
        // Ids come from the groups store, not from group_home, so groups that have no group_home
        // row yet are included. A null cursor gives an empty list.
        Cursor cursor = GroupTable.queryMemberGroups((String) null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String homeId = cursor.getString(cursor.getColumnIndex("id"));
                    groupIds.add(homeId);
                }
            } finally {
                cursor.close();
            }
        }
        return groupIds;
    }

    /** Set the hidden status of a single home */
    public static boolean updateHidden(SQLiteDatabase db, String homeId, boolean isHidden) {
        ContentValues cv = new ContentValues();
        cv.put("is_hidden", isHidden ? 1 : 0);
        // Every call also sets updatedtime to now, so hiding or unhiding moves the home to the
        // front of the newest-first sort.
        long updateTime = currentTime();
        cv.put("updatedtime", updateTime);

        // only update database return true if any rows affected
        int numUpdated = db.update("group_home", cv, "home_id = ?", new String[]{homeId});
        // Only hiding creates a missing row; unhiding an id without a row just returns false,
        // which leaves it at the default is_hidden 0 anyway.
        if (numUpdated <= 0 && isHidden) {
            // hidden items may not have an entry in group_home - create one
            // if the group is known
            if (insertIfKnown(db, homeId, updateTime)) {
                // perform the update again since we created a row
                numUpdated = db.update("group_home", cv, "home_id = ?", new String[]{homeId});
            }
        }
        // Example: hiding known group G with no row gives 0 updated, insertIfKnown adds G, the
        // second update hits 1 row, so true. An unknown id stays at 0 and returns false.
        return numUpdated > 0;
    }

    /** Hide all given homes; returns whether any row was changed */
    public static boolean hideAll(List<String> homeIds) {
        // True as soon as one id changed; an empty list commits an empty transaction and returns
        // false.
        boolean result = false;
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        DatabaseManager.beginTransaction(db);
        try {
            for (String homeId : homeIds) {
                if (GroupHomeDao.updateHidden(db, homeId, true)) {
                    result = true;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /** List hidden homes with their group or contact info */
    public static List<HomeListItem> listVisibleHomes() {
        List<HomeListItem> items = new ArrayList<HomeListItem>();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        // Only hidden rows are selected. Group rows pass the SQL filter only when groups.status is
        // 0, while contact rows are filtered in Java below. Rows come oldest updatedtime first,
        // the reverse of sortComparator.
        Cursor cursor = db.rawQuery(
                "select"
                        + " gh.home_id,"
                        + " gh.mid,"
                        + " gh.is_group,"
                        + " groups.name as group_name,"
                        + " contacts.name as contact_name,"
                        + " contacts.status as contact_status,"
                        + " groups.picture_status as group_picture_status,"
                        + " contacts.picture_status as contact_picture_status,"
                        + " contacts.picture_path as contact_picture_path,"
                        + " contacts.hidden as contact_hidden"
                        + " from group_home gh"
                        + " left outer join groups on groups.id = gh.mid"
                        + " left outer join contacts on contacts.m_id = gh.mid"
                        + " where gh.is_hidden = 1"
                        + " and (gh.is_group == 0 or groups.status = 0)"
                        + " order by gh.updatedtime asc",
                null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String homeId = cursor.getString(cursor.getColumnIndex("home_id"));
                    String mid = cursor.getString(cursor.getColumnIndex("mid"));
                    boolean isGroup = cursor.getInt(cursor.getColumnIndex("is_group")) == 1;
                    String homeName;
                    String pictureStatus;
                    String pictureId;

                    if (isGroup) {
                        // parse group row
                        homeName = cursor.getString(cursor.getColumnIndex("group_name"));
                        pictureStatus = cursor.getString(cursor.getColumnIndex("group_picture_status"));
                        // Groups carry no picture path here, only the picture status.
                        pictureId = null;
                    } else {
                        // parse contact row, skipping hidden contacts and contacts with a non-zero status
                        homeName = cursor.getString(cursor.getColumnIndex("contact_name"));
                        pictureStatus = cursor.getString(cursor.getColumnIndex("contact_picture_status"));
                        pictureId = cursor.getString(cursor.getColumnIndex("contact_picture_path"));
                        int contactStatus = cursor.getInt(cursor.getColumnIndex("contact_status"));
                        int contactHidden = cursor.getInt(cursor.getColumnIndex("contact_hidden"));
                        // Contacts marked hidden or with any non-zero status are dropped, so the
                        // list can be shorter than the number of hidden rows.
                        if (contactHidden == 1 || contactStatus != 0) {
                            continue;
                        }
                    }
                    items.add(new HomeListItem(homeId, mid, isGroup, homeName, pictureId, pictureStatus));
                }
            } finally {
                cursor.close();
            }
        }
        return items;
    }

    /** Set note/album/updatetime flag */
    public static boolean updateNewFlags(SQLiteDatabase db, HomeNewsItem newsItem) {
        ContentValues cv = new ContentValues();
        cv.put("is_note_newflag", newsItem.hasNote ? 1 : 0);
        cv.put("is_album_newflag", newsItem.hasAlbum ? 1 : 0);
        // updatedtime takes the news item's creation time rather than now, so homes sort by when
        // their news was created.
        cv.put("updatedtime", newsItem.createdTime);
        cv.put("newflag_expiredtime", newsItem.expiredTime);

        // only update database return true if any rows affected
        int numUpdated = db.update("group_home", cv,
                "home_id = ?", new String[]{newsItem.homeId});
        // Unlike updateHidden, this fallback runs for any flag values, even both false; the
        // created row first gets createdTime as updatedtime, then the second update writes the
        // same columns onto it.
        if (numUpdated <= 0) {
            // items may not have an entry in group_home - create one
            // if the group is known
            if (insertIfKnown(db, newsItem.homeId, newsItem.createdTime)) {
                // perform the update again since we created a row
                numUpdated = db.update("group_home", cv,
                        "home_id = ?", new String[]{newsItem.homeId});
            }
        }
        return numUpdated > 0;
    }

    /** Clear the note flag for a row and return whether a row was changed */
    public static boolean clearNoteNewflag(String homeId) {
        return clearNewFlags(homeId, true, false, false);
    }

    /** Clear the album flag for a row and return whether a row was changed */
    public static boolean clearAlbumNewflag(String homeId) {
        return clearNewFlags(homeId, false, true, false);
    }

    /** Clear the first flag for a row and return whether a row was changed */
    public static boolean clearFirstFlag(String homeId) {
        return clearNewFlags(homeId, false, false, true);
    }

    /**
     * Only the requested columns are written; updatedtime is untouched, so clearing a flag does
     * not reorder the list. Returns false when no row has that home id.
     */
    private static boolean clearNewFlags(String homeId, boolean clearNote, boolean clearAlbum, boolean clearFirst) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        ContentValues cv = new ContentValues();
        if (clearNote) {
            // Clear note flag
            cv.put("is_note_newflag", 0);
        }
        if (clearAlbum) {
            // Clear album flag
            cv.put("is_album_newflag", 0);
        }
        if (clearFirst) {
            // Clear first flag
            cv.put("is_first", 0);
        }
        return db.update("group_home", cv,
                "home_id = ?", new String[]{homeId}) > 0;
    }

    public static HomeRecord2 findByMid(String mid) {
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        // mid is not unique in this table; readRow returns only the first matching row. A null mid
        // reaches the query as the text "null" through String.valueOf.
        Cursor c = db.rawQuery(
                String.format("SELECT * from %s where %s = ?",
                        "group_home", "mid"),
                new String[]{String.valueOf(mid)});
        return readRow(c);
    }

    public static HomeRecord2 findByHomeId(String homeId) {
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        // home_id is the primary key, so at most one row matches.
        Cursor c = db.rawQuery(
                String.format("SELECT * from %s where %s = ?",
                        "group_home", "home_id"),
                new String[]{String.valueOf(homeId)});
        return readRow(c);
    }

    /**
     * Returns null for a null cursor or an empty result and closes the cursor in both cases.
     * HomeRecord2 clears expired new-flags while it is built.
     */
    private static HomeRecord2 readRow(Cursor c) {
        HomeRecord2 item = null;
        if (c != null) {
            if (c.moveToFirst()) {
                item = new HomeRecord2(c.getString(c.getColumnIndex("home_id")),
                        c.getString(c.getColumnIndex("mid")),
                        c.getInt(c.getColumnIndex("is_group")) == 1,
                        c.getInt(c.getColumnIndex("is_note_newflag")) == 1,
                        c.getInt(c.getColumnIndex("is_album_newflag")) == 1,
                        c.getLong(c.getColumnIndex("updatedtime")),
                        c.getLong(c.getColumnIndex("newflag_expiredtime")),
                        c.getInt(c.getColumnIndex("is_hidden")) == 1,
                        c.getInt(c.getColumnIndex("is_first")) == 1);
            }
            c.close();
        }
        return item;
    }

    /**
     * Groups and contact homes in one list, hidden ones left out, newest updatedtime first.
     */
    public static List<GroupModel> listAllHomes() {
        return queryHomes(false, true, null);
    }

    /**
     * Includes hidden homes and orders by name; contact homes are appended to the caller's list
     * and only groups are returned.
     */
    public static List<GroupModel> listHomesInto(List<GroupModel> contacts) {
        return queryHomes(true, false, contacts);
    }

    /**
     * Groups are read first, then contact homes, which go to dstList when given and to results
     * otherwise. Although it reads, the call also writes: groups found without a group_home row
     * are inserted at the end.
     */
    public static List<GroupModel> queryHomes(boolean sortByName, boolean excludeHidden, List<GroupModel> dstList) {
        List<GroupModel> results = new ArrayList<GroupModel>();
        List<String> groupsToAdd = new ArrayList<String>();
        // One timestamp for every expiry check in this call, so all rows are judged against the
        // same instant.
        long currentTime = System.currentTimeMillis();

        // Group names and statuses are stored in the groups table

        // get list of member groups
        StringBuilder subQueryBuilder = new StringBuilder();
        subQueryBuilder.append("SELECT m.id, m.name, m.picture_status FROM groups m");
        // Only groups whose status equals the member code are listed.
        subQueryBuilder.append(" WHERE m.status=" + MemberStatus.MEMBER.getCode());
        if (sortByName) {
            subQueryBuilder.append(" ORDER BY m.name collate nocase asc");
        }

        // left join group query with group_home table
        String query = String.format(
                "SELECT id, name, picture_status, %s, %s, %s, %s, %s from (%s) usergroup LEFT OUTER JOIN %s grouphome ON usergroup.id = grouphome.%s",
                "is_note_newflag",
                "is_album_newflag",
                "updatedtime",
                "newflag_expiredtime",
                "is_first",
                subQueryBuilder.toString(), "group_home", "mid");
        if (excludeHidden) {
            // IFNULL counts groups without a group_home row as not hidden; a plain = 0 on the NULL
            // from the outer join would drop them.
            query += String.format(" WHERE IFNULL(grouphome.%s, 0) = 0", "is_hidden");
        }

        // query homes
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String homeId = cursor.getString(cursor.getColumnIndex("id"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String pictureStatus = cursor.getString(cursor.getColumnIndex("picture_status"));
                    boolean isNew = false;
                    boolean isFirst = false;
                    // Groups without a row get 2 and contacts without flags get 1, so in the
                    // newest-first sort such groups come ahead of such contacts and both fall
                    // behind any millisecond timestamp.
                    long updatedTime = 2; // default for groups without a group_home row

                    // The column is NOT NULL in the table, so a NULL here can only come from the
                    // outer join, meaning the group has no group_home row.
                    boolean dbHasRecord = !cursor.isNull(cursor.getColumnIndex("is_note_newflag"));
                    if (dbHasRecord) {
                        isNew =
                                cursor.getInt(cursor.getColumnIndex("is_note_newflag")) == 1 ||
                                        cursor.getInt(cursor.getColumnIndex("is_album_newflag")) == 1;
                        isFirst = cursor.getInt(cursor.getColumnIndex("is_first")) == 1;
                        updatedTime = cursor.getLong(cursor.getColumnIndex("updatedtime"));
                        if (isNew) {
                            // check expiry time
                            long expiryTime = cursor.getLong(cursor.getColumnIndex("newflag_expiredtime"));
                            // An expiry of 0 never expires. With expiry 5000 and now 6000 the home
                            // shows as not new, though the stored flag stays 1.
                            if (expiryTime > 0 && currentTime > expiryTime) {
                                isNew = false;
                            }
                        }
                    } else {
                        // need to create one
                        groupsToAdd.add(homeId);
                    }
                    // Groups use the home id as mid, true for the group flag and no picture path.
                    GroupModel group = new GroupModel(homeId,
                            homeId,
                            true,
                            name,
                            isNew,
                            isFirst,
                            null,
                            pictureStatus,
                            updatedTime);
                    results.add(group);
                }
            } finally {
                cursor.close();
            }
        }

        // Contact names and pictureIds are stored in the contacts table

        // get list of contact homes from group_home
        subQueryBuilder = new StringBuilder();
        subQueryBuilder.append(String.format(
                "SELECT %s, %s, %s, %s, %s, %s FROM %s WHERE %s = 0",
                "home_id",
                "mid",
                "is_note_newflag",
                "is_album_newflag",
                "updatedtime",
                "newflag_expiredtime",
                "group_home",
                "is_group"));
        if (excludeHidden) {
            // The hidden filter applies to group_home itself, inside the subquery.
            subQueryBuilder.append(String.format(" AND %s = 0", "is_hidden"));
        }

        // left join contact query with group_home table
        query = String.format(
                "SELECT grouphome.*, %s, %s, %s FROM (%s) grouphome LEFT OUTER JOIN %s ON (grouphome.%s = %s) where %s = 0 and %s = 0",
                "name",
                "picture_status",
                "picture_path",
                subQueryBuilder.toString(), "contacts", "mid", "m_id",
                "status",
                "hidden");
        // In the query above, status and hidden belong to contacts: a contact home whose mid has
        // no contacts row gets NULL there and is dropped, as are hidden contacts and those with
        // non-zero status. When sorting by name, contacts are ordered by contact name in SQL.
        if (sortByName) {
            query += (" ORDER BY name collate nocase asc");
        }

        // query homes
        cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String homeId = cursor.getString(cursor.getColumnIndex("home_id"));
                    String mid = cursor.getString(cursor.getColumnIndex("mid"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String pictureStatus = cursor.getString(
                            cursor.getColumnIndex("picture_status"));
                    String pictureId = cursor.getString(cursor.getColumnIndex("picture_path"));

                    boolean isNew = false;
                    // isFirst stays false for contacts because the subquery does not select
                    // is_first.
                    long updatedTime = 1; // default for contacts without flag values
                    boolean isFirst = false;

                    boolean dbHasRecord = !cursor.isNull(cursor.getColumnIndex("is_note_newflag"));
                    if (dbHasRecord) {
                        isNew =
                                cursor.getInt(cursor.getColumnIndex("is_note_newflag")) == 1 ||
                                        cursor.getInt(cursor.getColumnIndex("is_album_newflag")) == 1;
                        updatedTime = cursor.getLong(cursor.getColumnIndex("updatedtime"));
                        if (isNew) {
                            // check expiry time
                            long expiryTime = cursor.getLong(cursor.getColumnIndex(
                                    "newflag_expiredtime"));
                            if (expiryTime > 0 && currentTime > expiryTime) {
                                isNew = false;
                            }
                        }
                    }
                    GroupModel item = new GroupModel(homeId,
                            mid,
                            false,
                            name,
                            isNew,
                            isFirst,
                            pictureId,
                            pictureStatus,
                            updatedTime);
                    // With dstList, contacts are appended after whatever the caller already put
                    // there, and results holds only groups.
                    if (dstList != null) {
                        dstList.add(item);
                    } else {
                        results.add(item);
                    }
                }
            } finally {
                cursor.close();
            }
        }

        // When sorting by name the SQL order stands and groups stay ahead of contacts; otherwise
        // both lists are sorted newest first, which also reorders entries the caller had already
        // put in dstList.
        if (!sortByName) {
            Collections.sort(results, sortComparator);
            if (dstList != null) {
                Collections.sort(dstList, sortComparator);
            }
        }

        // Runs after the read cursor is closed; the new rows get updatedtime 2, matching the value
        // just shown for them.
        if (groupsToAdd.size() > 0) {
            insertGroupHomes(groupsToAdd);
        }
        return results;
    }

    public static GroupModel buildHomeItem(String homeId) {
        GroupModel item = null;
        // Returns null when the home has no row or its group or contact cannot be found.
        HomeRecord2 record = findByHomeId(homeId);
        if (record != null) {
            // look up name and picture info in the groups or contacts table
            SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);

            // Newflag check algorithm:
            // 1. If is_{note,album}_newflag is true and expiry time exists,
            //    set isNew to false if current time is past expiry time
            boolean isNew = record.isNoteNewFlag || record.isAlbumNewFlag;
            // HomeRecord2 already cleared expired flags when built, so this repeats the check
            // against a fresh clock read.
            if (isNew) {
                long expiryTime = record.newFlagExpiredTime;
                if (expiryTime > 0) {
                    if (System.currentTimeMillis() > expiryTime) {
                        isNew = false;
                    }
                }
            }
            if (record.isGroup) {
                ChatRoom group = GroupTable.getGroup(db, record.mid);
                if (group != null) {
                    item = new GroupModel(
                            record.homeId,
                            record.mid,
                            record.isGroup,
                            group.getName(),
                            isNew,
                            record.isFirst,
                            null,
                            group.getImageUrl(),
                            record.updatedTime);
                }
            } else {
                Contact2 contact = ContactDao2.queryContact(db, record.mid);
                if (contact != null) {
                    item = new GroupModel(
                            record.homeId,
                            record.mid,
                            record.isGroup,
                            contact.getDisplayName(),
                            isNew,
                            record.isFirst,
                            // ContactDao2 reads picture_path into kanaName and picture_status
                            // into phoneticName.
                            contact.getKanaName(),
                            contact.getPhoneticName(),
                            record.updatedTime);
                }
            }
        }
        return item;
    }

    /** List of all contact MIDs in the database */
    public static List<String> listContactMids() {
        // Includes hidden contact homes; a mid appears once per row, so it can repeat if several
        // rows share it.
        String query = String.format("SELECT %s FROM %s WHERE %s = 0",
                "mid", "group_home", "is_group");
        List<String> contactMids = new ArrayList<String>();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String mid = cursor.getString(cursor.getColumnIndex("mid"));
                    contactMids.add(mid);
                }
            } finally {
                cursor.close();
            }
        }
        return contactMids;
    }

    /** List of all hidden home IDs in the database */
    public static List<String> listHiddenHomeIds() {
        // Source of the local side in HiddenHomeSyncCallback's comparison with the server.
        String query = String.format("SELECT %s FROM %s WHERE %s = 1",
                "home_id", "group_home", "is_hidden");
        List<String> homeIds = new ArrayList<String>();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String homeId = cursor.getString(cursor.getColumnIndex("home_id"));
                    homeIds.add(homeId);
                }
            } finally {
                cursor.close();
            }
        }
        return homeIds;
    }

}
