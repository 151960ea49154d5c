/*
 * Writes and reads the args struct field by field, calling validate before writing and after the
 * reading loop ends.
 */
package unnamed;

final class ApproveChannelArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        ApproveChannelAndIssueChannelTokenArgs args = (ApproveChannelAndIssueChannelTokenArgs) struct;
        args.validate();

        org.apache.thrift.protocol.TStruct struntDesc = ApproveChannelAndIssueChannelTokenArgs.argsStructDesc;
        oprot.a();

        // A null channelId writes no field, so a reader leaves channelId null.
        if (args.channelId != null) {
            oprot.a(ApproveChannelAndIssueChannelTokenArgs.channelIdFieldDesc);
            oprot.a(args.channelId);
        }

        oprot.c();
        oprot.b();
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
        ApproveChannelAndIssueChannelTokenArgs args = (ApproveChannelAndIssueChannelTokenArgs) struct;
        iprot.f();

        // Reads fields until one has b equal to 0; fields may arrive in any order, and a repeated
        // channelId overwrites the earlier one.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                iprot.g();
                args.validate();
                return;
            }

            switch (schemeField.c) {
                case 1:
                    // A value is stored only when c is 1 and b is 11, the numbers
                    // channelIdFieldDesc is built with; any other field is passed to
                    // TProtocolUtil.a and not stored.
                    if (schemeField.b == 11) {
                        args.channelId = iprot.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }
    }

    private ApproveChannelArgsStandardScheme() { }

    ApproveChannelArgsStandardScheme(byte b) {
        this();
    }
}
