/*
 * Lists the three fields of AcceptGroupInvitationByTicketArgs with the Thrift ids 1 to 3 used by
 * its descriptors and schemes, and the name each field is written under.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AcceptGroupInvitationByTicketArgsField implements TFieldIdEnum {
    REQ_SEQ((short) 1, "reqSeq"),
    GROUP_MID((short) 2, "groupMid"),
    TICKET_ID((short) 3, "ticketId");

    private static final Map<String, AcceptGroupInvitationByTicketArgsField> byName = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    static {
        // byName is filled once at class load from every constant, keyed by fieldName; the names
        // are distinct, so no entry is overwritten.
        for (AcceptGroupInvitationByTicketArgsField field : EnumSet.allOf(AcceptGroupInvitationByTicketArgsField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    AcceptGroupInvitationByTicketArgsField(short fieldId, String fieldName) {
        thriftFieldId = fieldId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }
}
