/*
 * Lists message kinds, each tied to a short code, and resolves a code back to its constant. All
 * the codes are distinct, so each code maps to at most one constant.
 */
package jp.quatenex.line.androig.access.remote;

public enum MessageType {
    TEXT("MT"),
    IMAGE("MI"),
    LOCATION("ML"),
    STICKER("MS"),
    GROUP_INVITE("GI"),
    GROUP_JOIN("GJ"),
    VOIP("CA"),
    VIDEO("MV"),
    AUDIO("MA"),
    GIFT("MG"),
    APP_FRIEND("SA"),
    APP_RECOMMAND("SI"),
    CONTACT("MC"),
    FILE("MF"),
    BOARD_POST("BP"),
    NOTI_CENTER("NE"),
    NEW_GROUP_NOTE_POST("BG"),
    NEW_SINGLE_NOTE_POST("BN"),
    NEW_NOTE_COMMENT("BC"),
    NEW_NOTE_LIKE("BL"),
    NEW_HOME_POST("BH"),
    ALBUM_CREATED("BA"),
    ALBUM_ADD_PHOTO("BT"),
    UNKNOWN("UN");
    
    public final String code;

    private MessageType(String code) {
        this.code = code;
    }

    /**
     * Scans the constants in order and returns the first exact match, so "MS" gives STICKER. A
     * null code or an unlisted code such as "XX" gives UNKNOWN.
     */
    public static final MessageType fromCode(String code) {
        for (MessageType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
