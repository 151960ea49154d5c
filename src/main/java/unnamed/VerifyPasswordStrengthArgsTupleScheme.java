/*
 * Serializes and deserializes the password field of VerifyPasswordStrengthArgs in the compact
 * tuple layout. write emits a one-bit presence set, then the password struct only when it is set.
 * read consumes that bit set and rebuilds the password only when bit 0 is on, so both methods must
 * keep the same bit position.
 */
package unnamed;

import java.util.BitSet;

final class VerifyPasswordStrengthArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot,
                            TBase base)
    {
        VerifyPasswordStrengthArgs struct = (VerifyPasswordStrengthArgs) base;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetPassword()) {
            optionals.set(0);
        }
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetPassword()) {
            struct.password.write(oprot);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot,
                           TBase base)
            throws org.apache.thrift.protocol.TProtocolException
    {
        VerifyPasswordStrengthArgs struct = (VerifyPasswordStrengthArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // The 1 here must match the width passed to writeBitSet in write. When bit 0 is off,
        // struct.password keeps whatever value it already had rather than being cleared.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.password = new RSAEncryptedPassword();
            struct.password.read(iprot);
        }
    }

    private VerifyPasswordStrengthArgsTupleScheme() {}

    VerifyPasswordStrengthArgsTupleScheme(byte b) {
        this();
    }
}
