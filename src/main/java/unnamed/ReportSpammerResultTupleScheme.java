/*
 * Encodes ReportSpammerResult for the tuple protocol as a one-position BitSet. When position 0 is
 * set, the nested ServiceException follows, written on the same tuple protocol.
 */
package unnamed;

import java.util.BitSet;

final class ReportSpammerResultTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportSpammerResult result = (ReportSpammerResult) struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet set = new BitSet();
        if (result.isSetSuccess()) {
            set.set(0);
        }
        // The width of 1 here must match the 1 passed to tuple.b on read.
        tuple.a(set, 1);
        if (result.isSetSuccess()) {
            result.success.write(tuple);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        ReportSpammerResult result = (ReportSpammerResult) struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        // When position 0 is clear, success is left as it was; otherwise a new exception replaces
        // it and reads its own fields.
        if (tuple.b(1).get(0)) {
            result.success = new ServiceException();
            result.success.read(tuple);
        }
    }

    private ReportSpammerResultTupleScheme() {}

    // the byte argument only selects this package-visible constructor
    ReportSpammerResultTupleScheme(byte marker) {
        this();
    }
}
