/*
 * Names the single field of RemoveAllMessagesResult, SUCCESS, with the wire name e and the fixed
 * id 1. The static block records each constant under its name in BY_NAME when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RemoveAllMessagesResultFields implements TFieldIdEnum {
    SUCCESS("e");

    private static final Map<String, unnamed.RemoveAllMessagesResultFields> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        Iterator i = EnumSet.allOf(unnamed.RemoveAllMessagesResultFields.class).iterator();
        while (i.hasNext()) {
            unnamed.RemoveAllMessagesResultFields field =
                    (unnamed.RemoveAllMessagesResultFields) i.next();
            // A repeated name would overwrite the earlier entry, since the map is keyed by
            // fieldName.
            BY_NAME.put(field.fieldName, field);
        }
    }

    RemoveAllMessagesResultFields(String fieldName) {
        // The id is hard-coded, so any further constant here would also receive id 1.
        this.thriftId = 1;
        this.fieldName = fieldName;
    }


    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
