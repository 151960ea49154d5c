/*
 * Adds the voip_type TEXT column to call_history; DbUpgradeTaskFactory picks this step for version
 * 2.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.dexinterface.dbupgrader.DbUpgradeTaskDexInterface;

public final class CallHistoryUpgradeTask implements DbUpgradeTaskDexInterface
{
    @Override
    public final void upgrade(final Context context, final SQLiteDatabase sqLiteDatabase) {
        SettingStore.addColumn(sqLiteDatabase, CallHistoryTable.table.name, CallHistoryTable.voipType.name, "TEXT");
    }
}
