package unnamed;

/**
 * Hints given to the barcode writer.
 */
public enum EncodeHintType {
    CHARACTER_SET(0),
    ERROR_CORRECTION(1);

    private final int value;

    private EncodeHintType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EncodeHintType findByValue(int value) {
        switch (value) {
            case 0:
                return CHARACTER_SET;
            case 1:
                return ERROR_CORRECTION;
            default:
                return null;
        }
    }
}
