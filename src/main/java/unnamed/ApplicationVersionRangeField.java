/*
 * Lists the four Thrift fields of ApplicationVersionRange with their wire ids and names, and fills
 * a name-to-constant table when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ApplicationVersionRangeField
        implements TFieldIdEnum {
    /**
     * These ids must stay equal to the ids in ApplicationVersionRange's field descriptors and the
     * cases in its standard scheme.
     */
    LOWER_BOUND((short) 1, "lowerBound"),
    LOWER_BOUND_INCLUSIVE((short) 2, "lowerBoundInclusive"),
    UPPER_BOUND((short) 3, "upperBound"),
    UPPER_BOUND_INCLUSIVE((short) 4, "upperBoundInclusive");

    private static final Map<String, ApplicationVersionRangeField> BY_NAME =
            new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (ApplicationVersionRangeField field : EnumSet.allOf(ApplicationVersionRangeField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private ApplicationVersionRangeField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

}
