/*
 * Lists the fields of BlockRecommendationResult with their Thrift ids and wire names, and fills
 * BY_NAME with each constant, keyed by wire name, when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BlockRecommendationResultField implements TFieldIdEnum
{
    E("e");
    
    private static final Map<String, BlockRecommendationResultField> BY_NAME;
    private final short thriftCode;
    private final String fieldName;
    
    private BlockRecommendationResultField(final String fieldName) {
        // Each constant is given id 1 whatever its name, the same id that SUCCESS_FIELD_DESC
        // carries.
        this.thriftCode = 1;
        this.fieldName = fieldName;
    }
    
    @Override
    public final short getThriftFieldId() {
        return this.thriftCode;
    }
    
    static {
        BY_NAME = new HashMap<String, BlockRecommendationResultField>();
        for (final BlockRecommendationResultField blockRecommendationResultField : EnumSet.allOf(BlockRecommendationResultField.class)) {
            BlockRecommendationResultField.BY_NAME.put(blockRecommendationResultField.fieldName, blockRecommendationResultField);
        }
    }
}
