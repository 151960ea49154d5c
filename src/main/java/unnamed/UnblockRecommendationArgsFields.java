/*
 * Lists the two fields of the unblockRecommendation arguments: REQ_SEQ with id 1 and ID with id 2,
 * each paired with its wire name. The static block indexes every constant by that name in BY_NAME,
 * and getThriftFieldId exposes the numeric id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnblockRecommendationArgsFields implements TFieldIdEnum {
    REQ_SEQ((short)1, "reqSeq"),
    ID((short)2, "id");

    private static final Map<String, UnblockRecommendationArgsFields> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap<String, UnblockRecommendationArgsFields>();
        for (final UnblockRecommendationArgsFields field : EnumSet.allOf(UnblockRecommendationArgsFields.class)) {
            UnblockRecommendationArgsFields.BY_NAME.put(field.fieldName, field);
        }
    }

    UnblockRecommendationArgsFields(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
