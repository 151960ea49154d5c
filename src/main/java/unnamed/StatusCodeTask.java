package unnamed;

/**
 * Handles an HTTP status the long-polling stream reported, on the request executor: an error
 * status (400 and above) drops the connection so the next start connects afresh.
 */
final class StatusCodeTask implements Runnable {

    private final LongPollingConnection connection;
    private final int status;

    StatusCodeTask(LongPollingConnection connection, int status) {
        this.connection = connection;
        this.status = status;
    }

    @Override
    public void run() {
        if (status >= 400) {
            connection.disconnect();
        }
    }
}
