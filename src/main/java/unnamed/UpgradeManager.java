/*
 * Builds, once per process, the migration tasks that move stored app data from the previously
 * recorded version to the running one, then runs them in three phases. The private constructor
 * compares the stored version code and name with the current ones and queues tasks for code
 * thresholds, then version-name thresholds, then a config task on a major or minor change, and
 * finally a VersionChangeTask. runUpgrade calls execute on every task, then executeInDatabase
 * inside one transaction on the main database together with the stored-version update, then
 * complete; the task list is dropped only after all three succeed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.model.Version;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo480Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo492Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo500Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo510Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo512Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo520Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo524Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo540Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo560Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo590Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeTo5110Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode72Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode96Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode113Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode120Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode133Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode136Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode140Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode150Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode170Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode171Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode180Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode181Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode190Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode200Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode202Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode210Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode212Task;
import jp.quatenex.line.androig.upgrade.task.UpgradeToCode220Task;
import jp.quatenex.line.androig.upgrade.task.VersionChangeTask;

public class UpgradeManager {

    /**
     * Volatile so the double-checked lazy creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile UpgradeManager instance;
    /**
     * Guards runUpgrade against concurrent or reentrant runs; it is reset in a finally block so a
     * failed run can be retried.
     */
    private final AtomicBoolean upgrading = new AtomicBoolean(false);
    /**
     * Ordered task queue; set to null after a successful run, which makes hasPendingTasks false.
     */
    private List<UpgradeTask> tasks;

    private UpgradeManager() {
        tasks = new ArrayList<UpgradeTask>();
        int prevVersionCode = AppVersionStore.getCurrentVersionCode();
        // A stored code of 0 or less queues nothing, and so does an unchanged code.
        if (prevVersionCode > 0) {
            int newVersionCode = LineApplication.getVersionCode();
            Version newVersion = Version.getCurrent();
            if (prevVersionCode != newVersionCode) {
                // Code-threshold tasks apply only when the stored code is 220 or below.
                if (prevVersionCode <= 220) {
                    addVersionTasks(prevVersionCode);
                }
                // Any parse or construction failure skips the remaining name-based tasks, but
                // VersionChangeTask is still queued below.
                try {
                    Version prevVersion = Version.parse(AppVersionStore.getCurrentVersionName());
                    // Example: going from 5.0.0 to 5.2.0, this block queues the 5.1.0, 5.1.2 and
                    // 5.2.0 tasks, in ascending order.
                    if (needsUpgrade(Version.parse("4.8.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo480Task());
                    }
                    if (needsUpgrade(Version.parse("4.9.2"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo492Task());
                    }
                    if (needsUpgrade(Version.parse("5.0.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo500Task());
                    }
                    if (needsUpgrade(Version.parse("5.1.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo510Task());
                    }
                    if (needsUpgrade(Version.parse("5.1.2"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo512Task());
                    }
                    if (needsUpgrade(Version.parse("5.2.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo520Task());
                    }
                    if (needsUpgrade(Version.parse("5.2.4"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo524Task());
                    }
                    if (needsUpgrade(Version.parse("5.4.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo540Task());
                    }
                    if (needsUpgrade(Version.parse("5.6.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo560Task());
                    }
                    if (needsUpgrade(Version.parse("5.9.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo590Task());
                    }
                    if (needsUpgrade(Version.parse("5.11.0"), prevVersion, newVersion)) {
                        tasks.add(new UpgradeTo5110Task());
                    }
                    // Only a major or minor change queues the config task; a patch-only change
                    // such as 5.1.0 to 5.1.2 does not.
                    if (prevVersion.major != newVersion.major || prevVersion.minor != newVersion.minor) {
                        tasks.add(new ConfigDbCallback(this));
                    }
                } catch (Exception e) {
                    // ignore;
                }
                // Queued last, so it runs after every other task in each phase.
                tasks.add(new VersionChangeTask());
            }
        }
    }

    public final static UpgradeManager getInstance() {
        // The unlocked first check avoids taking the lock once created; the second check inside
        // the lock stops two threads from both constructing.
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    private final void addVersionTasks(int prevVersionCode) {
        // Walks every code above the stored one up to 220 and adds the matching task, so tasks run
        // in ascending code order. Example: stored code 180 queues the 181, 190, 200, 202, 210,
        // 212 and 220 tasks; stored code 220 queues none.
        for (int i = prevVersionCode + 1; i <= 220; i++) {
            switch (i) {
                case 72:
                    tasks.add(new UpgradeToCode72Task());
                    break;
                case 96:
                    tasks.add(new UpgradeToCode96Task());
                    break;
                case 113:
                    tasks.add(new UpgradeToCode113Task());
                    break;
                case 120:
                    tasks.add(new UpgradeToCode120Task());
                    break;
                case 133:
                    tasks.add(new UpgradeToCode133Task());
                    break;
                case 136:
                    tasks.add(new UpgradeToCode136Task());
                    break;
                case 140:
                    tasks.add(new UpgradeToCode140Task());
                    break;
                case 150:
                    tasks.add(new UpgradeToCode150Task());
                    break;
                case 170:
                    tasks.add(new UpgradeToCode170Task());
                    break;
                case 171:
                    tasks.add(new UpgradeToCode171Task());
                    break;
                case 180:
                    tasks.add(new UpgradeToCode180Task());
                    break;
                case 181:
                    tasks.add(new UpgradeToCode181Task());
                    break;
                case 190:
                    tasks.add(new UpgradeToCode190Task());
                    break;
                case 200:
                    tasks.add(new UpgradeToCode200Task());
                    break;
                case 202:
                    tasks.add(new UpgradeToCode202Task());
                    break;
                case 210:
                    tasks.add(new UpgradeToCode210Task());
                    break;
                case 212:
                    tasks.add(new UpgradeToCode212Task());
                    break;
                case 220:
                    tasks.add(new UpgradeToCode220Task());
                    break;
            }
        }
    }

    private static boolean needsUpgrade(Version target, Version prevVersion, Version newVersion) {
        // A target qualifies when prev < target <= new. Example with codes 100 to 130: targets 110
        // and 130 qualify, 100 does not because it was already reached, and 140 does not because
        // it lies beyond the running version.
        return prevVersion.code < newVersion.code && prevVersion.code < target.code && target.code <= newVersion.code;
    }

    public final boolean hasPendingTasks() {
        return tasks != null && tasks.size() > 0;
    }

    public final void runUpgrade() {
        try {
            // A second caller during a run gets the "already upgrading." exception instead of
            // running tasks twice.
            if (!upgrading.compareAndSet(false, true)) {
                throw new Exception("already upgrading.");
            }
            try {
                if (tasks != null) {
                    // Phase one runs outside any transaction; the first failure aborts the run
                    // before the later phases start.
                    for (UpgradeTask task : tasks) {
                        try {
                            task.execute();
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
                // Phase two: every task's database work and the stored-version update share one
                // transaction, so either all are committed or none are.
                SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                try {
                    DatabaseManager.beginTransaction(db);

                    if (tasks != null) {
                        for (UpgradeTask task : tasks) {
                            try {
                                task.executeInDatabase(db);
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                    }
                    AppVersionStore.updateVersionInfo(db);

                    // Without this, endTransaction rolls back everything written since the
                    // transaction began, including the version update.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Phase three runs only after the commit. If any phase throws, the list is kept,
                // so a retry repeats all phases from the first task.
                if (tasks != null) {
                    for (UpgradeTask task : tasks) {
                        try {
                            task.complete();
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    tasks.clear();
                    // With tasks null, a later call skips every task loop and only rewrites the
                    // version info.
                    tasks = null;
                }
            } finally {
                upgrading.set(false);
            }
        } catch (Exception error) {
            // Rethrows the original exception unwrapped, whether checked or not.
            throw sneakyThrow(error);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
