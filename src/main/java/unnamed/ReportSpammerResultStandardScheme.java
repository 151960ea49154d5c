/*
 * Writes and reads ReportSpammerResult through a Thrift protocol. write emits the descriptor and
 * nested exception only when success is non-null. read walks the incoming fields, builds a
 * ServiceException for id 1 carrying byte 12, and passes others to TProtocolUtil.a.
 */
package unnamed;

final class ReportSpammerResultStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportSpammerResult result = (ReportSpammerResult) struct;
        ReportSpammerResult.validate();
        org.apache.thrift.protocol.TStruct struct1 = ReportSpammerResult.STRUCT_DESC;
        protocol.a();
        if (result.success != null) {
            protocol.a(ReportSpammerResult.SUCCESS_FIELD_DESC);
            result.success.write(protocol);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        ReportSpammerResult result = (ReportSpammerResult) struct;
        protocol.f();
        while (true) {
            org.apache.thrift.protocol.TField field = protocol.h();
            if (field.b == (byte) 0) {
                // Leaving the loop on a b of 0 leads to protocol.g and validate after it. These
                // are the same closing steps ReportResultStandardScheme runs inside its loop.
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b == (byte) 12) {
                        // Each match creates a new exception, so a second id 1 field overwrites
                        // the first rather than merging.
                        result.success = new ServiceException();
                        result.success.read(protocol);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    break;
            }
        }
        protocol.g();
        ReportSpammerResult.validate();
    }

    private ReportSpammerResultStandardScheme() {}

    // the byte argument only selects this package-visible constructor
    ReportSpammerResultStandardScheme(byte marker) {
        this();
    }
}
