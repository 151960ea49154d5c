/*
 * Holds a Thrift struct of three ints, each paired with a private flag that records whether it was
 * given. It is read or written with either a field-tagged scheme or a bit-set tuple scheme, chosen
 * by the scheme class the protocol reports. Setters raise a flag, unsetters lower only the flag,
 * and both read paths raise it for each value they decode. equals, hashCode, compareTo and the
 * writers go by the flags, so a number left behind in an unset field matters only to the getters
 * and toString. Java serialization reuses write and read over the compact protocol.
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
 * A struct read and written by ThreeFieldStandardScheme, ThreeFieldTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ThreeFieldStruct implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The names, type codes and ids that Standard.write puts before each value. All three share
    // one type code, and each id must match its case in Standard.read and its _Fields constant.
    static final TStruct STRUCT_DESC = new TStruct("ThreeFieldStruct");
    static final TField FIELD1_FIELD_DESC = new TField("field1", (byte) 8, (short) 1);
    static final TField FIELD2_FIELD_DESC = new TField("field2", (byte) 8, (short) 2);
    static final TField FIELD3_FIELD_DESC = new TField("field3", (byte) 8, (short) 3);

    // Maps the scheme class a protocol reports to the factory for its reader and writer. Protocols
    // that report any other class cannot be used with read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public int field1;
    public int field2;
    public int field3;
    // Ints cannot be null, so each of these flags is the only record of whether the matching field
    // holds a value. A fresh struct has all three flags false and all three values 0.
    private boolean __isset_field1;
    private boolean __isset_field2;
    private boolean __isset_field3;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        FIELD1((short) 1, "field1"),
        FIELD2((short) 2, "field2"),
        FIELD3((short) 3, "field3");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the three constants in order; an id outside 1 to 3 returns null.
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
        // Per-field names and value type codes, matching the descriptors, registered with
        // FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FIELD1, new FieldMetaData("field1", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FIELD2, new FieldMetaData("field2", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FIELD3, new FieldMetaData("field3", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThreeFieldStruct.class, metaDataMap);
    }

    public ThreeFieldStruct() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ThreeFieldStruct(ThreeFieldStruct other) {
        // Each value is copied together with its flag, so the copy reports exactly the same fields
        // as set, even a field whose number was left behind by an unset call.
        this.field1 = other.field1;
        this.__isset_field1 = other.__isset_field1;
        this.field2 = other.field2;
        this.__isset_field2 = other.__isset_field2;
        this.field3 = other.field3;
        this.__isset_field3 = other.__isset_field3;
    }

    // All fields are primitives, so the copy constructor already yields a fully independent
    // object.
    public ThreeFieldStruct deepCopy() {
        return new ThreeFieldStruct(this);
    }

    public int getField1() {
        return this.field1;
    }

    // Returns this so that calls can be chained, for example new
    // ThreeFieldStruct().setField1(1).setField3(3), which leaves field2 unset.
    public ThreeFieldStruct setField1(int field1) {
        this.field1 = field1;
        this.__isset_field1 = true;
        return this;
    }

    // Lowers only the flag; the old number stays in field1 and is still returned by getField1.
    public void unsetField1() {
        this.__isset_field1 = false;
    }

    /** Whether field1 holds a value. */
    public boolean isSetField1() {
        return this.__isset_field1;
    }

    public void setField1IsSet() {
        setField1IsSet(true);
    }

    // Raises the flag without touching the value, so on a fresh struct this makes field1 count as
    // set with the value 0, and both writers will send that 0.
    public void setField1() {
        setField1IsSet(true);
    }

    public void markField1Set() {
        setField1IsSet(true);
    }

    public void setField1Set() {
        setField1IsSet(true);
    }

    // The single place the other flag helpers and both read paths route through for field1.
    public void setField1IsSet(boolean value) {
        this.__isset_field1 = value;
    }

    public int getField2() {
        return this.field2;
    }

    // Value and flag change together; assigning the public field alone leaves the flag as it was,
    // so the value would not be written or compared.
    public ThreeFieldStruct setField2(int field2) {
        this.field2 = field2;
        this.__isset_field2 = true;
        return this;
    }

    // As with field1, the number stays and only the flag is lowered.
    public void unsetField2() {
        this.__isset_field2 = false;
    }

    /** Whether field2 holds a value. */
    public boolean isSetField2() {
        return this.__isset_field2;
    }

    public void setField2IsSet() {
        setField2IsSet(true);
    }

    public void setField2() {
        setField2IsSet(true);
    }

    public void markField2Set() {
        setField2IsSet(true);
    }

    public void setField2Set() {
        setField2IsSet(true);
    }

    public void setField2IsSet(boolean value) {
        this.__isset_field2 = value;
    }

    public int getField3() {
        return this.field3;
    }

    public ThreeFieldStruct setField3(int field3) {
        this.field3 = field3;
        this.__isset_field3 = true;
        return this;
    }

    public void unsetField3() {
        this.__isset_field3 = false;
    }

    /** Whether field3 holds a value. */
    public boolean isSetField3() {
        return this.__isset_field3;
    }

    public void setField3IsSet() {
        setField3IsSet(true);
    }

    // Marks field3 as set with whatever number it holds, 0 unless it was given or read before.
    public void setField3() {
        setField3IsSet(true);
    }

    public void markField3Set() {
        setField3IsSet(true);
    }

    public void setField3Set() {
        setField3IsSet(true);
    }

    public void setField3IsSet(boolean value) {
        this.__isset_field3 = value;
    }

    @Override
    public boolean equals(Object that) {
        // An object of any other type, null included, is unequal.
        if (that instanceof ThreeFieldStruct) {
            return equals((ThreeFieldStruct) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ThreeFieldStruct that) {
        if (that == null) {
            return false;
        }
        // A field that is set on one side only makes the structs unequal whatever the numbers are.
        if (this.isSetField1() != that.isSetField1()) {
            return false;
        }
        // Numbers are compared only when both flags are set, so two structs whose field1 flags are
        // both cleared are equal even if one holds 4 and the other 9.
        if (this.isSetField1() && this.field1 != that.field1) {
            return false;
        }
        if (this.isSetField2() != that.isSetField2()) {
            return false;
        }
        if (this.isSetField2() && this.field2 != that.field2) {
            return false;
        }
        if (this.isSetField3() != that.isSetField3()) {
            return false;
        }
        if (this.isSetField3() && this.field3 != that.field3) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each flag, followed by the value only when that flag is set. Fields
        // that equals skips are left out, so equal structs give equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetField1());
        if (isSetField1()) {
            list.add(field1);
        }
        list.add(isSetField2());
        if (isSetField2()) {
            list.add(field2);
        }
        list.add(isSetField3());
        if (isSetField3()) {
            list.add(field3);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes are ordered by class name; other must not be null, since its class is
        // read.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ThreeFieldStruct typedOther = (ThreeFieldStruct) other;
        int lastComparison;
        // false orders before true, so a struct without field1 sorts before one with it: unset
        // against field1 = 0 gives -1 even though both numbers are 0.
        lastComparison = Boolean.valueOf(isSetField1()).compareTo(typedOther.isSetField1());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetField1()) {
            // Reached only when both have field1 set. The numbers are compared here, and 2 against
            // 5 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.field1, typedOther.field1);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetField2()).compareTo(typedOther.isSetField2());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetField2()) {
            lastComparison = TBaseHelper.compareTo(this.field2, typedOther.field2);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetField3()).compareTo(typedOther.isSetField3());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetField3()) {
            lastComparison = TBaseHelper.compareTo(this.field3, typedOther.field3);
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
        // A new scheme object is built for every call, and the protocol's reported scheme class
        // chooses it.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // The writer picked here decides whether ids and type codes are sent at all; the tuple
        // form sends only a bit set and the values.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw numbers even for unset fields, so an unset field appears as 0 or as its
        // leftover value, never as absent.
        StringBuilder sb = new StringBuilder("ThreeFieldStruct(");
        sb.append("field1:").append(this.field1);
        sb.append(", field2:").append(this.field2);
        sb.append(", field3:").append(this.field3);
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
            // The serialized form is the compact Thrift encoding rather than Java's field layout;
            // any Thrift failure is rethrown as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Decodes into the newly created object with the same protocol, so only fields present
            // in the stream end up with their flags raised.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Each call returns a new Standard instance.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ThreeFieldStruct struct = (ThreeFieldStruct) base;
            iprot.readStructBegin();
            while (true) {
                // Reads one field header per pass; a type code of 0 is the stop marker written by
                // Standard.write and ends the loop.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on the field id. Unknown ids are skipped whole so that the fields
                // after them are still read correctly.
                switch (schemeField.c) {
                    case 1: // FIELD1
                        // The value is taken only if its type code matches the one used in the
                        // descriptors; otherwise it is skipped and field1 keeps its earlier value
                        // and flag.
                        if (schemeField.b == 8) {
                            struct.field1 = iprot.readI32();
                            // Without this the decoded number would count as absent in every later
                            // comparison and write.
                            struct.setField1IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // FIELD2
                        if (schemeField.b == 8) {
                            struct.field2 = iprot.readI32();
                            struct.setField2IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // FIELD3
                        if (schemeField.b == 8) {
                            struct.field3 = iprot.readI32();
                            struct.setField3IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Skipping by the header's type code consumes the whole value, nested
                        // contents included, keeping the stream aligned.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // The struct is not reset before reading, so fields missing from the stream keep
            // whatever they held before.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ThreeFieldStruct struct = (ThreeFieldStruct) base;
            validate();
            // Only fields whose flags are set are written, in id order, so a struct with no field
            // set writes just the struct frame and the stop marker.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetField1()) {
                oprot.writeFieldBegin(FIELD1_FIELD_DESC);
                oprot.writeI32(struct.field1);
                oprot.writeFieldEnd();
            }
            if (struct.isSetField2()) {
                oprot.writeFieldBegin(FIELD2_FIELD_DESC);
                oprot.writeI32(struct.field2);
                oprot.writeFieldEnd();
            }
            if (struct.isSetField3()) {
                oprot.writeFieldBegin(FIELD3_FIELD_DESC);
                oprot.writeI32(struct.field3);
                oprot.writeFieldEnd();
            }
            // The stop marker that ends the reader's loop.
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
            ThreeFieldStruct struct = (ThreeFieldStruct) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field i+1. With field1 and field3 set, bits 0 and 2 are on and two
            // ints follow: field1, then field3.
            BitSet optionals = new BitSet();
            if (struct.isSetField1()) {
                optionals.set(0);
            }
            if (struct.isSetField2()) {
                optionals.set(1);
            }
            if (struct.isSetField3()) {
                optionals.set(2);
            }
            // Exactly 3 bits are written to match readBitSet(3). No ids or type codes are sent, so
            // reader and writer must keep the fields in this same order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetField1()) {
                oprot.writeI32(struct.field1);
            }
            if (struct.isSetField2()) {
                oprot.writeI32(struct.field2);
            }
            if (struct.isSetField3()) {
                oprot.writeI32(struct.field3);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ThreeFieldStruct struct = (ThreeFieldStruct) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The 3 bits say which of the ints follow, in field order.
            BitSet incoming = iprot.readBitSet(3);
            // Only fields whose bit is on are read and flagged; the others keep their earlier
            // value and flag.
            if (incoming.get(0)) {
                struct.field1 = iprot.readI32();
                struct.setField1IsSet(true);
            }
            if (incoming.get(1)) {
                struct.field2 = iprot.readI32();
                struct.setField2IsSet(true);
            }
            if (incoming.get(2)) {
                struct.field3 = iprot.readI32();
                struct.setField3IsSet(true);
            }
        }
    }
}
