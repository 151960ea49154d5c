/*
 * Describes where a Keep entry came from (an id, an entry-source type and a client id) and moves
 * that data between JSON, the sourceInfo SQLite table and Android Parcels. The display name has no
 * JSON key or column; fromJson and loadFromCursor both look it up from mId through
 * KeepSessionManager, while a Parcel carries it as written.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.util.ColumnDef;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeepSessionManager;
import unnamed.StringUtils;

public class KeepContentSourceDTO extends BaseDTO
        implements Parcelable, JsonSerializable, TableDto {

    /**
     * clientId is the primary key of sourceInfo, so there is one row per client id; the upper-case
     * aliases below point at these same objects.
     */
    public static final ColumnDef clientIdColumn = new ColumnDef("clientId", "TEXT PRIMARY KEY");
    public static final ColumnDef mIdColumn = new ColumnDef("mId", "TEXT");
    public static final ColumnDef typeColumn = new ColumnDef("type", "TEXT");
    /** The same columns under the names the DAOs use. */
    public static final ColumnDef CLIENT_ID = clientIdColumn;
    public static final ColumnDef M_ID = mIdColumn;
    public static final ColumnDef TYPE = typeColumn;

    private String clientId;
    private String mId;
    private KeepEntrySource type;
    /**
     * Kept out of JSON and the table but written into the Parcel, so a parceled copy keeps the
     * name without another lookup.
     */
    private transient String userName;

    public KeepContentSourceDTO() {
        clientId = "";
        mId = "";
        type = KeepEntrySource.UNDEFINED;
        userName = "";
    }

    @Override
    protected final void fromJson(JSONObject json) {
        mId = json.optString("id");
        type = KeepEntrySource.fromName(json.optString("type"));
        userName = KeepSessionManager.getKeepAccess().getUserName(mId);
    }

    public final String getClientId() {
        return clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final String getMId() {
        return mId;
    }

    public final void setMId(String mId) {
        this.mId = mId;
    }

    public final KeepEntrySource getType() {
        return type;
    }

    public final void setType(KeepEntrySource type) {
        this.type = type;
    }

    /**
     * Returns "" when userName is null or empty, so callers never get null from here.
     */
    public final String getUserName() {
        return StringUtils.defaultIfEmpty(userName, "").toString();
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public String toString() {
        String str = "ClientId: " + clientId + "\n";
        str += "mId     : " + mId + "\n";
        str += "type    : " + type.name + "\n";
        str += "userName: " + userName + "\n";
        return str;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", mId);
            jsonObject.putOpt("type", type.name);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    @Override
    public final String getTableName() {
        return "sourceInfo";
    }

    @Override
    public final List<ColumnDef> getColumns() {
        // Three columns, in the order mId, clientId, type; no index is declared, so getIndexes
        // returns null.
        return Arrays.asList(mIdColumn, clientIdColumn, typeColumn);
    }

    @Override
    public final List<Pair<String, List<String>>> getIndexes() {
        return null;
    }

    @Override
    public final void loadFromCursor(Cursor cursor) {
        // Columns are looked up by name with getColumnIndexOrThrow, so a query missing any of them
        // throws instead of reading a wrong column.
        clientId = cursor.getString(cursor.getColumnIndexOrThrow(clientIdColumn.toString()));
        mId = cursor.getString(cursor.getColumnIndexOrThrow(mIdColumn.toString()));
        type = KeepEntrySource.fromName(
                cursor.getString(cursor.getColumnIndexOrThrow(typeColumn.toString())));
        userName = KeepSessionManager.getKeepAccess().getUserName(mId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below, which reads the four strings
        // back in the same order.
        dest.writeString(clientId);
        dest.writeString(mId);
        dest.writeString(type.name);
        dest.writeString(userName);
    }

    public KeepContentSourceDTO(Parcel in) {
        clientId = in.readString();
        mId = in.readString();
        type = KeepEntrySource.fromName(in.readString());
        userName = in.readString();
    }

    public static final Creator<KeepContentSourceDTO> CREATOR = new ContentSourceCreator();
}
