/*
 * Lists the seventeen fields of a Thrift struct, pairing each short field id from 1 to 17 with its
 * wire name, and fills a map from each name to its constant once, when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ChannelInfoField implements TFieldIdEnum {
    MID((short) 1, "mid"),
    MEMBER_COUNT((short) 2, "memberCount"),
    ON_AIR((short) 3, "onAir"),
    BUSINESS_ACCOUNT((short) 4, "businessAccount"),
    ADDABLE((short) 5, "addable"),
    ACCEPTABLE_CONTENT_TYPES((short) 6, "acceptableContentTypes"),
    CAPABLE_MYHOME((short) 7, "capableMyhome"),
    FREE_PHONE_CALLABLE((short) 8, "freePhoneCallable"),
    PHONE_NUMBER_TO_DIAL((short) 9, "phoneNumberToDial"),
    NEED_PERMISSION_APPROVAL((short) 10, "needPermissionApproval"),
    CHANNEL_ID((short) 11, "channelId"),
    CHANNEL_PROVIDER_NAME((short) 12, "channelProviderName"),
    ICON_TYPE((short) 13, "iconType"),
    BOT_TYPE((short) 14, "botType"),
    SHOW_RICH_MENU((short) 15, "showRichMenu"),
    RICH_MENU_REVISION((short) 16, "richMenuRevision"),
    ON_AIR_LABEL((short) 17, "onAirLabel");
    
    /**
     * Keyed by fieldName and built once in the static block; the seventeen names are all distinct,
     * so each constant gets exactly one entry.
     */
    private static final Map<String, ChannelInfoField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap();
        EnumSet<ChannelInfoField> all = EnumSet.allOf(ChannelInfoField.class);
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            ChannelInfoField field = (ChannelInfoField) iterator.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    /**
     * Ids are written with explicit short casts because int literals are not narrowed to short
     * when passed as constructor arguments.
     */
    private ChannelInfoField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
