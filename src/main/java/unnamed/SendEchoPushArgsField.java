/*
 * Enumerates the single argument field, text, with its Thrift id set to 2 by the constructor, and
 * fills a name-to-constant lookup when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SendEchoPushArgsField implements TFieldIdEnum {
    TEXT("text");

    private static final Map<String, SendEchoPushArgsField> byName = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (SendEchoPushArgsField field : EnumSet.allOf(SendEchoPushArgsField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    SendEchoPushArgsField(String fieldName) {
        this.thriftId = (short) 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
