/*
 * Reads and writes a CategoryItem field by field, with a header before each value. b reads headers
 * until one whose b is 0 and fills the struct as it goes, and a writes a header and value for each
 * field in id order.
 */
package unnamed;

final class CategoryItemStandardScheme extends StandardScheme {
    private CategoryItemStandardScheme() {
    }

    // Used by the factory; the argument carries no data.
    CategoryItemStandardScheme(byte ignored) {
        this();
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        CategoryItem struct = (CategoryItem) base;
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField field = iprot.h();
            if (field.b == 0) {
                break;
            }
            // Ids 1 and 2 are accepted only with b equal to 8, and id 3 only with b equal to 11.
            // Any other combination, or an unknown id, goes to TProtocolUtil.a and leaves that
            // struct field untouched.
            switch (field.c) {
                case 1:
                    if (field.b == 8) {
                        struct.collection = iprot.o();
                        struct.markCollectionSet();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                        break;
                    }
                case 2:
                    if (field.b == 8) {
                        struct.categoryId = iprot.o();
                        struct.markCategoryIdSet();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                        break;
                    }
                case 3:
                    if (field.b == 11) {
                        // No flag is marked for name, because isSetName only checks for non-null.
                        struct.name = iprot.r();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                        break;
                    }
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                    break;
            }
        }
        iprot.g();
        CategoryItem.validate();
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        CategoryItem struct = (CategoryItem) base;
        CategoryItem.validate();
        org.apache.thrift.protocol.TStruct sdesc = CategoryItem.STRUCT_DESC;
        oprot.a();
        // collection and categoryId are written whether or not they are set, so an item with
        // neither set still sends two zero ints and comes back from b with both flags on. name is
        // written only when it is non-null.
        oprot.a(CategoryItem.COLLECTION_FIELD_DESC);
        oprot.a(struct.collection);
        oprot.a(CategoryItem.CATEGORY_ID_FIELD_DESC);
        oprot.a(struct.categoryId);
        if (struct.name != null) {
            oprot.a(CategoryItem.NAME_FIELD_DESC);
            oprot.a(struct.name);
        }
        oprot.c();
        oprot.b();
    }
}
