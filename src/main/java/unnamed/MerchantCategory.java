/*
 * Pairs each merchant category with an integer code: 0 to 11, plus 100 for MISC. fromValue maps a
 * code back to its constant.
 */
package unnamed;

public enum MerchantCategory {
    UNKNOWN(0),
    FOOD(1),
    BEAUTY(2),
    TRAVEL(3),
    SHOPPING(4),
    ENTERTAINMENT(5),
    SPORTS(6),
    TRANSPORT(7),
    LIFE(8),
    HOSPITAL(9),
    BANK(10),
    SCHOOL(11),
    /**
     * MISC's code 100 leaves 12 through 99 without a constant, so fromValue(50) returns null, just
     * as a negative code does.
     */
    MISC(100);

    private final int value;

    MerchantCategory(int value) {
        this.value = value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static MerchantCategory fromValue(int value) {
        // Codes are matched exactly, with no fallback to MISC, so fromValue(101) also gives null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return FOOD;
            case 2:
                return BEAUTY;
            case 3:
                return TRAVEL;
            case 4:
                return SHOPPING;
            case 5:
                return ENTERTAINMENT;
            case 6:
                return SPORTS;
            case 7:
                return TRANSPORT;
            case 8:
                return LIFE;
            case 9:
                return HOSPITAL;
            case 10:
                return BANK;
            case 11:
                return SCHOOL;
            case 100:
                return MISC;
            default:
                return null;
        }
    }
}
