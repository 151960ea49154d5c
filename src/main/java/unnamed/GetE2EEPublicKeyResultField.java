/*
 * Names the two reply fields, success with Thrift id 0 and e with id 1, matching the ids the
 * standard scheme switches on. BY_NAME maps each field name to its constant once the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetE2EEPublicKeyResultField
    implements TFieldIdEnum
{
    SUCCESS((short)0, "success"),
    E((short)1, "e");

    private static final Map<String, GetE2EEPublicKeyResultField> BY_NAME = new HashMap<>();
    private final short _fieldId;
    private final String _fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return _fieldId;
    }

    private GetE2EEPublicKeyResultField(short fieldId, String fieldName)
    {
        _fieldId = fieldId;
        _fieldName = fieldName;
    }

    static 
    {
        for (GetE2EEPublicKeyResultField field : EnumSet.allOf(GetE2EEPublicKeyResultField.class))
        {
            BY_NAME.put(field._fieldName, field);
        }
    }
}
