/*
 * Writes a CategoryItem as a three-position BitSet of which fields are set, followed by only those
 * values, and reads it back in the same order. Both methods need a TTupleProtocol, and passing any
 * other protocol makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.BitSet;

final class CategoryItemTupleScheme extends TupleScheme {
    private CategoryItemTupleScheme() {
    }

    // Used by the factory; the argument carries no data.
    CategoryItemTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        CategoryItem struct = (CategoryItem) base;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Position 0 is collection, 1 is categoryId and 2 is name. For example, with only name set
        // the BitSet is {2} and a single string follows.
        BitSet optionals = new BitSet();
        if (struct.isSetCollection()) {
            optionals.set(0);
        }
        if (struct.isSetCategoryId()) {
            optionals.set(1);
        }
        if (struct.isSetName()) {
            optionals.set(2);
        }
        oprot.a(optionals, 3);
        if (struct.isSetCollection()) {
            oprot.a(struct.collection);
        }
        if (struct.isSetCategoryId()) {
            oprot.a(struct.categoryId);
        }
        if (struct.isSetName()) {
            oprot.a(struct.name);
        }
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        CategoryItem struct = (CategoryItem) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Values must be read in the writer's order (collection, categoryId, then name), since
        // only the BitSet says which ones are present.
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
            struct.collection = iprot.o();
            struct.markCollectionSet();
        }
        if (incoming.get(1)) {
            struct.categoryId = iprot.o();
            struct.markCategoryIdSet();
        }
        if (incoming.get(2)) {
            struct.name = iprot.r();
        }
    }
}
