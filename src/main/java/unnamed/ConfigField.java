/*
 * Lists the two Thrift fields, revision with id 1 and configMap with id 2, and builds a table from
 * field name to constant once, when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ConfigField implements TFieldIdEnum {
    REVISION((short) 1, "revision"),
    CONFIG_MAP((short) 2, "configMap");

    private static final Map<String, ConfigField> BY_NAME = new HashMap<String, ConfigField>();

    static {
        // The names are distinct, so each constant gets its own entry and none is overwritten.
        for (ConfigField field : EnumSet.allOf(ConfigField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    ConfigField(short id, String fieldName) {
        this.thriftId = id;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

}
