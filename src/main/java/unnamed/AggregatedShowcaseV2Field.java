/*
 * Names the struct's single Thrift field and supplies its wire id, and fills a name-to-constant
 * table when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AggregatedShowcaseV2Field
        implements TFieldIdEnum {
    SHOWCASES("showcases");

    private static final Map<String, AggregatedShowcaseV2Field> BY_NAME =
            new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (AggregatedShowcaseV2Field field : EnumSet.allOf(AggregatedShowcaseV2Field.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private AggregatedShowcaseV2Field(String fieldName) {
        // Every constant gets id 1 whatever its name; with SHOWCASES the only constant, this
        // matches SHOWCASES_FIELD_DESC.
        this.thriftId = (short) 1;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

}
