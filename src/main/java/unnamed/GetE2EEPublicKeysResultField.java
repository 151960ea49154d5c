/*
 * Names the two fields of the key-list result, success with Thrift id 0 and e with id 1. BY_NAME
 * maps each field name to its constant and is filled once, when the enum class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetE2EEPublicKeysResultField
    implements TFieldIdEnum
{
    SUCCESS((short)0, "success"),
    E((short)1, "e");

    private static final Map<String, GetE2EEPublicKeysResultField> BY_NAME = new HashMap<>();
    private final short _fieldId;
    private final String _fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return _fieldId;
    }

    private GetE2EEPublicKeysResultField(short fieldId, String fieldName)
    {
        _fieldId = fieldId;
        _fieldName = fieldName;
    }

    static 
    {
        for (GetE2EEPublicKeysResultField field : EnumSet.allOf(GetE2EEPublicKeysResultField.class))
        {
            BY_NAME.put(field._fieldName, field);
        }
    }
}
