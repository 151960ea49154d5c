/*
 * Constants for the two GetRecommendationIdsResult fields, numbered 0 for success and 1 for e to
 * match the shorts in that class's TField descriptors; they key its metaDataMap.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetRecommendationIdsResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, GetRecommendationIdsResultField> BY_NAME = new HashMap<String, GetRecommendationIdsResultField>();

    static {
        // BY_NAME gets one entry per constant, keyed by the strings success and e.
        for (GetRecommendationIdsResultField field : EnumSet.allOf(GetRecommendationIdsResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    GetRecommendationIdsResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
