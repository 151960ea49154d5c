/*
 * Lists the one Thrift field of the resendEmailConfirmation args, VERIFIER with id 2, and indexes
 * every constant by its field name in BY_NAME when the enum class initializes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum ResendEmailConfirmationArgsField implements TFieldIdEnum {
    VERIFIER((short)2, "verifier");

    private static final Map<String, ResendEmailConfirmationArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<String, ResendEmailConfirmationArgsField>();
        final ResendEmailConfirmationArgsField[] values;
        final int length = (values = values()).length;
        int i = 0;
        while (i < length) {
            final ResendEmailConfirmationArgsField f = values[i];
            // Keyed by fieldName; if two constants shared a name, only the last would stay.
            ResendEmailConfirmationArgsField.BY_NAME.put(f.fieldName, f);
            ++i;
        }
    }

    private ResendEmailConfirmationArgsField(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        // Returns the id given to the constant, 2 for VERIFIER.
        return this.thriftId;
    }
}
