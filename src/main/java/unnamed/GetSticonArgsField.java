/*
 * Names the fields of getSticon_args for lookup by name or Thrift id. It declares no constants, so
 * the static block registers nothing, BY_NAME stays empty and findByName returns null for every
 * name, null included.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of getSticon_args.
 */
public enum GetSticonArgsField implements TFieldIdEnum {
;

    private static final Map<String, GetSticonArgsField> BY_NAME = new HashMap<String, GetSticonArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (GetSticonArgsField field : EnumSet.allOf(GetSticonArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    GetSticonArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static GetSticonArgsField findByName(String name) {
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
