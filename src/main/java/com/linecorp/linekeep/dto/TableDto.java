/*
 * Describes a SQLite table (name, columns, name-to-columns index pairs) and fills a DTO from one
 * Cursor row.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.util.Pair;

import com.linecorp.linekeep.util.ColumnDef;

import java.util.List;

public interface TableDto {
    String getTableName();

    List<ColumnDef> getColumns();

    List<Pair<String, List<String>>> getIndexes();

    void loadFromCursor(Cursor cursor);
}
