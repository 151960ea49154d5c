package unnamed;

/**
 * Barcode symbologies the code writer and reader handle.
 */
public enum BarcodeFormat {
    CODE_128(0),
    QR_CODE(1);

    private final int value;

    private BarcodeFormat(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static BarcodeFormat findByValue(int value) {
        switch (value) {
            case 0:
                return CODE_128;
            case 1:
                return QR_CODE;
            default:
                return null;
        }
    }
}
