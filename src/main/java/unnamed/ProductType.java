package unnamed;

/**
 * Kind of shop product. The key is the lower-case name used in intents, the database and the
 * server's product type field.
 */
public enum ProductType {
    STICKER("sticker"),
    THEME("theme");

    private final String key;

    private ProductType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /** The key, as stored in product rows and sent to the shop server. */
    public final String getValue() {
        return this.key;
    }

    public final String getCode() {
        return this.key;
    }

    /** The type whose key (or constant name) matches, ignoring case; null when none does. */
    public static ProductType fromKey(String key) {
        if (key == null) {
            return null;
        }
        for (ProductType type : values()) {
            if (type.key.equalsIgnoreCase(key) || type.name().equalsIgnoreCase(key)) {
                return type;
            }
        }
        return null;
    }

    public static ProductType fromString(String s) {
        return fromKey(s);
    }

    public static ProductType fromValue(String s) {
        return fromKey(s);
    }

    /** The server's product type for this one. */
    public final ProductType3 toThrift() {
        return this == STICKER ? ProductType3.STICKER : ProductType3.THEME;
    }

    /** The app-side type for the server's product type; null stays null. */
    public static ProductType fromThrift(ProductType3 type) {
        if (type == null) {
            return null;
        }
        switch (type) {
        case STICKER:
            return STICKER;
        case THEME:
            return THEME;
        default:
            return null;
        }
    }
}
