package jp.quatenex.line.androig.common.util.io;

import java.io.IOException;

/**
 * Reading the data of a transfer failed part way.
 */
public class ReadFailedException extends IOException {

    private static final long serialVersionUID = 1L;

    public ReadFailedException(String message) {
        super(message);
    }
}
