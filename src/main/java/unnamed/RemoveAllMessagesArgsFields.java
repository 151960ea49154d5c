/*
 * Lists the two fields of RemoveAllMessagesArgs with the ids and names that its descriptors use:
 * SEQ is 1 and seq, LAST_MESSAGE_ID is 2 and lastMessageId. The static block fills BY_NAME from
 * every constant, keyed by field name, when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RemoveAllMessagesArgsFields implements TFieldIdEnum {
    SEQ((short) 1, "seq"),
    LAST_MESSAGE_ID((short) 2, "lastMessageId");

    private static final Map<String, unnamed.RemoveAllMessagesArgsFields> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        Iterator i = EnumSet.allOf(unnamed.RemoveAllMessagesArgsFields.class).iterator();
        while (i.hasNext()) {
            unnamed.RemoveAllMessagesArgsFields field = (unnamed.RemoveAllMessagesArgsFields) i.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    RemoveAllMessagesArgsFields(short thriftId, String fieldName) {
        // Each constant passes its own id, unlike the single-field result enums, which fix it at
        // 1.
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }


    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
