/*
 * Encodes ResendEmailConfirmationResult compactly: write sends a two-bit BitSet of which fields
 * are set, then each set struct in bit order, and read uses the BitSet from b(2) to decide which
 * structs to create and read.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class ResendEmailConfirmationResultTupleScheme extends TupleScheme {

    ResendEmailConfirmationResultTupleScheme() {
    }

    @Override
    public final void read(final TProtocol prot, final TBase iStruct) throws org.apache.thrift.protocol.TProtocolException {
        final ResendEmailConfirmationResult struct = (ResendEmailConfirmationResult)iStruct;
        final TTupleProtocol iprot = (TTupleProtocol)prot;
        // Bit 0 is success and bit 1 is error on both sides, and the structs must be read in the
        // order write emits them; for example, a mask with both bits set means success, then
        // error.
        final BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            (struct.success = new EmailConfirmation()).read((TProtocol)iprot);
        }
        if (incoming.get(1)) {
            (struct.error = new ServiceException()).read((TProtocol)iprot);
        }
    }

    @Override
    public final void write(final TProtocol prot, final TBase iStruct) {
        final ResendEmailConfirmationResult struct = (ResendEmailConfirmationResult)iStruct;
        final TTupleProtocol oprot = (TTupleProtocol)prot;
        final BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetError()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (struct.isSetSuccess()) {
            struct.success.write((TProtocol)oprot);
        }
        if (struct.isSetError()) {
            struct.error.write((TProtocol)oprot);
        }
    }
}
