package unnamed;

import org.apache.thrift.protocol.b;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.g;
import org.apache.thrift.protocol.h;
import org.apache.thrift.protocol.j;

/**
 * Field-by-field encoding. A null request is left out entirely rather than written as an empty
 * field.
 */
final class BuyMustbuyProductArgsStandardScheme extends StandardScheme
{
    public final void write(f oprot, TBase struct)
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        // validate runs before anything is written, so a failure leaves the output untouched.
        args.validate();
        j structDesc = BuyMustbuyProductArgs.STRUCT_DESC;
        oprot.a();

        if (args.request != null)
        {
            oprot.a(BuyMustbuyProductArgs.REQUEST_FIELD_DESC);
            args.request.write(oprot);
        }

        oprot.c();
        oprot.b();
    }

    public final void read(f iprot, TBase struct)
            throws g
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        iprot.f();
        do
        {
            b schemeField = iprot.h();
            if(schemeField.b == 0)
                break;
            // Only id 2 with b equal to 12 builds a request. Any other header goes to h.a and is
            // not stored.
            switch(schemeField.c)
            {
                case 2: // '\002'
                    if(schemeField.b == 12)
                    {
                        args.request = new BuyMustbuyProductRequest();
                        args.request.read(iprot);
                    } else
                    {
                        h.a(iprot, schemeField.b);
                    }
                    break;

                default:
                    h.a(iprot, schemeField.b);
                    break;
            }
        } while(true);
        iprot.g();
        // validate runs again on the decoded struct after the loop ends.
        args.validate();
    }

    private BuyMustbuyProductArgsStandardScheme() {}

    BuyMustbuyProductArgsStandardScheme(byte marker) {
        this();
    }

}
