/*
 * Writes and reads the reply struct field by field. Each present field is a nested struct that
 * encodes itself through its own b and decodes through its own a, and validate runs before writing
 * and after the read loop.
 */
package unnamed;

final class ApproveChannelResultStandardScheme extends StandardScheme {
    @Override
    public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        ApproveChannelAndIssueChannelTokenResult result = (ApproveChannelAndIssueChannelTokenResult) struct;
        result.validate();

        org.apache.thrift.protocol.TStruct struntDesc = ApproveChannelAndIssueChannelTokenResult.resultStructDesc;
        oprot.a();

        // Each field is written only when non-null; if both are set, both are sent.
        if (result.success != null) {
            oprot.a(ApproveChannelAndIssueChannelTokenResult.successFieldDesc);
            result.success.b(oprot);
        }

        if (result.error != null) {
            oprot.a(ApproveChannelAndIssueChannelTokenResult.errorFieldDesc);
            result.error.b(oprot);
        }

        oprot.c();
        oprot.b();
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        ApproveChannelAndIssueChannelTokenResult result = (ApproveChannelAndIssueChannelTokenResult) struct;
        iprot.f();

        while (true) {
            // The loop ends only on a field whose b is 0. A c of 0 or 1 with b of 12 matches the
            // numbers of the two descriptors; everything else goes to TProtocolUtil.a and is not
            // stored.
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                iprot.g();
                result.validate();
                return;
            }

            switch (schemeField.c) {
                case 0:
                    if (schemeField.b == 12) {
                        // A fresh ChannelCache is created for each matching field, so a repeated
                        // field replaces the earlier value instead of merging into it.
                        result.success = new ChannelCache();
                        result.success.a(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                case 1:
                    if (schemeField.b == 12) {
                        result.error = new ApiException2();
                        result.error.a(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }
    }

    private ApproveChannelResultStandardScheme() { }

    ApproveChannelResultStandardScheme(byte b) {
        this();
    }
}
