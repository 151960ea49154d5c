package jp.quatenex.line.androig.upgrade.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.ApplicationHolder;
import unnamed.UpgradeTask;

/**
 * One step of the upgrade from an older install: the version it brings the data to, recorded
 * (with the time) in the upgrade history once the whole upgrade has been committed. A step that
 * changes data overrides the phase it needs.
 */
abstract class UpgradeStep implements UpgradeTask {

    static final String PREFS_NAME = "upgrade_history";

    private final String version;

    UpgradeStep(String version) {
        this.version = version;
    }

    final String getVersion() {
        return version;
    }

    @Override
    public void execute() {
    }

    @Override
    public void executeInDatabase(SQLiteDatabase database) {
    }

    @Override
    public void complete() {
        Context context = ApplicationHolder.getApplication();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong("upgraded_to_" + version, System.currentTimeMillis()).apply();
    }

    /** When the step to the version ran, or 0 when it never did. */
    static long getUpgradeTime(Context context, String version) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong("upgraded_to_" + version, 0L);
    }
}
