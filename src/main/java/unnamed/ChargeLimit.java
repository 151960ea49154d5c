/*
 * Carries two decimal-text amounts as a Thrift struct, and serializes it through a standard or a
 * tuple scheme picked by the protocol's scheme class. Both fields are Strings whose presence is
 * just being non-null, so there are no isset flags: the constructors, setters and both read paths
 * only assign references. The standard scheme writes each non-null field with its id and type and
 * skips unknown or mistyped fields when reading. The tuple scheme writes a two-bit presence set
 * followed by the present values. equals, hashCode and compareTo weigh presence before value, and
 * Java serialization reuses write and read over the compact protocol.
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
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The amounts one charge through a channel (ATM, convenience store) may have: primaryValue the
 * smallest, secondaryValue the largest (decimal text; empty when the channel sets none).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChargeLimit implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ChargeLimit");
    // Both fields use Thrift type 11, STRING; their ids 1 and 2 must match _Fields and the case
    // labels in Standard.read.
    static final TField PRIMARY_VALUE_FIELD_DESC = new TField("primaryValue", (byte) 11, (short) 1);
    static final TField SECONDARY_VALUE_FIELD_DESC = new TField("secondaryValue", (byte) 11, (short) 2);

    // read and write pass the protocol's getScheme() in here; only the standard and tuple classes
    // are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Smallest amount as text; null means unset, but an empty string counts as set and is written.
    public String primaryValue;
    // Largest amount as text, with the same rule: only null is left out of encoding and
    // comparison.
    public String secondaryValue;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRIMARY_VALUE((short) 1, "primaryValue"),
        SECONDARY_VALUE((short) 2, "secondaryValue");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Walks both constants; id 2 gives SECONDARY_VALUE, and an id such as 7 gives null.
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
        // Requirement type 3 is Thrift's DEFAULT, neither required nor optional, in line with
        // validate checking nothing.
        tmpMap.put(_Fields.PRIMARY_VALUE, new FieldMetaData("primaryValue", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECONDARY_VALUE, new FieldMetaData("secondaryValue", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under ChargeLimit.class for generic Thrift code that looks fields up
        // by class.
        FieldMetaData.addStructMetaDataMap(ChargeLimit.class, metaDataMap);
    }

    public ChargeLimit() {
    }

    public ChargeLimit(String primaryValue, String secondaryValue) {
        // Either argument may be null, which leaves that field unset.
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /** A copy of other; maps and lists are copied, their elements shared. */
    public ChargeLimit(ChargeLimit other) {
        // Strings are immutable, so copying the references gives an independent instance.
        this.primaryValue = other.primaryValue;
        this.secondaryValue = other.secondaryValue;
    }

    // With only two String fields, the copy constructor is already a full copy.
    public ChargeLimit deepCopy() {
        return new ChargeLimit(this);
    }

    public String getPrimaryValue() {
        return this.primaryValue;
    }

    public ChargeLimit setPrimaryValue(String primaryValue) {
        // Passing null here is the only way to unset the field, since there is no unset method.
        this.primaryValue = primaryValue;
        return this;
    }

    /** Whether primaryValue holds a value. */
    public boolean isSetPrimaryValue() {
        // This test is the presence rule that equals, hashCode, compareTo and both write paths
        // use.
        return this.primaryValue != null;
    }

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    public ChargeLimit setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
        return this;
    }

    /** Whether secondaryValue holds a value. */
    public boolean isSetSecondaryValue() {
        return this.secondaryValue != null;
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other types fail the instanceof test and are unequal.
        return that instanceof ChargeLimit && equals((ChargeLimit) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChargeLimit that) {
        if (that == null) {
            return false;
        }
        // The presence check runs first, so equals is only called on a non-null primaryValue; e.g.
        // null against "" is unequal.
        if (this.isSetPrimaryValue() != that.isSetPrimaryValue() || (this.isSetPrimaryValue() && !this.primaryValue.equals(that.primaryValue))) {
            return false;
        }
        // Same rule for secondaryValue: both null, or both set with equal text.
        if (this.isSetSecondaryValue() != that.isSetSecondaryValue() || (this.isSetSecondaryValue() && !this.secondaryValue.equals(that.secondaryValue))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds presence flags, then values only when set, mirroring equals so that equal limits
        // hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPrimaryValue());
        if (isSetPrimaryValue()) {
            list.add(primaryValue);
        }
        list.add(isSetSecondaryValue());
        if (isSetSecondaryValue()) {
            list.add(secondaryValue);
        }
        // The list's hash folds its elements in order, so swapping the two values changes the
        // result.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            // Another class orders by class name, which keeps the order total over mixed
            // collections.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChargeLimit typedOther = (ChargeLimit) other;
        int lastComparison;
        // false sorts before true, so a limit without primaryValue comes before one that has it.
        lastComparison = Boolean.valueOf(isSetPrimaryValue()).compareTo(typedOther.isSetPrimaryValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrimaryValue()) {
            lastComparison = TBaseHelper.compareTo(this.primaryValue, typedOther.primaryValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // secondaryValue only decides when primaryValue ties in presence and value.
        lastComparison = Boolean.valueOf(isSetSecondaryValue()).compareTo(typedOther.isSetSecondaryValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondaryValue()) {
            lastComparison = TBaseHelper.compareTo(this.secondaryValue, typedOther.secondaryValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, so unknown ids give null here as well.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The scheme fills this instance in place from whatever fields the input holds.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, which tells them apart from an empty string.
        StringBuilder sb = new StringBuilder("ChargeLimit(");
        sb.append("primaryValue:").append(this.primaryValue);
        sb.append(", secondaryValue:").append(this.secondaryValue);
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
            // Java serialization stores the Thrift compact form instead of Java fields; readObject
            // must read the same form.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Protocol errors are wrapped because readObject may only throw IOException or
            // ClassNotFoundException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A fresh scheme per call; it keeps no state.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ChargeLimit struct = (ChargeLimit) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRIMARY_VALUE
                        // A field 1 sent with another type than STRING is skipped, not misread.
                        if (schemeField.b == 11) {
                            struct.primaryValue = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SECONDARY_VALUE
                        if (schemeField.b == 11) {
                            // Same type check for field 2 before its string is read.
                            struct.secondaryValue = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Fields with unknown ids are skipped, so input with extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is read; with no required fields it never rejects one.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChargeLimit struct = (ChargeLimit) base;
            // Checked before any bytes go out, so an invalid struct would write nothing.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out; a reader then keeps whatever the target already held for
            // them.
            if (struct.isSetPrimaryValue()) {
                oprot.writeFieldBegin(PRIMARY_VALUE_FIELD_DESC);
                oprot.writeString(struct.primaryValue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecondaryValue()) {
                oprot.writeFieldBegin(SECONDARY_VALUE_FIELD_DESC);
                oprot.writeString(struct.secondaryValue);
                oprot.writeFieldEnd();
            }
            // Closes the field list, which ends the reader's loop.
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
            ChargeLimit struct = (ChargeLimit) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for primaryValue and bit 1 for secondaryValue; e.g. "100" and null set
            // only bit 0.
            BitSet optionals = new BitSet();
            if (struct.isSetPrimaryValue()) {
                optionals.set(0);
            }
            if (struct.isSetSecondaryValue()) {
                optionals.set(1);
            }
            // Exactly 2 bits, which read must match, followed by the present strings in field
            // order, because tuple form has no field ids.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPrimaryValue()) {
                oprot.writeString(struct.primaryValue);
            }
            if (struct.isSetSecondaryValue()) {
                oprot.writeString(struct.secondaryValue);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChargeLimit struct = (ChargeLimit) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two bits; a clear bit leaves that field of the target as it was.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.primaryValue = iprot.readString();
            }
            if (incoming.get(1)) {
                // Read last, in the same order that write used.
                struct.secondaryValue = iprot.readString();
            }
        }
    }
}
