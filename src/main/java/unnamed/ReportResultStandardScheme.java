/*
 * Writes and reads ReportResult through a Thrift protocol. write emits SUCCESS_FIELD_DESC and the
 * nested exception only when success is non-null, letting ServiceException.write continue on the
 * same protocol. read loops until a field with a b of 0 arrives. It builds a ServiceException for
 * id 1 with byte 12 and passes anything else to TProtocolUtil.a.
 */
package unnamed;

final class ReportResultStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportResult result = (ReportResult) struct;
        ReportResult.validate();
        org.apache.thrift.protocol.TStruct structDesc = ReportResult.STRUCT_DESC;
        protocol.a();
        if (result.success != null) {
            protocol.a(ReportResult.SUCCESS_FIELD_DESC);
            result.success.write(protocol);
        }

        protocol.c();
        protocol.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        ReportResult result = (ReportResult) struct;
        protocol.f();

        while (true) {
            org.apache.thrift.protocol.TField field = protocol.h();
            if (field.b == (byte) 0) {
                protocol.g();
                ReportResult.validate();
                return;
            }

            switch (field.c) {
                case (short) 1:
                    if (field.b == (byte) 12) {
                        // A new exception is created for each matching field, so a repeated id 1
                        // replaces the earlier one instead of merging into it.
                        result.success = new ServiceException();
                        result.success.read(protocol);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
        }
    }

    private ReportResultStandardScheme() {}

    // the byte argument only selects this package-visible constructor
    ReportResultStandardScheme(byte marker) {
        this();
    }
}
