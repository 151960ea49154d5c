/*
 * Lists the fields of NotifyBeaconDetectedArgs with their Thrift field ids and wire names, and
 * builds a map from name to constant once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyBeaconDetectedArgsField
        implements TFieldIdEnum
{
    HWID((short)1, "hwid"), 
    SECURE_MESSAGE((short)2, "secureMessage");

    /**
     * Filled from every constant in the static block; the names are distinct, so no entry
     * overwrites another.
     */
    private static final Map<String, NotifyBeaconDetectedArgsField> BY_NAME =
            new HashMap<>();

    static
    {
        for (NotifyBeaconDetectedArgsField field : EnumSet.allOf(NotifyBeaconDetectedArgsField.class))
            BY_NAME.put(field.fieldName, field);
    }

    private final short thriftId;
    private final String fieldName;

    NotifyBeaconDetectedArgsField(short thriftId, String fieldName)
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
