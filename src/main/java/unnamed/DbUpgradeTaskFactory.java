/*
 * Supplies the upgrade step for one target version. Only version 2 has a step,
 * CallHistoryUpgradeTask; every other version gets null, which DbUpgrader skips.
 */
package unnamed;

import jp.quatenex.line.androig.dexinterface.dbupgrader.DbUpgradeTaskDexInterface;
import jp.quatenex.line.androig.dexinterface.dbupgrader.DbUpgradeTaskFactoryDexInterface;

public final class DbUpgradeTaskFactory implements DbUpgradeTaskFactoryDexInterface
{
    @Override
    public final DbUpgradeTaskDexInterface getUpgradeTask(final int version)
    {
        if (version != 2) {
            return null;
        }
        return new CallHistoryUpgradeTask();
    }
}
