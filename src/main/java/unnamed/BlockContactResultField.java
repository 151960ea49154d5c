/*
 * Lists the fields of BlockContactResult, giving each one a Thrift field id and a wire name, and
 * indexes the constants by wire name in BY_NAME when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BlockContactResultField implements TFieldIdEnum
{
    E("e");
    
    private static final Map<String, BlockContactResultField> BY_NAME;
    private final short thriftCode;
    private final String fieldName;
    
    private BlockContactResultField(final String fieldName) {
        // Every constant gets id 1 whatever its name, matching the id in SUCCESS_FIELD_DESC.
        this.thriftCode = 1;
        this.fieldName = fieldName;
    }
    
    @Override
    public final short getThriftFieldId() {
        return this.thriftCode;
    }
    
    static {
        BY_NAME = new HashMap<String, BlockContactResultField>();
        for (final BlockContactResultField blockContactResultField : EnumSet.allOf(BlockContactResultField.class)) {
            BlockContactResultField.BY_NAME.put(blockContactResultField.fieldName, blockContactResultField);
        }
    }
}
