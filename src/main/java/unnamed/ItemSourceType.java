/*
 * Pairs each item source kind with an integer code from 0 to 11. getValue gives the code and
 * fromValue maps a code back to its constant.
 */
package unnamed;

public enum ItemSourceType {
    UNKNOWN(0),
    CATEGORY_OA(1),
    CATEGORY_YP(2),
    SPOT(3),
    YELLOWPAGE(4),
    OA(5),
    STICKER(6),
    SERVICE(7),
    GEOADDRESS(8),
    THEME(9),
    LINEAT(10),
    SHORTCUT(11);

    private final int value;

    private ItemSourceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ItemSourceType fromValue(int v) {
        ItemSourceType itemSourceType;
        switch (v) {
            // Though listed first, default still matches only codes without a case. So
            // fromValue(12) or fromValue(-1) returns null at once, while 0 to 11 reach the return
            // below.
            default: {
                return null;
            }
            case 0: {
                itemSourceType = UNKNOWN;
                break;
            }
            case 1: {
                itemSourceType = CATEGORY_OA;
                break;
            }
            case 2: {
                itemSourceType = CATEGORY_YP;
                break;
            }
            case 3: {
                itemSourceType = SPOT;
                break;
            }
            case 4: {
                itemSourceType = YELLOWPAGE;
                break;
            }
            case 5: {
                itemSourceType = OA;
                break;
            }
            case 6: {
                itemSourceType = STICKER;
                break;
            }
            case 7: {
                itemSourceType = SERVICE;
                break;
            }
            case 8: {
                itemSourceType = GEOADDRESS;
                break;
            }
            case 9: {
                itemSourceType = THEME;
                break;
            }
            case 10: {
                itemSourceType = LINEAT;
                break;
            }
            case 11: {
                // As the last case, falling off the end without break is the same as breaking, so
                // fromValue(11) returns SHORTCUT.
                itemSourceType = SHORTCUT;
            }
        }
        // Reached only from a matched case, so itemSourceType is always assigned here.
        return itemSourceType;
    }
}
