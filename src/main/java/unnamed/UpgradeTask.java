/*
 * Three hooks per migration, called by runUpgrade in phase order.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface UpgradeTask {

    void execute();

    void executeInDatabase(SQLiteDatabase database);

    void complete();
}
