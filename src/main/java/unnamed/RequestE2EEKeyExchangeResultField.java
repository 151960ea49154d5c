/*
 * Names the single result field e with Thrift id 1 and lets callers look it up by its wire name.
 * findByName gives null for any name other than "e".
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of requestE2EEKeyExchange_result.
 */
public enum RequestE2EEKeyExchangeResultField implements TFieldIdEnum {
    E((short) 1, "e");

    /**
     * Built once in the static block from every constant and keyed by fieldName.
     */
    private static final Map<String, RequestE2EEKeyExchangeResultField> BY_NAME = new HashMap<String, RequestE2EEKeyExchangeResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (RequestE2EEKeyExchangeResultField field : EnumSet.allOf(RequestE2EEKeyExchangeResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    RequestE2EEKeyExchangeResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static RequestE2EEKeyExchangeResultField findByName(String name) {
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
