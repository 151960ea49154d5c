/*
 * Unchecked exception offering RuntimeException's message, message-and-cause and cause-only
 * constructors; the fixed serialVersionUID keeps its serialized form stable.
 */
package unnamed;

public class ProtocolRuntimeException extends RuntimeException {

    public ProtocolRuntimeException(final String message) {
        super(message);
    }

    public ProtocolRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ProtocolRuntimeException(final Throwable cause) {
        super(cause);
    }

    static final long serialVersionUID = -4086729973971783390L;
}
