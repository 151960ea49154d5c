package unnamed;

/**
 * Front of the network code's event logging (EventLogger events end in the performance log);
 * getInstance makes sure the performance log is being set up before an event is sent.
 */
public final class NetworkLogger {

    private static volatile NetworkLogger instance;

    private NetworkLogger() {
        PerfLogManager.getInstance();
    }

    public static NetworkLogger getInstance() {
        if (instance == null) {
            synchronized (NetworkLogger.class) {
                if (instance == null) {
                    instance = new NetworkLogger();
                }
            }
        }
        return instance;
    }
}
