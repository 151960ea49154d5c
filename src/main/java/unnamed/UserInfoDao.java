/*
 * Writes a KeepUserDTO into the userInfo table and reads the first row back. saveUser updates only
 * the numeric fields whose values are above -1, plus the fetch-finished flag stored as a byte.
 */
package unnamed;

import android.content.ContentValues;

import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.util.ColumnDef;

import jp.quatenex.gallery.android.media.ByteFlag;

public class UserInfoDao extends KeepBaseDao {
    public final void saveUser(KeepUserDTO dto) {
        ContentValues userValues = new ContentValues();
        putLongIfSet(userValues, KeepUserDTO.revisionColumn, dto.getRevision());
        putLongIfSet(userValues, KeepUserDTO.usedSizeColumn, dto.getUsedSize());
        putLongIfSet(userValues, KeepUserDTO.maxSizeColumn, dto.getMaxSize());
        putLongIfSet(userValues, KeepUserDTO.lastSyncTimestampColumn, dto.getLastSyncTimestamp());
        putLongIfSet(userValues, KeepUserDTO.initRevisionColumn, dto.getInitRevision());
        userValues.put(KeepUserDTO.fetchFinishedColumn.toString(), ByteFlag.toByte(dto.isFetchFinished()));
        this.update("userInfo", userValues, "");
    }

    private static void putLongIfSet(ContentValues values, ColumnDef column, long value) {
        // -1 or below means unset and leaves the column as it is. A revision of 0 is still
        // written.
        if (value > -1) {
            values.put(column.toString(), value);
        }
    }

    public final KeepUserDTO loadUser() {
        // Reads at most one row and maps it to a KeepUserDTO.
        return this.queryFirst("SELECT * FROM " + toTableName("userInfo") + " LIMIT 1", KeepUserDTO.class);
    }
}
