/*
 * Names the three fields of VerifyIdentityCredentialArgs with their Thrift ids, and builds a
 * name-to-constant map once at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyIdentityCredentialArgsFields
    implements TFieldIdEnum
{

    /**
     * These ids must agree with the TField descriptors in VerifyIdentityCredentialArgs and with
     * the standard scheme's case labels. identityProvider has id 8 even though it is declared
     * first.
     */
    IDENTITY_PROVIDER((short)8, "identityProvider"),
    IDENTIFIER((short)3, "identifier"),
    PASSWORD((short)4, "password");

    private static final Map<String, VerifyIdentityCredentialArgsFields> byName = new HashMap<>();
    private final short thriftCode;
    private final String fieldName;

    VerifyIdentityCredentialArgsFields(short thriftCode, String fieldName)
    {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return thriftCode;
    }

    /**
     * The map is filled here rather than in the constructor because an enum constructor may not
     * refer to a non-constant static field.
     */
    static 
    {
        for (VerifyIdentityCredentialArgsFields field : EnumSet.allOf(VerifyIdentityCredentialArgsFields.class))
        {
            byName.put(field.fieldName, field);
        }
    }

}
