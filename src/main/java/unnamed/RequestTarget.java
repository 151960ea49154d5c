/*
 * Holds one mid and one amount as nullable strings and moves them to and from a Thrift protocol. A
 * null field counts as unset, and equals, hashCode and compareTo check whether each field is set
 * before they look at its value. read and write look up the protocol's scheme class in the static
 * schemes map. That lookup picks a factory, which builds either the field-tagged Standard codec or
 * the Tuple codec with its leading bit set. Java serialization goes through the same read and
 * write, using a compact protocol wrapped around the object stream.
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
 * One recipient of a money request: the user's mid and the amount asked of them (decimal text).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestTarget implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization writes no default field data for this class, because writeObject sends
    // only the protocol encoding.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("RequestTarget");
    // Header for mid: field id 1, with the same type code the Standard reader checks before it
    // calls readString, so the two must stay in step.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 2);

    // Filled once in the static block below, before any read or write can run. Only protocols
    // whose getScheme returns one of the two key classes find a factory here; any other key gets
    // null from the map.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null value means the field is unset, and the encoders then leave it out entirely.
    public String mid;
    public String amount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the FIELD_DESC constants and the case labels in Standard.read, or
         * fields would be decoded into the wrong member.
         */
        MID((short) 1, "mid"),
        AMOUNT((short) 2, "amount");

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

    // Built in an EnumMap and wrapped read-only, so callers cannot add or replace entries.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata with FieldMetaData under this class as its key.
        FieldMetaData.addStructMetaDataMap(RequestTarget.class, metaDataMap);
    }

    public RequestTarget() {
    }

    public RequestTarget(String mid, String amount) {
        this.mid = mid;
        this.amount = amount;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RequestTarget(RequestTarget other) {
        // Strings are immutable, so sharing the references still gives a copy that changes to
        // either object do not affect.
        this.mid = other.mid;
        this.amount = other.amount;
    }

    public RequestTarget deepCopy() {
        return new RequestTarget(this);
    }

    public String getMid() {
        return this.mid;
    }

    // Returns this so that calls can chain, as in new RequestTarget().setMid("m").setAmount("10").
    public RequestTarget setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    // Only false changes anything, by clearing mid; true leaves it as it is, because being set is
    // just being non-null.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    public RequestTarget setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public void unsetAmount() {
        this.amount = null;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.amount != null;
    }

    public void setAmountIsSet(boolean value) {
        if (!value) {
            this.amount = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null argument fails instanceof, so equals(null) returns false without reaching the
        // typed overload.
        if (that instanceof RequestTarget) {
            return equals((RequestTarget) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RequestTarget that) {
        if (that == null) {
            return false;
        }
        // Set-ness is compared first, so the value comparison on the next check only runs when
        // both sides are non-null.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && !this.amount.equals(that.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each set flag goes in ahead of its value, so equal objects build equal lists; mid unset
        // with amount "5" gives [false, true, "5"].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name rather than rejected.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RequestTarget typedOther = (RequestTarget) other;
        int lastComparison;
        // Boolean.compareTo puts false before true, so an instance with mid unset sorts before one
        // with mid set, whatever the amounts are.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // A null field is appended as the text null, so toString never fails on unset fields.
        StringBuilder sb = new StringBuilder("RequestTarget(");
        sb.append("mid:").append(this.mid);
        sb.append(", amount:").append(this.amount);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Encodes through a compact protocol over the object stream and rethrows any TException
    // wrapped in an IOException, as the serialization hook's signature requires.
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

    // Decodes with the same compact protocol that writeObject used; the two must match or the
    // bytes will not parse.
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
            // A new codec instance is made on every lookup, so no state is carried between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            RequestTarget struct = (RequestTarget) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 ends the loop; every other header is dispatched on its c.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        // A mid sent with an unexpected type is skipped, so mid keeps whatever
                        // value it had before read was called.
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // AMOUNT
                        if (schemeField.b == 11) {
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // An id this class does not know is consumed and dropped, so extra fields
                        // from a sender do not stop the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RequestTarget struct = (RequestTarget) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out, so reading the output into a new instance leaves them
            // null.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it, the reader would run on
            // into the next data.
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
            RequestTarget struct = (RequestTarget) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for mid and bit 1 for amount. With only mid set, just bit 0 is written,
            // followed by a single string.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetAmount()) {
                optionals.set(1);
            }
            // The width of 2 must equal the one passed to readBitSet in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RequestTarget struct = (RequestTarget) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No field ids are sent, so the values must be read in the same order that write emits
            // them.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.amount = iprot.readString();
            }
        }
    }
}
