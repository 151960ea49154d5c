/*
 * Pairs each argument of ReportArgs with its short id and wire name. Ids 2, 3 and 4 match the
 * descriptors in ReportArgs, and getThriftFieldId returns that id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReportArgsFields implements TFieldIdEnum {
    SYNC_OP_REVISION((short) 2, "syncOpRevision"),
    CATEGORY((short) 3, "category"),
    REPORT((short) 4, "report");

    private static final Map<String, ReportArgsFields> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        // Builds the name index once from every constant; two constants with the same name would
        // leave only the later one.
        for (ReportArgsFields field : EnumSet.allOf(ReportArgsFields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ReportArgsFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
