/*
 * Holds a category entry of two ints, collection and categoryId, plus a string name. issetBitfield
 * records which ints have been set, while name counts as set whenever it is non-null. a(iprot)
 * picks a scheme from schemeFactories by iprot.u() and hands the struct to that scheme's b to fill
 * it; b(oprot) does the same lookup and calls the scheme's a to write it. Java serialization goes
 * through these two methods over TCompactProtocol. compareTo weighs set flags and values field by
 * field, while equals compares values only.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CategoryItem implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CategoryItem");
    static final org.apache.thrift.protocol.TField COLLECTION_FIELD_DESC = new org.apache.thrift.protocol.TField("collection",
            (byte)8, (short)1);
    static final org.apache.thrift.protocol.TField CATEGORY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryId",
            (byte)8, (short)2);
    static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name",
            (byte)11, (short)3);
    /**
     * Keyed by StandardScheme.class and TupleScheme.class, and filled in the static block at the end of the class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    /**
     * Keyed by CategoryItemField in declaration order, and made read-only once the static block at
     * the end wraps it.
     */
    public static final Map<CategoryItemField, FieldMetaData> metaDataMap;
    public int collection;
    public int categoryId;
    public String name;
    /**
     * Bit 0 (mask 1) records collection and bit 1 (mask 2) records categoryId. Only readObject
     * clears these bits, by resetting the whole byte.
     */
    private byte issetBitfield = 0;

    @Override
    public int compareTo(Object o) {
        CategoryItem other = (CategoryItem) o;
        // When the classes differ, the class names decide, so a subclass instance and a plain
        // CategoryItem are ordered by name rather than by fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        Boolean thisIsCollectionSet = isSetCollection();
        Boolean otherIsCollectionSet = other.isSetCollection();
        // For each field in id order, the set flag decides first, with false before true. So an
        // item with collection unset sorts before one with collection set, whatever the values;
        // values decide only when both are set.
        lastComparison = thisIsCollectionSet.compareTo(otherIsCollectionSet);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCollection() && (lastComparison = TBaseHelper.a(this.collection, other.collection)) != 0) {
            return lastComparison;
        }
        thisIsCollectionSet = Boolean.valueOf(isSetCategoryId());
        otherIsCollectionSet = Boolean.valueOf(other.isSetCategoryId());
        lastComparison = thisIsCollectionSet.compareTo(otherIsCollectionSet);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryId() && (lastComparison = TBaseHelper.a(this.categoryId, other.categoryId)) != 0) {
            return lastComparison;
        }
        thisIsCollectionSet = Boolean.valueOf(isSetName());
        otherIsCollectionSet = Boolean.valueOf(other.isSetName());
        lastComparison = thisIsCollectionSet.compareTo(otherIsCollectionSet);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName() && (lastComparison = TBaseHelper.a(this.name, other.name)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public final boolean isSetCollection() {
        return EncodingUtils2.a(issetBitfield, 0);
    }

    public final void markCollectionSet() {
        issetBitfield |= 1;
    }

    public final boolean isSetCategoryId() {
        return EncodingUtils2.a(issetBitfield, 1);
    }

    public final void markCategoryIdSet() {
        issetBitfield |= 2;
    }

    public final boolean isSetName() {
        // name has no bit, so assigning null makes it unset, and both schemes then treat it as
        // absent.
        return this.name != null;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CategoryItem) {
            CategoryItem that = (CategoryItem) other;
            // Unlike compareTo, the set flags for collection and categoryId are not consulted
            // here, so an unset 0 equals a set 0.
            if (this.collection == that.collection && this.categoryId == that.categoryId) {
                boolean thisHasName = isSetName();
                boolean thatHasName = that.isSetName();
                return !thisHasName && !thatHasName || thisHasName && thatHasName && this.name.equals(that.name);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, consistent with equals for any field values.
        return 0;
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // If iprot.u() gives a key other than StandardScheme.class or TupleScheme.class, no factory is found and
        // NullPointerException is thrown.
        schemeFactories.get(iprot.u()).a().b(iprot, this);
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol oprot) {
        // Same factory lookup as a, so an unknown oprot.u() key fails the same way; the chosen
        // scheme's a writes the fields.
        schemeFactories.get(oprot.u()).a().a(oprot, this);
    }

    @Override
    public String toString() {
        // Prints collection and categoryId even when they are unset, so an unset int shows as 0.
        StringBuilder sb = new StringBuilder("CategoryItem(");
        sb.append("collection:");
        sb.append(this.collection);
        sb.append(", ");
        sb.append("categoryId:");
        sb.append(this.categoryId);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // Keeps the catch clause below valid when the write path declares no checked exception.
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            // Clears the flags first, so only fields marked during the read count as set.
            issetBitfield = 0;
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Runs after the field initializers, so schemeFactories already exists. Each factory's a()
        // returns a new scheme instance on every call.
        schemeFactories.put(StandardScheme.class, new CategoryItemStandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new CategoryItemTupleSchemeFactory((byte) 0));
        Map<CategoryItemField, FieldMetaData> tmpMap = new EnumMap<>(CategoryItemField.class);
        // collection carries the type name CollectionType in its metadata, while categoryId and
        // name carry only their byte codes.
        tmpMap.put(CategoryItemField.COLLECTION, new FieldMetaData("collection", (byte)3,
                new FieldValueMetaData((byte)8, "CollectionType")));
        tmpMap.put(CategoryItemField.CATEGORY_ID, new FieldMetaData("categoryId", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(CategoryItemField.NAME, new FieldMetaData("name", (byte)3,
                new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(
                CategoryItem.class, metaDataMap);
    }
}
