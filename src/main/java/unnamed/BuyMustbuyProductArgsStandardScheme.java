/*
 * Encodes and decodes BuyMustbuyProductArgs one field at a time through a TProtocol. write
 * validates first, then emits the request field between fixed protocol calls. read loops over
 * incoming field headers until one carries 0, stores only a matching request and validates at the
 * end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class BuyMustbuyProductArgsStandardScheme extends StandardScheme
{
    public final void write(TProtocol oprot, TBase struct)
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        args.validate();
        TStruct structDesc = BuyMustbuyProductArgs.STRUCT_DESC;
        oprot.a();

        // A null request writes no field header at all, so a reader of these bytes leaves request
        // null.
        if (args.request != null)
        {
            oprot.a(BuyMustbuyProductArgs.REQUEST_FIELD_DESC);
            args.request.write(oprot);
        }

        oprot.c();
        oprot.b();
    }

    public final void read(TProtocol iprot, TBase struct)
            throws TProtocolException
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        iprot.f();
        do
        {
            TField schemeField = iprot.h();
            // A header byte of 0 ends the loop; every other header is dispatched below.
            if(schemeField.b == 0)
                break;
            switch(schemeField.c)
            {
                // Id 2 with byte 12 matches REQUEST_FIELD_DESC and fills a fresh request. A
                // different byte for id 2, or any other id, is passed to TProtocolUtil.a and
                // request stays untouched.
                case 2: // '\002'
                    if(schemeField.b == 12)
                    {
                        args.request = new BuyMustbuyProductRequest();
                        args.request.read(iprot);
                    } else
                    {
                        TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;

                default:
                    TProtocolUtil.a(iprot, schemeField.b);
                    break;
            }
        } while(true);
        iprot.g();
        // Validation runs only after the whole struct has been consumed, so it checks the final
        // request.
        args.validate();
    }

    private BuyMustbuyProductArgsStandardScheme() {}

    BuyMustbuyProductArgsStandardScheme(byte marker) {
        this();
    }

}
