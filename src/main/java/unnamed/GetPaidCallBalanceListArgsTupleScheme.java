/*
 * Writes GetPaidCallBalanceListArgs as a one-bit presence set followed by language only when that
 * bit is set, and reads it back the same way. No validation runs in either direction.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetPaidCallBalanceListArgsTupleScheme extends TupleScheme {
    private GetPaidCallBalanceListArgsTupleScheme() {}

    GetPaidCallBalanceListArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        GetPaidCallBalanceListArgs st = (GetPaidCallBalanceListArgs) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 stands for language. For example, "en" gives {0} followed by the string, and null
        // gives an empty set with nothing after it.
        BitSet optionals = new BitSet();
        if (st.isSetLanguage()) {
            optionals.set(0);
        }

        // Width 1 must match the width that read passes to b.
        oprot.a(optionals, 1);
        if (st.isSetLanguage()) {
            oprot.a(st.language);
        }

    }

    @Override
    public final void read(TProtocol prot, TBase tBase) {
        GetPaidCallBalanceListArgs st = (GetPaidCallBalanceListArgs) tBase;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.b(1);
        // With the bit clear, language keeps whatever value the struct already held.
        if (incoming.get(0)) {
            st.language = iprot.r();
        }

    }
}
