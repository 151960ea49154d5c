package unnamed;

import java.io.IOException;

/**
 * A request stream got no complete response within its timeout.
 */
public class StreamTimeoutException extends IOException {

    public StreamTimeoutException(String message) {
        super(message);
    }
}
