/*
 * Holds the arguments of getSentPresents and moves them to and from a Thrift protocol: a nextKey
 * string, two ints named productType and limit, and a ProductReference. read and write choose a
 * Standard or Tuple scheme by the protocol's scheme class, and the scheme reads and assigns the
 * public fields directly. nextKey and reference count as set when they are non-null. The two ints
 * cannot be null, so they use private flags, which their setters raise and which the schemes raise
 * after reading each value. equals, hashCode, compareTo and both encodings all go through the
 * isSet methods, so an int value with its flag down is treated as absent.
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
 * The arguments of getSentPresents, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetSentPresentsArgs implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization does not dump these fields by default; writeObject and readObject replace
    // it with the Thrift encoding.
    private static final long serialVersionUID = 1L;

    // The field descriptors are used only by Standard.write. Ids 1 to 4 must agree with the
    // _Fields constants and with the case labels in Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("getSentPresents_args");
    static final TField NEXT_KEY_FIELD_DESC = new TField("nextKey", (byte) 11, (short) 1);
    static final TField PRODUCT_TYPE_FIELD_DESC = new TField("productType", (byte) 8, (short) 2);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 3);
    static final TField REFERENCE_FIELD_DESC = new TField("reference", (byte) 12, (short) 4);

    // Keyed by the scheme class that a protocol reports. It is filled once here, and a protocol
    // with any other scheme class makes read and write throw a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The object fields are unset when null. productType and limit start at 0, which cannot signal
    // absence, so their presence is kept in the two flags below.
    public String nextKey;
    public int productType;
    public int limit;
    public ProductReference reference;
    // Raised by setProductType, by the setProductTypeIsSet(true) family and by both schemes after
    // reading a value. unsetProductType clears it and leaves the int unchanged.
    private boolean __isset_productType;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptors above. The Tuple scheme's mask bits follow this
         * same order, from bit 0 to bit 3.
         */
        NEXT_KEY((short) 1, "nextKey"),
        PRODUCT_TYPE((short) 2, "productType"),
        LIMIT((short) 3, "limit"),
        REFERENCE((short) 4, "reference");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans all four constants. An undeclared id, such as 0 or 5, gives null.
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
        // The EnumMap keeps id order. The finished map is made unmodifiable and registered under
        // this class for Thrift's metadata lookup.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.NEXT_KEY, new FieldMetaData("nextKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRODUCT_TYPE, new FieldMetaData("productType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REFERENCE, new FieldMetaData("reference", (byte) 3, new StructMetaData(ProductReference.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSentPresentsArgs.class, metaDataMap);
    }

    public GetSentPresentsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetSentPresentsArgs(GetSentPresentsArgs other) {
        // nextKey is shared as is. Each int is copied together with its flag, so isSetProductType
        // and isSetLimit agree with other even when a stored value is stale.
        this.nextKey = other.nextKey;
        this.productType = other.productType;
        this.__isset_productType = other.__isset_productType;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
        if (other.isSetReference()) {
            // reference gets a new ProductReference from that class's copy constructor, so the
            // copy holds a different object than other does. A null reference stays null.
            this.reference = new ProductReference(other.reference);
        }
    }

    // Returns the copy constructor's result, so it keeps the same sharing rules.
    public GetSentPresentsArgs deepCopy() {
        return new GetSentPresentsArgs(this);
    }

    public String getNextKey() {
        return this.nextKey;
    }

    // Stores the given string; passing null unsets nextKey. Returns this so calls can be chained.
    public GetSentPresentsArgs setNextKey(String nextKey) {
        this.nextKey = nextKey;
        return this;
    }

    public void unsetNextKey() {
        this.nextKey = null;
    }

    /** Whether nextKey holds a value. */
    public boolean isSetNextKey() {
        return this.nextKey != null;
    }

    // These call setNextKeyIsSet(true), which changes nothing, because nextKey counts as set only
    // when non-null.
    public void setNextKeyIsSet() {
        setNextKeyIsSet(true);
    }

    public void markNextKeySet() {
        setNextKeyIsSet(true);
    }

    public void setNextKeySet() {
        setNextKeyIsSet(true);
    }

    // Only false has an effect, and it clears nextKey to null.
    public void setNextKeyIsSet(boolean value) {
        if (!value) {
            this.nextKey = null;
        }
    }

    public int getProductType() {
        return this.productType;
    }

    // Sets the value and raises the flag in one step, so isSetProductType becomes true even when
    // the value is 0.
    public GetSentPresentsArgs setProductType(int productType) {
        this.productType = productType;
        this.__isset_productType = true;
        return this;
    }

    // Lowers only the flag. getProductType still returns the old value, but equals, hashCode,
    // compareTo and both encodings ignore it.
    public void unsetProductType() {
        this.__isset_productType = false;
    }

    /** Whether productType holds a value. */
    public boolean isSetProductType() {
        return this.__isset_productType;
    }

    // Unlike the no-arg forms for object fields, these do act. Each raises the flag without
    // touching the value, so the current int becomes present, and that is 0 if nothing was ever
    // assigned.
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

    // Writing the public productType field without this call leaves the value absent, and write
    // does not send it.
    public void setProductTypeIsSet(boolean value) {
        this.__isset_productType = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Sets limit and raises its flag together, so for example setLimit(0) makes limit present with
    // value 0.
    public GetSentPresentsArgs setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    // Lowers only the flag; the stored limit stays but is ignored from then on.
    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    // Same as the productType forms: each raises the flag on whatever value limit currently holds.
    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    public void setLimit() {
        setLimitIsSet(true);
    }

    public void markLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitSet() {
        setLimitIsSet(true);
    }

    // The schemes call this with true right after assigning limit from the input.
    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    public ProductReference getReference() {
        return this.reference;
    }

    // Stores the given object itself; passing null unsets reference.
    public GetSentPresentsArgs setReference(ProductReference reference) {
        this.reference = reference;
        return this;
    }

    public void unsetReference() {
        this.reference = null;
    }

    /** Whether reference holds a value. */
    public boolean isSetReference() {
        return this.reference != null;
    }

    // No effect, because reference counts as set only when non-null.
    public void setReferenceIsSet() {
        setReferenceIsSet(true);
    }

    public void markReferenceSet() {
        setReferenceIsSet(true);
    }

    public void setReferenceSet() {
        setReferenceIsSet(true);
    }

    // false clears reference; true leaves it as it is.
    public void setReferenceIsSet(boolean value) {
        if (!value) {
            this.reference = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types give false.
        if (that instanceof GetSentPresentsArgs) {
            return equals((GetSentPresentsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetSentPresentsArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is compared on presence first and on value only when set. For example, two
        // instances with limit unset but different stored limits are equal.
        if (this.isSetNextKey() != that.isSetNextKey()) {
            return false;
        }
        if (this.isSetNextKey() && !this.nextKey.equals(that.nextKey)) {
            return false;
        }
        if (this.isSetProductType() != that.isSetProductType()) {
            return false;
        }
        // The ints are primitives, so they are compared with != rather than equals.
        if (this.isSetProductType() && this.productType != that.productType) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        if (this.isSetReference() != that.isSetReference()) {
            return false;
        }
        if (this.isSetReference() && !this.reference.equals(that.reference)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag goes in before its value, and unset ints are skipped. A stale value
        // left behind by unsetLimit therefore does not change the hash, which matches equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetNextKey());
        if (isSetNextKey()) {
            list.add(nextKey);
        }
        list.add(isSetProductType());
        if (isSetProductType()) {
            list.add(productType);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        list.add(isSetReference());
        if (isSetReference()) {
            list.add(reference);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetSentPresentsArgs typedOther = (GetSentPresentsArgs) other;
        int lastComparison;
        // Fields are compared in id order and the first difference decides, with an unset field
        // sorting before a set one. For example, if a has limit unset and b has limit 5, a sorts
        // first even when a holds 9 in limit.
        lastComparison = Boolean.valueOf(isSetNextKey()).compareTo(typedOther.isSetNextKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNextKey()) {
            // Reached only when both strings are set, because a presence mismatch has already
            // returned.
            lastComparison = TBaseHelper.compareTo(this.nextKey, typedOther.nextKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductType()).compareTo(typedOther.isSetProductType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductType()) {
            // Compared only when both flags are up, so stale values do not affect ordering.
            lastComparison = TBaseHelper.compareTo(this.productType, typedOther.productType);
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
        lastComparison = Boolean.valueOf(isSetReference()).compareTo(typedOther.isSetReference());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReference()) {
            // The casts need ProductReference to be Comparable; if it is not, this throws
            // ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.reference, (Comparable) typedOther.reference);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Does the same lookup as _Fields.findByThriftId; an unknown id gives null.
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
        // A new scheme object does the decoding, so no state is carried between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all four fields regardless of presence. An unset int shows its stored value,
        // which is 0 if it was never assigned.
        StringBuilder sb = new StringBuilder("GetSentPresentsArgs(");
        sb.append("nextKey:").append(this.nextKey);
        sb.append(", productType:").append(this.productType);
        sb.append(", limit:").append(this.limit);
        sb.append(", reference:").append(this.reference);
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
            // Writes the compact Thrift encoding onto the object stream, wrapping any TException
            // in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java serialization does not restore the two flags here; they start false and are
            // raised only for ints present in the encoded stream.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Each call builds a new Standard, which keeps no state.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Fills the struct in place, so fields absent from the input keep their earlier values
            // and flags.
            GetSentPresentsArgs struct = (GetSentPresentsArgs) base;
            iprot.readStructBegin();
            // Reads fields until the one produced by writeFieldStop. Unknown ids and fields whose
            // type check fails are skipped, which keeps the stream aligned on the next field.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NEXT_KEY
                        if (schemeField.b == 11) {
                            // No flag is needed, because a non-null nextKey already counts as set.
                            struct.nextKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PRODUCT_TYPE
                        if (schemeField.b == 8) {
                            // The flag has to be raised along with the assignment; otherwise
                            // write, equals and hashCode would treat the value that was just read
                            // as absent.
                            struct.productType = iprot.readI32();
                            struct.setProductTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LIMIT
                        if (schemeField.b == 8) {
                            // Same pattern as productType: store the int, then raise its flag.
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // REFERENCE
                        if (schemeField.b == 12) {
                            // A fresh ProductReference decodes itself and replaces any earlier
                            // reference.
                            struct.reference = new ProductReference();
                            struct.reference.read(iprot);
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
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetSentPresentsArgs struct = (GetSentPresentsArgs) base;
            // Only present fields are written, in id order, and writeFieldStop then closes the
            // struct so that Standard.read's loop ends.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetNextKey()) {
                oprot.writeFieldBegin(NEXT_KEY_FIELD_DESC);
                oprot.writeString(struct.nextKey);
                oprot.writeFieldEnd();
            }
            // An int assigned through the public field without its flag is not sent, even if it is
            // nonzero.
            if (struct.isSetProductType()) {
                oprot.writeFieldBegin(PRODUCT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.productType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReference()) {
                oprot.writeFieldBegin(REFERENCE_FIELD_DESC);
                struct.reference.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Each call builds a new Tuple, which keeps no state.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            // Writes no ids or types. Mask bits 0 to 3 follow id order, then the present values
            // follow in that same order. For example, with nextKey and limit set, bits 0 and 2 are
            // on and the string comes before the int.
            GetSentPresentsArgs struct = (GetSentPresentsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetNextKey()) {
                optionals.set(0);
            }
            if (struct.isSetProductType()) {
                optionals.set(1);
            }
            if (struct.isSetLimit()) {
                optionals.set(2);
            }
            if (struct.isSetReference()) {
                optionals.set(3);
            }
            // The width 4 must equal the count that Tuple.read passes to readBitSet, or the values
            // that follow are misread.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetNextKey()) {
                oprot.writeString(struct.nextKey);
            }
            if (struct.isSetProductType()) {
                oprot.writeI32(struct.productType);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
            if (struct.isSetReference()) {
                struct.reference.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetSentPresentsArgs struct = (GetSentPresentsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask written by Tuple.write, then reads only the values whose bits are
            // set, in the order they were written.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.nextKey = iprot.readString();
            }
            if (incoming.get(1)) {
                // Raises the flag so that the value just read counts as present.
                struct.productType = iprot.readI32();
                struct.setProductTypeIsSet(true);
            }
            if (incoming.get(2)) {
                // Raises the flag so that the value just read counts as present.
                struct.limit = iprot.readI32();
                struct.setLimitIsSet(true);
            }
            if (incoming.get(3)) {
                // A fresh ProductReference decodes itself from the tuple stream and replaces any
                // earlier reference.
                struct.reference = new ProductReference();
                struct.reference.read(iprot);
            }
        }
    }
}
