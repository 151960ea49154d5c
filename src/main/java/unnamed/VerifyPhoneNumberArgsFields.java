/*
 * Names the five fields of VerifyPhoneNumberArgs with their Thrift ids, and builds a name lookup
 * once at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyPhoneNumberArgsFields
    implements TFieldIdEnum
{

    /**
     * Ids 2 to 6 must stay in step with the TField descriptors in VerifyPhoneNumberArgs;
     * getThriftFieldId returns them unchanged.
     */
    SESSION_ID((short)2, "sessionId"),
    PIN_CODE((short)3, "pinCode"),
    UDID_HASH((short)4, "udidHash"),
    MIGRATION_PINCODE_SESSION_ID((short)5, "migrationPincodeSessionId"),
    OLD_UDID_HASH((short)6, "oldUdidHash");

    private static final Map<String, VerifyPhoneNumberArgsFields> byName = new HashMap<>();
    private final short thriftCode;
    private final String fieldName;

    VerifyPhoneNumberArgsFields(short thriftCode, String fieldName)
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
     * Filled in a static block because the enum constructor cannot reach the static map.
     */
    static 
    {
        for (VerifyPhoneNumberArgsFields field : EnumSet.allOf(VerifyPhoneNumberArgsFields.class))
        {
            byName.put(field.fieldName, field);
        }
    }

}
