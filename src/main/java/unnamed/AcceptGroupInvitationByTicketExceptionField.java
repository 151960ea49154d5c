/*
 * Lists the three fields of ServiceException, code, reason and parameterMap, with Thrift ids 1 to
 * 3 that match the case labels in AcceptGroupInvitationByTicketExceptionStandardScheme.read.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AcceptGroupInvitationByTicketExceptionField implements TFieldIdEnum {
    CODE((short) 1, "code"),
    REASON((short) 2, "reason"),
    PARAMETER_MAP((short) 3, "parameterMap");

    private static final Map<String, AcceptGroupInvitationByTicketExceptionField> byName = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    static {
        // byName is filled once at class load from every constant, keyed by fieldName.
        for (AcceptGroupInvitationByTicketExceptionField field : EnumSet.allOf(AcceptGroupInvitationByTicketExceptionField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    AcceptGroupInvitationByTicketExceptionField(short fieldId, String fieldName) {
        thriftFieldId = fieldId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }
}
