/*
 * Reads and writes the more_menu_item_status table through a caller-supplied SQLiteDatabase,
 * turning each row into a NewBadgeState. insert fills every column, while the update methods build
 * a ContentValues from only the flagged pairs and pass it to SQLiteDatabase.update. Most lookups
 * share query and read, which depend on COLUMNS keeping its order, while loadRecentlyUsed and
 * countShowTabBadge run their own queries. Booleans are stored as 1 or 0 and matched against the
 * string "1".
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the more_menu_item_status table (see MoreMenuItemStatusTable): one per more-tab item,
 * with its badge and usage state.
 *
 * The update methods take one (set, value) pair per column, in the order parent_id, version,
 * last_tapped_version, show_new_badge, show_tab_badge, first_displayed_time, last_tapped_time,
 * is_used_recently_list; only columns whose flag is true are written.
 */
public final class MoreMenuItemStatusDao {

    private static final String TABLE = "more_menu_item_status";

    /**
     * read takes values by position, so this order is part of its contract: index 0 is id through
     * index 9 is is_used_recently_list, and adding or moving a column means changing read as well.
     */
    private static final String[] COLUMNS = {
        "id", "parent_id", "version", "type", "last_tapped_version", "show_new_badge",
        "show_tab_badge", "first_displayed_time", "last_tapped_time", "is_used_recently_list"
    };

    private MoreMenuItemStatusDao() {
    }

    /**
     * insertOrThrow throws an SQLException when the row cannot be inserted, rather than returning
     * -1 as insert does; on success it returns the new row id.
     */
    public static long insert(SQLiteDatabase db, long id, long parentId, long version, int type,
            boolean showNewBadge, boolean showTabBadge, boolean usedRecently) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("parent_id", parentId);
        values.put("version", version);
        values.put("type", type);
        // A new item starts with last_tapped_version, first_displayed_time and last_tapped_time
        // all 0.
        values.put("last_tapped_version", 0L);
        values.put("show_new_badge", showNewBadge ? 1 : 0);
        values.put("show_tab_badge", showTabBadge ? 1 : 0);
        values.put("first_displayed_time", 0L);
        values.put("last_tapped_time", 0L);
        values.put("is_used_recently_list", usedRecently ? 1 : 0);
        return db.insertOrThrow(TABLE, null, values);
    }

    /** Updates the row with the given id; returns the number of rows changed. */
    public static int updateById(SQLiteDatabase db, long id,
            boolean setParentId, Long parentId,
            boolean setVersion, Long version,
            boolean setLastTappedVersion, Long lastTappedVersion,
            boolean setShowNewBadge, Boolean showNewBadge,
            boolean setShowTabBadge, Boolean showTabBadge,
            boolean setFirstDisplayedTime, Long firstDisplayedTime,
            boolean setLastTappedTime, Long lastTappedTime,
            boolean setUsedRecently, Boolean usedRecently) {
        // The id fills the single placeholder; the result is update's row count, so 0 means either
        // no row had that id or no flag was set.
        return updateWhere(db, "id = ?", new String[] { String.valueOf(id) },
                setParentId, parentId, setVersion, version, setLastTappedVersion, lastTappedVersion,
                setShowNewBadge, showNewBadge, setShowTabBadge, showTabBadge,
                setFirstDisplayedTime, firstDisplayedTime, setLastTappedTime, lastTappedTime,
                setUsedRecently, usedRecently);
    }

    /** Updates the rows matching the where clause (with ? placeholders filled from args). */
    public static int updateWhere(SQLiteDatabase db, String where, String[] args,
            boolean setParentId, Long parentId,
            boolean setVersion, Long version,
            boolean setLastTappedVersion, Long lastTappedVersion,
            boolean setShowNewBadge, Boolean showNewBadge,
            boolean setShowTabBadge, Boolean showTabBadge,
            boolean setFirstDisplayedTime, Long firstDisplayedTime,
            boolean setLastTappedTime, Long lastTappedTime,
            boolean setUsedRecently, Boolean usedRecently) {
        ContentValues values = new ContentValues();
        putLong(values, setParentId, "parent_id", parentId);
        putLong(values, setVersion, "version", version);
        putLong(values, setLastTappedVersion, "last_tapped_version", lastTappedVersion);
        putBoolean(values, setShowNewBadge, "show_new_badge", showNewBadge);
        putBoolean(values, setShowTabBadge, "show_tab_badge", showTabBadge);
        putLong(values, setFirstDisplayedTime, "first_displayed_time", firstDisplayedTime);
        putLong(values, setLastTappedTime, "last_tapped_time", lastTappedTime);
        putBoolean(values, setUsedRecently, "is_used_recently_list", usedRecently);
        // With no flagged column there is nothing to set, so the database is never called with an
        // empty set of values.
        if (values.size() == 0) {
            return 0;
        }
        return db.update(TABLE, values, where, args);
    }

    public static NewBadgeState find(SQLiteDatabase db, long id) {
        return findOne(db, "id = ?", String.valueOf(id));
    }

    public static NewBadgeState findById(SQLiteDatabase db, long id) {
        return find(db, id);
    }

    /** The first row of the given item type, or null. */
    public static NewBadgeState findByType(SQLiteDatabase db, int type) {
        // Several rows may share a type, and query adds no ORDER BY, so which row comes first is
        // left to SQLite.
        return findOne(db, "type = ?", String.valueOf(type));
    }

    public static List<NewBadgeState> findAll(SQLiteDatabase db) {
        return query(db, null, null);
    }

    /** Every row keyed by item id, in table order. */
    public static Map<Long, NewBadgeState> loadAll(SQLiteDatabase db) {
        // LinkedHashMap keeps the query's row order; a repeated id would replace the earlier entry
        // while keeping its position.
        Map<Long, NewBadgeState> map = new LinkedHashMap<Long, NewBadgeState>();
        for (NewBadgeState state : query(db, null, null)) {
            map.put(Long.valueOf(state.getId()), state);
        }
        return map;
    }

    public static Map<Long, NewBadgeState> loadStatusMap(SQLiteDatabase db) {
        return loadAll(db);
    }

    /** Items marked as recently used, most recently tapped first. */
    public static List<NewBadgeState> loadRecentlyUsed(SQLiteDatabase db) {
        List<NewBadgeState> list = new ArrayList<NewBadgeState>();
        // The flag is matched as the string "1", since booleans are stored as 1 or 0; rows with
        // equal last_tapped_time have no defined order among themselves.
        Cursor cursor = db.query(TABLE, COLUMNS, "is_used_recently_list = ?", new String[] { "1" },
                null, null, "last_tapped_time DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Number of items under the parent (0 = top level) that show the tab badge. */
    public static int countShowTabBadge(SQLiteDatabase db, long parentId) {
        // The count runs in SQL instead of loading rows; for example three rows under parent 5,
        // two of them with show_tab_badge 1, give 2.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE
                + " WHERE show_tab_badge = ? AND parent_id = ?",
                new String[] { "1", String.valueOf(parentId) });
        try {
            // COUNT(*) yields one row even when nothing matches, so the 0 fallback only covers a
            // cursor with no rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Takes the first row of the result, or null when nothing matches.
     */
    private static NewBadgeState findOne(SQLiteDatabase db, String where, String arg) {
        List<NewBadgeState> list = query(db, where, new String[] { arg });
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<NewBadgeState> query(SQLiteDatabase db, String where, String[] args) {
        List<NewBadgeState> list = new ArrayList<NewBadgeState>();
        Cursor cursor = db.query(TABLE, COLUMNS, where, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Columns are read by their index in COLUMNS, and integer flags become booleans by comparison
     * with 0.
     */
    private static NewBadgeState read(Cursor cursor) {
        NewBadgeState state = new NewBadgeState();
        state.setId(cursor.getLong(0));
        state.setParentId(cursor.getLong(1));
        state.setVersion(cursor.getLong(2));
        state.setType(cursor.getInt(3));
        state.setLastTappedVersion(cursor.getLong(4));
        state.setShowNewBadge(cursor.getInt(5) != 0);
        state.setFirstDisplayedTime(cursor.getLong(7));
        state.setLastTappedTime(cursor.getLong(8));
        state.setUsedRecently(cursor.getInt(9) != 0);
        return state;
    }

    /**
     * A flagged null is stored as 0 rather than SQL NULL; for example setVersion true with version
     * null writes version = 0.
     */
    private static void putLong(ContentValues values, boolean set, String column, Long value) {
        if (set) {
            values.put(column, value == null ? Long.valueOf(0L) : value);
        }
    }

    /**
     * A flagged null Boolean is stored as 0, the same as false.
     */
    private static void putBoolean(ContentValues values, boolean set, String column, Boolean value) {
        if (set) {
            values.put(column, value != null && value.booleanValue() ? 1 : 0);
        }
    }
}
