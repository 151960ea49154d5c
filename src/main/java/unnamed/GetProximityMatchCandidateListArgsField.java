/*
 * Names the single sessionId field, ties it to wire id 2 and indexes the constant by its field
 * name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetProximityMatchCandidateListArgsField implements TFieldIdEnum {
    SESSION_ID("sessionId");

    private static final Map<String, GetProximityMatchCandidateListArgsField> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

    /**
     * The id is fixed at 2 for every constant and does not come from the arguments. It must keep
     * matching SESSION_ID_FIELD_DESC and case 2 in the standard scheme, so any added constant
     * would need its own id.
     */
    GetProximityMatchCandidateListArgsField(String fieldName) {
        thriftId = 2;
        this.fieldName = fieldName;
    }

    static {
        BY_NAME = new HashMap<String, GetProximityMatchCandidateListArgsField>();
        for (GetProximityMatchCandidateListArgsField field : EnumSet.allOf(GetProximityMatchCandidateListArgsField.class))
            BY_NAME.put(field.fieldName, field);
    }
}
