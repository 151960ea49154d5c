package unnamed;

import java.io.IOException;

/**
 * A Keep server call failed with a result code (see KeepApiResult.fromCode).
 */
public class KeepApiException extends IOException {
    private static final long serialVersionUID = 1L;

    public final int code;

    public KeepApiException(String message, int code) {
        super(message + " (" + code + ")");
        this.code = code;
    }

    public KeepApiException(int code) {
        this("Keep API error", code);
    }
}
