/*
 * Names the single field of NotifyBeaconDetectedResult, id 1 with wire name e, and maps wire names
 * to constants when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyBeaconDetectedResultField
        implements TFieldIdEnum
{
    E((short)1, "e");

    /**
     * Keyed by wire name, so the key is e and not the Java field name response.
     */
    private static final Map<String, NotifyBeaconDetectedResultField> BY_NAME =
            new HashMap<>();

    static
    {
        for (NotifyBeaconDetectedResultField field : EnumSet.allOf(NotifyBeaconDetectedResultField.class))
            BY_NAME.put(field.fieldName, field);
    }

    private final short thriftId;
    private final String fieldName;

    NotifyBeaconDetectedResultField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return this.thriftId;
    }
}
