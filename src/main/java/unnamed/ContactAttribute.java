package unnamed;

/**
 * A Thrift enum of bit flags in a contact's attributes, sent as its i32 value; findByValue gives
 * null for a value it does not know. CAPABLE_BUDDY marks an account that has buddy (official
 * account) details to fetch.
 */
public enum ContactAttribute {
    CONTACT_ATTRIBUTE_CAPABLE_BUDDY(32);

    private final int value;

    ContactAttribute(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ContactAttribute findByValue(int value) {
        for (ContactAttribute item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
