/*
 * Encodes BuyMustbuyProductResult for a TTupleProtocol as a one-bit BitSet telling whether an
 * exception follows, then the exception itself. read consumes exactly one bit and reads the
 * exception only when that bit is set; no validate call happens on either side.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class BuyMustbuyProductResultTupleScheme extends TupleScheme
{
    public final void write(TProtocol prot, TBase struct)
    {
        BuyMustbuyProductResult result = (BuyMustbuyProductResult)struct;
        // This cast fails with ClassCastException unless the protocol is a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if(result.isSetException())
            optionals.set(0);
        // Example: with an exception present the BitSet is {0} and the exception follows; without
        // one the set is empty and the write ends here.
        oprot.a(optionals, 1);

        if (result.isSetException()) {
            result.exception.write(oprot);
        }

    }

    public final void read(TProtocol prot, TBase struct) throws TProtocolException {
        BuyMustbuyProductResult result = (BuyMustbuyProductResult)struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // The width 1 must equal the width written, or the presence bit is misread.
        BitSet incoming = iprot.b(1);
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
