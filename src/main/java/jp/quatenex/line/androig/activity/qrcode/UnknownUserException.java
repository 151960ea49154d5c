/*
 * Marker FriendLoadTask stores for NOT_FOUND or INVALID_MID, making onPostExecute show the error
 * page.
 */
package jp.quatenex.line.androig.activity.qrcode;

final class UnknownUserException extends Exception {
    private static final long serialVersionUID = 1;

    private UnknownUserException() {
        super();
    }

    UnknownUserException(byte unused) {
        this();
    }
}
