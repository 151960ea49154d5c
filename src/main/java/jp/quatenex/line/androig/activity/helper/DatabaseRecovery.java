package jp.quatenex.line.androig.activity.helper;

import unnamed.DatabaseManager;
import unnamed.DbHelper;
import unnamed.DbType;

/**
 * Recovery after a disk I/O error from the databases at startup. Nothing is deleted: the
 * databases are rebuilt in place and their connections reopened.
 */
public final class DatabaseRecovery
{
    private DatabaseRecovery()
    {
    }

    /** Rebuilds the indexes and compacts every database; a database that fails is skipped. */
    public static void repairDatabase()
    {
        for (DbType type : DbType.values())
        {
            try
            {
                DatabaseManager.getHelper(type).reindexAndVacuum();
            }
            catch (RuntimeException e)
            {
                // the next database is still repaired
            }
        }
    }

    /** Closes every connection and starts opening them again, so no broken handle is reused. */
    public static void resetDatabase()
    {
        for (DbType type : DbType.values())
        {
            DbHelper helper = DatabaseManager.getHelper(type);
            try
            {
                helper.close();
            }
            catch (RuntimeException e)
            {
                // already closed
            }
        }
        DatabaseManager.openAll();
    }
}
