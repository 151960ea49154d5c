/*
 * Holds an optional minimum and maximum amount as strings and moves them to and from Thrift
 * protocols. Each amount counts as set only when its string is non-null, and equals, hashCode,
 * compareTo and both encodings handle minAmount before maxAmount. read and write pick the
 * field-tagged Standard scheme or the bit-set Tuple scheme by the protocol's getScheme() result,
 * and Java serialization goes through write and read over a compact protocol. The amounts are kept
 * as text and are not parsed here.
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
 * The smallest and largest amount of one withdrawal or transfer from the pay balance (decimal text).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WithdrawalLimit implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("WithdrawalLimit");
    // Ids 1 and 2 with byte 11 must match the cases in Standard.read; Standard.write emits the
    // fields in the order of these descriptors.
    static final TField MIN_AMOUNT_FIELD_DESC = new TField("minAmount", (byte) 11, (short) 1);
    static final TField MAX_AMOUNT_FIELD_DESC = new TField("maxAmount", (byte) 11, (short) 2);

    // Factories keyed by scheme class; each getScheme() call on a factory builds a new scheme
    // object.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; the two amounts are stored independently, exactly as given.
    public String minAmount;
    public String maxAmount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids here must agree with the descriptors and the cases in Standard.read; the Tuple
         * scheme separately uses bit 0 for the first and bit 1 for the second.
         */
        MIN_AMOUNT((short) 1, "minAmount"),
        MAX_AMOUNT((short) 2, "maxAmount");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan; ids 1 and 2 map to the two constants, and any other id, such as 3,
            // gives null.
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
        // Filled once in this static block, wrapped read-only and registered with FieldMetaData
        // under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MIN_AMOUNT, new FieldMetaData("minAmount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MAX_AMOUNT, new FieldMetaData("maxAmount", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WithdrawalLimit.class, metaDataMap);
    }

    public WithdrawalLimit() {
    }

    // Stores both strings as given; passing null leaves that amount unset.
    public WithdrawalLimit(String minAmount, String maxAmount) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    /** A copy of other; maps and lists are copied, their elements shared. */
    public WithdrawalLimit(WithdrawalLimit other) {
        // Copies both references; deepCopy returns such a copy.
        this.minAmount = other.minAmount;
        this.maxAmount = other.maxAmount;
    }

    public WithdrawalLimit deepCopy() {
        return new WithdrawalLimit(this);
    }

    public String getMinAmount() {
        return this.minAmount;
    }

    // Returns this so setters can chain, e.g. new
    // WithdrawalLimit().setMinAmount(a).setMaxAmount(b).
    public WithdrawalLimit setMinAmount(String minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    /** Whether minAmount holds a value. */
    public boolean isSetMinAmount() {
        return this.minAmount != null;
    }

    public String getMaxAmount() {
        return this.maxAmount;
    }

    public WithdrawalLimit setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
        return this;
    }

    /** Whether maxAmount holds a value. */
    public boolean isSetMaxAmount() {
        return this.maxAmount != null;
    }

    @Override
    public boolean equals(Object that) {
        // instanceof rejects null and other classes before the typed overload runs.
        return that instanceof WithdrawalLimit && equals((WithdrawalLimit) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(WithdrawalLimit that) {
        if (that == null) {
            return false;
        }
        // Each amount fails on differing presence, or on both being set with different text; the
        // comparison is exact String equality, so "10" and "10.00" differ.
        if (this.isSetMinAmount() != that.isSetMinAmount() || (this.isSetMinAmount() && !this.minAmount.equals(that.minAmount))) {
            return false;
        }
        if (this.isSetMaxAmount() != that.isSetMaxAmount() || (this.isSetMaxAmount() && !this.maxAmount.equals(that.maxAmount))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds a presence flag per field, each followed by its value when set, in field
        // order; e.g. with both unset it is [false, false], hashing to 31 * 1268 + 1237 = 40545.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMinAmount());
        if (isSetMinAmount()) {
            list.add(minAmount);
        }
        list.add(isSetMaxAmount());
        if (isSetMaxAmount()) {
            list.add(maxAmount);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        WithdrawalLimit typedOther = (WithdrawalLimit) other;
        int lastComparison;
        // Orders by minAmount first, then maxAmount; within a field unset sorts before set because
        // false compares below true.
        lastComparison = Boolean.valueOf(isSetMinAmount()).compareTo(typedOther.isSetMinAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinAmount()) {
            // When both are set the strings go to TBaseHelper.compareTo, and a nonzero result ends
            // the comparison before maxAmount is looked at.
            lastComparison = TBaseHelper.compareTo(this.minAmount, typedOther.minAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxAmount()).compareTo(typedOther.isSetMaxAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxAmount()) {
            lastComparison = TBaseHelper.compareTo(this.maxAmount, typedOther.maxAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, so unknown ids give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme picks the decoder, so a stream must be read with the same kind of
        // protocol that wrote it.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset amounts print as null, e.g. WithdrawalLimit(minAmount:1, maxAmount:null).
        StringBuilder sb = new StringBuilder("WithdrawalLimit(");
        sb.append("minAmount:").append(this.minAmount);
        sb.append(", maxAmount:").append(this.maxAmount);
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
            // Java serialization stores the struct as Thrift compact bytes inside the object
            // stream; Thrift errors become IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads the compact form back; amounts absent from the stream keep their default null.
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
            WithdrawalLimit struct = (WithdrawalLimit) base;
            iprot.readStructBegin();
            // Reads field headers until one with b equal to 0; c selects the field, and b must
            // equal 11, the byte in both descriptors, or the value is skipped.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MIN_AMOUNT
                        if (schemeField.b == 11) {
                            // A later header with the same id overwrites the value read earlier.
                            struct.minAmount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MAX_AMOUNT
                        if (schemeField.b == 11) {
                            struct.maxAmount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 and 2 are skipped, so extra fields in the data do not
                        // stop the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            WithdrawalLimit struct = (WithdrawalLimit) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each amount is written only when non-null, minAmount before maxAmount; with both
            // unset only the stop marker appears inside the struct.
            if (struct.isSetMinAmount()) {
                oprot.writeFieldBegin(MIN_AMOUNT_FIELD_DESC);
                oprot.writeString(struct.minAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMaxAmount()) {
                oprot.writeFieldBegin(MAX_AMOUNT_FIELD_DESC);
                oprot.writeString(struct.maxAmount);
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
            WithdrawalLimit struct = (WithdrawalLimit) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks minAmount and bit 1 maxAmount; the width 2 passed to writeBitSet must
            // equal the width readBitSet uses below.
            BitSet optionals = new BitSet();
            if (struct.isSetMinAmount()) {
                optionals.set(0);
            }
            if (struct.isSetMaxAmount()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values go out with no field headers, so the reader relies on the bit set alone to
            // know which strings follow; e.g. only maxAmount set writes bits {1} and then one
            // string.
            if (struct.isSetMinAmount()) {
                oprot.writeString(struct.minAmount);
            }
            if (struct.isSetMaxAmount()) {
                oprot.writeString(struct.maxAmount);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            WithdrawalLimit struct = (WithdrawalLimit) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must mirror write: reading bit 0 before bit 1 keeps each string paired with its own
            // field.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.minAmount = iprot.readString();
            }
            // A clear bit leaves the current value in place instead of resetting it to null.
            if (incoming.get(1)) {
                struct.maxAmount = iprot.readString();
            }
        }
    }
}
