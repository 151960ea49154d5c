/*
 * Wraps a SocketException whose message mentions a reset connection or a broken pipe, as thrown by
 * AbstractFileDownloader.download.
 */
package unnamed;

import java.io.IOException;

public final class ResponseCodeException2 extends IOException {
    private static final long serialVersionUID = 8024601113162748833L;

    public ResponseCodeException2(Exception cause) {
        super(cause);
    }
}
