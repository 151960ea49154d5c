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
}
