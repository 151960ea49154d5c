/*
 * Tuple codec for SendEchoPushArgs: it writes one presence bit, then the string only when the bit
 * is set. The reader must consume the same single bit first.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class SendEchoPushArgsTupleScheme extends TupleScheme {
    SendEchoPushArgsTupleScheme() {
    }

    @Override
    public final void read(TProtocol prot, TBase struct2) {
        SendEchoPushArgs struct = (SendEchoPushArgs) struct2;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Bit 0 stands for text. When it is clear, nothing more is read.
        if (iprot.readBitSet(1).get(0)) {
            struct.text = iprot.readString();
        }
    }

    @Override
    public final void write(TProtocol prot, TBase struct2) {
        SendEchoPushArgs struct = (SendEchoPushArgs) struct2;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetText()) {
            optionals.set(0);
        }
        // Exactly one bit, which readBitSet(1) consumes on the other side.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetText()) {
            oprot.writeString(struct.text);
        }
    }
}
