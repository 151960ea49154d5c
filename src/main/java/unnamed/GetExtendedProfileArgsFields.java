/*
 * Field-id enum for the args struct with no constants. The static block's loop over EnumSet.allOf
 * runs zero times, so BY_NAME stays empty, and so does the metadata map keyed by this enum.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetExtendedProfileArgsFields implements TFieldIdEnum
{
    ;

    private static final Map<String, GetExtendedProfileArgsFields> BY_NAME;
    private short thriftId;
    private String fieldName;
    
    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
    
    static {
        BY_NAME = new HashMap<String, GetExtendedProfileArgsFields>();
        for (final GetExtendedProfileArgsFields field : EnumSet.allOf(GetExtendedProfileArgsFields.class)) {
            GetExtendedProfileArgsFields.BY_NAME.put(field.fieldName, field);
        }
    }
}
