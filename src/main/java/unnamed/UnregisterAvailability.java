/*
 * Carries one optional boolean, available, with a separate flag recording whether it was set, and
 * converts it to and from Thrift protocols. read and write pick the field-tagged Standard encoder
 * or the positional Tuple encoder by the protocol's getScheme class, and Java serialization reuses
 * the same write and read over a TCompactProtocol stream. The flag, not the boolean, decides
 * whether equals, hashCode, compareTo and both encoders look at the value at all.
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
 * Whether the pay account can be unregistered now.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UnregisterAvailability implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("UnregisterAvailability");
    // Pairs the name with Thrift bool type 2 and id 1, the pair Standard.read checks.
    static final TField AVAILABLE_FIELD_DESC = new TField("available", (byte) 2, (short) 1);

    // Looked up by read and write with the protocol's getScheme class; only the two classes put
    // here resolve, each lookup getting a new scheme from its factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public boolean available;
    // Needed because a primitive boolean cannot be null; false means unset even when available
    // holds true.
    private boolean __isset_available;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        AVAILABLE((short) 1, "available");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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
        tmpMap.put(_Fields.AVAILABLE, new FieldMetaData("available", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UnregisterAvailability.class, metaDataMap);
    }

    public UnregisterAvailability() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UnregisterAvailability(UnregisterAvailability other) {
        // Copies value and flag together, so an unset source gives an unset copy holding the same
        // leftover value.
        this.available = other.available;
        this.__isset_available = other.__isset_available;
    }

    public UnregisterAvailability deepCopy() {
        return new UnregisterAvailability(this);
    }

    public boolean isAvailable() {
        return this.available;
    }

    // Sets the flag along with the value and returns this so calls can be chained.
    public UnregisterAvailability setAvailable(boolean available) {
        this.available = available;
        this.__isset_available = true;
        return this;
    }

    public void unsetAvailable() {
        // Clears only the flag; isAvailable keeps returning the previous value, while equals,
        // hashCode, compareTo and write treat the field as absent.
        this.__isset_available = false;
    }

    /** Whether available holds a value. */
    public boolean isSetAvailable() {
        return this.__isset_available;
    }

    // Leaves the value alone, so setting the flag true exposes whatever available already holds,
    // false by default.
    public void setAvailableIsSet(boolean value) {
        this.__isset_available = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UnregisterAvailability) {
            return equals((UnregisterAvailability) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UnregisterAvailability that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAvailable() != that.isSetAvailable()) {
            return false;
        }
        // The value matters only when both are set. Example: two unset instances, one holding true
        // and one false, are equal.
        if (this.isSetAvailable() && this.available != that.available) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Flag first and value only when set, matching equals: unset hashes as [false] whatever
        // available holds, set true as [true, true].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAvailable());
        if (isSetAvailable()) {
            list.add(available);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by name; here unset sorts before set, and two set values are
        // ordered by TBaseHelper.compareTo.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UnregisterAvailability typedOther = (UnregisterAvailability) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAvailable()).compareTo(typedOther.isSetAvailable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvailable()) {
            lastComparison = TBaseHelper.compareTo(this.available, typedOther.available);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The object is filled in place, so a field missing from the input keeps its old value and
        // flag.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UnregisterAvailability(");
        // Prints the raw value even when unset, so an unset field shows false or whatever it last
        // held; isSetAvailable tells the cases apart.
        sb.append("available:").append(this.available);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook writing the Thrift encoding over a TCompactProtocol on the stream;
    // TException is rethrown as IOException for ObjectOutputStream callers.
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

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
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
            UnregisterAvailability struct = (UnregisterAvailability) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A b of 0 is the stop marker that write ends with writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // AVAILABLE
                        // Id 1 is decoded only as bool type 2; the value is stored and then
                        // flagged set.
                        if (schemeField.b == 2) {
                            struct.available = iprot.readBool();
                            struct.setAvailableIsSet(true);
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
            UnregisterAvailability struct = (UnregisterAvailability) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset flag writes no field, so a reader keeps its own value; a set false is still
            // written.
            if (struct.isSetAvailable()) {
                oprot.writeFieldBegin(AVAILABLE_FIELD_DESC);
                oprot.writeBool(struct.available);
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
            UnregisterAvailability struct = (UnregisterAvailability) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAvailable()) {
                optionals.set(0);
            }
            // One bit for the one optional field. Example: set to true writes bit 0 set then true;
            // unset writes only the clear bit.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAvailable()) {
                oprot.writeBool(struct.available);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UnregisterAvailability struct = (UnregisterAvailability) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // A clear bit leaves both value and flag as they were.
            if (incoming.get(0)) {
                struct.available = iprot.readBool();
                struct.setAvailableIsSet(true);
            }
        }
    }
}
