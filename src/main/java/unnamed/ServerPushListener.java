package unnamed;

/**
 * Receives a push the server sent over a long-polling connection. Registered per server in
 * PushHandlerRegistry.
 */
public interface ServerPushListener {

    /** conn is null when the push did not come over a live connection. */
    void onReceive(LongPollingConnection conn, PushRequest request);
}
