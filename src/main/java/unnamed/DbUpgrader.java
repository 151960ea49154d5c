/*
 * Runs the upgrade steps between two database versions. For each target version in turn, it asks a
 * lazily created DbUpgradeTaskFactory for a step and applies each non-null step with the
 * application context.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.dexinterface.dbupgrader.DbUpgradeTaskDexInterface;
import jp.quatenex.line.androig.dexinterface.dbupgrader.DbUpgradeTaskFactoryDexInterface;

public final class DbUpgrader
{
    private static DbUpgradeTaskFactoryDexInterface upgradeTaskFactory;
    
    public static final void upgrade(SQLiteDatabase database, int i, final int j)
    {
        try {
            final LineApplication application = ApplicationHolder.getApplication();
            // The current version is already applied, so steps start at i + 1 and run through j
            // inclusive. Example: upgrading from 1 to 3 asks for 2, which gives
            // CallHistoryUpgradeTask, and then 3, which gives null and is skipped; upgrading from
            // 2 to 2 runs nothing.
            ++i;
            while (i <= j) {
                if (DbUpgrader.upgradeTaskFactory == null) {
                    DbUpgrader.upgradeTaskFactory = new DbUpgradeTaskFactory();
                }
                final DbUpgradeTaskDexInterface upgradeTask = DbUpgrader.upgradeTaskFactory.getUpgradeTask(i);
                if (upgradeTask != null) {
                    upgradeTask.upgrade(application, database);
                }
                ++i;
            }
        } finally {
            // Dropping the factory in finally means each upgrade call starts with a new one, even
            // after a step throws.
            DbUpgrader.upgradeTaskFactory = null;
        }
    }
}
