package unnamed;

/**
 * Repository that loads read notification ranges from the read notification database.
 */
public final class ReadNotificationRepository implements RateTableLoader {

    final ReadRangeQuery query;
    final ReadNotificationTableHolder meta;
    final com.linecorp.rxeventbus.EventBus eventBus;

    /**
     * Builds its own query and table holder; the bus is only stored.
     */
    public ReadNotificationRepository(com.linecorp.rxeventbus.EventBus eventBus) {
        this (new ReadRangeQuery(), new ReadNotificationTableHolder(), eventBus);
    }

    private ReadNotificationRepository(final ReadRangeQuery query,
                                       final ReadNotificationTableHolder meta,
                                       com.linecorp.rxeventbus.EventBus eventBus) {
        this.query = query;
        this.meta  = meta;
        this.eventBus = eventBus;
    }

    /**
     * Opens the readable read-notification database and runs both range queries on every call,
     * keeping nothing between calls.
     */
    @Override
    public final RateTable createCachedRateTable(String chatId, long fromMsgId, long toMsgId) {
        return query.queryRange(DatabaseManager.getReadableDatabase2(DbType.READ_NOTIFICATION), chatId, fromMsgId, toMsgId);
    }
}
