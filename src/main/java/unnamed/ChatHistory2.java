/*
 * Holds a coin product entry with a product id, three int amounts and two strings, and converts it
 * to and from Thrift under the struct name CoinProductItem. read and write pass through the
 * schemes map to one of two encodings. The Standard scheme writes each present field with its id
 * and type and then a stop marker. The Tuple scheme writes a six-bit presence set and then only
 * the present values, in field order. The int fields coin, amount and bonusAmount track presence
 * with __isset flags and the strings by being non-null, and equals, hashCode, compareTo and both
 * schemes test presence the same way.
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
 * A coin product on sale (getCoinProductsByPgCode): its id, the coins it gives (paid amount and bonus), and its price in the store's currency.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChatHistory2 implements Serializable, Cloneable, Comparable, TBase {

    // Only the class version for Java serialization; the stream content itself is the Thrift
    // encoding that writeObject produces.
    private static final long serialVersionUID = 1L;

    // The struct name handed to writeStructBegin, which is CoinProductItem rather than the class
    // name; toString uses the class name.
    static final TStruct STRUCT_DESC = new TStruct("CoinProductItem");
    // Thrift type 11 (string), field id 1. Each id here must agree with _Fields and with the case
    // labels in Standard.read.
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 1);
    // Thrift type 8 (i32), field id 2; amount (id 3) and bonusAmount (id 4) use the same type.
    static final TField COIN_FIELD_DESC = new TField("coin", (byte) 8, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 8, (short) 3);
    static final TField BONUS_AMOUNT_FIELD_DESC = new TField("bonusAmount", (byte) 8, (short) 4);
    // Thrift type 11 (string), ids 5 and 6 for price and currency.
    static final TField PRICE_FIELD_DESC = new TField("price", (byte) 11, (short) 5);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 6);

    // Only protocols whose getScheme reports StandardScheme or TupleScheme find an entry in this
    // map.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // null means unset, and the same holds for price and currency.
    public String productId;
    // Writing coin, amount or bonusAmount directly leaves its __isset flag as it was; only the
    // setters and the readers mark the value present.
    public int coin;
    public int amount;
    public int bonusAmount;
    public String price;
    public String currency;
    // These three flags exist because an int cannot be null: 0 is both the default and a valid
    // amount, so only the flag tells a stored 0 from an absent field.
    private boolean __isset_coin;
    private boolean __isset_amount;
    private boolean __isset_bonusAmount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRODUCT_ID((short) 1, "productId"),
        COIN((short) 2, "coin"),
        AMOUNT((short) 3, "amount"),
        BONUS_AMOUNT((short) 4, "bonusAmount"),
        PRICE((short) 5, "price"),
        CURRENCY((short) 6, "currency");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; any other id gives null.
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

    // Built once when the class loads and registered with FieldMetaData under ChatHistory2.class;
    // callers get a read-only view.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COIN, new FieldMetaData("coin", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BONUS_AMOUNT, new FieldMetaData("bonusAmount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChatHistory2.class, metaDataMap);
    }

    public ChatHistory2() {
    }

    /** A copy of other. */
    public ChatHistory2(ChatHistory2 other) {
        // Strings are immutable, so sharing the references is enough for an independent copy.
        this.productId = other.productId;
        this.coin = other.coin;
        // Each int is copied together with its flag, so a field that was unset stays unset in the
        // copy even if it holds a nonzero value.
        this.__isset_coin = other.__isset_coin;
        this.amount = other.amount;
        this.__isset_amount = other.__isset_amount;
        this.bonusAmount = other.bonusAmount;
        this.__isset_bonusAmount = other.__isset_bonusAmount;
        this.price = other.price;
        this.currency = other.currency;
    }

    // The copy constructor already copies every field, so the result shares nothing mutable with
    // this struct.
    public ChatHistory2 deepCopy() {
        return new ChatHistory2(this);
    }

    public String getProductId() {
        return this.productId;
    }

    // Passing null makes productId unset; the same holds for setPrice and setCurrency.
    public ChatHistory2 setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    /** Whether productId holds a value. */
    public boolean isSetProductId() {
        return this.productId != null;
    }

    // Only false has an effect, clearing productId; true cannot create a value, so presence
    // follows productId != null. setPriceIsSet and setCurrencyIsSet follow the same rule.
    public void setProductIdIsSet(boolean value) {
        if (!value) {
            this.productId = null;
        }
    }

    public int getCoin() {
        return this.coin;
    }

    // Sets the flag along with the value, so even a coin of 0 counts as present; returns this so
    // setters can be chained.
    public ChatHistory2 setCoin(int coin) {
        this.coin = coin;
        this.__isset_coin = true;
        return this;
    }

    /** Whether coin holds a value. */
    public boolean isSetCoin() {
        return this.__isset_coin;
    }

    // Changes only the flag. Passing true marks whatever coin holds as present, and passing false
    // hides it from write, equals and hashCode without zeroing it.
    public void setCoinIsSet(boolean value) {
        this.__isset_coin = value;
    }

    public int getAmount() {
        return this.amount;
    }

    public ChatHistory2 setAmount(int amount) {
        this.amount = amount;
        this.__isset_amount = true;
        return this;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.__isset_amount;
    }

    // Same flag-only behavior as setCoinIsSet, applied to amount.
    public void setAmountIsSet(boolean value) {
        this.__isset_amount = value;
    }

    public int getBonusAmount() {
        return this.bonusAmount;
    }

    public ChatHistory2 setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
        this.__isset_bonusAmount = true;
        return this;
    }

    /** Whether bonusAmount holds a value. */
    public boolean isSetBonusAmount() {
        return this.__isset_bonusAmount;
    }

    // Same flag-only behavior, applied to bonusAmount.
    public void setBonusAmountIsSet(boolean value) {
        this.__isset_bonusAmount = value;
    }

    public String getPrice() {
        return this.price;
    }

    public ChatHistory2 setPrice(String price) {
        this.price = price;
        return this;
    }

    /** Whether price holds a value. */
    public boolean isSetPrice() {
        return this.price != null;
    }

    public void setPriceIsSet(boolean value) {
        if (!value) {
            this.price = null;
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    public ChatHistory2 setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /** Whether currency holds a value. */
    public boolean isSetCurrency() {
        return this.currency != null;
    }

    public void setCurrencyIsSet(boolean value) {
        if (!value) {
            this.currency = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a ChatHistory2, null included, is unequal; a ChatHistory2 goes to
        // the typed overload.
        if (that instanceof ChatHistory2) {
            return equals((ChatHistory2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChatHistory2 that) {
        if (that == null) {
            return false;
        }
        // Presence is checked before values, field by field in id order. For example, two structs
        // that both lack coin are equal on that field even if one holds 5 and the other 0.
        if (this.isSetProductId() != that.isSetProductId()) {
            return false;
        }
        if (this.isSetProductId() && !this.productId.equals(that.productId)) {
            return false;
        }
        if (this.isSetCoin() != that.isSetCoin()) {
            return false;
        }
        // Ints compare by value only once both sides have the field.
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
        if (this.isSetPrice() != that.isSetPrice()) {
            return false;
        }
        // String.equals, so the comparison is case-sensitive and exact; the same holds for
        // productId and currency.
        if (this.isSetPrice() && !this.price.equals(that.price)) {
            return false;
        }
        if (this.isSetCurrency() != that.isSetCurrency()) {
            return false;
        }
        if (this.isSetCurrency() && !this.currency.equals(that.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and then, only when present, its value, just as equals
        // checks them. For example, a struct with only coin set to 100 hashes the list [false,
        // true, 100, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProductId());
        if (isSetProductId()) {
            list.add(productId);
        }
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
        list.add(isSetPrice());
        if (isSetPrice()) {
            list.add(price);
        }
        list.add(isSetCurrency());
        if (isSetCurrency()) {
            list.add(currency);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; other must not be null, because
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChatHistory2 typedOther = (ChatHistory2) other;
        int lastComparison;
        // Unset (false) sorts before set (true), so a struct without productId comes first
        // whatever its other fields hold.
        lastComparison = Boolean.valueOf(isSetProductId()).compareTo(typedOther.isSetProductId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductId()) {
            // When both have a productId, the strings are ordered and the first difference
            // decides; the remaining fields matter only on a tie.
            lastComparison = TBaseHelper.compareTo(this.productId, typedOther.productId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCoin()).compareTo(typedOther.isSetCoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCoin()) {
            // Ints compare numerically once both are present. For example, coin 50 against coin
            // 100 gives a negative result, and amount is never reached.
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
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrency()).compareTo(typedOther.isSetCurrency());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrency()) {
            lastComparison = TBaseHelper.compareTo(this.currency, typedOther.currency);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when all six fields tie in presence and value, which agrees with equals.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum's linear search, so an unknown id gives null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Each call takes a fresh scheme object from the factory, and it fills this instance in
        // place, so fields missing from the input keep their earlier values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the stored ints even when they are unset and null for unset strings, so the
        // output does not show presence for coin, amount or bonusAmount.
        StringBuilder sb = new StringBuilder("ChatHistory2(");
        sb.append("productId:").append(this.productId);
        sb.append(", coin:").append(this.coin);
        sb.append(", amount:").append(this.amount);
        sb.append(", bonusAmount:").append(this.bonusAmount);
        sb.append(", price:").append(this.price);
        sb.append(", currency:").append(this.currency);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the Thrift compact encoding of this struct, and any TException is
    // rethrown as an IOException.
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

    // No constructor or defaultReadObject runs, so fields start at 0, null and false, and only the
    // fields present in the stream become set.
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
            // A new Standard for each read or write; it keeps no state between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ChatHistory2 struct = (ChatHistory2) base;
            // Reads field headers until the stop marker that write emits through writeFieldStop.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on the field id. Each case reads only when the wire type matches (11
                // for strings, 8 for ints) and skips otherwise, leaving the struct field as it
                // was.
                switch (schemeField.c) {
                    case 1: // PRODUCT_ID
                        if (schemeField.b == 11) {
                            struct.productId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // COIN
                        if (schemeField.b == 8) {
                            struct.coin = iprot.readI32();
                            // Marks coin present; without this a coin read from the wire would
                            // count as unset and be dropped by the next write.
                            struct.setCoinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.b == 8) {
                            struct.amount = iprot.readI32();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // BONUS_AMOUNT
                        if (schemeField.b == 8) {
                            struct.bonusAmount = iprot.readI32();
                            struct.setBonusAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // PRICE
                        if (schemeField.b == 11) {
                            struct.price = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // CURRENCY
                        if (schemeField.b == 11) {
                            struct.currency = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input that carries fields this class
                        // lacks still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every field, whether it was read or skipped, to keep the protocol
                // in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate does nothing here, so a struct read with no fields at all is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChatHistory2 struct = (ChatHistory2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written. A null string or an int whose flag is clear leaves
            // no trace, and the reader keeps its defaults for it.
            if (struct.isSetProductId()) {
                oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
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
            if (struct.isSetPrice()) {
                oprot.writeFieldBegin(PRICE_FIELD_DESC);
                oprot.writeString(struct.price);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrency()) {
                oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
                oprot.writeString(struct.currency);
                oprot.writeFieldEnd();
            }
            // The stop marker that ends the field loop in read.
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
            ChatHistory2 struct = (ChatHistory2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field i+1. For example, with productId, coin and price present,
            // bits 0, 1 and 4 are set, and then a string, an i32 and a string follow in that
            // order.
            BitSet optionals = new BitSet();
            if (struct.isSetProductId()) {
                optionals.set(0);
            }
            if (struct.isSetCoin()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetBonusAmount()) {
                optionals.set(3);
            }
            if (struct.isSetPrice()) {
                optionals.set(4);
            }
            if (struct.isSetCurrency()) {
                optionals.set(5);
            }
            // Writes exactly six bits and Tuple.read reads six. No ids or types go on the wire, so
            // both sides must share this field list and order.
            oprot.writeBitSet(optionals, 6);
            // Values follow in the same order as the bits, and only for the bits that are set.
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
            if (struct.isSetCoin()) {
                oprot.writeI32(struct.coin);
            }
            if (struct.isSetAmount()) {
                oprot.writeI32(struct.amount);
            }
            if (struct.isSetBonusAmount()) {
                oprot.writeI32(struct.bonusAmount);
            }
            if (struct.isSetPrice()) {
                oprot.writeString(struct.price);
            }
            if (struct.isSetCurrency()) {
                oprot.writeString(struct.currency);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChatHistory2 struct = (ChatHistory2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must be the same six-bit width the writer used, or every value after it is read out
            // of place.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.productId = iprot.readString();
            }
            if (incoming.get(1)) {
                // Each int read is marked present here as well, so a tuple-decoded struct encodes
                // again the same way under either scheme.
                struct.coin = iprot.readI32();
                struct.setCoinIsSet(true);
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readI32();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.bonusAmount = iprot.readI32();
                struct.setBonusAmountIsSet(true);
            }
            if (incoming.get(4)) {
                struct.price = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.currency = iprot.readString();
            }
        }
    }
}
