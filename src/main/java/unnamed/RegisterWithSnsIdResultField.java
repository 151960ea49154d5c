/*
 * Enumerates the three fields of RegisterWithSnsIdResult, each with its Thrift field id and wire
 * name. A static map, built once at class load, indexes the constants by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RegisterWithSnsIdResultField implements TFieldIdEnum {
    AUTH_TOKEN((short) 1, "authToken"),
    USER_CREATED((short) 2, "userCreated"),
    RECOMMEND_EMAIL_REGISTRATION((short) 3, "recommendEmailRegistration");

    /**
     * Filled from every constant in declaration order, e.g. "userCreated" maps to USER_CREATED.
     * The names are distinct, so no entry replaces another.
     */
    private static final Map<String, RegisterWithSnsIdResultField> BY_NAME = new HashMap<String, RegisterWithSnsIdResultField>();

    static {
        Iterator it = EnumSet.allOf(RegisterWithSnsIdResultField.class).iterator();
        while (it.hasNext()) {
            RegisterWithSnsIdResultField field = (RegisterWithSnsIdResultField) it.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftCode;
    private final String fieldName;

    private RegisterWithSnsIdResultField(short thriftCode, String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    /**
     * Returns 1, 2 or 3, which must equal the ids in the struct's TField descriptors.
     */
    @Override
    public final short getThriftFieldId() {
        return thriftCode;
    }
}
