/*
 * Names CategoryItem's three fields with Thrift ids 1 to 3 and their wire names. getThriftFieldId
 * returns the id, and BY_NAME maps each name to its constant once the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CategoryItemField implements TFieldIdEnum {
    COLLECTION((short)1, "collection"),
    CATEGORY_ID((short)2, "categoryId"),
    NAME((short)3, "name");

    private static final Map<String, CategoryItemField> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (CategoryItemField field : EnumSet.allOf(CategoryItemField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    CategoryItemField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Get the Thrift field id for the named field.
     */
    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
