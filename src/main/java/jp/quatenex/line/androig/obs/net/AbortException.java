package jp.quatenex.line.androig.obs.net;

/**
 * A transfer was stopped on purpose (its {@link CancelSignal} was raised); the message is the
 * signal's reason. Unchecked: it passes through the upload and download layers, whose methods
 * declare only I/O failures, up to the code that started the transfer.
 */
public class AbortException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AbortException() {
        super();
    }

    public AbortException(String reason) {
        super(reason);
    }
}
