/*
 * Maps the short codes carried by notifications to constants and back. fromCode looks codes up in
 * a map built once when the class loads and returns UNKNOWN for an empty or unrecognised code, so
 * fromCode("CV") yields VOIP_VIDEO and fromCode("XX") yields UNKNOWN.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum NotificationType {
    MESSAGE("MT"),
    IMAGE("MI"),
    LOCATION("ML"),
    STICKER("MS"),
    GROUP_INVITE("GI"),
    GROUP_JOIN("GJ"),
    VOIP_VOICE("CA"),
    VOIP_VIDEO("CV"),
    VOIP_ONAIR("CO"),
    VIDEO("MV"),
    AUDIO("MA"),
    GIFT("MG"),
    APP_FRIEND("SA"),
    APP_RECOMMAND("SI"),
    CONTACT("MC"),
    FILE("MF"),

    @Deprecated
    BOARD_POST("BP"),
    NOTI_CENTER("NE"),

    @Deprecated
    NEW_GROUP_NOTE_POST("BG"),
    NEW_NOTE_POST("BN"),

    NEW_NOTE_COMMENT("BC"),
    NEW_NOTE_LIKE("BL"),

    NEW_HOME_POST("BH"),

    ALBUM_CREATED("BA"),
    ALBUM_ADD_PHOTO("BT"),
    ALBUM_CHANGE_NAME("BB"),
    ALBUM_DELETED("BD"),
    ALBUM_DELETE_PHOTO("BO"),

    PAY_NOTIFICATION("PY"),
    ECHO_PUSH("EP"),
    E2EE_MESSAGE("ME"),

    GROUPCALL_START("CS"),
    GROUPCALL_INVITE("CI"),

    UNKNOWN("UN")
    ;

    /**
     * Filled from values() after every constant exists; all codes are distinct, so no entry
     * replaces another.
     */
    private static final Map<String, NotificationType> BY_CODE = new HashMap<String, NotificationType>();
    static {
        for (NotificationType nt : NotificationType.values()) {
            BY_CODE.put(nt.code, nt);
        }
    }

    private final String code;

    NotificationType(String code) {
        this.code = code;
    }

    public static final NotificationType fromCode(String code) {
        NotificationType result;
        if (StringUtils.isEmpty(code)) {
            result = UNKNOWN;
        } else {
            result = BY_CODE.get(code);
            if (result == null) {
                result = UNKNOWN;
            }
        }
        return result;
    }

    public final String getCode() {
        return code;
    }

}
