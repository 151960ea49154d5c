/*
 * Holds one account record and converts it to and from Thrift protocols. Its twenty-four optional
 * fields are public members: reference fields count as present when non-null, while the seven
 * primitive ones each have an __isset_ flag that setters, unset methods and the readers keep. read
 * and write pick a scheme by the protocol's scheme class; Standard writes id-tagged fields and
 * skips unknown or mistyped ones when reading, while Tuple writes a 20-bit presence header and
 * then the values of fields 1 to 20 only. equals, hashCode and compareTo walk the fields in id
 * order under the same presence rules, and Java serialization goes through the compact protocol.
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
 * The pay user account as the pay service sends it: identification state, name and address,
 * balance alert and passcode settings, service level and feature flags.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Account implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("Account");
    // Each descriptor pairs a Thrift type code with a field id: 15 is a list, 8 an i32 (enums
    // travel as i32 too), 11 a string, 2 a bool, 12 a struct and 13 a map. Standard.read checks
    // incoming type codes against these same values per id, so a type changed here without the
    // matching reader case makes that field get skipped on read.
    static final TField IDENTIFICATION_REQUIRED_ACTIONS_FIELD_DESC = new TField("identificationRequiredActions", (byte) 15, (short) 1);
    static final TField IDENTIFICATION_STATUS_FIELD_DESC = new TField("identificationStatus", (byte) 8, (short) 2);
    static final TField FIRST_NAME_FIELD_DESC = new TField("firstName", (byte) 11, (short) 3);
    static final TField LAST_NAME_FIELD_DESC = new TField("lastName", (byte) 11, (short) 4);
    static final TField POSTAL_CODE_FIELD_DESC = new TField("postalCode", (byte) 11, (short) 5);
    static final TField STATE_FIELD_DESC = new TField("state", (byte) 11, (short) 6);
    static final TField ADDRESS1_FIELD_DESC = new TField("address1", (byte) 11, (short) 7);
    static final TField ADDRESS2_FIELD_DESC = new TField("address2", (byte) 11, (short) 8);
    static final TField BALANCE_ALERT_ENABLED_FIELD_DESC = new TField("balanceAlertEnabled", (byte) 2, (short) 9);
    static final TField BALANCE_ALERT_FIELD_DESC = new TField("balanceAlert", (byte) 12, (short) 10);
    static final TField PASSCODE_LOCK_ENABLED_FIELD_DESC = new TField("passcodeLockEnabled", (byte) 2, (short) 11);
    static final TField ACCOUNT_LEVEL_FIELD_DESC = new TField("accountLevel", (byte) 8, (short) 12);
    static final TField LEVEL_FIELD_DESC = new TField("level", (byte) 8, (short) 13);
    static final TField AGREED_TERMS_FIELD_DESC = new TField("agreedTerms", (byte) 13, (short) 14);
    static final TField FEATURE_FLAGS_FIELD_DESC = new TField("featureFlags", (byte) 13, (short) 15);
    static final TField HAS_PASSWORD_FIELD_DESC = new TField("hasPassword", (byte) 2, (short) 16);
    static final TField SERVICE_LEVEL_FIELD_DESC = new TField("serviceLevel", (byte) 8, (short) 17);
    static final TField USER_INFO_COUNTRY_FIELD_DESC = new TField("userInfoCountry", (byte) 11, (short) 18);
    static final TField CHECKED_FIELD_DESC = new TField("checked", (byte) 2, (short) 19);
    static final TField HAS_LINE_CARD_FIELD_DESC = new TField("hasLineCard", (byte) 2, (short) 20);
    static final TField PHONETIC_FIRST_NAME_FIELD_DESC = new TField("phoneticFirstName", (byte) 11, (short) 21);
    static final TField PHONETIC_LAST_NAME_FIELD_DESC = new TField("phoneticLastName", (byte) 11, (short) 22);
    static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 23);
    static final TField EMAIL_FIELD_DESC = new TField("email", (byte) 11, (short) 24);

    // Keyed by the scheme class a protocol reports; filled once in the static block and only read
    // afterwards, by read and write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Reference fields have no presence flag: non-null means present, so assigning null directly
    // has the same effect as the unset method.
    public List<String> identificationRequiredActions;
    public IdentificationStatus identificationStatus;
    public String firstName;
    public String lastName;
    public String postalCode;
    public String state;
    public String address1;
    public String address2;
    // A primitive cannot be null, so this value alone does not say whether the field is present; a
    // false or 0 here may simply be unset, and the matching __isset_ flag below decides.
    public boolean balanceAlertEnabled;
    public Balance balanceAlert;
    public boolean passcodeLockEnabled;
    public int accountLevel;
    public int level;
    public Map<String, Boolean> agreedTerms;
    public Map<String, Boolean> featureFlags;
    public boolean hasPassword;
    public ServiceLevel serviceLevel;
    public String userInfoCountry;
    public boolean checked;
    public boolean hasLineCard;
    /** The holder's kana names, phone number and e-mail address. */
    public String phoneticFirstName;
    public String phoneticLastName;
    public String phone;
    public String email;
    // Presence flags for the seven primitive fields. Value setters raise them, unset methods lower
    // them and both readers raise them after each decoded value; equality, hashing, ordering and
    // both writers consult the flag, never the value, to decide presence.
    private boolean __isset_balanceAlertEnabled;
    private boolean __isset_passcodeLockEnabled;
    private boolean __isset_accountLevel;
    private boolean __isset_level;
    private boolean __isset_hasPassword;
    private boolean __isset_checked;
    private boolean __isset_hasLineCard;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        IDENTIFICATION_REQUIRED_ACTIONS((short) 1, "identificationRequiredActions"),
        IDENTIFICATION_STATUS((short) 2, "identificationStatus"),
        FIRST_NAME((short) 3, "firstName"),
        LAST_NAME((short) 4, "lastName"),
        POSTAL_CODE((short) 5, "postalCode"),
        STATE((short) 6, "state"),
        ADDRESS1((short) 7, "address1"),
        ADDRESS2((short) 8, "address2"),
        BALANCE_ALERT_ENABLED((short) 9, "balanceAlertEnabled"),
        BALANCE_ALERT((short) 10, "balanceAlert"),
        PASSCODE_LOCK_ENABLED((short) 11, "passcodeLockEnabled"),
        ACCOUNT_LEVEL((short) 12, "accountLevel"),
        LEVEL((short) 13, "level"),
        AGREED_TERMS((short) 14, "agreedTerms"),
        FEATURE_FLAGS((short) 15, "featureFlags"),
        HAS_PASSWORD((short) 16, "hasPassword"),
        SERVICE_LEVEL((short) 17, "serviceLevel"),
        USER_INFO_COUNTRY((short) 18, "userInfoCountry"),
        CHECKED((short) 19, "checked"),
        HAS_LINE_CARD((short) 20, "hasLineCard"),
        PHONETIC_FIRST_NAME((short) 21, "phoneticFirstName"),
        PHONETIC_LAST_NAME((short) 22, "phoneticLastName"),
        PHONE((short) 23, "phone"),
        EMAIL((short) 24, "email");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids run from 1 to 24 without gaps; any other id, including 0 or a negative one,
            // gives null.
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
        // One entry per field, typed to match the descriptors above: lists and maps record their
        // element types, enums their class, and balanceAlert the Balance struct.
        tmpMap.put(_Fields.IDENTIFICATION_REQUIRED_ACTIONS, new FieldMetaData("identificationRequiredActions", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.IDENTIFICATION_STATUS, new FieldMetaData("identificationStatus", (byte) 3, new EnumMetaData(IdentificationStatus.class)));
        tmpMap.put(_Fields.FIRST_NAME, new FieldMetaData("firstName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.POSTAL_CODE, new FieldMetaData("postalCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATE, new FieldMetaData("state", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADDRESS1, new FieldMetaData("address1", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADDRESS2, new FieldMetaData("address2", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BALANCE_ALERT_ENABLED, new FieldMetaData("balanceAlertEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.BALANCE_ALERT, new FieldMetaData("balanceAlert", (byte) 3, new StructMetaData(Balance.class)));
        tmpMap.put(_Fields.PASSCODE_LOCK_ENABLED, new FieldMetaData("passcodeLockEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ACCOUNT_LEVEL, new FieldMetaData("accountLevel", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AGREED_TERMS, new FieldMetaData("agreedTerms", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 2))));
        tmpMap.put(_Fields.FEATURE_FLAGS, new FieldMetaData("featureFlags", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 2))));
        tmpMap.put(_Fields.HAS_PASSWORD, new FieldMetaData("hasPassword", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SERVICE_LEVEL, new FieldMetaData("serviceLevel", (byte) 3, new EnumMetaData(ServiceLevel.class)));
        tmpMap.put(_Fields.USER_INFO_COUNTRY, new FieldMetaData("userInfoCountry", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHECKED, new FieldMetaData("checked", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.HAS_LINE_CARD, new FieldMetaData("hasLineCard", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PHONETIC_FIRST_NAME, new FieldMetaData("phoneticFirstName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONETIC_LAST_NAME, new FieldMetaData("phoneticLastName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable and registered under this class, so the metadata is fixed once the
        // class has loaded.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Account.class, metaDataMap);
    }

    public Account() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Account(Account other) {
        // Lists and maps get new containers, so adding to or removing from the copy leaves the
        // source object's containers alone; the string elements themselves are shared.
        if (other.identificationRequiredActions != null) {
            this.identificationRequiredActions = new ArrayList(other.identificationRequiredActions);
        }
        this.identificationStatus = other.identificationStatus;
        this.firstName = other.firstName;
        this.lastName = other.lastName;
        this.postalCode = other.postalCode;
        this.state = other.state;
        this.address1 = other.address1;
        this.address2 = other.address2;
        this.balanceAlertEnabled = other.balanceAlertEnabled;
        // The presence flag is copied with each primitive value, so an unset value in the source
        // stays unset in the copy even though the number is carried over.
        this.__isset_balanceAlertEnabled = other.__isset_balanceAlertEnabled;
        // The Balance object is shared by reference, so a change made through one object's
        // balanceAlert shows in the other.
        this.balanceAlert = other.balanceAlert;
        this.passcodeLockEnabled = other.passcodeLockEnabled;
        this.__isset_passcodeLockEnabled = other.__isset_passcodeLockEnabled;
        this.accountLevel = other.accountLevel;
        this.__isset_accountLevel = other.__isset_accountLevel;
        this.level = other.level;
        this.__isset_level = other.__isset_level;
        // new HashMap copies the pairs into a new map; Boolean values and String keys are
        // immutable, so sharing them is harmless.
        if (other.agreedTerms != null) {
            this.agreedTerms = new HashMap(other.agreedTerms);
        }
        if (other.featureFlags != null) {
            this.featureFlags = new HashMap(other.featureFlags);
        }
        this.hasPassword = other.hasPassword;
        this.__isset_hasPassword = other.__isset_hasPassword;
        this.serviceLevel = other.serviceLevel;
        this.userInfoCountry = other.userInfoCountry;
        this.checked = other.checked;
        this.__isset_checked = other.__isset_checked;
        this.hasLineCard = other.hasLineCard;
        this.__isset_hasLineCard = other.__isset_hasLineCard;
        this.phoneticFirstName = other.phoneticFirstName;
        this.phoneticLastName = other.phoneticLastName;
        this.phone = other.phone;
        this.email = other.email;
    }

    // Goes through the copy constructor, so balanceAlert stays shared with this object while lists
    // and maps are new containers.
    public Account deepCopy() {
        return new Account(this);
    }

    public List<String> getIdentificationRequiredActions() {
        return this.identificationRequiredActions;
    }

    // Stores the caller's list itself, not a copy; later changes to that list show in this object
    // and in whatever it is next written as.
    public Account setIdentificationRequiredActions(List<String> identificationRequiredActions) {
        this.identificationRequiredActions = identificationRequiredActions;
        return this;
    }

    public void unsetIdentificationRequiredActions() {
        this.identificationRequiredActions = null;
    }

    /** Whether identificationRequiredActions holds a value. */
    public boolean isSetIdentificationRequiredActions() {
        return this.identificationRequiredActions != null;
    }

    public void setIdentificationRequiredActionsIsSet() {
        setIdentificationRequiredActionsIsSet(true);
    }

    public void markIdentificationRequiredActionsSet() {
        setIdentificationRequiredActionsIsSet(true);
    }

    public void setIdentificationRequiredActionsSet() {
        setIdentificationRequiredActionsIsSet(true);
    }

    // For reference fields only false acts, clearing the list; true leaves it unchanged, so the
    // three no-argument variants above, which pass true, have no effect on this field.
    public void setIdentificationRequiredActionsIsSet(boolean value) {
        if (!value) {
            this.identificationRequiredActions = null;
        }
    }

    public IdentificationStatus getIdentificationStatus() {
        return this.identificationStatus;
    }

    // The enum is written as its getValue() number; on read, findByValue maps a number it does not
    // know to null, so that field comes back unset.
    public Account setIdentificationStatus(IdentificationStatus identificationStatus) {
        this.identificationStatus = identificationStatus;
        return this;
    }

    public void unsetIdentificationStatus() {
        this.identificationStatus = null;
    }

    /** Whether identificationStatus holds a value. */
    public boolean isSetIdentificationStatus() {
        return this.identificationStatus != null;
    }

    public void setIdentificationStatusIsSet() {
        setIdentificationStatusIsSet(true);
    }

    public void markIdentificationStatusSet() {
        setIdentificationStatusIsSet(true);
    }

    public void setIdentificationStatusSet() {
        setIdentificationStatusIsSet(true);
    }

    public void setIdentificationStatusIsSet(boolean value) {
        if (!value) {
            this.identificationStatus = null;
        }
    }

    public String getFirstName() {
        return this.firstName;
    }

    public Account setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public void unsetFirstName() {
        this.firstName = null;
    }

    /** Whether firstName holds a value. */
    public boolean isSetFirstName() {
        // Only null counts as absent, so an empty string is present and is written, compared and
        // hashed like any other value.
        return this.firstName != null;
    }

    public void setFirstNameIsSet() {
        setFirstNameIsSet(true);
    }

    public void markFirstNameSet() {
        setFirstNameIsSet(true);
    }

    public void setFirstNameSet() {
        setFirstNameIsSet(true);
    }

    public void setFirstNameIsSet(boolean value) {
        if (!value) {
            this.firstName = null;
        }
    }

    public String getLastName() {
        return this.lastName;
    }

    public Account setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public void unsetLastName() {
        this.lastName = null;
    }

    /** Whether lastName holds a value. */
    public boolean isSetLastName() {
        return this.lastName != null;
    }

    public void setLastNameIsSet() {
        setLastNameIsSet(true);
    }

    public void markLastNameSet() {
        setLastNameIsSet(true);
    }

    public void setLastNameSet() {
        setLastNameIsSet(true);
    }

    public void setLastNameIsSet(boolean value) {
        if (!value) {
            this.lastName = null;
        }
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public Account setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public void unsetPostalCode() {
        this.postalCode = null;
    }

    /** Whether postalCode holds a value. */
    public boolean isSetPostalCode() {
        return this.postalCode != null;
    }

    public void setPostalCodeIsSet() {
        setPostalCodeIsSet(true);
    }

    public void markPostalCodeSet() {
        setPostalCodeIsSet(true);
    }

    public void setPostalCodeSet() {
        setPostalCodeIsSet(true);
    }

    public void setPostalCodeIsSet(boolean value) {
        if (!value) {
            this.postalCode = null;
        }
    }

    public String getState() {
        return this.state;
    }

    public Account setState(String state) {
        this.state = state;
        return this;
    }

    public void unsetState() {
        this.state = null;
    }

    /** Whether state holds a value. */
    public boolean isSetState() {
        return this.state != null;
    }

    public void setStateIsSet() {
        setStateIsSet(true);
    }

    public void markStateSet() {
        setStateIsSet(true);
    }

    public void setStateSet() {
        setStateIsSet(true);
    }

    public void setStateIsSet(boolean value) {
        if (!value) {
            this.state = null;
        }
    }

    public String getAddress1() {
        return this.address1;
    }

    public Account setAddress1(String address1) {
        this.address1 = address1;
        return this;
    }

    public void unsetAddress1() {
        this.address1 = null;
    }

    /** Whether address1 holds a value. */
    public boolean isSetAddress1() {
        return this.address1 != null;
    }

    public void setAddress1IsSet() {
        setAddress1IsSet(true);
    }

    public void markAddress1Set() {
        setAddress1IsSet(true);
    }

    public void setAddress1Set() {
        setAddress1IsSet(true);
    }

    public void setAddress1IsSet(boolean value) {
        if (!value) {
            this.address1 = null;
        }
    }

    public String getAddress2() {
        return this.address2;
    }

    public Account setAddress2(String address2) {
        this.address2 = address2;
        return this;
    }

    public void unsetAddress2() {
        this.address2 = null;
    }

    /** Whether address2 holds a value. */
    public boolean isSetAddress2() {
        return this.address2 != null;
    }

    public void setAddress2IsSet() {
        setAddress2IsSet(true);
    }

    public void markAddress2Set() {
        setAddress2IsSet(true);
    }

    public void setAddress2Set() {
        setAddress2IsSet(true);
    }

    public void setAddress2IsSet(boolean value) {
        if (!value) {
            this.address2 = null;
        }
    }

    public boolean isBalanceAlertEnabled() {
        return this.balanceAlertEnabled;
    }

    // Setting the value always raises the flag, so setBalanceAlertEnabled(false) still makes the
    // field present, and it is written as false.
    public Account setBalanceAlertEnabled(boolean balanceAlertEnabled) {
        this.balanceAlertEnabled = balanceAlertEnabled;
        this.__isset_balanceAlertEnabled = true;
        return this;
    }

    // Lowers the flag but keeps the stored value; a later setBalanceAlertEnabledIsSet(true) makes
    // that old value present again.
    public void unsetBalanceAlertEnabled() {
        this.__isset_balanceAlertEnabled = false;
    }

    /** Whether balanceAlertEnabled holds a value. */
    public boolean isSetBalanceAlertEnabled() {
        return this.__isset_balanceAlertEnabled;
    }

    public void setBalanceAlertEnabledIsSet() {
        setBalanceAlertEnabledIsSet(true);
    }

    // Unlike the overload taking a boolean, this one stores no value; it only marks whatever
    // balanceAlertEnabled already holds as present, false on a new object.
    public void setBalanceAlertEnabled() {
        setBalanceAlertEnabledIsSet(true);
    }

    public void markBalanceAlertEnabledSet() {
        setBalanceAlertEnabledIsSet(true);
    }

    public void setBalanceAlertEnabledSet() {
        setBalanceAlertEnabledIsSet(true);
    }

    // For primitive fields the flag is the whole of presence, so both true and false act here,
    // unlike the reference-field variants that ignore true.
    public void setBalanceAlertEnabledIsSet(boolean value) {
        this.__isset_balanceAlertEnabled = value;
    }

    public Balance getBalanceAlert() {
        return this.balanceAlert;
    }

    // Keeps the caller's Balance object; it is encoded through its own write method and compared
    // through its own equals and compareTo.
    public Account setBalanceAlert(Balance balanceAlert) {
        this.balanceAlert = balanceAlert;
        return this;
    }

    public void unsetBalanceAlert() {
        this.balanceAlert = null;
    }

    /** Whether balanceAlert holds a value. */
    public boolean isSetBalanceAlert() {
        return this.balanceAlert != null;
    }

    public void setBalanceAlertIsSet() {
        setBalanceAlertIsSet(true);
    }

    public void markBalanceAlertSet() {
        setBalanceAlertIsSet(true);
    }

    public void setBalanceAlertSet() {
        setBalanceAlertIsSet(true);
    }

    public void setBalanceAlertIsSet(boolean value) {
        if (!value) {
            this.balanceAlert = null;
        }
    }

    public boolean isPasscodeLockEnabled() {
        return this.passcodeLockEnabled;
    }

    public Account setPasscodeLockEnabled(boolean passcodeLockEnabled) {
        this.passcodeLockEnabled = passcodeLockEnabled;
        this.__isset_passcodeLockEnabled = true;
        return this;
    }

    public void unsetPasscodeLockEnabled() {
        this.__isset_passcodeLockEnabled = false;
    }

    /** Whether passcodeLockEnabled holds a value. */
    public boolean isSetPasscodeLockEnabled() {
        return this.__isset_passcodeLockEnabled;
    }

    public void setPasscodeLockEnabledIsSet() {
        setPasscodeLockEnabledIsSet(true);
    }

    public void setPasscodeLockEnabled() {
        setPasscodeLockEnabledIsSet(true);
    }

    public void markPasscodeLockEnabledSet() {
        setPasscodeLockEnabledIsSet(true);
    }

    public void setPasscodeLockEnabledSet() {
        setPasscodeLockEnabledIsSet(true);
    }

    public void setPasscodeLockEnabledIsSet(boolean value) {
        this.__isset_passcodeLockEnabled = value;
    }

    public int getAccountLevel() {
        return this.accountLevel;
    }

    // accountLevel (id 12) and level (id 13) are separate i32 fields with separate flags, so
    // setting one leaves the other's presence untouched.
    public Account setAccountLevel(int accountLevel) {
        this.accountLevel = accountLevel;
        this.__isset_accountLevel = true;
        return this;
    }

    public void unsetAccountLevel() {
        this.__isset_accountLevel = false;
    }

    /** Whether accountLevel holds a value. */
    public boolean isSetAccountLevel() {
        return this.__isset_accountLevel;
    }

    public void setAccountLevelIsSet() {
        setAccountLevelIsSet(true);
    }

    // Marks the current accountLevel present without changing it; on a new object that value is 0,
    // so 0 would then be written.
    public void setAccountLevel() {
        setAccountLevelIsSet(true);
    }

    public void markAccountLevelSet() {
        setAccountLevelIsSet(true);
    }

    public void setAccountLevelSet() {
        setAccountLevelIsSet(true);
    }

    public void setAccountLevelIsSet(boolean value) {
        this.__isset_accountLevel = value;
    }

    public int getLevel() {
        return this.level;
    }

    public Account setLevel(int level) {
        this.level = level;
        this.__isset_level = true;
        return this;
    }

    public void unsetLevel() {
        this.__isset_level = false;
    }

    /** Whether level holds a value. */
    public boolean isSetLevel() {
        return this.__isset_level;
    }

    public void setLevelIsSet() {
        setLevelIsSet(true);
    }

    public void setLevel() {
        setLevelIsSet(true);
    }

    public void markLevelSet() {
        setLevelIsSet(true);
    }

    public void setLevelSet() {
        setLevelIsSet(true);
    }

    public void setLevelIsSet(boolean value) {
        this.__isset_level = value;
    }

    public Map<String, Boolean> getAgreedTerms() {
        return this.agreedTerms;
    }

    // Keeps the caller's map; the writers iterate entrySet, so the order of pairs on the wire is
    // that map's iteration order. Values must be non-null, since each is unboxed for writeBool.
    public Account setAgreedTerms(Map<String, Boolean> agreedTerms) {
        this.agreedTerms = agreedTerms;
        return this;
    }

    public void unsetAgreedTerms() {
        this.agreedTerms = null;
    }

    /** Whether agreedTerms holds a value. */
    public boolean isSetAgreedTerms() {
        return this.agreedTerms != null;
    }

    public void setAgreedTermsIsSet() {
        setAgreedTermsIsSet(true);
    }

    public void markAgreedTermsSet() {
        setAgreedTermsIsSet(true);
    }

    public void setAgreedTermsSet() {
        setAgreedTermsIsSet(true);
    }

    public void setAgreedTermsIsSet(boolean value) {
        if (!value) {
            this.agreedTerms = null;
        }
    }

    public Map<String, Boolean> getFeatureFlags() {
        return this.featureFlags;
    }

    // Same shape and handling as agreedTerms: string keys, Boolean values, written from entrySet
    // and rebuilt as a HashMap on read.
    public Account setFeatureFlags(Map<String, Boolean> featureFlags) {
        this.featureFlags = featureFlags;
        return this;
    }

    public void unsetFeatureFlags() {
        this.featureFlags = null;
    }

    /** Whether featureFlags holds a value. */
    public boolean isSetFeatureFlags() {
        return this.featureFlags != null;
    }

    public void setFeatureFlagsIsSet() {
        setFeatureFlagsIsSet(true);
    }

    public void markFeatureFlagsSet() {
        setFeatureFlagsIsSet(true);
    }

    public void setFeatureFlagsSet() {
        setFeatureFlagsIsSet(true);
    }

    public void setFeatureFlagsIsSet(boolean value) {
        if (!value) {
            this.featureFlags = null;
        }
    }

    public boolean isHasPassword() {
        return this.hasPassword;
    }

    // As with the other booleans, storing false still marks the field present.
    public Account setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
        this.__isset_hasPassword = true;
        return this;
    }

    public void unsetHasPassword() {
        this.__isset_hasPassword = false;
    }

    /** Whether hasPassword holds a value. */
    public boolean isSetHasPassword() {
        return this.__isset_hasPassword;
    }

    public void setHasPasswordIsSet() {
        setHasPasswordIsSet(true);
    }

    public void setHasPassword() {
        setHasPasswordIsSet(true);
    }

    public void markHasPasswordSet() {
        setHasPasswordIsSet(true);
    }

    public void setHasPasswordSet() {
        setHasPasswordIsSet(true);
    }

    public void setHasPasswordIsSet(boolean value) {
        this.__isset_hasPassword = value;
    }

    public ServiceLevel getServiceLevel() {
        return this.serviceLevel;
    }

    // Written as its getValue() number; a number ServiceLevel.findByValue does not know comes back
    // as null, leaving the field unset after a read.
    public Account setServiceLevel(ServiceLevel serviceLevel) {
        this.serviceLevel = serviceLevel;
        return this;
    }

    public void unsetServiceLevel() {
        this.serviceLevel = null;
    }

    /** Whether serviceLevel holds a value. */
    public boolean isSetServiceLevel() {
        return this.serviceLevel != null;
    }

    public void setServiceLevelIsSet() {
        setServiceLevelIsSet(true);
    }

    public void markServiceLevelSet() {
        setServiceLevelIsSet(true);
    }

    public void setServiceLevelSet() {
        setServiceLevelIsSet(true);
    }

    public void setServiceLevelIsSet(boolean value) {
        if (!value) {
            this.serviceLevel = null;
        }
    }

    public String getUserInfoCountry() {
        return this.userInfoCountry;
    }

    public Account setUserInfoCountry(String userInfoCountry) {
        this.userInfoCountry = userInfoCountry;
        return this;
    }

    public void unsetUserInfoCountry() {
        this.userInfoCountry = null;
    }

    /** Whether userInfoCountry holds a value. */
    public boolean isSetUserInfoCountry() {
        return this.userInfoCountry != null;
    }

    public void setUserInfoCountryIsSet() {
        setUserInfoCountryIsSet(true);
    }

    public void markUserInfoCountrySet() {
        setUserInfoCountryIsSet(true);
    }

    public void setUserInfoCountrySet() {
        setUserInfoCountryIsSet(true);
    }

    public void setUserInfoCountryIsSet(boolean value) {
        if (!value) {
            this.userInfoCountry = null;
        }
    }

    public boolean isChecked() {
        return this.checked;
    }

    // Raises the flag together with the value, so checked is written even when false.
    public Account setChecked(boolean checked) {
        this.checked = checked;
        this.__isset_checked = true;
        return this;
    }

    public void unsetChecked() {
        this.__isset_checked = false;
    }

    /** Whether checked holds a value. */
    public boolean isSetChecked() {
        return this.__isset_checked;
    }

    public void setCheckedIsSet() {
        setCheckedIsSet(true);
    }

    public void setChecked() {
        setCheckedIsSet(true);
    }

    public void markCheckedSet() {
        setCheckedIsSet(true);
    }

    public void setCheckedSet() {
        setCheckedIsSet(true);
    }

    public void setCheckedIsSet(boolean value) {
        this.__isset_checked = value;
    }

    public boolean isHasLineCard() {
        return this.hasLineCard;
    }

    // Raises the flag together with the value, so hasLineCard is written even when false.
    public Account setHasLineCard(boolean hasLineCard) {
        this.hasLineCard = hasLineCard;
        this.__isset_hasLineCard = true;
        return this;
    }

    public void unsetHasLineCard() {
        this.__isset_hasLineCard = false;
    }

    /** Whether hasLineCard holds a value. */
    public boolean isSetHasLineCard() {
        return this.__isset_hasLineCard;
    }

    public void setHasLineCardIsSet() {
        setHasLineCardIsSet(true);
    }

    public void setHasLineCard() {
        setHasLineCardIsSet(true);
    }

    public void markHasLineCardSet() {
        setHasLineCardIsSet(true);
    }

    public void setHasLineCardSet() {
        setHasLineCardIsSet(true);
    }

    public void setHasLineCardIsSet(boolean value) {
        this.__isset_hasLineCard = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an Account, null included, is unequal; an Account goes to the
        // typed overload below.
        if (that instanceof Account) {
            return equals((Account) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Account that) {
        // Checks fields in id order and stops at the first difference; for each field presence
        // must match before values are compared.
        if (that == null) {
            return false;
        }
        if (this.isSetIdentificationRequiredActions() != that.isSetIdentificationRequiredActions()) {
            return false;
        }
        if (this.isSetIdentificationRequiredActions() && !this.identificationRequiredActions.equals(that.identificationRequiredActions)) {
            return false;
        }
        if (this.isSetIdentificationStatus() != that.isSetIdentificationStatus()) {
            return false;
        }
        if (this.isSetIdentificationStatus() && !this.identificationStatus.equals(that.identificationStatus)) {
            return false;
        }
        if (this.isSetFirstName() != that.isSetFirstName()) {
            return false;
        }
        if (this.isSetFirstName() && !this.firstName.equals(that.firstName)) {
            return false;
        }
        if (this.isSetLastName() != that.isSetLastName()) {
            return false;
        }
        if (this.isSetLastName() && !this.lastName.equals(that.lastName)) {
            return false;
        }
        if (this.isSetPostalCode() != that.isSetPostalCode()) {
            return false;
        }
        if (this.isSetPostalCode() && !this.postalCode.equals(that.postalCode)) {
            return false;
        }
        if (this.isSetState() != that.isSetState()) {
            return false;
        }
        if (this.isSetState() && !this.state.equals(that.state)) {
            return false;
        }
        if (this.isSetAddress1() != that.isSetAddress1()) {
            return false;
        }
        if (this.isSetAddress1() && !this.address1.equals(that.address1)) {
            return false;
        }
        if (this.isSetAddress2() != that.isSetAddress2()) {
            return false;
        }
        if (this.isSetAddress2() && !this.address2.equals(that.address2)) {
            return false;
        }
        if (this.isSetBalanceAlertEnabled() != that.isSetBalanceAlertEnabled()) {
            return false;
        }
        // Primitive values are compared only when both flags are up, so two unset fields match
        // whatever numbers they happen to hold.
        if (this.isSetBalanceAlertEnabled() && this.balanceAlertEnabled != that.balanceAlertEnabled) {
            return false;
        }
        if (this.isSetBalanceAlert() != that.isSetBalanceAlert()) {
            return false;
        }
        if (this.isSetBalanceAlert() && !this.balanceAlert.equals(that.balanceAlert)) {
            return false;
        }
        if (this.isSetPasscodeLockEnabled() != that.isSetPasscodeLockEnabled()) {
            return false;
        }
        if (this.isSetPasscodeLockEnabled() && this.passcodeLockEnabled != that.passcodeLockEnabled) {
            return false;
        }
        if (this.isSetAccountLevel() != that.isSetAccountLevel()) {
            return false;
        }
        if (this.isSetAccountLevel() && this.accountLevel != that.accountLevel) {
            return false;
        }
        if (this.isSetLevel() != that.isSetLevel()) {
            return false;
        }
        if (this.isSetLevel() && this.level != that.level) {
            return false;
        }
        if (this.isSetAgreedTerms() != that.isSetAgreedTerms()) {
            return false;
        }
        if (this.isSetAgreedTerms() && !this.agreedTerms.equals(that.agreedTerms)) {
            return false;
        }
        if (this.isSetFeatureFlags() != that.isSetFeatureFlags()) {
            return false;
        }
        if (this.isSetFeatureFlags() && !this.featureFlags.equals(that.featureFlags)) {
            return false;
        }
        if (this.isSetHasPassword() != that.isSetHasPassword()) {
            return false;
        }
        if (this.isSetHasPassword() && this.hasPassword != that.hasPassword) {
            return false;
        }
        if (this.isSetServiceLevel() != that.isSetServiceLevel()) {
            return false;
        }
        if (this.isSetServiceLevel() && !this.serviceLevel.equals(that.serviceLevel)) {
            return false;
        }
        if (this.isSetUserInfoCountry() != that.isSetUserInfoCountry()) {
            return false;
        }
        if (this.isSetUserInfoCountry() && !this.userInfoCountry.equals(that.userInfoCountry)) {
            return false;
        }
        if (this.isSetChecked() != that.isSetChecked()) {
            return false;
        }
        if (this.isSetChecked() && this.checked != that.checked) {
            return false;
        }
        if (this.isSetHasLineCard() != that.isSetHasLineCard()) {
            return false;
        }
        if (this.isSetHasLineCard() && this.hasLineCard != that.hasLineCard) {
            return false;
        }
        // The last four strings have no isSet methods; null plays that role here, and the
        // conditional covers both sides: both null is equal, exactly one null is not.
        if (this.phoneticFirstName == null ? that.phoneticFirstName != null : !this.phoneticFirstName.equals(that.phoneticFirstName)) {
            return false;
        }
        if (this.phoneticLastName == null ? that.phoneticLastName != null : !this.phoneticLastName.equals(that.phoneticLastName)) {
            return false;
        }
        if (this.phone == null ? that.phone != null : !this.phone.equals(that.phone)) {
            return false;
        }
        if (this.email == null ? that.email != null : !this.email.equals(that.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each presence flag and, when set, the value, in field order; equal objects agree on
        // every flag and value, so their lists, and hence their hashes, match.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetIdentificationRequiredActions());
        if (isSetIdentificationRequiredActions()) {
            list.add(identificationRequiredActions);
        }
        list.add(isSetIdentificationStatus());
        if (isSetIdentificationStatus()) {
            // Enums enter the hash as their numeric value, which stays the same across runs,
            // unlike the identity-based hash of an enum constant.
            list.add(identificationStatus.getValue());
        }
        list.add(isSetFirstName());
        if (isSetFirstName()) {
            list.add(firstName);
        }
        list.add(isSetLastName());
        if (isSetLastName()) {
            list.add(lastName);
        }
        list.add(isSetPostalCode());
        if (isSetPostalCode()) {
            list.add(postalCode);
        }
        list.add(isSetState());
        if (isSetState()) {
            list.add(state);
        }
        list.add(isSetAddress1());
        if (isSetAddress1()) {
            list.add(address1);
        }
        list.add(isSetAddress2());
        if (isSetAddress2()) {
            list.add(address2);
        }
        list.add(isSetBalanceAlertEnabled());
        if (isSetBalanceAlertEnabled()) {
            list.add(balanceAlertEnabled);
        }
        list.add(isSetBalanceAlert());
        if (isSetBalanceAlert()) {
            list.add(balanceAlert);
        }
        list.add(isSetPasscodeLockEnabled());
        if (isSetPasscodeLockEnabled()) {
            list.add(passcodeLockEnabled);
        }
        list.add(isSetAccountLevel());
        if (isSetAccountLevel()) {
            list.add(accountLevel);
        }
        list.add(isSetLevel());
        if (isSetLevel()) {
            list.add(level);
        }
        list.add(isSetAgreedTerms());
        if (isSetAgreedTerms()) {
            list.add(agreedTerms);
        }
        list.add(isSetFeatureFlags());
        if (isSetFeatureFlags()) {
            list.add(featureFlags);
        }
        list.add(isSetHasPassword());
        if (isSetHasPassword()) {
            list.add(hasPassword);
        }
        list.add(isSetServiceLevel());
        if (isSetServiceLevel()) {
            list.add(serviceLevel.getValue());
        }
        list.add(isSetUserInfoCountry());
        if (isSetUserInfoCountry()) {
            list.add(userInfoCountry);
        }
        list.add(isSetChecked());
        if (isSetChecked()) {
            list.add(checked);
        }
        list.add(isSetHasLineCard());
        if (isSetHasLineCard()) {
            list.add(hasLineCard);
        }
        // phoneticFirstName, phoneticLastName, phone and email are not added, so objects differing
        // only in them share a hash code; equal objects still hash alike.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class orders by class name, so mixed collections still sort without
        // a cast failure.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Account typedOther = (Account) other;
        int lastComparison;
        // Within this class, fields compare in id order; for each, an unset field sorts before a
        // set one (false before true), and only if both are set are the values compared.
        lastComparison = Boolean.valueOf(isSetIdentificationRequiredActions()).compareTo(typedOther.isSetIdentificationRequiredActions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdentificationRequiredActions()) {
            // Lists compare through TBaseHelper, element by element as that helper defines.
            lastComparison = TBaseHelper.compareTo(this.identificationRequiredActions, typedOther.identificationRequiredActions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIdentificationStatus()).compareTo(typedOther.isSetIdentificationStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdentificationStatus()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.identificationStatus, (Comparable) typedOther.identificationStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(typedOther.isSetFirstName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstName()) {
            lastComparison = TBaseHelper.compareTo(this.firstName, typedOther.firstName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastName()).compareTo(typedOther.isSetLastName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastName()) {
            lastComparison = TBaseHelper.compareTo(this.lastName, typedOther.lastName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPostalCode()).compareTo(typedOther.isSetPostalCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPostalCode()) {
            lastComparison = TBaseHelper.compareTo(this.postalCode, typedOther.postalCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetState()).compareTo(typedOther.isSetState());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetState()) {
            lastComparison = TBaseHelper.compareTo(this.state, typedOther.state);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddress1()).compareTo(typedOther.isSetAddress1());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress1()) {
            lastComparison = TBaseHelper.compareTo(this.address1, typedOther.address1);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddress2()).compareTo(typedOther.isSetAddress2());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress2()) {
            lastComparison = TBaseHelper.compareTo(this.address2, typedOther.address2);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalanceAlertEnabled()).compareTo(typedOther.isSetBalanceAlertEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalanceAlertEnabled()) {
            // Booleans compare through TBaseHelper as well, after the flags have already matched.
            lastComparison = TBaseHelper.compareTo(this.balanceAlertEnabled, typedOther.balanceAlertEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalanceAlert()).compareTo(typedOther.isSetBalanceAlert());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalanceAlert()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.balanceAlert, (Comparable) typedOther.balanceAlert);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPasscodeLockEnabled()).compareTo(typedOther.isSetPasscodeLockEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPasscodeLockEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.passcodeLockEnabled, typedOther.passcodeLockEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountLevel()).compareTo(typedOther.isSetAccountLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountLevel()) {
            lastComparison = TBaseHelper.compareTo(this.accountLevel, typedOther.accountLevel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLevel()).compareTo(typedOther.isSetLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLevel()) {
            lastComparison = TBaseHelper.compareTo(this.level, typedOther.level);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAgreedTerms()).compareTo(typedOther.isSetAgreedTerms());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAgreedTerms()) {
            lastComparison = TBaseHelper.compareTo(this.agreedTerms, typedOther.agreedTerms);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFeatureFlags()).compareTo(typedOther.isSetFeatureFlags());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFeatureFlags()) {
            lastComparison = TBaseHelper.compareTo(this.featureFlags, typedOther.featureFlags);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasPassword()).compareTo(typedOther.isSetHasPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasPassword()) {
            lastComparison = TBaseHelper.compareTo(this.hasPassword, typedOther.hasPassword);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceLevel()).compareTo(typedOther.isSetServiceLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceLevel()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.serviceLevel, (Comparable) typedOther.serviceLevel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserInfoCountry()).compareTo(typedOther.isSetUserInfoCountry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserInfoCountry()) {
            lastComparison = TBaseHelper.compareTo(this.userInfoCountry, typedOther.userInfoCountry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChecked()).compareTo(typedOther.isSetChecked());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChecked()) {
            lastComparison = TBaseHelper.compareTo(this.checked, typedOther.checked);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasLineCard()).compareTo(typedOther.isSetHasLineCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasLineCard()) {
            lastComparison = TBaseHelper.compareTo(this.hasLineCard, typedOther.hasLineCard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The last four strings use compareNullable, since they have no isSet methods; null takes
        // the place of unset.
        lastComparison = compareNullable(this.phoneticFirstName, typedOther.phoneticFirstName);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.phoneticLastName, typedOther.phoneticLastName);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.phone, typedOther.phone);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return compareNullable(this.email, typedOther.email);
    }

    private static int compareNullable(String a, String b) {
        // Null sorts before any string, as false is less than true. Example: a null and b "x" give
        // -1; both null give 0 and return at once, so TBaseHelper is never handed nulls.
        int c = Boolean.valueOf(a != null).compareTo(b != null);
        if (c != 0 || a == null) {
            return c;
        }
        return TBaseHelper.compareTo(a, b);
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
        // The protocol's scheme class picks Standard or Tuple; a new scheme object is made per
        // call, so none of them keep state between messages.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Account(");
        // Prints every field, including primitive values whose flag is down, so an unset level
        // still shows its stored number; null references print as null.
        sb.append("identificationRequiredActions:").append(this.identificationRequiredActions);
        sb.append(", identificationStatus:").append(this.identificationStatus);
        sb.append(", firstName:").append(this.firstName);
        sb.append(", lastName:").append(this.lastName);
        sb.append(", postalCode:").append(this.postalCode);
        sb.append(", state:").append(this.state);
        sb.append(", address1:").append(this.address1);
        sb.append(", address2:").append(this.address2);
        sb.append(", balanceAlertEnabled:").append(this.balanceAlertEnabled);
        sb.append(", balanceAlert:").append(this.balanceAlert);
        sb.append(", passcodeLockEnabled:").append(this.passcodeLockEnabled);
        sb.append(", accountLevel:").append(this.accountLevel);
        sb.append(", level:").append(this.level);
        sb.append(", agreedTerms:").append(this.agreedTerms);
        sb.append(", featureFlags:").append(this.featureFlags);
        sb.append(", hasPassword:").append(this.hasPassword);
        sb.append(", serviceLevel:").append(this.serviceLevel);
        sb.append(", userInfoCountry:").append(this.userInfoCountry);
        sb.append(", checked:").append(this.checked);
        sb.append(", hasLineCard:").append(this.hasLineCard);
        sb.append(", phoneticFirstName:").append(this.phoneticFirstName);
        sb.append(", phoneticLastName:").append(this.phoneticLastName);
        sb.append(", phone:").append(this.phone);
        sb.append(", email:").append(this.email);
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
            // Serializes this object as compact-protocol bytes on the object stream; a TException
            // is wrapped in an IOException, the only checked exception writeObject may throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads the compact-protocol bytes written by writeObject, filling fields and flags as
            // the reader meets them.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same result as equals(Account), including false for null.
    public boolean isEqualTo(Account that) {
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
            Account struct = (Account) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 marks the end of the field list; the loop stops there, before the id
                // is looked at.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // IDENTIFICATION_REQUIRED_ACTIONS
                        // The list header carries the element count, here in b; the ArrayList is
                        // sized to it and that many strings are read. A field 1 of any other type
                        // is skipped whole.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.identificationRequiredActions = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.identificationRequiredActions.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // IDENTIFICATION_STATUS
                        if (schemeField.b == 8) {
                            // An unknown enum number becomes null, which leaves the field unset
                            // rather than failing the read.
                            struct.identificationStatus = IdentificationStatus.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // FIRST_NAME
                        if (schemeField.b == 11) {
                            struct.firstName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LAST_NAME
                        if (schemeField.b == 11) {
                            struct.lastName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // POSTAL_CODE
                        if (schemeField.b == 11) {
                            struct.postalCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // STATE
                        if (schemeField.b == 11) {
                            struct.state = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // ADDRESS1
                        if (schemeField.b == 11) {
                            struct.address1 = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // ADDRESS2
                        if (schemeField.b == 11) {
                            struct.address2 = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // BALANCE_ALERT_ENABLED
                        if (schemeField.b == 2) {
                            // The value is read first and the flag raised after, so a failed read
                            // leaves the flag in its earlier state.
                            struct.balanceAlertEnabled = iprot.readBool();
                            struct.setBalanceAlertEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // BALANCE_ALERT
                        if (schemeField.b == 12) {
                            // A new Balance is made for each occurrence and fills itself from the
                            // same protocol, so it consumes its own fields up to its own stop
                            // marker.
                            struct.balanceAlert = new Balance();
                            struct.balanceAlert.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // PASSCODE_LOCK_ENABLED
                        if (schemeField.b == 2) {
                            struct.passcodeLockEnabled = iprot.readBool();
                            struct.setPasscodeLockEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // ACCOUNT_LEVEL
                        if (schemeField.b == 8) {
                            struct.accountLevel = iprot.readI32();
                            struct.setAccountLevelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // LEVEL
                        if (schemeField.b == 8) {
                            struct.level = iprot.readI32();
                            struct.setLevelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // AGREED_TERMS
                        if (schemeField.b == 13) {
                            TMap _h4 = iprot.readMapBegin();
                            // Capacity is twice the announced count, e.g. 5 pairs give 10. If a
                            // key repeats on the wire, put keeps the later value and the map ends
                            // up smaller than the count.
                            struct.agreedTerms = new HashMap<String, Boolean>(2 * _h4.c);
                            for (int _i5 = 0; _i5 < _h4.c; ++_i5) {
                                String _key6;
                                Boolean _val7;
                                _key6 = iprot.readString();
                                _val7 = iprot.readBool();
                                struct.agreedTerms.put(_key6, _val7);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // FEATURE_FLAGS
                        if (schemeField.b == 13) {
                            TMap _h8 = iprot.readMapBegin();
                            struct.featureFlags = new HashMap<String, Boolean>(2 * _h8.c);
                            for (int _i9 = 0; _i9 < _h8.c; ++_i9) {
                                String _key10;
                                Boolean _val11;
                                _key10 = iprot.readString();
                                _val11 = iprot.readBool();
                                struct.featureFlags.put(_key10, _val11);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // HAS_PASSWORD
                        if (schemeField.b == 2) {
                            struct.hasPassword = iprot.readBool();
                            struct.setHasPasswordIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // SERVICE_LEVEL
                        if (schemeField.b == 8) {
                            struct.serviceLevel = ServiceLevel.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // USER_INFO_COUNTRY
                        if (schemeField.b == 11) {
                            struct.userInfoCountry = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // CHECKED
                        if (schemeField.b == 2) {
                            struct.checked = iprot.readBool();
                            struct.setCheckedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // HAS_LINE_CARD
                        if (schemeField.b == 2) {
                            struct.hasLineCard = iprot.readBool();
                            struct.setHasLineCardIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // PHONETIC_FIRST_NAME
                        if (schemeField.b == 11) {
                            struct.phoneticFirstName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22: // PHONETIC_LAST_NAME
                        if (schemeField.b == 11) {
                            struct.phoneticLastName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 23: // PHONE
                        if (schemeField.b == 11) {
                            struct.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 24: // EMAIL
                        if (schemeField.b == 11) {
                            struct.email = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not define are skipped by type, so data from a
                        // sender with more fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Each field, read or skipped, is closed before the next header is read; this
                // keeps the protocol's field state in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Account struct = (Account) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields go out in id order, each only when present; an absent field leaves nothing on
            // the wire, so a reader keeps its own default for it.
            if (struct.isSetIdentificationRequiredActions()) {
                oprot.writeFieldBegin(IDENTIFICATION_REQUIRED_ACTIONS_FIELD_DESC);
                // The header records element type 11 and the current size; the list must not
                // change while it is being written, or the count and the elements would disagree.
                oprot.writeListBegin(new TList((byte) 11, struct.identificationRequiredActions.size()));
                for (String _elem12 : struct.identificationRequiredActions) {
                    oprot.writeString(_elem12);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetIdentificationStatus()) {
                oprot.writeFieldBegin(IDENTIFICATION_STATUS_FIELD_DESC);
                // The enum is sent as its getValue() number, the same value hashCode uses.
                oprot.writeI32(struct.identificationStatus.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetFirstName()) {
                oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
                oprot.writeString(struct.firstName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastName()) {
                oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
                oprot.writeString(struct.lastName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPostalCode()) {
                oprot.writeFieldBegin(POSTAL_CODE_FIELD_DESC);
                oprot.writeString(struct.postalCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetState()) {
                oprot.writeFieldBegin(STATE_FIELD_DESC);
                oprot.writeString(struct.state);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAddress1()) {
                oprot.writeFieldBegin(ADDRESS1_FIELD_DESC);
                oprot.writeString(struct.address1);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAddress2()) {
                oprot.writeFieldBegin(ADDRESS2_FIELD_DESC);
                oprot.writeString(struct.address2);
                oprot.writeFieldEnd();
            }
            // Primitive fields are gated on their flag, not their value, so a present false or 0
            // is written and an unset one is not.
            if (struct.isSetBalanceAlertEnabled()) {
                oprot.writeFieldBegin(BALANCE_ALERT_ENABLED_FIELD_DESC);
                oprot.writeBool(struct.balanceAlertEnabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalanceAlert()) {
                oprot.writeFieldBegin(BALANCE_ALERT_FIELD_DESC);
                struct.balanceAlert.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPasscodeLockEnabled()) {
                oprot.writeFieldBegin(PASSCODE_LOCK_ENABLED_FIELD_DESC);
                oprot.writeBool(struct.passcodeLockEnabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountLevel()) {
                oprot.writeFieldBegin(ACCOUNT_LEVEL_FIELD_DESC);
                oprot.writeI32(struct.accountLevel);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLevel()) {
                oprot.writeFieldBegin(LEVEL_FIELD_DESC);
                oprot.writeI32(struct.level);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAgreedTerms()) {
                oprot.writeFieldBegin(AGREED_TERMS_FIELD_DESC);
                // The map header gives key type 11, value type 2 and the size; then each pair is
                // written as key then value.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 2, struct.agreedTerms.size()));
                for (Map.Entry<String, Boolean> _entry13 : struct.agreedTerms.entrySet()) {
                    oprot.writeString(_entry13.getKey());
                    oprot.writeBool(_entry13.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetFeatureFlags()) {
                oprot.writeFieldBegin(FEATURE_FLAGS_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 2, struct.featureFlags.size()));
                for (Map.Entry<String, Boolean> _entry14 : struct.featureFlags.entrySet()) {
                    oprot.writeString(_entry14.getKey());
                    oprot.writeBool(_entry14.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasPassword()) {
                oprot.writeFieldBegin(HAS_PASSWORD_FIELD_DESC);
                oprot.writeBool(struct.hasPassword);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServiceLevel()) {
                oprot.writeFieldBegin(SERVICE_LEVEL_FIELD_DESC);
                oprot.writeI32(struct.serviceLevel.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserInfoCountry()) {
                oprot.writeFieldBegin(USER_INFO_COUNTRY_FIELD_DESC);
                oprot.writeString(struct.userInfoCountry);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChecked()) {
                oprot.writeFieldBegin(CHECKED_FIELD_DESC);
                oprot.writeBool(struct.checked);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasLineCard()) {
                oprot.writeFieldBegin(HAS_LINE_CARD_FIELD_DESC);
                oprot.writeBool(struct.hasLineCard);
                oprot.writeFieldEnd();
            }
            // These four strings are written whenever non-null, the same test their equals and
            // compareTo use.
            if (struct.phoneticFirstName != null) {
                oprot.writeFieldBegin(PHONETIC_FIRST_NAME_FIELD_DESC);
                oprot.writeString(struct.phoneticFirstName);
                oprot.writeFieldEnd();
            }
            if (struct.phoneticLastName != null) {
                oprot.writeFieldBegin(PHONETIC_LAST_NAME_FIELD_DESC);
                oprot.writeString(struct.phoneticLastName);
                oprot.writeFieldEnd();
            }
            if (struct.phone != null) {
                oprot.writeFieldBegin(PHONE_FIELD_DESC);
                oprot.writeString(struct.phone);
                oprot.writeFieldEnd();
            }
            if (struct.email != null) {
                oprot.writeFieldBegin(EMAIL_FIELD_DESC);
                oprot.writeString(struct.email);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; Standard.read relies on it to leave its loop.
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
            Account struct = (Account) base;
            // The cast means this scheme works only with a TTupleProtocol, which provides
            // writeBitSet and readBitSet.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n stands for the field with id n + 1, e.g. bit 9 for balanceAlert (id 10); the
            // values then follow in the same order, each only when its bit is set.
            BitSet optionals = new BitSet();
            if (struct.isSetIdentificationRequiredActions()) {
                optionals.set(0);
            }
            if (struct.isSetIdentificationStatus()) {
                optionals.set(1);
            }
            if (struct.isSetFirstName()) {
                optionals.set(2);
            }
            if (struct.isSetLastName()) {
                optionals.set(3);
            }
            if (struct.isSetPostalCode()) {
                optionals.set(4);
            }
            if (struct.isSetState()) {
                optionals.set(5);
            }
            if (struct.isSetAddress1()) {
                optionals.set(6);
            }
            if (struct.isSetAddress2()) {
                optionals.set(7);
            }
            if (struct.isSetBalanceAlertEnabled()) {
                optionals.set(8);
            }
            if (struct.isSetBalanceAlert()) {
                optionals.set(9);
            }
            if (struct.isSetPasscodeLockEnabled()) {
                optionals.set(10);
            }
            if (struct.isSetAccountLevel()) {
                optionals.set(11);
            }
            if (struct.isSetLevel()) {
                optionals.set(12);
            }
            if (struct.isSetAgreedTerms()) {
                optionals.set(13);
            }
            if (struct.isSetFeatureFlags()) {
                optionals.set(14);
            }
            if (struct.isSetHasPassword()) {
                optionals.set(15);
            }
            if (struct.isSetServiceLevel()) {
                optionals.set(16);
            }
            if (struct.isSetUserInfoCountry()) {
                optionals.set(17);
            }
            if (struct.isSetChecked()) {
                optionals.set(18);
            }
            if (struct.isSetHasLineCard()) {
                optionals.set(19);
            }
            // Twenty bits cover ids 1 to 20; phoneticFirstName, phoneticLastName, phone and email
            // have no bit and are not written in this form at all, so only the standard scheme
            // carries them.
            oprot.writeBitSet(optionals, 20);
            if (struct.isSetIdentificationRequiredActions()) {
                // No list header here: just the count as an i32, then the strings; both sides take
                // the element type from the schema.
                oprot.writeI32(struct.identificationRequiredActions.size());
                for (String _elem15 : struct.identificationRequiredActions) {
                    oprot.writeString(_elem15);
                }
            }
            if (struct.isSetIdentificationStatus()) {
                oprot.writeI32(struct.identificationStatus.getValue());
            }
            if (struct.isSetFirstName()) {
                oprot.writeString(struct.firstName);
            }
            if (struct.isSetLastName()) {
                oprot.writeString(struct.lastName);
            }
            if (struct.isSetPostalCode()) {
                oprot.writeString(struct.postalCode);
            }
            if (struct.isSetState()) {
                oprot.writeString(struct.state);
            }
            if (struct.isSetAddress1()) {
                oprot.writeString(struct.address1);
            }
            if (struct.isSetAddress2()) {
                oprot.writeString(struct.address2);
            }
            if (struct.isSetBalanceAlertEnabled()) {
                oprot.writeBool(struct.balanceAlertEnabled);
            }
            if (struct.isSetBalanceAlert()) {
                struct.balanceAlert.write(oprot);
            }
            if (struct.isSetPasscodeLockEnabled()) {
                oprot.writeBool(struct.passcodeLockEnabled);
            }
            if (struct.isSetAccountLevel()) {
                oprot.writeI32(struct.accountLevel);
            }
            if (struct.isSetLevel()) {
                oprot.writeI32(struct.level);
            }
            if (struct.isSetAgreedTerms()) {
                // Each map is a count followed by key and value pairs, with the key and value
                // types fixed by the schema rather than sent.
                oprot.writeI32(struct.agreedTerms.size());
                for (Map.Entry<String, Boolean> _entry16 : struct.agreedTerms.entrySet()) {
                    oprot.writeString(_entry16.getKey());
                    oprot.writeBool(_entry16.getValue());
                }
            }
            if (struct.isSetFeatureFlags()) {
                oprot.writeI32(struct.featureFlags.size());
                for (Map.Entry<String, Boolean> _entry17 : struct.featureFlags.entrySet()) {
                    oprot.writeString(_entry17.getKey());
                    oprot.writeBool(_entry17.getValue());
                }
            }
            if (struct.isSetHasPassword()) {
                oprot.writeBool(struct.hasPassword);
            }
            if (struct.isSetServiceLevel()) {
                oprot.writeI32(struct.serviceLevel.getValue());
            }
            if (struct.isSetUserInfoCountry()) {
                oprot.writeString(struct.userInfoCountry);
            }
            if (struct.isSetChecked()) {
                oprot.writeBool(struct.checked);
            }
            if (struct.isSetHasLineCard()) {
                oprot.writeBool(struct.hasLineCard);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Account struct = (Account) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must use the same width of 20 the writer used, or the values that follow would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(20);
            if (incoming.get(0)) {
                // The count read from the stream is wrapped in a TList with the element type
                // already known, so the loop below matches the standard reader's.
                TList _h18 = new TList((byte) 11, iprot.readI32());
                struct.identificationRequiredActions = new ArrayList<String>(_h18.b);
                for (int _i19 = 0; _i19 < _h18.b; ++_i19) {
                    String _e20;
                    _e20 = iprot.readString();
                    struct.identificationRequiredActions.add(_e20);
                }
            }
            if (incoming.get(1)) {
                struct.identificationStatus = IdentificationStatus.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.firstName = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.lastName = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.postalCode = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.state = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.address1 = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.address2 = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.balanceAlertEnabled = iprot.readBool();
                struct.setBalanceAlertEnabledIsSet(true);
            }
            if (incoming.get(9)) {
                struct.balanceAlert = new Balance();
                struct.balanceAlert.read(iprot);
            }
            if (incoming.get(10)) {
                struct.passcodeLockEnabled = iprot.readBool();
                struct.setPasscodeLockEnabledIsSet(true);
            }
            if (incoming.get(11)) {
                struct.accountLevel = iprot.readI32();
                struct.setAccountLevelIsSet(true);
            }
            if (incoming.get(12)) {
                struct.level = iprot.readI32();
                struct.setLevelIsSet(true);
            }
            if (incoming.get(13)) {
                // Builds the map header locally from the count alone; the HashMap is again sized
                // at twice that count.
                TMap _h21 = new TMap((byte) 11, (byte) 2, iprot.readI32());
                struct.agreedTerms = new HashMap<String, Boolean>(2 * _h21.c);
                for (int _i22 = 0; _i22 < _h21.c; ++_i22) {
                    String _key23;
                    Boolean _val24;
                    _key23 = iprot.readString();
                    _val24 = iprot.readBool();
                    struct.agreedTerms.put(_key23, _val24);
                }
            }
            if (incoming.get(14)) {
                TMap _h25 = new TMap((byte) 11, (byte) 2, iprot.readI32());
                struct.featureFlags = new HashMap<String, Boolean>(2 * _h25.c);
                for (int _i26 = 0; _i26 < _h25.c; ++_i26) {
                    String _key27;
                    Boolean _val28;
                    _key27 = iprot.readString();
                    _val28 = iprot.readBool();
                    struct.featureFlags.put(_key27, _val28);
                }
            }
            if (incoming.get(15)) {
                struct.hasPassword = iprot.readBool();
                struct.setHasPasswordIsSet(true);
            }
            if (incoming.get(16)) {
                // As in the standard reader, an unknown number maps to null and leaves
                // serviceLevel unset.
                struct.serviceLevel = ServiceLevel.findByValue(iprot.readI32());
            }
            if (incoming.get(17)) {
                struct.userInfoCountry = iprot.readString();
            }
            if (incoming.get(18)) {
                struct.checked = iprot.readBool();
                struct.setCheckedIsSet(true);
            }
            // Bit 19 is the last one read; nothing follows for the four strings, so after a tuple
            // read they keep whatever this object already held.
            if (incoming.get(19)) {
                struct.hasLineCard = iprot.readBool();
                struct.setHasLineCardIsSet(true);
            }
        }
    }
}
