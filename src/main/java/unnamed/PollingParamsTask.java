package unnamed;

/**
 * Applies new polling parameters to a long-polling connection on the request executor: the
 * value is the keep-alive interval in seconds (never below 90), after which polling restarts.
 */
final class PollingParamsTask implements Runnable {

    private final LongPollingConnection connection;
    private final PollingParams params;

    PollingParamsTask(LongPollingConnection connection, PollingParams params) {
        this.connection = connection;
        this.params = params;
    }

    @Override
    public void run() {
        if (params == null) {
            return;
        }
        if (connection.keepAliveTimer != null && params.getValue() > 0) {
            connection.keepAliveTimer.setIntervalSeconds(Math.max(90, params.getValue()));
        }
        connection.onStart();
    }
}
