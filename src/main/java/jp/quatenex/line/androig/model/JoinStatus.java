/*
 * Pending or joined state, each carrying a fixed int code.
 */
package jp.quatenex.line.androig.model;

public enum JoinStatus {

    PENDING(0), JOINED(1);

    public final int code;

    JoinStatus(final int code) {
        this.code = code;
    }

}
