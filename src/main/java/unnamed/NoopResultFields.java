/*
 * Field-id enum for the result struct. Its only constant, E, pairs the name "e" with id 1, and
 * BY_NAME indexes the constants by name when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NoopResultFields implements TFieldIdEnum {
    E("e");
    private static final Map<String, NoopResultFields> BY_NAME = new HashMap<>();

    static {
        for (NoopResultFields field : EnumSet.allOf(NoopResultFields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    /**
     * The id is fixed at 1 in the constructor rather than passed in, so every constant reports 1.
     */
    NoopResultFields(String fieldName) {
        this.thriftId = 1;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
