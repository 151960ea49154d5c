package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the DAOs over one of the app's databases (the main database unless given).
 */
public abstract class BaseDao {
    protected final DbType dbType;

    protected BaseDao() {
        this(DbType.MAIN);
    }

    protected BaseDao(DbType dbType) {
        this.dbType = dbType;
    }

    protected final SQLiteDatabase getReadableDatabase() {
        return DatabaseManager.getReadableDatabase2(dbType);
    }

    protected final SQLiteDatabase getWritableDatabase() {
        return DatabaseManager.getWritableDatabase2(dbType);
    }
}
