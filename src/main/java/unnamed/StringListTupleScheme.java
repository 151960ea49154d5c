/*
 * Encodes a StringListStruct's optional value string and optional items list in tuple form. First
 * comes a two-bit presence mask, then each present field in mask order, the list as a count
 * followed by its strings. read mirrors that order exactly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class StringListTupleScheme extends TupleScheme {
    StringListTupleScheme(byte b) {
        this();
    }

    private StringListTupleScheme() {
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        StringListStruct struct = (StringListStruct) tBase;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (struct.isSetValue()) {
            bitSet.set(0);
        }
        if (struct.isSetItems()) {
            bitSet.set(1);
        }
        // Example: value "x" with items [a, b] writes mask {0,1}, then x, then 2, a, b. With
        // neither field set, only the empty mask is written.
        tuple.writeBitSet(bitSet, 2);
        if (struct.isSetValue()) {
            tuple.writeString(struct.value);
        }
        if (struct.isSetItems()) {
            tuple.writeI32(struct.items.size());
            for (String item : struct.items) {
                tuple.writeString(item);
            }
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        StringListStruct struct = (StringListStruct) tBase;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = tuple.readBitSet(2);
        if (bitSet.get(0)) {
            struct.value = tuple.readString();
        }
        if (bitSet.get(1)) {
            // The count read here sets both the loop bound and the ArrayList's initial capacity;
            // element type 11 marks the list as strings.
            TList list = new TList((byte) 11, tuple.readI32());
            struct.items = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
                String item = tuple.readString();
                struct.items.add(item);
            }
        }
    }
}
