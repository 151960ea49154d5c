/*
 * Maps the two fields of GetNewlyReleasedBuddyIdsResult to their wire ids and names;
 * findByThriftId scans the constants, while findByName uses a map filled once when the enum is
 * initialised.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of GetNewlyReleasedBuddyIdsResult, with their ids on the wire.
 */
public enum GetNewlyReleasedBuddyIdsResultFields implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, GetNewlyReleasedBuddyIdsResultFields> byName = new HashMap<String, GetNewlyReleasedBuddyIdsResultFields>();

    static {
        // Names are distinct, so each constant gets its own entry; lookup is case-sensitive, so
        // "success" finds SUCCESS and "Success" gives null.
        for (GetNewlyReleasedBuddyIdsResultFields field : values()) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftFieldId;
    private final String fieldName;

    GetNewlyReleasedBuddyIdsResultFields(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    /** The field with this id, or null. */
    public static GetNewlyReleasedBuddyIdsResultFields findByThriftId(int fieldId) {
        // Linear scan: 0 gives SUCCESS, 1 gives E, anything else null.
        for (GetNewlyReleasedBuddyIdsResultFields field : values()) {
            if (field.thriftFieldId == fieldId) {
                return field;
            }
        }
        return null;
    }

    /** The field with this name, or null. */
    public static GetNewlyReleasedBuddyIdsResultFields findByName(String name) {
        return byName.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }

    public final String getFieldName() {
        return fieldName;
    }
}
