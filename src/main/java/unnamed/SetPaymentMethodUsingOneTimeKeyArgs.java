/*
 * Holds the two arguments of a setPaymentMethodUsingOneTimeKey call and moves them to and from a
 * Thrift protocol. read and write look up the protocol's scheme class in the schemes map and hand
 * the work to a fresh Standard or Tuple object, which reads and writes the public fields directly.
 * A field counts as set exactly when it is non-null, and equals, hashCode, compareTo and both
 * schemes all branch on that test. Java serialization goes through the same write and read, using
 * a compact protocol over the object stream.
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
 * The arguments of setPaymentMethodUsingOneTimeKey, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SetPaymentMethodUsingOneTimeKeyArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Its name is what Standard.write passes to writeStructBegin.
    static final TStruct STRUCT_DESC = new TStruct("setPaymentMethodUsingOneTimeKey_args");
    // The ids 1 and 2 here must match _Fields and the case labels in Standard.read. The second
    // constructor argument is the same code that Standard.read tests before it reads each field.
    static final TField PAYMENT_METHOD_FIELD_DESC = new TField("paymentMethod", (byte) 8, (short) 1);
    static final TField ONE_TIME_KEY_FIELD_DESC = new TField("oneTimeKey", (byte) 11, (short) 2);

    // Keyed by the scheme class a protocol reports from getScheme(). Each factory builds a new
    // scheme object per call, so no scheme state survives from one read or write to the next.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both fields are public and null means unset; there is no separate flag, which is why every
    // isSet method is a null check.
    public PaymentMethod paymentMethod;
    public String oneTimeKey;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PAYMENT_METHOD((short) 1, "paymentMethod"),
        ONE_TIME_KEY((short) 2, "oneTimeKey");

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
        // An EnumMap keeps its entries in _Fields order. The unmodifiable wrapper is then
        // registered under this class, so generic Thrift code can look up the field metadata by
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAYMENT_METHOD, new FieldMetaData("paymentMethod", (byte) 3, new EnumMetaData(PaymentMethod.class)));
        tmpMap.put(_Fields.ONE_TIME_KEY, new FieldMetaData("oneTimeKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetPaymentMethodUsingOneTimeKeyArgs.class, metaDataMap);
    }

    public SetPaymentMethodUsingOneTimeKeyArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SetPaymentMethodUsingOneTimeKeyArgs(SetPaymentMethodUsingOneTimeKeyArgs other) {
        // Both values are copied by reference, so deepCopy returns an instance that points at the
        // same PaymentMethod and String objects as the original.
        this.paymentMethod = other.paymentMethod;
        this.oneTimeKey = other.oneTimeKey;
    }

    public SetPaymentMethodUsingOneTimeKeyArgs deepCopy() {
        return new SetPaymentMethodUsingOneTimeKeyArgs(this);
    }

    public PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    // Returns this so calls can be chained, as in setPaymentMethod(m).setOneTimeKey(k).
    public SetPaymentMethodUsingOneTimeKeyArgs setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public void unsetPaymentMethod() {
        this.paymentMethod = null;
    }

    /** Whether paymentMethod holds a value. */
    public boolean isSetPaymentMethod() {
        return this.paymentMethod != null;
    }

    // Passes true, which setPaymentMethodIsSet treats as a no-op because a value counts as set
    // only by being non-null. The same holds for markPaymentMethodSet and setPaymentMethodSet.
    public void setPaymentMethodIsSet() {
        setPaymentMethodIsSet(true);
    }

    public void markPaymentMethodSet() {
        setPaymentMethodIsSet(true);
    }

    public void setPaymentMethodSet() {
        setPaymentMethodIsSet(true);
    }

    // Only false has an effect, by clearing the field to null; true cannot make a null field set,
    // since there is no flag to raise.
    public void setPaymentMethodIsSet(boolean value) {
        if (!value) {
            this.paymentMethod = null;
        }
    }

    public String getOneTimeKey() {
        return this.oneTimeKey;
    }

    public SetPaymentMethodUsingOneTimeKeyArgs setOneTimeKey(String oneTimeKey) {
        this.oneTimeKey = oneTimeKey;
        return this;
    }

    public void unsetOneTimeKey() {
        this.oneTimeKey = null;
    }

    /** Whether oneTimeKey holds a value. */
    public boolean isSetOneTimeKey() {
        return this.oneTimeKey != null;
    }

    // Like the three paymentMethod variants, these end in setOneTimeKeyIsSet(true) and so leave
    // oneTimeKey unchanged.
    public void setOneTimeKeyIsSet() {
        setOneTimeKeyIsSet(true);
    }

    public void markOneTimeKeySet() {
        setOneTimeKeyIsSet(true);
    }

    public void setOneTimeKeySet() {
        setOneTimeKeyIsSet(true);
    }

    public void setOneTimeKeyIsSet(boolean value) {
        if (!value) {
            this.oneTimeKey = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything not of this type, null included, is unequal; an instance of this type goes to
        // the typed overload.
        if (that instanceof SetPaymentMethodUsingOneTimeKeyArgs) {
            return equals((SetPaymentMethodUsingOneTimeKeyArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SetPaymentMethodUsingOneTimeKeyArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so the value comparison below runs only when both sides are
        // non-null. A field set on one side only makes the two unequal.
        if (this.isSetPaymentMethod() != that.isSetPaymentMethod()) {
            return false;
        }
        if (this.isSetPaymentMethod() && !this.paymentMethod.equals(that.paymentMethod)) {
            return false;
        }
        if (this.isSetOneTimeKey() != that.isSetOneTimeKey()) {
            return false;
        }
        if (this.isSetOneTimeKey() && !this.oneTimeKey.equals(that.oneTimeKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and, when set, its value, so equal instances build
        // equal lists. The payment method adds its getValue() number rather than the object. For
        // example, an instance with only oneTimeKey "k" set gives the list [false, true, "k"].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPaymentMethod());
        if (isSetPaymentMethod()) {
            list.add(paymentMethod.getValue());
        }
        list.add(isSetOneTimeKey());
        if (isSetOneTimeKey()) {
            list.add(oneTimeKey);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name, so a sort that mixes types
        // stays consistent.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SetPaymentMethodUsingOneTimeKeyArgs typedOther = (SetPaymentMethodUsingOneTimeKeyArgs) other;
        int lastComparison;
        // Boolean.compareTo puts false before true, so an instance lacking a field sorts before
        // one that has it. If this has no paymentMethod and the other does, the result is negative
        // before any value is looked at.
        lastComparison = Boolean.valueOf(isSetPaymentMethod()).compareTo(typedOther.isSetPaymentMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentMethod()) {
            // Reached only when both have the field, because a presence mismatch has already
            // returned; the first nonzero field comparison decides the order.
            lastComparison = TBaseHelper.compareTo((Comparable) this.paymentMethod, (Comparable) typedOther.paymentMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOneTimeKey()).compareTo(typedOther.isSetOneTimeKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOneTimeKey()) {
            lastComparison = TBaseHelper.compareTo(this.oneTimeKey, typedOther.oneTimeKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear scan as _Fields.findByThriftId; any id other than 1 or 2 returns null.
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
        // A new scheme object comes from the factory registered for the protocol's scheme class,
        // and it fills this instance's fields in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SetPaymentMethodUsingOneTimeKeyArgs(");
        sb.append("paymentMethod:").append(this.paymentMethod);
        sb.append(", oneTimeKey:").append(this.oneTimeKey);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct in compact protocol form into the object stream. A
    // TException is rethrown wrapped in an IOException, which is what writeObject may throw.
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

    // Reads back what writeObject wrote. The fields start out null here, so any field missing from
    // the stream stays unset.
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
            SetPaymentMethodUsingOneTimeKeyArgs struct = (SetPaymentMethodUsingOneTimeKeyArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends at a header whose b is 0. Every other header is followed by its
                // value, which must be read or skipped before the next header can be read.
                if (schemeField.b == 0) {
                    break;
                }
                // Cases dispatch on c, compared with ids 1 and 2 of the field descriptors. A known
                // id whose b differs from the code its field was declared with is skipped rather
                // than misread, and unknown ids are skipped as well.
                switch (schemeField.c) {
                    case 1: // PAYMENT_METHOD
                        if (schemeField.b == 8) {
                            // Fields are not cleared before reading, so on a reused instance a
                            // field absent from the stream keeps its earlier value.
                            struct.paymentMethod = PaymentMethod.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ONE_TIME_KEY
                        if (schemeField.b == 11) {
                            struct.oneTimeKey = iprot.readString();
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
            // validate is a no-op here and runs only after the whole struct has been read.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SetPaymentMethodUsingOneTimeKeyArgs struct = (SetPaymentMethodUsingOneTimeKeyArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so a reader sees no header for them and leaves
            // its own field as it was.
            if (struct.isSetPaymentMethod()) {
                oprot.writeFieldBegin(PAYMENT_METHOD_FIELD_DESC);
                oprot.writeI32(struct.paymentMethod.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetOneTimeKey()) {
                oprot.writeFieldBegin(ONE_TIME_KEY_FIELD_DESC);
                oprot.writeString(struct.oneTimeKey);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list that Standard.read loops over.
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
            SetPaymentMethodUsingOneTimeKeyArgs struct = (SetPaymentMethodUsingOneTimeKeyArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks paymentMethod and bit 1 marks oneTimeKey. For example, with only
            // oneTimeKey set the bits are {1}, and the output is a 2-bit set followed by the
            // string alone.
            BitSet optionals = new BitSet();
            if (struct.isSetPaymentMethod()) {
                optionals.set(0);
            }
            if (struct.isSetOneTimeKey()) {
                optionals.set(1);
            }
            // No field ids go on the wire, so the width 2 and the value order below must match
            // Tuple.read exactly.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPaymentMethod()) {
                oprot.writeI32(struct.paymentMethod.getValue());
            }
            if (struct.isSetOneTimeKey()) {
                oprot.writeString(struct.oneTimeKey);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SetPaymentMethodUsingOneTimeKeyArgs struct = (SetPaymentMethodUsingOneTimeKeyArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 2-bit width, then the values in the order the writer used. A field
            // whose bit is clear keeps whatever value it already had.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.paymentMethod = PaymentMethod.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.oneTimeKey = iprot.readString();
            }
        }
    }
}
