package unnamed;

final class ClearStatsTask implements Runnable
{
    final TimelineAdRepository repository;
    
    ClearStatsTask(final TimelineAdRepository repository) {
        this.repository = repository;
    }
    
    @Override
    public final void run() {
        try {
            MyHomeDatabase.getInstance().getWritableDatabase().delete("timeline_ad_stats", null, null);
        }
        catch (Exception ex) {}
    }
}
