/*
 * Writes a ChatMid as a one-bit presence set followed by chatMid only when it is set, and reads in
 * the same order. Neither direction calls validate.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class StringFieldTupleScheme extends TupleScheme {
    private StringFieldTupleScheme() {}

    StringFieldTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        ChatMid st = (ChatMid) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 stands for chatMid. For example, a non-null value gives {0} followed by the
        // string, and null gives an empty set and nothing more.
        BitSet optionals = new BitSet();
        if (st.isSetChatMid()) {
            optionals.set(0);
        }

        // Width 1 must equal the width that read passes to b.
        oprot.a(optionals, 1);
        if (st.isSetChatMid()) {
            oprot.a(st.chatMid);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        ChatMid st = (ChatMid) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.b(1);
        // With the bit clear, chatMid keeps whatever value the struct already had.
        if (incoming.get(0)) {
            st.chatMid = iprot.r();
        }

    }
}
