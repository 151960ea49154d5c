/*
 * A FreeSpaceException subclass for internal storage. Unlike its siblings it has no cause-only
 * constructor, so a cause must come with a message.
 */
package jp.quatenex.line.androig.common.util.io;

/**
 * Not enough free space on internal storage.
 */
public class InternalSpaceException extends FreeSpaceException {

    private static final long serialVersionUID = 1L;

    public InternalSpaceException() {
        super();
    }

    public InternalSpaceException(String message) {
        super(message);
    }

    public InternalSpaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
