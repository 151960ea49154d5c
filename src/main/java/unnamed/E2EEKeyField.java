/*
 * Lists the five key-record fields with their Thrift ids and names, and builds a name-to-constant
 * index when the class loads. The ids 1, 2, 4, 5 and 6 must match E2EEKey's field descriptors.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum E2EEKeyField implements TFieldIdEnum {
    VERSION((short) 1, "version"),
    KEY_ID((short) 2, "keyId"),
    PUBLIC_KEY((short) 4, "publicKey"),
    PRIVATE_KEY((short) 5, "privateKey"),
    CREATED_TIME((short) 6, "createdTime");

    private static final Map<String, E2EEKeyField> byName = new HashMap<String, E2EEKeyField>();

    static {
        for (E2EEKeyField field : EnumSet.allOf(E2EEKeyField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    E2EEKeyField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
