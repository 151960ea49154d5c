/*
 * Encodes an AggregatedShowcaseRequest in tuple form: a two-bit presence set, then the product
 * type as an i32 if set, then the count and each ShowcaseRequest if the list is set. read consumes
 * the same items in the same order, turning the integer back into a ProductType3 and rebuilding
 * the list element by element. No field ids are written, so both sides must agree on this layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class ProductRequestTupleScheme extends TupleScheme {

    private ProductRequestTupleScheme() {
    }

    ProductRequestTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        AggregatedShowcaseRequest aggregatedShowcaseRequest = (AggregatedShowcaseRequest) struct;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (aggregatedShowcaseRequest.isSetProductType()) {
            optionals.set(0);
        }
        if (aggregatedShowcaseRequest.isSetShowcaseRequests()) {
            optionals.set(1);
        }
        // The width of 2 must match readBitSet(2) in read; bit 0 is the product type and bit 1 the
        // list.
        tupleProtocol.writeBitSet(optionals, 2);
        if (aggregatedShowcaseRequest.isSetProductType()) {
            tupleProtocol.writeI32(aggregatedShowcaseRequest.productType.getValue());
        }
        if (aggregatedShowcaseRequest.isSetShowcaseRequests()) {
            // The count precedes the elements so the reader knows how many structs follow; an
            // empty list writes 0 and no elements.
            tupleProtocol.writeI32(aggregatedShowcaseRequest.showcaseRequests.size());
            for (ShowcaseRequest showcaseRequest : aggregatedShowcaseRequest.showcaseRequests) {
                showcaseRequest.write(tupleProtocol);
            }
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct)
            throws org.apache.thrift.protocol.TProtocolException {
        AggregatedShowcaseRequest aggregatedShowcaseRequest = (AggregatedShowcaseRequest) struct;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = tupleProtocol.readBitSet(2);
        // Fields whose bit is clear keep their previous values on the target object.
        if (incoming.get(0)) {
            aggregatedShowcaseRequest.productType = ProductType3.findByValue(tupleProtocol.o());
        }
        if (incoming.get(1)) {
            // Element code 12 marks structs, and the loop bound below is taken from this TList.
            org.apache.thrift.protocol.TList listProtocol = new org.apache.thrift.protocol.TList((byte) 12, tupleProtocol.o());
            // The list grows as elements arrive, and each element is read as a full
            // ShowcaseRequest.
            aggregatedShowcaseRequest.showcaseRequests = new ArrayList<>();
            for (int i = 0; i < listProtocol.b; i++) {
                ShowcaseRequest showcaseRequest = new ShowcaseRequest();
                showcaseRequest.read(tupleProtocol);
                aggregatedShowcaseRequest.showcaseRequests.add(showcaseRequest);
            }
        }
    }
}
