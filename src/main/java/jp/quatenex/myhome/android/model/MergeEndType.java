/*
 * Maps the integer codes -1 to 2 to constants, and back through the code field.
 */
package jp.quatenex.myhome.android.model;

/**
 * How a merged (folded) group of activities ends.
 */
public enum MergeEndType {
    UNDEFINED(-1), NONE(0), MORE(1), END(2);

    public final int code;

    MergeEndType(int code) {
        this.code = code;
    }

    public static MergeEndType parseCode(int code) {
        for (MergeEndType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        // Any other code, such as 3, gives UNDEFINED, whose own code is -1.
        return UNDEFINED;
    }
}
