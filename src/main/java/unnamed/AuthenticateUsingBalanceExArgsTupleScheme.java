/*
 * Encodes AuthenticateUsingBalanceExArgs for tuple protocols with no field headers. A two-bit set
 * comes first: bit 0 flags balanceAmount and bit 1 flags authToken. The set strings follow in that
 * order. The reader must use the same width and order, since the strings are told apart only by
 * position.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AuthenticateUsingBalanceExArgsTupleScheme extends TupleScheme
{

    private AuthenticateUsingBalanceExArgsTupleScheme()
    {
    }

    AuthenticateUsingBalanceExArgsTupleScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct)
    {
        AuthenticateUsingBalanceExArgs struct1 = (AuthenticateUsingBalanceExArgs)struct;
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if(struct1.isSetBalanceAmount())
            optionals.set(0);
        if(struct1.isSetAuthToken())
            optionals.set(1);
        // For example, with only authToken set, the bits are {1} and one string follows. The
        // reader sees bit 0 clear and stores that one string in authToken.
        oprot.writeBitSet(optionals, 2);
        if(struct1.isSetBalanceAmount())
            oprot.writeString(struct1.balanceAmount);
        if(struct1.isSetAuthToken())
            oprot.writeString(struct1.authToken);
    }

    @Override
    public final void read(TProtocol prot, TBase struct)
    {
        AuthenticateUsingBalanceExArgs struct1 = (AuthenticateUsingBalanceExArgs)struct;
        TTupleProtocol iprot = (TTupleProtocol)prot;
        BitSet incoming = iprot.readBitSet(2);
        // Reads follow the write order. Swapping them would put each string into the other field.
        if(incoming.get(0))
            struct1.balanceAmount = iprot.readString();
        if(incoming.get(1))
            struct1.authToken = iprot.readString();
    }

}
