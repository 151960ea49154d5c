package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Reads and writes the call_history table of the CALL_HISTORY database. Names and phone numbers
 * are stored encrypted with CRYPTO_KEY. Missed calls count as read up to the highest id passed to
 * markCallsRead, which is kept in the app's preferences.
 */
public final class CallRecordDao {
    /** Seed of the key names and numbers are encrypted with. */
    public static final Long CRYPTO_KEY = Long.valueOf(0x43414c4cL);

    private static final String PREFS = "call_history";
    private static final String KEY_LAST_READ_ID = "last_read_missed_id";

    private CallRecordDao() {
    }

    private static SQLiteDatabase readable() {
        return DatabaseManager.getReadableDatabase2(DbType.CALL_HISTORY);
    }

    private static SQLiteDatabase writable() {
        return DatabaseManager.getWritableDatabase2(DbType.CALL_HISTORY);
    }

    public static long insert(CallRecord record) {
        return insert(writable(), record);
    }

    /** Stores the record and returns its new row id (also set on the record), or -1. */
    public static long insert(SQLiteDatabase db, CallRecord record) {
        ContentValues values = new ContentValues();
        values.put(CallHistoryColumns.TYPE.getName(), record.callType != null ? record.callType.code : null);
        values.put(CallHistoryColumns.MID.getName(), record.mid);
        values.put(CallHistoryColumns.CONTACT_ID.getName(), record.contactId);
        values.put(CallHistoryColumns.NAME.getName(), CryptoUtils.encode(CRYPTO_KEY, record.displayName));
        values.put(CallHistoryColumns.COUNTRY_CODE.getName(), record.countryCode);
        values.put(CallHistoryColumns.PHONE_NUMBER.getName(), CryptoUtils.encode(CRYPTO_KEY, record.phoneNumber));
        values.put(CallHistoryColumns.START_TIME.getName(), String.valueOf(record.startTime));
        values.put(CallHistoryColumns.END_TIME.getName(), record.endTime >= 0 ? String.valueOf(record.endTime) : null);
        values.put(CallHistoryColumns.DURATION.getName(), Long.valueOf(record.duration));
        values.put(CallHistoryColumns.SPOT_CATEGORY.getName(), record.spotCategory);
        values.put(CallHistoryColumns.LINEOUT_TYPE.getName(), record.lineoutType);
        values.put(CallHistoryColumns.VOIP_TYPE.getName(), record.voipType);
        values.put(CallHistoryColumns.RESULT_CODE.getName(), record.result != null ? record.result.getCode() : null);
        long id = db.insert(CallHistoryTable.table.name, null, values);
        if (id >= 0) {
            record.id = (int) id;
        }
        return id;
    }

    /** All calls, newest first. */
    public static Cursor queryAll() {
        return query(new CallQuery());
    }

    /** Calls matching the query, newest first. */
    public static Cursor query(CallQuery query) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<String>();
        if (query.typeCode != null) {
            where.append(CallHistoryColumns.TYPE.getName()).append(" = ?");
            args.add(query.typeCode);
        }
        if (query.ids != null) {
            if (where.length() > 0) {
                where.append(" and ");
            }
            where.append(CallHistoryColumns.ID.getName()).append(" in(");
            for (int i = 0; i < query.ids.length; i++) {
                where.append(i == 0 ? "?" : ",?");
                args.add(String.valueOf(query.ids[i]));
            }
            where.append(')');
        }
        String order = "cast(" + CallHistoryColumns.START_TIME.getName() + " as integer) desc, " + CallHistoryColumns.ID.getName() + " desc";
        return readable().query(CallHistoryTable.table.name, null, where.length() > 0 ? where.toString() : null,
                args.toArray(new String[args.size()]), null, null, order, query.limit > 0 ? String.valueOf(query.limit) : null);
    }

    private static SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Marks the calls as read; true when this moved the read mark. */
    public static boolean markCallsRead(int[] ids) {
        if (ids == null || ids.length == 0) {
            return false;
        }
        int max = -1;
        for (int id : ids) {
            max = Math.max(max, id);
        }
        SharedPreferences prefs = prefs();
        if (max <= prefs.getInt(KEY_LAST_READ_ID, -1)) {
            return false;
        }
        prefs.edit().putInt(KEY_LAST_READ_ID, max).apply();
        return true;
    }

    /** True when a missed call came in after the read mark. */
    public static boolean hasUnreadMissed() {
        Cursor cursor = readable().rawQuery("select count(*) from " + CallHistoryTable.table.name + " where "
                + CallHistoryColumns.TYPE.getName() + " = ? and " + CallHistoryColumns.ID.getName() + " > ?",
                new String[] { CallHistoryType.VOICE_MISSED.code, String.valueOf(prefs().getInt(KEY_LAST_READ_ID, -1)) });
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Removes the group's calls from the history (after the user left or was removed from it).
     * The label names the group in what is logged instead.
     */
    public static int deleteByGroup(String groupId, String label) {
        int deleted = writable().delete(CallHistoryTable.table.name, CallHistoryColumns.MID.getName() + " = ?", new String[] { groupId });
        android.util.Log.d("CallRecordDao", "removed " + deleted + " calls of " + label);
        return deleted;
    }

    /** 0 when both are the same phone number (as the phone compares them), else 1. */
    public static int compareNumbers(String first, String second) {
        return PhoneNumberUtils.compare(first, second) ? 0 : 1;
    }
}
