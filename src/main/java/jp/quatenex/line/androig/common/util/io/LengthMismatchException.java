package jp.quatenex.line.androig.common.util.io;

import java.io.IOException;

/**
 * A transfer ended with another number of bytes than its declared length.
 */
public class LengthMismatchException extends IOException {

    private static final long serialVersionUID = 1L;

    public LengthMismatchException(String message) {
        super(message);
    }
}
