/*
 * Lists the one field of the sendContentReceipt result, with its Thrift id fixed at 1 by the
 * constructor, and builds a name-to-constant lookup when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SendContentReceiptResultField implements TFieldIdEnum {
    E("e");

    private static final Map<String, SendContentReceiptResultField> byName = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (SendContentReceiptResultField field : EnumSet.allOf(SendContentReceiptResultField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    SendContentReceiptResultField(String fieldName) {
        this.thriftId = (short) 1;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
