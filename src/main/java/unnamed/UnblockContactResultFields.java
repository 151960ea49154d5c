/*
 * Enumerates the single field of the unblockContact result, pairing Thrift field id 1 with the
 * wire name e. The static block indexes every constant by wire name in BY_NAME, and
 * getThriftFieldId returns the numeric id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnblockContactResultFields implements TFieldIdEnum {
    E((short)1, "e");

    private static final Map<String, UnblockContactResultFields> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap<String, UnblockContactResultFields>();
        for (final UnblockContactResultFields field : EnumSet.allOf(UnblockContactResultFields.class)) {
            UnblockContactResultFields.BY_NAME.put(field.fieldName, field);
        }
    }

    UnblockContactResultFields(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
