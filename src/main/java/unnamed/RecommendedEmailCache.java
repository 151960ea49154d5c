/*
 * Singleton holder for queries on recommended emails. Its strings select email_recommend rows
 * whose status is RECOMMENDED, ordered by phonetic_family_name. clearInstance drops the cached
 * instance.
 */
package unnamed;

public final class RecommendedEmailCache extends BaseDao
{
    private static final Logger3 defaultKey = jp.quatenex.line.androig.Loggers.dbLogger;
    /**
     * volatile, so a reference cleared by clearInstance is seen by other threads at once.
     */
    private static volatile RecommendedEmailCache instance;

    private static final String[] COUNT_COLUMNS = { "count(*)" };

    private static final String RECOMMENDED_WHERE = "status=" + jp.quatenex.line.androig.model.RecommendState.RECOMMENDED.code;
    private static final String RECOMMENDED_QUERY = "SELECT email,name FROM email_recommend WHERE status=" + jp.quatenex.line.androig.model.RecommendState.RECOMMENDED.code + " ORDER BY phonetic_family_name";

    public static void clearInstance()
    {
        instance = null;
    }
}
