/*
 * An upgrade step whose only work is to stamp the configuration task with the current time; its
 * database and completion hooks do nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class ConfigDbCallback implements UpgradeTask {

    final UpgradeManager owner;

    ConfigDbCallback(final UpgradeManager upgradeManager) {
        owner = upgradeManager;
    }

    @Override
    public final void execute() {
        JobScheduler.getInstance().updateItem(TaskType.CONFIGURATION, System.currentTimeMillis());
    }

    @Override
    public final void executeInDatabase(final SQLiteDatabase db) {
    }

    @Override
    public final void complete() {
    }
}
