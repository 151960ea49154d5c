/*
 * Field-id enum for GetRecommendationIdsArgs that declares no constants, so BY_NAME stays empty
 * and getThriftFieldId has no instance to run on.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetRecommendationIdsArgsField implements TFieldIdEnum {
    ;

    private static final Map<String, GetRecommendationIdsArgsField> BY_NAME = new HashMap<String, GetRecommendationIdsArgsField>();

    static {
        // The loop body never runs, since EnumSet.allOf yields an empty set here.
        for (GetRecommendationIdsArgsField field : EnumSet.allOf(GetRecommendationIdsArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private short thriftId;
    private String fieldName;

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
