/*
 * Names the two fields of the result struct with their ids, SUCCESS as 0 and E as 1, the same ids
 * the result class's field descriptors use. The static block indexes every constant by its field
 * name, so BY_NAME ends with the keys "success" and "e".
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetExtendedProfileResultFields implements TFieldIdEnum
{
    SUCCESS((short)0, "success"), 
    E((short)1, "e");
    
    private static final Map<String, GetExtendedProfileResultFields> BY_NAME;
    private final short thriftId;
    private final String fieldName;
    
    private GetExtendedProfileResultFields(final short fieldId, final String fieldName) {
        this.thriftId = fieldId;
        this.fieldName = fieldName;
    }
    
    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
    
    static {
        BY_NAME = new HashMap<String, GetExtendedProfileResultFields>();
        for (final GetExtendedProfileResultFields field : EnumSet.allOf(GetExtendedProfileResultFields.class)) {
            GetExtendedProfileResultFields.BY_NAME.put(field.fieldName, field);
        }
    }
}
