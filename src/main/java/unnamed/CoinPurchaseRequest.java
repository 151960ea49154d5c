/*
 * Carries a payment id, two strings and an optional pgCode enum through Thrift protocols.
 * paymentId has a private presence flag that its setters raise, while now, adjustedTime and pgCode
 * count as present whenever they are non-null. read and write pick a Standard or Tuple encoder by
 * the protocol's scheme class. Standard tags each present field with its id; Tuple sends a
 * four-bit presence set and then the bare values. equals, hashCode and compareTo judge presence
 * before values, and the four-argument constructor always marks paymentId present.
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
 * A coin purchase history request as PaymentManager builds it: the payment id, the request time,
 * the start date (yyyymmdd) and the payment gateway code the purchases went through.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinPurchaseRequest implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Ids 1 to 4 here must agree with _Fields, the case labels in Standard.read and, minus one,
    // the Tuple bit positions. paymentId and pgCode share descriptor code 8 and are sent with
    // writeI32; the two strings share code 11 and go through writeString.
    static final TStruct STRUCT_DESC = new TStruct("CoinPurchaseRequest");
    static final TField PAYMENT_ID_FIELD_DESC = new TField("paymentId", (byte) 8, (short) 1);
    static final TField NOW_FIELD_DESC = new TField("now", (byte) 11, (short) 2);
    static final TField ADJUSTED_TIME_FIELD_DESC = new TField("adjustedTime", (byte) 11, (short) 3);
    static final TField PG_CODE_FIELD_DESC = new TField("pgCode", (byte) 8, (short) 4);

    // Maps a scheme class to its encoder factory; only the two entries added below exist.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Assigning paymentId directly leaves its flag alone, so write would omit it unless a setter
    // or setPaymentIdIsSet(true) is used.
    public int paymentId;
    public String now;
    public String adjustedTime;
    public PgCode pgCode;
    // Needed because an int cannot be null. It starts false, so a struct built with the
    // no-argument constructor writes no paymentId.
    private boolean __isset_paymentId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PAYMENT_ID((short) 1, "paymentId"),
        NOW((short) 2, "now"),
        ADJUSTED_TIME((short) 3, "adjustedTime"),
        PG_CODE((short) 4, "pgCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 4 return null.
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
        // Built in an EnumMap in declaration order and published read-only.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAYMENT_ID, new FieldMetaData("paymentId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NOW, new FieldMetaData("now", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADJUSTED_TIME, new FieldMetaData("adjustedTime", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PG_CODE, new FieldMetaData("pgCode", (byte) 3, new EnumMetaData(PgCode.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinPurchaseRequest.class, metaDataMap);
    }

    public CoinPurchaseRequest() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CoinPurchaseRequest(CoinPurchaseRequest other) {
        // The flag travels with the value, so an unset paymentId stays unset in the copy.
        this.paymentId = other.paymentId;
        this.__isset_paymentId = other.__isset_paymentId;
        // The strings and the enum are shared by reference; Java strings are immutable, so the
        // copy cannot see later changes through them.
        this.now = other.now;
        this.adjustedTime = other.adjustedTime;
        this.pgCode = other.pgCode;
    }

    public CoinPurchaseRequest deepCopy() {
        return new CoinPurchaseRequest(this);
    }

    public int getPaymentId() {
        return this.paymentId;
    }

    // Chained setter that raises the flag along with the value.
    public CoinPurchaseRequest setPaymentId(int paymentId) {
        this.paymentId = paymentId;
        this.__isset_paymentId = true;
        return this;
    }

    // Only the flag is cleared; getPaymentId keeps returning the old number and toString still
    // prints it.
    public void unsetPaymentId() {
        this.__isset_paymentId = false;
    }

    /** Whether paymentId holds a value. */
    public boolean isSetPaymentId() {
        return this.__isset_paymentId;
    }

    public void setPaymentIdIsSet() {
        setPaymentIdIsSet(true);
    }

    // This no-argument overload stores nothing. It only raises the flag over whatever paymentId
    // already holds, which is 0 on a fresh struct.
    public void setPaymentId() {
        setPaymentIdIsSet(true);
    }

    public void markPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    public void setPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    public void setPaymentIdIsSet(boolean value) {
        this.__isset_paymentId = value;
    }

    public String getNow() {
        return this.now;
    }

    // now has no flag, because presence is its reference, so setNow(null) unsets it.
    public CoinPurchaseRequest setNow(String now) {
        this.now = now;
        return this;
    }

    public void unsetNow() {
        this.now = null;
    }

    /** Whether now holds a value. */
    public boolean isSetNow() {
        return this.now != null;
    }

    // This method and the next two end in setNowIsSet(true), which does nothing, so they cannot
    // make a null now present.
    public void setNowIsSet() {
        setNowIsSet(true);
    }

    public void markNowSet() {
        setNowIsSet(true);
    }

    public void setNowSet() {
        setNowIsSet(true);
    }

    // Only false acts, clearing the string; true is a no-op.
    public void setNowIsSet(boolean value) {
        if (!value) {
            this.now = null;
        }
    }

    public String getAdjustedTime() {
        return this.adjustedTime;
    }

    public CoinPurchaseRequest setAdjustedTime(String adjustedTime) {
        this.adjustedTime = adjustedTime;
        return this;
    }

    public void unsetAdjustedTime() {
        this.adjustedTime = null;
    }

    /** Whether adjustedTime holds a value. */
    public boolean isSetAdjustedTime() {
        return this.adjustedTime != null;
    }

    public void setAdjustedTimeIsSet() {
        setAdjustedTimeIsSet(true);
    }

    public void markAdjustedTimeSet() {
        setAdjustedTimeIsSet(true);
    }

    public void setAdjustedTimeSet() {
        setAdjustedTimeIsSet(true);
    }

    // Same rule as setNowIsSet: false clears adjustedTime, true leaves it unchanged.
    public void setAdjustedTimeIsSet(boolean value) {
        if (!value) {
            this.adjustedTime = null;
        }
    }

    public PgCode getPgCode() {
        return this.pgCode;
    }

    public CoinPurchaseRequest setPgCode(PgCode pgCode) {
        this.pgCode = pgCode;
        return this;
    }

    public void unsetPgCode() {
        this.pgCode = null;
    }

    /** Whether pgCode holds a value. */
    public boolean isSetPgCode() {
        return this.pgCode != null;
    }

    public void setPgCodeIsSet() {
        setPgCodeIsSet(true);
    }

    public void markPgCodeSet() {
        setPgCodeIsSet(true);
    }

    public void setPgCodeSet() {
        setPgCodeIsSet(true);
    }

    // Same rule: false nulls pgCode, true changes nothing.
    public void setPgCodeIsSet(boolean value) {
        if (!value) {
            this.pgCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CoinPurchaseRequest) {
            return equals((CoinPurchaseRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CoinPurchaseRequest that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so the values of unset fields never matter. Strings
        // are compared with String.equals, which is case-sensitive.
        if (this.isSetPaymentId() != that.isSetPaymentId()) {
            return false;
        }
        if (this.isSetPaymentId() && this.paymentId != that.paymentId) {
            return false;
        }
        if (this.isSetNow() != that.isSetNow()) {
            return false;
        }
        // now is non-null on both sides here, which the presence check just above guarantees.
        if (this.isSetNow() && !this.now.equals(that.now)) {
            return false;
        }
        if (this.isSetAdjustedTime() != that.isSetAdjustedTime()) {
            return false;
        }
        if (this.isSetAdjustedTime() && !this.adjustedTime.equals(that.adjustedTime)) {
            return false;
        }
        if (this.isSetPgCode() != that.isSetPgCode()) {
            return false;
        }
        if (this.isSetPgCode() && !this.pgCode.equals(that.pgCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a presence flag per field, then the value only when present, with pgCode
        // hashed by its int value. A struct with only now set to "x" gives the list [false, true,
        // "x", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPaymentId());
        if (isSetPaymentId()) {
            list.add(paymentId);
        }
        list.add(isSetNow());
        if (isSetNow()) {
            list.add(now);
        }
        list.add(isSetAdjustedTime());
        if (isSetAdjustedTime()) {
            list.add(adjustedTime);
        }
        list.add(isSetPgCode());
        if (isSetPgCode()) {
            list.add(pgCode.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinPurchaseRequest typedOther = (CoinPurchaseRequest) other;
        int lastComparison;
        // false sorts before true, so a missing field sorts first. Values, including the two
        // strings, are compared only when both sides have the field.
        lastComparison = Boolean.valueOf(isSetPaymentId()).compareTo(typedOther.isSetPaymentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentId()) {
            lastComparison = TBaseHelper.compareTo(this.paymentId, typedOther.paymentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNow()).compareTo(typedOther.isSetNow());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNow()) {
            lastComparison = TBaseHelper.compareTo(this.now, typedOther.now);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdjustedTime()).compareTo(typedOther.isSetAdjustedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdjustedTime()) {
            lastComparison = TBaseHelper.compareTo(this.adjustedTime, typedOther.adjustedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPgCode()).compareTo(typedOther.isSetPgCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPgCode()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.pgCode, (Comparable) typedOther.pgCode);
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
        // The protocol's scheme class selects the encoder; a new scheme object is built on each
        // call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Presence is ignored: an unset paymentId prints its stored number, and missing strings or
        // pgCode print as null.
        StringBuilder sb = new StringBuilder("CoinPurchaseRequest(");
        sb.append("paymentId:").append(this.paymentId);
        sb.append(", now:").append(this.now);
        sb.append(", adjustedTime:").append(this.adjustedTime);
        sb.append(", pgCode:").append(this.pgCode);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces Java serialization with a Thrift write through a compact protocol over the stream;
    // Thrift errors surface as IOException.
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

    // Deserialization reads the same form back, so only fields found in the stream become present.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public CoinPurchaseRequest(int paymentId, String now, String adjustedTime, PgCode pgCode) {
        // After the empty constructor runs, paymentId is marked present unconditionally, even for
        // 0, while each of the other three is present only if its argument is non-null. new
        // CoinPurchaseRequest(0, null, null, null) therefore writes one field, with id 1.
        this();
        this.paymentId = paymentId;
        this.__isset_paymentId = true;
        this.now = now;
        this.adjustedTime = adjustedTime;
        this.pgCode = pgCode;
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
            // Reads headers until the stop marker. A known id is accepted only when its header
            // code matches the one its descriptor declares; otherwise its value is skipped to keep
            // the stream aligned, and unknown ids are skipped the same way.
            CoinPurchaseRequest struct = (CoinPurchaseRequest) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PAYMENT_ID
                        if (schemeField.b == 8) {
                            struct.paymentId = iprot.readI32();
                            // The direct assignment above bypasses setPaymentId, so the flag is
                            // raised here.
                            struct.setPaymentIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NOW
                        if (schemeField.b == 11) {
                            // Strings have no flag; the non-null result itself marks presence.
                            struct.now = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ADJUSTED_TIME
                        if (schemeField.b == 11) {
                            struct.adjustedTime = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PG_CODE
                        if (schemeField.b == 8) {
                            struct.pgCode = PgCode.findByValue(iprot.readI32());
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
            CoinPurchaseRequest struct = (CoinPurchaseRequest) base;
            // Writes the present fields in id order, then the stop marker.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPaymentId()) {
                oprot.writeFieldBegin(PAYMENT_ID_FIELD_DESC);
                oprot.writeI32(struct.paymentId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNow()) {
                oprot.writeFieldBegin(NOW_FIELD_DESC);
                oprot.writeString(struct.now);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAdjustedTime()) {
                oprot.writeFieldBegin(ADJUSTED_TIME_FIELD_DESC);
                oprot.writeString(struct.adjustedTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPgCode()) {
                oprot.writeFieldBegin(PG_CODE_FIELD_DESC);
                oprot.writeI32(struct.pgCode.getValue());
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
            // Bit i marks field id i + 1, and the width 4 must equal the 4 in readBitSet. Values
            // follow in bit order without ids, so both ends need the same field list. With
            // paymentId and pgCode present, bits 0 and 3 are set and two ints follow; now and
            // adjustedTime are not sent at all.
            CoinPurchaseRequest struct = (CoinPurchaseRequest) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPaymentId()) {
                optionals.set(0);
            }
            if (struct.isSetNow()) {
                optionals.set(1);
            }
            if (struct.isSetAdjustedTime()) {
                optionals.set(2);
            }
            if (struct.isSetPgCode()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetPaymentId()) {
                oprot.writeI32(struct.paymentId);
            }
            if (struct.isSetNow()) {
                oprot.writeString(struct.now);
            }
            if (struct.isSetAdjustedTime()) {
                oprot.writeString(struct.adjustedTime);
            }
            if (struct.isSetPgCode()) {
                oprot.writeI32(struct.pgCode.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinPurchaseRequest struct = (CoinPurchaseRequest) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Clear bits leave the matching fields of the target untouched, so a reused struct
            // keeps its old values for them.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.paymentId = iprot.readI32();
                struct.setPaymentIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.now = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.adjustedTime = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.pgCode = PgCode.findByValue(iprot.readI32());
            }
        }
    }
}
