/*
 * One row of the recentSearch table: a search keyword, its last accessed time and its use count.
 * It is only filled from a Cursor and declares no indexes.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.util.Pair;

import com.linecorp.linekeep.util.ColumnDef;

import java.util.Arrays;
import java.util.List;

public class RecentSearchDTO implements TableDto {

    /**
     * keyword is the primary key, so the table holds one row per distinct keyword.
     */
    public static final ColumnDef keywordColumn = new ColumnDef("keyword", "TEXT PRIMARY KEY");
    public static final ColumnDef lastAccessedTimeColumn =
            new ColumnDef("lastAccessedTime", "INTEGER");
    public static final ColumnDef usedCountColumn = new ColumnDef("usedCount", "INTEGER");

    private String keyword;
    private long lastAccessedTime;
    private int usedCount;

    public final String getKeyword() {
        return keyword;
    }

    public final int getUsedCount() {
        return usedCount;
    }

    public final void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    @Override
    public final String getTableName() {
        return "recentSearch";
    }

    @Override
    public final List<ColumnDef> getColumns() {
        return Arrays.asList(keywordColumn, lastAccessedTimeColumn, usedCountColumn);
    }

    @Override
    public final List<Pair<String, List<String>>> getIndexes() {
        return null;
    }

    @Override
    public final void loadFromCursor(Cursor cursor) {
        keyword = cursor.getString(cursor.getColumnIndex(keywordColumn.toString()));
        lastAccessedTime = cursor.getLong(cursor.getColumnIndex(lastAccessedTimeColumn.toString()));
        usedCount = cursor.getInt(cursor.getColumnIndex(usedCountColumn.toString()));
    }

    @Override
    public String toString() {
        // lastAccessedTime is printed under the label "timestamp".
        String str = "keyword  : " + keyword + "\n";
        str += "timestamp: " + lastAccessedTime + "\n";
        str += "usedCount: " + usedCount;
        return str;
    }
}
