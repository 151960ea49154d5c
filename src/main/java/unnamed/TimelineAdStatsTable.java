/*
 * Names the timeline_ad_stats table: rows of a creation time and JSON data, with no key.
 */
package unnamed;

public final class TimelineAdStatsTable
    implements TimelineTable
{

    @Override
    public final String getTableName()
    {
        return "timeline_ad_stats";
    }

    @Override
    public final String getCreateSql()
    {
        // IF NOT EXISTS lets MyHomeDatabase's upgrade step for version 6 run safely.
        return "CREATE TABLE IF NOT EXISTS timeline_ad_stats (created_time INTEGER, json_data TEXT)";
    }

}
