/*
 * Subclasses IOException, so download failures go through ordinary I/O error handling; both
 * constructors just hand their arguments to IOException.
 */
package jp.quatenex.line.androig.common.util.io;

import java.io.IOException;

/**
 * A file could not be downloaded.
 */
public class DownloadException extends IOException {

    private static final long serialVersionUID = 1L;

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
