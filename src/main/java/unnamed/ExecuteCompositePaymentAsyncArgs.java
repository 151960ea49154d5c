/*
 * Holds the eight arguments of an executeCompositePaymentAsync call and moves them to and from
 * Thrift protocols. A field counts as present exactly when it is non-null, so the isSet, unset and
 * set...IsSet methods all rest on that null test, and equals, hashCode and compareTo follow the
 * same presence rule. read and write look up the protocol's scheme class in schemes and hand the
 * work to Standard, which tags each field with its id, or Tuple, which writes a presence bit set
 * and then bare values. Java serialization also goes through write and read, using
 * TCompactProtocol.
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
 * The arguments of executeCompositePaymentAsync, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ExecuteCompositePaymentAsyncArgs implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed because writeObject writes the Thrift bytes and not the Java fields, so the
    // serialized form does not follow the field list.
    private static final long serialVersionUID = 1L;

    // Descriptors that Standard.write emits. Each pairs a name with a byte code and the id that
    // the read switch matches on.
    static final TStruct STRUCT_DESC = new TStruct("executeCompositePaymentAsync_args");
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField PAYMENT_ID_FIELD_DESC = new TField("paymentId", (byte) 11, (short) 2);
    static final TField ITEMS_FIELD_DESC = new TField("items", (byte) 15, (short) 3);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 4);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 5);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 6);
    static final TField LOGIN_INFO_FIELD_DESC = new TField("loginInfo", (byte) 12, (short) 7);
    static final TField CALLBACK_URL_FIELD_DESC = new TField("callbackUrl", (byte) 11, (short) 8);

    // Maps a protocol's scheme class to the factory for this struct's encoding. read and write use
    // protocol.getScheme() as the key, and only these two classes are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public fields may be assigned directly; for each of them, null means absent.
    public String accountId;
    public String paymentId;
    public List<PaymentItem> items;
    public String amount;
    public String currency;
    public String memo;
    public RSAEncryptedLoginInfo loginInfo;
    public String callbackUrl;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must agree with the FIELD_DESC constants and the case labels in Standard.read;
         * changing one id means changing all three.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        PAYMENT_ID((short) 2, "paymentId"),
        ITEMS((short) 3, "items"),
        AMOUNT((short) 4, "amount"),
        CURRENCY((short) 5, "currency"),
        MEMO((short) 6, "memo"),
        LOGIN_INFO((short) 7, "loginInfo"),
        CALLBACK_URL((short) 8, "callbackUrl");

        /**
         * The id used on the wire and the field's name, fixed per constant.
         */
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

    // Per-field metadata, read-only once built, with entries in _Fields order because it is an
    // EnumMap. Every field passes the same second argument, 3, and the map is registered with
    // FieldMetaData under this class when the class loads.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAYMENT_ID, new FieldMetaData("paymentId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // items is described as a list whose elements are PaymentItem structs, and loginInfo as a
        // single RSAEncryptedLoginInfo struct.
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", (byte) 3, new ListMetaData(new StructMetaData(PaymentItem.class))));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOGIN_INFO, new FieldMetaData("loginInfo", (byte) 3, new StructMetaData(RSAEncryptedLoginInfo.class)));
        tmpMap.put(_Fields.CALLBACK_URL, new FieldMetaData("callbackUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ExecuteCompositePaymentAsyncArgs.class, metaDataMap);
    }

    public ExecuteCompositePaymentAsyncArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ExecuteCompositePaymentAsyncArgs(ExecuteCompositePaymentAsyncArgs other) {
        // Strings are immutable, so sharing them behaves like a copy. items gets a new ArrayList
        // holding the same PaymentItem objects, so adding to or removing from one list leaves the
        // other alone.
        this.accountId = other.accountId;
        this.paymentId = other.paymentId;
        if (other.items != null) {
            this.items = new ArrayList(other.items);
        }
        this.amount = other.amount;
        this.currency = other.currency;
        this.memo = other.memo;
        // loginInfo is rebuilt from other's loginId and loginPassword only, through the
        // two-argument constructor.
        if (other.isSetLoginInfo()) {
            this.loginInfo = new RSAEncryptedLoginInfo(other.loginInfo.loginId, other.loginInfo.loginPassword);
        }
        this.callbackUrl = other.callbackUrl;
    }

    // deepCopy is exactly the copy constructor, so it goes only as deep as that constructor
    // copies.
    public ExecuteCompositePaymentAsyncArgs deepCopy() {
        return new ExecuteCompositePaymentAsyncArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Returns this so setters can be chained, for example new
    // ExecuteCompositePaymentAsyncArgs().setAccountId(a).setPaymentId(p).
    public ExecuteCompositePaymentAsyncArgs setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    // Same effect as setAccountIdIsSet(false): the field becomes absent.
    public void unsetAccountId() {
        this.accountId = null;
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    // Presence is derived from the value, so marking accountId as set leaves it unchanged;
    // markAccountIdSet and setAccountIdSet behave the same way.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false has an effect, clearing accountId to null. true keeps whatever value is there,
    // null included.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public ExecuteCompositePaymentAsyncArgs setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public void unsetPaymentId() {
        this.paymentId = null;
    }

    /** Whether paymentId holds a value. */
    public boolean isSetPaymentId() {
        return this.paymentId != null;
    }

    // All three no-argument forms pass true, so paymentId keeps its value.
    public void setPaymentIdIsSet() {
        setPaymentIdIsSet(true);
    }

    public void markPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    public void setPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    // As with accountId, true changes nothing and false clears paymentId.
    public void setPaymentIdIsSet(boolean value) {
        if (!value) {
            this.paymentId = null;
        }
    }

    public List<PaymentItem> getItems() {
        return this.items;
    }

    // The caller's list is stored as is, so later changes to that list show up here. Only the copy
    // constructor makes a separate list.
    public ExecuteCompositePaymentAsyncArgs setItems(List<PaymentItem> items) {
        this.items = items;
        return this;
    }

    public void unsetItems() {
        this.items = null;
    }

    /** Whether items holds a value. */
    public boolean isSetItems() {
        return this.items != null;
    }

    // All three no-argument forms pass true, so items keeps its value.
    public void setItemsIsSet() {
        setItemsIsSet(true);
    }

    public void markItemsSet() {
        setItemsIsSet(true);
    }

    public void setItemsSet() {
        setItemsIsSet(true);
    }

    // true changes nothing; false clears items to null.
    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    public ExecuteCompositePaymentAsyncArgs setAmount(String amount) {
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

    // All three no-argument forms pass true, so amount keeps its value.
    public void setAmountIsSet() {
        setAmountIsSet(true);
    }

    public void markAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountSet() {
        setAmountIsSet(true);
    }

    // true changes nothing; false clears amount to null.
    public void setAmountIsSet(boolean value) {
        if (!value) {
            this.amount = null;
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    public ExecuteCompositePaymentAsyncArgs setCurrency(String currency) {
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

    // All three no-argument forms pass true, so currency keeps its value.
    public void setCurrencyIsSet() {
        setCurrencyIsSet(true);
    }

    public void markCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencySet() {
        setCurrencyIsSet(true);
    }

    // true changes nothing; false clears currency to null.
    public void setCurrencyIsSet(boolean value) {
        if (!value) {
            this.currency = null;
        }
    }

    public String getMemo() {
        return this.memo;
    }

    public ExecuteCompositePaymentAsyncArgs setMemo(String memo) {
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

    // All three no-argument forms pass true, so memo keeps its value.
    public void setMemoIsSet() {
        setMemoIsSet(true);
    }

    public void markMemoSet() {
        setMemoIsSet(true);
    }

    public void setMemoSet() {
        setMemoIsSet(true);
    }

    // true changes nothing; false clears memo to null.
    public void setMemoIsSet(boolean value) {
        if (!value) {
            this.memo = null;
        }
    }

    public RSAEncryptedLoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    // Stores the caller's object itself; only the copy constructor builds a new one.
    public ExecuteCompositePaymentAsyncArgs setLoginInfo(RSAEncryptedLoginInfo loginInfo) {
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

    // All three no-argument forms pass true, so loginInfo keeps its value.
    public void setLoginInfoIsSet() {
        setLoginInfoIsSet(true);
    }

    public void markLoginInfoSet() {
        setLoginInfoIsSet(true);
    }

    public void setLoginInfoSet() {
        setLoginInfoIsSet(true);
    }

    // true changes nothing; false clears loginInfo to null.
    public void setLoginInfoIsSet(boolean value) {
        if (!value) {
            this.loginInfo = null;
        }
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public ExecuteCompositePaymentAsyncArgs setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    public void unsetCallbackUrl() {
        this.callbackUrl = null;
    }

    /** Whether callbackUrl holds a value. */
    public boolean isSetCallbackUrl() {
        return this.callbackUrl != null;
    }

    // All three no-argument forms pass true, so callbackUrl keeps its value.
    public void setCallbackUrlIsSet() {
        setCallbackUrlIsSet(true);
    }

    public void markCallbackUrlSet() {
        setCallbackUrlIsSet(true);
    }

    public void setCallbackUrlSet() {
        setCallbackUrlIsSet(true);
    }

    // true changes nothing; false clears callbackUrl to null.
    public void setCallbackUrlIsSet(boolean value) {
        if (!value) {
            this.callbackUrl = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type is unequal, and so is null, because instanceof is false for null.
        if (that instanceof ExecuteCompositePaymentAsyncArgs) {
            return equals((ExecuteCompositePaymentAsyncArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ExecuteCompositePaymentAsyncArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so null and a set value differ, and equals is only
        // called on a non-null accountId. Every later field follows the same two steps.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetPaymentId() != that.isSetPaymentId()) {
            return false;
        }
        if (this.isSetPaymentId() && !this.paymentId.equals(that.paymentId)) {
            return false;
        }
        if (this.isSetItems() != that.isSetItems()) {
            return false;
        }
        // Lists compare element by element, in order, using PaymentItem.equals.
        if (this.isSetItems() && !this.items.equals(that.items)) {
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
        if (this.isSetMemo() != that.isSetMemo()) {
            return false;
        }
        if (this.isSetMemo() && !this.memo.equals(that.memo)) {
            return false;
        }
        if (this.isSetLoginInfo() != that.isSetLoginInfo()) {
            return false;
        }
        // loginInfo compares through RSAEncryptedLoginInfo.equals.
        if (this.isSetLoginInfo() && !this.loginInfo.equals(that.loginInfo)) {
            return false;
        }
        if (this.isSetCallbackUrl() != that.isSetCallbackUrl()) {
            return false;
        }
        if (this.isSetCallbackUrl() && !this.callbackUrl.equals(that.callbackUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of presence flags, each followed by the value when present. With only memo
        // set, the list is [false, false, false, false, false, true, memo, false, false]. Equal
        // objects build equal lists, so hashCode agrees with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetPaymentId());
        if (isSetPaymentId()) {
            list.add(paymentId);
        }
        list.add(isSetItems());
        if (isSetItems()) {
            list.add(items);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetCurrency());
        if (isSetCurrency()) {
            list.add(currency);
        }
        list.add(isSetMemo());
        if (isSetMemo()) {
            list.add(memo);
        }
        list.add(isSetLoginInfo());
        if (isSetLoginInfo()) {
            list.add(loginInfo);
        }
        list.add(isSetCallbackUrl());
        if (isSetCallbackUrl()) {
            list.add(callbackUrl);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. other must not be null, since
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ExecuteCompositePaymentAsyncArgs typedOther = (ExecuteCompositePaymentAsyncArgs) other;
        int lastComparison;
        // Boolean ordering puts an unset field before a set one, so no accountId sorts before
        // accountId "a". Fields are compared in id order and the first difference decides.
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
        lastComparison = Boolean.valueOf(isSetItems()).compareTo(typedOther.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItems()) {
            lastComparison = TBaseHelper.compareTo(this.items, typedOther.items);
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
        lastComparison = Boolean.valueOf(isSetLoginInfo()).compareTo(typedOther.isSetLoginInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginInfo()) {
            // loginInfo is cast to Comparable, so an RSAEncryptedLoginInfo that does not implement
            // it makes the comparison throw ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.loginInfo, (Comparable) typedOther.loginInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCallbackUrl()).compareTo(typedOther.isSetCallbackUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallbackUrl()) {
            lastComparison = TBaseHelper.compareTo(this.callbackUrl, typedOther.callbackUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in both presence and value.
        return 0;
    }

    // Same linear lookup as _Fields.findByThriftId, and also null for an unknown id.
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
        // Each call gets a new scheme object from the factory. For a scheme class outside schemes,
        // get returns null and the chained call throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field in id order, absent ones as null; items and loginInfo use their own
        // toString.
        StringBuilder sb = new StringBuilder("ExecuteCompositePaymentAsyncArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", paymentId:").append(this.paymentId);
        sb.append(", items:").append(this.items);
        sb.append(", amount:").append(this.amount);
        sb.append(", currency:").append(this.currency);
        sb.append(", memo:").append(this.memo);
        sb.append(", loginInfo:").append(this.loginInfo);
        sb.append(", callbackUrl:").append(this.callbackUrl);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as compact Thrift bytes over the object stream, and a
    // TException is rethrown wrapped in an IOException.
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

    // Reads those compact bytes back in place of default field reading, so the result holds only
    // what read sets.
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
            // Each call returns a new Standard, so nothing carries over between reads or writes.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ExecuteCompositePaymentAsyncArgs struct = (ExecuteCompositePaymentAsyncArgs) base;
            // Fields absent from the input keep their earlier values, since read never clears
            // them.
            iprot.readStructBegin();
            // The loop ends when schemeField.b is 0. Fields may arrive in any order, and a
            // repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Cases match schemeField.c against the ids in _Fields. A field whose
                // schemeField.b differs from the byte in its FIELD_DESC is skipped, leaving the
                // old value.
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PAYMENT_ID
                        if (schemeField.b == 11) {
                            struct.paymentId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ITEMS
                        if (schemeField.b == 15) {
                            // Reads _h1.b PaymentItem structs in order, and the new list replaces
                            // any earlier items.
                            TList _h1 = iprot.readListBegin();
                            struct.items = new ArrayList<PaymentItem>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                PaymentItem _e3;
                                _e3 = new PaymentItem();
                                _e3.read(iprot);
                                struct.items.add(_e3);
                            }
                            iprot.readListEnd();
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
                    case 6: // MEMO
                        if (schemeField.b == 11) {
                            struct.memo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // LOGIN_INFO
                        if (schemeField.b == 12) {
                            // A new RSAEncryptedLoginInfo reads its own fields from the same
                            // protocol.
                            struct.loginInfo = new RSAEncryptedLoginInfo();
                            struct.loginInfo.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // CALLBACK_URL
                        if (schemeField.b == 11) {
                            struct.callbackUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 8 are skipped, so input that carries more fields still
                    // reads.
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
            ExecuteCompositePaymentAsyncArgs struct = (ExecuteCompositePaymentAsyncArgs) base;
            validate();
            // Only present fields are written, in id order, and writeFieldStop closes the struct
            // so the reader's loop ends.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaymentId()) {
                oprot.writeFieldBegin(PAYMENT_ID_FIELD_DESC);
                oprot.writeString(struct.paymentId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetItems()) {
                oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                // The list header carries 12, the same code LOGIN_INFO_FIELD_DESC uses for a
                // struct, plus the element count; each PaymentItem then writes itself.
                oprot.writeListBegin(new TList((byte) 12, struct.items.size()));
                for (PaymentItem _elem4 : struct.items) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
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
            if (struct.isSetMemo()) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                oprot.writeString(struct.memo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginInfo()) {
                oprot.writeFieldBegin(LOGIN_INFO_FIELD_DESC);
                struct.loginInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCallbackUrl()) {
                oprot.writeFieldBegin(CALLBACK_URL_FIELD_DESC);
                oprot.writeString(struct.callbackUrl);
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
            ExecuteCompositePaymentAsyncArgs struct = (ExecuteCompositePaymentAsyncArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1, so a struct with only accountId and amount set gives bits
            // 0 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetPaymentId()) {
                optionals.set(1);
            }
            if (struct.isSetItems()) {
                optionals.set(2);
            }
            if (struct.isSetAmount()) {
                optionals.set(3);
            }
            if (struct.isSetCurrency()) {
                optionals.set(4);
            }
            if (struct.isSetMemo()) {
                optionals.set(5);
            }
            if (struct.isSetLoginInfo()) {
                optionals.set(6);
            }
            if (struct.isSetCallbackUrl()) {
                optionals.set(7);
            }
            // Exactly 8 bits are written, one per field, and read expects the same 8.
            oprot.writeBitSet(optionals, 8);
            // Values follow in bit order with no ids and no stop marker, so writer and reader must
            // list the fields in the same order.
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetPaymentId()) {
                oprot.writeString(struct.paymentId);
            }
            if (struct.isSetItems()) {
                // The items count is a bare I32 ahead of the elements, with no element code.
                oprot.writeI32(struct.items.size());
                for (PaymentItem _elem5 : struct.items) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
            if (struct.isSetCurrency()) {
                oprot.writeString(struct.currency);
            }
            if (struct.isSetMemo()) {
                oprot.writeString(struct.memo);
            }
            if (struct.isSetLoginInfo()) {
                struct.loginInfo.write(oprot);
            }
            if (struct.isSetCallbackUrl()) {
                oprot.writeString(struct.callbackUrl);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ExecuteCompositePaymentAsyncArgs struct = (ExecuteCompositePaymentAsyncArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A field whose bit is clear is not touched, so it keeps any earlier value.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.paymentId = iprot.readString();
            }
            if (incoming.get(2)) {
                // The TList only holds the count read just before; its 12 is not read from the
                // input.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.items = new ArrayList<PaymentItem>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    PaymentItem _e8;
                    _e8 = new PaymentItem();
                    _e8.read(iprot);
                    struct.items.add(_e8);
                }
            }
            if (incoming.get(3)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.currency = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.memo = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.loginInfo = new RSAEncryptedLoginInfo();
                struct.loginInfo.read(iprot);
            }
            if (incoming.get(7)) {
                struct.callbackUrl = iprot.readString();
            }
        }
    }
}
