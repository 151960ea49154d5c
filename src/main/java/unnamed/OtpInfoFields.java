/*
 * Lists the two fields otpId and otp with Thrift ids 1 and 2 and their wire names.
 * getThriftFieldId returns the id, and the static block fills BY_NAME from each name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OtpInfoFields
    implements TFieldIdEnum
{
    OTP_ID((short)1, "otpId"),
    OTP((short)2, "otp");

    private static final Map<String, OtpInfoFields> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static 
    {
        for(OtpInfoFields field : EnumSet.allOf(OtpInfoFields.class))
            BY_NAME.put(field.fieldName, field);
    }

    OtpInfoFields(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return thriftId;
    }
}
