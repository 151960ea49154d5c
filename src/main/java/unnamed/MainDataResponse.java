/*
 * Holds six optional fields, four nested structs and two lists of structs, and can compare, hash,
 * copy and serialize them. Reads and writes go through read and write, which pick a scheme by the
 * class the protocol reports. Standard writes each set field tagged with its id and skips unknown
 * ids on read. Tuple writes a six-bit presence set and then the values in field order. A field
 * counts as set exactly when it is non-null, and equals, hashCode and compareTo all test presence
 * before value; Java serialization goes through the same write and read over a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * What the pay main screen loads in one call (getMainData): the parts named by the RequestFlag bits
 * sent, each left unset when not asked for.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MainDataResponse implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization still checks this value against the stream's class descriptor, while the
    // field data itself comes from writeObject below.
    private static final long serialVersionUID = 1L;

    // writeStructBegin in the Standard scheme writes this name; the Tuple scheme writes no struct
    // header.
    static final TStruct STRUCT_DESC = new TStruct("MainDataResponse");
    // Each descriptor's id must match the same field in _Fields and its case in Standard.read. The
    // byte is 12 for the four struct fields and 15 for the two lists, and Standard.read checks
    // each incoming field against these same values before decoding it.
    static final TField COUNTRY_SETTINGS_FIELD_DESC = new TField("countrySettings", (byte) 12, (short) 1);
    static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 12, (short) 2);
    static final TField TRANSACTION_SETUP_FIELD_DESC = new TField("transactionSetup", (byte) 12, (short) 3);
    static final TField USER_INFO_EX_FIELD_DESC = new TField("userInfoEx", (byte) 12, (short) 4);
    static final TField CREDIT_CARDS_FIELD_DESC = new TField("creditCards", (byte) 15, (short) 5);
    static final TField CARD_BRANDS_FIELD_DESC = new TField("cardBrands", (byte) 15, (short) 6);

    // Filled once in the static block and only read afterwards. A protocol that reports any class
    // other than these two gets null here, and read or write then fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // All six fields are public and optional, and null means unset; the isSet methods, equals,
    // hashCode, compareTo and both schemes go by that alone.
    public AccountSettings countrySettings;
    public BalanceInfo balance;
    public PaySessionData transactionSetup;
    public Account userInfoEx;
    public List<AccountInfo> creditCards;
    public List<CardBrand> cardBrands;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 6 also fix the Tuple bit positions (id minus one) and the write order in both
         * schemes.
         */
        COUNTRY_SETTINGS((short) 1, "countrySettings"),
        BALANCE((short) 2, "balance"),
        TRANSACTION_SETUP((short) 3, "transactionSetup"),
        USER_INFO_EX((short) 4, "userInfoEx"),
        CREDIT_CARDS((short) 5, "creditCards"),
        CARD_BRANDS((short) 6, "cardBrands");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants. An id outside 1 to 6, such as 0 or 7, falls
            // through to null, and fieldForId hands that null on to its caller.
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

    // Keyed by the enum, so iteration follows declaration order; it is wrapped unmodifiable so no
    // caller can change it after the static block.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUNTRY_SETTINGS, new FieldMetaData("countrySettings", (byte) 3, new StructMetaData(AccountSettings.class)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new StructMetaData(BalanceInfo.class)));
        tmpMap.put(_Fields.TRANSACTION_SETUP, new FieldMetaData("transactionSetup", (byte) 3, new StructMetaData(PaySessionData.class)));
        tmpMap.put(_Fields.USER_INFO_EX, new FieldMetaData("userInfoEx", (byte) 3, new StructMetaData(Account.class)));
        tmpMap.put(_Fields.CREDIT_CARDS, new FieldMetaData("creditCards", (byte) 3, new ListMetaData(new StructMetaData(AccountInfo.class))));
        tmpMap.put(_Fields.CARD_BRANDS, new FieldMetaData("cardBrands", (byte) 3, new ListMetaData(new StructMetaData(CardBrand.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData under this class only after all six entries are in
        // place.
        FieldMetaData.addStructMetaDataMap(MainDataResponse.class, metaDataMap);
    }

    public MainDataResponse() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public MainDataResponse(MainDataResponse other) {
        // The four nested structs are assigned, not copied, so this copy and other point at the
        // same objects, and a change made through one shows in the other.
        this.countrySettings = other.countrySettings;
        this.balance = other.balance;
        this.transactionSetup = other.transactionSetup;
        this.userInfoEx = other.userInfoEx;
        // A null list stays null, so the field stays unset in the copy. A non-null list gets its
        // own ArrayList, so adding to or removing from one list leaves the other unchanged.
        if (other.creditCards != null) {
            this.creditCards = new ArrayList(other.creditCards);
        }
        if (other.cardBrands != null) {
            this.cardBrands = new ArrayList(other.cardBrands);
        }
    }

    // Returns the copy constructor's result, so the nested structs and list elements are still
    // shared with this instance.
    public MainDataResponse deepCopy() {
        return new MainDataResponse(this);
    }

    /** Whether countrySettings holds a value. */
    public boolean isSetCountrySettings() {
        return this.countrySettings != null;
    }

    // Passing true does nothing; a field becomes set only when it is assigned a non-null value.
    // The same holds for every setXxxIsSet method below.
    public void setCountrySettingsIsSet(boolean value) {
        if (!value) {
            this.countrySettings = null;
        }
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

    /** Whether transactionSetup holds a value. */
    public boolean isSetTransactionSetup() {
        return this.transactionSetup != null;
    }

    public void setTransactionSetupIsSet(boolean value) {
        if (!value) {
            this.transactionSetup = null;
        }
    }

    /** Whether userInfoEx holds a value. */
    public boolean isSetUserInfoEx() {
        return this.userInfoEx != null;
    }

    public void setUserInfoExIsSet(boolean value) {
        if (!value) {
            this.userInfoEx = null;
        }
    }

    /** Whether creditCards holds a value. */
    public boolean isSetCreditCards() {
        return this.creditCards != null;
    }

    public void setCreditCardsIsSet(boolean value) {
        if (!value) {
            this.creditCards = null;
        }
    }

    /** Whether cardBrands holds a value. */
    public boolean isSetCardBrands() {
        return this.cardBrands != null;
    }

    public void setCardBrandsIsSet(boolean value) {
        if (!value) {
            this.cardBrands = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null argument, or any argument that is not a MainDataResponse, fails instanceof and
        // gives false before the typed overload runs.
        return that instanceof MainDataResponse && equals((MainDataResponse) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(MainDataResponse that) {
        if (that == null) {
            return false;
        }
        // For each field a presence mismatch returns false first, so the value equals call runs
        // only when both sides are set.
        if (this.isSetCountrySettings() != that.isSetCountrySettings()) {
            return false;
        }
        if (this.isSetCountrySettings() && !this.countrySettings.equals(that.countrySettings)) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance()) {
            return false;
        }
        if (this.isSetBalance() && !this.balance.equals(that.balance)) {
            return false;
        }
        if (this.isSetTransactionSetup() != that.isSetTransactionSetup()) {
            return false;
        }
        if (this.isSetTransactionSetup() && !this.transactionSetup.equals(that.transactionSetup)) {
            return false;
        }
        if (this.isSetUserInfoEx() != that.isSetUserInfoEx()) {
            return false;
        }
        if (this.isSetUserInfoEx() && !this.userInfoEx.equals(that.userInfoEx)) {
            return false;
        }
        if (this.isSetCreditCards() != that.isSetCreditCards()) {
            return false;
        }
        // Lists compare element by element in order, so the same cards in a different order
        // compare unequal.
        if (this.isSetCreditCards() && !this.creditCards.equals(that.creditCards)) {
            return false;
        }
        if (this.isSetCardBrands() != that.isSetCardBrands()) {
            return false;
        }
        if (this.isSetCardBrands() && !this.cardBrands.equals(that.cardBrands)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and, when set, its value. For example, an instance
        // with every field unset hashes as a list of six false values.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCountrySettings());
        if (isSetCountrySettings()) {
            list.add(countrySettings);
        }
        list.add(isSetBalance());
        if (isSetBalance()) {
            list.add(balance);
        }
        list.add(isSetTransactionSetup());
        if (isSetTransactionSetup()) {
            list.add(transactionSetup);
        }
        list.add(isSetUserInfoEx());
        if (isSetUserInfoEx()) {
            list.add(userInfoEx);
        }
        list.add(isSetCreditCards());
        if (isSetCreditCards()) {
            list.add(creditCards);
        }
        list.add(isSetCardBrands());
        if (isSetCardBrands()) {
            list.add(cardBrands);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of a different class are ordered by class name. A null other throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        MainDataResponse typedOther = (MainDataResponse) other;
        int lastComparison;
        // Boolean order puts unset before set. If both have countrySettings unset and this has
        // balance unset while other has it set, the result is negative, and no later field is
        // looked at.
        lastComparison = Boolean.valueOf(isSetCountrySettings()).compareTo(typedOther.isSetCountrySettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountrySettings()) {
            // TBaseHelper.compareTo receives the values only when both sides are set, and the
            // first non-zero result decides, so fields rank in id order.
            lastComparison = TBaseHelper.compareTo(this.countrySettings, typedOther.countrySettings);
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
        lastComparison = Boolean.valueOf(isSetTransactionSetup()).compareTo(typedOther.isSetTransactionSetup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransactionSetup()) {
            lastComparison = TBaseHelper.compareTo(this.transactionSetup, typedOther.transactionSetup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserInfoEx()).compareTo(typedOther.isSetUserInfoEx());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserInfoEx()) {
            lastComparison = TBaseHelper.compareTo(this.userInfoEx, typedOther.userInfoEx);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreditCards()).compareTo(typedOther.isSetCreditCards());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreditCards()) {
            lastComparison = TBaseHelper.compareTo(this.creditCards, typedOther.creditCards);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardBrands()).compareTo(typedOther.isSetCardBrands());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardBrands()) {
            lastComparison = TBaseHelper.compareTo(this.cardBrands, typedOther.cardBrands);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Delegates to the enum scan, so an unknown id returns null.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The factory's getScheme builds a new scheme object on each call, and reading fills this
        // instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup as read, so the encoding follows whichever protocol is passed in.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints unset fields as null, and lists show through their own
        // toString.
        StringBuilder sb = new StringBuilder("MainDataResponse(");
        sb.append("countrySettings:").append(this.countrySettings);
        sb.append(", balance:").append(this.balance);
        sb.append(", transactionSetup:").append(this.transactionSetup);
        sb.append(", userInfoEx:").append(this.userInfoEx);
        sb.append(", creditCards:").append(this.creditCards);
        sb.append(", cardBrands:").append(this.cardBrands);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook. It writes the fields as Thrift compact encoding over the object
    // stream and rethrows any RuntimeException from writing as IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Counterpart of writeObject. It reads the compact encoding back into this instance
            // and wraps a TProtocolException in IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Standard has no fields, so each new instance behaves the same, with no state carried
            // between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            MainDataResponse struct = (MainDataResponse) base;
            iprot.readStructBegin();
            // Reads fields until one arrives whose b is 0. Fields may come in any order, and each
            // case overwrites its target, so a repeated id keeps the last value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // c selects the field by id. Each case decodes only when b equals the value in
                // that field's descriptor, 12 or 15; otherwise the value is skipped and the field
                // keeps what it held.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            struct.countrySettings = new AccountSettings();
                            struct.countrySettings.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 12) {
                            struct.balance = new BalanceInfo();
                            struct.balance.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 12) {
                            struct.transactionSetup = new PaySessionData();
                            struct.transactionSetup.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == 12) {
                            struct.userInfoEx = new Account();
                            struct.userInfoEx.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == 15) {
                            TList _c1 = iprot.readListBegin();
                            // The list header's b serves as both the ArrayList capacity and the
                            // loop count; for b of 3, three AccountInfo objects are read in wire
                            // order, each into a fresh instance.
                            struct.creditCards = new ArrayList<AccountInfo>(_c1.b);
                            for (int _i1 = 0; _i1 < _c1.b; ++_i1) {
                                AccountInfo _e1;
                                _e1 = new AccountInfo();
                                _e1.read(iprot);
                                struct.creditCards.add(_e1);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == 15) {
                            TList _c2 = iprot.readListBegin();
                            struct.cardBrands = new ArrayList<CardBrand>(_c2.b);
                            for (int _i2 = 0; _i2 < _c2.b; ++_i2) {
                                CardBrand _e2;
                                _e2 = new CardBrand();
                                _e2.read(iprot);
                                struct.cardBrands.add(_e2);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 6 are skipped whole, so a stream carrying extra fields
                    // still decodes the known ones.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // A field absent from the stream keeps the value this instance held before read.
            // Decoding into a new instance leaves such fields null, while a reused instance keeps
            // its old values.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            MainDataResponse struct = (MainDataResponse) base;
            // validate has no checks, so any combination of set fields is written.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order, and an unset field leaves nothing in the
            // output.
            if (struct.isSetCountrySettings()) {
                oprot.writeFieldBegin(COUNTRY_SETTINGS_FIELD_DESC);
                struct.countrySettings.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalance()) {
                oprot.writeFieldBegin(BALANCE_FIELD_DESC);
                struct.balance.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTransactionSetup()) {
                oprot.writeFieldBegin(TRANSACTION_SETUP_FIELD_DESC);
                struct.transactionSetup.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserInfoEx()) {
                oprot.writeFieldBegin(USER_INFO_EX_FIELD_DESC);
                struct.userInfoEx.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreditCards()) {
                oprot.writeFieldBegin(CREDIT_CARDS_FIELD_DESC);
                // Each element is announced as 12, the value Standard.read's struct cases accept,
                // and the count comes from size() before any element is written.
                oprot.writeListBegin(new TList((byte) 12, struct.creditCards.size()));
                for (AccountInfo _e3 : struct.creditCards) {
                    _e3.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardBrands()) {
                oprot.writeFieldBegin(CARD_BRANDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.cardBrands.size()));
                for (CardBrand _e4 : struct.cardBrands) {
                    _e4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the field loop in Standard.read.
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
            MainDataResponse struct = (MainDataResponse) base;
            // This cast throws ClassCastException unless the protocol is a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present. With only balance and cardBrands
            // set, bits 1 and 5 are set, and after the bit set come balance, then the cardBrands
            // count and its brands.
            BitSet optionals = new BitSet();
            if (struct.isSetCountrySettings()) {
                optionals.set(0);
            }
            if (struct.isSetBalance()) {
                optionals.set(1);
            }
            if (struct.isSetTransactionSetup()) {
                optionals.set(2);
            }
            if (struct.isSetUserInfoEx()) {
                optionals.set(3);
            }
            if (struct.isSetCreditCards()) {
                optionals.set(4);
            }
            if (struct.isSetCardBrands()) {
                optionals.set(5);
            }
            // Six bits, one per field. read asks for the same width; a different width would shift
            // every value that follows.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetCountrySettings()) {
                struct.countrySettings.write(oprot);
            }
            if (struct.isSetBalance()) {
                struct.balance.write(oprot);
            }
            if (struct.isSetTransactionSetup()) {
                struct.transactionSetup.write(oprot);
            }
            if (struct.isSetUserInfoEx()) {
                struct.userInfoEx.write(oprot);
            }
            // Lists carry a plain i32 count with no element type header, unlike the Standard
            // scheme.
            if (struct.isSetCreditCards()) {
                oprot.writeI32(struct.creditCards.size());
                for (AccountInfo _e5 : struct.creditCards) {
                    _e5.write(oprot);
                }
            }
            if (struct.isSetCardBrands()) {
                oprot.writeI32(struct.cardBrands.size());
                for (CardBrand _e6 : struct.cardBrands) {
                    _e6.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            MainDataResponse struct = (MainDataResponse) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values follow in the order write used, so these checks must stay in field order; any
            // other order would decode one field's bytes as another field.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.countrySettings = new AccountSettings();
                struct.countrySettings.read(iprot);
            }
            if (incoming.get(1)) {
                struct.balance = new BalanceInfo();
                struct.balance.read(iprot);
            }
            if (incoming.get(2)) {
                struct.transactionSetup = new PaySessionData();
                struct.transactionSetup.read(iprot);
            }
            if (incoming.get(3)) {
                struct.userInfoEx = new Account();
                struct.userInfoEx.read(iprot);
            }
            if (incoming.get(4)) {
                // The count comes straight from the stream and becomes the ArrayList capacity, so
                // a negative count makes ArrayList throw IllegalArgumentException.
                int _n7 = iprot.readI32();
                struct.creditCards = new ArrayList<AccountInfo>(_n7);
                for (int _i7 = 0; _i7 < _n7; ++_i7) {
                    AccountInfo _e7;
                    _e7 = new AccountInfo();
                    _e7.read(iprot);
                    struct.creditCards.add(_e7);
                }
            }
            if (incoming.get(5)) {
                int _n8 = iprot.readI32();
                struct.cardBrands = new ArrayList<CardBrand>(_n8);
                for (int _i8 = 0; _i8 < _n8; ++_i8) {
                    CardBrand _e8;
                    _e8 = new CardBrand();
                    _e8.read(iprot);
                    struct.cardBrands.add(_e8);
                }
            }
        }
    }
}
