package jp.quatenex.line.androig.obs.net;

/**
 * A request stopped because its cancel signal was raised.
 */
public class CancelledException extends AbortException {

    public CancelledException() {
        super("cancelled");
    }

    public CancelledException(String detailMessage) {
        super(detailMessage);
    }
}
