/*
 * Field-id enum for the args struct, declaring no constants. The static loop over EnumSet.allOf
 * therefore never runs, leaving BY_NAME empty, and the metadata map keyed by this enum is empty
 * too.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetGroupIdsInvitedArgsFields implements TFieldIdEnum
{
    ;

    private static final Map<String, GetGroupIdsInvitedArgsFields> BY_NAME;
    private short thriftId;
    private String fieldName;
    
    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
    
    static {
        BY_NAME = new HashMap<String, GetGroupIdsInvitedArgsFields>();
        for (final GetGroupIdsInvitedArgsFields field : EnumSet.allOf(GetGroupIdsInvitedArgsFields.class)) {
            GetGroupIdsInvitedArgsFields.BY_NAME.put(field.fieldName, field);
        }
    }
}
