/*
 * Writes and reads SticonDictionarySettings as a one-bit presence bitmap followed, when the bit is
 * set, by the list size and its entries. No field ids or types are written, so writer and reader
 * must agree on the layout.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of SticonDictionarySettings: a presence bitmap, then the present values in id order.
 */
final class SticonDictionarySettingsTupleScheme extends TupleScheme {
    private SticonDictionarySettingsTupleScheme() {
    }

    SticonDictionarySettingsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        SticonDictionarySettings s = (SticonDictionarySettings) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (s.isSetDictionaries()) {
            bitSet.set(0);
        }
        // Exactly one bit is written: bit 0, for dictionaries.
        tuple.writeBitSet(bitSet, 1);
        if (s.isSetDictionaries()) {
            tuple.writeI32(s.dictionaries.size());
            for (DictionaryEntry element : s.dictionaries) {
                element.b(tuple);
            }
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        SticonDictionarySettings s = (SticonDictionarySettings) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = tuple.readBitSet(1);
        // When the bit is clear the list is left untouched, not reset to null.
        if (bitSet.get(0)) {
            int dictionariesSize = tuple.readI32();
            // For example, a size of 3 reads three entries in order, and a size of 0 gives an
            // empty but set list.
            s.dictionaries = new java.util.ArrayList<DictionaryEntry>(dictionariesSize);
            for (int i = 0; i < dictionariesSize; i++) {
                DictionaryEntry element = new DictionaryEntry();
                element.a(tuple);
                s.dictionaries.add(element);
            }
        }
    }
}
