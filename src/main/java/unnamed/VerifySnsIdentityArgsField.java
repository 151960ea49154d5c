/*
 * Names the six verifySnsIdentity_args fields with wire ids 1 to 6 in declaration order, and
 * resolves a field name back to its constant through a lookup table.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of verifySnsIdentity_args.
 */
public enum VerifySnsIdentityArgsField implements TFieldIdEnum {
    SNS_ID_TYPE((short) 1, "snsIdType"),
    SNS_ACCESS_TOKEN((short) 2, "snsAccessToken"),
    UDID_HASH((short) 3, "udidHash"),
    NETWORK_CODE((short) 4, "networkCode"),
    REGION((short) 5, "region"),
    LOCALE((short) 6, "locale");

    /**
     * Built once during class initialization from every constant and not modified later.
     */
    private static final Map<String, VerifySnsIdentityArgsField> BY_NAME = new HashMap<String, VerifySnsIdentityArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (VerifySnsIdentityArgsField field : EnumSet.allOf(VerifySnsIdentityArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    VerifySnsIdentityArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * The name must match exactly, including case; an unknown or null name returns null.
     */
    public static VerifySnsIdentityArgsField findByName(String name) {
        return BY_NAME.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
