/*
 * Lists the two fields of BlockRecommendationArgs with their Thrift ids, 1 for reqSeq and 2 for
 * id, and indexes the constants by wire name in BY_NAME as the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BlockRecommendationArgsField implements TFieldIdEnum {
    /**
     * These ids must match the ids in the TField descriptors of BlockRecommendationArgs and the
     * case labels in its standard scheme.
     */
    REQ_SEQ((short)1, "reqSeq"), 
    ID((short)2, "id");
    
    private static final Map<String, BlockRecommendationArgsField> BY_NAME;
    private final short thriftCode;
    private final String fieldName;
    
    private BlockRecommendationArgsField(final short thriftCode, final String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }
    
    @Override
    public final short getThriftFieldId() {
        return this.thriftCode;
    }
    
    static {
        BY_NAME = new HashMap<String, BlockRecommendationArgsField>();
        for (final BlockRecommendationArgsField blockRecommendationArgsField : EnumSet.allOf(BlockRecommendationArgsField.class)) {
            BlockRecommendationArgsField.BY_NAME.put(blockRecommendationArgsField.fieldName, blockRecommendationArgsField);
        }
    }
}
