/*
 * Describes one page request for a shop showcase: product type, showcase type, filter and
 * continuation token, convertible to the Thrift wire form. read and write look up a scheme factory
 * by the protocol's scheme class, so the nested Standard scheme handles field-tagged protocols and
 * the nested Tuple scheme handles tuple protocols. productType is a primitive int with its own
 * isset flag, while the other three fields count as set when non-null. Java serialization is
 * routed through the same Thrift write and read over a compact protocol.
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * A Thrift struct; its fields are the ones AggregatedShowcaseRequest, AggregatedShowcaseRequestStandardScheme, ProductRequestTupleScheme read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ShowcaseRequest implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors give each field's wire id and type code; the Standard scheme writes them, and
    // its read switches on the same ids.
    static final TStruct STRUCT_DESC = new TStruct("ShowcaseRequest");
    static final TField PRODUCT_TYPE_FIELD_DESC = new TField("productType", (byte) 8, (short) 1);
    static final TField SHOWCASE_TYPE_FIELD_DESC = new TField("showcaseType", (byte) 8, (short) 2);
    static final TField FILTER_FIELD_DESC = new TField("filter", (byte) 8, (short) 3);
    static final TField CONTINUATION_TOKEN_FIELD_DESC = new TField("continuationToken", (byte) 11, (short) 4);

    // Maps a scheme class to the factory that builds its reader-writer; read and write look up the
    // protocol's getScheme() here, so only these two kinds have an entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A primitive cannot be null, so whether it was ever set is tracked in __isset_productType: a
    // 0 with the flag false is unset, while a 0 with the flag true is a real 0.
    public int productType;
    private boolean __isset_productType;
    /** The listing asked for, null when unset. */
    public ShowcaseType showcaseType;
    // Null when unset, or when the wire value matched no ShowcaseFilter constant, because
    // findByValue returns null for unknown numbers.
    public ShowcaseFilter filter;
    /** Where the previous page ended; null asks for the first page. */
    public ByteBuffer continuationToken;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRODUCT_TYPE((short) 1, "productType"),
        SHOWCASE_TYPE((short) 2, "showcaseType"),
        FILTER((short) 3, "filter"),
        CONTINUATION_TOKEN((short) 4, "continuationToken");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear search over the four constants; an id outside 1 to 4 gives null.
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
        // An EnumMap keyed by _Fields holds the name, a requirement code and the value type code
        // for each field; it is wrapped unmodifiable and then registered with FieldMetaData under
        // this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRODUCT_TYPE, new FieldMetaData("productType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SHOWCASE_TYPE, new FieldMetaData("showcaseType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FILTER, new FieldMetaData("filter", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CONTINUATION_TOKEN, new FieldMetaData("continuationToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ShowcaseRequest.class, metaDataMap);
    }

    public ShowcaseRequest() {
    }

    /** A page of the given listing; a null token asks for the first page. */
    public ShowcaseRequest(ProductType productType, ShowcaseType showcaseType, ShowcaseFilter filter, ByteBuffer continuationToken) {
        // productType is converted through toThrift().getValue() and marked set; a null
        // productType argument throws NullPointerException here, while the other three may be
        // null.
        setProductType(productType.toThrift().getValue());
        this.showcaseType = showcaseType;
        this.filter = filter;
        this.continuationToken = continuationToken;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ShowcaseRequest(ShowcaseRequest other) {
        // The isset flag and productType are copied by value, and the other fields by reference;
        // the continuationToken buffer itself is shared, so changing its contents or position
        // affects both instances.
        this.productType = other.productType;
        this.__isset_productType = other.__isset_productType;
        this.showcaseType = other.showcaseType;
        this.filter = other.filter;
        this.continuationToken = other.continuationToken;
    }

    // Goes through the copy constructor, so the same sharing of the token buffer applies.
    public ShowcaseRequest deepCopy() {
        return new ShowcaseRequest(this);
    }

    public int getProductType() {
        return this.productType;
    }

    public ShowcaseRequest setProductType(int productType) {
        this.productType = productType;
        this.__isset_productType = true;
        return this;
    }

    // Clears only the flag; the old number stays in productType but is ignored by equals,
    // hashCode, compareTo and both writers.
    public void unsetProductType() {
        this.__isset_productType = false;
    }

    /** Whether productType holds a value. */
    public boolean isSetProductType() {
        return this.__isset_productType;
    }

    // The parameterless variants below all set the flag to true without changing the value.
    public void setProductTypeIsSet() {
        setProductTypeIsSet(true);
    }

    public void setProductType() {
        setProductTypeIsSet(true);
    }

    public void markProductTypeSet() {
        setProductTypeIsSet(true);
    }

    public void setProductTypeSet() {
        setProductTypeIsSet(true);
    }

    public void setProductTypeIsSet(boolean value) {
        this.__isset_productType = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ShowcaseRequest) {
            return equals((ShowcaseRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ShowcaseRequest that) {
        if (that == null) {
            return false;
        }
        // An unset productType never equals a set one, even when the stored numbers match.
        if (this.isSetProductType() != that.isSetProductType()) {
            return false;
        }
        if (this.isSetProductType() && this.productType != that.productType) {
            return false;
        }
        // Enums compare by identity; the token buffers compare with ByteBuffer.equals, which looks
        // at the bytes remaining from each buffer's position, so reading from a token changes
        // equality.
        return this.showcaseType == that.showcaseType && this.filter == that.filter
                && (this.continuationToken == null ? that.continuationToken == null : this.continuationToken.equals(that.continuationToken));
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The isset flag is hashed first and the value only when set, matching equals, which
        // ignores productType while it is unset.
        list.add(isSetProductType());
        if (isSetProductType()) {
            list.add(productType);
        }
        list.add(showcaseType);
        list.add(filter);
        list.add(continuationToken);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name instead of causing a throw.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ShowcaseRequest typedOther = (ShowcaseRequest) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetProductType()).compareTo(typedOther.isSetProductType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductType()) {
            // Only reached when both sides have productType set, because the flags compared equal
            // just above.
            lastComparison = TBaseHelper.compareTo(this.productType, typedOther.productType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Enums order by declaration order, not by wire value, and ByteBuffer compares its
        // remaining bytes.
        lastComparison = compareNullable(this.showcaseType, typedOther.showcaseType);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.filter, typedOther.filter);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return compareNullable(this.continuationToken, typedOther.continuationToken);
    }

    // A null sorts before any non-null value, and two nulls are equal: with a null and b set,
    // false.compareTo(true) gives -1.
    private static int compareNullable(Comparable a, Comparable b) {
        if (a == null || b == null) {
            return Boolean.valueOf(a != null).compareTo(b != null);
        }
        return a.compareTo(b);
    }

    // Same linear lookup as _Fields.findByThriftId; ids outside 1 to 4 give null.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol names its scheme class, and the factory builds a fresh scheme object on
        // each call, which then fills this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowcaseRequest(");
        sb.append("productType:").append(this.productType);
        sb.append(", showcaseType:").append(this.showcaseType);
        sb.append(", filter:").append(this.filter);
        sb.append(", continuationToken:").append(this.continuationToken);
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
            // Java serialization writes the struct through Thrift's compact protocol onto the
            // object stream and wraps any Thrift failure in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization reads back the compact encoding that writeObject produced, filling
            // the fields in place.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each getScheme call returns a new Standard instance; the scheme keeps no state of its own.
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
            ShowcaseRequest struct = (ShowcaseRequest) base;
            iprot.readStructBegin();
            while (true) {
                // The loop switches on schemeField.c and type-checks schemeField.b; a b of 0 ends
                // the loop.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRODUCT_TYPE
                        if (schemeField.b == 8) {
                            // setProductTypeIsSet must follow the raw assignment; otherwise the
                            // value would count as unset to writers and to equals.
                            struct.productType = iprot.readI32();
                            struct.setProductTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SHOWCASE_TYPE
                        if (schemeField.b == 8) {
                            // An unrecognised showcase type number reads as null, so the field is
                            // then omitted on the next write and the original number is lost.
                            struct.showcaseType = ShowcaseType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // FILTER
                        if (schemeField.b == 8) {
                            struct.filter = ShowcaseFilter.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CONTINUATION_TOKEN
                        if (schemeField.b == 11) {
                            struct.continuationToken = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has no checks, so a struct missing any field is still accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ShowcaseRequest struct = (ShowcaseRequest) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written only when set or non-null, in id order, and enums go out as their
            // getValue numbers.
            if (struct.isSetProductType()) {
                oprot.writeFieldBegin(PRODUCT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.productType);
                oprot.writeFieldEnd();
            }
            if (struct.showcaseType != null) {
                oprot.writeFieldBegin(SHOWCASE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.showcaseType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD_DESC);
                oprot.writeI32(struct.filter.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.continuationToken != null) {
                oprot.writeFieldBegin(CONTINUATION_TOKEN_FIELD_DESC);
                oprot.writeBinary(struct.continuationToken);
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
            ShowcaseRequest struct = (ShowcaseRequest) base;
            // Casting prot to TTupleProtocol fails with ClassCastException for any other protocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field in id order: productType 0, showcaseType 1, filter 2, token 3.
            // With only productType and the token set, bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetProductType()) {
                optionals.set(0);
            }
            if (struct.showcaseType != null) {
                optionals.set(1);
            }
            if (struct.filter != null) {
                optionals.set(2);
            }
            if (struct.continuationToken != null) {
                optionals.set(3);
            }
            // The bit set is written with a fixed width of 4, and the values follow in the same
            // bit order, so the reader must read exactly 4 bits and then the fields in this
            // sequence.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetProductType()) {
                oprot.writeI32(struct.productType);
            }
            if (struct.showcaseType != null) {
                oprot.writeI32(struct.showcaseType.getValue());
            }
            if (struct.filter != null) {
                oprot.writeI32(struct.filter.getValue());
            }
            if (struct.continuationToken != null) {
                oprot.writeBinary(struct.continuationToken);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ShowcaseRequest struct = (ShowcaseRequest) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 4 presence bits, then each flagged value in bit order; any field whose bit
            // is off is left as it was in this instance.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.productType = iprot.readI32();
                struct.setProductTypeIsSet(true);
            }
            if (incoming.get(1)) {
                // As in the Standard scheme, an unknown wire number becomes null.
                struct.showcaseType = ShowcaseType.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.filter = ShowcaseFilter.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.continuationToken = iprot.readBinary();
            }
        }
    }
}
