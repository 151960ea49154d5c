/*
 * Reads and writes an EmailConfirmation field by field: a send mode under id 1 and two texts, the
 * verifier and the target email, under ids 2 and 3. Reading keeps each field whose id and code
 * match, passes the rest to TProtocolUtil.a, then calls EmailConfirmation.validate; writing
 * validates first and emits each field only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ResponseStandardScheme extends StandardScheme
{
    private ResponseStandardScheme() { }

    // Lets the factory reach the private constructor.
    ResponseStandardScheme(byte marker)
    {
        this();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct)
    {
        EmailConfirmation emailConfirmation = (EmailConfirmation) struct;
        iprot.f();
        while (true)
        {
            TField field = iprot.h();
            // Loops until a field with code 0 appears; fields may come in any order.
            if (field.b == 0) break;
            switch (field.c) {
            case 1: // mode
                // The integer goes through EmailSendMode.fromValue, so an unknown code such as 7
                // leaves the mode null, and the next write then omits it.
                if (field.b == 8)
                    emailConfirmation.emailConfirmationType = EmailSendMode.fromValue(iprot.o());
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            case 2:
                if (field.b == 11)
                    emailConfirmation.verifier = iprot.r();
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            case 3:
                if (field.b == 11)
                    emailConfirmation.targetEmail = iprot.r();
                else
                    TProtocolUtil.a(iprot, field.b);
                break;
            // Unknown ids are handed to TProtocolUtil.a instead of failing the read.
            default:
                TProtocolUtil.a(iprot, field.b);
            }

        }
        iprot.g();
        EmailConfirmation.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct)
    {
        EmailConfirmation emailConfirmation = (EmailConfirmation) struct;
        EmailConfirmation.validate();
        TStruct structDesc = EmailConfirmation.STRUCT_DESC;
        oprot.a();
        if (emailConfirmation.emailConfirmationType != null)
        {
            oprot.a(EmailConfirmation.EMAIL_CONFIRMATION_TYPE_FIELD_DESC);
            // The mode is sent as its integer code, 0 or 1, not as its name.
            oprot.a(emailConfirmation.emailConfirmationType.getValue());
        }
        if (emailConfirmation.verifier != null)
        {
            oprot.a(EmailConfirmation.VERIFIER_FIELD_DESC);
            oprot.a(emailConfirmation.verifier);
        }
        if (emailConfirmation.targetEmail != null)
        {
            oprot.a(EmailConfirmation.TARGET_EMAIL_FIELD_DESC);
            oprot.a(emailConfirmation.targetEmail);
        }
        oprot.c();
        oprot.b();
    }
}
