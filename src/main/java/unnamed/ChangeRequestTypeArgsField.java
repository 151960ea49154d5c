/*
 * Lists the two argument fields of the change-request-type call, pairing each wire id with its
 * name, and looks a constant up by that name through a map filled once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of changeRequestType_args.
 */
public enum ChangeRequestTypeArgsField implements TFieldIdEnum {
    MID((short) 1, "mid"),
    REQUEST_TYPE((short) 2, "requestType");

    /**
     * Filled from every constant in the static block; findByName matches names exactly and returns
     * null for any other string.
     */
    private static final Map<String, ChangeRequestTypeArgsField> BY_NAME = new HashMap<String, ChangeRequestTypeArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (ChangeRequestTypeArgsField field : EnumSet.allOf(ChangeRequestTypeArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ChangeRequestTypeArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static ChangeRequestTypeArgsField findByName(String name) {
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
