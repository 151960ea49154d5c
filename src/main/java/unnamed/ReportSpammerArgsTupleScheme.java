/*
 * Encodes ReportSpammerArgs for the tuple protocol: a three-position BitSet for revision, spammer
 * infos and ids, then only the present values, in that order. Each list goes out as a count
 * followed by its elements. Spammer infos are sent as their getValue() numbers and ids as strings,
 * and read rebuilds them in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class ReportSpammerArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        ReportSpammerArgs args = (ReportSpammerArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet set = new BitSet();
        if (args.isSetRevision()) {
            set.set(0);
        }
        if (args.isSetSpammerInfos()) {
            set.set(1);
        }
        if (args.isSetIds()) {
            set.set(2);
        }
        // For example, with revision unset and isSetSpammerInfos and isSetIds true for two infos
        // and one id, this writes positions {1,2}. Then comes 2 with two numbers, then 1 with one
        // string.
        tuple.a(set, 3);
        if (args.isSetRevision()) {
            tuple.a(args.revision);
        }
        if (args.isSetSpammerInfos()) {
            tuple.a(args.spammerInfos.size());
            for (SpammerInfo spammerInfo : args.spammerInfos) {
                tuple.a(spammerInfo.getValue());
            }
        }
        if (args.isSetIds()) {
            tuple.a(args.ids.size());
            for (String id : args.ids) {
                tuple.a(id);
            }
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
        int index = 0;
        ReportSpammerArgs args = (ReportSpammerArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet set = tuple.b(3);
        if (set.get(0)) {
            args.revision = tuple.r();
        }
        if (set.get(1)) {
            // The count from tuple.o() goes into the TList, and the loop runs list.b times. The
            // ArrayList is presized with that value and replaces any earlier list.
            org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 8, tuple.o());
            args.spammerInfos = new ArrayList<>(list.b);
            for (int n = 0; n < list.b; n++) {
                SpammerInfo spammerInfo = SpammerInfo.findByValue(tuple.o());
                args.spammerInfos.add(spammerInfo);
            }
        }
        if (set.get(2)) {
            org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, tuple.o());
            args.ids = new ArrayList<>(list.b);
            for (; index < list.b; index++) {
                String id = tuple.r();
                args.ids.add(id);
            }
        }
    }

    private ReportSpammerArgsTupleScheme() {}

    // the byte argument only selects this package-visible constructor
    ReportSpammerArgsTupleScheme(byte marker) {
        this();
    }
}
