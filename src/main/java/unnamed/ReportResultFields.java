/*
 * Lists the single field of ReportResult: E, with id 1 and name e, matching SUCCESS_FIELD_DESC.
 * getThriftFieldId returns that id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReportResultFields implements TFieldIdEnum {
    E((short) 1, "e");

    private static final Map<String, ReportResultFields> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        // The name index is built once from every constant and keyed by field name.
        for (ReportResultFields field : EnumSet.allOf(ReportResultFields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ReportResultFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
