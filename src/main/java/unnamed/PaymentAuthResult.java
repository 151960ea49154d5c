/*
 * Holds one optional string, displayName, as a Thrift struct and moves it to and from a protocol.
 * read and write look up the protocol's scheme class in the static schemes map and hand the struct
 * to a new Standard or Tuple scheme. Standard writes field-tagged entries ended by a stop marker,
 * and Tuple writes a one-bit presence set and then the value. A null displayName is the only unset
 * state: isSetDisplayName reports it, and equals, hashCode, compareTo and both writers test it.
 * Java serialization goes through the same write and read using a compact protocol.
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
 * A Thrift struct; its fields are the ones ConfirmListener read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentAuthResult implements Serializable, Cloneable, Comparable, TBase {

    // Fixed version id for Java serialization; the stream content itself is the Thrift encoding
    // that writeObject produces.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentAuthResult");
    // Field id 1 here must match _Fields.DISPLAY_NAME and case 1 in Standard.read, or written
    // values would be skipped on reading.
    static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 1);

    // Keyed by the scheme class a protocol reports; read and write fetch a factory here and get a
    // new scheme object on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // There is no separate presence flag, so assigning null and calling unsetDisplayName have the
    // same effect.
    public String displayName;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        DISPLAY_NAME((short) 1, "displayName");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the constants; an unknown id such as 2 returns null.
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
        // EnumMap keeps entries in _Fields order; the unmodifiable wrapper stops callers from
        // changing the shared metadata after it is registered.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DISPLAY_NAME, new FieldMetaData("displayName", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PaymentAuthResult.class, metaDataMap);
    }

    public PaymentAuthResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PaymentAuthResult(PaymentAuthResult other) {
        // The only field is a String, which is immutable, so sharing the reference gives an
        // independent copy.
        this.displayName = other.displayName;
    }

    public PaymentAuthResult deepCopy() {
        return new PaymentAuthResult(this);
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public PaymentAuthResult setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public void unsetDisplayName() {
        this.displayName = null;
    }

    /** Whether displayName holds a value. */
    public boolean isSetDisplayName() {
        return this.displayName != null;
    }

    public void setDisplayNameIsSet() {
        setDisplayNameIsSet(true);
    }

    public void markDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    public void setDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    // Presence follows only from the value, so true leaves displayName as it is and false clears
    // it; the three no-argument variants above all pass true.
    public void setDisplayNameIsSet(boolean value) {
        if (!value) {
            this.displayName = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PaymentAuthResult) {
            return equals((PaymentAuthResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PaymentAuthResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDisplayName() != that.isSetDisplayName()) {
            return false;
        }
        // Reached only when both sides are set, so this.displayName is not null here.
        if (this.isSetDisplayName() && !this.displayName.equals(that.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // An unset instance hashes the list [false] and one set to "A" hashes [true, "A"], so
        // instances that equals treats as equal get the same hash.
        list.add(isSetDisplayName());
        if (isSetDisplayName()) {
            list.add(displayName);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PaymentAuthResult typedOther = (PaymentAuthResult) other;
        int lastComparison;
        // Boolean false sorts before true, so an unset instance orders before a set one.
        lastComparison = Boolean.valueOf(isSetDisplayName()).compareTo(typedOther.isSetDisplayName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayName()) {
            lastComparison = TBaseHelper.compareTo(this.displayName, typedOther.displayName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // The protocol decides which scheme runs; the struct itself holds no encoding logic.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentAuthResult(");
        sb.append("displayName:").append(this.displayName);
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
            // Java serialization carries the Thrift bytes written with a compact protocol over
            // out, and a TException surfaces as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must use the same protocol as writeObject, or the bytes read back would not parse.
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
            PaymentAuthResult struct = (PaymentAuthResult) base;
            iprot.readStructBegin();
            // Reads fields in any order until one whose b is 0, calling readFieldEnd after each.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // DISPLAY_NAME
                        // A field 1 that fails this check is skipped, leaving displayName as it
                        // was.
                        if (schemeField.b == 11) {
                            struct.displayName = iprot.readString();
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
            // Runs only after every field has been consumed, so it sees the final state.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PaymentAuthResult struct = (PaymentAuthResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset displayName is written as no field at all, and a reader then leaves it
            // null.
            if (struct.isSetDisplayName()) {
                oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
                oprot.writeString(struct.displayName);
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
            PaymentAuthResult struct = (PaymentAuthResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDisplayName()) {
                optionals.set(0);
            }
            // One bit wide with bit 0 for displayName; read must use the same width and bit order,
            // or it will misread the value that follows.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDisplayName()) {
                oprot.writeString(struct.displayName);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PaymentAuthResult struct = (PaymentAuthResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // When the bit is clear, displayName keeps whatever value it had before, rather than
            // being set to null.
            if (incoming.get(0)) {
                struct.displayName = iprot.readString();
            }
        }
    }
}
