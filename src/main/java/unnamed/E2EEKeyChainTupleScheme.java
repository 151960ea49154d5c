/*
 * Encodes the key chain for tuple protocols as a one-bit presence set followed, when the bit is
 * set, by the element count and each key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class E2EEKeyChainTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        E2EEKeyChain struct = (E2EEKeyChain) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetKeychain()) {
            optionals.set(0);
        }
        // Bit 0 records whether the list is present; read must consume the same single bit before
        // the count.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetKeychain()) {
            oprot.writeI32(struct.keychain.size());
            for (E2EEKey key : struct.keychain) {
                key.write(oprot);
            }
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        E2EEKeyChain struct = (E2EEKeyChain) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            // No list header is on the wire; this TList only carries the count read as an i32.
            TList list = new TList((byte) 12, iprot.readI32());
            struct.keychain = new ArrayList<E2EEKey>(list.size);
            for (int i = 0; i < list.size; ++i) {
                E2EEKey key = new E2EEKey();
                key.read(iprot);
                struct.keychain.add(key);
            }
        }
    }
}
