/*
 * Writes and reads OtpInfo2 field by field, with ids. write emits otpId and then otp, skipping
 * whichever is null. read loops over field headers until field.b is 0 and fills the given object
 * in place, so fields absent from the input keep their values.
 */
package unnamed;

final class OtpInfoStandardScheme extends StandardScheme
{

    private OtpInfoStandardScheme()
    {
    }

    OtpInfoStandardScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        OtpInfo2 otpinfo2 = (OtpInfo2)tbase;
        OtpInfo2.validate();
        org.apache.thrift.protocol.TStruct structDesc = OtpInfo2.STRUCT_DESC;
        protocol.a();
        // A null field writes neither descriptor nor value.
        if(otpinfo2.otpId != null)
        {
            protocol.a(OtpInfo2.OTP_ID_FIELD_DESC);
            protocol.a(otpinfo2.otpId);
        }
        if(otpinfo2.otp != null)
        {
            protocol.a(OtpInfo2.OTP_FIELD_DESC);
            protocol.a(otpinfo2.otp);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        OtpInfo2 otpinfo2 = (OtpInfo2)tbase;
        protocol.f();
        do
        {
            org.apache.thrift.protocol.TField field = protocol.h();
            if(field.b == 0)
                break;
            switch(field.c)
            {
            default:
                // Ids other than 1 and 2 go to TProtocolUtil.a with field.b, and the loop
                // continues.
                org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                break;

            case 1: // '\001'
                // An id 1 header whose field.b is not 11 takes the same path and leaves otpId
                // unchanged.
                if(field.b == 11)
                {
                    // If an id appears twice, the later value overwrites the earlier one.
                    otpinfo2.otpId = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;

            case 2: // '\002'
                if(field.b == 11)
                {
                    otpinfo2.otp = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;
            }
        } while(true);
        protocol.g();
        OtpInfo2.validate();
    }
}
