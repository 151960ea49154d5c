/*
 * Builds and runs the SQL for one favorites list that mixes favorite contacts and favorite groups.
 * buildQueries creates both query strings together on first use and caches them in static fields.
 * queryAll returns the merged rows and countFavorites the summed count. Each row carries an
 * is_group flag, which isGroupCursor reads and adapterFor uses to pick a row data source.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

public final class FriendCursorQueries
{
    /**
     * Filled together with listQuery; null until the first call to queryAll or countFavorites.
     */
    private static String countQuery;
    private static String listQuery;

    private static void buildQueries()
    {
        StringBuilder queryBuilder = new StringBuilder();

        // A contact qualifies when it is favorited, has the NORMAL block status and is not hidden.
        // A group qualifies when it has a positive favorite_timestamp and MEMBER status.
        queryBuilder.append(" WHERE favorite > 0 ");
        queryBuilder.append(" AND status = ").append(BlockStatus.NORMAL.code);
        queryBuilder.append(" AND hidden = 0 ");

        String contactWhere = queryBuilder.toString();

        queryBuilder.setLength(0);
        queryBuilder.append(" WHERE favorite_timestamp > 0 ");
        queryBuilder.append(" AND status = ").append(MemberStatus.MEMBER.getCode());

        String groupWhere = queryBuilder.toString();

        queryBuilder.setLength(0);

        // Adds the two COUNT(*) rows. UNION ALL keeps both rows even when the counts are equal: 3
        // and 3 give 6, whereas UNION would merge them into a single 3.
        queryBuilder
                .append(" SELECT SUM(item_count) FROM ( ")
                .append(" SELECT COUNT(*) AS item_count FROM contacts").append(contactWhere)
                .append(" UNION ALL ")
                .append(" SELECT COUNT(*) AS item_count FROM groups").append(groupWhere)
                .append(" ) ");

        countQuery = queryBuilder.toString();
        queryBuilder.setLength(0);

        queryBuilder.append(" SELECT * FROM ( ");

        // Output column name paired with the matching groups column (null when groups has none)
        String[][] columnPairs = {
                { "m_id", "id" },
                { "picture_status", "picture_status" },
                { "picture_path", null },
                { "name", "name" },
                { "status_msg", null },
                { "status", null },
                { "relation", null },
                { "is_unread_status_msg", null },
                { "capable_flags", null },
                { "buddy_category", null },
                { "buddy_icon_type", null },
                { "contact_type", null },
                { "recommend_params", null },
                { "profile_music", null },
                { "profile_update_highlight_time", null },
                { "favorite", "favorite_timestamp" }} ;

        // The contacts half selects each column under its own name. The groups half below renames
        // group columns to the same output names, or uses a literal null, so the two halves line
        // up by position in the UNION.
        queryBuilder.append(" SELECT 0 AS is_group");
        // Walks all 16 pairs; this bound must match the length of columnPairs.
        for (int i = 0; i < 16; ++i)
        {
            String[] pair = columnPairs[i];
            queryBuilder.append(", ").append(pair[0]);
        }
        queryBuilder.append(" FROM contacts").append(contactWhere);

        // A plain UNION removes duplicate rows, but no row can be dropped across the halves,
        // because is_group is 0 in one half and 1 in the other.
        queryBuilder.append(" UNION ");

        queryBuilder.append(" SELECT 1 AS is_group");
        for (int i = 0; i < 16; ++i)
        {
            String[] pair = columnPairs[i];
            String src = pair[1];
            if (src == null)
            {
                src = "null";
            }
            queryBuilder.append(", ").append(src).append(" AS ").append(pair[0]);
        }
        queryBuilder.append(" FROM groups").append(groupWhere);

        // Sorts the merged rows by favorite; in group rows that column holds favorite_timestamp.
        queryBuilder.append(" ) ORDER BY favorite");

        listQuery = queryBuilder.toString();
    }

    /**
     * Builds the cached queries on first use and returns an open cursor, which the caller must
     * close.
     */
    public static Cursor queryAll(SQLiteDatabase db)
    {
        if (listQuery == null)
        {
            buildQueries();
        }
        return db.rawQuery(listQuery, null);
    }

    public static int countFavorites()
    {
        Cursor c = null;
        int count = 0;

        if (countQuery == null)
        {
            buildQueries();
        }

        try
        {
            // Opens the main database itself, whereas queryAll takes the database as a parameter.
            c = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(countQuery, null);
            if (c.moveToFirst())
            {
                count = c.getInt(0);
            }
        }
        catch (Exception e)
        {
            // the count read so far is returned
        }
        finally
        {
            if (c != null) c.close();
        }

        return count;
    }

    /**
     * Reads is_group from the current row; a missing column or any other failure counts as not a
     * group.
     */
    public static boolean isGroupCursor(Cursor cursor)
    {
        try
        {
            int index = cursor.getColumnIndex("is_group");
            int isGroup = cursor.getInt(index);

            return isGroup == 1;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * A single shared instance, returned for every group row.
     */
    private static final FriendRowDataSource<Cursor> EMPTY_ADAPTER = new NullFriendAdapter();

    public static final FriendRowDataSource<Cursor> adapterFor(Cursor cursor)
    {
        if (isGroupCursor(cursor))
        {
            return EMPTY_ADAPTER;
        }
        else
        {
            return ContactDao.getCursorProvider();
        }
    }
}
