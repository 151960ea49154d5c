/*
 * Reads and writes the field-less GetRecommendationIdsArgs. The reader passes every field header
 * it meets to TProtocolUtil.a until one has b of 0, then makes the closing call and validates; the
 * writer validates and makes three protocol calls with no fields between them.
 */
package unnamed;

final class GetRecommendationIdsArgsStandardScheme extends StandardScheme {

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // Return, not break, ends the read, so the closing g() call and validation happen
            // inside this branch.
            if (schemeField.b == 0) {
                iprot.g();
                GetRecommendationIdsArgs.validate();
                return;
            }
            // The switch has only a default case, so every field in the stream is passed over.
            switch (schemeField.c) {
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
            }
        }
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        GetRecommendationIdsArgs.validate();
        org.apache.thrift.protocol.TStruct structDesc = GetRecommendationIdsArgs.STRUCT_DESC;
        oprot.a();
        oprot.c();
        oprot.b();
    }

    private GetRecommendationIdsArgsStandardScheme() {
    }

    GetRecommendationIdsArgsStandardScheme(byte marker) {
        this();
    }
}
