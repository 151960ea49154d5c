/*
 * Builds the DbHelper for a type; DatabaseManager caches each result.
 */
package unnamed;

public interface DbHelperFactory {
    public DbHelper createHelper(DbType type);
}
