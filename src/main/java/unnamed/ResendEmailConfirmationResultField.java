/*
 * Lists the two Thrift fields of the resendEmailConfirmation result, SUCCESS with id 0 and E with
 * id 1, and maps each constant by its field name in BY_NAME when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResendEmailConfirmationResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    E((short)1, "e");

    private static final Map<String, ResendEmailConfirmationResultField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<String, ResendEmailConfirmationResultField>();
        // EnumSet.allOf visits the constants in declaration order, so if two shared a name, the
        // last one would stay.
        for (final ResendEmailConfirmationResultField f : EnumSet.allOf(ResendEmailConfirmationResultField.class)) {
            ResendEmailConfirmationResultField.BY_NAME.put(f.fieldName, f);
        }
    }

    private ResendEmailConfirmationResultField(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
