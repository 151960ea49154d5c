package jp.quatenex.line.androig.paidcall.model;

/**
 * Kind of paid call as the server counts it: outgoing, incoming, toll free or a recorded test call.
 */
public enum PaidCallType {
    OUT(0),
    IN(1),
    TOLLFREE(2),
    RECORD(3);

    private final int value;

    PaidCallType(int value) {
        this.value = value;
    }

    /** The wire value, the same as the server enum of the same name. */
    public int getValue() {
        return value;
    }

    /** Null for an unknown value. */
    public static PaidCallType findByValue(int value) {
        for (PaidCallType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
