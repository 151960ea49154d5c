/*
 * Defines a single schema upgrade step, which acts on an open SQLiteDatabase using the given
 * Context.
 */
package jp.quatenex.line.androig.dexinterface.dbupgrader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface DbUpgradeTaskDexInterface {
    public void upgrade(Context context, SQLiteDatabase db);
}
