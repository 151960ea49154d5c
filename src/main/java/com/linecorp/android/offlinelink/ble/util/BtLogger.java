/*
 * Formats messages as class#method() text and sends errors and warnings to the Android log under
 * one shared tag, while the two formatMessage entry points build the string and drop it. It also
 * holds a lazily built singleton carrying a row limit, a lock, a bt_log table schema and a queue
 * that LogDrainTask empties, and offers a hex formatter for ints.
 */
package com.linecorp.android.offlinelink.ble.util;

import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Android標準のLogをラップしたクラス。
 * 標準のLogクラスはE,W以外は呼び出さない。
 */
public final class BtLogger {

    private static final String TAG = BtLogger.class.getSimpleName();

    /**
     * Schema for the bt_log table: an autoincrement id, text columns for level, class, method,
     * message and app version, and an integer creation time.
     */
    private static final String CREATE_TABLE_SQL = //
            new StringBuilder() //
                    .append("CREATE TABLE bt_log (") //
                    .append("_id INTEGER PRIMARY KEY AUTOINCREMENT,") //
                    .append("level TEXT,") //
                    .append("class TEXT,") //
                    .append("method TEXT,") //
                    .append("text TEXT,") //
                    .append("app_version TEXT,") //
                    .append("created_time INTEGER") //
                    .append(")") //
                    .toString();

    /**
     * Created by getInstance under the class lock; volatile so the unlocked first check sees a
     * complete object.
     */
    private static volatile BtLogger instance;

    private int maxLogRows;

    private SQLiteOpenHelper dbHelper;

    private final Object lock;

    /**
     * Package-visible so LogDrainTask can take from it; it starts null and must be assigned before
     * drainTask runs.
     */
    LinkedBlockingQueue<Object> logQueue;

    /**
     * Bound to this instance at construction, so it drains this logger's own queue.
     */
    private final Runnable drainTask = new LogDrainTask(this);

    private BtLogger() {
        maxLogRows = 100000;
        dbHelper = null;
        lock = new Object();
        logQueue = null;
    }

    private static BtLogger getInstance() {
        if (instance == null) {
            synchronized (BtLogger.class) {
                if (instance == null) {
                    instance = new BtLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Forces the singleton to be built now rather than on first use.
     */
    public static void init() {
        getInstance();
    }

    private static String formatMessage(String cls, String method, String text) {
        // Null text becomes empty, e.g. ("Scan", "start", null) gives "Scan#start() " with a
        // trailing space.
        return String.format("%s#%s() %s", new Object[] { cls, method, text == null ? "" : text });
    }

    public static void error(String cls, String method, String text) {
        Log.e(TAG, formatMessage(cls, method, text));
    }

    public static void warn(String cls, String method, String text) {
        Log.w(TAG, formatMessage(cls, method, text));
    }

    // 書式化のみ行い、ログは出力しない。
    public static void formatMessageNoDetail(String cls, String method) {
        formatMessage(cls, method, null);
    }

    // 書式化のみ行い、ログは出力しない。
    public static void formatMessageWithDetail(String cls, String method, String text) {
        formatMessage(cls, method, text);
    }

    public static String toHex(int number) {
        // Locale.US keeps ASCII digits; %x prints the two's-complement bits, so 255 gives 0xff and
        // -1 gives 0xffffffff.
        return String.format(Locale.US, "0x%x", new Object[] { Integer.valueOf(number) });
    }
}
