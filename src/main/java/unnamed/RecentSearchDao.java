/*
 * Keeps recent search keywords in the recentSearch table through KeepBaseDao helpers. Insert
 * starts a keyword with a use count of 1 and the current time, update rewrites the time and count
 * of a matching keyword, and list returns entries newest first. Keywords are matched by equality
 * against literals quoted with sqlEscapeString.
 */
package unnamed;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.linecorp.linekeep.dto.RecentSearchDTO;
import com.linecorp.linekeep.util.KeepComponent;

import java.util.List;

public class RecentSearchDao extends KeepBaseDao implements KeepComponent {
    public final List<RecentSearchDTO> listRecentSearches(int limit) {
        // The limit is put straight into the SQL. For example, 10 gives "... DESC LIMIT 10".
        return this.queryList("SELECT * FROM " + toTableName("recentSearch") + " ORDER BY " + toColumnName(RecentSearchDTO.lastAccessedTimeColumn) + " DESC LIMIT " + limit, RecentSearchDTO.class);
    }

    public final RecentSearchDTO findRecentSearch(String str) {
        return this.queryFirst("SELECT * FROM " + toTableName("recentSearch") + " WHERE " + toColumnName(RecentSearchDTO.keywordColumn) + " = " + DatabaseUtils.sqlEscapeString(str.toString()), RecentSearchDTO.class);
    }

    public final int updateRecentSearch(RecentSearchDTO dto) {
        ContentValues values = new ContentValues();
        // The access time is always set to now. The use count is written exactly as the DTO holds
        // it, so any increment must happen before this call.
        values.put(RecentSearchDTO.lastAccessedTimeColumn.toString(), System.currentTimeMillis());
        values.put(RecentSearchDTO.usedCountColumn.toString(), dto.getUsedCount());
        return this.update("recentSearch", values, toColumnName(RecentSearchDTO.keywordColumn) + " = " + DatabaseUtils.sqlEscapeString(dto.getKeyword().toString()));
    }

    public final long insertRecentSearch(String str) {
        ContentValues values = new ContentValues();
        values.put(RecentSearchDTO.keywordColumn.toString(), str);
        values.put(RecentSearchDTO.lastAccessedTimeColumn.toString(), System.currentTimeMillis());
        values.put(RecentSearchDTO.usedCountColumn.toString(), 1);
        return this.insert("recentSearch", values);
    }

    public final int deleteRecentSearch(String str) {
        // Only delete trims the keyword. Find and update match it exactly as given.
        return this.delete("recentSearch", toColumnName(RecentSearchDTO.keywordColumn) + " = " + DatabaseUtils.sqlEscapeString(str.trim().toString()));
    }
}
