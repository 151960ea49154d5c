/*
 * Tuple-scheme codec for GetSettingsResult; both methods need a TTupleProtocol, as the casts throw
 * ClassCastException otherwise. A two-bit presence set comes first, bit 0 for success and bit 1
 * for error, followed only by the values whose bits are set, in that order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSettingsResultTupleScheme extends TupleScheme {
    private GetSettingsResultTupleScheme() {
    }

    /* synthetic */ GetSettingsResultTupleScheme(byte b) {
        this();
    }

    @Override
    public final void b(TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetSettingsResult result = (GetSettingsResult) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            result.success = new Settings2();
            result.success.a(iprot);
        }
        if (incoming.get(1)) {
            result.error = new ServiceException();
            result.error.a(iprot);
        }
    }

    @Override
    public final void a(TProtocol prot, TBase struct) {
        GetSettingsResult result = (GetSettingsResult) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (result.isSetSuccess()) {
            optionals.set(0);
        }
        if (result.isSetError()) {
            optionals.set(1);
        }
        // For example, with only error set the bits are {1}, so the two-bit set is written and
        // then only error's value; the reader sees bit 0 clear and leaves success untouched.
        oprot.writeBitSet(optionals, 2);
        if (result.isSetSuccess()) {
            result.success.b(oprot);
        }
        if (result.isSetError()) {
            result.error.b(oprot);
        }
    }
}
