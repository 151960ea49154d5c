/*
 * Names the three argument fields with the Thrift ids 2, 3 and 4 that the standard scheme switches
 * on. BY_NAME maps each field name to its constant and is filled once, when the enum class
 * initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetE2EEPublicKeyArgsField
    implements TFieldIdEnum
{
    MID((short)2, "mid"),
    VERSION((short)3, "version"),
    KEY_ID((short)4, "keyId");

    private static final Map<String, GetE2EEPublicKeyArgsField> BY_NAME = new HashMap<>();
    private final short _fieldId;
    private final String _fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return _fieldId;
    }

    private GetE2EEPublicKeyArgsField(short fieldId, String fieldName)
    {
        _fieldId = fieldId;
        _fieldName = fieldName;
    }

    static 
    {
        for (GetE2EEPublicKeyArgsField field : EnumSet.allOf(GetE2EEPublicKeyArgsField.class))
        {
            BY_NAME.put(field._fieldName, field);
        }
    }
}
