/*
 * Ignores join-chat notifications: process does nothing with the operation and returns false.
 */
package unnamed;

public final class JoinChatHandler extends AbstractReceiveOperation {
    public JoinChatHandler() {
        super(RequestType3.NOTIFIED_JOIN_CHAT);
    }

    @Override
    protected final boolean process(Operation operation) {
        return false;
    }
}
