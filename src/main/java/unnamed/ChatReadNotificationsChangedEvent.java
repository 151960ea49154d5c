package unnamed;

/**
 * Posted (sticky) when the read state of a chat's messages changed: the new read-range table,
 * labelled with the chat id.
 */
public final class ChatReadNotificationsChangedEvent {
    private final RateTable rateTable;

    public ChatReadNotificationsChangedEvent(RateTable rateTable) {
        this.rateTable = rateTable;
    }

    public final RateTable getRateTable() {
        return rateTable;
    }
}
