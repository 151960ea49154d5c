/*
 * Encodes AuthPasswordResult for tuple protocols as a one-bit presence set, followed by the
 * exception's encoding only when it is set. No field ids or types go on the wire, so writer and
 * reader must agree on bit order and width.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class AuthPasswordResultTupleScheme extends TupleScheme
{

    private AuthPasswordResultTupleScheme()
    {
    }

    AuthPasswordResultTupleScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct)
    {
        AuthPasswordResult struct1 = (AuthPasswordResult)struct;
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if(struct1.isSetException())
            optionals.set(0);
        // Bit 0 stands for the exception. The width of 1 must match readBitSet(1) on the read
        // side.
        oprot.writeBitSet(optionals, 1);
        if(struct1.isSetException())
            struct1.exception.write(oprot);
    }

    @Override
    public final void read(TProtocol prot, TBase struct)
            throws TProtocolException
    {
        AuthPasswordResult struct1 = (AuthPasswordResult)struct;
        TTupleProtocol iprot = (TTupleProtocol)prot;
        BitSet incoming = iprot.readBitSet(1);
        // A clear bit leaves the target's exception untouched, with no reset to null.
        if(incoming.get(0))
        {
            struct1.exception = new PayException();
            struct1.exception.read(iprot);
        }
    }

}
