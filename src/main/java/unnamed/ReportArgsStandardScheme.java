/*
 * Writes and reads ReportArgs one field at a time through a Thrift protocol. write passes each
 * present field's descriptor to protocol.a, followed by its value. It always includes the
 * revision, but includes category and report only when non-null, sending the category as its
 * getValue() number. read loops over incoming fields until one has a b of 0, assigns those whose
 * id and byte match, and passes all others to TProtocolUtil.a.
 */
package unnamed;

final class ReportArgsStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportArgs args = (ReportArgs) struct;
        ReportArgs.validate();
        org.apache.thrift.protocol.TStruct structDesc = ReportArgs.STRUCT_DESC;
        protocol.a();
        protocol.a(ReportArgs.SYNC_OP_REVISION_FIELD_DESC);
        // The revision is written even when bit 0 of the isset byte is clear, so a reader of this
        // scheme always gets it; the tuple scheme writes it only when set.
        protocol.a(args.syncOpRevision);
        if (args.category != null) {
            protocol.a(ReportArgs.CATEGORY_FIELD_DESC);
            protocol.a(args.category.getValue());
        }

        if (args.report != null) {
            protocol.a(ReportArgs.REPORT_FIELD_DESC);
            protocol.a(args.report);
        }

        protocol.c();
        protocol.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportArgs args = (ReportArgs) struct;
        protocol.f();

        while (true) {
            org.apache.thrift.protocol.TField field = protocol.h();
            if (field.b == (byte) 0) {
                protocol.g();
                ReportArgs.validate();
                return;
            }

            // Nothing is reset before the loop, so fields never seen in the stream keep whatever
            // value the target object already had.
            switch (field.c) {
                case (short) 2:
                    if (field.b == (byte) 10) {
                        args.syncOpRevision = protocol.p();
                        // Marks the revision as set, so the tuple scheme and compareTo treat it as
                        // present.
                        args.setSyncOpRevisionIsSet();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case (short) 3:
                    if (field.b == (byte) 8) {
                        args.category = ReportType.findByValue(protocol.o());
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                case (short) 4:
                    if (field.b == (byte) 11) {
                        args.report = protocol.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
        }
    }

    private ReportArgsStandardScheme() {}

    // the byte argument only selects this package-visible constructor
    ReportArgsStandardScheme(byte marker) {
        this();
    }
}
