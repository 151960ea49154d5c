/*
 * Encodes and decodes BuyMustbuyProductResult field by field through a TProtocol. write validates,
 * then emits e only when an exception is held. read consumes field headers until one carries 0,
 * keeps a matching exception and validates afterwards.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class BuyMustbuyProductResultStandardScheme extends StandardScheme
{
    public final void write(TProtocol oprot, TBase struct) {
        BuyMustbuyProductResult result = (BuyMustbuyProductResult)struct;
        result.validate();
        TStruct structDesc = BuyMustbuyProductResult.STRUCT_DESC;
        oprot.a();

        // No exception means no field header is written, so the decoded result has a null
        // exception.
        if (result.exception != null) {
            oprot.a(BuyMustbuyProductResult.EXCEPTION_FIELD_DESC);
            result.exception.write(oprot);
        }

        oprot.c();
        oprot.b();
    }

    public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
        BuyMustbuyProductResult result = (BuyMustbuyProductResult)struct;
        iprot.f();
        TField schemeField;
        do {
            schemeField = iprot.h();
            // A header byte of 0 stops the loop.
            if (schemeField.b == 0) {
                break;
            }

            switch (schemeField.c) {
                case 1:
                    // Id 1 with byte 12 matches EXCEPTION_FIELD_DESC and reads a fresh
                    // ShopApiException. A wrong byte for id 1 goes to TProtocolUtil.a instead.
                    if (schemeField.b == 12) {
                        result.exception = new ShopApiException();
                        result.exception.read(iprot);
                    } else {
                        TProtocolUtil.a(iprot, schemeField.b);
                    }

                    break;
                // Any unrecognised id is passed to TProtocolUtil.a and stored nowhere.
                default:
                    TProtocolUtil.a(iprot, schemeField.b);
            }
        }
        while (true);
        // validate is called after the loop and the protocol call that follows it, so it always
        // sees the fully read result.
        iprot.g();
        result.validate();
    }

    private BuyMustbuyProductResultStandardScheme(){}

    BuyMustbuyProductResultStandardScheme(byte marker) {
        this();
    }
}
