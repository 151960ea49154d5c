/*
 * Names the three argument fields with their Thrift ids and lets callers find one by its wire
 * name. A static map built from every constant serves findByName, which gives null for an unknown
 * name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of requestE2EEKeyExchange_args.
 */
public enum RequestE2EEKeyExchangeArgsField implements TFieldIdEnum {
    REQ_SEQ((short) 1, "reqSeq"),
    TEMPORAL_PUBLIC_KEY((short) 2, "temporalPublicKey"),
    VERIFIER((short) 3, "verifier");

    /**
     * Keyed by fieldName, such as "temporalPublicKey", not by the constant's name, so
     * findByName("TEMPORAL_PUBLIC_KEY") gives null.
     */
    private static final Map<String, RequestE2EEKeyExchangeArgsField> BY_NAME = new HashMap<String, RequestE2EEKeyExchangeArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (RequestE2EEKeyExchangeArgsField field : EnumSet.allOf(RequestE2EEKeyExchangeArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    RequestE2EEKeyExchangeArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static RequestE2EEKeyExchangeArgsField findByName(String name) {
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
