/*
 * Lists the compact encodings a message can be sent in, each tied to a fixed integer code returned
 * by getValue.
 */
package unnamed;

public enum CompactMessageType {
    NOT_COMPACT_MESSAGE(-1), TEXT_V1(1), TEXT_V2(2), STICKER_V1(3), STICKER_V2(4), E2EE_TEXT_V1(5), E2EE_LOCATION_V1(6);

    private final int value;

    private CompactMessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
