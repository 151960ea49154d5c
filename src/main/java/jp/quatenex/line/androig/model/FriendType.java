/*
 * Two friend kinds with int codes; fromCode maps 1 to BUDDY and every other code to NORMAL.
 */
package jp.quatenex.line.androig.model;

public enum FriendType {

    NORMAL(0), BUDDY(1);

    public final int code;

    FriendType(final int code) {
        this.code = code;
    }

    public static FriendType fromCode(final int code) {
        switch (code) {
            case 1:
                return BUDDY;
            case 0:
            default:
                return NORMAL;
        }
    }

}
