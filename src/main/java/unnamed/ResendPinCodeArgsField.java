/*
 * Lists the one Thrift field of the resendPinCode args, SESSION_ID with id 2, and indexes every
 * constant by its field name in BY_NAME when the enum initializes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum ResendPinCodeArgsField implements TFieldIdEnum
{
    SESSION_ID((short)2, "sessionId");

    private static final Map<String, ResendPinCodeArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<String, ResendPinCodeArgsField>();
        final ResendPinCodeArgsField[] values;
        final int length = (values = values()).length;
        int i = 0;
        while (i < length) {
            final ResendPinCodeArgsField f = values[i];
            // Keyed by fieldName; if two constants shared a name, only the last would stay.
            ResendPinCodeArgsField.BY_NAME.put(f.fieldName, f);
            ++i;
        }
    }

    private ResendPinCodeArgsField(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        // Returns the id given to the constant, 2 for SESSION_ID.
        return this.thriftId;
    }
}
