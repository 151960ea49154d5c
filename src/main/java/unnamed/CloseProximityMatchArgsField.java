/*
 * Names the one field of closeProximityMatch_args, pairing Thrift id 2 with wire name "sessionId";
 * CloseProximityMatchArgs keys its metaDataMap by this constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CloseProximityMatchArgsField implements TFieldIdEnum {
    SESSION_ID((short) 2, "sessionId");

    private static final Map<String, CloseProximityMatchArgsField> BY_NAME = new HashMap();

    private final short thriftId;
    private final String fieldName;

    static {
        // Static initializers run in textual order, so the constants and the empty BY_NAME exist
        // before this loop fills it.
        Iterator it = EnumSet.allOf(CloseProximityMatchArgsField.class).iterator();
        while (it.hasNext()) {
            CloseProximityMatchArgsField fieldValue = (CloseProximityMatchArgsField) it.next();
            BY_NAME.put(fieldValue.fieldName, fieldValue);
        }
    }

    CloseProximityMatchArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
