/*
 * Writes GetGroupCallResult as a two-bit presence set followed only by the fields that are set,
 * and reads it back in the same order. Unlike the standard scheme, neither direction calls
 * validate.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetGroupCallResultTupleScheme extends TupleScheme {
    private GetGroupCallResultTupleScheme() {}

    GetGroupCallResultTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        GetGroupCallResult st = (GetGroupCallResult) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 stands for success and bit 1 for e. For example, with only e set the set holds
        // {1}, and then only e is written.
        BitSet optionals = new BitSet();
        if (st.isSetSuccess()) {
            optionals.set(0);
        }

        if (st.isSetE()) {
            optionals.set(1);
        }

        // The width 2 given here must equal the width that read passes to b, or the two sides
        // disagree about where the field data starts.
        oprot.a(optionals, 2);
        if (st.isSetSuccess()) {
            st.success.write(oprot);
        }

        if (st.isSetE()) {
            st.e.write(oprot);
        }

    }

    @Override
    public final void read(TProtocol prot, TBase tBase) throws TProtocolException {
        GetGroupCallResult st = (GetGroupCallResult) tBase;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Fields are read success first, then e, mirroring write. Any change to the order on one
        // side must be made on the other too.
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            // A field whose bit is clear is not touched, so it keeps whatever value the struct
            // already held.
            st.success = new GroupCall();
            st.success.read(iprot);
        }

        if (incoming.get(1)) {
            st.e = new ServiceException();
            st.e.read(iprot);
        }

    }
}
