package jp.quatenex.line.androig.obs.net;

/**
 * A transfer was stopped on purpose (its {@link CancelSignal} was raised); the message is the
 * signal's reason.
 */
public class AbortException extends Exception {

    private static final long serialVersionUID = 1L;

    public AbortException(String reason) {
        super(reason);
    }
}
