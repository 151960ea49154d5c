/*
 * Reads and writes AggregatedShowcaseV2 in Thrift's tagged-field form, where each field carries
 * its id so a reader can skip ones it does not know. write emits the map field only when it is
 * non-null, as i32 keys from ProductType2.getValue paired with ShowcaseV2 structs written by the
 * values themselves. read loops over incoming fields, builds a fresh HashMap when field 1 arrives
 * with the map type, and skips anything else with TProtocolUtil.skip.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class AggregatedShowcaseV2StandardScheme extends StandardScheme {

    private AggregatedShowcaseV2StandardScheme() {
    }

    AggregatedShowcaseV2StandardScheme(byte ignored) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot,
            TBase struct) {
        AggregatedShowcaseV2 aggregatedShowcase = (AggregatedShowcaseV2) struct;
        aggregatedShowcase.validate();
        org.apache.thrift.protocol.TStruct structDesc = AggregatedShowcaseV2.STRUCT_DESC;
        prot.a();
        if (aggregatedShowcase.showcases != null) {
            prot.writeFieldBegin(AggregatedShowcaseV2.SHOWCASES_FIELD_DESC);
            // Codes 8 and 12 declare i32 keys and struct values, matching the writeI32 and
            // ShowcaseV2.write calls in the loop below; the size is the map's entry count.
            prot.writeMapBegin(
                    new org.apache.thrift.protocol.TMap((byte) 8,
                            (byte) 12, aggregatedShowcase.showcases.size()));
            for (Map.Entry<ProductType2, ShowcaseV2> showcaseEntry : aggregatedShowcase.showcases
                    .entrySet()) {
                prot.writeI32(showcaseEntry.getKey().getValue());
                showcaseEntry.getValue().write(prot);
            }
        }
        prot.c();
        prot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot,
            TBase struct)
            throws org.apache.thrift.protocol.TProtocolException {
        AggregatedShowcaseV2 aggregatedShowcase = (AggregatedShowcaseV2) struct;
        prot.f();
        while (true) {
            org.apache.thrift.protocol.TField field = prot.h();
            // This zero test holds the loop's only return, and validate runs once every field has
            // been consumed.
            if (field.b == (byte) 0) {
                prot.g();
                aggregatedShowcase.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b == (byte) 13) {
                        org.apache.thrift.protocol.TMap map = prot.i();
                        // A new map replaces any earlier one; capacity is twice the entry count so
                        // the default load factor never forces a rehash, e.g. 5 entries ask for
                        // 10, rounded up to 16 with threshold 12.
                        aggregatedShowcase.showcases =
                                new HashMap<>(map.c * 2);
                        for (int i = 0; i < map.c; i++) {
                            ProductType2 productType =
                                    ProductType2.findByValue(prot.o());
                            ShowcaseV2 updatedShowcase = new ShowcaseV2();
                            updatedShowcase.read(prot);
                            // If two entries carry the same key, HashMap.put lets the later one
                            // replace the earlier.
                            aggregatedShowcase.showcases.put(productType,
                                    updatedShowcase);
                        }
                        break;
                    }
                    // Id 1 arriving with a different wire type is skipped rather than read,
                    // leaving showcases unchanged.
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
            }
        }
    }
}
