/*
 * Names four request fields (host, dialing, token, spotItems) with Thrift ids 1–4, and builds a
 * name-to-constant map once when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestField implements TFieldIdEnum {
    HOST((short) 1, "host"),
    DIALING((short) 2, "dialing"),
    TOKEN((short) 3, "token"),
    SPOT_ITEMS((short) 4, "spotItems");
    
    private static final Map<String, RequestField> byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Runs after every constant is constructed, so each fieldName is already set. The four
        // names differ, so each one maps to its own constant.
        for (RequestField requestField : EnumSet.allOf(RequestField.class)) {
            byName.put(requestField.fieldName, requestField);
        }
    }

    RequestField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
