/*
 * Names the two fields of confirmEmail_args, VERIFIER with id 2 and PIN_CODE with id 3, each keyed
 * to its wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ConfirmEmailArgsField implements TFieldIdEnum {
    VERIFIER((short) 2, "verifier"),
    PIN_CODE((short) 3, "pinCode");

    private static final Map<String, ConfirmEmailArgsField> BY_NAME = new HashMap();

    private final short thriftId;
    private final String fieldName;

    static {
        // Static initializers run in source order, so both constants and BY_NAME exist before the
        // loop maps each name. A duplicate name would keep the later constant.
        Iterator it = EnumSet.allOf(ConfirmEmailArgsField.class).iterator();
        while (it.hasNext()) {
            ConfirmEmailArgsField fieldValue = (ConfirmEmailArgsField) it.next();
            BY_NAME.put(fieldValue.fieldName, fieldValue);
        }
    }

    ConfirmEmailArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
