/*
 * Names the two fields of the request-token result, auth URL (id 1) and session id (id 2), and
 * exposes each id through TFieldIdEnum. These ids must match the case labels in the result's
 * standard scheme.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RequestTokenResultField implements TFieldIdEnum {
    AUTH_URL((short) 1, "authUrl"),
    SESSION_ID((short) 2, "sessionId");
    
    /**
     * Filled from every constant in the static block, so a field can be looked up by its wire
     * name.
     */
    private static final Map<String, RequestTokenResultField> BY_NAME = new HashMap<>();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator it = EnumSet.allOf(RequestTokenResultField.class).iterator();
        while (it.hasNext()) {
            RequestTokenResultField requestTokenResultField = (RequestTokenResultField) it.next();
            BY_NAME.put(requestTokenResultField.fieldName, requestTokenResultField);
        }
    }

    RequestTokenResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
