/*
 * Lists the fields of the authenticateUsingBalanceEx arguments, each with its Thrift field id and
 * wire name. BALANCE_AMOUNT is id 1 and AUTH_TOKEN is id 2, matching the field descriptors and the
 * ids the standard scheme switches on. The static block indexes each constant by wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AuthenticateUsingBalanceExArgsField
        implements TFieldIdEnum
{

    BALANCE_AMOUNT((short) 1, "balanceAmount"),
    AUTH_TOKEN((short) 2, "authToken");

    /**
     * Filled by the static block with "balanceAmount" and "authToken". The block runs after this
     * initializer, so the map already exists.
     */
    private static final Map<String, AuthenticateUsingBalanceExArgsField> BY_NAME = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return thriftFieldId;
    }

    private AuthenticateUsingBalanceExArgsField(short fieldId, String fieldName)
    {
        thriftFieldId = fieldId;
        this.fieldName = fieldName;
    }

    static 
    {
        java.util.Iterator it = EnumSet.allOf(AuthenticateUsingBalanceExArgsField.class).iterator();
        do
        {
            if(!it.hasNext())
                break;
            AuthenticateUsingBalanceExArgsField field = (AuthenticateUsingBalanceExArgsField)it.next();
            BY_NAME.put(field.fieldName, field);
        } while(true);
    }
}
