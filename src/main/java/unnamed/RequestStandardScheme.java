/*
 * Reads and writes an EmailInfo record field by field: two flags and two texts under ids 1 to 4.
 * Reading keeps each incoming field whose id and code match and passes all others to
 * TProtocolUtil.a, then calls EmailInfo.validate. Writing calls validate first, always emits both
 * flags, and emits each text only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestStandardScheme extends StandardScheme
{
    private RequestStandardScheme() { }

    // Lets the factory reach the private constructor.
    RequestStandardScheme(byte marker)
    {
        this();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct)
    {
        EmailInfo emailInfo = (EmailInfo) struct;
        iprot.f();
        // Fields may arrive in any order; the loop runs until a field with code 0 appears.
        while (true)
        {
            TField field = iprot.h();
            if (field.b == 0) break;
            switch (field.c) {
            case 1:
                if (field.b == 2)
                {
                    emailInfo.firstFlag = iprot.l();
                    // The flags get an explicit set mark here; the text fields below are assigned
                    // without one.
                    emailInfo.setFirstFlagIsSet();
                }
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            case 2:
                if (field.b == 11)
                    emailInfo.firstText = iprot.r();
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            case 3:
                if (field.b == 11)
                    emailInfo.secondText = iprot.r();
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            case 4:
                if (field.b == 2)
                {
                    emailInfo.secondFlag = iprot.l();
                    emailInfo.setSecondFlagIsSet();
                }
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            // Unknown ids, for example 5, are handed to TProtocolUtil.a with their code rather
            // than failing the read.
            default:
                TProtocolUtil.a(iprot, field.b);
            }

        }
        iprot.g();
        EmailInfo.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct)
    {
        EmailInfo emailInfo = (EmailInfo) struct;
        EmailInfo.validate();
        TStruct structDesc = EmailInfo.STRUCT_DESC;
        oprot.a();
        oprot.a(EmailInfo.FIRST_FLAG_FIELD_DESC);
        // Both flags are written whatever their set marks say, unlike the two texts.
        oprot.a(emailInfo.firstFlag);
        // A null text is left out entirely rather than written empty.
        if (emailInfo.firstText != null)
        {
            oprot.a(EmailInfo.FIRST_TEXT_FIELD_DESC);
            oprot.a(emailInfo.firstText);
        }
        if (emailInfo.secondText != null)
        {
            oprot.a(EmailInfo.SECOND_TEXT_FIELD_DESC);
            oprot.a(emailInfo.secondText);
        }
        oprot.a(EmailInfo.SECOND_FLAG_FIELD_DESC);
        oprot.a(emailInfo.secondFlag);
        oprot.c();
        oprot.b();
    }
}
