package unnamed;

import com.linecorp.rxeventbus.EnableSticky;

/**
 * Posted (sticky) when the read state of a chat's messages changed: the new read-range table,
 * labelled with the chat id.
 */
@EnableSticky
public final class ChatReadNotificationsChangedEvent {
    private final RateTable rateTable;

    public ChatReadNotificationsChangedEvent(RateTable rateTable) {
        this.rateTable = rateTable;
    }

    public final RateTable getRateTable() {
        return rateTable;
    }
}
