/*
 * Enumerates the two result fields, pairing each with its Thrift field id (0 or 1) and wire name.
 * Once the constants exist, it builds a map from wire name to constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FindAndAddContactsByUseridResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"), E((short) 1, "e");
    private static final Map<String, FindAndAddContactsByUseridResultField> byName = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    FindAndAddContactsByUseridResultField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }

    static {
        // This runs after byName's initializer because that declaration comes earlier, so the map
        // already exists when it is filled. Putting the block first would throw
        // NullPointerException.
        for (FindAndAddContactsByUseridResultField field : EnumSet.allOf(FindAndAddContactsByUseridResultField.class)) {
            byName.put(field.fieldName, field);
        }
    }
}
