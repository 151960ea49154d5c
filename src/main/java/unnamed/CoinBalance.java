/*
 * Holds three int fields, coin, amount and bonusAmount, each with its own set flag, and moves them
 * through Thrift protocols. read and write look up a scheme factory by the protocol's scheme
 * class. Standard writes tagged fields ended by a stop call and skips what it cannot place, while
 * Tuple writes a three-bit presence set followed by the present values. equals, hashCode and
 * compareTo treat an unset field as absent rather than as zero. Java serialization is routed
 * through the same write and read over a compact protocol.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The coin balance of the account (getTotalBalance, and with a purchase history page): the coins held, the paid amount and the bonus part.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinBalance implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Standard.write puts these descriptors before each value: the struct name, then for each
    // field its name, the code 8 that Standard.read checks before readI32, and the wire id 1 to 3.
    // The ids must stay in step with _Fields and the read switch.
    static final TStruct STRUCT_DESC = new TStruct("Coin");
    static final TField COIN_FIELD_DESC = new TField("coin", (byte) 8, (short) 1);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 8, (short) 2);
    static final TField BONUS_AMOUNT_FIELD_DESC = new TField("bonusAmount", (byte) 8, (short) 3);

    // Maps a protocol's scheme class to the factory for the matching coder, and read and write
    // fetch a fresh scheme object from it on each call. The static block below fills it at class
    // initialisation, before any instance method can run.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public int coin;
    public int amount;
    public int bonusAmount;
    // An int cannot be null, so these flags record presence. The setters and both readers turn
    // them on, the copy constructor copies them, and only setXIsSet(false) turns one off.
    private boolean __isset_coin;
    private boolean __isset_amount;
    private boolean __isset_bonusAmount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        COIN((short) 1, "coin"),
        AMOUNT((short) 2, "amount"),
        BONUS_AMOUNT((short) 3, "bonusAmount");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the three constants in turn. Any id other than 1, 2 or 3 gives null, and
            // fieldForId passes that null through.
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
        // The map is built in an EnumMap keyed by _Fields, then wrapped unmodifiable so callers
        // cannot change the shared static map, and handed to FieldMetaData under
        // CoinBalance.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COIN, new FieldMetaData("coin", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BONUS_AMOUNT, new FieldMetaData("bonusAmount", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinBalance.class, metaDataMap);
    }

    public CoinBalance() {
    }

    /** A copy of other. */
    public CoinBalance(CoinBalance other) {
        // Copies the values together with their set flags. The copy therefore equals the source,
        // and an unset field stays unset even when it still holds a non-zero value.
        this.coin = other.coin;
        this.__isset_coin = other.__isset_coin;
        this.amount = other.amount;
        this.__isset_amount = other.__isset_amount;
        this.bonusAmount = other.bonusAmount;
        this.__isset_bonusAmount = other.__isset_bonusAmount;
    }

    public CoinBalance deepCopy() {
        return new CoinBalance(this);
    }

    public int getCoin() {
        return this.coin;
    }

    // Each setter returns this for chaining and marks its field set. Setting 0 still counts as
    // present, which is how a real zero is told apart from a missing field.
    public CoinBalance setCoin(int coin) {
        this.coin = coin;
        this.__isset_coin = true;
        return this;
    }

    /** Whether coin holds a value. */
    public boolean isSetCoin() {
        return this.__isset_coin;
    }

    public void setCoinIsSet(boolean value) {
        this.__isset_coin = value;
    }

    public int getAmount() {
        return this.amount;
    }

    public CoinBalance setAmount(int amount) {
        this.amount = amount;
        this.__isset_amount = true;
        return this;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.__isset_amount;
    }

    public void setAmountIsSet(boolean value) {
        this.__isset_amount = value;
    }

    public int getBonusAmount() {
        return this.bonusAmount;
    }

    public CoinBalance setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
        this.__isset_bonusAmount = true;
        return this;
    }

    /** Whether bonusAmount holds a value. */
    public boolean isSetBonusAmount() {
        return this.__isset_bonusAmount;
    }

    public void setBonusAmountIsSet(boolean value) {
        this.__isset_bonusAmount = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CoinBalance) {
            return equals((CoinBalance) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CoinBalance that) {
        if (that == null) {
            return false;
        }
        // Each field is checked in two steps: presence must match first, and the values are
        // compared only when both sides have the field set. Example: coin unset holding 7 here and
        // unset holding 0 there still counts as equal.
        if (this.isSetCoin() != that.isSetCoin()) {
            return false;
        }
        if (this.isSetCoin() && this.coin != that.coin) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && this.amount != that.amount) {
            return false;
        }
        if (this.isSetBonusAmount() != that.isSetBonusAmount()) {
            return false;
        }
        if (this.isSetBonusAmount() && this.bonusAmount != that.bonusAmount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Mirrors equals by hashing the presence flags plus only the set values, so objects that
        // are equal under equals get the same hash. Example: coin 5 set, with amount and
        // bonusAmount unset, gives the list [true, 5, false, false].
        list.add(isSetCoin());
        if (isSetCoin()) {
            list.add(coin);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetBonusAmount());
        if (isSetBonusAmount()) {
            list.add(bonusAmount);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name. Within CoinBalance the fields are
        // compared in id order. For each field, an unset one sorts before a set one because
        // Boolean false compares below true, and values are compared only when both are set.
        // Example: coin unset here and set there gives a negative result at once.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinBalance typedOther = (CoinBalance) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCoin()).compareTo(typedOther.isSetCoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCoin()) {
            lastComparison = TBaseHelper.compareTo(this.coin, typedOther.coin);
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
        lastComparison = Boolean.valueOf(isSetBonusAmount()).compareTo(typedOther.isSetBonusAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBonusAmount()) {
            lastComparison = TBaseHelper.compareTo(this.bonusAmount, typedOther.bonusAmount);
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
        // The class returned by getScheme picks StandardFactory or TupleFactory from schemes. A
        // new scheme object then decodes into this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw values whether they are set or not. An unset coin shows as 0, the same as
        // a set 0, so use the isSet methods to tell them apart.
        StringBuilder sb = new StringBuilder("CoinBalance(");
        sb.append("coin:").append(this.coin);
        sb.append(", amount:").append(this.amount);
        sb.append(", bonusAmount:").append(this.bonusAmount);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization is routed through this struct's Thrift write over a compact protocol
    // wrapped around the object stream. Any TException becomes an IOException, so callers see the
    // usual serialization failure type. readObject below does the reverse.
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
            // Decodes with the same compact protocol that writeObject used. Fields absent from the
            // stream keep their default values and stay unset.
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
            CoinBalance struct = (CoinBalance) base;
            // Loops over the headers from readFieldBegin and leaves when a header's b is 0. A
            // header whose c is 1, 2 or 3 is read with readI32 only when its b is 8, as in the
            // field descriptors. Any other header is handed to TProtocolUtil.skip with its b, so
            // an unknown or mismatched field is stepped over rather than failing the read.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // COIN
                        if (schemeField.b == 8) {
                            struct.coin = iprot.readI32();
                            struct.setCoinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // AMOUNT
                        if (schemeField.b == 8) {
                            struct.amount = iprot.readI32();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BONUS_AMOUNT
                        if (schemeField.b == 8) {
                            struct.bonusAmount = iprot.readI32();
                            struct.setBonusAmountIsSet(true);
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
            CoinBalance struct = (CoinBalance) base;
            // Writes only the set fields, each framed by writeFieldBegin and writeFieldEnd, so a
            // reader leaves the missing ones unset. writeFieldStop then closes the field list that
            // the read loop walks.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetCoin()) {
                oprot.writeFieldBegin(COIN_FIELD_DESC);
                oprot.writeI32(struct.coin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeI32(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBonusAmount()) {
                oprot.writeFieldBegin(BONUS_AMOUNT_FIELD_DESC);
                oprot.writeI32(struct.bonusAmount);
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
            CoinBalance struct = (CoinBalance) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 record whether coin, amount and bonusAmount are set, and only those
            // values follow, in that order. Example: coin 10 and bonusAmount 2 set gives bits 0
            // and 2, then the ints 10 and 2, with nothing written for amount.
            BitSet optionals = new BitSet();
            if (struct.isSetCoin()) {
                optionals.set(0);
            }
            if (struct.isSetAmount()) {
                optionals.set(1);
            }
            if (struct.isSetBonusAmount()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetCoin()) {
                oprot.writeI32(struct.coin);
            }
            if (struct.isSetAmount()) {
                oprot.writeI32(struct.amount);
            }
            if (struct.isSetBonusAmount()) {
                oprot.writeI32(struct.bonusAmount);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinBalance struct = (CoinBalance) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same three bits, and then the values in the same order, that write
            // used. A field whose bit is clear is left as it was on this object, not reset.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.coin = iprot.readI32();
                struct.setCoinIsSet(true);
            }
            if (incoming.get(1)) {
                struct.amount = iprot.readI32();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.bonusAmount = iprot.readI32();
                struct.setBonusAmountIsSet(true);
            }
        }
    }
}
