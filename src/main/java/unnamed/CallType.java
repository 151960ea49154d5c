/*
 * Maps four call kinds to the fixed integers 0–3 and back. findByValue is the reverse of getValue
 * and returns null for any integer outside 0–3, such as 4 or -1.
 */
package unnamed;

public enum CallType {
    OUT(0),
    IN(1),
    TOLLFREE(2),
    RECORD(3);
    
    private final int value;

    CallType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static CallType findByValue(int i) {
        switch (i) {
            case 0:
                return OUT;
            case 1:
                return IN;
            case 2:
                return TOLLFREE;
            case 3:
                return RECORD;
            default:
                return null;
        }
    }
}
