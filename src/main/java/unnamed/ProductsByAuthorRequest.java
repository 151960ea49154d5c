/*
 * Holds four optional request values, a ProductType3, an author id string and two ints named
 * offset and limit, and encodes them with Thrift in one of two layouts. read and write fetch a
 * scheme from the factory registered for the protocol's scheme class. Standard tags each present
 * value with its field id, while Tuple writes a bit set of present fields followed by untagged
 * values. Presence means a non-null reference for the first two fields and a private flag for each
 * int, and equals, hashCode, compareTo and both encoders look only at present values. Java
 * serialization goes through the same write and read over the compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * A request for one page of the shop products of one author: product type, author, offset and page size.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProductsByAuthorRequest implements Serializable, Cloneable, Comparable, TBase {

    // Kept constant because writeObject and readObject put the Thrift encoding into the stream in
    // place of the default field layout.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ProductsByAuthorRequest");
    // Standard.write puts these ids and tags before each value, and the case labels in
    // Standard.read match the same ids 1 to 4, so changing an id here alone sends existing data to
    // the skip branch; tags 8 and 11 are the ones the reader pairs with readI32 and readString.
    static final TField PRODUCT_TYPE_FIELD_DESC = new TField("productType", (byte) 8, (short) 1);
    static final TField AUTHOR_ID_FIELD_DESC = new TField("authorId", (byte) 11, (short) 2);
    static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 3);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 4);

    // Maps a scheme class to the factory for this struct's encoder; it is filled once by the
    // static block at class initialization and only read afterwards, by read and write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public fields can be assigned directly. Null in productType or authorId means absent, but a
    // direct assignment to offset or limit stays absent until its flag is raised, so equals and
    // both writers would ignore it.
    public ProductType3 productType;
    public String authorId;
    public int offset;
    public int limit;
    // Presence flags for the ints, which cannot be null. Flag and value can disagree, because
    // unsetOffset lowers the flag and leaves the old number in offset.
    private boolean __isset_offset;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declaration order equals id order, and Tuple gives each field bit id - 1, so
         * PRODUCT_TYPE is bit 0 and LIMIT is bit 3.
         */
        PRODUCT_TYPE((short) 1, "productType"),
        AUTHOR_ID((short) 2, "authorId"),
        OFFSET((short) 3, "offset"),
        LIMIT((short) 4, "limit");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an id outside 1 to 4, such as 5, ends in null.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Built in an EnumMap keyed by _Fields, wrapped read-only and registered for this class
        // once, at class initialization. productType is described by its enum class, and the other
        // three by the same type tags as their descriptors.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRODUCT_TYPE, new FieldMetaData("productType", (byte) 3, new EnumMetaData(ProductType3.class)));
        tmpMap.put(_Fields.AUTHOR_ID, new FieldMetaData("authorId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ProductsByAuthorRequest.class, metaDataMap);
    }

    public ProductsByAuthorRequest() {
    }

    // Both ints are flagged present even when zero, so new ProductsByAuthorRequest(t, "a1", 0, 20)
    // writes offset 0. productType and authorId count as present only when the arguments are
    // non-null.
    public ProductsByAuthorRequest(ProductType3 productType, String authorId, int offset, int limit) {
        this();
        this.productType = productType;
        this.authorId = authorId;
        this.offset = offset;
        this.__isset_offset = true;
        this.limit = limit;
        this.__isset_limit = true;
    }

    /** A copy of other; lists are copied, their elements shared. */
    public ProductsByAuthorRequest(ProductsByAuthorRequest other) {
        // References are shared and both flags are copied, so an offset unset in other stays unset
        // here even when its stored number is nonzero.
        this.productType = other.productType;
        this.authorId = other.authorId;
        this.offset = other.offset;
        this.__isset_offset = other.__isset_offset;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
    }

    // Same result as the copy constructor; later changes to the copy's fields leave this object as
    // it was.
    public ProductsByAuthorRequest deepCopy() {
        return new ProductsByAuthorRequest(this);
    }

    public ProductType3 getProductType() {
        return this.productType;
    }

    // Returns this so setters can be chained; null makes productType absent, the same as
    // unsetProductType.
    public ProductsByAuthorRequest setProductType(ProductType3 productType) {
        this.productType = productType;
        return this;
    }

    public void unsetProductType() {
        this.productType = null;
    }

    /** Whether productType holds a value. */
    public boolean isSetProductType() {
        return this.productType != null;
    }

    public void setProductTypeIsSet(boolean value) {
        // Only false has an effect. A null productType cannot be made present without assigning a
        // value, so true leaves everything as it is.
        if (!value) {
            this.productType = null;
        }
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public ProductsByAuthorRequest setAuthorId(String authorId) {
        this.authorId = authorId;
        return this;
    }

    public void unsetAuthorId() {
        this.authorId = null;
    }

    /** Whether authorId holds a value. */
    public boolean isSetAuthorId() {
        return this.authorId != null;
    }

    public void setAuthorIdIsSet(boolean value) {
        if (!value) {
            this.authorId = null;
        }
    }

    public int getOffset() {
        return this.offset;
    }

    // Raises the flag together with the value, so setOffset(0) makes offset present and written as
    // 0.
    public ProductsByAuthorRequest setOffset(int offset) {
        this.offset = offset;
        this.__isset_offset = true;
        return this;
    }

    public void unsetOffset() {
        // Lowers only the flag. getOffset still returns the old number, while equals, hashCode,
        // compareTo and both writers now skip it.
        this.__isset_offset = false;
    }

    /** Whether offset holds a value. */
    public boolean isSetOffset() {
        return this.__isset_offset;
    }

    public void setOffsetIsSet(boolean value) {
        // True marks whatever offset holds, 0 on a fresh object, as present without changing it.
        this.__isset_offset = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Same rule as setOffset: the flag goes up with the value and the call returns this.
    public ProductsByAuthorRequest setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    public void unsetLimit() {
        // Leaves limit's number in place, as unsetOffset does for offset.
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, null included, is unequal.
        if (that instanceof ProductsByAuthorRequest) {
            return equals((ProductsByAuthorRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ProductsByAuthorRequest that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so the equals call in the next check runs only when
        // both productType fields are non-null.
        if (this.isSetProductType() != that.isSetProductType()) {
            return false;
        }
        if (this.isSetProductType() && !this.productType.equals(that.productType)) {
            return false;
        }
        if (this.isSetAuthorId() != that.isSetAuthorId()) {
            return false;
        }
        if (this.isSetAuthorId() && !this.authorId.equals(that.authorId)) {
            return false;
        }
        if (this.isSetOffset() != that.isSetOffset()) {
            return false;
        }
        // Ints are compared only when both are present, so two requests that differ only in an
        // unset offset are equal.
        if (this.isSetOffset() && this.offset != that.offset) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds one Boolean per field in id order, each followed by the value when present, which
        // keeps hashCode consistent with equals. For example, productType P, authorId "a7" and no
        // ints give [true, P, true, "a7", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProductType());
        if (isSetProductType()) {
            list.add(productType);
        }
        list.add(isSetAuthorId());
        if (isSetAuthorId()) {
            list.add(authorId);
        }
        list.add(isSetOffset());
        if (isSetOffset()) {
            list.add(offset);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument throws
        // NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ProductsByAuthorRequest typedOther = (ProductsByAuthorRequest) other;
        int lastComparison;
        // Fields are taken in id order, presence first. Boolean false sorts before true, so a
        // request lacking productType comes before one that has it, whatever the later fields
        // hold; the first nonzero result decides.
        lastComparison = Boolean.valueOf(isSetProductType()).compareTo(typedOther.isSetProductType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.productType, (Comparable) typedOther.productType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAuthorId()).compareTo(typedOther.isSetAuthorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthorId()) {
            lastComparison = TBaseHelper.compareTo(this.authorId, typedOther.authorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOffset()).compareTo(typedOther.isSetOffset());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOffset()) {
            lastComparison = TBaseHelper.compareTo(this.offset, typedOther.offset);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimit()) {
            lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every presence and every present value match, so compareTo gives 0
        // exactly where equals gives true.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum's scan; returns null for an id outside 1 to 4.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A fresh scheme from the matching factory reads into this object in place; fields absent
        // from the data keep whatever they held before.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same lookup as read; the struct keeps no encoder state between calls.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all four stored values whether present or not: unset ints show their stored
        // number and unset references show null.
        StringBuilder sb = new StringBuilder("ProductsByAuthorRequest(");
        sb.append("productType:").append(this.productType);
        sb.append(", authorId:").append(this.authorId);
        sb.append(", offset:").append(this.offset);
        sb.append(", limit:").append(this.limit);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Encodes this object with the Thrift compact protocol straight into the object
            // stream, and wraps any TException in the IOException that the serialization API
            // allows.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization runs no constructor of this class, so both flags start false and
            // both references start null; only fields found in the stream become present.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Gives out a new Standard on each call; Standard keeps no fields of its own.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ProductsByAuthorRequest struct = (ProductsByAuthorRequest) base;
            // Fields are taken in whatever order they arrive; a field that appears twice keeps its
            // last value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Ends the loop at the stop entry that Standard.write closes every struct with.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRODUCT_TYPE
                        if (schemeField.b == 8) {
                            // The i32 is mapped back to a constant through
                            // ProductType3.findByValue, the reverse of the getValue call in write.
                            struct.productType = ProductType3.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // AUTHOR_ID
                        if (schemeField.b == 11) {
                            struct.authorId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // OFFSET
                        if (schemeField.b == 8) {
                            struct.offset = iprot.readI32();
                            // The flag must go up beside the value; without it the decoded offset
                            // would be ignored by equals and dropped on the next write.
                            struct.setOffsetIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LIMIT
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are consumed and dropped so the rest of the struct still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes every field, including skipped ones, which keeps the protocol in step
                // before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after decoding; its body is empty, so no field is required to be present.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ProductsByAuthorRequest struct = (ProductsByAuthorRequest) base;
            // Only present fields are written, in id order, followed by writeFieldStop. A request
            // with only limit set writes one field and then the stop entry.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetProductType()) {
                oprot.writeFieldBegin(PRODUCT_TYPE_FIELD_DESC);
                // The constant goes out as the i32 from getValue, which read maps back with
                // findByValue.
                oprot.writeI32(struct.productType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetAuthorId()) {
                oprot.writeFieldBegin(AUTHOR_ID_FIELD_DESC);
                oprot.writeString(struct.authorId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOffset()) {
                oprot.writeFieldBegin(OFFSET_FIELD_DESC);
                oprot.writeI32(struct.offset);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            ProductsByAuthorRequest struct = (ProductsByAuthorRequest) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1. With productType and limit present, bits 0 and
            // 3 are set, and the values that follow are productType's i32 and then limit, with
            // nothing for authorId or offset.
            BitSet optionals = new BitSet();
            if (struct.isSetProductType()) {
                optionals.set(0);
            }
            if (struct.isSetAuthorId()) {
                optionals.set(1);
            }
            if (struct.isSetOffset()) {
                optionals.set(2);
            }
            if (struct.isSetLimit()) {
                optionals.set(3);
            }
            // The count 4 must match readBitSet(4) in read. No ids or tags are written, so both
            // sides must agree on the field list and its order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetProductType()) {
                oprot.writeI32(struct.productType.getValue());
            }
            if (struct.isSetAuthorId()) {
                oprot.writeString(struct.authorId);
            }
            if (struct.isSetOffset()) {
                oprot.writeI32(struct.offset);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ProductsByAuthorRequest struct = (ProductsByAuthorRequest) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same four bits, then the values in the order write produced them; fields
            // with a clear bit keep their prior values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.productType = ProductType3.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.authorId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.offset = iprot.readI32();
                // Raises the same flag that Standard.read sets, so a decoded limit counts as
                // present.
                struct.setOffsetIsSet(true);
            }
            if (incoming.get(3)) {
                struct.limit = iprot.readI32();
                struct.setLimitIsSet(true);
            }
        }
    }
}
