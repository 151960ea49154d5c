package unnamed;

/**
 * Kind of a search result tag; each value is the id of the SearchItemUnion field that carries the
 * tag's item. fromValue gives null for an unknown kind.
 */
public enum ItemKind {
    CATEGORY(1),
    SPOT(2),
    PRODUCT(3),
    SERVICE(4),
    YELLOWPAGE(5),
    OA(6),
    GEOADDRESS(7),
    SHORTCUT(8);

    private final int value;

    ItemKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ItemKind fromValue(int value) {
        for (ItemKind kind : values()) {
            if (kind.value == value) {
                return kind;
            }
        }
        return null;
    }
}
