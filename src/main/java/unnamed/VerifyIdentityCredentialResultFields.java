/*
 * Enumerates the one field of VerifyIdentityCredentialResult, E, and indexes it by name at class
 * load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyIdentityCredentialResultFields
    implements TFieldIdEnum
{

    E("e");

    private static final Map<String, VerifyIdentityCredentialResultFields> byName = new HashMap<>();
    private final short thriftCode;
    private final String fieldName;

    /**
     * The id is fixed at 1 for every constant, which matches ERROR_FIELD_DESC.
     */
    VerifyIdentityCredentialResultFields(String fieldName)
    {
        thriftCode = 1;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return thriftCode;
    }

    /**
     * Built in a static block because enum constructors cannot reach non-constant static fields.
     */
    static 
    {
        for (VerifyIdentityCredentialResultFields field : EnumSet.allOf(VerifyIdentityCredentialResultFields.class))
        {
            byName.put(field.fieldName, field);
        }
    }

}
