/*
 * Maps each call history column to its table column and reads that column's value from a cursor by
 * name, not by position. A column the cursor lacks or a NULL value gives null or the caller's
 * default, so projections that select only some columns still work.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;

/**
 * The columns of the call_history table (CallHistoryTable) with typed reads from a cursor.
 */
public enum CallHistoryColumns {
    ID(CallHistoryTable.id),
    TYPE(CallHistoryTable.callType),
    MID(CallHistoryTable.callerMid),
    CONTACT_ID(CallHistoryTable.contactId),
    NAME(CallHistoryTable.callerName),
    COUNTRY_CODE(CallHistoryTable.countryCode),
    PHONE_NUMBER(CallHistoryTable.phoneNumber),
    START_TIME(CallHistoryTable.startTime),
    END_TIME(CallHistoryTable.endTime),
    DURATION(CallHistoryTable.duration),
    SPOT_CATEGORY(CallHistoryTable.spotCategory),
    LINEOUT_TYPE(CallHistoryTable.lineoutType),
    VOIP_TYPE(CallHistoryTable.voipType),
    RESULT_CODE(CallHistoryTable.result);

    public final Column column;

    private CallHistoryColumns(Column column) {
        this.column = column;
    }

    public final String getName() {
        return this.column.name;
    }

    /** Null when the column is missing from the cursor or holds NULL. */
    public final String getString(Cursor cursor) {
        // getColumnIndex returns -1 for a column absent from the cursor's projection. That case is
        // checked before isNull, which would otherwise be given an invalid index.
        int index = cursor.getColumnIndex(this.column.name);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * The default covers both a missing column and a NULL value. CallRecord, for example, passes
     * -1 for the id.
     */
    public final long getLong(Cursor cursor, long defaultValue) {
        int index = cursor.getColumnIndex(this.column.name);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getLong(index);
    }

    public final int getInt(Cursor cursor, int defaultValue) {
        int index = cursor.getColumnIndex(this.column.name);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    /** Dates are stored as epoch milliseconds in text (TableDef.formatDate). */
    public final Date getDate(Cursor cursor) {
        return TableDef.parseDate(getString(cursor));
    }
}
