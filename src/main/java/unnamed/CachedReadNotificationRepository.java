/*
 * Serves rate tables for a label and a start/end range by handing each request straight to the
 * loader given at construction. The public constructor also builds a syncer from that same loader
 * and the chat service, and keeps it.
 */
package unnamed;

public final class CachedReadNotificationRepository implements RateTableProvider {
    private final RateTableLoader reader;
    private final ReadNotificationSyncer syncer;

    public CachedReadNotificationRepository(RateTableLoader reader, ChatServiceAsync settings) {
        this(reader, new ReadNotificationSyncer(reader, settings));
    }

    private CachedReadNotificationRepository(RateTableLoader reader,
                                             ReadNotificationSyncer syncer) {
        this.reader = reader;
        this.syncer = syncer;
    }

    @Override
    public final RateTable createRateTable(String items, long start, long end) {
        // No caching happens here; whether the table is cached is up to the loader's
        // createCachedRateTable.
        return reader.createCachedRateTable(items, start, end);
    }
}
