/*
 * Carries the ten arguments of a transferMoneyV2 call and converts them to and from Thrift
 * protocols. The arguments are account ids, amount, currency, note, bank details, transfer type
 * and encrypted login info. A field counts as set when it is non-null, and equals, hashCode,
 * compareTo and both wire schemes test it that way. read and write choose a scheme by looking up
 * the protocol's scheme class in the schemes map. The standard scheme tags each field with its id,
 * while the tuple scheme writes a ten-bit presence set followed by the set values in a fixed
 * order. Java serialization goes through the same write and read on a compact protocol.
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
 * The arguments of transferMoneyV2, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransferMoneyV2Args implements Serializable, Cloneable, Comparable, TBase {

    // Deserialization requires this value to match the reading class. The bytes themselves come
    // from writeObject, not from default field serialization.
    private static final long serialVersionUID = 1L;

    // The standard scheme writes these descriptors ahead of each value. Their ids 1 to 10 must
    // match both the switch cases in Standard.read and the _Fields constants.
    static final TStruct STRUCT_DESC = new TStruct("transferMoneyV2_args");
    static final TField SOURCE_ACCOUNT_ID_FIELD_DESC = new TField("sourceAccountId", (byte) 11, (short) 1);
    static final TField TARGET_ACCOUNT_ID_FIELD_DESC = new TField("targetAccountId", (byte) 11, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 3);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 4);
    static final TField NOTE_FIELD_DESC = new TField("note", (byte) 11, (short) 5);
    // The descriptors carrying 12, transferType and loginInfo, are the struct-valued fields, which
    // are read and written through their own read and write methods. All the others are strings.
    static final TField TRANSFER_TYPE_FIELD_DESC = new TField("transferType", (byte) 12, (short) 6);
    static final TField BANK_CODE_FIELD_DESC = new TField("bankCode", (byte) 11, (short) 7);
    static final TField BRANCH_CODE_FIELD_DESC = new TField("branchCode", (byte) 11, (short) 8);
    static final TField ACCOUNT_NUMBER_FIELD_DESC = new TField("accountNumber", (byte) 11, (short) 9);
    static final TField LOGIN_INFO_FIELD_DESC = new TField("loginInfo", (byte) 12, (short) 10);

    // Maps a protocol's scheme class to the factory for this struct's scheme. read and write look
    // up iprot.getScheme() here, so a protocol that reports any other class gets null from get and
    // fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Both entries are filled once, when the class initializes, so they are present before any
        // read or write can run.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public and may be assigned directly. Assigning null this way makes a field
    // indistinguishable from one that was never set.
    public String sourceAccountId;
    public String targetAccountId;
    public String amount;
    public String currency;
    public String note;
    public TransferType transferType;
    public String bankCode;
    public String branchCode;
    public String accountNumber;
    public RSAEncryptedLoginInfo loginInfo;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must equal those in the TField descriptors. The tuple scheme's bit for each
         * field is its id minus one, so amount, id 3, is bit 2.
         */
        SOURCE_ACCOUNT_ID((short) 1, "sourceAccountId"),
        TARGET_ACCOUNT_ID((short) 2, "targetAccountId"),
        AMOUNT((short) 3, "amount"),
        CURRENCY((short) 4, "currency"),
        NOTE((short) 5, "note"),
        TRANSFER_TYPE((short) 6, "transferType"),
        BANK_CODE((short) 7, "bankCode"),
        BRANCH_CODE((short) 8, "branchCode"),
        ACCOUNT_NUMBER((short) 9, "accountNumber"),
        LOGIN_INFO((short) 10, "loginInfo");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the ten constants in order. Any id outside 1 to 10, such as 0 or 11, falls
            // through to null.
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

    // Describes each field by name and value kind; the two struct fields point at their classes.
    // The map is read-only once static initialization finishes.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields declaration order, which is also field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SOURCE_ACCOUNT_ID, new FieldMetaData("sourceAccountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TARGET_ACCOUNT_ID, new FieldMetaData("targetAccountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NOTE, new FieldMetaData("note", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TRANSFER_TYPE, new FieldMetaData("transferType", (byte) 3, new StructMetaData(TransferType.class)));
        tmpMap.put(_Fields.BANK_CODE, new FieldMetaData("bankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BRANCH_CODE, new FieldMetaData("branchCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCOUNT_NUMBER, new FieldMetaData("accountNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOGIN_INFO, new FieldMetaData("loginInfo", (byte) 3, new StructMetaData(RSAEncryptedLoginInfo.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration runs during class initialization, so the map is registered as soon as the
        // class is first used.
        FieldMetaData.addStructMetaDataMap(TransferMoneyV2Args.class, metaDataMap);
    }

    // All ten fields start null, so a new instance has every field unset.
    public TransferMoneyV2Args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public TransferMoneyV2Args(TransferMoneyV2Args other) {
        // other must not be null, since its fields are read directly. Strings are immutable, so
        // sharing them with other amounts to copying them. transferType, however, refers to the
        // same object as other's, so a change made through one copy's transferType is seen by the
        // other.
        this.sourceAccountId = other.sourceAccountId;
        this.targetAccountId = other.targetAccountId;
        this.amount = other.amount;
        this.currency = other.currency;
        this.note = other.note;
        this.transferType = other.transferType;
        this.bankCode = other.bankCode;
        this.branchCode = other.branchCode;
        this.accountNumber = other.accountNumber;
        // loginInfo gets a new RSAEncryptedLoginInfo built from other's loginId and loginPassword,
        // so the two copies do not share that object. When other has no loginInfo, this one stays
        // null.
        if (other.isSetLoginInfo()) {
            this.loginInfo = new RSAEncryptedLoginInfo(other.loginInfo.loginId, other.loginInfo.loginPassword);
        }
    }

    // Goes through the copy constructor, so transferType stays shared with the original.
    public TransferMoneyV2Args deepCopy() {
        return new TransferMoneyV2Args(this);
    }

    public String getSourceAccountId() {
        return this.sourceAccountId;
    }

    // Returns this so that setters can be chained. Passing null makes the field unset.
    public TransferMoneyV2Args setSourceAccountId(String sourceAccountId) {
        this.sourceAccountId = sourceAccountId;
        return this;
    }

    public void unsetSourceAccountId() {
        this.sourceAccountId = null;
    }

    /** Whether sourceAccountId holds a value. */
    public boolean isSetSourceAccountId() {
        return this.sourceAccountId != null;
    }

    // This method and the two after it all pass true, which leaves sourceAccountId as it is.
    public void setSourceAccountIdIsSet() {
        setSourceAccountIdIsSet(true);
    }

    public void markSourceAccountIdSet() {
        setSourceAccountIdIsSet(true);
    }

    public void setSourceAccountIdSet() {
        setSourceAccountIdIsSet(true);
    }

    // Being set just means being non-null, so true has nothing to record and leaves the value
    // alone. false clears the field, the same as unsetSourceAccountId; the nine other fields
    // follow the same pattern.
    public void setSourceAccountIdIsSet(boolean value) {
        if (!value) {
            this.sourceAccountId = null;
        }
    }

    public String getTargetAccountId() {
        return this.targetAccountId;
    }

    public TransferMoneyV2Args setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
        return this;
    }

    public void unsetTargetAccountId() {
        this.targetAccountId = null;
    }

    /** Whether targetAccountId holds a value. */
    public boolean isSetTargetAccountId() {
        return this.targetAccountId != null;
    }

    public void setTargetAccountIdIsSet() {
        setTargetAccountIdIsSet(true);
    }

    public void markTargetAccountIdSet() {
        setTargetAccountIdIsSet(true);
    }

    public void setTargetAccountIdSet() {
        setTargetAccountIdIsSet(true);
    }

    public void setTargetAccountIdIsSet(boolean value) {
        if (!value) {
            this.targetAccountId = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    public TransferMoneyV2Args setAmount(String amount) {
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

    public TransferMoneyV2Args setCurrency(String currency) {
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

    public TransferMoneyV2Args setNote(String note) {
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

    public TransferType getTransferType() {
        return this.transferType;
    }

    public TransferMoneyV2Args setTransferType(TransferType transferType) {
        this.transferType = transferType;
        return this;
    }

    public void unsetTransferType() {
        this.transferType = null;
    }

    /** Whether transferType holds a value. */
    public boolean isSetTransferType() {
        return this.transferType != null;
    }

    public void setTransferTypeIsSet() {
        setTransferTypeIsSet(true);
    }

    public void markTransferTypeSet() {
        setTransferTypeIsSet(true);
    }

    public void setTransferTypeSet() {
        setTransferTypeIsSet(true);
    }

    public void setTransferTypeIsSet(boolean value) {
        if (!value) {
            this.transferType = null;
        }
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public TransferMoneyV2Args setBankCode(String bankCode) {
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

    public TransferMoneyV2Args setBranchCode(String branchCode) {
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

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public TransferMoneyV2Args setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public void unsetAccountNumber() {
        this.accountNumber = null;
    }

    /** Whether accountNumber holds a value. */
    public boolean isSetAccountNumber() {
        return this.accountNumber != null;
    }

    public void setAccountNumberIsSet() {
        setAccountNumberIsSet(true);
    }

    public void markAccountNumberSet() {
        setAccountNumberIsSet(true);
    }

    public void setAccountNumberSet() {
        setAccountNumberIsSet(true);
    }

    public void setAccountNumberIsSet(boolean value) {
        if (!value) {
            this.accountNumber = null;
        }
    }

    public RSAEncryptedLoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    // Stores the given object itself, so later changes made through the caller's reference also
    // show here.
    public TransferMoneyV2Args setLoginInfo(RSAEncryptedLoginInfo loginInfo) {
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

    public void setLoginInfoIsSet(boolean value) {
        if (!value) {
            this.loginInfo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other kind of object, including null, is unequal. Otherwise the typed overload does
        // the field-by-field checks.
        if (that instanceof TransferMoneyV2Args) {
            return equals((TransferMoneyV2Args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TransferMoneyV2Args that) {
        if (that == null) {
            return false;
        }
        // The set flags must match before any values are compared, so equals is never called on a
        // null field.
        if (this.isSetSourceAccountId() != that.isSetSourceAccountId()) {
            return false;
        }
        if (this.isSetSourceAccountId() && !this.sourceAccountId.equals(that.sourceAccountId)) {
            return false;
        }
        if (this.isSetTargetAccountId() != that.isSetTargetAccountId()) {
            return false;
        }
        if (this.isSetTargetAccountId() && !this.targetAccountId.equals(that.targetAccountId)) {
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
        if (this.isSetTransferType() != that.isSetTransferType()) {
            return false;
        }
        // transferType and loginInfo are compared with their own classes' equals methods.
        if (this.isSetTransferType() && !this.transferType.equals(that.transferType)) {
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
        if (this.isSetAccountNumber() != that.isSetAccountNumber()) {
            return false;
        }
        if (this.isSetAccountNumber() && !this.accountNumber.equals(that.accountNumber)) {
            return false;
        }
        if (this.isSetLoginInfo() != that.isSetLoginInfo()) {
            return false;
        }
        if (this.isSetLoginInfo() && !this.loginInfo.equals(that.loginInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each field's set flag, followed by its value when set, so two instances
        // that equals accepts yield equal lists. With only amount "5" set, for example, the list
        // is false, false, true, "5", then seven more false entries.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSourceAccountId());
        if (isSetSourceAccountId()) {
            list.add(sourceAccountId);
        }
        list.add(isSetTargetAccountId());
        if (isSetTargetAccountId()) {
            list.add(targetAccountId);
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
        list.add(isSetTransferType());
        if (isSetTransferType()) {
            list.add(transferType);
        }
        list.add(isSetBankCode());
        if (isSetBankCode()) {
            list.add(bankCode);
        }
        list.add(isSetBranchCode());
        if (isSetBranchCode()) {
            list.add(branchCode);
        }
        list.add(isSetAccountNumber());
        if (isSetAccountNumber()) {
            list.add(accountNumber);
        }
        list.add(isSetLoginInfo());
        if (isSetLoginInfo()) {
            list.add(loginInfo);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name instead of being cast. A null other
        // throws a NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TransferMoneyV2Args typedOther = (TransferMoneyV2Args) other;
        int lastComparison;
        // Boolean.compareTo orders false before true, so an instance missing a field sorts ahead
        // of one that has it, whatever the later fields hold. A null sourceAccountId against "A"
        // therefore gives -1.
        lastComparison = Boolean.valueOf(isSetSourceAccountId()).compareTo(typedOther.isSetSourceAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, because any difference in the set flags has
        // already returned.
        if (isSetSourceAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.sourceAccountId, typedOther.sourceAccountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetAccountId()).compareTo(typedOther.isSetTargetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.targetAccountId, typedOther.targetAccountId);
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
        lastComparison = Boolean.valueOf(isSetTransferType()).compareTo(typedOther.isSetTransferType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransferType()) {
            // The struct fields are cast to Comparable for TBaseHelper.compareTo. TransferType and
            // RSAEncryptedLoginInfo must therefore implement Comparable, or the cast throws a
            // ClassCastException at run time.
            lastComparison = TBaseHelper.compareTo((Comparable) this.transferType, (Comparable) typedOther.transferType);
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
        lastComparison = Boolean.valueOf(isSetAccountNumber()).compareTo(typedOther.isSetAccountNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountNumber()) {
            lastComparison = TBaseHelper.compareTo(this.accountNumber, typedOther.accountNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginInfo()).compareTo(typedOther.isSetLoginInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginInfo()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.loginInfo, (Comparable) typedOther.loginInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field has the same set flag on both sides and, where set, compares
        // equal.
        return 0;
    }

    // Uses the same linear lookup as _Fields.findByThriftId and returns null for an unknown id.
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
        // Decoding is delegated to the scheme registered for the protocol. The scheme fills this
        // object in place, so a field absent from the input keeps its current value.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Encoding likewise depends on the protocol. The tuple scheme casts it to TTupleProtocol,
        // so only such a protocol may report TupleScheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field in field-id order, showing null for an unset one.
        StringBuilder sb = new StringBuilder("TransferMoneyV2Args(");
        sb.append("sourceAccountId:").append(this.sourceAccountId);
        sb.append(", targetAccountId:").append(this.targetAccountId);
        sb.append(", amount:").append(this.amount);
        sb.append(", currency:").append(this.currency);
        sb.append(", note:").append(this.note);
        sb.append(", transferType:").append(this.transferType);
        sb.append(", bankCode:").append(this.bankCode);
        sb.append(", branchCode:").append(this.branchCode);
        sb.append(", accountNumber:").append(this.accountNumber);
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
            // Java serialization writes the Thrift compact encoding of this struct into the object
            // stream. A TException is rethrown as an IOException because that is all writeObject
            // may throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject wrote, using the same compact protocol, so the two
            // methods must stay paired. Fields start null during deserialization, so any field
            // absent from the stream stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new scheme on each call; the scheme holds no state of its own.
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
            TransferMoneyV2Args struct = (TransferMoneyV2Args) base;
            iprot.readStructBegin();
            while (true) {
                // Reads tagged fields until one arrives with schemeField.b equal to 0, the marker
                // that writeFieldStop emits in write below.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // schemeField.c selects the field. Each case reads the value only when
                // schemeField.b matches the code in that field's descriptor, 11 for the strings
                // and 12 for the two structs; otherwise it skips the value.
                switch (schemeField.c) {
                    case 1: // SOURCE_ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.sourceAccountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TARGET_ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.targetAccountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.b == 11) {
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CURRENCY
                        if (schemeField.b == 11) {
                            struct.currency = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // NOTE
                        if (schemeField.b == 11) {
                            struct.note = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // TRANSFER_TYPE
                        if (schemeField.b == 12) {
                            // A fresh TransferType is created and filled by its own read,
                            // replacing any previous one.
                            struct.transferType = new TransferType();
                            struct.transferType.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // BANK_CODE
                        if (schemeField.b == 11) {
                            struct.bankCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // BRANCH_CODE
                        if (schemeField.b == 11) {
                            struct.branchCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // ACCOUNT_NUMBER
                        if (schemeField.b == 11) {
                            struct.accountNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // LOGIN_INFO
                        if (schemeField.b == 12) {
                            struct.loginInfo = new RSAEncryptedLoginInfo();
                            struct.loginInfo.read(iprot);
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
            // validate has no checks, so an input holding only the stop marker decodes to an
            // instance with all ten fields null.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            TransferMoneyV2Args struct = (TransferMoneyV2Args) base;
            // Each field is written only when set, behind a descriptor giving its name, type and
            // id. Unset fields put nothing on the wire.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSourceAccountId()) {
                oprot.writeFieldBegin(SOURCE_ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.sourceAccountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTargetAccountId()) {
                oprot.writeFieldBegin(TARGET_ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.targetAccountId);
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
            if (struct.isSetTransferType()) {
                oprot.writeFieldBegin(TRANSFER_TYPE_FIELD_DESC);
                // transferType writes itself between the field's begin and end markers.
                struct.transferType.write(oprot);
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
            if (struct.isSetAccountNumber()) {
                oprot.writeFieldBegin(ACCOUNT_NUMBER_FIELD_DESC);
                oprot.writeString(struct.accountNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginInfo()) {
                oprot.writeFieldBegin(LOGIN_INFO_FIELD_DESC);
                struct.loginInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list, and it is what ends the loop in read.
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
            TransferMoneyV2Args struct = (TransferMoneyV2Args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1. A struct with only amount and currency set gets
            // bits 2 and 3, followed by just those two strings.
            BitSet optionals = new BitSet();
            if (struct.isSetSourceAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetTargetAccountId()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetCurrency()) {
                optionals.set(3);
            }
            if (struct.isSetNote()) {
                optionals.set(4);
            }
            if (struct.isSetTransferType()) {
                optionals.set(5);
            }
            if (struct.isSetBankCode()) {
                optionals.set(6);
            }
            if (struct.isSetBranchCode()) {
                optionals.set(7);
            }
            if (struct.isSetAccountNumber()) {
                optionals.set(8);
            }
            if (struct.isSetLoginInfo()) {
                optionals.set(9);
            }
            // Exactly 10 bits are written, one per field, and read must ask for the same count.
            oprot.writeBitSet(optionals, 10);
            // Values follow in id order with no tags. This order must stay identical to read's, or
            // every later field would be decoded from the wrong bytes.
            if (struct.isSetSourceAccountId()) {
                oprot.writeString(struct.sourceAccountId);
            }
            if (struct.isSetTargetAccountId()) {
                oprot.writeString(struct.targetAccountId);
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
            if (struct.isSetTransferType()) {
                // Struct values are written by their own write on the same tuple protocol.
                struct.transferType.write(oprot);
            }
            if (struct.isSetBankCode()) {
                oprot.writeString(struct.bankCode);
            }
            if (struct.isSetBranchCode()) {
                oprot.writeString(struct.branchCode);
            }
            if (struct.isSetAccountNumber()) {
                oprot.writeString(struct.accountNumber);
            }
            if (struct.isSetLoginInfo()) {
                struct.loginInfo.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TransferMoneyV2Args struct = (TransferMoneyV2Args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 10-bit presence set that write produced. A clear bit leaves its field as
            // it was rather than nulling it.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                struct.sourceAccountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.targetAccountId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.currency = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.note = iprot.readString();
            }
            if (incoming.get(5)) {
                // For the two struct fields, a new object is created and filled from the stream in
                // the same position that write used.
                struct.transferType = new TransferType();
                struct.transferType.read(iprot);
            }
            if (incoming.get(6)) {
                struct.bankCode = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.branchCode = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.accountNumber = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.loginInfo = new RSAEncryptedLoginInfo();
                struct.loginInfo.read(iprot);
            }
        }
    }
}
