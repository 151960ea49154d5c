/*
 * Lists the fields of the authPassword result and gives each its Thrift field id and wire name.
 * The single constant, E, has id 1 and name "e", which match E_FIELD_DESC and the metaDataMap key.
 * The static block indexes every constant by wire name once the constants exist.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AuthPasswordResultField
        implements TFieldIdEnum
{

    E((short) 1, "e");

    /**
     * Keyed by the wire name, such as "e", not the constant name.
     */
    private static final Map<String, AuthPasswordResultField> BY_NAME = new HashMap<>();
    private final short thriftFieldId;
    private final String fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return thriftFieldId;
    }

    private AuthPasswordResultField(short fieldId, String fieldName)
    {
        thriftFieldId = fieldId;
        this.fieldName = fieldName;
    }

    static 
    {
        java.util.Iterator it = EnumSet.allOf(AuthPasswordResultField.class).iterator();
        do
        {
            if(!it.hasNext())
                break;
            AuthPasswordResultField field = (AuthPasswordResultField)it.next();
            BY_NAME.put(field.fieldName, field);
        } while(true);
    }
}
