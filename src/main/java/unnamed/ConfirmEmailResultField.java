/*
 * Names the single field of confirmEmail_result, pairing id 1 with wire name "e";
 * ConfirmEmailResult keys its metaDataMap by this constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ConfirmEmailResultField implements TFieldIdEnum {

    E((short) 1, "e");

    private static final Map<String, ConfirmEmailResultField> BY_NAME = new HashMap();

    private final short thriftId;
    private final String fieldName;

    static {
        // Runs after the constant and BY_NAME exist, since static initializers run in source
        // order, and maps the wire name "e" to E.
        Iterator it = EnumSet.allOf(ConfirmEmailResultField.class).iterator();
        while (it.hasNext()) {
            ConfirmEmailResultField fieldValue = (ConfirmEmailResultField) it.next();
            BY_NAME.put(fieldValue.fieldName, fieldValue);
        }
    }

    ConfirmEmailResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
