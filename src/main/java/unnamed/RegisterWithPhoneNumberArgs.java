/*
 * Holds the two strings sent with a registerWithPhoneNumber call, phoneNumber and extra, and
 * converts them to and from Thrift protocols. Both fields are references, so each counts as given
 * exactly when it is non-null, and no separate presence flags are kept. read and write choose a
 * scheme object by the class the protocol reports. Standard writes each non-null string under its
 * descriptor and ends with a field stop. Tuple writes a two-bit presence mask followed by the
 * present strings. Java serialization reuses the same path over TCompactProtocol, and equals,
 * hashCode and compareTo look at a string only when it is non-null.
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
 * The arguments of registerWithPhoneNumber, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterWithPhoneNumberArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("registerWithPhoneNumber_args");
    // Both descriptors carry the same byte and differ only in name and id. The ids 1 and 2 are
    // what Standard.read switches on, so they must stay fixed while any peer still uses them.
    static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 1);
    static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 2);

    // Each lookup asks the factory for a new scheme object, so read and write calls share no
    // scheme state.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String phoneNumber;
    public String extra;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors and the case labels in Standard.read.
         */
        PHONE_NUMBER((short) 1, "phoneNumber"),
        EXTRA((short) 2, "extra");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // The scan compares as int, so an id outside the short range never matches and null is
            // returned.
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
        tmpMap.put(_Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RegisterWithPhoneNumberArgs.class, metaDataMap);
    }

    public RegisterWithPhoneNumberArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RegisterWithPhoneNumberArgs(RegisterWithPhoneNumberArgs other) {
        // Strings are immutable, so copying the references gives a fully independent copy.
        this.phoneNumber = other.phoneNumber;
        this.extra = other.extra;
    }

    public RegisterWithPhoneNumberArgs deepCopy() {
        return new RegisterWithPhoneNumberArgs(this);
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    // Returns this for chaining. Passing null unsets the field, which is the same as
    // unsetPhoneNumber.
    public RegisterWithPhoneNumberArgs setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public void unsetPhoneNumber() {
        this.phoneNumber = null;
    }

    /** Whether phoneNumber holds a value. */
    public boolean isSetPhoneNumber() {
        return this.phoneNumber != null;
    }

    // These three only call setPhoneNumberIsSet(true), which leaves phoneNumber unchanged.
    public void setPhoneNumberIsSet() {
        setPhoneNumberIsSet(true);
    }

    public void markPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    public void setPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    // Only false has an effect, which is to null phoneNumber. true cannot make a null phoneNumber
    // count as set.
    public void setPhoneNumberIsSet(boolean value) {
        if (!value) {
            this.phoneNumber = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    // Passing null unsets extra, and a later write then leaves it out.
    public RegisterWithPhoneNumberArgs setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Whether extra holds a value. */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet() {
        setExtraIsSet(true);
    }

    public void markExtraSet() {
        setExtraIsSet(true);
    }

    public void setExtraSet() {
        setExtraIsSet(true);
    }

    // As with phoneNumber, only false has an effect, which is to null extra.
    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null fails the instanceof test, so equals(null) returns false.
        if (that instanceof RegisterWithPhoneNumberArgs) {
            return equals((RegisterWithPhoneNumberArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RegisterWithPhoneNumberArgs that) {
        if (that == null) {
            return false;
        }
        // A null string never equals a set one, and two null strings count as equal. An empty
        // string "" counts as set.
        if (this.isSetPhoneNumber() != that.isSetPhoneNumber()) {
            return false;
        }
        if (this.isSetPhoneNumber() && !this.phoneNumber.equals(that.phoneNumber)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra()) {
            return false;
        }
        if (this.isSetExtra() && !this.extra.equals(that.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The presence flags go into the list along with the values, keeping hashCode in step with
        // equals. For example, phoneNumber "123" and no extra give the list [true, "123", false].
        list.add(isSetPhoneNumber());
        if (isSetPhoneNumber()) {
            list.add(phoneNumber);
        }
        list.add(isSetExtra());
        if (isSetExtra()) {
            list.add(extra);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name. other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RegisterWithPhoneNumberArgs typedOther = (RegisterWithPhoneNumberArgs) other;
        int lastComparison;
        // An instance without phoneNumber sorts before one that has it, and set strings are
        // compared through TBaseHelper.compareTo. phoneNumber decides the order before extra.
        lastComparison = Boolean.valueOf(isSetPhoneNumber()).compareTo(typedOther.isSetPhoneNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneNumber()) {
            lastComparison = TBaseHelper.compareTo(this.phoneNumber, typedOther.phoneNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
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
        // The scheme is looked up by the class that iprot.getScheme() returns. A class with no
        // entry in schemes makes get return null, and the chained call then fails.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegisterWithPhoneNumberArgs(");
        // Unset fields print as null.
        sb.append("phoneNumber:").append(this.phoneNumber);
        sb.append(", extra:").append(this.extra);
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
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Java deserialization does not run the no-arg constructor here, so both strings start as null
    // and stay null unless the stream carries them. Any TException is rethrown wrapped in an
    // IOException.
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
            RegisterWithPhoneNumberArgs struct = (RegisterWithPhoneNumberArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop reads field headers until schemeField.b is 0, which ends the struct.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PHONE_NUMBER
                        // A string is read only when schemeField.b is 11, the byte the field
                        // descriptor carries. Otherwise TProtocolUtil.skip consumes the value so
                        // the next header is read from the right place. If an id appears twice,
                        // the later string wins.
                        if (schemeField.b == 11) {
                            struct.phoneNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // EXTRA
                        if (schemeField.b == 11) {
                            struct.extra = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data that carries added fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RegisterWithPhoneNumberArgs struct = (RegisterWithPhoneNumberArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null field is left out entirely. With only phoneNumber set, field 1 is written and
            // then the stop.
            if (struct.isSetPhoneNumber()) {
                oprot.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
                oprot.writeString(struct.phoneNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtra()) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            // This stop is what ends the reader's loop.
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
            RegisterWithPhoneNumberArgs struct = (RegisterWithPhoneNumberArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for phoneNumber and bit 1 for extra. The count 2 must equal the one
            // read passes to readBitSet.
            BitSet optionals = new BitSet();
            if (struct.isSetPhoneNumber()) {
                optionals.set(0);
            }
            if (struct.isSetExtra()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Strings follow in bit order. For phoneNumber "123" and no extra, the mask holds only
            // bit 0 and is followed by the one string.
            if (struct.isSetPhoneNumber()) {
                oprot.writeString(struct.phoneNumber);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RegisterWithPhoneNumberArgs struct = (RegisterWithPhoneNumberArgs) base;
            // The cast requires a TTupleProtocol, and any other protocol here throws
            // ClassCastException.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            // A string is read only when its bit is set, and in bit order. A field whose bit is
            // clear keeps what struct already held.
            if (incoming.get(0)) {
                struct.phoneNumber = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.extra = iprot.readString();
            }
        }
    }
}
