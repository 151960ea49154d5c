/*
 * Base SQLiteOpenHelper for each database type, adding a background open, latches that let callers
 * wait for the open or a schema upgrade, and reindex and vacuum maintenance. openAsync marks the
 * helper opened and runs OpenTask on the pool, which calls getReadableDatabase. The framework then
 * calls onConfigure, then onCreate or onUpgrade, then onOpen. onUpgrade and onOpen release
 * openedLatch, and onUpgrade also creates upgradeLatch and releases it when the upgrade ends;
 * awaitReady waits on that latch for up to sixty seconds. Subclasses supply the table creation and
 * upgrade steps.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.quatenex.line.androig.util.ThreadPools;

public abstract class DbHelper extends SQLiteOpenHelper {

    public final DbType type;

    public final int version;
    private final String name;
    private final Context context;
    /**
     * Set by either getter or by openAsync; once it is true, openAsync does nothing.
     */
    private boolean opened = false;
    /**
     * Count of one, released by onUpgrade before the upgrade runs or by onOpen, whichever comes
     * first.
     */
    private CountDownLatch openedLatch = new CountDownLatch(1);
    /**
     * Null until onUpgrade runs; awaitReady waits on it only once it is set.
     */
    private CountDownLatch upgradeLatch = null;
    /**
     * The exception thrown by onUpgradeTables, rethrown to callers of awaitReady.
     */
    private RuntimeException upgradeError;
    /**
     * Old schema version passed to onUpgrade, or -1 if no upgrade has run.
     */
    private int fromVersion = -1;

    /**
     * Set in onUpgrade and cleared in onOpen.
     */
    private boolean upgraded;

    public DbHelper(Context context, DbType type, String dbName, int version) {
        super(context, dbName, null, version);
        this.type = type;
        this.version = version;
        this.name = dbName;
        this.context = context;
    }

    public final void reindexAndVacuum() {
        final SQLiteDatabase db = getWritableDatabase();
        // reindex, vacuumの前と後でテーブル数を比較してテーブルが減っていないかチェックする
        int numTablesBefore = countTables(db);
        try {
            db.execSQL("reindex");
            db.execSQL("vacuum");
        } catch (Throwable t) {
            // After a failure the count is still rechecked; the error is logged only if tables
            // were lost, otherwise it is dropped.
            int numTablesAfter = countTables(getWritableDatabase());
            if (numTablesAfter < numTablesBefore) {
                NeloLogger.logError(t, type.prefKey,
                        "before:" + numTablesBefore + ", after:" + numTablesAfter,
                        "BaseDbOpenHelper.reindexAndVacuum()");
            }
            return;
        }

        int numTablesAfter = countTables(getWritableDatabase());
        if (numTablesAfter < numTablesBefore) {
            NeloLogger.logError(null, type.prefKey,
                    "before:" + numTablesBefore + ", after:" + numTablesAfter,
                    "BaseDbOpenHelper.reindexAndVacuum()");
        }
    }

    private static int countTables(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "sqlite_master",
                    null,
                    "type=?",
                    new String[]{"table"},
                    null,
                    null,
                    null
            );
            // Number of sqlite_master rows whose type is table.
            return cursor.getCount();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // Marks the helper opened so a later openAsync skips its background open.
        if (!opened) {
            opened = true;
        }
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        if (!opened) {
            opened = true;
        }
        return super.getReadableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        onCreateTables(db);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Only the primary database, and only when writable, turns on secure_delete, which makes
        // SQLite overwrite deleted content.
        if (type.isPrimary && !db.isReadOnly()) {
            final Cursor cursor = db.rawQuery("PRAGMA secure_delete=true;", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.getInt(cursor.getColumnIndex("secure_delete")) != 1) {
                    }
                }
                cursor.close();
            }
        }
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    public final synchronized boolean deleteDatabase2() {
        // Closes any open connection before the file is removed; returns whether
        // Context.deleteDatabase removed it.
        super.close();
        return context.deleteDatabase(name);
    }

    public final void openAsync() {
        // A helper already opened by a getter or by an earlier call is not opened again.
        if (opened) {
            return;
        }

        opened = true;
        ThreadPools.execute(new OpenTask(this));
    }

    public abstract void onCreateTables(SQLiteDatabase db);

    public abstract void onUpgradeTables(SQLiteDatabase db, int fromVersion, int toVersion);

    /**
     * Starts the open if needed and blocks until onUpgrade or onOpen releases the latch; an
     * interrupt ends the wait and restores the interrupt flag. Returns true if it was woken by
     * onUpgrade and onOpen has not run yet, and false after onOpen.
     */
    public final boolean waitForOpen() {
        openAsync();
        try {
            openedLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.upgraded;
    }

    public final void awaitReady() throws InterruptedException, TimeoutException {
        openedLatch.await();
        // Read once into a local, since onUpgrade sets the field from the opening thread.
        CountDownLatch latch = upgradeLatch;
        // If an upgrade has started, waits up to UPGRADE_TIMEOUT milliseconds for it to end and
        // throws TimeoutException if it does not.
        if (latch != null
                && !latch.await(DbHelper.UPGRADE_TIMEOUT, TimeUnit.MILLISECONDS)) {
            throw new TimeoutException();
        }
        if (upgradeError != null) {
            throw upgradeError;
        }
    }

    /** True while the schema is being upgraded, from onUpgrade until the open completes. */
    public final boolean isUpgrading() {
        return upgraded;
    }

    public final int getFromVersion() {
        return fromVersion;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.upgraded = true;
        this.upgradeLatch = new CountDownLatch(1);
        // Releasing openedLatch before the upgrade lets waitForOpen return true while the upgrade
        // is still running; awaitReady then waits on upgradeLatch.
        this.openedLatch.countDown();
        try {
            this.onUpgradeTables(db, fromVersion, toVersion);
        } catch (RuntimeException e) {
            this.upgradeError = e;
            // The exception still reaches the framework, so the open itself fails.
            throw e;
        } finally {
            // Released on success and on failure alike, so awaitReady is not left waiting after an
            // error.
            this.upgradeLatch.countDown();
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // A countDown on a latch already at zero has no effect, so this is harmless after
        // onUpgrade.
        this.upgraded = false;
        this.openedLatch.countDown();
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int from, int to) {
        // Any version decrease fails the open.
        throw new SQLiteException("Can't downgrade database from version " + from + " to " + to);
    }

    /**
     * Sixty seconds, in milliseconds.
     */
    private static final int UPGRADE_TIMEOUT = 60000;

}
