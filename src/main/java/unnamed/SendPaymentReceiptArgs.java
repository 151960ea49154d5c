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
 * The arguments of sendPaymentReceipt, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SendPaymentReceiptArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("sendPaymentReceipt_args");
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField USER_NAME_FIELD_DESC = new TField("userName", (byte) 11, (short) 2);
    static final TField BANK_CODE_FIELD_DESC = new TField("bankCode", (byte) 11, (short) 3);
    static final TField BRANCH_CODE_FIELD_DESC = new TField("branchCode", (byte) 11, (short) 4);
    static final TField ACCOUNT_NUMBER_FIELD_DESC = new TField("accountNumber", (byte) 11, (short) 5);
    static final TField ACCOUNT_TYPE_FIELD_DESC = new TField("accountType", (byte) 11, (short) 6);
    static final TField HOLDER_NAME_FIELD_DESC = new TField("holderName", (byte) 11, (short) 7);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 8);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 10, (short) 9);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 10);
    static final TField REFERENCE_FIELD_DESC = new TField("reference", (byte) 11, (short) 11);
    static final TField REQUEST_TOKEN_FIELD_DESC = new TField("requestToken", (byte) 11, (short) 12);
    static final TField SESSION_KEY_FIELD_DESC = new TField("sessionKey", (byte) 11, (short) 13);
    static final TField ACCESS_KEY_FIELD_DESC = new TField("accessKey", (byte) 11, (short) 14);
    static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 15);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String accountId;
    public String userName;
    public String bankCode;
    public String branchCode;
    public String accountNumber;
    public String accountType;
    public String holderName;
    public String currency;
    public long amount;
    public String memo;
    public String reference;
    public String requestToken;
    public String sessionKey;
    public String accessKey;
    public String extra;
    private boolean __isset_amount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNT_ID((short) 1, "accountId"),
        USER_NAME((short) 2, "userName"),
        BANK_CODE((short) 3, "bankCode"),
        BRANCH_CODE((short) 4, "branchCode"),
        ACCOUNT_NUMBER((short) 5, "accountNumber"),
        ACCOUNT_TYPE((short) 6, "accountType"),
        HOLDER_NAME((short) 7, "holderName"),
        CURRENCY((short) 8, "currency"),
        AMOUNT((short) 9, "amount"),
        MEMO((short) 10, "memo"),
        REFERENCE((short) 11, "reference"),
        REQUEST_TOKEN((short) 12, "requestToken"),
        SESSION_KEY((short) 13, "sessionKey"),
        ACCESS_KEY((short) 14, "accessKey"),
        EXTRA((short) 15, "extra");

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
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.USER_NAME, new FieldMetaData("userName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BANK_CODE, new FieldMetaData("bankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BRANCH_CODE, new FieldMetaData("branchCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCOUNT_NUMBER, new FieldMetaData("accountNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCOUNT_TYPE, new FieldMetaData("accountType", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.HOLDER_NAME, new FieldMetaData("holderName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFERENCE, new FieldMetaData("reference", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REQUEST_TOKEN, new FieldMetaData("requestToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SESSION_KEY, new FieldMetaData("sessionKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCESS_KEY, new FieldMetaData("accessKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SendPaymentReceiptArgs.class, metaDataMap);
    }

    public SendPaymentReceiptArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SendPaymentReceiptArgs(SendPaymentReceiptArgs other) {
        this.accountId = other.accountId;
        this.userName = other.userName;
        this.bankCode = other.bankCode;
        this.branchCode = other.branchCode;
        this.accountNumber = other.accountNumber;
        this.accountType = other.accountType;
        this.holderName = other.holderName;
        this.currency = other.currency;
        this.amount = other.amount;
        this.__isset_amount = other.__isset_amount;
        this.memo = other.memo;
        this.reference = other.reference;
        this.requestToken = other.requestToken;
        this.sessionKey = other.sessionKey;
        this.accessKey = other.accessKey;
        this.extra = other.extra;
    }

    public SendPaymentReceiptArgs deepCopy() {
        return new SendPaymentReceiptArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    public SendPaymentReceiptArgs setAccountId(String accountId) {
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

    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getUserName() {
        return this.userName;
    }

    public SendPaymentReceiptArgs setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public void unsetUserName() {
        this.userName = null;
    }

    /** Whether userName holds a value. */
    public boolean isSetUserName() {
        return this.userName != null;
    }

    public void setUserNameIsSet() {
        setUserNameIsSet(true);
    }

    public void markUserNameSet() {
        setUserNameIsSet(true);
    }

    public void setUserNameSet() {
        setUserNameIsSet(true);
    }

    public void setUserNameIsSet(boolean value) {
        if (!value) {
            this.userName = null;
        }
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public SendPaymentReceiptArgs setBankCode(String bankCode) {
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

    public SendPaymentReceiptArgs setBranchCode(String branchCode) {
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

    public SendPaymentReceiptArgs setAccountNumber(String accountNumber) {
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

    public String getAccountType() {
        return this.accountType;
    }

    public SendPaymentReceiptArgs setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public void unsetAccountType() {
        this.accountType = null;
    }

    /** Whether accountType holds a value. */
    public boolean isSetAccountType() {
        return this.accountType != null;
    }

    public void setAccountTypeIsSet() {
        setAccountTypeIsSet(true);
    }

    public void markAccountTypeSet() {
        setAccountTypeIsSet(true);
    }

    public void setAccountTypeSet() {
        setAccountTypeIsSet(true);
    }

    public void setAccountTypeIsSet(boolean value) {
        if (!value) {
            this.accountType = null;
        }
    }

    public String getHolderName() {
        return this.holderName;
    }

    public SendPaymentReceiptArgs setHolderName(String holderName) {
        this.holderName = holderName;
        return this;
    }

    public void unsetHolderName() {
        this.holderName = null;
    }

    /** Whether holderName holds a value. */
    public boolean isSetHolderName() {
        return this.holderName != null;
    }

    public void setHolderNameIsSet() {
        setHolderNameIsSet(true);
    }

    public void markHolderNameSet() {
        setHolderNameIsSet(true);
    }

    public void setHolderNameSet() {
        setHolderNameIsSet(true);
    }

    public void setHolderNameIsSet(boolean value) {
        if (!value) {
            this.holderName = null;
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    public SendPaymentReceiptArgs setCurrency(String currency) {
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

    public long getAmount() {
        return this.amount;
    }

    public SendPaymentReceiptArgs setAmount(long amount) {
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

    public String getMemo() {
        return this.memo;
    }

    public SendPaymentReceiptArgs setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public void unsetMemo() {
        this.memo = null;
    }

    /** Whether memo holds a value. */
    public boolean isSetMemo() {
        return this.memo != null;
    }

    public void setMemoIsSet() {
        setMemoIsSet(true);
    }

    public void markMemoSet() {
        setMemoIsSet(true);
    }

    public void setMemoSet() {
        setMemoIsSet(true);
    }

    public void setMemoIsSet(boolean value) {
        if (!value) {
            this.memo = null;
        }
    }

    public String getReference() {
        return this.reference;
    }

    public SendPaymentReceiptArgs setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public void unsetReference() {
        this.reference = null;
    }

    /** Whether reference holds a value. */
    public boolean isSetReference() {
        return this.reference != null;
    }

    public void setReferenceIsSet() {
        setReferenceIsSet(true);
    }

    public void markReferenceSet() {
        setReferenceIsSet(true);
    }

    public void setReferenceSet() {
        setReferenceIsSet(true);
    }

    public void setReferenceIsSet(boolean value) {
        if (!value) {
            this.reference = null;
        }
    }

    public String getRequestToken() {
        return this.requestToken;
    }

    public SendPaymentReceiptArgs setRequestToken(String requestToken) {
        this.requestToken = requestToken;
        return this;
    }

    public void unsetRequestToken() {
        this.requestToken = null;
    }

    /** Whether requestToken holds a value. */
    public boolean isSetRequestToken() {
        return this.requestToken != null;
    }

    public void setRequestTokenIsSet() {
        setRequestTokenIsSet(true);
    }

    public void markRequestTokenSet() {
        setRequestTokenIsSet(true);
    }

    public void setRequestTokenSet() {
        setRequestTokenIsSet(true);
    }

    public void setRequestTokenIsSet(boolean value) {
        if (!value) {
            this.requestToken = null;
        }
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public SendPaymentReceiptArgs setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public void unsetSessionKey() {
        this.sessionKey = null;
    }

    /** Whether sessionKey holds a value. */
    public boolean isSetSessionKey() {
        return this.sessionKey != null;
    }

    public void setSessionKeyIsSet() {
        setSessionKeyIsSet(true);
    }

    public void markSessionKeySet() {
        setSessionKeyIsSet(true);
    }

    public void setSessionKeySet() {
        setSessionKeyIsSet(true);
    }

    public void setSessionKeyIsSet(boolean value) {
        if (!value) {
            this.sessionKey = null;
        }
    }

    public String getAccessKey() {
        return this.accessKey;
    }

    public SendPaymentReceiptArgs setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public void unsetAccessKey() {
        this.accessKey = null;
    }

    /** Whether accessKey holds a value. */
    public boolean isSetAccessKey() {
        return this.accessKey != null;
    }

    public void setAccessKeyIsSet() {
        setAccessKeyIsSet(true);
    }

    public void markAccessKeySet() {
        setAccessKeyIsSet(true);
    }

    public void setAccessKeySet() {
        setAccessKeyIsSet(true);
    }

    public void setAccessKeyIsSet(boolean value) {
        if (!value) {
            this.accessKey = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    public SendPaymentReceiptArgs setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Whether extra holds a value. */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet() {
        setExtraIsSet(true);
    }

    public void markExtraSet() {
        setExtraIsSet(true);
    }

    public void setExtraSet() {
        setExtraIsSet(true);
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SendPaymentReceiptArgs) {
            return equals((SendPaymentReceiptArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SendPaymentReceiptArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetUserName() != that.isSetUserName()) {
            return false;
        }
        if (this.isSetUserName() && !this.userName.equals(that.userName)) {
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
        if (this.isSetAccountType() != that.isSetAccountType()) {
            return false;
        }
        if (this.isSetAccountType() && !this.accountType.equals(that.accountType)) {
            return false;
        }
        if (this.isSetHolderName() != that.isSetHolderName()) {
            return false;
        }
        if (this.isSetHolderName() && !this.holderName.equals(that.holderName)) {
            return false;
        }
        if (this.isSetCurrency() != that.isSetCurrency()) {
            return false;
        }
        if (this.isSetCurrency() && !this.currency.equals(that.currency)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && this.amount != that.amount) {
            return false;
        }
        if (this.isSetMemo() != that.isSetMemo()) {
            return false;
        }
        if (this.isSetMemo() && !this.memo.equals(that.memo)) {
            return false;
        }
        if (this.isSetReference() != that.isSetReference()) {
            return false;
        }
        if (this.isSetReference() && !this.reference.equals(that.reference)) {
            return false;
        }
        if (this.isSetRequestToken() != that.isSetRequestToken()) {
            return false;
        }
        if (this.isSetRequestToken() && !this.requestToken.equals(that.requestToken)) {
            return false;
        }
        if (this.isSetSessionKey() != that.isSetSessionKey()) {
            return false;
        }
        if (this.isSetSessionKey() && !this.sessionKey.equals(that.sessionKey)) {
            return false;
        }
        if (this.isSetAccessKey() != that.isSetAccessKey()) {
            return false;
        }
        if (this.isSetAccessKey() && !this.accessKey.equals(that.accessKey)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra()) {
            return false;
        }
        if (this.isSetExtra() && !this.extra.equals(that.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetUserName());
        if (isSetUserName()) {
            list.add(userName);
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
        list.add(isSetAccountType());
        if (isSetAccountType()) {
            list.add(accountType);
        }
        list.add(isSetHolderName());
        if (isSetHolderName()) {
            list.add(holderName);
        }
        list.add(isSetCurrency());
        if (isSetCurrency()) {
            list.add(currency);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetMemo());
        if (isSetMemo()) {
            list.add(memo);
        }
        list.add(isSetReference());
        if (isSetReference()) {
            list.add(reference);
        }
        list.add(isSetRequestToken());
        if (isSetRequestToken()) {
            list.add(requestToken);
        }
        list.add(isSetSessionKey());
        if (isSetSessionKey()) {
            list.add(sessionKey);
        }
        list.add(isSetAccessKey());
        if (isSetAccessKey()) {
            list.add(accessKey);
        }
        list.add(isSetExtra());
        if (isSetExtra()) {
            list.add(extra);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SendPaymentReceiptArgs typedOther = (SendPaymentReceiptArgs) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserName()).compareTo(typedOther.isSetUserName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserName()) {
            lastComparison = TBaseHelper.compareTo(this.userName, typedOther.userName);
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
        lastComparison = Boolean.valueOf(isSetAccountType()).compareTo(typedOther.isSetAccountType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountType()) {
            lastComparison = TBaseHelper.compareTo(this.accountType, typedOther.accountType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHolderName()).compareTo(typedOther.isSetHolderName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHolderName()) {
            lastComparison = TBaseHelper.compareTo(this.holderName, typedOther.holderName);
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
        lastComparison = Boolean.valueOf(isSetMemo()).compareTo(typedOther.isSetMemo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemo()) {
            lastComparison = TBaseHelper.compareTo(this.memo, typedOther.memo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReference()).compareTo(typedOther.isSetReference());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReference()) {
            lastComparison = TBaseHelper.compareTo(this.reference, typedOther.reference);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRequestToken()).compareTo(typedOther.isSetRequestToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequestToken()) {
            lastComparison = TBaseHelper.compareTo(this.requestToken, typedOther.requestToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionKey()).compareTo(typedOther.isSetSessionKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionKey()) {
            lastComparison = TBaseHelper.compareTo(this.sessionKey, typedOther.sessionKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccessKey()).compareTo(typedOther.isSetAccessKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccessKey()) {
            lastComparison = TBaseHelper.compareTo(this.accessKey, typedOther.accessKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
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
        StringBuilder sb = new StringBuilder("SendPaymentReceiptArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", userName:").append(this.userName);
        sb.append(", bankCode:").append(this.bankCode);
        sb.append(", branchCode:").append(this.branchCode);
        sb.append(", accountNumber:").append(this.accountNumber);
        sb.append(", accountType:").append(this.accountType);
        sb.append(", holderName:").append(this.holderName);
        sb.append(", currency:").append(this.currency);
        sb.append(", amount:").append(this.amount);
        sb.append(", memo:").append(this.memo);
        sb.append(", reference:").append(this.reference);
        sb.append(", requestToken:").append(this.requestToken);
        sb.append(", sessionKey:").append(this.sessionKey);
        sb.append(", accessKey:").append(this.accessKey);
        sb.append(", extra:").append(this.extra);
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
            SendPaymentReceiptArgs struct = (SendPaymentReceiptArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // USER_NAME
                        if (schemeField.b == 11) {
                            struct.userName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BANK_CODE
                        if (schemeField.b == 11) {
                            struct.bankCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // BRANCH_CODE
                        if (schemeField.b == 11) {
                            struct.branchCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ACCOUNT_NUMBER
                        if (schemeField.b == 11) {
                            struct.accountNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // ACCOUNT_TYPE
                        if (schemeField.b == 11) {
                            struct.accountType = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // HOLDER_NAME
                        if (schemeField.b == 11) {
                            struct.holderName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // CURRENCY
                        if (schemeField.b == 11) {
                            struct.currency = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // AMOUNT
                        if (schemeField.b == 10) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // MEMO
                        if (schemeField.b == 11) {
                            struct.memo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // REFERENCE
                        if (schemeField.b == 11) {
                            struct.reference = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // REQUEST_TOKEN
                        if (schemeField.b == 11) {
                            struct.requestToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // SESSION_KEY
                        if (schemeField.b == 11) {
                            struct.sessionKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // ACCESS_KEY
                        if (schemeField.b == 11) {
                            struct.accessKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // EXTRA
                        if (schemeField.b == 11) {
                            struct.extra = iprot.readString();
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
            SendPaymentReceiptArgs struct = (SendPaymentReceiptArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserName()) {
                oprot.writeFieldBegin(USER_NAME_FIELD_DESC);
                oprot.writeString(struct.userName);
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
            if (struct.isSetAccountType()) {
                oprot.writeFieldBegin(ACCOUNT_TYPE_FIELD_DESC);
                oprot.writeString(struct.accountType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHolderName()) {
                oprot.writeFieldBegin(HOLDER_NAME_FIELD_DESC);
                oprot.writeString(struct.holderName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrency()) {
                oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
                oprot.writeString(struct.currency);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemo()) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                oprot.writeString(struct.memo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReference()) {
                oprot.writeFieldBegin(REFERENCE_FIELD_DESC);
                oprot.writeString(struct.reference);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRequestToken()) {
                oprot.writeFieldBegin(REQUEST_TOKEN_FIELD_DESC);
                oprot.writeString(struct.requestToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSessionKey()) {
                oprot.writeFieldBegin(SESSION_KEY_FIELD_DESC);
                oprot.writeString(struct.sessionKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccessKey()) {
                oprot.writeFieldBegin(ACCESS_KEY_FIELD_DESC);
                oprot.writeString(struct.accessKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtra()) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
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
            SendPaymentReceiptArgs struct = (SendPaymentReceiptArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetUserName()) {
                optionals.set(1);
            }
            if (struct.isSetBankCode()) {
                optionals.set(2);
            }
            if (struct.isSetBranchCode()) {
                optionals.set(3);
            }
            if (struct.isSetAccountNumber()) {
                optionals.set(4);
            }
            if (struct.isSetAccountType()) {
                optionals.set(5);
            }
            if (struct.isSetHolderName()) {
                optionals.set(6);
            }
            if (struct.isSetCurrency()) {
                optionals.set(7);
            }
            if (struct.isSetAmount()) {
                optionals.set(8);
            }
            if (struct.isSetMemo()) {
                optionals.set(9);
            }
            if (struct.isSetReference()) {
                optionals.set(10);
            }
            if (struct.isSetRequestToken()) {
                optionals.set(11);
            }
            if (struct.isSetSessionKey()) {
                optionals.set(12);
            }
            if (struct.isSetAccessKey()) {
                optionals.set(13);
            }
            if (struct.isSetExtra()) {
                optionals.set(14);
            }
            oprot.writeBitSet(optionals, 15);
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetUserName()) {
                oprot.writeString(struct.userName);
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
            if (struct.isSetAccountType()) {
                oprot.writeString(struct.accountType);
            }
            if (struct.isSetHolderName()) {
                oprot.writeString(struct.holderName);
            }
            if (struct.isSetCurrency()) {
                oprot.writeString(struct.currency);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetMemo()) {
                oprot.writeString(struct.memo);
            }
            if (struct.isSetReference()) {
                oprot.writeString(struct.reference);
            }
            if (struct.isSetRequestToken()) {
                oprot.writeString(struct.requestToken);
            }
            if (struct.isSetSessionKey()) {
                oprot.writeString(struct.sessionKey);
            }
            if (struct.isSetAccessKey()) {
                oprot.writeString(struct.accessKey);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SendPaymentReceiptArgs struct = (SendPaymentReceiptArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(15);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.userName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.bankCode = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.branchCode = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.accountNumber = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.accountType = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.holderName = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.currency = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(9)) {
                struct.memo = iprot.readString();
            }
            if (incoming.get(10)) {
                struct.reference = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.requestToken = iprot.readString();
            }
            if (incoming.get(12)) {
                struct.sessionKey = iprot.readString();
            }
            if (incoming.get(13)) {
                struct.accessKey = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.extra = iprot.readString();
            }
        }
    }
}
