/*
 * Maps four payload kinds to the codes 101, 111, 121 and 131 and back. findByValue returns null
 * for any other code, including codes in the gaps such as 102.
 */
package unnamed;

public enum PayloadType {
    PAYLOAD_BUY(101),
    PAYLOAD_CS(111),
    PAYLOAD_BONUS(121),
    PAYLOAD_EVENT(131);
    
    private final int value;

    PayloadType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static PayloadType findByValue(int i) {
        switch (i) {
            case 101:
                return PAYLOAD_BUY;
            case 111:
                return PAYLOAD_CS;
            case 121:
                return PAYLOAD_BONUS;
            case 131:
                return PAYLOAD_EVENT;
            default:
                return null;
        }
    }
}
