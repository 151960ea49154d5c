/*
 * Carries one set of account settings as a Thrift struct with 21 optional fields, ids 1 to 21:
 * deposit channels, region and country, balance type and flags, three nested structs, a card type
 * and eight display strings. Reference fields count as present when non-null, while the four
 * booleans keep separate isset flags that the setters, unset methods and both readers maintain.
 * read and write look up a codec by the protocol's scheme class. The standard codec tags every
 * field with id and type so unknown or mistyped fields can be skipped; the tuple codec sends a
 * 21-bit presence set and then bare values, so both ends must share the field order. Java
 * serialization goes through the same read and write over a compact protocol, and equals,
 * hashCode, compareTo and toString look only at fields 1 to 13.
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
 * A Thrift struct; its fields are the ones AccountDataKind, AccountInfo, ActivityDataLoader read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AccountSettings implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization of this class runs through writeObject and readObject below, so the
    // stream body is Thrift compact encoding; this fixed id keeps the class check stable when
    // members change.
    private static final long serialVersionUID = 1L;

    // Passed to writeStructBegin by Standard.write at the start of each encoded struct.
    static final TStruct STRUCT_DESC = new TStruct("AccountSettings");
    // Each descriptor holds the field's name, wire type and id. Standard.write emits it before the
    // value, and Standard.read checks the incoming type against the same codes: 15 list, 11
    // string, 8 i32, 12 nested struct, 2 bool. Changing an id here means also changing the
    // matching _Fields constant, the case in Standard.read and the tuple bit index, which is the
    // id minus one.
    static final TField DEPOSIT_CHANNELS_FIELD_DESC = new TField("depositChannels", (byte) 15, (short) 1);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 11, (short) 2);
    static final TField BALANCE_TYPE_FIELD_DESC = new TField("balanceType", (byte) 8, (short) 3);
    static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 4);
    // Type 12, so the policy is encoded as a nested struct by its own read and write.
    static final TField DEBIT_CARD_POLICY_FIELD_DESC = new TField("debitCardPolicy", (byte) 12, (short) 5);
    // Type 2; this and the other three booleans are the only fields whose presence needs a
    // separate flag.
    static final TField HAS_BALANCE_FIELD_DESC = new TField("hasBalance", (byte) 2, (short) 6);
    static final TField ACCOUNT_DETAIL_FIELD_DESC = new TField("accountDetail", (byte) 12, (short) 7);
    static final TField MIGRATION_REQUIRED_FIELD_DESC = new TField("migrationRequired", (byte) 2, (short) 8);
    static final TField SERVICE_INFO_FIELD_DESC = new TField("serviceInfo", (byte) 11, (short) 9);
    static final TField BALANCE_ENABLED_FIELD_DESC = new TField("balanceEnabled", (byte) 2, (short) 10);
    static final TField DEVICE_PROFILE_FIELD_DESC = new TField("deviceProfile", (byte) 12, (short) 11);
    static final TField AGREEMENT_LAYOUT_FIELD_DESC = new TField("agreementLayout", (byte) 2, (short) 12);
    static final TField REGISTRATION_TYPE_FIELD_DESC = new TField("registrationType", (byte) 8, (short) 13);
    // Ids 14 to 21 are the eight display strings; both codecs write each one whenever it is
    // non-null.
    static final TField TOP_TEXT_FIELD_DESC = new TField("topText", (byte) 11, (short) 14);
    static final TField TOP_SUB_TEXT_FIELD_DESC = new TField("topSubText", (byte) 11, (short) 15);
    static final TField MIDDLE_TEXT_FIELD_DESC = new TField("middleText", (byte) 11, (short) 16);
    static final TField MIDDLE_SUB_TEXT_FIELD_DESC = new TField("middleSubText", (byte) 11, (short) 17);
    static final TField SELECTOR_TEXT_FIELD_DESC = new TField("selectorText", (byte) 11, (short) 18);
    static final TField NAME_TEXT_FIELD_DESC = new TField("nameText", (byte) 11, (short) 19);
    static final TField ADDRESS_TEXT_FIELD_DESC = new TField("addressText", (byte) 11, (short) 20);
    static final TField PHONE_TEXT_FIELD_DESC = new TField("phoneText", (byte) 11, (short) 21);

    // Maps the scheme class that a protocol reports through getScheme() to the factory for the
    // matching codec. read and write look up here on every call, and only the two classes put in
    // the static block below can be served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // null means unset. An empty list counts as set, goes out with a count of 0 and comes back as
    // an empty list rather than null. Each element travels as its enum's i32 value.
    public List<DepositChannel> depositChannels;
    public String region;
    // null means unset; on the wire the enum is its getValue() number under id 3.
    public BalanceType balanceType;
    public String country;
    public DebitCardPolicy debitCardPolicy;
    // A primitive cannot be null, so whether it was set lives in __isset_hasBalance; a false here
    // says nothing about presence on its own.
    public boolean hasBalance;
    // Nested struct that the copy constructor shares with the original rather than duplicating.
    public AccountDetail accountDetail;
    public boolean migrationRequired;
    public String serviceInfo;
    public boolean balanceEnabled;
    // Nested struct that, unlike debitCardPolicy and accountDetail, the copy constructor
    // duplicates.
    public DeviceProfile deviceProfile;
    public boolean agreementLayout;
    // Read from an i32 by CardType.findByValue; null means unset.
    public CardType registrationType;
    // The eight text fields have no getters, setters or isSet methods here: set means non-null,
    // and apart from direct assignment they are filled only by the two codecs and the copy
    // constructor. equals, hashCode, compareTo and toString leave them out.
    public String topText;
    public String topSubText;
    public String middleText;
    public String middleSubText;
    public String selectorText;
    public String nameText;
    public String addressText;
    public String phoneText;
    // Presence flags for the four booleans. A setter or a successful read turns one on; the
    // matching unset method turns only the flag off and leaves the stored boolean as it was.
    private boolean __isset_hasBalance;
    private boolean __isset_agreementLayout;
    private boolean __isset_migrationRequired;
    private boolean __isset_balanceEnabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids run 1 to 21 in declaration order and match the TField descriptors and the
         * Standard.read cases. A new field needs a constant here plus a descriptor, a metadata
         * entry, a case in each reader and writer, and a wider tuple bit set.
         */
        DEPOSIT_CHANNELS((short) 1, "depositChannels"),
        REGION((short) 2, "region"),
        BALANCE_TYPE((short) 3, "balanceType"),
        COUNTRY((short) 4, "country"),
        DEBIT_CARD_POLICY((short) 5, "debitCardPolicy"),
        HAS_BALANCE((short) 6, "hasBalance"),
        ACCOUNT_DETAIL((short) 7, "accountDetail"),
        MIGRATION_REQUIRED((short) 8, "migrationRequired"),
        SERVICE_INFO((short) 9, "serviceInfo"),
        BALANCE_ENABLED((short) 10, "balanceEnabled"),
        DEVICE_PROFILE((short) 11, "deviceProfile"),
        AGREEMENT_LAYOUT((short) 12, "agreementLayout"),
        REGISTRATION_TYPE((short) 13, "registrationType"),
        TOP_TEXT((short) 14, "topText"),
        TOP_SUB_TEXT((short) 15, "topSubText"),
        MIDDLE_TEXT((short) 16, "middleText"),
        MIDDLE_SUB_TEXT((short) 17, "middleSubText"),
        SELECTOR_TEXT((short) 18, "selectorText"),
        NAME_TEXT((short) 19, "nameText"),
        ADDRESS_TEXT((short) 20, "addressText"),
        PHONE_TEXT((short) 21, "phoneText");

        /**
         * The id used on the wire; findByThriftId and fieldForId match on it.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over all 21 constants; an id outside 1 to 21, such as 22 sent by a peer
            // with more fields, gives null.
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
        // EnumMap keeps one entry per _Fields constant, ordered as the constants are declared.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry carries the same requirement byte 3 and a value description: a list of
        // DepositChannel enums, a plain string (11), a bool (2), an enum class or a nested struct
        // class.
        tmpMap.put(_Fields.DEPOSIT_CHANNELS, new FieldMetaData("depositChannels", (byte) 3, new ListMetaData(new EnumMetaData(DepositChannel.class))));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BALANCE_TYPE, new FieldMetaData("balanceType", (byte) 3, new EnumMetaData(BalanceType.class)));
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEBIT_CARD_POLICY, new FieldMetaData("debitCardPolicy", (byte) 3, new StructMetaData(DebitCardPolicy.class)));
        tmpMap.put(_Fields.HAS_BALANCE, new FieldMetaData("hasBalance", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ACCOUNT_DETAIL, new FieldMetaData("accountDetail", (byte) 3, new StructMetaData(AccountDetail.class)));
        tmpMap.put(_Fields.MIGRATION_REQUIRED, new FieldMetaData("migrationRequired", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SERVICE_INFO, new FieldMetaData("serviceInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BALANCE_ENABLED, new FieldMetaData("balanceEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.DEVICE_PROFILE, new FieldMetaData("deviceProfile", (byte) 3, new StructMetaData(DeviceProfile.class)));
        tmpMap.put(_Fields.AGREEMENT_LAYOUT, new FieldMetaData("agreementLayout", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.REGISTRATION_TYPE, new FieldMetaData("registrationType", (byte) 3, new EnumMetaData(CardType.class)));
        tmpMap.put(_Fields.TOP_TEXT, new FieldMetaData("topText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TOP_SUB_TEXT, new FieldMetaData("topSubText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MIDDLE_TEXT, new FieldMetaData("middleText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MIDDLE_SUB_TEXT, new FieldMetaData("middleSubText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SELECTOR_TEXT, new FieldMetaData("selectorText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME_TEXT, new FieldMetaData("nameText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADDRESS_TEXT, new FieldMetaData("addressText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE_TEXT, new FieldMetaData("phoneText", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable so the shared map cannot be altered after class initialisation.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Hands the map to FieldMetaData under AccountSettings.class, so code holding only the
        // class can look up its field descriptions.
        FieldMetaData.addStructMetaDataMap(AccountSettings.class, metaDataMap);
    }

    // Starts with every field unset: references null, booleans false with their flags off, so a
    // standard write emits only the stop marker.
    public AccountSettings() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AccountSettings(AccountSettings other) {
        // The list is copied into a new ArrayList, so adding or removing channels on the copy
        // leaves other alone; a null list stays null and therefore unset.
        if (other.depositChannels != null) {
            this.depositChannels = new ArrayList(other.depositChannels);
        }
        this.region = other.region;
        this.balanceType = other.balanceType;
        this.country = other.country;
        // Same object as in other, so changes made through either copy's debitCardPolicy show in
        // both; accountDetail below is shared the same way.
        this.debitCardPolicy = other.debitCardPolicy;
        this.hasBalance = other.hasBalance;
        // Flags are copied with their values; copying only hasBalance would turn a set false into
        // an absent field that write would drop.
        this.__isset_hasBalance = other.__isset_hasBalance;
        this.accountDetail = other.accountDetail;
        this.migrationRequired = other.migrationRequired;
        this.__isset_migrationRequired = other.__isset_migrationRequired;
        this.serviceInfo = other.serviceInfo;
        this.balanceEnabled = other.balanceEnabled;
        this.__isset_balanceEnabled = other.__isset_balanceEnabled;
        // deviceProfile goes through its own copy constructor, so the copy gets a separate nested
        // struct.
        if (other.deviceProfile != null) {
            this.deviceProfile = new DeviceProfile(other.deviceProfile);
        }
        this.agreementLayout = other.agreementLayout;
        this.__isset_agreementLayout = other.__isset_agreementLayout;
        this.registrationType = other.registrationType;
        // Strings are immutable, so sharing the text fields between the two objects is enough.
        this.topText = other.topText;
        this.topSubText = other.topSubText;
        this.middleText = other.middleText;
        this.middleSubText = other.middleSubText;
        this.selectorText = other.selectorText;
        this.nameText = other.nameText;
        this.addressText = other.addressText;
        this.phoneText = other.phoneText;
    }

    // Same as the copy constructor, so debitCardPolicy and accountDetail are still shared with
    // this object.
    public AccountSettings deepCopy() {
        return new AccountSettings(this);
    }

    public List<DepositChannel> getDepositChannels() {
        return this.depositChannels;
    }

    // Stores the given list itself, not a copy, and returns this for chaining; passing null unsets
    // the field.
    public AccountSettings setDepositChannels(List<DepositChannel> depositChannels) {
        this.depositChannels = depositChannels;
        return this;
    }

    public void unsetDepositChannels() {
        this.depositChannels = null;
    }

    /** Whether depositChannels holds a value. */
    public boolean isSetDepositChannels() {
        // Set means non-null; an empty list still counts as set and is written.
        return this.depositChannels != null;
    }

    // This and the two methods below call setDepositChannelsIsSet(true), which has no effect: a
    // null list stays unset until a list is assigned.
    public void setDepositChannelsIsSet() {
        setDepositChannelsIsSet(true);
    }

    public void markDepositChannelsSet() {
        setDepositChannelsIsSet(true);
    }

    public void setDepositChannelsSet() {
        setDepositChannelsIsSet(true);
    }

    // Only false does anything, by dropping the list; true cannot mark a null field as set because
    // presence here is the non-null check itself.
    public void setDepositChannelsIsSet(boolean value) {
        if (!value) {
            this.depositChannels = null;
        }
    }

    public String getRegion() {
        return this.region;
    }

    // null clears the field; an empty string is non-null and so is written as set.
    public AccountSettings setRegion(String region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        return this.region != null;
    }

    public void setRegionIsSet() {
        setRegionIsSet(true);
    }

    public void markRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionSet() {
        setRegionIsSet(true);
    }

    // Same rule as the other reference fields: false clears region, true leaves it as it is.
    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public BalanceType getBalanceType() {
        return this.balanceType;
    }

    // null unsets the field; a non-null value goes on the wire as getValue().
    public AccountSettings setBalanceType(BalanceType balanceType) {
        this.balanceType = balanceType;
        return this;
    }

    public void unsetBalanceType() {
        this.balanceType = null;
    }

    /** Whether balanceType holds a value. */
    public boolean isSetBalanceType() {
        return this.balanceType != null;
    }

    public void setBalanceTypeIsSet() {
        setBalanceTypeIsSet(true);
    }

    public void markBalanceTypeSet() {
        setBalanceTypeIsSet(true);
    }

    public void setBalanceTypeSet() {
        setBalanceTypeIsSet(true);
    }

    public void setBalanceTypeIsSet(boolean value) {
        if (!value) {
            this.balanceType = null;
        }
    }

    public String getCountry() {
        return this.country;
    }

    // Kept apart from region; each string is written under its own id, 4 here and 2 for region.
    public AccountSettings setCountry(String country) {
        this.country = country;
        return this;
    }

    public void unsetCountry() {
        this.country = null;
    }

    /** Whether country holds a value. */
    public boolean isSetCountry() {
        return this.country != null;
    }

    public void setCountryIsSet() {
        setCountryIsSet(true);
    }

    public void markCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountryIsSet(boolean value) {
        if (!value) {
            this.country = null;
        }
    }

    public DebitCardPolicy getDebitCardPolicy() {
        return this.debitCardPolicy;
    }

    // Stores the reference, so later changes to the passed policy show up in this struct and in
    // what write sends.
    public AccountSettings setDebitCardPolicy(DebitCardPolicy debitCardPolicy) {
        this.debitCardPolicy = debitCardPolicy;
        return this;
    }

    public void unsetDebitCardPolicy() {
        this.debitCardPolicy = null;
    }

    /** Whether debitCardPolicy holds a value. */
    public boolean isSetDebitCardPolicy() {
        return this.debitCardPolicy != null;
    }

    public void setDebitCardPolicyIsSet() {
        setDebitCardPolicyIsSet(true);
    }

    public void markDebitCardPolicySet() {
        setDebitCardPolicyIsSet(true);
    }

    public void setDebitCardPolicySet() {
        setDebitCardPolicyIsSet(true);
    }

    public void setDebitCardPolicyIsSet(boolean value) {
        if (!value) {
            this.debitCardPolicy = null;
        }
    }

    public boolean isHasBalance() {
        return this.hasBalance;
    }

    // Marks the flag as well as storing the value, so setHasBalance(false) makes the field present
    // with the value false.
    public AccountSettings setHasBalance(boolean hasBalance) {
        this.hasBalance = hasBalance;
        this.__isset_hasBalance = true;
        return this;
    }

    // Clears only the flag. After setHasBalance(true) and then unsetHasBalance(), isHasBalance()
    // still returns true, yet write skips the field and equals, hashCode and compareTo treat it as
    // absent.
    public void unsetHasBalance() {
        this.__isset_hasBalance = false;
    }

    /** Whether hasBalance holds a value. */
    public boolean isSetHasBalance() {
        return this.__isset_hasBalance;
    }

    public void setHasBalanceIsSet() {
        setHasBalanceIsSet(true);
    }

    // Marks hasBalance present with whatever it holds now, false on a fresh object, without
    // changing the value.
    public void setHasBalance() {
        setHasBalanceIsSet(true);
    }

    public void markHasBalanceSet() {
        setHasBalanceIsSet(true);
    }

    public void setHasBalanceSet() {
        setHasBalanceIsSet(true);
    }

    // Sets the flag directly; with true, the stored boolean becomes part of what write sends.
    public void setHasBalanceIsSet(boolean value) {
        this.__isset_hasBalance = value;
    }

    public AccountDetail getAccountDetail() {
        return this.accountDetail;
    }

    // Stores the reference; the copy constructor will share it as well.
    public AccountSettings setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
        return this;
    }

    public void unsetAccountDetail() {
        this.accountDetail = null;
    }

    /** Whether accountDetail holds a value. */
    public boolean isSetAccountDetail() {
        return this.accountDetail != null;
    }

    public void setAccountDetailIsSet() {
        setAccountDetailIsSet(true);
    }

    public void markAccountDetailSet() {
        setAccountDetailIsSet(true);
    }

    public void setAccountDetailSet() {
        setAccountDetailIsSet(true);
    }

    public void setAccountDetailIsSet(boolean value) {
        if (!value) {
            this.accountDetail = null;
        }
    }

    public boolean isMigrationRequired() {
        return this.migrationRequired;
    }

    // Marks the flag too, so false becomes a present value rather than an absent one.
    public AccountSettings setMigrationRequired(boolean migrationRequired) {
        this.migrationRequired = migrationRequired;
        this.__isset_migrationRequired = true;
        return this;
    }

    // Leaves the stored migrationRequired value in place; only its presence is dropped.
    public void unsetMigrationRequired() {
        this.__isset_migrationRequired = false;
    }

    /** Whether migrationRequired holds a value. */
    public boolean isSetMigrationRequired() {
        return this.__isset_migrationRequired;
    }

    public void setMigrationRequiredIsSet() {
        setMigrationRequiredIsSet(true);
    }

    // No-argument form: makes the current value present, false unless it was set earlier.
    public void setMigrationRequired() {
        setMigrationRequiredIsSet(true);
    }

    public void markMigrationRequiredSet() {
        setMigrationRequiredIsSet(true);
    }

    public void setMigrationRequiredSet() {
        setMigrationRequiredIsSet(true);
    }

    public void setMigrationRequiredIsSet(boolean value) {
        this.__isset_migrationRequired = value;
    }

    public String getServiceInfo() {
        return this.serviceInfo;
    }

    // null clears the field; any non-null string, even empty, is written under id 9.
    public AccountSettings setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    public void unsetServiceInfo() {
        this.serviceInfo = null;
    }

    /** Whether serviceInfo holds a value. */
    public boolean isSetServiceInfo() {
        return this.serviceInfo != null;
    }

    public void setServiceInfoIsSet() {
        setServiceInfoIsSet(true);
    }

    public void markServiceInfoSet() {
        setServiceInfoIsSet(true);
    }

    public void setServiceInfoSet() {
        setServiceInfoIsSet(true);
    }

    public void setServiceInfoIsSet(boolean value) {
        if (!value) {
            this.serviceInfo = null;
        }
    }

    public boolean isBalanceEnabled() {
        return this.balanceEnabled;
    }

    // Value and flag change together; the no-argument setBalanceEnabled() below only sets the
    // flag.
    public AccountSettings setBalanceEnabled(boolean balanceEnabled) {
        this.balanceEnabled = balanceEnabled;
        this.__isset_balanceEnabled = true;
        return this;
    }

    // isBalanceEnabled() keeps returning the old value after this; only isSetBalanceEnabled()
    // turns false.
    public void unsetBalanceEnabled() {
        this.__isset_balanceEnabled = false;
    }

    /** Whether balanceEnabled holds a value. */
    public boolean isSetBalanceEnabled() {
        return this.__isset_balanceEnabled;
    }

    public void setBalanceEnabledIsSet() {
        setBalanceEnabledIsSet(true);
    }

    public void setBalanceEnabled() {
        setBalanceEnabledIsSet(true);
    }

    public void markBalanceEnabledSet() {
        setBalanceEnabledIsSet(true);
    }

    public void setBalanceEnabledSet() {
        setBalanceEnabledIsSet(true);
    }

    public void setBalanceEnabledIsSet(boolean value) {
        this.__isset_balanceEnabled = value;
    }

    public DeviceProfile getDeviceProfile() {
        return this.deviceProfile;
    }

    // Stores the reference; only the copy constructor duplicates deviceProfile.
    public AccountSettings setDeviceProfile(DeviceProfile deviceProfile) {
        this.deviceProfile = deviceProfile;
        return this;
    }

    public void unsetDeviceProfile() {
        this.deviceProfile = null;
    }

    /** Whether deviceProfile holds a value. */
    public boolean isSetDeviceProfile() {
        return this.deviceProfile != null;
    }

    public void setDeviceProfileIsSet() {
        setDeviceProfileIsSet(true);
    }

    public void markDeviceProfileSet() {
        setDeviceProfileIsSet(true);
    }

    public void setDeviceProfileSet() {
        setDeviceProfileIsSet(true);
    }

    public void setDeviceProfileIsSet(boolean value) {
        if (!value) {
            this.deviceProfile = null;
        }
    }

    // Returns the stored value even when isSetAgreementLayout() is false: false on a fresh object,
    // or whatever was last stored.
    public boolean getAgreementLayout() {
        return this.agreementLayout;
    }

    // Sets the flag as well, so write will emit field 12.
    public AccountSettings setAgreementLayout(boolean agreementLayout) {
        this.agreementLayout = agreementLayout;
        this.__isset_agreementLayout = true;
        return this;
    }

    // Only the flag is cleared; getAgreementLayout() still returns the old value.
    public void unsetAgreementLayout() {
        this.__isset_agreementLayout = false;
    }

    /** Whether agreementLayout holds a value. */
    public boolean isSetAgreementLayout() {
        return this.__isset_agreementLayout;
    }

    public void setAgreementLayoutIsSet() {
        setAgreementLayoutIsSet(true);
    }

    public void markAgreementLayoutSet() {
        setAgreementLayoutIsSet(true);
    }

    public void setAgreementLayoutSet() {
        setAgreementLayoutIsSet(true);
    }

    public void setAgreementLayoutIsSet(boolean value) {
        this.__isset_agreementLayout = value;
    }

    public CardType getRegistrationType() {
        return this.registrationType;
    }

    // null unsets; a non-null card type is written as its getValue() i32 under id 13.
    public AccountSettings setRegistrationType(CardType registrationType) {
        this.registrationType = registrationType;
        return this;
    }

    public void unsetRegistrationType() {
        this.registrationType = null;
    }

    /** Whether registrationType holds a value. */
    public boolean isSetRegistrationType() {
        return this.registrationType != null;
    }

    public void setRegistrationTypeIsSet() {
        setRegistrationTypeIsSet(true);
    }

    public void markRegistrationTypeSet() {
        setRegistrationTypeIsSet(true);
    }

    public void setRegistrationTypeSet() {
        setRegistrationTypeIsSet(true);
    }

    // false clears registrationType; true leaves it as it is.
    public void setRegistrationTypeIsSet(boolean value) {
        if (!value) {
            this.registrationType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // instanceof is false for null and for any other class, so both give false.
        if (that instanceof AccountSettings) {
            return equals((AccountSettings) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AccountSettings that) {
        // A null argument never equals an instance.
        if (that == null) {
            return false;
        }
        // For each field, presence is compared first: a field present in one and absent in the
        // other makes them differ even if the raw values match, and two absent fields match
        // whatever values they hold.
        if (this.isSetDepositChannels() != that.isSetDepositChannels()) {
            return false;
        }
        // Only reached when both are set, so the reference fields are non-null here; lists compare
        // element by element in order.
        if (this.isSetDepositChannels() && !this.depositChannels.equals(that.depositChannels)) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetBalanceType() != that.isSetBalanceType()) {
            return false;
        }
        if (this.isSetBalanceType() && !this.balanceType.equals(that.balanceType)) {
            return false;
        }
        if (this.isSetCountry() != that.isSetCountry()) {
            return false;
        }
        if (this.isSetCountry() && !this.country.equals(that.country)) {
            return false;
        }
        if (this.isSetDebitCardPolicy() != that.isSetDebitCardPolicy()) {
            return false;
        }
        if (this.isSetDebitCardPolicy() && !this.debitCardPolicy.equals(that.debitCardPolicy)) {
            return false;
        }
        if (this.isSetHasBalance() != that.isSetHasBalance()) {
            return false;
        }
        // Booleans are compared by value only when both flags are on; two unset flags match even
        // if one holds true and the other false.
        if (this.isSetHasBalance() && this.hasBalance != that.hasBalance) {
            return false;
        }
        if (this.isSetAccountDetail() != that.isSetAccountDetail()) {
            return false;
        }
        if (this.isSetAccountDetail() && !this.accountDetail.equals(that.accountDetail)) {
            return false;
        }
        if (this.isSetMigrationRequired() != that.isSetMigrationRequired()) {
            return false;
        }
        if (this.isSetMigrationRequired() && this.migrationRequired != that.migrationRequired) {
            return false;
        }
        if (this.isSetServiceInfo() != that.isSetServiceInfo()) {
            return false;
        }
        if (this.isSetServiceInfo() && !this.serviceInfo.equals(that.serviceInfo)) {
            return false;
        }
        if (this.isSetBalanceEnabled() != that.isSetBalanceEnabled()) {
            return false;
        }
        if (this.isSetBalanceEnabled() && this.balanceEnabled != that.balanceEnabled) {
            return false;
        }
        if (this.isSetDeviceProfile() != that.isSetDeviceProfile()) {
            return false;
        }
        if (this.isSetDeviceProfile() && !this.deviceProfile.equals(that.deviceProfile)) {
            return false;
        }
        if (this.isSetAgreementLayout() != that.isSetAgreementLayout()) {
            return false;
        }
        if (this.isSetAgreementLayout() && this.agreementLayout != that.agreementLayout) {
            return false;
        }
        if (this.isSetRegistrationType() != that.isSetRegistrationType()) {
            return false;
        }
        if (this.isSetRegistrationType() && !this.registrationType.equals(that.registrationType)) {
            return false;
        }
        // Fields 1 to 13 all matched. The eight text fields are never compared, so objects that
        // differ only in topText or phoneText are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: for each of fields 1 to 13 the set flag is added, then the value if set,
        // so equal objects build equal lists. With only region set to "JP", the list holds false,
        // true, "JP" and then eleven false flags, 14 elements in all.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetDepositChannels());
        if (isSetDepositChannels()) {
            list.add(depositChannels);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        list.add(isSetBalanceType());
        if (isSetBalanceType()) {
            // Enums contribute their int value rather than the enum object.
            list.add(balanceType.getValue());
        }
        list.add(isSetCountry());
        if (isSetCountry()) {
            list.add(country);
        }
        list.add(isSetDebitCardPolicy());
        if (isSetDebitCardPolicy()) {
            list.add(debitCardPolicy);
        }
        list.add(isSetHasBalance());
        if (isSetHasBalance()) {
            list.add(hasBalance);
        }
        list.add(isSetAccountDetail());
        if (isSetAccountDetail()) {
            list.add(accountDetail);
        }
        list.add(isSetMigrationRequired());
        if (isSetMigrationRequired()) {
            list.add(migrationRequired);
        }
        list.add(isSetServiceInfo());
        if (isSetServiceInfo()) {
            list.add(serviceInfo);
        }
        list.add(isSetBalanceEnabled());
        if (isSetBalanceEnabled()) {
            list.add(balanceEnabled);
        }
        list.add(isSetDeviceProfile());
        if (isSetDeviceProfile()) {
            list.add(deviceProfile);
        }
        list.add(isSetAgreementLayout());
        if (isSetAgreementLayout()) {
            list.add(agreementLayout);
        }
        list.add(isSetRegistrationType());
        if (isSetRegistrationType()) {
            list.add(registrationType.getValue());
        }
        // List.hashCode folds the elements in order, so both the flags and their positions affect
        // the result.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument fails at
        // other.getClass() with a NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AccountSettings typedOther = (AccountSettings) other;
        int lastComparison;
        // Boolean order puts false before true, so an object with a field unset sorts before one
        // with it set; values are compared only when both have it.
        lastComparison = Boolean.valueOf(isSetDepositChannels()).compareTo(typedOther.isSetDepositChannels());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositChannels()) {
            // Fields are compared in id order and the first difference decides the result.
            lastComparison = TBaseHelper.compareTo(this.depositChannels, typedOther.depositChannels);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = TBaseHelper.compareTo(this.region, typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalanceType()).compareTo(typedOther.isSetBalanceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalanceType()) {
            // Enums go through the Comparable overload of TBaseHelper.compareTo.
            lastComparison = TBaseHelper.compareTo((Comparable) this.balanceType, (Comparable) typedOther.balanceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountry()).compareTo(typedOther.isSetCountry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountry()) {
            lastComparison = TBaseHelper.compareTo(this.country, typedOther.country);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDebitCardPolicy()).compareTo(typedOther.isSetDebitCardPolicy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebitCardPolicy()) {
            lastComparison = TBaseHelper.compareTo(this.debitCardPolicy, typedOther.debitCardPolicy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasBalance()).compareTo(typedOther.isSetHasBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasBalance()) {
            lastComparison = TBaseHelper.compareTo(this.hasBalance, typedOther.hasBalance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountDetail()).compareTo(typedOther.isSetAccountDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountDetail()) {
            lastComparison = TBaseHelper.compareTo(this.accountDetail, typedOther.accountDetail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMigrationRequired()).compareTo(typedOther.isSetMigrationRequired());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMigrationRequired()) {
            lastComparison = TBaseHelper.compareTo(this.migrationRequired, typedOther.migrationRequired);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceInfo()).compareTo(typedOther.isSetServiceInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceInfo()) {
            lastComparison = TBaseHelper.compareTo(this.serviceInfo, typedOther.serviceInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalanceEnabled()).compareTo(typedOther.isSetBalanceEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalanceEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.balanceEnabled, typedOther.balanceEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceProfile()).compareTo(typedOther.isSetDeviceProfile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceProfile()) {
            lastComparison = TBaseHelper.compareTo(this.deviceProfile, typedOther.deviceProfile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAgreementLayout()).compareTo(typedOther.isSetAgreementLayout());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAgreementLayout()) {
            lastComparison = TBaseHelper.compareTo(this.agreementLayout, typedOther.agreementLayout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegistrationType()).compareTo(typedOther.isSetRegistrationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegistrationType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.registrationType, (Comparable) typedOther.registrationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero when fields 1 to 13 agree, which matches equals; the text fields do not affect
        // ordering.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId: a scan that gives null for an unknown id.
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
        // The protocol names its scheme class and the factory builds a new codec on each call; a
        // protocol reporting a class other than the two registered ones finds no entry in the map.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Both directions use the same lookup; data written with one scheme must be read with the
        // same one, since the tuple form carries no field headers.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints fields 1 to 13 only. Booleans print their stored value whether or not their flag
        // is set, and unset reference fields print null.
        StringBuilder sb = new StringBuilder("AccountSettings(");
        sb.append("depositChannels:").append(this.depositChannels);
        sb.append(", region:").append(this.region);
        sb.append(", balanceType:").append(this.balanceType);
        sb.append(", country:").append(this.country);
        sb.append(", debitCardPolicy:").append(this.debitCardPolicy);
        sb.append(", hasBalance:").append(this.hasBalance);
        sb.append(", accountDetail:").append(this.accountDetail);
        sb.append(", migrationRequired:").append(this.migrationRequired);
        sb.append(", serviceInfo:").append(this.serviceInfo);
        sb.append(", balanceEnabled:").append(this.balanceEnabled);
        sb.append(", deviceProfile:").append(this.deviceProfile);
        sb.append(", agreementLayout:").append(this.agreementLayout);
        sb.append(", registrationType:").append(this.registrationType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization: the fields are written as Thrift compact encoding over
    // the object stream, and a TException becomes an IOException so callers see an ordinary
    // serialization failure.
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

    // Counterpart of writeObject. Java deserialization does not run this class's constructor, so
    // fields start at Java defaults and only what the compact data holds is filled in.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same as equals(AccountSettings), including that the text fields are ignored.
    public boolean isEqualTo(AccountSettings that) {
        return equals(that);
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
            // The base must be an AccountSettings; any other TBase fails the cast.
            AccountSettings struct = (AccountSettings) base;
            // Fields absent from the input keep whatever this object already held, so reading into
            // a used object merges rather than replaces.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field header with type 0 is the stop marker that ends the struct, as written
                // by writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                // c is the field id and b the wire type of the header just read.
                switch (schemeField.c) {
                    case 1: // DEPOSIT_CHANNELS
                        // A known id arriving with an unexpected type is skipped and leaves the
                        // field as it was; field 1 sent as a string, for example, does not touch
                        // depositChannels.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The element count from the list header sizes the new list, which
                            // replaces any earlier one.
                            struct.depositChannels = new ArrayList<DepositChannel>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                DepositChannel _e3;
                                // Each element comes from DepositChannel.findByValue on the i32,
                                // so whatever it returns for an unknown number is what lands in
                                // the list.
                                _e3 = DepositChannel.findByValue(iprot.readI32());
                                struct.depositChannels.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REGION
                        if (schemeField.b == 11) {
                            struct.region = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BALANCE_TYPE
                        if (schemeField.b == 8) {
                            // The enum comes from BalanceType.findByValue; if that gives null, the
                            // field reads as unset.
                            struct.balanceType = BalanceType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // COUNTRY
                        if (schemeField.b == 11) {
                            struct.country = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // DEBIT_CARD_POLICY
                        if (schemeField.b == 12) {
                            // A fresh nested struct is created before reading, so no values from
                            // an earlier policy carry over.
                            struct.debitCardPolicy = new DebitCardPolicy();
                            struct.debitCardPolicy.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // HAS_BALANCE
                        if (schemeField.b == 2) {
                            struct.hasBalance = iprot.readBool();
                            // The flag must be set here: without it the value would be stored but
                            // treated as absent by write, equals and isSetHasBalance.
                            struct.setHasBalanceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // ACCOUNT_DETAIL
                        if (schemeField.b == 12) {
                            struct.accountDetail = new AccountDetail();
                            struct.accountDetail.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // MIGRATION_REQUIRED
                        if (schemeField.b == 2) {
                            struct.migrationRequired = iprot.readBool();
                            struct.setMigrationRequiredIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // SERVICE_INFO
                        if (schemeField.b == 11) {
                            struct.serviceInfo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // BALANCE_ENABLED
                        if (schemeField.b == 2) {
                            struct.balanceEnabled = iprot.readBool();
                            struct.setBalanceEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // DEVICE_PROFILE
                        if (schemeField.b == 12) {
                            struct.deviceProfile = new DeviceProfile();
                            struct.deviceProfile.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // AGREEMENT_LAYOUT
                        if (schemeField.b == 2) {
                            struct.agreementLayout = iprot.readBool();
                            struct.setAgreementLayoutIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // REGISTRATION_TYPE
                        if (schemeField.b == 8) {
                            // Same enum rule as balanceType: CardType.findByValue decides, and
                            // null means unset.
                            struct.registrationType = CardType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // TOP_TEXT
                        // Text fields 14 to 21 follow the same string rule as region.
                        if (schemeField.b == 11) {
                            struct.topText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // TOP_SUB_TEXT
                        if (schemeField.b == 11) {
                            struct.topSubText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // MIDDLE_TEXT
                        if (schemeField.b == 11) {
                            struct.middleText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // MIDDLE_SUB_TEXT
                        if (schemeField.b == 11) {
                            struct.middleSubText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // SELECTOR_TEXT
                        if (schemeField.b == 11) {
                            struct.selectorText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // NAME_TEXT
                        if (schemeField.b == 11) {
                            struct.nameText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // ADDRESS_TEXT
                        if (schemeField.b == 11) {
                            struct.addressText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // PHONE_TEXT
                        if (schemeField.b == 11) {
                            struct.phoneText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this class does not know, for example 22, are skipped whole, so senders
                    // with more fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field, whether it was decoded or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so a struct with no fields at all is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AccountSettings struct = (AccountSettings) base;
            // Runs before any output; it has no checks, so every state of the object can be
            // written.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields go out in id order and only when set, so absent fields take no space on the
            // wire.
            if (struct.isSetDepositChannels()) {
                oprot.writeFieldBegin(DEPOSIT_CHANNELS_FIELD_DESC);
                // List header with element type 8 (i32) and the element count; the reader sizes
                // its list from this count.
                oprot.writeListBegin(new TList((byte) 8, struct.depositChannels.size()));
                for (DepositChannel _elem4 : struct.depositChannels) {
                    // Each enum is written as getValue(), the number that findByValue maps back on
                    // reading.
                    oprot.writeI32(_elem4.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                oprot.writeString(struct.region);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalanceType()) {
                oprot.writeFieldBegin(BALANCE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.balanceType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountry()) {
                oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
                oprot.writeString(struct.country);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDebitCardPolicy()) {
                oprot.writeFieldBegin(DEBIT_CARD_POLICY_FIELD_DESC);
                struct.debitCardPolicy.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasBalance()) {
                oprot.writeFieldBegin(HAS_BALANCE_FIELD_DESC);
                // The flag decided that this field is written; the value itself may be false.
                oprot.writeBool(struct.hasBalance);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountDetail()) {
                oprot.writeFieldBegin(ACCOUNT_DETAIL_FIELD_DESC);
                struct.accountDetail.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMigrationRequired()) {
                oprot.writeFieldBegin(MIGRATION_REQUIRED_FIELD_DESC);
                oprot.writeBool(struct.migrationRequired);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServiceInfo()) {
                oprot.writeFieldBegin(SERVICE_INFO_FIELD_DESC);
                oprot.writeString(struct.serviceInfo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalanceEnabled()) {
                oprot.writeFieldBegin(BALANCE_ENABLED_FIELD_DESC);
                oprot.writeBool(struct.balanceEnabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceProfile()) {
                oprot.writeFieldBegin(DEVICE_PROFILE_FIELD_DESC);
                struct.deviceProfile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAgreementLayout()) {
                oprot.writeFieldBegin(AGREEMENT_LAYOUT_FIELD_DESC);
                oprot.writeBool(struct.agreementLayout);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegistrationType()) {
                oprot.writeFieldBegin(REGISTRATION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.registrationType.getValue());
                oprot.writeFieldEnd();
            }
            // Text fields have no isSet method, so the null check is done inline.
            if (struct.topText != null) {
                oprot.writeFieldBegin(TOP_TEXT_FIELD_DESC);
                oprot.writeString(struct.topText);
                oprot.writeFieldEnd();
            }
            if (struct.topSubText != null) {
                oprot.writeFieldBegin(TOP_SUB_TEXT_FIELD_DESC);
                oprot.writeString(struct.topSubText);
                oprot.writeFieldEnd();
            }
            if (struct.middleText != null) {
                oprot.writeFieldBegin(MIDDLE_TEXT_FIELD_DESC);
                oprot.writeString(struct.middleText);
                oprot.writeFieldEnd();
            }
            if (struct.middleSubText != null) {
                oprot.writeFieldBegin(MIDDLE_SUB_TEXT_FIELD_DESC);
                oprot.writeString(struct.middleSubText);
                oprot.writeFieldEnd();
            }
            if (struct.selectorText != null) {
                oprot.writeFieldBegin(SELECTOR_TEXT_FIELD_DESC);
                oprot.writeString(struct.selectorText);
                oprot.writeFieldEnd();
            }
            if (struct.nameText != null) {
                oprot.writeFieldBegin(NAME_TEXT_FIELD_DESC);
                oprot.writeString(struct.nameText);
                oprot.writeFieldEnd();
            }
            if (struct.addressText != null) {
                oprot.writeFieldBegin(ADDRESS_TEXT_FIELD_DESC);
                oprot.writeString(struct.addressText);
                oprot.writeFieldEnd();
            }
            if (struct.phoneText != null) {
                oprot.writeFieldBegin(PHONE_TEXT_FIELD_DESC);
                oprot.writeString(struct.phoneText);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop; without it the reader would run on into
            // whatever follows.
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
            AccountSettings struct = (AccountSettings) base;
            // The codec needs a TTupleProtocol for writeBitSet and readBitSet.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field, at index id minus one. With only region (id 2) and hasBalance (id
            // 6) set, bits 1 and 5 are on and the values follow as a string and then a bool.
            BitSet optionals = new BitSet();
            if (struct.isSetDepositChannels()) {
                optionals.set(0);
            }
            if (struct.isSetRegion()) {
                optionals.set(1);
            }
            if (struct.isSetBalanceType()) {
                optionals.set(2);
            }
            if (struct.isSetCountry()) {
                optionals.set(3);
            }
            if (struct.isSetDebitCardPolicy()) {
                optionals.set(4);
            }
            if (struct.isSetHasBalance()) {
                optionals.set(5);
            }
            if (struct.isSetAccountDetail()) {
                optionals.set(6);
            }
            if (struct.isSetMigrationRequired()) {
                optionals.set(7);
            }
            if (struct.isSetServiceInfo()) {
                optionals.set(8);
            }
            if (struct.isSetBalanceEnabled()) {
                optionals.set(9);
            }
            if (struct.isSetDeviceProfile()) {
                optionals.set(10);
            }
            if (struct.isSetAgreementLayout()) {
                optionals.set(11);
            }
            if (struct.isSetRegistrationType()) {
                optionals.set(12);
            }
            if (struct.topText != null) {
                optionals.set(13);
            }
            if (struct.topSubText != null) {
                optionals.set(14);
            }
            if (struct.middleText != null) {
                optionals.set(15);
            }
            if (struct.middleSubText != null) {
                optionals.set(16);
            }
            if (struct.selectorText != null) {
                optionals.set(17);
            }
            if (struct.nameText != null) {
                optionals.set(18);
            }
            if (struct.addressText != null) {
                optionals.set(19);
            }
            if (struct.phoneText != null) {
                optionals.set(20);
            }
            // The width 21 must equal the readBitSet(21) on the reading side; adding a field means
            // widening both.
            oprot.writeBitSet(optionals, 21);
            // Values follow in bit order with no ids or types, so reader and writer must list the
            // fields in exactly the same order.
            if (struct.isSetDepositChannels()) {
                // A list goes out as a bare count followed by the i32 values, without an
                // element-type byte.
                oprot.writeI32(struct.depositChannels.size());
                for (DepositChannel _elem5 : struct.depositChannels) {
                    oprot.writeI32(_elem5.getValue());
                }
            }
            if (struct.isSetRegion()) {
                oprot.writeString(struct.region);
            }
            if (struct.isSetBalanceType()) {
                oprot.writeI32(struct.balanceType.getValue());
            }
            if (struct.isSetCountry()) {
                oprot.writeString(struct.country);
            }
            if (struct.isSetDebitCardPolicy()) {
                // Nested structs are written with the same protocol object, so their encoding is
                // chosen by their own write.
                struct.debitCardPolicy.write(oprot);
            }
            if (struct.isSetHasBalance()) {
                oprot.writeBool(struct.hasBalance);
            }
            if (struct.isSetAccountDetail()) {
                struct.accountDetail.write(oprot);
            }
            if (struct.isSetMigrationRequired()) {
                oprot.writeBool(struct.migrationRequired);
            }
            if (struct.isSetServiceInfo()) {
                oprot.writeString(struct.serviceInfo);
            }
            if (struct.isSetBalanceEnabled()) {
                oprot.writeBool(struct.balanceEnabled);
            }
            if (struct.isSetDeviceProfile()) {
                struct.deviceProfile.write(oprot);
            }
            if (struct.isSetAgreementLayout()) {
                oprot.writeBool(struct.agreementLayout);
            }
            if (struct.isSetRegistrationType()) {
                oprot.writeI32(struct.registrationType.getValue());
            }
            if (struct.topText != null) {
                oprot.writeString(struct.topText);
            }
            if (struct.topSubText != null) {
                oprot.writeString(struct.topSubText);
            }
            if (struct.middleText != null) {
                oprot.writeString(struct.middleText);
            }
            if (struct.middleSubText != null) {
                oprot.writeString(struct.middleSubText);
            }
            if (struct.selectorText != null) {
                oprot.writeString(struct.selectorText);
            }
            if (struct.nameText != null) {
                oprot.writeString(struct.nameText);
            }
            if (struct.addressText != null) {
                oprot.writeString(struct.addressText);
            }
            if (struct.phoneText != null) {
                oprot.writeString(struct.phoneText);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AccountSettings struct = (AccountSettings) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 21-bit presence set; fields whose bit is off are left untouched, not
            // cleared.
            BitSet incoming = iprot.readBitSet(21);
            if (incoming.get(0)) {
                // The tuple form carries no list header, so one is built locally from element type
                // 8 and the count just read.
                TList _h6 = new TList((byte) 8, iprot.readI32());
                struct.depositChannels = new ArrayList<DepositChannel>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    DepositChannel _e8;
                    // Same enum mapping as the standard reader.
                    _e8 = DepositChannel.findByValue(iprot.readI32());
                    struct.depositChannels.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.region = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.balanceType = BalanceType.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.country = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.debitCardPolicy = new DebitCardPolicy();
                struct.debitCardPolicy.read(iprot);
            }
            if (incoming.get(5)) {
                struct.hasBalance = iprot.readBool();
                // As in the standard reader, the flag must follow the value or the boolean would
                // be treated as absent.
                struct.setHasBalanceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.accountDetail = new AccountDetail();
                struct.accountDetail.read(iprot);
            }
            if (incoming.get(7)) {
                struct.migrationRequired = iprot.readBool();
                struct.setMigrationRequiredIsSet(true);
            }
            if (incoming.get(8)) {
                struct.serviceInfo = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.balanceEnabled = iprot.readBool();
                struct.setBalanceEnabledIsSet(true);
            }
            if (incoming.get(10)) {
                struct.deviceProfile = new DeviceProfile();
                struct.deviceProfile.read(iprot);
            }
            if (incoming.get(11)) {
                struct.agreementLayout = iprot.readBool();
                struct.setAgreementLayoutIsSet(true);
            }
            if (incoming.get(12)) {
                // CardType comes from its i32 value, as in the standard reader.
                struct.registrationType = CardType.findByValue(iprot.readI32());
            }
            if (incoming.get(13)) {
                // Bits 13 to 20 are the text fields, ids 14 to 21, read as plain strings.
                struct.topText = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.topSubText = iprot.readString();
            }
            if (incoming.get(15)) {
                struct.middleText = iprot.readString();
            }
            if (incoming.get(16)) {
                struct.middleSubText = iprot.readString();
            }
            if (incoming.get(17)) {
                struct.selectorText = iprot.readString();
            }
            if (incoming.get(18)) {
                struct.nameText = iprot.readString();
            }
            if (incoming.get(19)) {
                struct.addressText = iprot.readString();
            }
            if (incoming.get(20)) {
                // Bit 20, id 21, is the last field; the tuple form has no stop marker, so reading
                // ends here.
                struct.phoneText = iprot.readString();
            }
        }
    }
}
