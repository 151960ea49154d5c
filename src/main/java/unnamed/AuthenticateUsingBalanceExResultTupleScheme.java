/*
 * Encodes AuthenticateUsingBalanceExResult for tuple protocols as a two-bit presence set. Bit 0
 * flags success and bit 1 flags the exception, and the set structs follow in that order. Neither
 * side calls validate, and no field ids are written, so writer and reader must agree on bit order
 * and width.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class AuthenticateUsingBalanceExResultTupleScheme extends TupleScheme
{

    private AuthenticateUsingBalanceExResultTupleScheme()
    {
    }

    AuthenticateUsingBalanceExResultTupleScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct)
    {
        AuthenticateUsingBalanceExResult struct1 = (AuthenticateUsingBalanceExResult)struct;
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if(struct1.isSetSuccess())
            optionals.set(0);
        if(struct1.isSetException())
            optionals.set(1);
        // For example, with only the exception set, the bits are {1} and only the PayException
        // follows. The reader skips success and decodes that struct as the exception.
        oprot.writeBitSet(optionals, 2);
        if(struct1.isSetSuccess())
            struct1.success.write(oprot);
        if(struct1.isSetException())
            struct1.exception.write(oprot);
    }

    @Override
    public final void read(TProtocol prot, TBase struct)
            throws TProtocolException
    {
        AuthenticateUsingBalanceExResult struct1 = (AuthenticateUsingBalanceExResult)struct;
        TTupleProtocol iprot = (TTupleProtocol)prot;
        BitSet incoming = iprot.readBitSet(2);
        // A clear bit leaves the matching field untouched. Set bits create fresh structs before
        // decoding into them.
        if(incoming.get(0))
        {
            struct1.success = new PaymentAuthenticationInfo();
            struct1.success.read(iprot);
        }
        if(incoming.get(1))
        {
            struct1.exception = new PayException();
            struct1.exception.read(iprot);
        }
    }

}
