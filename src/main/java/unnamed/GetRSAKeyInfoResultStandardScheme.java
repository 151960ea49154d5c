/*
 * Header-based reader and writer for GetRSAKeyInfoResult. b() reads headers until one has b equal
 * to 0, decodes success or e only when the header's c and b match the ids and byte in
 * GetRSAKeyInfoResult's descriptors, hands everything else to TProtocolUtil.a, then validates. a()
 * validates first and writes only the non-null fields.
 */
package unnamed;

final class GetRSAKeyInfoResultStandardScheme extends StandardScheme {

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetRSAKeyInfoResult getRSAKeyInfoResult = (GetRSAKeyInfoResult) struct;
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // Headers may arrive in any order and may repeat; a repeated id simply replaces the
            // earlier value.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    // Id 0 with a byte other than 12 is not decoded as success; it goes to
                    // TProtocolUtil.a and success keeps its earlier value.
                    if (schemeField.b == 12) {
                        // The new RsaKeyInfo is stored before its own a() reads into it, so a
                        // failure inside that read leaves success pointing at a partly filled
                        // object.
                        getRSAKeyInfoResult.success = new RsaKeyInfo();
                        getRSAKeyInfoResult.success.a(iprot);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
                case 1:
                    if (schemeField.b == 12) {
                        getRSAKeyInfoResult.e = new ServiceException();
                        getRSAKeyInfoResult.e.a(iprot);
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
        // Validation runs after the closing g() call and checks only success, so a stream carrying
        // neither field still passes and leaves both null.
        getRSAKeyInfoResult.validate();
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        GetRSAKeyInfoResult getRSAKeyInfoResult = (GetRSAKeyInfoResult) struct;
        // Validation precedes any output, so if RsaKeyInfo.validate throws, nothing has been
        // written yet.
        getRSAKeyInfoResult.validate();
        org.apache.thrift.protocol.TStruct structDesc = GetRSAKeyInfoResult.STRUCT_DESC;
        oprot.a();
        // Null fields get no header at all; with both null, nothing is written between oprot.a()
        // and oprot.c().
        if (getRSAKeyInfoResult.success != null) {
            oprot.a(GetRSAKeyInfoResult.SUCCESS_FIELD_DESC);
            getRSAKeyInfoResult.success.b(oprot);
        }
        if (getRSAKeyInfoResult.e != null) {
            oprot.a(GetRSAKeyInfoResult.EXCEPTION_FIELD_DESC);
            getRSAKeyInfoResult.e.b(oprot);
        }
        oprot.c();
        oprot.b();
    }

    private GetRSAKeyInfoResultStandardScheme() {
    }

    GetRSAKeyInfoResultStandardScheme(byte marker) {
        this();
    }
}
