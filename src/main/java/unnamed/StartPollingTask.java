package unnamed;

/**
 * Starts long polling on the request executor: connects when not connected, then runs the
 * keep-alive timer. Nothing starts when the connection cannot be made.
 */
final class StartPollingTask implements Runnable {

    private final LongPollingConnection connection;

    StartPollingTask(LongPollingConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (!connection.connect()) {
            return;
        }
        if (connection.keepAliveTimer != null) {
            connection.keepAliveTimer.start();
        }
    }
}
