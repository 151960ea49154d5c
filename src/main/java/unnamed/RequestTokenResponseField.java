/*
 * Enumerates the two fields of RequestTokenResponse with their Thrift ids and wire names. A static
 * map, filled once at class load, indexes them by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RequestTokenResponseField implements TFieldIdEnum {
    REQUEST_TOKEN((short) 1, "requestToken"),
    RETURN_URL((short) 2, "returnUrl");

    /**
     * For example, "returnUrl" maps to RETURN_URL. Each name is distinct, so no entry is replaced.
     */
    private static final Map<String, RequestTokenResponseField> BY_NAME = new HashMap<String, RequestTokenResponseField>();

    static {
        Iterator it = EnumSet.allOf(RequestTokenResponseField.class).iterator();
        while (it.hasNext()) {
            RequestTokenResponseField field = (RequestTokenResponseField) it.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftCode;
    private final String fieldName;

    private RequestTokenResponseField(short thriftCode, String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    /**
     * Returns 1 or 2, which must equal the ids in the struct's TField descriptors.
     */
    @Override
    public final short getThriftFieldId() {
        return thriftCode;
    }
}
