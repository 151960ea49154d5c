/*
 * Holds the parts of one multi-operation pay query result and moves them to and from Thrift
 * protocols. Each of the eleven public fields is optional: null means absent, and both encodings
 * send only the non-null ones. read and write look up a scheme factory by the class the protocol
 * reports. The chosen scheme then walks the fields in id order; the standard scheme tags each
 * value with its id and type, and the tuple scheme puts an 11-bit presence set first. Java
 * serialization uses the same path over the compact protocol, and both schemes share the static
 * history and text-map helpers.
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
 * The parts of the pay account data one queryMultiOperations call asked for; a part not asked for stays null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentInfoResult implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed so the serialized form stays readable; the stream body itself is compact protocol
    // data written by writeObject.
    private static final long serialVersionUID = 1L;

    // The standard scheme writes these descriptors as headers. Each one pairs a name, a type code
    // and a field id, and that id must match _Fields and the case labels in the standard read
    // switch.
    static final TStruct STRUCT_DESC = new TStruct("MultiOperationResult");
    static final TField TRANSACTION_SETUP_FIELD_DESC = new TField("transactionSetup", (byte) 12, (short) 1);
    static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 12, (short) 2);
    static final TField CREDIT_CARDS_FIELD_DESC = new TField("creditCards", (byte) 15, (short) 3);
    static final TField CARD_BRANDS_FIELD_DESC = new TField("cardBrands", (byte) 15, (short) 4);
    static final TField COUNTRY_SETTING_V4_FIELD_DESC = new TField("countrySettingV4", (byte) 12, (short) 5);
    static final TField USER_INFO_EX_FIELD_DESC = new TField("userInfoEx", (byte) 12, (short) 6);
    // The bool fields carry type code 2, the same code the standard reader checks in cases 7 and 9
    // before calling readBool.
    static final TField HAS_ACCOUNT_FIELD_DESC = new TField("hasAccount", (byte) 2, (short) 7);
    static final TField TRANSACTION_HISTORY_FIELD_DESC = new TField("transactionHistory", (byte) 15, (short) 8);
    static final TField HAS_DEPOSIT_ACCOUNT_FIELD_DESC = new TField("hasDepositAccount", (byte) 2, (short) 9);
    static final TField CAN_UNREGISTER_FIELD_DESC = new TField("canUnregister", (byte) 12, (short) 10);
    // The map field carries type 13 and the list fields carry 15; the reader checks these same
    // codes before it reads a value and skips the value on a mismatch.
    static final TField MSGS_AUTH_METHOD_SELECTION_FIELD_DESC = new TField("msgsAuthMethodSelection", (byte) 13, (short) 11);

    // Filled once in the static block below and only read afterwards. read and write look up an
    // entry by the scheme class the protocol returns, so a protocol must report one of these two
    // classes.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Keys are the scheme classes that protocols report; values build the encoders defined
        // below.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    // Each field stays null until it is set or read. A null field is left out of both encodings,
    // and its bit stays clear in the tuple presence set.
    public PaySessionData transactionSetup;
    public BalanceInfo balance;
    // The lists keep wire order: both schemes write and read them element by element, first to
    // last.
    public List<AccountInfo> creditCards;
    public List<CardBrand> cardBrands;
    public AccountSettings countrySettingV4;
    public Account userInfoEx;
    /** The booleans are null when the part was not asked for. */
    public Boolean hasAccount;
    // Both schemes fill this list through readHistory once they have read the element count, each
    // in its own way.
    public List<TransactionHistoryItem> transactionHistory;
    public Boolean hasDepositAccount;
    public UnregisterAvailability canUnregister;
    /** Texts of the auth method selection screen, by message key. */
    public Map<String, String> msgsAuthMethodSelection;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids run from 1 to 11. The tuple scheme stores the field with id n at bit n-1; for
         * example HAS_ACCOUNT, id 7, sits at bit 6.
         */
        TRANSACTION_SETUP((short) 1, "transactionSetup"),
        BALANCE((short) 2, "balance"),
        CREDIT_CARDS((short) 3, "creditCards"),
        CARD_BRANDS((short) 4, "cardBrands"),
        COUNTRY_SETTING_V4((short) 5, "countrySettingV4"),
        USER_INFO_EX((short) 6, "userInfoEx"),
        HAS_ACCOUNT((short) 7, "hasAccount"),
        TRANSACTION_HISTORY((short) 8, "transactionHistory"),
        HAS_DEPOSIT_ACCOUNT((short) 9, "hasDepositAccount"),
        CAN_UNREGISTER((short) 10, "canUnregister"),
        MSGS_AUTH_METHOD_SELECTION((short) 11, "msgsAuthMethodSelection");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the eleven constants; an unknown id such as 12 falls through to
            // null rather than throwing.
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

    // Filled by the static block and made read-only there; it is also registered with
    // FieldMetaData under this class so lookups by class can find it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // All entries share the same first byte, 3. The value metadata mirrors each field's Java
        // type: the bool fields carry 2 and the map's keys and values carry 11, the same codes
        // that appear in the field descriptors.
        tmpMap.put(_Fields.TRANSACTION_SETUP, new FieldMetaData("transactionSetup", (byte) 3, new StructMetaData(PaySessionData.class)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new StructMetaData(BalanceInfo.class)));
        tmpMap.put(_Fields.CREDIT_CARDS, new FieldMetaData("creditCards", (byte) 3, new ListMetaData(new StructMetaData(AccountInfo.class))));
        tmpMap.put(_Fields.CARD_BRANDS, new FieldMetaData("cardBrands", (byte) 3, new ListMetaData(new StructMetaData(CardBrand.class))));
        tmpMap.put(_Fields.COUNTRY_SETTING_V4, new FieldMetaData("countrySettingV4", (byte) 3, new StructMetaData(AccountSettings.class)));
        tmpMap.put(_Fields.USER_INFO_EX, new FieldMetaData("userInfoEx", (byte) 3, new StructMetaData(Account.class)));
        tmpMap.put(_Fields.HAS_ACCOUNT, new FieldMetaData("hasAccount", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TRANSACTION_HISTORY, new FieldMetaData("transactionHistory", (byte) 3, new ListMetaData(new StructMetaData(TransactionHistoryItem.class))));
        tmpMap.put(_Fields.HAS_DEPOSIT_ACCOUNT, new FieldMetaData("hasDepositAccount", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.CAN_UNREGISTER, new FieldMetaData("canUnregister", (byte) 3, new StructMetaData(UnregisterAvailability.class)));
        tmpMap.put(_Fields.MSGS_AUTH_METHOD_SELECTION, new FieldMetaData("msgsAuthMethodSelection", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        // Wrapped as unmodifiable so that callers cannot change the shared table.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PaymentInfoResult.class, metaDataMap);
    }

    // All fields start null, so a fresh instance writes only a field stop in the standard scheme
    // and an empty presence set in the tuple scheme.
    public PaymentInfoResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PaymentInfoResult(PaymentInfoResult other) {
        // Nested structs and the Boolean fields are shared by reference, so changing a nested
        // struct through the copy also changes it in other.
        this.transactionSetup = other.transactionSetup;
        this.balance = other.balance;
        this.creditCards = other.creditCards == null ? null : new ArrayList<AccountInfo>(other.creditCards);
        this.cardBrands = other.cardBrands == null ? null : new ArrayList<CardBrand>(other.cardBrands);
        this.countrySettingV4 = other.countrySettingV4;
        this.userInfoEx = other.userInfoEx;
        this.hasAccount = other.hasAccount;
        this.transactionHistory = other.transactionHistory == null ? null : new ArrayList<TransactionHistoryItem>(other.transactionHistory);
        this.hasDepositAccount = other.hasDepositAccount;
        this.canUnregister = other.canUnregister;
        this.msgsAuthMethodSelection = other.msgsAuthMethodSelection == null ? null : new HashMap<String, String>(other.msgsAuthMethodSelection);
    }

    // Goes through the copy constructor, so the result shares its nested structs and list elements
    // with this instance.
    public PaymentInfoResult deepCopy() {
        return new PaymentInfoResult(this);
    }

    @Override
    public boolean equals(Object that) {
        // Any argument that is not a PaymentInfoResult, null included, is unequal.
        if (that instanceof PaymentInfoResult) {
            return equals((PaymentInfoResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PaymentInfoResult that) {
        // Each check below treats two nulls as equal and a null against a value as unequal. Lists
        // and maps compare by content through their own equals; lists also compare element order.
        if (that == null) {
            return false;
        }
        if (this.transactionSetup == null ? that.transactionSetup != null : !this.transactionSetup.equals(that.transactionSetup)) {
            return false;
        }
        if (this.balance == null ? that.balance != null : !this.balance.equals(that.balance)) {
            return false;
        }
        if (this.creditCards == null ? that.creditCards != null : !this.creditCards.equals(that.creditCards)) {
            return false;
        }
        if (this.cardBrands == null ? that.cardBrands != null : !this.cardBrands.equals(that.cardBrands)) {
            return false;
        }
        if (this.countrySettingV4 == null ? that.countrySettingV4 != null : !this.countrySettingV4.equals(that.countrySettingV4)) {
            return false;
        }
        if (this.userInfoEx == null ? that.userInfoEx != null : !this.userInfoEx.equals(that.userInfoEx)) {
            return false;
        }
        if (this.hasAccount == null ? that.hasAccount != null : !this.hasAccount.equals(that.hasAccount)) {
            return false;
        }
        if (this.transactionHistory == null ? that.transactionHistory != null : !this.transactionHistory.equals(that.transactionHistory)) {
            return false;
        }
        if (this.hasDepositAccount == null ? that.hasDepositAccount != null : !this.hasDepositAccount.equals(that.hasDepositAccount)) {
            return false;
        }
        if (this.canUnregister == null ? that.canUnregister != null : !this.canUnregister.equals(that.canUnregister)) {
            return false;
        }
        if (this.msgsAuthMethodSelection == null ? that.msgsAuthMethodSelection != null : !this.msgsAuthMethodSelection.equals(that.msgsAuthMethodSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes six fields through List.hashCode. equals also compares these six, so equal
        // instances always get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(transactionSetup);
        list.add(balance);
        list.add(creditCards);
        list.add(cardBrands);
        list.add(countrySettingV4);
        list.add(userInfoEx);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of another class are ordered by class name. A null argument throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PaymentInfoResult typedOther = (PaymentInfoResult) other;
        int lastComparison;
        // Fields are compared in id order and the first nonzero result decides; if every
        // comparison ties, the result is 0.
        lastComparison = TBaseHelper.compareTo((Comparable) this.transactionSetup, (Comparable) typedOther.transactionSetup);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo((Comparable) this.balance, (Comparable) typedOther.balance);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(this.creditCards, typedOther.creditCards);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(this.cardBrands, typedOther.cardBrands);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo((Comparable) this.countrySettingV4, (Comparable) typedOther.countrySettingV4);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo((Comparable) this.userInfoEx, (Comparable) typedOther.userInfoEx);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId: it returns null for any id outside 1 to 11.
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
        // The scheme comes from the factory registered for the protocol's reported scheme class,
        // and each call builds a fresh scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same lookup as read; the scheme writes straight from this instance's current fields and
        // does not copy them first.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentInfoResult(");
        sb.append("transactionSetup:" + this.transactionSetup + ", " + "balance:" + this.balance + ", " + "creditCards:" + this.creditCards + ", " + "cardBrands:" + this.cardBrands + ", " + "countrySettingV4:" + this.countrySettingV4 + ", " + "userInfoEx:" + this.userInfoEx);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as compact protocol bytes on the object stream, and a
    // TException surfaces as the cause of an IOException.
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

    // Fills this instance from compact protocol bytes. Fields missing from the stream stay null,
    // because deserialization does not run the constructor and leaves fields at their default.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call yields a new Standard, so no scheme state is shared between reads or writes.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Fills struct from field headers in whatever order they arrive. A field absent from the
         * input keeps whatever value struct already had, because nothing is cleared first.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            PaymentInfoResult struct = (PaymentInfoResult) base;
            iprot.readStructBegin();
            // Each header's c value picks the case and its b value is checked against the expected
            // type code; a header whose b is 0 ends the loop.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TRANSACTION_SETUP
                        // A matching type code reads a new nested struct. Any other code skips the
                        // value, which keeps the stream aligned for the next header.
                        if (schemeField.b == 12) {
                            struct.transactionSetup = new PaySessionData();
                            struct.transactionSetup.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // BALANCE
                        if (schemeField.b == 12) {
                            struct.balance = new BalanceInfo();
                            struct.balance.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CREDIT_CARDS
                        if (schemeField.b == 15) {
                            // The list header's b value is used as the element count. For example,
                            // 3 gives three AccountInfo reads in a row, added in wire order. A
                            // count of 0 gives an empty list, not null, so the field still reads
                            // as present.
                            int _creditCardsSize = iprot.readListBegin().b;
                            struct.creditCards = new ArrayList<AccountInfo>(_creditCardsSize);
                            for (int _i = 0; _i < _creditCardsSize; ++_i) {
                                AccountInfo _e = new AccountInfo();
                                _e.read(iprot);
                                struct.creditCards.add(_e);
                            }
                            // The list end is consumed after the elements so that the following
                            // readFieldEnd lines up with the stream.
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CARD_BRANDS
                        if (schemeField.b == 15) {
                            int _cardBrandsSize = iprot.readListBegin().b;
                            struct.cardBrands = new ArrayList<CardBrand>(_cardBrandsSize);
                            for (int _i = 0; _i < _cardBrandsSize; ++_i) {
                                CardBrand _e = new CardBrand();
                                _e.read(iprot);
                                struct.cardBrands.add(_e);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // COUNTRY_SETTING_V4
                        if (schemeField.b == 12) {
                            struct.countrySettingV4 = new AccountSettings();
                            struct.countrySettingV4.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // USER_INFO_EX
                        if (schemeField.b == 12) {
                            struct.userInfoEx = new Account();
                            struct.userInfoEx.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // HAS_ACCOUNT
                        if (schemeField.b == 2) {
                            // The primitive from readBool is boxed, so a present false stays
                            // distinct from an absent null.
                            struct.hasAccount = iprot.readBool();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // TRANSACTION_HISTORY
                        if (schemeField.b == 15) {
                            // Same count-then-elements pattern as the other lists, done inside
                            // readHistory, which the tuple scheme reuses.
                            int _historySize = iprot.readListBegin().b;
                            struct.transactionHistory = readHistory(iprot, _historySize);
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // HAS_DEPOSIT_ACCOUNT
                        if (schemeField.b == 2) {
                            struct.hasDepositAccount = iprot.readBool();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // CAN_UNREGISTER
                        if (schemeField.b == 12) {
                            struct.canUnregister = new UnregisterAvailability();
                            struct.canUnregister.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // MSGS_AUTH_METHOD_SELECTION
                        if (schemeField.b == 13) {
                            // The map header's size gives readTexts its entry count, and
                            // readMapEnd runs only after every entry has been read.
                            int _msgsSize = iprot.readMapBegin().size;
                            struct.msgsAuthMethodSelection = readTexts(iprot, _msgsSize);
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole, so input that carries extra fields still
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
            // Writes only the non-null fields, in id order, each as header, value and field end,
            // and then a field stop; an all-null instance writes just the stop.
            PaymentInfoResult struct = (PaymentInfoResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.transactionSetup != null) {
                oprot.writeFieldBegin(TRANSACTION_SETUP_FIELD_DESC);
                struct.transactionSetup.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.balance != null) {
                oprot.writeFieldBegin(BALANCE_FIELD_DESC);
                struct.balance.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.creditCards != null) {
                oprot.writeFieldBegin(CREDIT_CARDS_FIELD_DESC);
                // The list header carries element type 12, the same code the struct fields use,
                // together with the current size; the loop then writes exactly that many elements.
                oprot.writeListBegin(new TList((byte) 12, struct.creditCards.size()));
                for (AccountInfo _e : struct.creditCards) {
                    _e.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.cardBrands != null) {
                oprot.writeFieldBegin(CARD_BRANDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.cardBrands.size()));
                for (CardBrand _e : struct.cardBrands) {
                    _e.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.countrySettingV4 != null) {
                oprot.writeFieldBegin(COUNTRY_SETTING_V4_FIELD_DESC);
                struct.countrySettingV4.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.userInfoEx != null) {
                oprot.writeFieldBegin(USER_INFO_EX_FIELD_DESC);
                struct.userInfoEx.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.hasAccount != null) {
                oprot.writeFieldBegin(HAS_ACCOUNT_FIELD_DESC);
                // The null check above keeps this unboxing from throwing.
                oprot.writeBool(struct.hasAccount);
                oprot.writeFieldEnd();
            }
            if (struct.transactionHistory != null) {
                oprot.writeFieldBegin(TRANSACTION_HISTORY_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.transactionHistory.size()));
                for (TransactionHistoryItem _e : struct.transactionHistory) {
                    _e.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.hasDepositAccount != null) {
                oprot.writeFieldBegin(HAS_DEPOSIT_ACCOUNT_FIELD_DESC);
                oprot.writeBool(struct.hasDepositAccount);
                oprot.writeFieldEnd();
            }
            if (struct.canUnregister != null) {
                oprot.writeFieldBegin(CAN_UNREGISTER_FIELD_DESC);
                struct.canUnregister.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.msgsAuthMethodSelection != null) {
                oprot.writeFieldBegin(MSGS_AUTH_METHOD_SELECTION_FIELD_DESC);
                // writeTexts emits the map header and map end itself, so only the field header and
                // field end are written around it here.
                writeTexts(oprot, struct.msgsAuthMethodSelection);
                oprot.writeFieldEnd();
            }
            // The stop header is what ends the reader's header loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A fresh Tuple per call, the same as the standard factory.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        /**
         * Writes an 11-bit presence set first, then each present value in id order with no field
         * headers. Example: with only balance and hasAccount set, bits 1 and 6 are written,
         * followed by the BalanceInfo body and one bool.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            PaymentInfoResult struct = (PaymentInfoResult) base;
            // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.transactionSetup != null) {
                optionals.set(0);
            }
            if (struct.balance != null) {
                optionals.set(1);
            }
            if (struct.creditCards != null) {
                optionals.set(2);
            }
            if (struct.cardBrands != null) {
                optionals.set(3);
            }
            if (struct.countrySettingV4 != null) {
                optionals.set(4);
            }
            if (struct.userInfoEx != null) {
                optionals.set(5);
            }
            if (struct.hasAccount != null) {
                optionals.set(6);
            }
            if (struct.transactionHistory != null) {
                optionals.set(7);
            }
            if (struct.hasDepositAccount != null) {
                optionals.set(8);
            }
            if (struct.canUnregister != null) {
                optionals.set(9);
            }
            if (struct.msgsAuthMethodSelection != null) {
                optionals.set(10);
            }
            // The width 11 must equal the count passed to readBitSet on the read side, or the
            // values that follow would be misread.
            oprot.writeBitSet(optionals, 11);
            if (struct.transactionSetup != null) {
                struct.transactionSetup.write(oprot);
            }
            if (struct.balance != null) {
                struct.balance.write(oprot);
            }
            if (struct.creditCards != null) {
                // Lists carry a bare I32 count instead of a list header, and the reader reads that
                // count back with readI32.
                oprot.writeI32(struct.creditCards.size());
                for (AccountInfo _e : struct.creditCards) {
                    _e.write(oprot);
                }
            }
            if (struct.cardBrands != null) {
                oprot.writeI32(struct.cardBrands.size());
                for (CardBrand _e : struct.cardBrands) {
                    _e.write(oprot);
                }
            }
            if (struct.countrySettingV4 != null) {
                struct.countrySettingV4.write(oprot);
            }
            if (struct.userInfoEx != null) {
                struct.userInfoEx.write(oprot);
            }
            if (struct.hasAccount != null) {
                oprot.writeBool(struct.hasAccount);
            }
            if (struct.transactionHistory != null) {
                oprot.writeI32(struct.transactionHistory.size());
                for (TransactionHistoryItem _e : struct.transactionHistory) {
                    _e.write(oprot);
                }
            }
            if (struct.hasDepositAccount != null) {
                oprot.writeBool(struct.hasDepositAccount);
            }
            if (struct.canUnregister != null) {
                struct.canUnregister.write(oprot);
            }
            if (struct.msgsAuthMethodSelection != null) {
                // Unlike the lists, the map keeps its full header and end through writeTexts,
                // which the reader matches with readMapBegin and readMapEnd.
                writeTexts(oprot, struct.msgsAuthMethodSelection);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PaymentInfoResult struct = (PaymentInfoResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                struct.transactionSetup = new PaySessionData();
                struct.transactionSetup.read(iprot);
            }
            if (incoming.get(1)) {
                struct.balance = new BalanceInfo();
                struct.balance.read(iprot);
            }
            if (incoming.get(2)) {
                // The count read here sets the ArrayList capacity, so a negative count throws
                // IllegalArgumentException before any element is read.
                int _creditCardsSize = iprot.readI32();
                struct.creditCards = new ArrayList<AccountInfo>(_creditCardsSize);
                for (int _i = 0; _i < _creditCardsSize; ++_i) {
                    AccountInfo _e = new AccountInfo();
                    _e.read(iprot);
                    struct.creditCards.add(_e);
                }
            }
            if (incoming.get(3)) {
                int _cardBrandsSize = iprot.readI32();
                struct.cardBrands = new ArrayList<CardBrand>(_cardBrandsSize);
                for (int _i = 0; _i < _cardBrandsSize; ++_i) {
                    CardBrand _e = new CardBrand();
                    _e.read(iprot);
                    struct.cardBrands.add(_e);
                }
            }
            if (incoming.get(4)) {
                struct.countrySettingV4 = new AccountSettings();
                struct.countrySettingV4.read(iprot);
            }
            if (incoming.get(5)) {
                struct.userInfoEx = new Account();
                struct.userInfoEx.read(iprot);
            }
            if (incoming.get(6)) {
                struct.hasAccount = iprot.readBool();
            }
            if (incoming.get(7)) {
                // The count is read first, as the argument, and then readHistory reads that many
                // items.
                struct.transactionHistory = readHistory(iprot, iprot.readI32());
            }
            if (incoming.get(8)) {
                struct.hasDepositAccount = iprot.readBool();
            }
            if (incoming.get(9)) {
                struct.canUnregister = new UnregisterAvailability();
                struct.canUnregister.read(iprot);
            }
            if (incoming.get(10)) {
                // readMapBegin runs during argument evaluation, before readTexts, so the entry
                // count is known before any entry is read.
                struct.msgsAuthMethodSelection = readTexts(iprot, iprot.readMapBegin().size);
                iprot.readMapEnd();
            }
        }
    }

    // Reads size structs one after another into a list presized to size. Size 0 returns an empty
    // list, and a negative size makes the ArrayList constructor throw. Callers must already have
    // consumed the count, and a list end if there is one.
    static List<TransactionHistoryItem> readHistory(TProtocol iprot, int size) throws TProtocolException {
        List<TransactionHistoryItem> list = new ArrayList<TransactionHistoryItem>(size);
        for (int i = 0; i < size; ++i) {
            TransactionHistoryItem e = new TransactionHistoryItem();
            e.read(iprot);
            list.add(e);
        }
        return list;
    }

    static Map<String, String> readTexts(TProtocol iprot, int size) throws TProtocolException {
        // A capacity of 2 * size keeps the entry count below the default 0.75 load threshold, so
        // no rehash happens while filling. For example, size 10 asks for 20, which gives a table
        // of 32 that holds up to 24 entries.
        Map<String, String> map = new HashMap<String, String>(2 * size);
        for (int i = 0; i < size; ++i) {
            // The key is read before the value, matching the key-then-value order of writeTexts. A
            // repeated key keeps only the value read last.
            String key = iprot.readString();
            map.put(key, iprot.readString());
        }
        return map;
    }

    /** Writes the map header, its entries and the map end. */
    static void writeTexts(TProtocol oprot, Map<String, String> map) {
        // The header carries type 11 for keys and values plus the entry count, and the entries
        // follow in the map's own iteration order.
        oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, map.size()));
        for (Map.Entry<String, String> e : map.entrySet()) {
            oprot.writeString(e.getKey());
            oprot.writeString(e.getValue());
        }
        oprot.writeMapEnd();
    }
}
