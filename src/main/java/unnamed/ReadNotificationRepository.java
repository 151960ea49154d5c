package unnamed;

/**
 * Repository that loads read notification ranges from the read notification database, and stores
 * a member's read.
 */
public final class ReadNotificationRepository implements RateTableLoader {

    final ReadRangeQuery query;
    final ReadNotificationTableHolder meta;
    final com.linecorp.rxeventbus.EventBus eventBus;

    /**
     * Builds its own query and table holder; the bus carries the changes markRead makes.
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
    /**
     * A member read the chat up to a message: the read range is stored and, when it moved, the
     * chat's new table (all its messages) is posted for the open chat's rows.
     */
    public final void markRead(String chatId, String memberId, long messageId) {
        if (query.recordRead(DatabaseManager.getWritableDatabase2(DbType.READ_NOTIFICATION), chatId, memberId, messageId)) {
            eventBus.post(new ChatReadNotificationsChangedEvent(createCachedRateTable(chatId, 0L, Long.MAX_VALUE)));
        }
    }

    @Override
    public final RateTable createCachedRateTable(String chatId, long fromMsgId, long toMsgId) {
        return query.queryRange(DatabaseManager.getReadableDatabase2(DbType.READ_NOTIFICATION), chatId, fromMsgId, toMsgId);
    }
}
