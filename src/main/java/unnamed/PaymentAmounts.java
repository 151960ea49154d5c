/*
 * Holds seven optional fields that travel as a Thrift struct: three AmountDetail amounts, a map of
 * AmountDetail by CardBrandType, a PaymentAmountSummary and two NumberUnit values. read and write
 * pick Standard (tagged fields) or Tuple (presence bits, then values) by the protocol's scheme
 * class, and Java serialization reuses them over a compact protocol. The first five fields have
 * setter, unset and is-set accessors, while first and second are reached only as public fields.
 * Both encodings, equals and compareTo cover all seven fields; hashCode and toString cover only
 * the first five.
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
 * How a payment's amount splits over the pay methods for one point amount: the points used, the balance, a credit card (in general and by card brand) and the total.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentAmounts implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentAmounts");
    // Field ids 1 to 7 are what both encodings and the read switch depend on; 12 marks a struct
    // value.
    static final TField POINT_FIELD_DESC = new TField("point", (byte) 12, (short) 1);
    static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 12, (short) 2);
    static final TField CREDIT_CARD_FIELD_DESC = new TField("creditCard", (byte) 12, (short) 3);
    // 13 marks a map; write gives its entries i32 keys and struct values.
    static final TField CREDIT_CARD_BY_TYPE_FIELD_DESC = new TField("creditCardByType", (byte) 13, (short) 4);
    static final TField SUMMARY_FIELD_DESC = new TField("summary", (byte) 12, (short) 5);
    static final TField FIRST_FIELD_DESC = new TField("first", (byte) 12, (short) 6);
    static final TField SECOND_FIELD_DESC = new TField("second", (byte) 12, (short) 7);

    // Only these two scheme classes have factories; read and write look up the protocol's class
    // here on each call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public AmountDetail point;
    public AmountDetail balance;
    public AmountDetail creditCard;
    // Keys go on the wire as the int from CardBrandType.getValue and come back through
    // findByValue.
    public Map<CardBrandType, AmountDetail> creditCardByType;
    public PaymentAmountSummary summary;
    // first and second have no accessors, so presence for them is tested with null checks
    // throughout.
    public NumberUnit first;
    public NumberUnit second;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        POINT((short) 1, "point"),
        BALANCE((short) 2, "balance"),
        CREDIT_CARD((short) 3, "creditCard"),
        CREDIT_CARD_BY_TYPE((short) 4, "creditCardByType"),
        SUMMARY((short) 5, "summary"),
        FIRST((short) 6, "first"),
        SECOND((short) 7, "second");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the seven constants; an id with no field gives null.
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
        // EnumMap keeps entries in constant order, and the wrapper makes the shared map read-only.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.POINT, new FieldMetaData("point", (byte) 3, new StructMetaData(AmountDetail.class)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new StructMetaData(AmountDetail.class)));
        tmpMap.put(_Fields.CREDIT_CARD, new FieldMetaData("creditCard", (byte) 3, new StructMetaData(AmountDetail.class)));
        // Describes the map as enum keys with AmountDetail struct values.
        tmpMap.put(_Fields.CREDIT_CARD_BY_TYPE, new FieldMetaData("creditCardByType", (byte) 3, new MapMetaData(new EnumMetaData(CardBrandType.class), new StructMetaData(AmountDetail.class))));
        tmpMap.put(_Fields.SUMMARY, new FieldMetaData("summary", (byte) 3, new StructMetaData(PaymentAmountSummary.class)));
        tmpMap.put(_Fields.FIRST, new FieldMetaData("first", (byte) 3, new StructMetaData(NumberUnit.class)));
        tmpMap.put(_Fields.SECOND, new FieldMetaData("second", (byte) 3, new StructMetaData(NumberUnit.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PaymentAmounts.class, metaDataMap);
    }

    public PaymentAmounts() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PaymentAmounts(PaymentAmounts other) {
        // The AmountDetail, PaymentAmountSummary and NumberUnit values are shared by reference, so
        // a change made through the copy also shows in the original.
        this.point = other.point;
        this.balance = other.balance;
        this.creditCard = other.creditCard;
        if (other.creditCardByType != null) {
            // Only the map object is new; its AmountDetail values are the same instances that
            // other holds.
            this.creditCardByType = new HashMap(other.creditCardByType);
        }
        this.summary = other.summary;
        this.first = other.first;
        this.second = other.second;
    }

    public PaymentAmounts deepCopy() {
        // Returns the constructor's copy, with the sharing described there.
        return new PaymentAmounts(this);
    }

    public AmountDetail getPoint() {
        return this.point;
    }

    // Returns this so calls can be chained, as every setter here does.
    public PaymentAmounts setPoint(AmountDetail point) {
        this.point = point;
        return this;
    }

    public void unsetPoint() {
        this.point = null;
    }

    /** Whether point holds a value. */
    public boolean isSetPoint() {
        return this.point != null;
    }

    public void setPointIsSet(boolean value) {
        // true leaves point as it is; only false clears it, since presence means non-null.
        if (!value) {
            this.point = null;
        }
    }

    public AmountDetail getBalance() {
        return this.balance;
    }

    public PaymentAmounts setBalance(AmountDetail balance) {
        this.balance = balance;
        return this;
    }

    public void unsetBalance() {
        this.balance = null;
    }

    /** Whether balance holds a value. */
    public boolean isSetBalance() {
        return this.balance != null;
    }

    public void setBalanceIsSet(boolean value) {
        if (!value) {
            this.balance = null;
        }
    }

    public AmountDetail getCreditCard() {
        return this.creditCard;
    }

    public PaymentAmounts setCreditCard(AmountDetail creditCard) {
        this.creditCard = creditCard;
        return this;
    }

    public void unsetCreditCard() {
        this.creditCard = null;
    }

    /** Whether creditCard holds a value. */
    public boolean isSetCreditCard() {
        return this.creditCard != null;
    }

    public void setCreditCardIsSet(boolean value) {
        if (!value) {
            this.creditCard = null;
        }
    }

    public Map<CardBrandType, AmountDetail> getCreditCardByType() {
        return this.creditCardByType;
    }

    public PaymentAmounts setCreditCardByType(Map<CardBrandType, AmountDetail> creditCardByType) {
        // The map is stored as given, not copied, so later changes the caller makes to it show up
        // here.
        this.creditCardByType = creditCardByType;
        return this;
    }

    public void unsetCreditCardByType() {
        this.creditCardByType = null;
    }

    /** Whether creditCardByType holds a value. */
    public boolean isSetCreditCardByType() {
        // An empty map still counts as set and is written with size 0.
        return this.creditCardByType != null;
    }

    public void setCreditCardByTypeIsSet(boolean value) {
        if (!value) {
            this.creditCardByType = null;
        }
    }

    public PaymentAmountSummary getSummary() {
        return this.summary;
    }

    public PaymentAmounts setSummary(PaymentAmountSummary summary) {
        this.summary = summary;
        return this;
    }

    public void unsetSummary() {
        this.summary = null;
    }

    /** Whether summary holds a value. */
    public boolean isSetSummary() {
        return this.summary != null;
    }

    public void setSummaryIsSet(boolean value) {
        if (!value) {
            this.summary = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a PaymentAmounts, null included, is unequal.
        if (that instanceof PaymentAmounts) {
            return equals((PaymentAmounts) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PaymentAmounts that) {
        if (that == null) {
            return false;
        }
        // Each field is first checked for presence on both sides, and the values are compared only
        // when both are present, so a null on one side never reaches equals.
        if (this.isSetPoint() != that.isSetPoint()) {
            return false;
        }
        if (this.isSetPoint() && !this.point.equals(that.point)) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance()) {
            return false;
        }
        if (this.isSetBalance() && !this.balance.equals(that.balance)) {
            return false;
        }
        if (this.isSetCreditCard() != that.isSetCreditCard()) {
            return false;
        }
        if (this.isSetCreditCard() && !this.creditCard.equals(that.creditCard)) {
            return false;
        }
        if (this.isSetCreditCardByType() != that.isSetCreditCardByType()) {
            return false;
        }
        // Map equality compares entries by key and AmountDetail.equals, regardless of iteration
        // order.
        if (this.isSetCreditCardByType() && !this.creditCardByType.equals(that.creditCardByType)) {
            return false;
        }
        if (this.isSetSummary() != that.isSetSummary()) {
            return false;
        }
        if (this.isSetSummary() && !this.summary.equals(that.summary)) {
            return false;
        }
        // first and second get the same presence-then-value test, written against null because
        // they have no is-set methods.
        if ((this.first != null) != (that.first != null)) {
            return false;
        }
        if (this.first != null && !this.first.equals(that.first)) {
            return false;
        }
        if ((this.second != null) != (that.second != null)) {
            return false;
        }
        if (this.second != null && !this.second.equals(that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each presence flag precedes its value, so the list records which fields are present as
        // well as their values.
        list.add(isSetPoint());
        if (isSetPoint()) {
            list.add(point);
        }
        list.add(isSetBalance());
        if (isSetBalance()) {
            list.add(balance);
        }
        list.add(isSetCreditCard());
        if (isSetCreditCard()) {
            list.add(creditCard);
        }
        list.add(isSetCreditCardByType());
        if (isSetCreditCardByType()) {
            list.add(creditCardByType);
        }
        list.add(isSetSummary());
        if (isSetSummary()) {
            list.add(summary);
        }
        // Instances that differ only in first or second get the same hash; equal instances always
        // do, because equals compares every field used here.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null; objects of another class are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PaymentAmounts typedOther = (PaymentAmounts) other;
        int lastComparison;
        // Fields are compared in id order; at each one an unset field sorts before a set one, and
        // the first difference decides.
        lastComparison = Boolean.valueOf(isSetPoint()).compareTo(typedOther.isSetPoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoint()) {
            lastComparison = TBaseHelper.compareTo(this.point, typedOther.point);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalance()).compareTo(typedOther.isSetBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalance()) {
            lastComparison = TBaseHelper.compareTo(this.balance, typedOther.balance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreditCard()).compareTo(typedOther.isSetCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreditCard()) {
            lastComparison = TBaseHelper.compareTo(this.creditCard, typedOther.creditCard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreditCardByType()).compareTo(typedOther.isSetCreditCardByType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreditCardByType()) {
            // Both maps are present here, and TBaseHelper decides their order.
            lastComparison = TBaseHelper.compareTo(this.creditCardByType, typedOther.creditCardByType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSummary()).compareTo(typedOther.isSetSummary());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSummary()) {
            lastComparison = TBaseHelper.compareTo(this.summary, typedOther.summary);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // first and second join the ordering by the same rule, through null checks.
        lastComparison = Boolean.valueOf(this.first != null).compareTo(typedOther.first != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.first != null) {
            lastComparison = TBaseHelper.compareTo(this.first, typedOther.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.second != null).compareTo(typedOther.second != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.second != null) {
            lastComparison = TBaseHelper.compareTo(this.second, typedOther.second);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum scan, so unknown ids give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol reports its scheme class, and the matching factory builds a new Standard or
        // Tuple for this call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints only the first five fields; first and second are not shown.
        StringBuilder sb = new StringBuilder("PaymentAmounts(");
        sb.append("point:").append(this.point);
        sb.append(", balance:").append(this.balance);
        sb.append(", creditCard:").append(this.creditCard);
        sb.append(", creditCardByType:").append(this.creditCardByType);
        sb.append(", summary:").append(this.summary);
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
            // The compact protocol writes through the object stream, so Java serialization
            // produces the tagged Standard form.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // All seven fields are restored by read from the compact encoding that writeObject
            // produced.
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
            PaymentAmounts struct = (PaymentAmounts) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The stop field ends the struct; there is no length prefix.
                if (schemeField.b == 0) {
                    break;
                }
                // Each known id fills its field only when the value has the declared type;
                // otherwise the value is skipped and the field keeps its previous content.
                switch (schemeField.c) {
                    case 1: // POINT
                        if (schemeField.b == 12) {
                            struct.point = new AmountDetail();
                            struct.point.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // BALANCE
                        if (schemeField.b == 12) {
                            struct.balance = new AmountDetail();
                            struct.balance.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CREDIT_CARD
                        if (schemeField.b == 12) {
                            struct.creditCard = new AmountDetail();
                            struct.creditCard.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CREDIT_CARD_BY_TYPE
                        if (schemeField.b == 13) {
                            // A new map replaces any earlier one, and entries are then read key
                            // first, value second.
                            TMap _h1 = iprot.readMapBegin();
                            struct.creditCardByType = new HashMap<CardBrandType, AmountDetail>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                CardBrandType _key3;
                                AmountDetail _val4;
                                // The int key goes back through CardBrandType.findByValue, the
                                // counterpart of the getValue call write uses for keys.
                                _key3 = CardBrandType.findByValue(iprot.readI32());
                                _val4 = new AmountDetail();
                                _val4.read(iprot);
                                // A repeated key overwrites the earlier entry, so the map can end
                                // up with fewer entries than were read.
                                struct.creditCardByType.put(_key3, _val4);
                            }
                            // The map is closed before its field is ended, matching the order
                            // write uses.
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // SUMMARY
                        if (schemeField.b == 12) {
                            struct.summary = new PaymentAmountSummary();
                            struct.summary.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // FIRST
                        if (schemeField.b == 12) {
                            struct.first = new NumberUnit();
                            struct.first.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // SECOND
                        if (schemeField.b == 12) {
                            struct.second = new NumberUnit();
                            struct.second.read(iprot);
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
            // Called only after the stop field, once every field is in place.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PaymentAmounts struct = (PaymentAmounts) base;
            validate();
            // Fields go out in id order, and absent ones are left out entirely rather than written
            // as empty.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPoint()) {
                oprot.writeFieldBegin(POINT_FIELD_DESC);
                struct.point.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalance()) {
                oprot.writeFieldBegin(BALANCE_FIELD_DESC);
                struct.balance.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreditCard()) {
                oprot.writeFieldBegin(CREDIT_CARD_FIELD_DESC);
                struct.creditCard.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreditCardByType()) {
                oprot.writeFieldBegin(CREDIT_CARD_BY_TYPE_FIELD_DESC);
                // Keys are written as i32 (type 8) and values as structs (type 12), with the map's
                // size in the header.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 12, struct.creditCardByType.size()));
                for (Map.Entry<CardBrandType, AmountDetail> _entry5 : struct.creditCardByType.entrySet()) {
                    // Keys must be non-null, since getValue is called on each one.
                    oprot.writeI32(_entry5.getKey().getValue());
                    _entry5.getValue().write(oprot);
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSummary()) {
                oprot.writeFieldBegin(SUMMARY_FIELD_DESC);
                struct.summary.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.first != null) {
                oprot.writeFieldBegin(FIRST_FIELD_DESC);
                struct.first.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.second != null) {
                oprot.writeFieldBegin(SECOND_FIELD_DESC);
                struct.second.write(oprot);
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
            PaymentAmounts struct = (PaymentAmounts) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1: point is bit 0 and second is bit 6.
            BitSet optionals = new BitSet();
            if (struct.isSetPoint()) {
                optionals.set(0);
            }
            if (struct.isSetBalance()) {
                optionals.set(1);
            }
            if (struct.isSetCreditCard()) {
                optionals.set(2);
            }
            if (struct.isSetCreditCardByType()) {
                optionals.set(3);
            }
            if (struct.isSetSummary()) {
                optionals.set(4);
            }
            if (struct.first != null) {
                optionals.set(5);
            }
            if (struct.second != null) {
                optionals.set(6);
            }
            // Seven bits cover the seven fields. Example: with only point and summary set, bits 0
            // and 4 are set and the values that follow are point's, then summary's.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetPoint()) {
                struct.point.write(oprot);
            }
            if (struct.isSetBalance()) {
                struct.balance.write(oprot);
            }
            if (struct.isSetCreditCard()) {
                struct.creditCard.write(oprot);
            }
            // Unlike Standard, the tuple form writes no map header with types, only the size as an
            // i32, then a key and a value per entry.
            if (struct.isSetCreditCardByType()) {
                oprot.writeI32(struct.creditCardByType.size());
                for (Map.Entry<CardBrandType, AmountDetail> _entry6 : struct.creditCardByType.entrySet()) {
                    oprot.writeI32(_entry6.getKey().getValue());
                    _entry6.getValue().write(oprot);
                }
            }
            // Values follow in the same order as the bits, and read depends on that order.
            if (struct.isSetSummary()) {
                struct.summary.write(oprot);
            }
            if (struct.first != null) {
                struct.first.write(oprot);
            }
            if (struct.second != null) {
                struct.second.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PaymentAmounts struct = (PaymentAmounts) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 7 must match write; reading fewer bits would shift every value that
            // follows.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.point = new AmountDetail();
                struct.point.read(iprot);
            }
            if (incoming.get(1)) {
                struct.balance = new AmountDetail();
                struct.balance.read(iprot);
            }
            if (incoming.get(2)) {
                struct.creditCard = new AmountDetail();
                struct.creditCard.read(iprot);
            }
            if (incoming.get(3)) {
                // The size is read straight from the stream, and the key and value types are fixed
                // here instead of being read.
                TMap _h7 = new TMap((byte) 8, (byte) 12, iprot.readI32());
                struct.creditCardByType = new HashMap<CardBrandType, AmountDetail>(2 * _h7.c);
                for (int _i8 = 0; _i8 < _h7.c; ++_i8) {
                    CardBrandType _key9;
                    AmountDetail _val10;
                    // Keys are decoded as in Standard, and a repeated key keeps the last value
                    // read.
                    _key9 = CardBrandType.findByValue(iprot.readI32());
                    _val10 = new AmountDetail();
                    _val10.read(iprot);
                    struct.creditCardByType.put(_key9, _val10);
                }
            }
            // A field whose bit is clear keeps whatever value it held before read.
            if (incoming.get(4)) {
                struct.summary = new PaymentAmountSummary();
                struct.summary.read(iprot);
            }
            if (incoming.get(5)) {
                struct.first = new NumberUnit();
                struct.first.read(iprot);
            }
            // second comes last in both write and read, matching its bit position 6.
            if (incoming.get(6)) {
                struct.second = new NumberUnit();
                struct.second.read(iprot);
            }
        }
    }
}
