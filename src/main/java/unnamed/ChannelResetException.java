package unnamed;

import java.io.IOException;

/**
 * The connection was reset while a request was in flight or queued on it.
 */
public class ChannelResetException extends IOException {
    private static final long serialVersionUID = 1L;

    public ChannelResetException() {
        super("channel reset");
    }

    public ChannelResetException(String message) {
        super(message);
    }
}
