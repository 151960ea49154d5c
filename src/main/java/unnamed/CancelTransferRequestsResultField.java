/*
 * Lists the result's one Thrift field, E, with its wire name "e" and field id. A static block
 * indexes the constants by name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CancelTransferRequestsResultField implements TFieldIdEnum {
    E("e");

    private static final Map<String, CancelTransferRequestsResultField> BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (CancelTransferRequestsResultField cancelTransferRequestsResultField : EnumSet.allOf(CancelTransferRequestsResultField.class)) {
            BY_NAME.put(cancelTransferRequestsResultField.fieldName, cancelTransferRequestsResultField);
        }
    }

    private CancelTransferRequestsResultField(String str) {
        // The id is fixed at 1 whatever name is passed, which matches id 1 in the struct's field
        // descriptor.
        this.thriftId = (short) 1;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
