package jp.quatenex.line.androig.obs.net;

/**
 * The connection in use cannot do what was asked (for example a plain execute on a connection
 * that only streams), so the caller tries another kind of connection. Unchecked, so it may pass
 * through code that does not declare it.
 */
public class UnsupportedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnsupportedException() {
        super();
    }

    public UnsupportedException(String message) {
        super(message);
    }
}
