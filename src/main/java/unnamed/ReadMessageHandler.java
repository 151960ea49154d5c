package unnamed;

/**
 * Takes no action on this operation and always reports false.
 */
public final class ReadMessageHandler extends AbstractReceiveOperation {
    public ReadMessageHandler() {
        super(RequestType3.NOTIFIED_READ_MESSAGE);
    }

    @Override
    protected final boolean process(Operation operation) {
        return false;
    }
}
