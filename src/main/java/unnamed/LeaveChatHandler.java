/*
 * Ignores leave-chat notifications: process does nothing with the operation and returns false.
 */
package unnamed;

public final class LeaveChatHandler extends AbstractReceiveOperation {
    public LeaveChatHandler() {
        super(RequestType3.NOTIFIED_LEAVE_CHAT);
    }

    @Override
    protected final boolean process(Operation operation) {
        return false;
    }
}
