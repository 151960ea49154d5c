/*
 * Enumerates the single field of the unblockRecommendation result, pairing Thrift field id 1 with
 * the wire name e. The static block indexes every constant by wire name in BY_NAME, and
 * getThriftFieldId returns the numeric id for protocol use.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnblockRecommendationResultFields implements TFieldIdEnum {
    E((short)1, "e");

    private static final Map<String, UnblockRecommendationResultFields> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap<String, UnblockRecommendationResultFields>();
        for (final UnblockRecommendationResultFields field : EnumSet.allOf(UnblockRecommendationResultFields.class)) {
            UnblockRecommendationResultFields.BY_NAME.put(field.fieldName, field);
        }
    }

    UnblockRecommendationResultFields(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
