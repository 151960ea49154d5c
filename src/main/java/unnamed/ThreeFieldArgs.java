/*
 * Holds a Thrift struct of two strings and one int, and reads or writes it with either a
 * field-tagged scheme or a bit-set tuple scheme, chosen by the scheme class the protocol reports.
 * The strings count as set exactly when they are non-null, while the int has its own private flag
 * that the setters, unsetters and both read paths keep in step. equals, hashCode, compareTo and
 * both writers look only at fields that are set, so a number left behind in an unset int is
 * ignored there. Java serialization runs through the same write and read methods over the compact
 * protocol. No field is required, so neither path rejects a partly filled struct.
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
 * A struct read and written by ThreeFieldStandardScheme2, ThreeFieldTupleScheme2.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ThreeFieldArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The names and ids that the standard scheme writes before each value. Each id must match its
    // case in Standard.read and its _Fields constant, or that field is dropped on a round trip.
    static final TStruct STRUCT_DESC = new TStruct("ThreeFieldArgs");
    static final TField FIRST_FIELD_DESC = new TField("first", (byte) 11, (short) 1);
    static final TField SECOND_FIELD_DESC = new TField("second", (byte) 8, (short) 2);
    static final TField THIRD_FIELD_DESC = new TField("third", (byte) 11, (short) 3);

    // Maps the scheme class a protocol reports to the factory for its reader and writer. read and
    // write look a protocol up in this map, so the protocol must report one of the two classes
    // registered here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String first;
    public int second;
    public String third;
    // An int cannot be null, so whether second was given is kept in this flag rather than in the
    // value, unlike first and third.
    private boolean __isset_second;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        FIRST((short) 1, "first"),
        SECOND((short) 2, "second"),
        THIRD((short) 3, "third");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the three constants; an id that has no field, such as 4, returns
            // null.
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
        // Per-field names and value type codes, matching the descriptors above, registered with
        // FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FIRST, new FieldMetaData("first", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECOND, new FieldMetaData("second", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.THIRD, new FieldMetaData("third", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThreeFieldArgs.class, metaDataMap);
    }

    public ThreeFieldArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ThreeFieldArgs(ThreeFieldArgs other) {
        // Strings are immutable, so sharing the references gives an independent copy. The flag of
        // second is copied together with its value, so the copy reports the same fields as set.
        this.first = other.first;
        this.second = other.second;
        this.__isset_second = other.__isset_second;
        this.third = other.third;
    }

    public ThreeFieldArgs deepCopy() {
        return new ThreeFieldArgs(this);
    }

    public String getFirst() {
        return this.first;
    }

    // Returns this so that setters can be chained; passing null leaves first unset.
    public ThreeFieldArgs setFirst(String first) {
        this.first = first;
        return this;
    }

    public void unsetFirst() {
        this.first = null;
    }

    /** Whether first holds a value. */
    public boolean isSetFirst() {
        // Because set-ness is read from the reference, setFirst(null) and unsetFirst() leave the
        // struct in the same state.
        return this.first != null;
    }

    public void setFirstIsSet() {
        setFirstIsSet(true);
    }

    public void markFirstSet() {
        setFirstIsSet(true);
    }

    public void setFirstSet() {
        setFirstIsSet(true);
    }

    public void setFirstIsSet(boolean value) {
        // Passing true changes nothing, because first becomes set only by holding a non-null
        // value; only false has an effect, and it clears the string.
        if (!value) {
            this.first = null;
        }
    }

    public int getSecond() {
        return this.second;
    }

    public ThreeFieldArgs setSecond(int second) {
        this.second = second;
        // Raising the flag here is what makes the value count in equals, hashCode, compareTo and
        // both writers; assigning the public field directly does not raise it.
        this.__isset_second = true;
        return this;
    }

    public void unsetSecond() {
        // Only the flag is cleared. The old number stays in second and still shows in getSecond
        // and toString, but comparison and writing ignore it.
        this.__isset_second = false;
    }

    /** Whether second holds a value. */
    public boolean isSetSecond() {
        return this.__isset_second;
    }

    public void setSecondIsSet() {
        setSecondIsSet(true);
    }

    public void setSecond() {
        setSecondIsSet(true);
    }

    public void markSecondSet() {
        setSecondIsSet(true);
    }

    public void setSecondSet() {
        setSecondIsSet(true);
    }

    public void setSecondIsSet(boolean value) {
        this.__isset_second = value;
    }

    public String getThird() {
        return this.third;
    }

    public ThreeFieldArgs setThird(String third) {
        this.third = third;
        return this;
    }

    public void unsetThird() {
        this.third = null;
    }

    /** Whether third holds a value. */
    public boolean isSetThird() {
        return this.third != null;
    }

    public void setThirdIsSet() {
        setThirdIsSet(true);
    }

    public void markThirdSet() {
        setThirdIsSet(true);
    }

    public void setThirdSet() {
        setThirdIsSet(true);
    }

    public void setThirdIsSet(boolean value) {
        if (!value) {
            this.third = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object of another type, null included, is unequal.
        if (that instanceof ThreeFieldArgs) {
            return equals((ThreeFieldArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ThreeFieldArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetFirst() != that.isSetFirst()) {
            return false;
        }
        // first is non-null here because isSetFirst held on both sides, so the equals call cannot
        // hit a null receiver.
        if (this.isSetFirst() && !this.first.equals(that.first)) {
            return false;
        }
        if (this.isSetSecond() != that.isSetSecond()) {
            return false;
        }
        // When second is unset on both sides the numbers are skipped, so leftover values 5 and 7
        // with cleared flags still compare equal.
        if (this.isSetSecond() && this.second != that.second) {
            return false;
        }
        if (this.isSetThird() != that.isSetThird()) {
            return false;
        }
        if (this.isSetThird() && !this.third.equals(that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its flag and, only when set, its value. Two structs that equals accepts
        // therefore build equal lists and get the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetFirst());
        if (isSetFirst()) {
            list.add(first);
        }
        list.add(isSetSecond());
        if (isSetSecond()) {
            list.add(second);
        }
        list.add(isSetThird());
        if (isSetThird()) {
            list.add(third);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. other must not be null, because
        // its class is read.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ThreeFieldArgs typedOther = (ThreeFieldArgs) other;
        int lastComparison;
        // Boolean false orders before true, so a struct that lacks a field sorts before one that
        // has it: an unset first against a first of "a" gives -1 here.
        lastComparison = Boolean.valueOf(isSetFirst()).compareTo(typedOther.isSetFirst());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirst()) {
            // This is reached only when both structs have first set, because differing flags have
            // already returned above.
            lastComparison = TBaseHelper.compareTo(this.first, typedOther.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecond()).compareTo(typedOther.isSetSecond());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecond()) {
            lastComparison = TBaseHelper.compareTo(this.second, typedOther.second);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThird()).compareTo(typedOther.isSetThird());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThird()) {
            lastComparison = TBaseHelper.compareTo(this.third, typedOther.third);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same lookup as _Fields.findByThriftId, made available on the instance; an unknown id
    // gives null.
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
        // Each call gets a new scheme object from the factory, and the protocol's getScheme
        // decides between the standard and tuple encodings.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw field values, so an unset first shows as null and an unset second shows
        // its leftover number, or 0 if it was never given.
        StringBuilder sb = new StringBuilder("ThreeFieldArgs(");
        sb.append("first:").append(this.first);
        sb.append(", second:").append(this.second);
        sb.append(", third:").append(this.third);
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
            // Java serialization stores the compact Thrift encoding instead of the Java fields, so
            // readObject has to decode it with the same protocol. Thrift failures come out as
            // IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills the newly created object from the stream; any field that does not appear in
            // the stream stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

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
            ThreeFieldArgs struct = (ThreeFieldArgs) base;
            iprot.readStructBegin();
            while (true) {
                // Each pass reads one field header. The stop marker that write ends with has type
                // code 0 and ends the loop.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on the field id. Any id other than 1 to 3 is skipped whole, so the
                // fields that follow it still line up.
                switch (schemeField.c) {
                    case 1: // FIRST
                        // A value is read only if its type code matches the one FIRST_FIELD_DESC
                        // is written with. Otherwise it is skipped and first keeps whatever it
                        // held before.
                        if (schemeField.b == 11) {
                            struct.first = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SECOND
                        if (schemeField.b == 8) {
                            struct.second = iprot.readI32();
                            // The flag has to be raised after reading, or the decoded number would
                            // count as absent.
                            struct.setSecondIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // THIRD
                        if (schemeField.b == 11) {
                            struct.third = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // read does not clear the struct first, so a field that never appeared keeps its
            // earlier value.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ThreeFieldArgs struct = (ThreeFieldArgs) base;
            validate();
            // Only set fields are written, in id order, so an unset field is absent on the wire
            // rather than sent as null or 0.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetFirst()) {
                oprot.writeFieldBegin(FIRST_FIELD_DESC);
                oprot.writeString(struct.first);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecond()) {
                oprot.writeFieldBegin(SECOND_FIELD_DESC);
                oprot.writeI32(struct.second);
                oprot.writeFieldEnd();
            }
            if (struct.isSetThird()) {
                oprot.writeFieldBegin(THIRD_FIELD_DESC);
                oprot.writeString(struct.third);
                oprot.writeFieldEnd();
            }
            // Closes the field list; the stop marker is what ends the loop in read.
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
            ThreeFieldArgs struct = (ThreeFieldArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 2 stand for first, second and third. With only second and third set, bits
            // 1 and 2 are on, and the values that follow are one int and then one string.
            BitSet optionals = new BitSet();
            if (struct.isSetFirst()) {
                optionals.set(0);
            }
            if (struct.isSetSecond()) {
                optionals.set(1);
            }
            if (struct.isSetThird()) {
                optionals.set(2);
            }
            // Exactly 3 bits are written, to match readBitSet(3) in read. No ids or type codes are
            // sent, so both sides must list the fields in this same order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetFirst()) {
                oprot.writeString(struct.first);
            }
            if (struct.isSetSecond()) {
                oprot.writeI32(struct.second);
            }
            if (struct.isSetThird()) {
                oprot.writeString(struct.third);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ThreeFieldArgs struct = (ThreeFieldArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in bit order and only for set bits; a field whose bit is clear keeps
            // its earlier value.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.first = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.second = iprot.readI32();
                // As in Standard.read, the flag of the int is raised explicitly after its value is
                // stored.
                struct.setSecondIsSet(true);
            }
            if (incoming.get(2)) {
                struct.third = iprot.readString();
            }
        }
    }
}
