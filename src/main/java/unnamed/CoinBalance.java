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
 * A Thrift struct; its fields are the ones AccountInfoCallback, AccountInfoTask, BalanceCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinBalance implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("CoinBalance");
    static final TField AMOUNT_TEXT_FIELD_DESC = new TField("amountText", (byte) 11, (short) 1);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 10, (short) 2);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 3);
    static final TField BONUS_FIELD_DESC = new TField("bonus", (byte) 10, (short) 4);
    static final TField BONUS_TEXT_FIELD_DESC = new TField("bonusText", (byte) 11, (short) 5);
    static final TField PRICE_TEXT_FIELD_DESC = new TField("priceText", (byte) 11, (short) 6);
    static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 11, (short) 7);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String amountText;
    public long amount;
    public String title;
    public long bonus;
    public String bonusText;
    public String priceText;
    public String balance;
    private boolean __isset_amount;
    private boolean __isset_bonus;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        AMOUNT_TEXT((short) 1, "amountText"),
        AMOUNT((short) 2, "amount"),
        TITLE((short) 3, "title"),
        BONUS((short) 4, "bonus"),
        BONUS_TEXT((short) 5, "bonusText"),
        PRICE_TEXT((short) 6, "priceText"),
        BALANCE((short) 7, "balance");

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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AMOUNT_TEXT, new FieldMetaData("amountText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BONUS, new FieldMetaData("bonus", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BONUS_TEXT, new FieldMetaData("bonusText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRICE_TEXT, new FieldMetaData("priceText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinBalance.class, metaDataMap);
    }

    public CoinBalance() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CoinBalance(CoinBalance other) {
        this.amountText = other.amountText;
        this.amount = other.amount;
        this.__isset_amount = other.__isset_amount;
        this.title = other.title;
        this.bonus = other.bonus;
        this.__isset_bonus = other.__isset_bonus;
        this.bonusText = other.bonusText;
        this.priceText = other.priceText;
        this.balance = other.balance;
    }

    public CoinBalance deepCopy() {
        return new CoinBalance(this);
    }

    public String getAmountText() {
        return this.amountText;
    }

    public CoinBalance setAmountText(String amountText) {
        this.amountText = amountText;
        return this;
    }

    public void unsetAmountText() {
        this.amountText = null;
    }

    /** Whether amountText holds a value. */
    public boolean isSetAmountText() {
        return this.amountText != null;
    }

    public void setAmountTextIsSet() {
        setAmountTextIsSet(true);
    }

    public void markAmountTextSet() {
        setAmountTextIsSet(true);
    }

    public void setAmountTextSet() {
        setAmountTextIsSet(true);
    }

    public void setAmountTextIsSet(boolean value) {
        if (!value) {
            this.amountText = null;
        }
    }

    public long getAmount() {
        return this.amount;
    }

    public CoinBalance setAmount(long amount) {
        this.amount = amount;
        this.__isset_amount = true;
        return this;
    }

    public void unsetAmount() {
        this.__isset_amount = false;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.__isset_amount;
    }

    public void setAmountIsSet() {
        setAmountIsSet(true);
    }

    public void setAmount() {
        setAmountIsSet(true);
    }

    public void markAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountIsSet(boolean value) {
        this.__isset_amount = value;
    }

    public String getTitle() {
        return this.title;
    }

    public CoinBalance setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /** Whether title holds a value. */
    public boolean isSetTitle() {
        return this.title != null;
    }

    public void setTitleIsSet() {
        setTitleIsSet(true);
    }

    public void markTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public long getBonus() {
        return this.bonus;
    }

    public CoinBalance setBonus(long bonus) {
        this.bonus = bonus;
        this.__isset_bonus = true;
        return this;
    }

    public void unsetBonus() {
        this.__isset_bonus = false;
    }

    /** Whether bonus holds a value. */
    public boolean isSetBonus() {
        return this.__isset_bonus;
    }

    public void setBonusIsSet() {
        setBonusIsSet(true);
    }

    public void setBonus() {
        setBonusIsSet(true);
    }

    public void markBonusSet() {
        setBonusIsSet(true);
    }

    public void setBonusSet() {
        setBonusIsSet(true);
    }

    public void setBonusIsSet(boolean value) {
        this.__isset_bonus = value;
    }

    public String getBonusText() {
        return this.bonusText;
    }

    public CoinBalance setBonusText(String bonusText) {
        this.bonusText = bonusText;
        return this;
    }

    public void unsetBonusText() {
        this.bonusText = null;
    }

    /** Whether bonusText holds a value. */
    public boolean isSetBonusText() {
        return this.bonusText != null;
    }

    public void setBonusTextIsSet() {
        setBonusTextIsSet(true);
    }

    public void markBonusTextSet() {
        setBonusTextIsSet(true);
    }

    public void setBonusTextSet() {
        setBonusTextIsSet(true);
    }

    public void setBonusTextIsSet(boolean value) {
        if (!value) {
            this.bonusText = null;
        }
    }

    public String getPriceText() {
        return this.priceText;
    }

    public CoinBalance setPriceText(String priceText) {
        this.priceText = priceText;
        return this;
    }

    public void unsetPriceText() {
        this.priceText = null;
    }

    /** Whether priceText holds a value. */
    public boolean isSetPriceText() {
        return this.priceText != null;
    }

    public void setPriceTextIsSet() {
        setPriceTextIsSet(true);
    }

    public void markPriceTextSet() {
        setPriceTextIsSet(true);
    }

    public void setPriceTextSet() {
        setPriceTextIsSet(true);
    }

    public void setPriceTextIsSet(boolean value) {
        if (!value) {
            this.priceText = null;
        }
    }

    public String getBalance() {
        return this.balance;
    }

    public CoinBalance setBalance(String balance) {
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

    public void setBalanceIsSet() {
        setBalanceIsSet(true);
    }

    public void markBalanceSet() {
        setBalanceIsSet(true);
    }

    public void setBalanceSet() {
        setBalanceIsSet(true);
    }

    public void setBalanceIsSet(boolean value) {
        if (!value) {
            this.balance = null;
        }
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
        if (this.isSetAmountText() != that.isSetAmountText()) {
            return false;
        }
        if (this.isSetAmountText() && !this.amountText.equals(that.amountText)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && this.amount != that.amount) {
            return false;
        }
        if (this.isSetTitle() != that.isSetTitle()) {
            return false;
        }
        if (this.isSetTitle() && !this.title.equals(that.title)) {
            return false;
        }
        if (this.isSetBonus() != that.isSetBonus()) {
            return false;
        }
        if (this.isSetBonus() && this.bonus != that.bonus) {
            return false;
        }
        if (this.isSetBonusText() != that.isSetBonusText()) {
            return false;
        }
        if (this.isSetBonusText() && !this.bonusText.equals(that.bonusText)) {
            return false;
        }
        if (this.isSetPriceText() != that.isSetPriceText()) {
            return false;
        }
        if (this.isSetPriceText() && !this.priceText.equals(that.priceText)) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance()) {
            return false;
        }
        if (this.isSetBalance() && !this.balance.equals(that.balance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAmountText());
        if (isSetAmountText()) {
            list.add(amountText);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetTitle());
        if (isSetTitle()) {
            list.add(title);
        }
        list.add(isSetBonus());
        if (isSetBonus()) {
            list.add(bonus);
        }
        list.add(isSetBonusText());
        if (isSetBonusText()) {
            list.add(bonusText);
        }
        list.add(isSetPriceText());
        if (isSetPriceText()) {
            list.add(priceText);
        }
        list.add(isSetBalance());
        if (isSetBalance()) {
            list.add(balance);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinBalance typedOther = (CoinBalance) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAmountText()).compareTo(typedOther.isSetAmountText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmountText()) {
            lastComparison = TBaseHelper.compareTo(this.amountText, typedOther.amountText);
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
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBonus()).compareTo(typedOther.isSetBonus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBonus()) {
            lastComparison = TBaseHelper.compareTo(this.bonus, typedOther.bonus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBonusText()).compareTo(typedOther.isSetBonusText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBonusText()) {
            lastComparison = TBaseHelper.compareTo(this.bonusText, typedOther.bonusText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriceText()).compareTo(typedOther.isSetPriceText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceText()) {
            lastComparison = TBaseHelper.compareTo(this.priceText, typedOther.priceText);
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CoinBalance(");
        sb.append("amountText:").append(this.amountText);
        sb.append(", amount:").append(this.amount);
        sb.append(", title:").append(this.title);
        sb.append(", bonus:").append(this.bonus);
        sb.append(", bonusText:").append(this.bonusText);
        sb.append(", priceText:").append(this.priceText);
        sb.append(", balance:").append(this.balance);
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

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public CoinBalance(String amountText, long amount, String title, long bonus, String bonusText, String priceText, String balance) {
        this();
        this.amountText = amountText;
        this.amount = amount;
        this.__isset_amount = true;
        this.title = title;
        this.bonus = bonus;
        this.__isset_bonus = true;
        this.bonusText = bonusText;
        this.priceText = priceText;
        this.balance = balance;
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
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // AMOUNT_TEXT
                        if (schemeField.b == 11) {
                            struct.amountText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // AMOUNT
                        if (schemeField.b == 10) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // BONUS
                        if (schemeField.b == 10) {
                            struct.bonus = iprot.readI64();
                            struct.setBonusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // BONUS_TEXT
                        if (schemeField.b == 11) {
                            struct.bonusText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PRICE_TEXT
                        if (schemeField.b == 11) {
                            struct.priceText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // BALANCE
                        if (schemeField.b == 11) {
                            struct.balance = iprot.readString();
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
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAmountText()) {
                oprot.writeFieldBegin(AMOUNT_TEXT_FIELD_DESC);
                oprot.writeString(struct.amountText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTitle()) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBonus()) {
                oprot.writeFieldBegin(BONUS_FIELD_DESC);
                oprot.writeI64(struct.bonus);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBonusText()) {
                oprot.writeFieldBegin(BONUS_TEXT_FIELD_DESC);
                oprot.writeString(struct.bonusText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPriceText()) {
                oprot.writeFieldBegin(PRICE_TEXT_FIELD_DESC);
                oprot.writeString(struct.priceText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalance()) {
                oprot.writeFieldBegin(BALANCE_FIELD_DESC);
                oprot.writeString(struct.balance);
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
            BitSet optionals = new BitSet();
            if (struct.isSetAmountText()) {
                optionals.set(0);
            }
            if (struct.isSetAmount()) {
                optionals.set(1);
            }
            if (struct.isSetTitle()) {
                optionals.set(2);
            }
            if (struct.isSetBonus()) {
                optionals.set(3);
            }
            if (struct.isSetBonusText()) {
                optionals.set(4);
            }
            if (struct.isSetPriceText()) {
                optionals.set(5);
            }
            if (struct.isSetBalance()) {
                optionals.set(6);
            }
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetAmountText()) {
                oprot.writeString(struct.amountText);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetBonus()) {
                oprot.writeI64(struct.bonus);
            }
            if (struct.isSetBonusText()) {
                oprot.writeString(struct.bonusText);
            }
            if (struct.isSetPriceText()) {
                oprot.writeString(struct.priceText);
            }
            if (struct.isSetBalance()) {
                oprot.writeString(struct.balance);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinBalance struct = (CoinBalance) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.amountText = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.bonus = iprot.readI64();
                struct.setBonusIsSet(true);
            }
            if (incoming.get(4)) {
                struct.bonusText = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.priceText = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.balance = iprot.readString();
            }
        }
    }
}
