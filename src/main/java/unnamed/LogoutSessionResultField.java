/*
 * Names the one field e and gives it thrift id 1.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum LogoutSessionResultField implements TFieldIdEnum {
    E("e");

    /**
     * The static block fills this with each constant keyed by its fieldName, which here is only e.
     */
    private static final Map<String, LogoutSessionResultField> byName = new HashMap<String, LogoutSessionResultField>();
    private final short thriftId;
    private final String fieldName;

    static {
        LogoutSessionResultField[] fields;
        int count = (fields = values()).length;

        for(int i = 0; i < count; ++i) {
            LogoutSessionResultField field;
            byName.put((field = fields[i]).fieldName, field);
        }

    }

    private LogoutSessionResultField(String fieldName) {
        // Fixed at 1, matching LogoutSessionResult.fieldDesc and case 1 of the standard scheme
        // read.
        this.thriftId = 1;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
