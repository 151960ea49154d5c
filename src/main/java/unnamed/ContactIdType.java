package unnamed;

/**
 * How a contact was found (and the type of its id). Values as sent over the wire and stored in contact_type; findByValue gives null for an unknown value.
 */
public enum ContactIdType {
    BEACON(0),
    USERID(1),
    PHONE(2),
    MID(3),
    /** Added by scanning a QR code. */
    QRCODE(4),
    /** Added from a group's member list. */
    GROUP(5);

    private final int value;

    private ContactIdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContactIdType findByValue(int value) {
        switch (value) {
            case 0:
                return BEACON;
            case 1:
                return USERID;
            case 2:
                return PHONE;
            case 3:
                return MID;
            case 4:
                return QRCODE;
            case 5:
                return GROUP;
            default:
                return null;
        }
    }

    public static ContactIdType fromCode(int code) {
        return findByValue(code);
    }

    public static ContactIdType fromValue(int code) {
        return findByValue(code);
    }
}
