package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.k;

final class GetPaidCallBalanceListArgsTupleScheme extends TupleScheme {
    private GetPaidCallBalanceListArgsTupleScheme() {}

    GetPaidCallBalanceListArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(f prot, TBase struct) {
        GetPaidCallBalanceListArgs st = (GetPaidCallBalanceListArgs) struct;
        k oprot = (k) prot;
        // Bit 0 says whether language follows; no field id or type is written.
        BitSet optionals = new BitSet();
        if (st.isSetLanguage()) {
            optionals.set(0);
        }

        oprot.a(optionals, 1);
        if (st.isSetLanguage()) {
            oprot.a(st.language);
        }

    }

    @Override
    public final void read(f prot, TBase tBase) {
        GetPaidCallBalanceListArgs st = (GetPaidCallBalanceListArgs) tBase;
        k iprot = (k) prot;
        // The one-bit width must match the writer, or the string read after it misaligns.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            st.language = iprot.r();
        }

    }
}
