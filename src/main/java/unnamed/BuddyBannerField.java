/*
 * Defines the six serialized fields of a banner record, pairing each with its numeric Thrift field
 * id and its wire name, and fills a static map from name to constant once the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BuddyBannerField
        implements TFieldIdEnum {

    BUDDY_BANNER_LINK_TYPE((short) 1, "buddyBannerLinkType"),
    BUDDY_BANNER_LINK((short) 2, "buddyBannerLink"),
    BUDDY_BANNER_IMAGE_URL((short) 3, "buddyBannerImageUrl"),
    WIDTH((short) 4, "width"),
    HEIGHT((short) 5, "height"),
    BANNER_ID((short) 6, "bannerId");
    /**
     * Filled only by the static block below and keyed by each constant's name string; two
     * constants with the same name would leave only the later one in the map.
     */
    private static final Map<String, BuddyBannerField> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private BuddyBannerField(short s, String s1) {
        thriftId = s;
        fieldName = s1;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

    static {
        for (BuddyBannerField buddybannerfield : EnumSet.allOf(BuddyBannerField.class)) {
            BY_NAME.put(buddybannerfield.fieldName, buddybannerfield);
        }
    }
}
