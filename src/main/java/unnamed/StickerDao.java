package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import jp.quatenex.line.androig.common.access.StickerType;

/**
 * Reads and writes sticker package rows (DownloadTable with StickerColumns), and the count of
 * packages registered on this device.
 */
final class StickerDao {

    private static final String COUNTER_TABLE = "sticker_counter";
    private static final String REGISTERED_COUNTER = "registered_packages";

    private StickerDao() {
    }

    private static String[] idArgs(long packageId) {
        return new String[] { String.valueOf(packageId) };
    }

    private static String whereId() {
        return DownloadTable.PACKAGE_ID.name + " = ?";
    }

    /** The package's row, all columns; empty when the package is not stored. */
    public static Cursor queryById(SQLiteDatabase db, long packageId) {
        return DownloadTable.SCHEMA.select(db).where(whereId(), idArgs(packageId)).query();
    }

    /** Inserts a package with its details; throws when the package is stored already. */
    public static long insertWithDetails(SQLiteDatabase db, long packageId, Map<String, String> titles, Map<String, String> authors,
            boolean onSale, long version, int validDays, StickerType animationType, byte[] tabOnImage, byte[] tabOffImage) {
        return DownloadTable.SCHEMA.insert(db)
                .putValue(DownloadTable.PACKAGE_ID, Long.valueOf(packageId))
                .putValue(DownloadTable.VERSION, Long.valueOf(version))
                .putValue(StickerColumns.TITLES, titles)
                .putValue(StickerColumns.AUTHORS, authors)
                .putValue(StickerColumns.ON_SALE, Boolean.valueOf(onSale))
                .putValue(StickerColumns.VALID_DAYS, Integer.valueOf(validDays))
                .putValue(StickerColumns.ANIMATION_TYPE, Integer.valueOf(codeOf(animationType)))
                .putValue(StickerColumns.PACKAGE_IMAGE, tabOnImage)
                .putValue(StickerColumns.TAB_OFF_IMAGE, tabOffImage)
                .putValue(DownloadTable.DOWNLOAD_STATUS, Integer.valueOf(StickerDownloadState.NEED_DOWNLOAD.getValue()))
                .insertOrThrow();
    }

    /** Writes the details; each tab image only when its flag is set. */
    public static int updateDetails(SQLiteDatabase db, long packageId, Map<String, String> titles, Map<String, String> authors,
            boolean onSale, long version, int validDays, StickerType animationType, boolean setTabOnImage, byte[] tabOnImage,
            boolean setTabOffImage, byte[] tabOffImage) {
        UpdateQuery update = DownloadTable.SCHEMA.update(db)
                .putValue(DownloadTable.VERSION, Long.valueOf(version))
                .putValue(StickerColumns.TITLES, titles)
                .putValue(StickerColumns.AUTHORS, authors)
                .putValue(StickerColumns.ON_SALE, Boolean.valueOf(onSale))
                .putValue(StickerColumns.VALID_DAYS, Integer.valueOf(validDays))
                .putValue(StickerColumns.ANIMATION_TYPE, Integer.valueOf(codeOf(animationType)));
        if (setTabOnImage) {
            update.putValue(StickerColumns.PACKAGE_IMAGE, tabOnImage);
        }
        if (setTabOffImage) {
            update.putValue(StickerColumns.TAB_OFF_IMAGE, tabOffImage);
        }
        return update.where(whereId(), idArgs(packageId)).execute();
    }

    /** Sets the download state and the time of the change; with register, also marks the package registered. */
    public static int updateStateWithTime(SQLiteDatabase db, long packageId, StickerDownloadState state, Long time, boolean register) {
        UpdateQuery update = DownloadTable.SCHEMA.update(db)
                .putValue(DownloadTable.DOWNLOAD_STATUS, Integer.valueOf(state.getValue()))
                .putValue(DownloadTable.LAST_UPDATE_TIME, time);
        if (register) {
            update.putValue(StickerColumns.REGISTERED, Boolean.TRUE);
        }
        return update.where(whereId(), idArgs(packageId)).execute();
    }

    /** Sets the download state; the time of the change and the registered flag only when their flags are set. */
    public static int updateStateAndTime(SQLiteDatabase db, long packageId, StickerDownloadState state, boolean setTime, Long time,
            Boolean registered) {
        UpdateQuery update = DownloadTable.SCHEMA.update(db)
                .putValue(DownloadTable.DOWNLOAD_STATUS, Integer.valueOf(state.getValue()));
        if (setTime) {
            update.putValue(DownloadTable.LAST_UPDATE_TIME, time);
        }
        if (registered != null) {
            update.putValue(StickerColumns.REGISTERED, registered);
        }
        return update.where(whereId(), idArgs(packageId)).execute();
    }

    /**
     * Marks the package downloaded with its expiry (when it has one); with setSequence also
     * registers it at that list position.
     */
    public static int updateWithTimestamp(SQLiteDatabase db, long packageId, boolean hasExpire, long expireDate, boolean setSequence,
            Integer sequence) {
        UpdateQuery update = DownloadTable.SCHEMA.update(db)
                .putValue(DownloadTable.DOWNLOAD_STATUS, Integer.valueOf(StickerDownloadState.DOWNLOADED.getValue()))
                .putValue(DownloadTable.DOWNLOADED, Boolean.TRUE)
                .putValue(DownloadTable.LAST_UPDATE_TIME, Long.valueOf(System.currentTimeMillis()))
                .putValue(StickerColumns.HAS_EXPIRE, Boolean.valueOf(hasExpire))
                .putValue(StickerColumns.EXPIRE_DATE, hasExpire ? Long.valueOf(expireDate) : null);
        if (setSequence) {
            update.putValue(StickerColumns.SEQUENCE, sequence);
            update.putValue(StickerColumns.REGISTERED, Boolean.TRUE);
        }
        return update.where(whereId(), idArgs(packageId)).execute();
    }

    /** The highest list position in use; 0 when no package has one. */
    public static int getLastIndex(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT MAX(" + StickerColumns.SEQUENCE.name + ") FROM " + DownloadTable.SCHEMA.name, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Adds delta to the count of registered packages. */
    public static void incrementCounter(SQLiteDatabase db, int delta) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + COUNTER_TABLE + " (name TEXT PRIMARY KEY, value INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("INSERT OR IGNORE INTO " + COUNTER_TABLE + " (name, value) VALUES (?, 0)", new Object[] { REGISTERED_COUNTER });
        db.execSQL("UPDATE " + COUNTER_TABLE + " SET value = value + ? WHERE name = ?", new Object[] { Integer.valueOf(delta), REGISTERED_COUNTER });
    }

    private static int codeOf(StickerType type) {
        return type != null ? type.getCode() : StickerType.NONE.getCode();
    }
}
