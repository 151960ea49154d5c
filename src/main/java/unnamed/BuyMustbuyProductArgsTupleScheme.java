package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.g;
import org.apache.thrift.protocol.k;

final class BuyMustbuyProductArgsTupleScheme extends TupleScheme
{
    public final void write(f prot, TBase struct)
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        k oprot = (k) prot;
        // A single bit at index 0 marks request as present. The reader takes exactly one bit, so
        // writer and reader must agree on the bit count and its order.
        BitSet optionals = new BitSet();
        if(args.isSetRequest())
            optionals.set(0);
        oprot.a(optionals, 1);
        if(args.isSetRequest())
        {
            args.request.write(oprot);
        }
    }

    public final void read(f prot, TBase struct)
            throws g
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        k iprot = (k) prot;
        BitSet incoming = iprot.b(1);
        // request is decoded only when the bit is set; otherwise it stays as it was.
        if(incoming.get(0))
        {
            args.request = new BuyMustbuyProductRequest();
            args.request.read(iprot);
        }
    }

    private BuyMustbuyProductArgsTupleScheme() {}

    BuyMustbuyProductArgsTupleScheme(byte marker) {
        this();
    }

}
