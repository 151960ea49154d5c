/*
 * Represents one row of the netCmdsQueue table: a queued command with an active flag, a
 * SyncEventType, a client id, a timestamp, an operation count and a JSON extras blob. Rows are
 * only read from a Cursor; fromJson does nothing, so parseJson sets just the inherited timestamp,
 * which getTimestamp hides behind the row's own value. Loading also rebuilds tag and content-id
 * lists from two arrays inside extras.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.util.ColumnDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.quatenex.gallery.android.media.ByteFlag;

public class NetCmdsQueueDTO extends BaseDTO implements TableDto {
    /**
     * The default is built from ByteFlag.TRUE's byte, so a row inserted without isActive starts
     * active.
     */
    public static final ColumnDef isActiveColumn =
            new ColumnDef("isActive", "INTEGER DEFAULT " + "(" + ByteFlag.TRUE.toByte() + ")");
    public static final ColumnDef typeColumn = new ColumnDef("type", "INTEGER");
    public static final ColumnDef clientIdColumn = new ColumnDef("clientId", "TEXT PRIMARY KEY");
    /**
     * UNIQUE means two queued rows cannot share a timestamp; clientId is the primary key.
     */
    public static final ColumnDef timestampColumn = new ColumnDef("timestamp", "INTEGER UNIQUE");
    public static final ColumnDef opCntColumn = new ColumnDef("opCnt", "INTEGER");
    public static final ColumnDef extrasColumn = new ColumnDef("extras", "TEXT");
    /** The same columns under the names the DAOs use. */
    public static final ColumnDef IS_ACTIVE = isActiveColumn;
    public static final ColumnDef CLIENT_ID = clientIdColumn;

    private ByteFlag active;
    private SyncEventType type;
    private String clientId;
    private long timestamp2;
    private int count;
    /**
     * Initialised here because there is no explicit constructor, so getExtras is non-null before
     * any load.
     */
    private JSONObject extras = new JSONObject();
    private List<KeepTagDTO> tags = new ArrayList<>();
    private List<String> contentIds = new ArrayList<>();

    public final ByteFlag getActive() {
        return active;
    }

    public final void setActive(ByteFlag byteFlag) {
        this.active = byteFlag;
    }

    public final void setType(SyncEventType type) {
        this.type = type;
    }

    public final SyncEventType getType() {
        return type;
    }

    public final String getClientId() {
        return clientId;
    }

    @Override
    public final long getTimestamp() {
        return timestamp2;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp2 = timestamp;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final JSONObject getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        // type.name() needs type to be set, either by setType or loadFromCursor.
        String str = "type     : " + type.name() + "\n";
        str += "clientId" + " : " + clientId + "\n";
        str += "active   : " + active + "\n";
        str += "count    : " + count + "\n";
        str += "timestamp: " + timestamp2 + "\n";
        str += "extras   : " + extras;
        return str;
    }

    @Override
    public final String getTableName() {
        return "netCmdsQueue";
    }

    @Override
    protected final void fromJson(JSONObject paramJSONObject) {

    }

    @Override
    public final List<ColumnDef> getColumns() {
        return Arrays.asList(isActiveColumn, typeColumn, clientIdColumn, timestampColumn,
                opCntColumn, extrasColumn);
    }

    @Override
    public final List<Pair<String, List<String>>> getIndexes() {
        return null;
    }

    @Override
    public final void loadFromCursor(Cursor cursor) {
        active = ByteFlag.fromByte((byte) cursor.getInt(cursor.getColumnIndex(isActiveColumn.toString())));
        type = SyncEventType.fromCode(cursor.getInt(cursor.getColumnIndex(typeColumn.toString())));
        clientId = cursor.getString(cursor.getColumnIndex(clientIdColumn.toString()));
        timestamp2 = cursor.getLong(cursor.getColumnIndex(timestampColumn.toString()));
        count = cursor.getInt(cursor.getColumnIndex(opCntColumn.toString()));
        // Clearing first keeps a reused instance from piling up entries from a previous row.
        tags.clear();
        contentIds.clear();

        try {
            String extraString = cursor.getString(cursor.getColumnIndex(extrasColumn.toString()));
            // Null or empty extras text gives an empty object and leaves both lists empty.
            if (!TextUtils.isEmpty(extraString)) {
                extras = new JSONObject(extraString);
                JSONArray tagsJson = extras.optJSONArray("EXTRA_KEY_TAG_INFOS");
                if (tagsJson != null) {
                    for (int i = 0; i < tagsJson.length(); i++) {
                        JSONObject tagInfo = tagsJson.optJSONObject(i);
                        KeepTagDTO tagDTO = new KeepTagDTO();
                        // fromJson is called directly, not through parseJson, so each tag's
                        // inherited timestamp stays 0 and a null element reaches fromJson as null.
                        tagDTO.fromJson(tagInfo);
                        tags.add(tagDTO);
                    }
                }
                JSONArray idsJSON = extras.optJSONArray("EXTRA_KEY_CONTENT_IDS");
                if (idsJSON != null) {
                    for (int i = 0; i < idsJSON.length(); i++) {
                        // Each element is stored as its string form, e.g. a number 42 becomes
                        // "42".
                        contentIds.add(idsJSON.get(i).toString());
                    }
                }
            } else {
                extras = new JSONObject();
            }
        } catch (Exception ignored) {
            extras = new JSONObject();
        }
    }
}
