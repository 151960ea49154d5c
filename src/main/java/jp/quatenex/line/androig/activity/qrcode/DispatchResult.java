/*
 * The four outcomes QRCodeUrlDispatcher.dispatchUrl reports for a scanned URL.
 */
package jp.quatenex.line.androig.activity.qrcode;

public enum DispatchResult {
    DISPATCHED,
    NOT_DISPATCHED_BUT_SUPPORTED,
    NOT_DISPATCHED_AND_NOT_SUPPORTED,
    NOT_DISPATCHED_AND_SHOULD_IGNORED;

    private DispatchResult() {
    }
}
