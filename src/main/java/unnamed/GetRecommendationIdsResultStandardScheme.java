/*
 * Header-based reader and writer for GetRecommendationIdsResult. The reader loops over field
 * headers until one has b of 0, building success from j() and one r() string per element when id 0
 * carries byte 15, reading e when id 1 carries byte 12, and passing every other field to
 * TProtocolUtil.a. The writer emits only non-null fields, writing the list as a TList of byte 11
 * and the list's size, followed by each string.
 */
package unnamed;

import java.util.ArrayList;

final class GetRecommendationIdsResultStandardScheme extends StandardScheme {

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetRecommendationIdsResult getRecommendationIdsResult = (GetRecommendationIdsResult) struct;
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    if (schemeField.b == 15) {
                        // list.b sets both the ArrayList's initial capacity and how many times r()
                        // is called, so a b of 3 yields a three-element list.
                        org.apache.thrift.protocol.TList list = iprot.j();
                        // A negative list.b makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        getRecommendationIdsResult.success = new ArrayList<String>(list.b);
                        for (int i = 0; i < list.b; i++) {
                            getRecommendationIdsResult.success.add(iprot.r());
                        }
                        // A second id-0 field replaces the earlier list rather than appending to
                        // it.
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
                case 1:
                    if (schemeField.b == 12) {
                        getRecommendationIdsResult.e = new ServiceException();
                        getRecommendationIdsResult.e.a(iprot);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.g();
        // The static validate checks nothing, so a missing success or e is accepted.
        GetRecommendationIdsResult.validate();
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        GetRecommendationIdsResult getRecommendationIdsResult = (GetRecommendationIdsResult) struct;
        GetRecommendationIdsResult.validate();
        org.apache.thrift.protocol.TStruct structDesc = GetRecommendationIdsResult.STRUCT_DESC;
        oprot.a();
        if (getRecommendationIdsResult.success != null) {
            oprot.a(GetRecommendationIdsResult.SUCCESS_FIELD_DESC);
            // Element byte 11 matches the ListMetaData entry in GetRecommendationIdsResult, and
            // the size is taken from the list at write time.
            oprot.a(new org.apache.thrift.protocol.TList((byte) 11, getRecommendationIdsResult.success.size()));
            // Strings go out in iteration order, which the reader's add calls restore.
            for (String value : getRecommendationIdsResult.success) {
                oprot.a(value);
            }
        }
        if (getRecommendationIdsResult.e != null) {
            oprot.a(GetRecommendationIdsResult.EXCEPTION_FIELD_DESC);
            getRecommendationIdsResult.e.b(oprot);
        }
        oprot.c();
        oprot.b();
    }

    private GetRecommendationIdsResultStandardScheme() {
    }

    GetRecommendationIdsResultStandardScheme(byte marker) {
        this();
    }
}
