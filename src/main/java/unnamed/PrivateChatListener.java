/*
 * Receives the message code and optional result relayed by ListenerDispatchHandler.
 */
package unnamed;

public interface PrivateChatListener {
    public abstract void onResult(int what, PrivateChatResult result);
}
