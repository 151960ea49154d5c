package unnamed;

final class ReturnStatsTask implements Runnable
{
    final TimelineAdRepository repository;
    final Callback3 callback;
    final int limit;
    
    ReturnStatsTask(final TimelineAdRepository repository, final Callback3 callback, final int limit) {
        this.repository = repository;
        this.callback = callback;
        this.limit = limit;
    }
    
    @Override
    public final void run() {
        this.callback.onResult(TimelineAdRepository.queryStats(this.limit));
    }
}
