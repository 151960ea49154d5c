package unnamed;

/**
 * Hints given to the barcode reader.
 */
public enum DecodeHintType {
    TRY_HARDER(0),
    POSSIBLE_FORMATS(1),
    PURE_BARCODE(2);

    private final int value;

    private DecodeHintType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DecodeHintType findByValue(int value) {
        switch (value) {
            case 0:
                return TRY_HARDER;
            case 1:
                return POSSIBLE_FORMATS;
            case 2:
                return PURE_BARCODE;
            default:
                return null;
        }
    }
}
