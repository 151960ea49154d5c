/*
 * Lists the three fields of a confirmation record, each with a short id and a name, and indexes
 * them by name in a static map that is filled once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum ConfirmationField implements TFieldIdEnum
{
    EMAIL_CONFIRMATION_TYPE((short) 1, "emailConfirmationType"),
    VERIFIER((short) 2, "verifier"),
    TARGET_EMAIL((short) 3, "targetEmail");

    /**
     * Static fields initialize in textual order after the constants, so this map exists before the
     * static block fills it.
     */
    private static final Map<String, ConfirmationField> BY_NAME = new HashMap<>();

    static
    {
        for (ConfirmationField field : EnumSet.allOf(ConfirmationField.class))
        {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ConfirmationField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    private final short thriftId;
    private final String fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return this.thriftId;
    }
}
