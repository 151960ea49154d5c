/*
 * Holds a version range as two string bounds and two optional inclusiveness flags, each unset
 * while null, and converts it to and from a protocol stream. read and write look up a factory by
 * the protocol's scheme class. The standard scheme writes tagged fields and skips ones it does not
 * know. The tuple scheme writes a presence bit set, then the present values. Java serialization
 * goes through the same write and read with a compact protocol. Equality, hashing and ordering
 * compare the fields one by one in id order, and treat a set field and an unset one as different.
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
 * A Thrift struct; its fields are the ones ProductDetail, ProductDetailWrapper read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AppVerRange implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Each descriptor holds the name and two numbers that Standard.write emits for that field.
    // Each pair must agree with the case label in Standard.read and with the code it tests before
    // readString or readBool, or a written field is skipped on read.
    static final TStruct STRUCT_DESC = new TStruct("AppVerRange");
    static final TField LOWER_BOUND_FIELD_DESC = new TField("lowerBound", (byte) 11, (short) 1);
    static final TField UPPER_BOUND_FIELD_DESC = new TField("upperBound", (byte) 11, (short) 2);
    static final TField LOWER_BOUND_INCLUSIVE_FIELD_DESC = new TField("lowerBoundInclusive", (byte) 2, (short) 3);
    static final TField UPPER_BOUND_INCLUSIVE_FIELD_DESC = new TField("upperBoundInclusive", (byte) 2, (short) 4);

    // Maps a protocol's scheme class to the factory that makes its encoder. read and write use
    // getScheme() as the key, so a protocol whose scheme class is neither of these two gets null
    // back and fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable, with no separate presence bits: null means unset, so assigning null
    // directly is the same as calling the unset method, and writers leave the field out.
    public String lowerBound;
    public String upperBound;
    // Boxed so the flags can be unset; a null flag is neither true nor false, and its bit stays
    // clear in the tuple scheme's presence set.
    public Boolean lowerBoundInclusive;
    public Boolean upperBoundInclusive;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        LOWER_BOUND((short) 1, "lowerBound"),
        UPPER_BOUND((short) 2, "upperBound"),
        LOWER_BOUND_INCLUSIVE((short) 3, "lowerBoundInclusive"),
        UPPER_BOUND_INCLUSIVE((short) 4, "upperBoundInclusive");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A scan over the four constants; any other id, such as 0 or 5, gives null.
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
        // Filled in an EnumMap and published unmodifiable, so readers cannot change it. Every
        // field gets the same second argument, and the value code differs only between the string
        // and boolean fields. Registration during class initialization makes the map available
        // once the class loads.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LOWER_BOUND, new FieldMetaData("lowerBound", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UPPER_BOUND, new FieldMetaData("upperBound", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOWER_BOUND_INCLUSIVE, new FieldMetaData("lowerBoundInclusive", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.UPPER_BOUND_INCLUSIVE, new FieldMetaData("upperBoundInclusive", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AppVerRange.class, metaDataMap);
    }

    public AppVerRange() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AppVerRange(AppVerRange other) {
        // The four fields are String and Boolean references, both immutable types, so sharing them
        // keeps the copy independent: setting a field on one object later does not change the
        // other.
        this.lowerBound = other.lowerBound;
        this.upperBound = other.upperBound;
        this.lowerBoundInclusive = other.lowerBoundInclusive;
        this.upperBoundInclusive = other.upperBoundInclusive;
    }

    // Equal to this but a separate object, built by the copy constructor.
    public AppVerRange deepCopy() {
        return new AppVerRange(this);
    }

    public String getLowerBound() {
        return this.lowerBound;
    }

    // Returns this so calls can chain, e.g. new
    // AppVerRange().setLowerBound("1.0").setUpperBound("2.0"); passing null unsets the field.
    public AppVerRange setLowerBound(String lowerBound) {
        this.lowerBound = lowerBound;
        return this;
    }

    public void unsetLowerBound() {
        this.lowerBound = null;
    }

    /** Whether lowerBound holds a value. */
    public boolean isSetLowerBound() {
        return this.lowerBound != null;
    }

    // This, markLowerBoundSet and setLowerBoundSet all pass true to setLowerBoundIsSet, which
    // leaves the field as it is: a bound counts as set only once it holds a value.
    public void setLowerBoundIsSet() {
        setLowerBoundIsSet(true);
    }

    public void markLowerBoundSet() {
        setLowerBoundIsSet(true);
    }

    public void setLowerBoundSet() {
        setLowerBoundIsSet(true);
    }

    // Only false does anything, clearing the value; true cannot mark a null bound as set.
    public void setLowerBoundIsSet(boolean value) {
        if (!value) {
            this.lowerBound = null;
        }
    }

    public String getUpperBound() {
        return this.upperBound;
    }

    public AppVerRange setUpperBound(String upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public void unsetUpperBound() {
        this.upperBound = null;
    }

    /** Whether upperBound holds a value. */
    public boolean isSetUpperBound() {
        return this.upperBound != null;
    }

    // These forms leave upperBound unchanged, as the lower bound's forms do.
    public void setUpperBoundIsSet() {
        setUpperBoundIsSet(true);
    }

    public void markUpperBoundSet() {
        setUpperBoundIsSet(true);
    }

    public void setUpperBoundSet() {
        setUpperBoundIsSet(true);
    }

    // Only false has an effect, clearing upperBound.
    public void setUpperBoundIsSet(boolean value) {
        if (!value) {
            this.upperBound = null;
        }
    }

    public Boolean getLowerBoundInclusive() {
        return this.lowerBoundInclusive;
    }

    // A null argument unsets the flag, so writes leave it out and equals counts it as unset.
    public AppVerRange setLowerBoundInclusive(Boolean lowerBoundInclusive) {
        this.lowerBoundInclusive = lowerBoundInclusive;
        return this;
    }

    public void unsetLowerBoundInclusive() {
        this.lowerBoundInclusive = null;
    }

    /** Whether lowerBoundInclusive holds a value. */
    public boolean isSetLowerBoundInclusive() {
        return this.lowerBoundInclusive != null;
    }

    public void setLowerBoundInclusiveIsSet() {
        setLowerBoundInclusiveIsSet(true);
    }

    public void markLowerBoundInclusiveSet() {
        setLowerBoundInclusiveIsSet(true);
    }

    public void setLowerBoundInclusiveSet() {
        setLowerBoundInclusiveIsSet(true);
    }

    // Only false clears the flag; true leaves a null flag null.
    public void setLowerBoundInclusiveIsSet(boolean value) {
        if (!value) {
            this.lowerBoundInclusive = null;
        }
    }

    public Boolean getUpperBoundInclusive() {
        return this.upperBoundInclusive;
    }

    public AppVerRange setUpperBoundInclusive(Boolean upperBoundInclusive) {
        this.upperBoundInclusive = upperBoundInclusive;
        return this;
    }

    public void unsetUpperBoundInclusive() {
        this.upperBoundInclusive = null;
    }

    /** Whether upperBoundInclusive holds a value. */
    public boolean isSetUpperBoundInclusive() {
        return this.upperBoundInclusive != null;
    }

    public void setUpperBoundInclusiveIsSet() {
        setUpperBoundInclusiveIsSet(true);
    }

    public void markUpperBoundInclusiveSet() {
        setUpperBoundInclusiveIsSet(true);
    }

    public void setUpperBoundInclusiveSet() {
        setUpperBoundInclusiveIsSet(true);
    }

    public void setUpperBoundInclusiveIsSet(boolean value) {
        if (!value) {
            this.upperBoundInclusive = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, is unequal; instances of this class go to the typed overload
        // for the field checks.
        if (that instanceof AppVerRange) {
            return equals((AppVerRange) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AppVerRange that) {
        if (that == null) {
            return false;
        }
        // For each field, presence is compared first, so an unset field never equals a set one.
        // The value is compared only when both hold one, which keeps equals from being called on
        // null; e.g. two ranges with only lowerBound "1.0" are equal.
        if (this.isSetLowerBound() != that.isSetLowerBound()) {
            return false;
        }
        if (this.isSetLowerBound() && !this.lowerBound.equals(that.lowerBound)) {
            return false;
        }
        if (this.isSetUpperBound() != that.isSetUpperBound()) {
            return false;
        }
        if (this.isSetUpperBound() && !this.upperBound.equals(that.upperBound)) {
            return false;
        }
        if (this.isSetLowerBoundInclusive() != that.isSetLowerBoundInclusive()) {
            return false;
        }
        // Boolean.equals compares the wrapped values, so separately boxed flags with the same
        // value match.
        if (this.isSetLowerBoundInclusive() && !this.lowerBoundInclusive.equals(that.lowerBoundInclusive)) {
            return false;
        }
        if (this.isSetUpperBoundInclusive() != that.isSetUpperBoundInclusive()) {
            return false;
        }
        if (this.isSetUpperBoundInclusive() && !this.upperBoundInclusive.equals(that.upperBoundInclusive)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence and, when set, its value, in the order equals checks them,
        // so equal structs build equal lists and equal hash codes; e.g. only lowerBound "1.0" set
        // gives the list [true, "1.0", false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetLowerBound());
        if (isSetLowerBound()) {
            list.add(lowerBound);
        }
        list.add(isSetUpperBound());
        if (isSetUpperBound()) {
            list.add(upperBound);
        }
        list.add(isSetLowerBoundInclusive());
        if (isSetLowerBoundInclusive()) {
            list.add(lowerBoundInclusive);
        }
        list.add(isSetUpperBoundInclusive());
        if (isSetUpperBoundInclusive()) {
            list.add(upperBoundInclusive);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name, so the cast below only sees this
        // class; a null argument throws a NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AppVerRange typedOther = (AppVerRange) other;
        int lastComparison;
        // A field's presence decides first: Boolean false orders before true, so a range without a
        // lower bound comes before one with lowerBound "1.0", whatever the other fields hold.
        // Fields go in id order and the first difference decides.
        lastComparison = Boolean.valueOf(isSetLowerBound()).compareTo(typedOther.isSetLowerBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLowerBound()) {
            lastComparison = TBaseHelper.compareTo(this.lowerBound, typedOther.lowerBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpperBound()).compareTo(typedOther.isSetUpperBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpperBound()) {
            lastComparison = TBaseHelper.compareTo(this.upperBound, typedOther.upperBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLowerBoundInclusive()).compareTo(typedOther.isSetLowerBoundInclusive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLowerBoundInclusive()) {
            lastComparison = TBaseHelper.compareTo(this.lowerBoundInclusive, typedOther.lowerBoundInclusive);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpperBoundInclusive()).compareTo(typedOther.isSetUpperBoundInclusive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpperBoundInclusive()) {
            lastComparison = TBaseHelper.compareTo(this.upperBoundInclusive, typedOther.upperBoundInclusive);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when no field differed in presence or in the compared value.
        return 0;
    }

    // The same lookup as _Fields.findByThriftId; null for an id that is not listed.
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
        // The protocol picks the encoding: the factory for its scheme class builds a new scheme
        // object on each call, and that object reads straight into this instance's fields.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Both schemes leave out any field that holds null.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // All four fields are printed, unset ones as null.
        StringBuilder sb = new StringBuilder("AppVerRange(");
        sb.append("lowerBound:").append(this.lowerBound);
        sb.append(", upperBound:").append(this.upperBound);
        sb.append(", lowerBoundInclusive:").append(this.lowerBoundInclusive);
        sb.append(", upperBoundInclusive:").append(this.upperBoundInclusive);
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
            // Java serialization goes through the compact protocol over the object stream rather
            // than default field writing; a protocol failure is rethrown as an IOException so the
            // stream reports it as an I/O error.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back through the same protocol writeObject used; no constructor of this class
            // runs, so a field missing from the stream stays null, that is, unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same as the typed equals; null gives false.
    public boolean isEqualTo(AppVerRange that) {
        return equals(that);
    }

    // Both factories build a new scheme object on each call, and neither keeps state between
    // calls.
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
            // Reads fields until the loop's end check, storing only those whose id and code match
            // one of the four cases. Nothing is reset first, so a field absent from the stream
            // keeps the value this instance already had, and a field sent twice keeps the last
            // value read.
            AppVerRange struct = (AppVerRange) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // LOWER_BOUND
                        // A field with the expected id but a different code is skipped rather than
                        // failing the read, so the field keeps its previous value.
                        if (schemeField.b == 11) {
                            struct.lowerBound = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // UPPER_BOUND
                        if (schemeField.b == 11) {
                            struct.upperBound = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LOWER_BOUND_INCLUSIVE
                        if (schemeField.b == 2) {
                            struct.lowerBoundInclusive = iprot.readBool();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // UPPER_BOUND_INCLUSIVE
                        if (schemeField.b == 2) {
                            struct.upperBoundInclusive = iprot.readBool();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not list, such as 5, are skipped, and the remaining
                    // fields still parse.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has no checks, so even a struct with no fields read passes.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AppVerRange struct = (AppVerRange) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only fields that hold a value are written, in id order, then the stop marker; with
            // all fields null the output is just the struct's begin, stop and end.
            if (struct.isSetLowerBound()) {
                oprot.writeFieldBegin(LOWER_BOUND_FIELD_DESC);
                oprot.writeString(struct.lowerBound);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUpperBound()) {
                oprot.writeFieldBegin(UPPER_BOUND_FIELD_DESC);
                oprot.writeString(struct.upperBound);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLowerBoundInclusive()) {
                oprot.writeFieldBegin(LOWER_BOUND_INCLUSIVE_FIELD_DESC);
                oprot.writeBool(struct.lowerBoundInclusive);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUpperBoundInclusive()) {
                oprot.writeFieldBegin(UPPER_BOUND_INCLUSIVE_FIELD_DESC);
                oprot.writeBool(struct.upperBoundInclusive);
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
            AppVerRange struct = (AppVerRange) base;
            // The cast means this scheme needs a TTupleProtocol; any other protocol throws a
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Bit i is set for the i-th field in id order; e.g. with only upperBound and
            // lowerBoundInclusive set, bits 1 and 2 are set, and the two values follow in that
            // same order.
            if (struct.isSetLowerBound()) {
                optionals.set(0);
            }
            if (struct.isSetUpperBound()) {
                optionals.set(1);
            }
            if (struct.isSetLowerBoundInclusive()) {
                optionals.set(2);
            }
            if (struct.isSetUpperBoundInclusive()) {
                optionals.set(3);
            }
            // The width of 4 is fixed, however many bits are set, and must match readBitSet(4) in
            // read.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetLowerBound()) {
                oprot.writeString(struct.lowerBound);
            }
            if (struct.isSetUpperBound()) {
                oprot.writeString(struct.upperBound);
            }
            if (struct.isSetLowerBoundInclusive()) {
                oprot.writeBool(struct.lowerBoundInclusive);
            }
            if (struct.isSetUpperBoundInclusive()) {
                oprot.writeBool(struct.upperBoundInclusive);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AppVerRange struct = (AppVerRange) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order write put them, one for each set bit. Fields whose bit
            // is clear are not touched, so they keep whatever value this instance already had.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.lowerBound = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.upperBound = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.lowerBoundInclusive = iprot.readBool();
            }
            if (incoming.get(3)) {
                struct.upperBoundInclusive = iprot.readBool();
            }
        }
    }
}
