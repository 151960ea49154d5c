/*
 * Names the single field of the key-chain struct and ties it to Thrift id 1. A name-to-constant
 * index is built once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum E2EEKeyChainField implements TFieldIdEnum {
    KEYCHAIN((short) 1, "keychain");

    private static final Map<String, E2EEKeyChainField> byName = new HashMap<String, E2EEKeyChainField>();

    static {
        for (E2EEKeyChainField field : EnumSet.allOf(E2EEKeyChainField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    E2EEKeyChainField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
