/*
 * Tuple encoding for GetRecommendationIdsResult: a two-bit presence set, then the list as a bare
 * size followed by its strings, then e. Unlike the standard scheme, no element byte is written;
 * the reader pairs byte 11 with the size itself, and neither direction calls validate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class GetRecommendationIdsResultTupleScheme extends TupleScheme {

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        GetRecommendationIdsResult getRecommendationIdsResult = (GetRecommendationIdsResult) struct;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Bit 0 is success and bit 1 is e; an empty but non-null list still sets bit 0 and writes
        // size 0.
        BitSet optionals = new BitSet();
        if (getRecommendationIdsResult.isSetSuccess()) {
            optionals.set(0);
        }
        if (getRecommendationIdsResult.isSetException()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (getRecommendationIdsResult.isSetSuccess()) {
            // Only the size goes out here, so the reader must already know the element byte.
            oprot.a(getRecommendationIdsResult.success.size());
            for (String value : getRecommendationIdsResult.success) {
                oprot.a(value);
            }
        }
        if (getRecommendationIdsResult.isSetException()) {
            getRecommendationIdsResult.e.b(oprot);
        }
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetRecommendationIdsResult getRecommendationIdsResult = (GetRecommendationIdsResult) struct;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            // The TList is built locally from iprot.o() paired with byte 11, so list.b is whatever
            // o() returned; a negative value fails in the ArrayList constructor.
            org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, iprot.o());
            getRecommendationIdsResult.success = new ArrayList<String>(list.b);
            for (int i = 0; i < list.b; i++) {
                getRecommendationIdsResult.success.add(iprot.r());
            }
        }
        // A clear bit leaves the field as it was, so a reused object keeps its old e.
        if (incoming.get(1)) {
            getRecommendationIdsResult.e = new ServiceException();
            getRecommendationIdsResult.e.a(iprot);
        }
    }

    private GetRecommendationIdsResultTupleScheme() {
    }

    GetRecommendationIdsResultTupleScheme(byte marker) {
        this();
    }
}
