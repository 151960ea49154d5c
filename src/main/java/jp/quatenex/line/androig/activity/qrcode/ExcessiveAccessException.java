/*
 * Marker FriendLoadTask stores when the lookup fails with EXCESSIVE_ACCESS, so a specific message
 * dialog appears.
 */
package jp.quatenex.line.androig.activity.qrcode;

final class ExcessiveAccessException extends Exception {
    private static final long serialVersionUID = 1;

    private ExcessiveAccessException() {
        super();
    }

    ExcessiveAccessException(byte unused) {
        this();
    }
}
