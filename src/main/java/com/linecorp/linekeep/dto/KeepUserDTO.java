/*
 * Holds revision counters, storage max and used sizes, a last sync time and a fetch-finished flag.
 * It is filled from JSON, from a userInfo table row or from a Parcel, and -1 stands for a number
 * not yet known.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.linecorp.linekeep.util.ColumnDef;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import jp.quatenex.gallery.android.media.ByteFlag;

public class KeepUserDTO extends BaseDTO implements Parcelable, TableDto {
    public static final ColumnDef revisionColumn = new ColumnDef("revision", "INTEGER");
    public static final ColumnDef maxSizeColumn = new ColumnDef("maxSize", "INTEGER");
    public static final ColumnDef usedSizeColumn = new ColumnDef("usedSize", "INTEGER");
    public static final ColumnDef lastSyncTimestampColumn =
            new ColumnDef("lastSyncTimestamp", "INTEGER");
    public static final ColumnDef initRevisionColumn = new ColumnDef("initRevision", "INTEGER");
    public static final ColumnDef fetchFinishedColumn = new ColumnDef("fetchFinished", "INTEGER");

    private long revision;
    private long maxSize;
    private long usedSize;
    private long lastSyncTimestamp;
    private long initRevision;
    private boolean fetchFinished;

    /**
     * Every number starts at -1 and fetchFinished at false; fromJson also falls back to -1 for any
     * missing key, so -1 means the value was never supplied.
     */
    public KeepUserDTO() {
        this.revision = -1;
        this.maxSize = -1;
        this.usedSize = -1;
        this.lastSyncTimestamp = -1;
        this.initRevision = -1;
        this.fetchFinished = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(revision);
        dest.writeLong(maxSize);
        dest.writeLong(usedSize);
        dest.writeLong(lastSyncTimestamp);
        dest.writeLong(initRevision);
        // The flag travels as one byte produced by ByteFlag, and the Parcel constructor turns it
        // back with ByteFlag.fromByte.
        dest.writeByte(ByteFlag.fromBoolean(fetchFinished).toByte());
    }

    /**
     * Reads the five longs and the flag byte in the same order writeToParcel writes them; changing
     * one side without the other shifts every later field.
     */
    public KeepUserDTO(Parcel in) {
        revision = in.readLong();
        maxSize = in.readLong();
        usedSize = in.readLong();
        lastSyncTimestamp = in.readLong();
        initRevision = in.readLong();
        fetchFinished = ByteFlag.fromByte(in.readByte()).booleanValue();
    }

    public static final Creator<KeepUserDTO> CREATOR = new UserCreator();

    public final long getRevision() {
        return revision;
    }

    public final void setRevision(long revision) {
        this.revision = revision;
    }

    public final long getMaxSize() {
        return maxSize;
    }

    public final void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public final long getUsedSize() {
        return usedSize;
    }

    public final void setUsedSize(long usedSize) {
        this.usedSize = usedSize;
    }

    public final long getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }

    public final void setLastSyncTimestamp(long lastSyncTimestamp) {
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public final long getInitRevision() {
        return initRevision;
    }

    public final void setInitRevision(long initRevision) {
        this.initRevision = initRevision;
    }

    public final boolean isFetchFinished() {
        return this.fetchFinished;
    }

    public final void setFetchFinished(boolean fetchFinished) {
        this.fetchFinished = fetchFinished;
    }

    @Override
    protected final void fromJson(JSONObject jsonObject) {
        this.revision = jsonObject.optLong("curRevision", -1);
        this.usedSize = jsonObject.optLong("usedSize", -1);
        this.maxSize = jsonObject.optLong("maxSize", -1);
        this.initRevision = jsonObject.optLong("initRevision", -1);
    }

    public String toString() {
        // lastSyncTimestamp is printed both raw and as a local date-time; the -1 default prints as
        // the instant one millisecond before the Unix epoch.
        return "revision          : " + revision + "\n" +
                "maxSize           : " + maxSize + '\n' +
                "usedSize          : " + usedSize + "\n" +
                "lastSyncTimestamp : " + lastSyncTimestamp +
                '(' + DateFormat.getDateTimeInstance().format(
                new Date(lastSyncTimestamp)) + ")\n" +
                "initRevision      : " + initRevision + "\n" +
                "fetchFinished     : " + fetchFinished;
    }

    @Override
    public final String getTableName() {
        return "userInfo";
    }

    @Override
    public final List<ColumnDef> getColumns() {
        // Six columns, none declared as a primary key, and getIndexes returns null, so the table
        // has no declared key or index.
        return Arrays.asList(revisionColumn, maxSizeColumn, usedSizeColumn, lastSyncTimestampColumn,
                initRevisionColumn, fetchFinishedColumn);
    }

    @Override
    public final List<Pair<String, List<String>>> getIndexes() {
        return null;
    }

    @Override
    public final void loadFromCursor(Cursor cursor) {
        // Uses getColumnIndex, which gives -1 for a missing column instead of throwing.
        revision = cursor.getLong(cursor.getColumnIndex(revisionColumn.toString()));
        maxSize = cursor.getLong(cursor.getColumnIndex(maxSizeColumn.toString()));
        usedSize = cursor.getLong(cursor.getColumnIndex(usedSizeColumn.toString()));
        lastSyncTimestamp =
                cursor.getLong(cursor.getColumnIndex(lastSyncTimestampColumn.toString()));
        initRevision = cursor.getLong(cursor.getColumnIndex(initRevisionColumn.toString()));
        // The flag column holds an INTEGER; it is narrowed to a byte before ByteFlag.toBoolean
        // reads it.
        fetchFinished = ByteFlag.toBoolean((byte) cursor.getInt(
                cursor.getColumnIndex(fetchFinishedColumn.toString())));
    }
}
