package unnamed;

import jp.quatenex.line.androig.model.Message2;

/**
 * Posted when a message was loaded for the open chat and can be shown.
 */
public final class MessageLoadedEvent {

    public final Message2 message;

    public MessageLoadedEvent(Message2 message) {
        this.message = message;
    }

    public final Message2 getMessage() {
        return this.message;
    }
}
