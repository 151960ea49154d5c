package unnamed;

/**
 * Handles a SEND_MESSAGE operation that answers no request of this device: a message the server
 * sent in this account's name. A call message (which the call server leaves after a call this
 * account made) is recorded in the call history.
 */
final class SentCallMessageHandler extends AbstractReceiveOperation {

    SentCallMessageHandler() {
        super(RequestType3.SEND_MESSAGE);
    }

    @Override
    protected final boolean process(Operation operation) {
        IncomingCall message = operation.message;
        if (message != null && message.contentType == ContentType.CALL) {
            CallHistoryHelper.recordIncomingCall(message);
        }
        return false;
    }
}
