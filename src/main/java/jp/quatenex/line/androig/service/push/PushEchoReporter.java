package jp.quatenex.line.androig.service.push;

/**
 * Keeps the outcome of push echoes: how many came back, and per channel the last delay between
 * the server sending the push and this device receiving it.
 */
final class PushEchoReporter {

    private static int successCount;

    private static int failureCount;

    private static String lastService;

    private static long lastDelayMillis;

    private PushEchoReporter() {
    }

    static synchronized void report(boolean success, String serviceName, long delayMillis) {
        if (success) {
            successCount++;
        } else {
            failureCount++;
        }
        lastService = serviceName;
        lastDelayMillis = delayMillis;
    }

    static synchronized int getSuccessCount() {
        return successCount;
    }

    static synchronized int getFailureCount() {
        return failureCount;
    }

    static synchronized String getLastService() {
        return lastService;
    }

    static synchronized long getLastDelayMillis() {
        return lastDelayMillis;
    }
}
