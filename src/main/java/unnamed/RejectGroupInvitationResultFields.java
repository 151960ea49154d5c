/*
 * Names the single field of RejectGroupInvitationResult, SUCCESS, under the wire name e with the
 * fixed id 1. The static block indexes each constant by that name in BY_NAME when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RejectGroupInvitationResultFields implements TFieldIdEnum {
    SUCCESS("e");

    private static final Map<String, unnamed.RejectGroupInvitationResultFields> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        Iterator i = EnumSet.allOf(unnamed.RejectGroupInvitationResultFields.class).iterator();
        while (i.hasNext()) {
            unnamed.RejectGroupInvitationResultFields field =
                    (unnamed.RejectGroupInvitationResultFields) i.next();
            // Keys are field names, so two constants sharing a name would leave only the later one
            // in BY_NAME.
            BY_NAME.put(field.fieldName, field);
        }
    }

    RejectGroupInvitationResultFields(String fieldName) {
        // The id is fixed here rather than passed in, so any constant added to this enum would
        // also get id 1.
        this.thriftId = 1;
        this.fieldName = fieldName;
    }


    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
