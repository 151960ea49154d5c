/*
 * Describes the one field of ReportSpammerResult: E, with id 1 and name e, the same pair as its
 * SUCCESS_FIELD_DESC. getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReportSpammerResultFields implements TFieldIdEnum {
    E((short) 1, "e");

    private static final Map<String, ReportSpammerResultFields> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        // Filled once from every constant; BY_NAME is keyed by field name, so each name must be
        // unique.
        for (ReportSpammerResultFields field : EnumSet.allOf(ReportSpammerResultFields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ReportSpammerResultFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
