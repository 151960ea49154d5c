/*
 * Holds the seven arguments of depositMoney, six strings and one nested login struct, and turns
 * them to and from a Thrift protocol. A field counts as set when it is non-null; equals, hashCode,
 * compareTo and both schemes decide presence that way, so assigning null is the same as unsetting.
 * read and write look up the protocol's scheme class in a static map. The standard scheme tags
 * each present value with its id and skips entries it does not know. The tuple scheme writes a
 * seven-bit presence set and then the present values in id order. Java serialization reuses the
 * same write and read over a compact protocol.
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
 * The arguments of depositMoney, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DepositMoneyArgs implements Serializable, Cloneable, Comparable, TBase {

    // Fixed, so Java serialization checks incoming streams against this value rather than one
    // computed from the class shape.
    private static final long serialVersionUID = 1L;

    // The standard scheme writes this struct name at writeStructBegin; the tuple scheme writes no
    // name.
    static final TStruct STRUCT_DESC = new TStruct("depositMoney_args");
    // Each descriptor holds a field's name, its Thrift type (11 is string) and its id. The
    // standard scheme writes it before each present value, so these ids must match the cases in
    // Standard.read and the ids in _Fields.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField BANK_CODE_FIELD_DESC = new TField("bankCode", (byte) 11, (short) 2);
    static final TField BRANCH_CODE_FIELD_DESC = new TField("branchCode", (byte) 11, (short) 3);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 4);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 5);
    static final TField NOTE_FIELD_DESC = new TField("note", (byte) 11, (short) 6);
    // Type 12 marks a nested struct, whose contents loginInfo's own write produces inside this
    // field entry.
    static final TField LOGIN_INFO_FIELD_DESC = new TField("loginInfo", (byte) 12, (short) 7);

    // Keys are scheme classes and values are factories. read and write look up the protocol's
    // getScheme() here, and only these two classes are keys.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public and have no separate presence flags, so direct assignment also changes
    // what counts as set.
    public String accountId;
    public String bankCode;
    public String branchCode;
    public String amount;
    public String currency;
    public String note;
    // The only nested struct. The copy constructor copies it field by field, and both schemes read
    // it into a fresh instance.
    public RSAEncryptedLoginInfo loginInfo;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids mirror the descriptors above and the cases of Standard.read; renumbering one
         * without the others breaks decoding.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        BANK_CODE((short) 2, "bankCode"),
        BRANCH_CODE((short) 3, "branchCode"),
        AMOUNT((short) 4, "amount"),
        CURRENCY((short) 5, "currency"),
        NOTE((short) 6, "note"),
        LOGIN_INFO((short) 7, "loginInfo");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the seven constants; any id other than 1 to 7, including ints
            // outside the short range, gives null.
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

    // Filled once at class initialization and wrapped unmodifiable, so callers can read it but not
    // change it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields declaration order, which here is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BANK_CODE, new FieldMetaData("bankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BRANCH_CODE, new FieldMetaData("branchCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NOTE, new FieldMetaData("note", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Since loginInfo is a struct, its entry refers to RSAEncryptedLoginInfo's class instead
        // of a plain value type.
        tmpMap.put(_Fields.LOGIN_INFO, new FieldMetaData("loginInfo", (byte) 3, new StructMetaData(RSAEncryptedLoginInfo.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration happens as soon as this class initializes, before any instance exists.
        FieldMetaData.addStructMetaDataMap(DepositMoneyArgs.class, metaDataMap);
    }

    // All fields start null, so a new instance has nothing set and writes an empty struct.
    public DepositMoneyArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public DepositMoneyArgs(DepositMoneyArgs other) {
        // Strings are immutable, so sharing the references is enough; a null other throws
        // NullPointerException here, on the first read.
        this.accountId = other.accountId;
        this.bankCode = other.bankCode;
        this.branchCode = other.branchCode;
        this.amount = other.amount;
        this.currency = other.currency;
        this.note = other.note;
        // loginInfo is rebuilt through the two-argument constructor from its loginId and
        // loginPassword rather than shared, so the copy holds its own nested object.
        if (other.isSetLoginInfo()) {
            this.loginInfo = new RSAEncryptedLoginInfo(other.loginInfo.loginId, other.loginInfo.loginPassword);
        }
    }

    // Goes through the copy constructor, so the same copying rules hold.
    public DepositMoneyArgs deepCopy() {
        return new DepositMoneyArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Returns this so setters chain, as in new DepositMoneyArgs().setAccountId(a).setAmount(b);
    // passing null unsets the field.
    public DepositMoneyArgs setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public void unsetAccountId() {
        this.accountId = null;
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    // Passes true, which leaves accountId as it is; a field becomes set only by holding a non-null
    // value.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false has an effect, clearing the value; true cannot mark a null field as set, because
    // presence is just being non-null.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public DepositMoneyArgs setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public void unsetBankCode() {
        this.bankCode = null;
    }

    /** Whether bankCode holds a value. */
    public boolean isSetBankCode() {
        return this.bankCode != null;
    }

    public void setBankCodeIsSet() {
        setBankCodeIsSet(true);
    }

    public void markBankCodeSet() {
        setBankCodeIsSet(true);
    }

    public void setBankCodeSet() {
        setBankCodeIsSet(true);
    }

    public void setBankCodeIsSet(boolean value) {
        if (!value) {
            this.bankCode = null;
        }
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public DepositMoneyArgs setBranchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    public void unsetBranchCode() {
        this.branchCode = null;
    }

    /** Whether branchCode holds a value. */
    public boolean isSetBranchCode() {
        return this.branchCode != null;
    }

    public void setBranchCodeIsSet() {
        setBranchCodeIsSet(true);
    }

    public void markBranchCodeSet() {
        setBranchCodeIsSet(true);
    }

    public void setBranchCodeSet() {
        setBranchCodeIsSet(true);
    }

    public void setBranchCodeIsSet(boolean value) {
        if (!value) {
            this.branchCode = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    // The amount is kept as text, so this class neither parses it nor checks its range; any
    // non-null string, even an empty one, counts as set.
    public DepositMoneyArgs setAmount(String amount) {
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

    public void setAmountIsSet() {
        setAmountIsSet(true);
    }

    public void markAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountIsSet(boolean value) {
        if (!value) {
            this.amount = null;
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    public DepositMoneyArgs setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public void unsetCurrency() {
        this.currency = null;
    }

    /** Whether currency holds a value. */
    public boolean isSetCurrency() {
        return this.currency != null;
    }

    public void setCurrencyIsSet() {
        setCurrencyIsSet(true);
    }

    public void markCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencyIsSet(boolean value) {
        if (!value) {
            this.currency = null;
        }
    }

    public String getNote() {
        return this.note;
    }

    public DepositMoneyArgs setNote(String note) {
        this.note = note;
        return this;
    }

    public void unsetNote() {
        this.note = null;
    }

    /** Whether note holds a value. */
    public boolean isSetNote() {
        return this.note != null;
    }

    public void setNoteIsSet() {
        setNoteIsSet(true);
    }

    public void markNoteSet() {
        setNoteIsSet(true);
    }

    public void setNoteSet() {
        setNoteIsSet(true);
    }

    public void setNoteIsSet(boolean value) {
        if (!value) {
            this.note = null;
        }
    }

    public RSAEncryptedLoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    // Stores the reference itself, so later changes to the passed object show through
    // getLoginInfo, equals and write.
    public DepositMoneyArgs setLoginInfo(RSAEncryptedLoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public void unsetLoginInfo() {
        this.loginInfo = null;
    }

    /** Whether loginInfo holds a value. */
    public boolean isSetLoginInfo() {
        return this.loginInfo != null;
    }

    public void setLoginInfoIsSet() {
        setLoginInfoIsSet(true);
    }

    public void markLoginInfoSet() {
        setLoginInfoIsSet(true);
    }

    public void setLoginInfoSet() {
        setLoginInfoIsSet(true);
    }

    // As for the string fields, true leaves loginInfo unchanged and false drops it.
    public void setLoginInfoIsSet(boolean value) {
        if (!value) {
            this.loginInfo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, null included, is unequal; matching instances go to the typed overload
        // below.
        if (that instanceof DepositMoneyArgs) {
            return equals((DepositMoneyArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(DepositMoneyArgs that) {
        if (that == null) {
            return false;
        }
        // Presence must match first. Values are compared only when both are set, so two instances
        // whose accountId is null in both agree on this field.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetBankCode() != that.isSetBankCode()) {
            return false;
        }
        if (this.isSetBankCode() && !this.bankCode.equals(that.bankCode)) {
            return false;
        }
        if (this.isSetBranchCode() != that.isSetBranchCode()) {
            return false;
        }
        if (this.isSetBranchCode() && !this.branchCode.equals(that.branchCode)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && !this.amount.equals(that.amount)) {
            return false;
        }
        if (this.isSetCurrency() != that.isSetCurrency()) {
            return false;
        }
        if (this.isSetCurrency() && !this.currency.equals(that.currency)) {
            return false;
        }
        if (this.isSetNote() != that.isSetNote()) {
            return false;
        }
        if (this.isSetNote() && !this.note.equals(that.note)) {
            return false;
        }
        if (this.isSetLoginInfo() != that.isSetLoginInfo()) {
            return false;
        }
        // The nested struct is compared with RSAEncryptedLoginInfo's own equals.
        if (this.isSetLoginInfo() && !this.loginInfo.equals(that.loginInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds, in id order, each field's presence flag followed by its value when set; equal
        // instances build equal lists and so equal hashes, which keeps hashCode in step with
        // equals.
        List<Object> list = new ArrayList<Object>();
        // The flag goes in as well as the value, so an unset field contributes [false] while a set
        // one contributes [true, value].
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetBankCode());
        if (isSetBankCode()) {
            list.add(bankCode);
        }
        list.add(isSetBranchCode());
        if (isSetBranchCode()) {
            list.add(branchCode);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetCurrency());
        if (isSetCurrency()) {
            list.add(currency);
        }
        list.add(isSetNote());
        if (isSetNote()) {
            list.add(note);
        }
        list.add(isSetLoginInfo());
        if (isSetLoginInfo()) {
            list.add(loginInfo);
        }
        // List.hashCode folds the element hashes in order, so the same values under different
        // fields normally hash differently.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name; a null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        DepositMoneyArgs typedOther = (DepositMoneyArgs) other;
        int lastComparison;
        // Boolean false sorts before true, so an unset field puts this instance first. With
        // accountId unset here and "A" in other, the result is -1 and no later field is looked at.
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            // Reached only when both are set, because presence already matched; the first field
            // that differs decides the order.
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBankCode()).compareTo(typedOther.isSetBankCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankCode()) {
            lastComparison = TBaseHelper.compareTo(this.bankCode, typedOther.bankCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBranchCode()).compareTo(typedOther.isSetBranchCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBranchCode()) {
            lastComparison = TBaseHelper.compareTo(this.branchCode, typedOther.branchCode);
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
        lastComparison = Boolean.valueOf(isSetNote()).compareTo(typedOther.isSetNote());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNote()) {
            lastComparison = TBaseHelper.compareTo(this.note, typedOther.note);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginInfo()).compareTo(typedOther.isSetLoginInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginInfo()) {
            // loginInfo is compared through Comparable, so its own compareTo decides the order of
            // the nested struct.
            lastComparison = TBaseHelper.compareTo((Comparable) this.loginInfo, (Comparable) typedOther.loginInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only after every field matched in presence and, where set, in value.
        return 0;
    }

    // The same linear lookup as _Fields.findByThriftId, giving null for an unknown id.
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
        // Decodes into this instance without clearing it first, so a field absent from the input
        // keeps its current value.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Picks the scheme the same way read does, so a value written through a protocol reads
        // back through that protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints each field as it is, so unset fields show as null; loginInfo prints through its
        // own toString.
        StringBuilder sb = new StringBuilder("DepositMoneyArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", bankCode:").append(this.bankCode);
        sb.append(", branchCode:").append(this.branchCode);
        sb.append(", amount:").append(this.amount);
        sb.append(", currency:").append(this.currency);
        sb.append(", note:").append(this.note);
        sb.append(", loginInfo:").append(this.loginInfo);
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
            // Java serialization carries the compact Thrift encoding instead of the default
            // field-by-field form, and readObject must decode with the same protocol.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // The failure surfaces as an IOException, the checked exception writeObject is allowed
            // to throw.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads into the instance that deserialization has created without running this
            // class's constructors; its fields start null.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call returns a new scheme, so reads and writes share no scheme state.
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
            DepositMoneyArgs struct = (DepositMoneyArgs) base;
            // Fields may arrive in any order and may repeat; each case overwrites, so the last
            // copy of a field wins.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // The cases follow the ids in _Fields; an unknown id is skipped whole, so input
                // carrying extra fields still decodes.
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        // Any other b is skipped, and accountId keeps its earlier value.
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // BANK_CODE
                        if (schemeField.b == 11) {
                            struct.bankCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BRANCH_CODE
                        if (schemeField.b == 11) {
                            struct.branchCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // AMOUNT
                        if (schemeField.b == 11) {
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CURRENCY
                        if (schemeField.b == 11) {
                            struct.currency = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // NOTE
                        if (schemeField.b == 11) {
                            struct.note = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // LOGIN_INFO
                        if (schemeField.b == 12) {
                            // A fresh instance is filled rather than the existing loginInfo, so no
                            // earlier nested values survive the read.
                            struct.loginInfo = new RSAEncryptedLoginInfo();
                            struct.loginInfo.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Each field entry is ended, skipped ones included, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so a struct in which no field was read is still accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            DepositMoneyArgs struct = (DepositMoneyArgs) base;
            // Runs before anything is written and never throws, so it cannot stop a write.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so a reader sees them as absent and keeps its
            // own values for them.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBankCode()) {
                oprot.writeFieldBegin(BANK_CODE_FIELD_DESC);
                oprot.writeString(struct.bankCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBranchCode()) {
                oprot.writeFieldBegin(BRANCH_CODE_FIELD_DESC);
                oprot.writeString(struct.branchCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrency()) {
                oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
                oprot.writeString(struct.currency);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNote()) {
                oprot.writeFieldBegin(NOTE_FIELD_DESC);
                oprot.writeString(struct.note);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginInfo()) {
                oprot.writeFieldBegin(LOGIN_INFO_FIELD_DESC);
                // The nested struct writes its own begin, fields and end inside this field entry.
                struct.loginInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            // Closes the field list; the reader's loop ends on this entry.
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
            DepositMoneyArgs struct = (DepositMoneyArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. With only accountId and amount set, bits 0
            // and 3 are on, and exactly two strings follow.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetBankCode()) {
                optionals.set(1);
            }
            if (struct.isSetBranchCode()) {
                optionals.set(2);
            }
            if (struct.isSetAmount()) {
                optionals.set(3);
            }
            if (struct.isSetCurrency()) {
                optionals.set(4);
            }
            if (struct.isSetNote()) {
                optionals.set(5);
            }
            if (struct.isSetLoginInfo()) {
                optionals.set(6);
            }
            // Exactly seven bits go out and the reader reads seven, so adding a field means
            // changing both counts and both orders together.
            oprot.writeBitSet(optionals, 7);
            // Values carry no ids or types, so they must follow the same order in which the reader
            // tests the bits.
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetBankCode()) {
                oprot.writeString(struct.bankCode);
            }
            if (struct.isSetBranchCode()) {
                oprot.writeString(struct.branchCode);
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
            if (struct.isSetCurrency()) {
                oprot.writeString(struct.currency);
            }
            if (struct.isSetNote()) {
                oprot.writeString(struct.note);
            }
            if (struct.isSetLoginInfo()) {
                struct.loginInfo.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            DepositMoneyArgs struct = (DepositMoneyArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A field whose bit is clear is not touched and keeps whatever this instance already
            // held.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.bankCode = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.branchCode = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.currency = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.note = iprot.readString();
            }
            if (incoming.get(6)) {
                // As in the standard scheme, a new instance receives the nested values instead of
                // the old loginInfo.
                struct.loginInfo = new RSAEncryptedLoginInfo();
                struct.loginInfo.read(iprot);
            }
        }
    }
}
