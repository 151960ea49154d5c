/*
 * Encodes BuyMustbuyProductArgs for a TTupleProtocol as a one-bit presence BitSet, followed by
 * request when that bit is set. read mirrors write bit for bit and, unlike the standard scheme,
 * calls no validate.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class BuyMustbuyProductArgsTupleScheme extends TupleScheme
{
    public final void write(TProtocol prot, TBase struct)
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        // This cast throws ClassCastException for any protocol that is not a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if(args.isSetRequest())
            optionals.set(0);
        // Example: with request set the BitSet is {0} and the request follows; with it unset the
        // set is empty and nothing else is written. The width 1 must equal the one passed to b on
        // read.
        oprot.a(optionals, 1);
        if(args.isSetRequest())
        {
            args.request.write(oprot);
        }
    }

    public final void read(TProtocol prot, TBase struct)
            throws TProtocolException
    {
        BuyMustbuyProductArgs args = (BuyMustbuyProductArgs)struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.b(1);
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
