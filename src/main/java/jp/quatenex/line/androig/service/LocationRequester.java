package jp.quatenex.line.androig.service;

import android.os.Looper;

/**
 * A running request for the device's location; its result goes to the callback it was created
 * with.
 */
public interface LocationRequester {

    /** Starts the request. Callbacks run on looper, or on the main looper when it is null. */
    void start(Looper looper);

    /** Stops the request; no callback follows. */
    void cancel();
}
