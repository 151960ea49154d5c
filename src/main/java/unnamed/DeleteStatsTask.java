package unnamed;

import java.util.List;

final class DeleteStatsTask implements Runnable
{
    final TimelineAdRepository repository;
    final List stats;
    final Callback3 callback;
    
    DeleteStatsTask(final TimelineAdRepository repository, final List stats, final Callback3 callback) {
        this.repository = repository;
        this.stats = stats;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        final List stats = this.stats;
        final Callback3 callback = this.callback;
        boolean deleted = true;
        final StringBuilder builder = StringBuilderPool.getInstance().obtain();
        builder.append("rowid");
        builder.append(" IN (");
        boolean first = true;
        for (final AdStat adStat : (List<AdStat>) stats) {
            if (first) {
                first = false;
            }
            else {
                builder.append(", ");
            }
            builder.append(adStat.getRowId());
        }
        builder.append(")");
        final String where = builder.toString();
        StringBuilderPool.getInstance().release(builder);
        int delete = 0;
        try {
            delete = MyHomeDatabase.getInstance().getWritableDatabase().delete("timeline_ad_stats", where, null);
        }
        catch (Exception ex) {}
        if (delete <= 0) {
            deleted = false;
        }
        callback.onResult(deleted);
    }
}
