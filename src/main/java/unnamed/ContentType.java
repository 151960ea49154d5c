/*
 * Maps each kind of message content to a fixed int code and back. The code of each constant is the
 * number in its declaration, which here equals its ordinal, so NONE is 0 and CHATEVENT is 22.
 * getValue and getCode both return it, and findByValue, fromCode and fromValue all turn a code
 * back into a constant through the same switch. fromString looks a constant up by name instead,
 * and hasContent marks the types whose messages have a separate media file.
 */
package unnamed;

/**
 * Kinds of message content. Values as sent over the wire and stored in the chat history; findByValue gives null for an unknown value.
 */
public enum ContentType {
    NONE(0),
    LOCATION(1),
    VIDEO(2),
    AUDIO(3),
    GIFT(4),
    APPLINK(5),
    LINK(6),
    CONTACT(7),
    FILE(8),
    RICH(9),
    PAYMENT(10),
    MUSIC(11),
    EXTIMAGE(12),
    IMAGE(13),
    STICKER(14),
    TEXT(15),
    UNDEFINED(16),
    CHAT_HISTORY(17),
    TEXT_WITH_URL(18),
    GROUPBOARD(19),
    POSTNOTIFICATION(20),
    CALL(21),
    CHATEVENT(22);

    private final int value;

    private ContentType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Each code from 0 to 22 has its own case, so any value outside that range, negative ones
     * included, reaches default instead of throwing.
     */
    public static ContentType findByValue(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return LOCATION;
            case 2:
                return VIDEO;
            case 3:
                return AUDIO;
            case 4:
                return GIFT;
            case 5:
                return APPLINK;
            case 6:
                return LINK;
            case 7:
                return CONTACT;
            case 8:
                return FILE;
            case 9:
                return RICH;
            case 10:
                return PAYMENT;
            case 11:
                return MUSIC;
            case 12:
                return EXTIMAGE;
            case 13:
                return IMAGE;
            case 14:
                return STICKER;
            case 15:
                return TEXT;
            case 16:
                return UNDEFINED;
            case 17:
                return CHAT_HISTORY;
            case 18:
                return TEXT_WITH_URL;
            case 19:
                return GROUPBOARD;
            case 20:
                return POSTNOTIFICATION;
            case 21:
                return CALL;
            case 22:
                return CHATEVENT;
            default:
                return null;
        }
    }

    public final int getCode() {
        return this.value;
    }

    /**
     * Same lookup as findByValue, so fromCode(15) gives TEXT.
     */
    public static ContentType fromCode(int value) {
        return findByValue(value);
    }

    public static ContentType fromValue(int value) {
        return findByValue(value);
    }

    /** By constant name; null for null or an unknown name. */
    public static ContentType fromString(String name) {
        if (name == null) {
            return null;
        }
        try {
            // valueOf needs the exact constant name, case included: "TEXT" gives TEXT, while
            // "text" throws and so yields null.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Messages of these types carry a media file stored apart from the text. */
    public final boolean hasContent() {
        // Only these five return true; STICKER and MUSIC, for example, fall to default and return
        // false.
        switch (this) {
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case FILE:
            case EXTIMAGE:
                return true;
            default:
                return false;
        }
    }
}
