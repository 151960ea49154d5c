package unnamed;

public enum ProductType2 {

    STICKER("STICKER"),
    THEME("THEME"),
    /**
     * The empty label lets fromLabel("") match UNKNOWN directly.
     */
    UNKNOWN(""),
    ;

    private final String label;

    private ProductType2(String label) {
        this.label = label;
    }

    /**
     * Matching ignores case. A null or unmatched label gives UNKNOWN, so the result is never null.
     */
    public static final ProductType2 fromLabel(String label) {
        for (ProductType2 type : values()) {
            if (type.label.equalsIgnoreCase(label)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** The shop server's wire value (ProductType3); UNKNOWN has none and sends 0. */
    public final int getValue() {
        ProductType3 wire = toWire();
        return wire == null ? 0 : wire.getValue();
    }

    /** The type with the given wire value, or null for an unknown one. */
    public static ProductType2 findByValue(int value) {
        ProductType3 wire = ProductType3.findByValue(value);
        return wire == null ? null : valueOf(wire.name());
    }

    private ProductType3 toWire() {
        switch (this) {
        case STICKER:
            return ProductType3.STICKER;
        case THEME:
            return ProductType3.THEME;
        default:
            return null;
        }
    }
}
