/*
 * Runs the database upgrade work off the main thread while the splash screen is up, then decides
 * where the app goes. doInBackground calls runUpgrades, which returns null when it reaches its end
 * or the Throwable that stopped the upgrade step. onPostExecute runs on the UI thread and hides
 * the progress indicator. It then launches the main screen, offers a retry dialog when the main
 * database still needs upgrading, or shows an error dialog that finishes the activity.
 */
package jp.quatenex.line.androig.activity;

import android.database.sqlite.SQLiteDiskIOException;
import android.os.AsyncTask;
import android.util.Log;

import jp.quatenex.line.androig.activity.helper.DatabaseRecovery;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.DatabaseUpgrader;
import unnamed.DbHelper;
import unnamed.DatabaseUpgradeState;
import unnamed.AccountSession;
import unnamed.NeloLogger;
import unnamed.RecommendedEmailCache;
import unnamed.SettingStore;
import unnamed.SettingsStore;
import unnamed.StartupTaskRunner;
import unnamed.UpgradeManager;

final class DbUpgradeTask extends AsyncTask<Void, Void, Throwable> {
    /**
     * Taken at construction and used by the minimum-duration wait at the end of runUpgrades, so a
     * task created long before execute() may not wait at all.
     */
    private final long startTime;
    final SplashActivity activity;

    DbUpgradeTask(SplashActivity activity) {
        startTime = System.currentTimeMillis();
        this.activity = activity;
    }

    @Override
    protected final Throwable doInBackground(Void[] aVoid) {
        return runUpgrades();
    }

    @Override
    protected final void onPostExecute(Throwable throwable) {
        activity.hideProgress();

        // Null means runUpgrades reached its end; failures it swallows after the upgrade step
        // never reach here.
        if (throwable == null) {
            activity.launchMainScreen();
            return;
        }

        DatabaseManager.getHelper(DbType.MAIN);

        // A failure while the main database still reports an upgrade as required gets a retry
        // dialog wired to DbUpgradeRetryListener; otherwise the error dialog's click finishes the
        // activity.
        if (DatabaseUpgradeState.isUpgradeRequired()) {
            DialogUtils.showDialog(activity, null, activity.getString(2131166521), Integer.valueOf(2131166507),
                    new DbUpgradeRetryListener(this), null, null, false);
        } else {
            ErrorDialogs.showError(activity, throwable, new ActivityFinishOnDialogClick(activity));

            // The failure is reported and logged only when SplashActivity's static splashShown
            // flag is false.
            if (!SplashActivity.splashShown) {
                SplashActivity.reportUpgradeFailure();
                NeloLogger.logError(throwable, "upgrade task error",
                        "Exception at DbUpgradeAsynctask. Related Issue: LINEAND-11485",
                        "DbUpgradeAsynctask.onPostExecute");
            }
        }
    }

    @Override
    protected final void onProgressUpdate(Void[] voids) {
        activity.showProgress();
    }

    @Override
    protected final void onCancelled() {
        activity.hideProgress();
    }

    private Throwable runUpgrades() {
        NeloLogger.logTrace();

        // publishProgress from the background thread makes AsyncTask call onProgressUpdate on the
        // UI thread, so the progress indicator appears only while the database is still opening or
        // upgrade tasks are pending.
        if (StartupRouter.shouldShowSetup())
            publishProgress();

        // Any Throwable from here through runUpgrade ends the method and becomes the result, which
        // sends onPostExecute down its failure path.
        try {
            SettingStore.executeAll(DbType.MAIN, DbType.CALL_HISTORY);
            DbHelper helper = DatabaseManager.getHelper(DbType.MAIN);

            int fromVersion = helper.getFromVersion();

            // A fromVersion of zero or below skips the per-version loop; the UpgradeManager step
            // still runs.
            if (fromVersion > 0) {
                int version = helper.version;
                // 버전별 업그레이드 태스크를 클래스 이름으로 찾아 실행
                for (int versionNo = fromVersion + 1; versionNo <= version; versionNo++) {
                    // Versions run in ascending order, one class each. For example, going from
                    // version 3 to helper.version 5 loads and runs UpgradeTaskV4 and then
                    // UpgradeTaskV5.
                    String className = String.format("jp.quatenex.line.androig.upgrade.task.UpgradeTaskV%1$d", new Object[]{Integer.valueOf(versionNo)});

                    try {
                        // A version with no matching class is skipped silently. Any other
                        // exception from loading or upgrading is logged and the loop moves on, so
                        // one failed step does not stop the later ones.
                        Class<?> obj = Class.forName(className);
                        DatabaseUpgrader execClass = (DatabaseUpgrader)obj.newInstance();
                        execClass.upgrade();
                    } catch (ClassNotFoundException e) {
                    } catch (Exception e) {
                        Log.e("UpgradeManager", "exception in upgrade", e);
                    }
                }
            }
            UpgradeManager.getInstance().runUpgrade();
        } catch (Throwable e) {
            return e;
        }

        NeloLogger.logTrace();

        PassLockManager.getInstance().reset();

        // Failures in this block never become the task's result; only an SQLiteDiskIOException
        // also triggers repairDatabase followed by resetDatabase.
        try {
            RecommendedEmailCache.clearInstance();
            SettingsStore.getInstance().flush();
            StartupTaskRunner.run();
            AccountSession.getCurrentProfile();
            SettingsStore.getInstance();
            SettingsStore.save();
        } catch (Exception e) {
            if (e instanceof SQLiteDiskIOException) {
                DatabaseRecovery.repairDatabase();
                DatabaseRecovery.resetDatabase();
            }
        }

        // 스플래시가 최소 500ms 동안 보이도록 대기
        long timeDiff = 500L - (System.currentTimeMillis() - startTime);

        // Pads the run to 500 ms from construction. If 120 ms have passed, timeDiff is 380 and the
        // thread sleeps that long; after 600 ms it is negative and there is no sleep. An
        // interrupted sleep is ignored.
        if (timeDiff > 0L) {
            try {
                Thread.sleep(timeDiff);
            } catch (Exception e) {
            }
        }
        // On this path the result is always null, so onPostExecute launches the main screen.
        Throwable throwable;
        try {
            throwable = null;
        } catch (Throwable e) {
            throwable = e;
        }
        return throwable;
    }
}
