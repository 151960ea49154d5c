/*
 * Persists a queue of sync commands in the netCmdsQueue table, each row carrying a client id, a
 * command type, an active flag, a timestamp, an operation count and extras. Readers select active
 * rows (a count, the oldest one, the client ids of pending content creations) or inactive ones;
 * writers insert, update and delete rows by client id, or delete by timestamp. Every literal goes
 * through DatabaseUtils.sqlEscapeString, so values reach SQLite as quoted strings.
 */
package unnamed;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import java.util.List;

import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.SyncEventType;

import jp.quatenex.gallery.android.media.ByteFlag;

public class NetCmdQueueDao extends KeepBaseDao {

    /**
     * Counts active rows via COUNT over the operation-count column, so a row whose count is NULL
     * is not included.
     */
    public final int countPendingCommands() {
        StringBuilder countSQL = new StringBuilder("SELECT COUNT(")
                .append(escapeColumn(NetCmdsQueueDTO.opCntColumn))
                .append(")")
                .append(" FROM ").append("netCmdsQueue")
                .append(" WHERE ").append(escapeColumn(NetCmdsQueueDTO.isActiveColumn))
                .append(" = ").append(DatabaseUtils.sqlEscapeString(Byte.valueOf(ByteFlag.TRUE.getValue()).toString()));

        return queryCount(countSQL.toString());
    }

    /**
     * Returns the active command with the smallest timestamp, i.e. the oldest queued one; LIMIT 1
     * keeps the result to a single row.
     */
    public final NetCmdsQueueDTO getNextCommand()
    {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append("netCmdsQueue")
                .append(" WHERE ").append(escapeColumn(NetCmdsQueueDTO.isActiveColumn))
                .append(" = ").append(DatabaseUtils.sqlEscapeString(Byte.valueOf(ByteFlag.TRUE.getValue()).toString()))
                .append(" ORDER BY ").append(NetCmdsQueueDTO.timestampColumn)
                .append(" ASC LIMIT 1");
        return queryOne(sql.toString(), NetCmdsQueueDTO.class);
    }

    /**
     * Removes every row whose timestamp equals the given value, so two commands queued with the
     * same timestamp are deleted together; returns the base delete's result.
     */
    public final long deleteCommand(long timestamp) {
        return super.delete("netCmdsQueue",
                new StringBuilder().append(NetCmdsQueueDTO.timestampColumn)
                        .append(" = ").append(DatabaseUtils.sqlEscapeString(Long.valueOf(timestamp).toString())).toString());
    }

    /**
     * Lists the client ids of active commands whose type is CONTENT_CREATE, letting callers see
     * which content creations are still queued.
     */
    public final List<String> getPendingContentCreateKeys() {
        StringBuilder sql = new StringBuilder("SELECT ").append(escapeColumn(NetCmdsQueueDTO.clientIdColumn))
                .append(" FROM ").append("netCmdsQueue")
                .append(" WHERE ").append(escapeColumn(NetCmdsQueueDTO.isActiveColumn))
                .append(" = ").append(DatabaseUtils.sqlEscapeString(Byte.valueOf(ByteFlag.TRUE.getValue()).toString()))
                .append(" AND ").append(escapeColumn(NetCmdsQueueDTO.typeColumn))
                .append(" = ").append(DatabaseUtils.sqlEscapeString(Integer.valueOf(SyncEventType.CONTENT_CREATE.code).toString()));
        return queryStrings(sql.toString());
    }

    /**
     * Returns rows whose active flag is FALSE, the opposite filter from the other readers.
     */
    public final List<NetCmdsQueueDTO> getUnsentCommands() {
        StringBuilder sql = new StringBuilder().append("SELECT * FROM ").append("netCmdsQueue")
                .append(" WHERE ").append(escapeColumn(NetCmdsQueueDTO.isActiveColumn))
                .append(" = ").append(DatabaseUtils.sqlEscapeString(Byte.valueOf(ByteFlag.FALSE.getValue()).toString()));
        return queryList(sql.toString(), NetCmdsQueueDTO.class);
    }

    /**
     * Looks up a command by client id, returning whatever queryOne yields for that match.
     */
    public final NetCmdsQueueDTO findCommandByKey(String str) {
        String sql = ("SELECT * FROM " + escapeTable("netCmdsQueue") + " WHERE " + escapeColumn(NetCmdsQueueDTO.clientIdColumn) + " = "
                + DatabaseUtils.sqlEscapeString(str.toString()) + " ");
        return queryOne(sql, NetCmdsQueueDTO.class);
    }

    /**
     * Queues a new command as active with an operation count of zero and no extras column set.
     */
    public final long insertCommand(SyncEventType syncEventType, String str, long timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(NetCmdsQueueDTO.isActiveColumn.toString(), ByteFlag.TRUE.getValue());
        contentValues.put(NetCmdsQueueDTO.typeColumn.toString(), syncEventType.code);
        contentValues.put(NetCmdsQueueDTO.clientIdColumn.toString(), str);
        contentValues.put(NetCmdsQueueDTO.timestampColumn.toString(), timestamp);
        contentValues.put(NetCmdsQueueDTO.opCntColumn.toString(), 0);
        return super.insert("netCmdsQueue", contentValues);
    }

    /**
     * Inserts a full copy of the DTO under the given client id; getExtras must not return null,
     * since its toString is stored.
     */
    public final long insertCommandDto(String str, NetCmdsQueueDTO queueDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(NetCmdsQueueDTO.clientIdColumn.toString(), str);
        contentValues.put(NetCmdsQueueDTO.typeColumn.toString(), queueDTO.getType().code);
        contentValues.put(NetCmdsQueueDTO.isActiveColumn.toString(), queueDTO.getActive().getValue());
        contentValues.put(NetCmdsQueueDTO.timestampColumn.toString(), queueDTO.getTimestamp());
        contentValues.put(NetCmdsQueueDTO.opCntColumn.toString(), queueDTO.getCount());
        contentValues.put(NetCmdsQueueDTO.extrasColumn.toString(), queueDTO.getExtras().toString());
        return super.insert("netCmdsQueue", contentValues);
    }

    /**
     * Overwrites type, flag, timestamp, count and extras on every row with the given client id,
     * leaving the client id itself unchanged; returns the base update's result.
     */
    public final int updateCommand(String key, NetCmdsQueueDTO queueDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(NetCmdsQueueDTO.isActiveColumn.toString(), queueDTO.getActive().getValue());
        contentValues.put(NetCmdsQueueDTO.typeColumn.toString(), queueDTO.getType().code);
        contentValues.put(NetCmdsQueueDTO.timestampColumn.toString(), queueDTO.getTimestamp());
        contentValues.put(NetCmdsQueueDTO.opCntColumn.toString(), queueDTO.getCount());
        contentValues.put(NetCmdsQueueDTO.extrasColumn.toString(), queueDTO.getExtras().toString());
        return super.update("netCmdsQueue", contentValues, NetCmdsQueueDTO.clientIdColumn + " = " + DatabaseUtils.sqlEscapeString(key.toString()));
    }

    /**
     * Deletes all commands queued under the given client id.
     */
    public final int deleteCommandByKey(String str) {
        return super.delete("netCmdsQueue", new StringBuilder().append(NetCmdsQueueDTO.clientIdColumn)
                .append(" = ").append(DatabaseUtils.sqlEscapeString(str.toString())).toString());
    }
}
