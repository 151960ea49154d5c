/*
 * Writes and reads a FileQueryResult in Thrift's tuple form: a four-bit presence mask first, then
 * only the present fields in the fixed order header, options, token, spotItems. Both methods use
 * the same bit positions (0 header, 1 options, 2 token, 3 spotItems) and the same order, because
 * read can only take values in the order write gave them. read leaves an absent field untouched,
 * so a reused FileQueryResult keeps its earlier value for that field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class ContextTupleScheme extends TupleScheme {
    private ContextTupleScheme() {
    }

    ContextTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tBase) {
        FileQueryResult fileQueryResult = (FileQueryResult) tBase;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        // Bit i is set only when the matching field is present. The same checks are repeated below
        // to decide which values follow the mask.
        BitSet bitSet = new BitSet();
        if (fileQueryResult.isSetHeader()) {
            bitSet.set(0);
        }
        if (fileQueryResult.isSetOptions()) {
            bitSet.set(1);
        }
        if (fileQueryResult.isSetToken()) {
            bitSet.set(2);
        }
        if (fileQueryResult.isSetSpotItems()) {
            bitSet.set(3);
        }
        tupleProtocol.a(bitSet, 4);
        if (fileQueryResult.isSetHeader()) {
            fileQueryResult.header.write(tupleProtocol);
        }
        if (fileQueryResult.isSetOptions()) {
            fileQueryResult.options.write(tupleProtocol);
        }
        if (fileQueryResult.isSetToken()) {
            tupleProtocol.a(fileQueryResult.token);
        }
        if (fileQueryResult.isSetSpotItems()) {
            // The element count is handed over before the elements, so read knows how many
            // SpotItem records follow. An empty list still passes a count of 0 and no elements.
            tupleProtocol.a(fileQueryResult.spotItems.size());
            for (SpotItem spotItem : fileQueryResult.spotItems) {
                spotItem.write(tupleProtocol);
            }
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
        FileQueryResult fileQueryResult = (FileQueryResult) tBase;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet bitSet = tupleProtocol.b(4);
        if (bitSet.get(0)) {
            fileQueryResult.header = new HostInfo();
            fileQueryResult.header.read(tupleProtocol);
        }
        if (bitSet.get(1)) {
            fileQueryResult.options = new DialingInfo();
            fileQueryResult.options.read(tupleProtocol);
        }
        if (bitSet.get(2)) {
            fileQueryResult.token = tupleProtocol.r();
        }
        if (bitSet.get(3)) {
            // 12 is Thrift's struct element type. The value taken from tupleProtocol.o() and read
            // back as list.b sizes the ArrayList and bounds the loop, so 3 gives three SpotItem
            // reads and 0 leaves an empty list.
            org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, tupleProtocol.o());
            fileQueryResult.spotItems = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++) {
                SpotItem spotItem = new SpotItem();
                spotItem.read(tupleProtocol);
                fileQueryResult.spotItems.add(spotItem);
            }
        }
    }
}
