/*
 * Encodes ResendEmailConfirmationArgs compactly: write passes a one-bit BitSet that marks whether
 * verifier is set, then the string only if it is; read tests bit 0 of the BitSet from b(1) before
 * it reads the string.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class ResendEmailConfirmationArgsTupleScheme extends TupleScheme {

    ResendEmailConfirmationArgsTupleScheme() {
    }

    @Override
    public final void read(final TProtocol prot, final TBase iStruct) {
        final ResendEmailConfirmationArgs struct = (ResendEmailConfirmationArgs)iStruct;
        final TTupleProtocol iprot = (TTupleProtocol)prot;
        if (iprot.b(1).get(0)) {
            struct.verifier = iprot.r();
        }
    }

    @Override
    public final void write(final TProtocol prot, final TBase iStruct) {
        final ResendEmailConfirmationArgs struct = (ResendEmailConfirmationArgs)iStruct;
        // Bit 0 stands for verifier; read must use the same bit and width 1, or the two sides fall
        // out of step.
        BitSet oprot = new BitSet();
        if (struct.isSetVerifier()) {
            oprot.set(0);
        }
        ((TTupleProtocol)prot).a(oprot, 1);
        if (struct.isSetVerifier()) {
            prot.a(struct.verifier);
        }
    }
}
