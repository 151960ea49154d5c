package unnamed;

/**
 * A chat's member read it: param1 the chat, param2 the member, param3 the last message read. The
 * read is stored, and the open chat's read marks follow.
 */
public final class ReadMessageHandler extends AbstractReceiveOperation {
    public ReadMessageHandler() {
        super(RequestType3.NOTIFIED_READ_MESSAGE);
    }

    @Override
    protected final boolean process(Operation operation) {
        new ReadNotificationRepository(EventBusProvider.getEventBus()).markRead(operation.param1, operation.param2, Long.parseLong(operation.param3));
        return true;
    }
}
