/*
 * Lists the three ways a banner link can be read, each carrying the integer that goes on the wire,
 * and maps integers back to constants.
 */
package unnamed;

public enum BuddyBannerLinkType {

    BUDDY_BANNER_LINK_HIDDEN(0),
    BUDDY_BANNER_LINK_MID(1),
    BUDDY_BANNER_LINK_URL(2);
    private final int value;

    private BuddyBannerLinkType(int i) {
        value = i;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Reverses getValue: 0, 1 and 2 map to their constants, and any other integer, such as 3 or
     * -1, returns null rather than throwing.
     */
    public static BuddyBannerLinkType findByValue(int i) {
        switch (i) {
            case 0:
                return BUDDY_BANNER_LINK_HIDDEN;

            case 1:
                return BUDDY_BANNER_LINK_MID;

            case 2:
                return BUDDY_BANNER_LINK_URL;

            default:
                return null;
        }
    }
}
