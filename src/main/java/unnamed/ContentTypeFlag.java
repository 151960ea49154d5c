/*
 * Pairs each ContentType with a single bit so that several types combine into one int with bitwise
 * OR. Each flag's bit position equals its type's code, so the flag is 1 << code: TEXT (15) is
 * 32768, and a set holding TEXT and IMAGE (13) is 32768 | 8192 = 40960.
 */
package unnamed;

/**
 * A content type as a bit, so that a set of accepted types fits in one int column.
 */
public enum ContentTypeFlag {
    NONE(ContentType.NONE, 1 << 0),
    LOCATION(ContentType.LOCATION, 1 << 1),
    VIDEO(ContentType.VIDEO, 1 << 2),
    AUDIO(ContentType.AUDIO, 1 << 3),
    GIFT(ContentType.GIFT, 1 << 4),
    APPLINK(ContentType.APPLINK, 1 << 5),
    LINK(ContentType.LINK, 1 << 6),
    CONTACT(ContentType.CONTACT, 1 << 7),
    FILE(ContentType.FILE, 1 << 8),
    RICH(ContentType.RICH, 1 << 9),
    PAYMENT(ContentType.PAYMENT, 1 << 10),
    MUSIC(ContentType.MUSIC, 1 << 11),
    EXTIMAGE(ContentType.EXTIMAGE, 1 << 12),
    IMAGE(ContentType.IMAGE, 1 << 13),
    STICKER(ContentType.STICKER, 1 << 14),
    TEXT(ContentType.TEXT, 1 << 15),
    UNDEFINED(ContentType.UNDEFINED, 1 << 16),
    CHAT_HISTORY(ContentType.CHAT_HISTORY, 1 << 17),
    TEXT_WITH_URL(ContentType.TEXT_WITH_URL, 1 << 18),
    GROUPBOARD(ContentType.GROUPBOARD, 1 << 19),
    POSTNOTIFICATION(ContentType.POSTNOTIFICATION, 1 << 20),
    CALL(ContentType.CALL, 1 << 21),
    CHATEVENT(ContentType.CHATEVENT, 1 << 22);

    public final ContentType type;
    /**
     * Only bits 0 to 22 are used, so every flag and any OR of them stays a positive int.
     */
    public final int flag;

    private ContentTypeFlag(ContentType type, int flag) {
        this.type = type;
        this.flag = flag;
    }

    /** Null for null or a type without a flag. */
    public static ContentTypeFlag fromContentType(ContentType type) {
        // Linear scan over the 23 constants; each ContentType constant has exactly one flag here,
        // so only null finds none.
        for (ContentTypeFlag flag : values()) {
            if (flag.type == type) {
                return flag;
            }
        }
        return null;
    }
}
