/*
 * Reads and trims the rows of a history table for one sticker type, always ordered newest first.
 * queryCursor builds the shared query. queryIds returns keys, countRecords counts rows, and
 * deleteOlderThan removes rows by their rank in the newest-first order.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RecordQueries
{
    /**
     * Returns up to limit keys, newest first; a limit of 0 or less means no limit.
     */
    public static final List<String> queryIds(SQLiteDatabase sqliteDatabase, StickerType stickerType, int limit)
    {
        Cursor cursor = null;
        try {
            cursor = queryCursor(sqliteDatabase, stickerType, limit, 0);

            List<String> list = new ArrayList<String>();

            if (cursor.moveToFirst() == true) {
                do {
                    String key = EskHistoryTable.KEY.readString(cursor);
                    list.add(key);
                } while (cursor.moveToNext() == true);
            }
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static final int countRecords(SQLiteDatabase sqliteDatabase, StickerType stickerType)
    {
        Cursor cursor = null;

        try {
            // A limit of -1 skips LIMIT and OFFSET, so every matching row is counted.
            cursor = queryCursor(sqliteDatabase, stickerType, -1, 0);
            return cursor.getCount();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Deletes the record at the given offset and every record created at or before it
    public static final void deleteOlderThan(SQLiteDatabase sqliteDatabase, StickerType stickerType, int maxCount)
    {
        Cursor cursor = null;
        Date date = null;

        try {
            // Fetches only the row at the 0-based rank maxCount. For maxCount 50 that is the 51st
            // newest row, so after the delete at most 50 newer rows remain. If fewer rows exist,
            // date stays null and nothing is deleted.
            cursor = queryCursor(sqliteDatabase, stickerType, 1, maxCount);

            if (cursor.moveToFirst() == true) {
                date = EskHistoryTable.CREATED_TIME.readDate(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (date != null) {
            // Because the comparison is <=, rows that share the cut-off timestamp are also
            // deleted, even if they rank above maxCount.
            String selection = EskHistoryTable.TYPE.whereClause() + " AND " + EskHistoryTable.CREATED_TIME.name + "<=?";
            String[] args = new String[]{String.valueOf(stickerType.getValue()), String.valueOf(date.getTime())};

            EskHistoryTable.SCHEMA.delete(sqliteDatabase)
                    .where(selection, args)
                    .execute();
        }
    }

    private static final Cursor queryCursor(SQLiteDatabase sqlitedb, StickerType stickerType, int limit, int offset)
    {
        SelectQuery selectQuery = EskHistoryTable.SCHEMA.select(sqlitedb);

        selectQuery.addColumn(EskHistoryTable.KEY)
                    .addColumn(EskHistoryTable.CREATED_TIME)
                    .where(EskHistoryTable.TYPE.whereClause(), new String[]{String.valueOf(stickerType.getValue())})
                    .orderBy(EskHistoryTable.CREATED_TIME.descClause());

        // The offset is applied only together with a positive limit, so a call with limit 0 or
        // less ignores the offset.
        if (limit > 0) {
            selectQuery.offset(offset)
                    .limit(limit);
        }

        return selectQuery.query();
    }
}
