/*
 * Checked exception QRCodeUrlDispatcher throws for a URL it cannot route; the message holds the
 * URL.
 */
package jp.quatenex.line.androig.activity.qrcode;

public final class DispatchException extends Exception {
    private static final long serialVersionUID = 1;

    public DispatchException(String detailMessage) {
        super(detailMessage);
    }
}
