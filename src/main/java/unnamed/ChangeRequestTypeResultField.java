/*
 * Lists the two fields of the change-request-type reply, pairing each wire id with its name, and
 * looks a constant up by name through a map filled once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of changeRequestType_result.
 */
public enum ChangeRequestTypeResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    /**
     * Filled from every constant in the static block; findByName matches names exactly and returns
     * null for any other string.
     */
    private static final Map<String, ChangeRequestTypeResultField> BY_NAME = new HashMap<String, ChangeRequestTypeResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (ChangeRequestTypeResultField field : EnumSet.allOf(ChangeRequestTypeResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ChangeRequestTypeResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static ChangeRequestTypeResultField findByName(String name) {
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
