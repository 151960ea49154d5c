/*
 * Holds one i32 code for the kind of a chat history entry and moves it through Apache Thrift
 * encodings. An int cannot be null, so __isset_value records whether a code was given, and equals,
 * hashCode, compareTo and both encodings test that flag before looking at the number. read and
 * write pick a scheme from the static schemes map by the protocol's scheme class. Standard writes
 * tagged fields ended by a stop marker, while Tuple writes a presence bit set followed by the bare
 * values. Java serialization reuses the same write and read through a compact protocol.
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
 * The kind of a chat history entry, carried as a struct holding its i32 code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HistoryMessageType implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("HistoryMessageType");
    // Carries the name, Thrift's i32 type code 8 and field id 1; Standard.read only accepts the
    // value when it sees this same type and id.
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 8, (short) 1);

    // Keyed by scheme class so read and write can find a factory from the class a protocol
    // reports; only StandardScheme and TupleScheme are registered, in the static block below.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Assigning this field directly does not set __isset_value, so a number stored that way is
    // ignored by equals, hashCode and both encodings until the flag is also set.
    public int value;
    // False on a new instance, so a fresh object counts as having no code even though value reads
    // 0.
    private boolean __isset_value;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The id 1 here must match VALUE_FIELD_DESC and the case 1 branch of Standard.read.
         */
        VALUE((short) 1, "value");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant: 1 gives VALUE, any other id gives null.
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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(HistoryMessageType.class, metaDataMap);
    }

    public HistoryMessageType() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public HistoryMessageType(HistoryMessageType other) {
        // Copies the flag together with the number, so an unset source stays unset even though its
        // int is copied too.
        this.value = other.value;
        this.__isset_value = other.__isset_value;
    }

    public HistoryMessageType deepCopy() {
        return new HistoryMessageType(this);
    }

    public int getValue() {
        return this.value;
    }

    // Returns this so calls can be chained, as in new HistoryMessageType().setValue(1).
    public HistoryMessageType setValue(int value) {
        this.value = value;
        this.__isset_value = true;
        return this;
    }

    // Only clears the flag; the old number stays in value and still shows in toString.
    public void unsetValue() {
        this.__isset_value = false;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        return this.__isset_value;
    }

    public void setValueIsSet() {
        setValueIsSet(true);
    }

    // Takes no number: it only marks value as set and keeps whatever int is stored, which is 0 on
    // a new instance.
    public void setValue() {
        setValueIsSet(true);
    }

    public void markValueSet() {
        setValueIsSet(true);
    }

    public void setValueSet() {
        setValueIsSet(true);
    }

    public void setValueIsSet(boolean value) {
        this.__isset_value = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof HistoryMessageType) {
            return equals((HistoryMessageType) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(HistoryMessageType that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so an unset 3 and an unset 5 are equal, while an unset 0 and
        // a set 0 are not.
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        if (this.isSetValue() && this.value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the flag before the number, giving [false] for an unset instance and [true, 1]
        // for a set 1; this agrees with equals ignoring unset numbers.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, and other must not be null because
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        HistoryMessageType typedOther = (HistoryMessageType) other;
        int lastComparison;
        // Boolean order puts an unset instance before a set one; two set instances then compare by
        // number, so 1 sorts before 2.
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same result as _Fields.findByThriftId.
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
        // The factory builds a new scheme object on each call, so reads share no scheme state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints value whether or not it is set, so an unset instance shows value:0 or its last
        // number.
        StringBuilder sb = new StringBuilder("HistoryMessageType(");
        sb.append("value:").append(this.value);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with the compact protocol over the object stream, and
    // any TException is wrapped in IOException to fit the serialization contract.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Mirrors writeObject, so both methods must keep using the same protocol for a stream to read
    // back.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /** A chat history entry holding an end-to-end encrypted message that could not be decrypted. */
    public static final HistoryMessageType E2EE_UNDECRYPTED = new HistoryMessageType(1);

    // Sets the flag along with the number, so an instance built with any int, 0 included, counts
    // as set and is written by both encodings.
    public HistoryMessageType(int value) {
        this();
        this.value = value;
        this.__isset_value = true;
    }
    // Delegates to equals(HistoryMessageType), so null gives false.
    public boolean isEqualTo(HistoryMessageType that) {
        return equals(that);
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
            HistoryMessageType struct = (HistoryMessageType) base;
            // Fills the existing struct without clearing it first, so if field 1 is absent, a
            // value set earlier stays set.
            iprot.readStructBegin();
            // Reads fields in any order until one whose b is 0 ends the struct.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against the ids in _Fields; any other id is skipped, so input
                // carrying extra fields still reads.
                switch (schemeField.c) {
                    case 1: // VALUE
                        // A field with id 1 whose b is not 8 (the type code in VALUE_FIELD_DESC)
                        // is skipped, and value and its flag stay as they were.
                        if (schemeField.b == 8) {
                            struct.value = iprot.readI32();
                            struct.setValueIsSet(true);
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
            HistoryMessageType struct = (HistoryMessageType) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset value is left out entirely, so a reader keeps its own state for it.
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeI32(struct.value);
                oprot.writeFieldEnd();
            }
            // Standard.read's loop stops when it reaches this marker.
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
            HistoryMessageType struct = (HistoryMessageType) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for value; the width 1 given to writeBitSet must equal the width passed
            // to readBitSet when reading.
            BitSet optionals = new BitSet();
            if (struct.isSetValue()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            // Values follow the bit set untagged and in field order, so writer and reader must
            // list fields in the same order.
            if (struct.isSetValue()) {
                oprot.writeI32(struct.value);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            HistoryMessageType struct = (HistoryMessageType) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // If bit 0 is clear, nothing more is read and the struct is left unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.value = iprot.readI32();
                struct.setValueIsSet(true);
            }
        }
    }
}
