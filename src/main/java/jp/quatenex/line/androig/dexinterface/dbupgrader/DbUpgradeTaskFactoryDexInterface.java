/*
 * Maps an old database version number to the upgrade step that should run from that version.
 */
package jp.quatenex.line.androig.dexinterface.dbupgrader;

public interface DbUpgradeTaskFactoryDexInterface {
    public DbUpgradeTaskDexInterface getUpgradeTask(int oldVersion);
}
