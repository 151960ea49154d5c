/*
 * Writes AggregatedShowcaseV2 in Thrift's tuple form: a one-bit presence set, then, if the map is
 * set, its size and each key and value, with no field ids on the wire. read consumes the same
 * items in the same order, so writer and reader must agree on the field layout, and unknown data
 * cannot be skipped. Both methods cast the protocol to TTupleProtocol, which throws
 * ClassCastException for any other protocol.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

final class AggregatedShowcaseV2TupleScheme extends TupleScheme {

    private AggregatedShowcaseV2TupleScheme() {
    }

    AggregatedShowcaseV2TupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot,
            TBase struct) {
        AggregatedShowcaseV2 aggregatedShowcase = (AggregatedShowcaseV2) struct;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol =
                (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (aggregatedShowcase.isSetShowcases()) {
            optionals.set(0);
        }
        // Bit 0 marks the map present; a non-null empty map still sets it and is followed by a
        // count of 0 and no entries.
        tupleProtocol.writeBitSet(optionals, 1);
        if (aggregatedShowcase.isSetShowcases()) {
            tupleProtocol.writeI32(aggregatedShowcase.showcases.size());
            for (Map.Entry<ProductType2, ShowcaseV2> showcaseEntry : aggregatedShowcase.showcases
                    .entrySet()) {
                tupleProtocol.writeI32(showcaseEntry.getKey().getValue());
                showcaseEntry.getValue().write(tupleProtocol);
            }
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct)
            throws org.apache.thrift.protocol.TProtocolException {
        AggregatedShowcaseV2 aggregatedShowcase = (AggregatedShowcaseV2) struct;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = tupleProtocol.readBitSet(1);
        if (incoming.get(0)) {
            org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(
                    (byte) 8, (byte) 12, tupleProtocol.o());
            // With bit 0 clear showcases keeps its prior value; with it set a new map replaces it,
            // sized at twice the count to avoid rehashing, and duplicate keys keep the last value
            // read.
            aggregatedShowcase.showcases = new HashMap<>(map.c * 2);
            for (int i = 0; i < map.c; i++) {
                ProductType2 productType = ProductType2.findByValue(tupleProtocol.o());
                ShowcaseV2 showcase = new ShowcaseV2();
                showcase.read(tupleProtocol);
                aggregatedShowcase.showcases.put(productType, showcase);
            }
        }
    }
}
