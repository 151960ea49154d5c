package unnamed;

/**
 * Order of a pay transaction history page: newest first (DESC) or oldest first (ASC). Values as
 * sent over the wire; findByValue gives null for an unknown value.
 */
public enum HistorySortOrder {
    DESC(0),
    ASC(1);

    private final int value;

    HistorySortOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static HistorySortOrder findByValue(int value) {
        for (HistorySortOrder order : values()) {
            if (order.value == value) {
                return order;
            }
        }
        return null;
    }
}
