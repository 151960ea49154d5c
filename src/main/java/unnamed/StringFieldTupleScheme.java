package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.k;

final class StringFieldTupleScheme extends TupleScheme {
    private StringFieldTupleScheme() {}

    StringFieldTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(f prot, TBase struct) {
        ChatMid st = (ChatMid) struct;
        k oprot = (k) prot;
        // Bit 0 records whether chatMid follows; no field id or type is written.
        BitSet optionals = new BitSet();
        if (st.isSetChatMid()) {
            optionals.set(0);
        }

        oprot.a(optionals, 1);
        if (st.isSetChatMid()) {
            oprot.a(st.chatMid);
        }
    }

    @Override
    public final void read(f prot, TBase struct) {
        ChatMid st = (ChatMid) struct;
        k iprot = (k) prot;
        // Must read the same one-bit width the writer used, or later values misalign.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            st.chatMid = iprot.r();
        }

    }
}
