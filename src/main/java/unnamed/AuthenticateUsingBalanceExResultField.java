/*
 * Lists the fields of the authenticateUsingBalanceEx result, each with its Thrift field id and
 * wire name. SUCCESS is id 0, matching SUCCESS_FIELD_DESC and case 0 of the standard reader. E is
 * id 1. The static block indexes each constant by wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AuthenticateUsingBalanceExResultField
        implements TFieldIdEnum
{

    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    /**
     * Filled by the static block with "success" and "e". That block runs after this initializer,
     * so the map exists by then.
     */
    private static final Map<String, AuthenticateUsingBalanceExResultField> BY_NAME = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return thriftFieldId;
    }

    private AuthenticateUsingBalanceExResultField(short fieldId, String fieldName)
    {
        thriftFieldId = fieldId;
        this.fieldName = fieldName;
    }

    static 
    {
        java.util.Iterator it = EnumSet.allOf(AuthenticateUsingBalanceExResultField.class).iterator();
        do
        {
            if(!it.hasNext())
                break;
            AuthenticateUsingBalanceExResultField field = (AuthenticateUsingBalanceExResultField)it.next();
            BY_NAME.put(field.fieldName, field);
        } while(true);
    }
}
