/*
 * Names the single argument field and indexes the constants by wire name. Its Thrift id is fixed
 * at 2 by the constructor rather than passed per constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FindContactByUserTicketArgsField implements TFieldIdEnum {
    TICKET_ID_WITH_TAG("ticketIdWithTag");
    private static final Map<String, FindContactByUserTicketArgsField> byName = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    FindContactByUserTicketArgsField(String fieldName) {
        // The constant gets id 2, matching the field descriptor in the args class.
        this.thriftFieldId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }

    static {
        // This runs after byName is initialized, because that declaration comes first.
        for (FindContactByUserTicketArgsField field : EnumSet.allOf(FindContactByUserTicketArgsField.class)) {
            byName.put(field.fieldName, field);
        }
    }
}
