package jp.quatenex.line.androig.service;

/**
 * Finds the device's location once per request: initialize() before the first request, a
 * timeout after which the listener hears onLocationTimeout, and stop() to end a running request.
 */
public interface LocationFinder {

    void initialize();

    void setTimeout(long timeoutMillis);

    /** Starts a lookup; the outcome goes to the listener. */
    void requestLocation(LocationFinderListener listener);

    void stop();
}
