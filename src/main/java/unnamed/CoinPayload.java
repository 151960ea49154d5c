/*
 * Holds three optional 32-bit coin counts and an optional payload type, and moves them through
 * Thrift protocols. Each int has a private flag that its setter raises and its unset method lowers
 * without touching the value, while payloadType counts as present whenever it is non-null. read
 * and write look up a factory by the protocol's scheme class and pass the struct to one of two
 * encoders. Standard tags each present field with its id; Tuple sends a presence bit set followed
 * by bare values. equals, hashCode and compareTo check presence first and only then values, so an
 * unset field's stale value never affects them.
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
 * A Thrift struct; its fields are the ones CoinHistory, CoinTransaction read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinPayload implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Written at the start of each Standard encoding. The four field descriptors below carry ids 1
    // to 4, which must match the _Fields ids, the case labels in Standard.read and, minus one, the
    // bit positions in Tuple.
    static final TStruct STRUCT_DESC = new TStruct("CoinPayload");
    static final TField PAID_COIN_FIELD_DESC = new TField("paidCoin", (byte) 8, (short) 1);
    static final TField FREE_COIN_FIELD_DESC = new TField("freeCoin", (byte) 8, (short) 2);
    static final TField BONUS_COIN_FIELD_DESC = new TField("bonusCoin", (byte) 8, (short) 3);
    static final TField PAYLOAD_TYPE_FIELD_DESC = new TField("payloadType", (byte) 8, (short) 4);

    // Maps a scheme class to the factory that builds its encoder. read and write look up the
    // protocol's scheme class here, so only the two classes registered in the static block below
    // can be served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public and can be assigned directly, but doing so for an int leaves its
    // presence flag untouched, so write would still skip it; use the setters or raise the flag.
    public int paidCoin;
    public int freeCoin;
    public int bonusCoin;
    public PayloadType payloadType;
    // Presence flags for the three ints, which cannot be null. They start false, so a new struct
    // writes no int fields.
    private boolean __isset_paidCoin;
    private boolean __isset_freeCoin;
    private boolean __isset_bonusCoin;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PAID_COIN((short) 1, "paidCoin"),
        FREE_COIN((short) 2, "freeCoin"),
        BONUS_COIN((short) 3, "bonusCoin"),
        PAYLOAD_TYPE((short) 4, "payloadType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; any id outside 1 to 4, such as 0 or 5, returns
            // null.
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
        // Filled in an EnumMap, so entries are kept in declaration order, then wrapped read-only
        // before being published, so callers cannot alter the metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAID_COIN, new FieldMetaData("paidCoin", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FREE_COIN, new FieldMetaData("freeCoin", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BONUS_COIN, new FieldMetaData("bonusCoin", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAYLOAD_TYPE, new FieldMetaData("payloadType", (byte) 3, new EnumMetaData(PayloadType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinPayload.class, metaDataMap);
    }

    public CoinPayload() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CoinPayload(CoinPayload other) {
        // Each value is copied together with its flag, so an unset field stays unset in the copy
        // even when its stale value is non-zero.
        this.paidCoin = other.paidCoin;
        this.__isset_paidCoin = other.__isset_paidCoin;
        this.freeCoin = other.freeCoin;
        this.__isset_freeCoin = other.__isset_freeCoin;
        this.bonusCoin = other.bonusCoin;
        this.__isset_bonusCoin = other.__isset_bonusCoin;
        // The enum reference is shared rather than copied.
        this.payloadType = other.payloadType;
    }

    public CoinPayload deepCopy() {
        // Goes through the copy constructor, so the result matches this struct field for field,
        // flags included.
        return new CoinPayload(this);
    }

    public int getPaidCoin() {
        return this.paidCoin;
    }

    // Sets the value and raises the flag in one step, returning this so setters chain, for example
    // new CoinPayload().setPaidCoin(3).setFreeCoin(1).
    public CoinPayload setPaidCoin(int paidCoin) {
        this.paidCoin = paidCoin;
        this.__isset_paidCoin = true;
        return this;
    }

    // Only the flag drops and paidCoin keeps its old value: after setPaidCoin(5) and
    // unsetPaidCoin(), getPaidCoin still returns 5 while write omits the field.
    public void unsetPaidCoin() {
        this.__isset_paidCoin = false;
    }

    /** Whether paidCoin holds a value. */
    public boolean isSetPaidCoin() {
        return this.__isset_paidCoin;
    }

    // Like the three variants that follow, raises the flag and keeps the stored value, so on a
    // fresh struct paidCoin becomes present with value 0.
    public void setPaidCoinIsSet() {
        setPaidCoinIsSet(true);
    }

    // Despite the setter name, this overload takes no argument and stores nothing; it only raises
    // the flag.
    public void setPaidCoin() {
        setPaidCoinIsSet(true);
    }

    public void markPaidCoinSet() {
        setPaidCoinIsSet(true);
    }

    public void setPaidCoinSet() {
        setPaidCoinIsSet(true);
    }

    // Flag-only setter that the readers call after assigning the field directly; passing false has
    // the same effect as unsetPaidCoin.
    public void setPaidCoinIsSet(boolean value) {
        this.__isset_paidCoin = value;
    }

    public int getFreeCoin() {
        return this.freeCoin;
    }

    public CoinPayload setFreeCoin(int freeCoin) {
        this.freeCoin = freeCoin;
        this.__isset_freeCoin = true;
        return this;
    }

    // As with paidCoin, the stored value survives and only presence changes.
    public void unsetFreeCoin() {
        this.__isset_freeCoin = false;
    }

    /** Whether freeCoin holds a value. */
    public boolean isSetFreeCoin() {
        return this.__isset_freeCoin;
    }

    public void setFreeCoinIsSet() {
        setFreeCoinIsSet(true);
    }

    public void setFreeCoin() {
        setFreeCoinIsSet(true);
    }

    public void markFreeCoinSet() {
        setFreeCoinIsSet(true);
    }

    public void setFreeCoinSet() {
        setFreeCoinIsSet(true);
    }

    public void setFreeCoinIsSet(boolean value) {
        this.__isset_freeCoin = value;
    }

    public int getBonusCoin() {
        return this.bonusCoin;
    }

    public CoinPayload setBonusCoin(int bonusCoin) {
        this.bonusCoin = bonusCoin;
        this.__isset_bonusCoin = true;
        return this;
    }

    public void unsetBonusCoin() {
        this.__isset_bonusCoin = false;
    }

    /** Whether bonusCoin holds a value. */
    public boolean isSetBonusCoin() {
        return this.__isset_bonusCoin;
    }

    public void setBonusCoinIsSet() {
        setBonusCoinIsSet(true);
    }

    // Takes no value; like setBonusCoinIsSet() it only raises the flag over whatever bonusCoin
    // already holds.
    public void setBonusCoin() {
        setBonusCoinIsSet(true);
    }

    public void markBonusCoinSet() {
        setBonusCoinIsSet(true);
    }

    public void setBonusCoinSet() {
        setBonusCoinIsSet(true);
    }

    public void setBonusCoinIsSet(boolean value) {
        this.__isset_bonusCoin = value;
    }

    public PayloadType getPayloadType() {
        return this.payloadType;
    }

    // payloadType has no flag, because presence is the reference itself, so passing null here is
    // the same as unsetPayloadType.
    public CoinPayload setPayloadType(PayloadType payloadType) {
        this.payloadType = payloadType;
        return this;
    }

    public void unsetPayloadType() {
        this.payloadType = null;
    }

    /** Whether payloadType holds a value. */
    public boolean isSetPayloadType() {
        return this.payloadType != null;
    }

    // Routes to setPayloadTypeIsSet(true), which leaves the field as it is, so this method and the
    // two after it cannot make a null payloadType present.
    public void setPayloadTypeIsSet() {
        setPayloadTypeIsSet(true);
    }

    public void markPayloadTypeSet() {
        setPayloadTypeIsSet(true);
    }

    public void setPayloadTypeSet() {
        setPayloadTypeIsSet(true);
    }

    // Only false has an effect, clearing the reference; true changes nothing because presence
    // comes from the reference being non-null.
    public void setPayloadTypeIsSet(boolean value) {
        if (!value) {
            this.payloadType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null argument fails the instanceof test and yields false.
        if (that instanceof CoinPayload) {
            return equals((CoinPayload) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CoinPayload that) {
        if (that == null) {
            return false;
        }
        // For each field the presence check runs before the value check, so two structs that both
        // have paidCoin unset are equal here even if their stored paidCoin values differ.
        if (this.isSetPaidCoin() != that.isSetPaidCoin()) {
            return false;
        }
        if (this.isSetPaidCoin() && this.paidCoin != that.paidCoin) {
            return false;
        }
        if (this.isSetFreeCoin() != that.isSetFreeCoin()) {
            return false;
        }
        if (this.isSetFreeCoin() && this.freeCoin != that.freeCoin) {
            return false;
        }
        if (this.isSetBonusCoin() != that.isSetBonusCoin()) {
            return false;
        }
        if (this.isSetBonusCoin() && this.bonusCoin != that.bonusCoin) {
            return false;
        }
        if (this.isSetPayloadType() != that.isSetPayloadType()) {
            return false;
        }
        // At this point payloadType is non-null on this side, and the presence check above
        // guarantees the other side's is too.
        if (this.isSetPayloadType() && !this.payloadType.equals(that.payloadType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list that mirrors the equals rules: each field's presence flag, then its value
        // only when present, so equal structs hash alike. With only paidCoin set to 7 the list is
        // [true, 7, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPaidCoin());
        if (isSetPaidCoin()) {
            list.add(paidCoin);
        }
        list.add(isSetFreeCoin());
        if (isSetFreeCoin()) {
            list.add(freeCoin);
        }
        list.add(isSetBonusCoin());
        if (isSetBonusCoin()) {
            list.add(bonusCoin);
        }
        list.add(isSetPayloadType());
        if (isSetPayloadType()) {
            // The enum's int value is hashed rather than the constant itself.
            list.add(payloadType.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinPayload typedOther = (CoinPayload) other;
        int lastComparison;
        // Boolean ordering puts false before true, so a struct with paidCoin unset sorts before
        // one with it set, whatever the values; values are compared only when both have the field.
        lastComparison = Boolean.valueOf(isSetPaidCoin()).compareTo(typedOther.isSetPaidCoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaidCoin()) {
            lastComparison = TBaseHelper.compareTo(this.paidCoin, typedOther.paidCoin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreeCoin()).compareTo(typedOther.isSetFreeCoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreeCoin()) {
            lastComparison = TBaseHelper.compareTo(this.freeCoin, typedOther.freeCoin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBonusCoin()).compareTo(typedOther.isSetBonusCoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBonusCoin()) {
            lastComparison = TBaseHelper.compareTo(this.bonusCoin, typedOther.bonusCoin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayloadType()).compareTo(typedOther.isSetPayloadType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayloadType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.payloadType, (Comparable) typedOther.payloadType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, reached through an instance; unknown ids give null.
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
        // The protocol reports its scheme class, which selects the Standard or Tuple factory; a
        // new scheme object is built on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw stored values and ignores presence, so an unset int shows its default 0
        // or whatever value it held before it was unset.
        StringBuilder sb = new StringBuilder("CoinPayload(");
        sb.append("paidCoin:").append(this.paidCoin);
        sb.append(", freeCoin:").append(this.freeCoin);
        sb.append(", bonusCoin:").append(this.bonusCoin);
        sb.append(", payloadType:").append(this.payloadType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization with the struct's own Thrift write through a compact
    // protocol over the object stream; Thrift failures are rethrown wrapped in an IOException.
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

    // Deserialization fills the new object by reading the same compact Thrift form, so only fields
    // present in the stream become set.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Plain alias for equals(CoinPayload).
    public boolean isEqualTo(CoinPayload that) {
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
            // Reads field headers until the stop marker. A known id is accepted only when its
            // header carries the same code its descriptor declares; otherwise its bytes are
            // skipped so the stream stays aligned.
            CoinPayload struct = (CoinPayload) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PAID_COIN
                        if (schemeField.b == 8) {
                            struct.paidCoin = iprot.readI32();
                            // Assigning the field directly leaves the flag down, so it is raised
                            // here explicitly.
                            struct.setPaidCoinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // FREE_COIN
                        if (schemeField.b == 8) {
                            struct.freeCoin = iprot.readI32();
                            struct.setFreeCoinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BONUS_COIN
                        if (schemeField.b == 8) {
                            struct.bonusCoin = iprot.readI32();
                            struct.setBonusCoinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PAYLOAD_TYPE
                        if (schemeField.b == 8) {
                            // There is no flag to raise, because the reference itself marks
                            // presence.
                            struct.payloadType = PayloadType.findByValue(iprot.readI32());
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
            // Always passes, since validate checks nothing.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            // Writes only the present fields, in id order, and ends with a stop marker. With only
            // freeCoin set, the body is one field with id 2 followed by the stop.
            CoinPayload struct = (CoinPayload) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPaidCoin()) {
                oprot.writeFieldBegin(PAID_COIN_FIELD_DESC);
                oprot.writeI32(struct.paidCoin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFreeCoin()) {
                oprot.writeFieldBegin(FREE_COIN_FIELD_DESC);
                oprot.writeI32(struct.freeCoin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBonusCoin()) {
                oprot.writeFieldBegin(BONUS_COIN_FIELD_DESC);
                oprot.writeI32(struct.bonusCoin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayloadType()) {
                oprot.writeFieldBegin(PAYLOAD_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payloadType.getValue());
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
            // Bit i stands for field id i + 1, and the width 4 given to writeBitSet must match
            // readBitSet(4) on the reading side. Values follow in the same order with no ids, so
            // both ends must share this exact field layout. With paidCoin and payloadType set,
            // bits 0 and 3 are set, then two int values follow.
            CoinPayload struct = (CoinPayload) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPaidCoin()) {
                optionals.set(0);
            }
            if (struct.isSetFreeCoin()) {
                optionals.set(1);
            }
            if (struct.isSetBonusCoin()) {
                optionals.set(2);
            }
            if (struct.isSetPayloadType()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetPaidCoin()) {
                oprot.writeI32(struct.paidCoin);
            }
            if (struct.isSetFreeCoin()) {
                oprot.writeI32(struct.freeCoin);
            }
            if (struct.isSetBonusCoin()) {
                oprot.writeI32(struct.bonusCoin);
            }
            if (struct.isSetPayloadType()) {
                oprot.writeI32(struct.payloadType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinPayload struct = (CoinPayload) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are left as they already were on the target, so reading
            // into a reused struct can keep old values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.paidCoin = iprot.readI32();
                struct.setPaidCoinIsSet(true);
            }
            if (incoming.get(1)) {
                struct.freeCoin = iprot.readI32();
                struct.setFreeCoinIsSet(true);
            }
            if (incoming.get(2)) {
                struct.bonusCoin = iprot.readI32();
                struct.setBonusCoinIsSet(true);
            }
            if (incoming.get(3)) {
                struct.payloadType = PayloadType.findByValue(iprot.readI32());
            }
        }
    }
}
