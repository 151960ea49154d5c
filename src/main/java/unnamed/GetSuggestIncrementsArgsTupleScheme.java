/*
 * Tuple-scheme codec for GetSuggestIncrementsArgs; both methods need a TTupleProtocol because of
 * the casts. A one-bit presence set comes first, and the revisions value follows only when bit 0
 * is set.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSuggestIncrementsArgsTupleScheme extends TupleScheme {
    private GetSuggestIncrementsArgsTupleScheme() {
    }

    /* synthetic */ GetSuggestIncrementsArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void b(TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetSuggestIncrementsArgs args = (GetSuggestIncrementsArgs) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        if (iprot.readBitSet(1).get(0)) {
            args.revisions = new SuggestRevision();
            args.revisions.a(iprot);
        }
    }

    @Override
    public final void a(TProtocol prot, TBase struct) {
        GetSuggestIncrementsArgs args = (GetSuggestIncrementsArgs) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (args.isSetRevisions()) {
            optionals.set(0);
        }
        // With revisions unset this writes just the empty one-bit set, and the reader then leaves
        // revisions as it was.
        oprot.writeBitSet(optionals, 1);
        if (args.isSetRevisions()) {
            args.revisions.b(oprot);
        }
    }
}
