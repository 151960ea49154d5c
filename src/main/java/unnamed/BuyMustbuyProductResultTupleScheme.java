package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.g;
import org.apache.thrift.protocol.k;

final class BuyMustbuyProductResultTupleScheme extends TupleScheme
{
    public final void write(f prot, TBase struct)
    {
        BuyMustbuyProductResult result = (BuyMustbuyProductResult)struct;
        k oprot = (k) prot;
        // One bit at index 0 marks exception as present. The reader expects exactly one bit.
        BitSet optionals = new BitSet();
        if(result.isSetException())
            optionals.set(0);
        oprot.a(optionals, 1);

        if (result.isSetException()) {
            result.exception.write(oprot);
        }

    }

    public final void read(f prot, TBase struct) throws g {
        BuyMustbuyProductResult result = (BuyMustbuyProductResult)struct;
        k iprot = (k) prot;
        BitSet incoming = iprot.b(1);
        // exception is decoded only when the bit is set; otherwise it stays null.
        if(incoming.get(0))
        {
            result.exception = new ShopApiException();
            result.exception.read(iprot);
        }
    }

    private BuyMustbuyProductResultTupleScheme()
    {
    }

    BuyMustbuyProductResultTupleScheme(byte marker)
    {
        this();
    }

}
