/*
 * Encodes ReportArgs compactly as a three-position BitSet, one position per field. Only the values
 * whose position is set follow, and read takes them in the same order.
 */
package unnamed;

import java.util.BitSet;

final class ReportArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportArgs args = (ReportArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        // Position 0 is the revision, 1 the category and 2 the report. With only report set, the
        // set is {2} and just the report string follows.
        BitSet set = new BitSet();
        if (args.isSetSyncOpRevision()) {
            set.set(0);
        }
        if (args.isSetCategory()) {
            set.set(1);
        }
        if (args.isSetReport()) {
            set.set(2);
        }
        tuple.a(set, 3);
        if (args.isSetSyncOpRevision()) {
            tuple.a(args.syncOpRevision);
        }
        if (args.isSetCategory()) {
            tuple.a(args.category.getValue());
        }
        if (args.isSetReport()) {
            tuple.a(args.report);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportArgs args = (ReportArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        // Read must use the same width of 3 and the same field order as write, or values would
        // land in the wrong fields.
        BitSet set = tuple.b(3);
        if (set.get(0)) {
            args.syncOpRevision = tuple.p();
            args.setSyncOpRevisionIsSet();
        }
        if (set.get(1)) {
            args.category = ReportType.findByValue(tuple.o());
        }
        if (set.get(2)) {
            args.report = tuple.r();
        }
    }

    private ReportArgsTupleScheme() {}

    // the byte argument only selects this package-visible constructor
    ReportArgsTupleScheme(byte marker) {
        this();
    }
}
