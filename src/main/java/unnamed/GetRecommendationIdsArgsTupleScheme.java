/*
 * Tuple form of the field-less GetRecommendationIdsArgs: both methods make no protocol calls at
 * all, so nothing is written and nothing is consumed.
 */
package unnamed;

final class GetRecommendationIdsArgsTupleScheme extends TupleScheme {

    private GetRecommendationIdsArgsTupleScheme() {
    }

    GetRecommendationIdsArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    }
}
