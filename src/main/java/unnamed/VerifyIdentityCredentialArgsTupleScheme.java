/*
 * Writes VerifyIdentityCredentialArgs in the compact tuple layout: a 3-bit presence mask, then the
 * values of set fields only, with no field headers. read mirrors write exactly, so both must keep
 * the same bit numbering and value order; otherwise every field after a change is misread.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class VerifyIdentityCredentialArgsTupleScheme extends TupleScheme
{

    @Override
    public final void write(TProtocol fprot, TBase tbase)
    {
        VerifyIdentityCredentialArgs args = (VerifyIdentityCredentialArgs)tbase;
        TTupleProtocol tuple = (TTupleProtocol)fprot;
        // Bit 0 is identityProvider, bit 1 is identifier and bit 2 is password. For example, if
        // only identifier and password are set, bits 1 and 2 are written, followed by two strings.
        BitSet bitset = new BitSet();
        if (args.isSetIdentityProvider())
        {
            bitset.set(0);
        }
        if (args.isSetIdentifier())
        {
            bitset.set(1);
        }
        if (args.isSetPassword())
        {
            bitset.set(2);
        }
        tuple.writeBitSet(bitset, 3);
        if (args.isSetIdentityProvider())
        {
            tuple.writeI32(args.identityProvider.getValue());
        }
        if (args.isSetIdentifier())
        {
            tuple.writeString(args.identifier);
        }
        if (args.isSetPassword())
        {
            tuple.writeString(args.password);
        }
    }

    @Override
    public final void read(TProtocol fprot, TBase tbase)
    {
        VerifyIdentityCredentialArgs args = (VerifyIdentityCredentialArgs)tbase;
        TTupleProtocol tuple = (TTupleProtocol)fprot;
        // Values are read in the same order the bits are tested: provider, identifier, password. A
        // clear bit leaves its field untouched.
        BitSet bitset = tuple.readBitSet(3);
        if (bitset.get(0))
        {
            args.identityProvider = CredentialInfo.findByValue(tuple.readI32());
        }
        if (bitset.get(1))
        {
            args.identifier = tuple.readString();
        }
        if (bitset.get(2))
        {
            args.password = tuple.readString();
        }
    }

    private VerifyIdentityCredentialArgsTupleScheme()
    {
    }

    VerifyIdentityCredentialArgsTupleScheme(byte marker)
    {
        this();
    }

}
