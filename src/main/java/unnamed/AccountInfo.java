/*
 * Carries one pay account entry as 28 optional fields and converts it to and from Thrift
 * protocols. An object field counts as present when it is non-null. The six primitive fields
 * (enabled, locked, primary, available, limit, isDefault) each have a separate __isset flag that
 * their setters raise and their unset methods clear. read and write pick a codec from the schemes
 * map by the protocol's getScheme() class. Standard writes each present field under its descriptor
 * and accepts fields in any order, while Tuple writes a 28-bit presence mask and then the present
 * values in field order. equals, hashCode and compareTo all follow the same presence rules.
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
 * A pay account entry (card or bank account): its key, names, brand, image and state.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AccountInfo implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization checks this number when reading an instance back. The bytes themselves
    // come from writeObject.
    private static final long serialVersionUID = 1L;

    // Struct descriptor passed to writeStructBegin by the Standard scheme.
    static final TStruct STRUCT_DESC = new TStruct("AccountInfo");
    // Each descriptor holds the field's name, a type number and the field number. The Standard
    // reader's cases test the same numbers and _Fields repeats the ids, so all three places must
    // change together.
    static final TField ACCOUNT_FIELD_DESC = new TField("account", (byte) 12, (short) 1);
    // account and config share type number 12 and are written by their own write methods rather
    // than by a protocol call here.
    static final TField CONFIG_FIELD_DESC = new TField("config", (byte) 12, (short) 2);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 3);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 4);
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 5);
    static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 6);
    static final TField PERMISSIONS_FIELD_DESC = new TField("permissions", (byte) 11, (short) 7);
    // The boolean fields (8, 9, 13, 15 and 27) share type number 2 and go through writeBool and
    // readBool.
    static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 2, (short) 8);
    static final TField LOCKED_FIELD_DESC = new TField("locked", (byte) 2, (short) 9);
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 10);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 11);
    // status and limit share type number 8 and are both written with writeI32: status as its
    // getValue() number, limit as the int itself.
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 12);
    static final TField PRIMARY_FIELD_DESC = new TField("primary", (byte) 2, (short) 13);
    static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 14);
    static final TField AVAILABLE_FIELD_DESC = new TField("available", (byte) 2, (short) 15);
    static final TField BRAND_FIELD_DESC = new TField("brand", (byte) 11, (short) 16);
    static final TField NICK_NAME_FIELD_DESC = new TField("nickName", (byte) 11, (short) 17);
    static final TField CARD_NAME_FIELD_DESC = new TField("cardName", (byte) 11, (short) 18);
    static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 19);
    static final TField ALIAS_FIELD_DESC = new TField("alias", (byte) 11, (short) 20);
    static final TField NUMBER_FIELD_DESC = new TField("number", (byte) 11, (short) 21);
    static final TField LABEL_FIELD_DESC = new TField("label", (byte) 11, (short) 22);
    static final TField CODE_FIELD_DESC = new TField("code", (byte) 11, (short) 23);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 11, (short) 24);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 25);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 26);
    static final TField IS_DEFAULT_FIELD_DESC = new TField("isDefault", (byte) 2, (short) 27);
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 28);

    // Maps a scheme class to the factory that read and write use. Only the two classes put below
    // are keys, so a protocol whose getScheme() gives any other class finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Nested structs, present when non-null. The copy constructor shares these objects rather than
    // copying them.
    public Account account;
    public AccountSettings config;
    // The string fields are present when non-null, so setting one to null is the same as unsetting
    // it.
    public String name;
    public String description;
    public String token;
    public String url;
    public String permissions;
    // A primitive cannot hold null, so false here can mean either set to false or never set. Its
    // __isset flag below decides which.
    public boolean enabled;
    public boolean locked;
    public String accountId;
    public String id;
    // Present when non-null. On the wire it is the int from getValue(), and reading turns that int
    // back through AccountStatus.findByValue.
    public AccountStatus status;
    public boolean primary;
    public String key;
    public boolean available;
    public String brand;
    public String nickName;
    public String cardName;
    public String imageUrl;
    public String alias;
    public String number;
    public String label;
    public String code;
    public String region;
    public String memo;
    // Stays 0 until set or read. It is meaningful only while __isset_limit is true.
    public int limit;
    public boolean isDefault;
    public String value;
    // Presence flags for the six primitive fields. Setters and both readers raise them; unsetX and
    // setXIsSet(false) clear them and leave the value itself in place.
    private boolean __isset_enabled;
    private boolean __isset_locked;
    private boolean __isset_primary;
    private boolean __isset_available;
    private boolean __isset_limit;
    private boolean __isset_isDefault;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids must match the descriptors above. The Tuple scheme's bit positions follow this same
         * order: bit 0 is id 1, and bit 27 is id 28.
         */
        ACCOUNT((short) 1, "account"),
        CONFIG((short) 2, "config"),
        NAME((short) 3, "name"),
        DESCRIPTION((short) 4, "description"),
        TOKEN((short) 5, "token"),
        URL((short) 6, "url"),
        PERMISSIONS((short) 7, "permissions"),
        ENABLED((short) 8, "enabled"),
        LOCKED((short) 9, "locked"),
        ACCOUNT_ID((short) 10, "accountId"),
        ID((short) 11, "id"),
        STATUS((short) 12, "status"),
        PRIMARY((short) 13, "primary"),
        KEY((short) 14, "key"),
        AVAILABLE((short) 15, "available"),
        BRAND((short) 16, "brand"),
        NICK_NAME((short) 17, "nickName"),
        CARD_NAME((short) 18, "cardName"),
        IMAGE_URL((short) 19, "imageUrl"),
        ALIAS((short) 20, "alias"),
        NUMBER((short) 21, "number"),
        LABEL((short) 22, "label"),
        CODE((short) 23, "code"),
        REGION((short) 24, "region"),
        MEMO((short) 25, "memo"),
        LIMIT((short) 26, "limit"),
        IS_DEFAULT((short) 27, "isDefault"),
        VALUE((short) 28, "value");

        /**
         * The field number as sent on the wire, kept as a short like the descriptors' ids.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over all 28 constants; an id outside 1 to 28 falls through to null.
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

    // Per-field metadata keyed by _Fields, filled once when the class is initialized and read-only
    // afterwards.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps its entries in _Fields declaration order, so iteration follows the field
        // numbers.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT, new FieldMetaData("account", (byte) 3, new StructMetaData(Account.class)));
        tmpMap.put(_Fields.CONFIG, new FieldMetaData("config", (byte) 3, new StructMetaData(AccountSettings.class)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DESCRIPTION, new FieldMetaData("description", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PERMISSIONS, new FieldMetaData("permissions", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.LOCKED, new FieldMetaData("locked", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        // status is described through EnumMetaData over AccountStatus instead of a plain type
        // number, unlike the other non-struct fields.
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new EnumMetaData(AccountStatus.class)));
        tmpMap.put(_Fields.PRIMARY, new FieldMetaData("primary", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.KEY, new FieldMetaData("key", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AVAILABLE, new FieldMetaData("available", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.BRAND, new FieldMetaData("brand", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NICK_NAME, new FieldMetaData("nickName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_NAME, new FieldMetaData("cardName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.IMAGE_URL, new FieldMetaData("imageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ALIAS, new FieldMetaData("alias", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LABEL, new FieldMetaData("label", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.IS_DEFAULT, new FieldMetaData("isDefault", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Callers get an unmodifiable view, so the public map cannot be altered after this block.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration happens during class initialization, before any instance is created.
        FieldMetaData.addStructMetaDataMap(AccountInfo.class, metaDataMap);
    }

    // Every object field starts null and every __isset flag starts false, so nothing is present
    // until it is set or read.
    public AccountInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AccountInfo(AccountInfo other) {
        // account and config are assigned by reference, so the copy and other share those nested
        // objects: a change made inside one's account is seen by the other.
        this.account = other.account;
        this.config = other.config;
        this.name = other.name;
        this.description = other.description;
        this.token = other.token;
        this.url = other.url;
        this.permissions = other.permissions;
        // Each primitive is copied together with its flag, so presence carries over exactly,
        // including a value left behind by an earlier unsetX.
        this.enabled = other.enabled;
        this.__isset_enabled = other.__isset_enabled;
        this.locked = other.locked;
        this.__isset_locked = other.__isset_locked;
        this.accountId = other.accountId;
        this.id = other.id;
        this.status = other.status;
        this.primary = other.primary;
        this.__isset_primary = other.__isset_primary;
        this.key = other.key;
        this.available = other.available;
        this.__isset_available = other.__isset_available;
        this.brand = other.brand;
        this.nickName = other.nickName;
        this.cardName = other.cardName;
        this.imageUrl = other.imageUrl;
        this.alias = other.alias;
        this.number = other.number;
        this.label = other.label;
        this.code = other.code;
        this.region = other.region;
        this.memo = other.memo;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
        this.isDefault = other.isDefault;
        this.__isset_isDefault = other.__isset_isDefault;
        this.value = other.value;
    }

    // Delegates to the copy constructor, so the copy is exactly as deep as that constructor:
    // nested account and config stay shared.
    public AccountInfo deepCopy() {
        return new AccountInfo(this);
    }

    // Returns null when the field is absent.
    public Account getAccount() {
        return this.account;
    }

    // Returns this so setters can be chained. Passing null leaves the field absent, because
    // presence is tested as non-null.
    public AccountInfo setAccount(Account account) {
        this.account = account;
        return this;
    }

    public void unsetAccount() {
        this.account = null;
    }

    /** Whether account holds a value. */
    public boolean isSetAccount() {
        return this.account != null;
    }

    // For an object field, setAccountIsSet(true) changes nothing. Only false has an effect, so
    // this method, markAccountSet and setAccountSet leave account as it is.
    public void setAccountIsSet() {
        setAccountIsSet(true);
    }

    public void markAccountSet() {
        setAccountIsSet(true);
    }

    public void setAccountSet() {
        setAccountIsSet(true);
    }

    // Presence of an object field is the reference itself: true leaves account as it is, and false
    // drops it to null.
    public void setAccountIsSet(boolean value) {
        if (!value) {
            this.account = null;
        }
    }

    public AccountSettings getConfig() {
        return this.config;
    }

    // Same contract as setAccount: a null argument leaves config absent.
    public AccountInfo setConfig(AccountSettings config) {
        this.config = config;
        return this;
    }

    public void unsetConfig() {
        this.config = null;
    }

    /** Whether config holds a value. */
    public boolean isSetConfig() {
        return this.config != null;
    }

    // Like the account variants, this method and its two siblings pass true, which leaves config
    // unchanged.
    public void setConfigIsSet() {
        setConfigIsSet(true);
    }

    public void markConfigSet() {
        setConfigIsSet(true);
    }

    public void setConfigSet() {
        setConfigIsSet(true);
    }

    // false nulls config; true has no effect.
    public void setConfigIsSet(boolean value) {
        if (!value) {
            this.config = null;
        }
    }

    public String getName() {
        return this.name;
    }

    // A null name is the same as unsetting it, so write and the Tuple mask both leave it out.
    public AccountInfo setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    // Passes true, which leaves name as it is; none of these three methods can make an absent name
    // present.
    public void setNameIsSet() {
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    // Only false acts, and it clears name.
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getDescription() {
        return this.description;
    }

    // Chained setter; null clears the description.
    public AccountInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public void unsetDescription() {
        this.description = null;
    }

    /** Whether description holds a value. */
    public boolean isSetDescription() {
        return this.description != null;
    }

    public void setDescriptionIsSet() {
        setDescriptionIsSet(true);
    }

    public void markDescriptionSet() {
        setDescriptionIsSet(true);
    }

    public void setDescriptionSet() {
        setDescriptionIsSet(true);
    }

    // false clears description; true leaves it.
    public void setDescriptionIsSet(boolean value) {
        if (!value) {
            this.description = null;
        }
    }

    public String getToken() {
        return this.token;
    }

    // Chained setter; null makes token absent for equals, hashCode and both writers.
    public AccountInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public void unsetToken() {
        this.token = null;
    }

    /** Whether token holds a value. */
    public boolean isSetToken() {
        return this.token != null;
    }

    public void setTokenIsSet() {
        setTokenIsSet(true);
    }

    public void markTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenSet() {
        setTokenIsSet(true);
    }

    // Only false acts, nulling token.
    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    public String getUrl() {
        return this.url;
    }

    // Chained setter; null clears url.
    public AccountInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public void unsetUrl() {
        this.url = null;
    }

    /** Whether url holds a value. */
    public boolean isSetUrl() {
        return this.url != null;
    }

    public void setUrlIsSet() {
        setUrlIsSet(true);
    }

    public void markUrlSet() {
        setUrlIsSet(true);
    }

    public void setUrlSet() {
        setUrlIsSet(true);
    }

    // Only false acts, nulling url.
    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public String getPermissions() {
        return this.permissions;
    }

    // Chained setter; null clears permissions.
    public AccountInfo setPermissions(String permissions) {
        this.permissions = permissions;
        return this;
    }

    public void unsetPermissions() {
        this.permissions = null;
    }

    /** Whether permissions holds a value. */
    public boolean isSetPermissions() {
        return this.permissions != null;
    }

    public void setPermissionsIsSet() {
        setPermissionsIsSet(true);
    }

    public void markPermissionsSet() {
        setPermissionsIsSet(true);
    }

    public void setPermissionsSet() {
        setPermissionsIsSet(true);
    }

    // Only false acts, nulling permissions.
    public void setPermissionsIsSet(boolean value) {
        if (!value) {
            this.permissions = null;
        }
    }

    // Returns the stored value even when the field is unset, and it defaults to false, so check
    // isSetEnabled to tell false from absent.
    public boolean isEnabled() {
        return this.enabled;
    }

    // Raises the flag together with the value, so setEnabled(false) still makes the field present
    // and write emits false.
    public AccountInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.__isset_enabled = true;
        return this;
    }

    // Clears only the flag. The old value stays and still shows in isEnabled and toString, but
    // equals, hashCode, compareTo and both writers ignore it.
    public void unsetEnabled() {
        this.__isset_enabled = false;
    }

    /** Whether enabled holds a value. */
    public boolean isSetEnabled() {
        return this.__isset_enabled;
    }

    public void setEnabledIsSet() {
        setEnabledIsSet(true);
    }

    // The no-arg overload marks the field present without touching the value. On a fresh instance
    // this makes enabled present as false.
    public void setEnabled() {
        setEnabledIsSet(true);
    }

    public void markEnabledSet() {
        setEnabledIsSet(true);
    }

    public void setEnabledSet() {
        setEnabledIsSet(true);
    }

    // Unlike the object fields, true really makes the field present here, because presence is the
    // separate flag.
    public void setEnabledIsSet(boolean value) {
        this.__isset_enabled = value;
    }

    // Like isEnabled, this returns the raw value whether or not the field is set.
    public boolean isLocked() {
        return this.locked;
    }

    // The flag goes up with the value, so false counts as a set value.
    public AccountInfo setLocked(boolean locked) {
        this.locked = locked;
        this.__isset_locked = true;
        return this;
    }

    // Only the flag is cleared; locked keeps its last value.
    public void unsetLocked() {
        this.__isset_locked = false;
    }

    /** Whether locked holds a value. */
    public boolean isSetLocked() {
        return this.__isset_locked;
    }

    public void setLockedIsSet() {
        setLockedIsSet(true);
    }

    // Marks locked present with whatever value it already holds.
    public void setLocked() {
        setLockedIsSet(true);
    }

    public void markLockedSet() {
        setLockedIsSet(true);
    }

    public void setLockedSet() {
        setLockedIsSet(true);
    }

    // Writes the flag directly; both readers call this with true after readBool.
    public void setLockedIsSet(boolean value) {
        this.__isset_locked = value;
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Chained setter; null clears accountId.
    public AccountInfo setAccountId(String accountId) {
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

    // Only false acts, nulling accountId.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getId() {
        return this.id;
    }

    // Chained setter; null clears id.
    public AccountInfo setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        return this.id != null;
    }

    public void setIdIsSet() {
        setIdIsSet(true);
    }

    public void markIdSet() {
        setIdIsSet(true);
    }

    public void setIdSet() {
        setIdIsSet(true);
    }

    // Only false acts, nulling id.
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    // null when absent, and also when a value read from the wire was not recognized by
    // AccountStatus.findByValue.
    public AccountStatus getStatus() {
        return this.status;
    }

    // Chained setter; null unsets status.
    public AccountInfo setStatus(AccountStatus status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.status != null;
    }

    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    // Only false acts, nulling status.
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    // Raw value; check isSetPrimary to tell an unset field from one set to false.
    public boolean isPrimary() {
        return this.primary;
    }

    // The flag goes up with the value.
    public AccountInfo setPrimary(boolean primary) {
        this.primary = primary;
        this.__isset_primary = true;
        return this;
    }

    // Only the flag is cleared; primary keeps its value.
    public void unsetPrimary() {
        this.__isset_primary = false;
    }

    /** Whether primary holds a value. */
    public boolean isSetPrimary() {
        return this.__isset_primary;
    }

    public void setPrimaryIsSet() {
        setPrimaryIsSet(true);
    }

    // Marks primary present with its current value, false on a fresh instance.
    public void setPrimary() {
        setPrimaryIsSet(true);
    }

    public void markPrimarySet() {
        setPrimaryIsSet(true);
    }

    public void setPrimarySet() {
        setPrimaryIsSet(true);
    }

    // Sets the flag directly; the readers call this after readBool.
    public void setPrimaryIsSet(boolean value) {
        this.__isset_primary = value;
    }

    public String getKey() {
        return this.key;
    }

    // Chained setter; null clears key.
    public AccountInfo setKey(String key) {
        this.key = key;
        return this;
    }

    public void unsetKey() {
        this.key = null;
    }

    /** Whether key holds a value. */
    public boolean isSetKey() {
        return this.key != null;
    }

    public void setKeyIsSet() {
        setKeyIsSet(true);
    }

    public void markKeySet() {
        setKeyIsSet(true);
    }

    public void setKeySet() {
        setKeyIsSet(true);
    }

    // Only false acts, nulling key.
    public void setKeyIsSet(boolean value) {
        if (!value) {
            this.key = null;
        }
    }

    // Raw value; check isSetAvailable to tell an unset field from one set to false.
    public boolean isAvailable() {
        return this.available;
    }

    // The flag goes up with the value.
    public AccountInfo setAvailable(boolean available) {
        this.available = available;
        this.__isset_available = true;
        return this;
    }

    // Only the flag is cleared; available keeps its value.
    public void unsetAvailable() {
        this.__isset_available = false;
    }

    /** Whether available holds a value. */
    public boolean isSetAvailable() {
        return this.__isset_available;
    }

    public void setAvailableIsSet() {
        setAvailableIsSet(true);
    }

    // Marks available present with its current value.
    public void setAvailable() {
        setAvailableIsSet(true);
    }

    public void markAvailableSet() {
        setAvailableIsSet(true);
    }

    public void setAvailableSet() {
        setAvailableIsSet(true);
    }

    // Sets the flag directly.
    public void setAvailableIsSet(boolean value) {
        this.__isset_available = value;
    }

    public String getBrand() {
        return this.brand;
    }

    // Chained setter; null clears brand.
    public AccountInfo setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    /** Whether brand holds a value. */
    public boolean isSetBrand() {
        return this.brand != null;
    }

    public void setBrandIsSet() {
        setBrandIsSet(true);
    }

    public void markBrandSet() {
        setBrandIsSet(true);
    }

    public void setBrandSet() {
        setBrandIsSet(true);
    }

    // Only false acts, nulling brand.
    public void setBrandIsSet(boolean value) {
        if (!value) {
            this.brand = null;
        }
    }

    public String getNickName() {
        return this.nickName;
    }

    // Chained setter; null clears nickName.
    public AccountInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public void unsetNickName() {
        this.nickName = null;
    }

    /** Whether nickName holds a value. */
    public boolean isSetNickName() {
        return this.nickName != null;
    }

    public void setNickNameIsSet() {
        setNickNameIsSet(true);
    }

    public void markNickNameSet() {
        setNickNameIsSet(true);
    }

    public void setNickNameSet() {
        setNickNameIsSet(true);
    }

    // Only false acts, nulling nickName.
    public void setNickNameIsSet(boolean value) {
        if (!value) {
            this.nickName = null;
        }
    }

    public String getCardName() {
        return this.cardName;
    }

    // Chained setter; null clears cardName.
    public AccountInfo setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public void unsetCardName() {
        this.cardName = null;
    }

    /** Whether cardName holds a value. */
    public boolean isSetCardName() {
        return this.cardName != null;
    }

    public void setCardNameIsSet() {
        setCardNameIsSet(true);
    }

    public void markCardNameSet() {
        setCardNameIsSet(true);
    }

    public void setCardNameSet() {
        setCardNameIsSet(true);
    }

    // Only false acts, nulling cardName.
    public void setCardNameIsSet(boolean value) {
        if (!value) {
            this.cardName = null;
        }
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    // Chained setter; null clears imageUrl.
    public AccountInfo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void unsetImageUrl() {
        this.imageUrl = null;
    }

    /** Whether imageUrl holds a value. */
    public boolean isSetImageUrl() {
        return this.imageUrl != null;
    }

    public void setImageUrlIsSet() {
        setImageUrlIsSet(true);
    }

    public void markImageUrlSet() {
        setImageUrlIsSet(true);
    }

    public void setImageUrlSet() {
        setImageUrlIsSet(true);
    }

    // Only false acts, nulling imageUrl.
    public void setImageUrlIsSet(boolean value) {
        if (!value) {
            this.imageUrl = null;
        }
    }

    public String getAlias() {
        return this.alias;
    }

    // Chained setter; null clears alias.
    public AccountInfo setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public void unsetAlias() {
        this.alias = null;
    }

    /** Whether alias holds a value. */
    public boolean isSetAlias() {
        return this.alias != null;
    }

    public void setAliasIsSet() {
        setAliasIsSet(true);
    }

    public void markAliasSet() {
        setAliasIsSet(true);
    }

    public void setAliasSet() {
        setAliasIsSet(true);
    }

    // Only false acts, nulling alias.
    public void setAliasIsSet(boolean value) {
        if (!value) {
            this.alias = null;
        }
    }

    public String getNumber() {
        return this.number;
    }

    // Chained setter; null clears number.
    public AccountInfo setNumber(String number) {
        this.number = number;
        return this;
    }

    public void unsetNumber() {
        this.number = null;
    }

    /** Whether number holds a value. */
    public boolean isSetNumber() {
        return this.number != null;
    }

    public void setNumberIsSet() {
        setNumberIsSet(true);
    }

    public void markNumberSet() {
        setNumberIsSet(true);
    }

    public void setNumberSet() {
        setNumberIsSet(true);
    }

    // Only false acts, nulling number.
    public void setNumberIsSet(boolean value) {
        if (!value) {
            this.number = null;
        }
    }

    public String getLabel() {
        return this.label;
    }

    // Chained setter; null clears label.
    public AccountInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public void unsetLabel() {
        this.label = null;
    }

    /** Whether label holds a value. */
    public boolean isSetLabel() {
        return this.label != null;
    }

    public void setLabelIsSet() {
        setLabelIsSet(true);
    }

    public void markLabelSet() {
        setLabelIsSet(true);
    }

    public void setLabelSet() {
        setLabelIsSet(true);
    }

    // Only false acts, nulling label.
    public void setLabelIsSet(boolean value) {
        if (!value) {
            this.label = null;
        }
    }

    public String getCode() {
        return this.code;
    }

    // Chained setter; null clears code.
    public AccountInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public void unsetCode() {
        this.code = null;
    }

    /** Whether code holds a value. */
    public boolean isSetCode() {
        return this.code != null;
    }

    public void setCodeIsSet() {
        setCodeIsSet(true);
    }

    public void markCodeSet() {
        setCodeIsSet(true);
    }

    public void setCodeSet() {
        setCodeIsSet(true);
    }

    // Only false acts, nulling code.
    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }
    }

    public String getRegion() {
        return this.region;
    }

    // Chained setter; null clears region.
    public AccountInfo setRegion(String region) {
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

    // Only false acts, nulling region.
    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public String getMemo() {
        return this.memo;
    }

    // Chained setter; null clears memo.
    public AccountInfo setMemo(String memo) {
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

    // Only false acts, nulling memo.
    public void setMemoIsSet(boolean value) {
        if (!value) {
            this.memo = null;
        }
    }

    // Returns 0 on a fresh instance even though the field is unset, so check isSetLimit first.
    public int getLimit() {
        return this.limit;
    }

    // setLimit(0) is a real value: the flag goes up and write emits 0.
    public AccountInfo setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    // For example, after setLimit(5) and then unsetLimit(), getLimit() still returns 5, but
    // isSetLimit() is false and both writers leave the field out.
    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    // Marks limit present with its current value, 0 on a fresh instance.
    public void setLimit() {
        setLimitIsSet(true);
    }

    public void markLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitSet() {
        setLimitIsSet(true);
    }

    // Sets the flag directly; both readers call this after readI32.
    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    // Raw value; check isSetIsDefault to tell an unset field from one set to false.
    public boolean isIsDefault() {
        return this.isDefault;
    }

    // The flag goes up with the value.
    public AccountInfo setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
        this.__isset_isDefault = true;
        return this;
    }

    // Only the flag is cleared; isDefault keeps its value.
    public void unsetIsDefault() {
        this.__isset_isDefault = false;
    }

    /** Whether isDefault holds a value. */
    public boolean isSetIsDefault() {
        return this.__isset_isDefault;
    }

    public void setIsDefaultIsSet() {
        setIsDefaultIsSet(true);
    }

    // Marks isDefault present with its current value.
    public void setIsDefault() {
        setIsDefaultIsSet(true);
    }

    public void markIsDefaultSet() {
        setIsDefaultIsSet(true);
    }

    public void setIsDefaultSet() {
        setIsDefaultIsSet(true);
    }

    // Sets the flag directly.
    public void setIsDefaultIsSet(boolean value) {
        this.__isset_isDefault = value;
    }

    public String getValue() {
        return this.value;
    }

    // Chained setter; null clears value.
    public AccountInfo setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValueIsSet() {
        setValueIsSet(true);
    }

    public void markValueSet() {
        setValueIsSet(true);
    }

    public void setValueSet() {
        setValueIsSet(true);
    }

    // The parameter shadows the field here, so this.value is the String field. Only false acts,
    // nulling it.
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    // Only another AccountInfo can be equal; any other type, and null, gives false.
    @Override
    public boolean equals(Object that) {
        if (that instanceof AccountInfo) {
            return equals((AccountInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AccountInfo that) {
        // For each field in number order, presence must match first, and values are compared only
        // when both sides have the field.
        if (that == null) {
            return false;
        }
        if (this.isSetAccount() != that.isSetAccount()) {
            return false;
        }
        // account and config depend on Account's and AccountSettings' own equals.
        if (this.isSetAccount() && !this.account.equals(that.account)) {
            return false;
        }
        if (this.isSetConfig() != that.isSetConfig()) {
            return false;
        }
        if (this.isSetConfig() && !this.config.equals(that.config)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetDescription() != that.isSetDescription()) {
            return false;
        }
        if (this.isSetDescription() && !this.description.equals(that.description)) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken()) {
            return false;
        }
        if (this.isSetToken() && !this.token.equals(that.token)) {
            return false;
        }
        if (this.isSetUrl() != that.isSetUrl()) {
            return false;
        }
        if (this.isSetUrl() && !this.url.equals(that.url)) {
            return false;
        }
        if (this.isSetPermissions() != that.isSetPermissions()) {
            return false;
        }
        if (this.isSetPermissions() && !this.permissions.equals(that.permissions)) {
            return false;
        }
        if (this.isSetEnabled() != that.isSetEnabled()) {
            return false;
        }
        // Primitives are compared only when set. Two instances whose limit is 5 and 9 but unset in
        // both are still equal.
        if (this.isSetEnabled() && this.enabled != that.enabled) {
            return false;
        }
        if (this.isSetLocked() != that.isSetLocked()) {
            return false;
        }
        if (this.isSetLocked() && this.locked != that.locked) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        // status is an enum, so equal values are the same constant.
        if (this.isSetStatus() && !this.status.equals(that.status)) {
            return false;
        }
        if (this.isSetPrimary() != that.isSetPrimary()) {
            return false;
        }
        if (this.isSetPrimary() && this.primary != that.primary) {
            return false;
        }
        if (this.isSetKey() != that.isSetKey()) {
            return false;
        }
        if (this.isSetKey() && !this.key.equals(that.key)) {
            return false;
        }
        if (this.isSetAvailable() != that.isSetAvailable()) {
            return false;
        }
        if (this.isSetAvailable() && this.available != that.available) {
            return false;
        }
        if (this.isSetBrand() != that.isSetBrand()) {
            return false;
        }
        if (this.isSetBrand() && !this.brand.equals(that.brand)) {
            return false;
        }
        if (this.isSetNickName() != that.isSetNickName()) {
            return false;
        }
        if (this.isSetNickName() && !this.nickName.equals(that.nickName)) {
            return false;
        }
        if (this.isSetCardName() != that.isSetCardName()) {
            return false;
        }
        if (this.isSetCardName() && !this.cardName.equals(that.cardName)) {
            return false;
        }
        if (this.isSetImageUrl() != that.isSetImageUrl()) {
            return false;
        }
        if (this.isSetImageUrl() && !this.imageUrl.equals(that.imageUrl)) {
            return false;
        }
        if (this.isSetAlias() != that.isSetAlias()) {
            return false;
        }
        if (this.isSetAlias() && !this.alias.equals(that.alias)) {
            return false;
        }
        if (this.isSetNumber() != that.isSetNumber()) {
            return false;
        }
        if (this.isSetNumber() && !this.number.equals(that.number)) {
            return false;
        }
        if (this.isSetLabel() != that.isSetLabel()) {
            return false;
        }
        if (this.isSetLabel() && !this.label.equals(that.label)) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode()) {
            return false;
        }
        if (this.isSetCode() && !this.code.equals(that.code)) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetMemo() != that.isSetMemo()) {
            return false;
        }
        if (this.isSetMemo() && !this.memo.equals(that.memo)) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        // The limit ints are compared only when both sides hold the field.
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        if (this.isSetIsDefault() != that.isSetIsDefault()) {
            return false;
        }
        if (this.isSetIsDefault() && this.isDefault != that.isDefault) {
            return false;
        }
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        if (this.isSetValue() && !this.value.equals(that.value)) {
            return false;
        }
        // Reached only when all 28 fields agree on presence and, where present, on value.
        return true;
    }

    // Mirrors equals: each field adds its presence flag and, only when present, its value, so
    // instances that are equal build equal lists.
    @Override
    public int hashCode() {
        // The list holds 28 presence flags plus one entry for each present field.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccount());
        if (isSetAccount()) {
            list.add(account);
        }
        list.add(isSetConfig());
        if (isSetConfig()) {
            list.add(config);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetDescription());
        if (isSetDescription()) {
            list.add(description);
        }
        list.add(isSetToken());
        if (isSetToken()) {
            list.add(token);
        }
        list.add(isSetUrl());
        if (isSetUrl()) {
            list.add(url);
        }
        list.add(isSetPermissions());
        if (isSetPermissions()) {
            list.add(permissions);
        }
        list.add(isSetEnabled());
        if (isSetEnabled()) {
            list.add(enabled);
        }
        list.add(isSetLocked());
        if (isSetLocked()) {
            list.add(locked);
        }
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            // status adds its getValue() int rather than the enum object.
            list.add(status.getValue());
        }
        list.add(isSetPrimary());
        if (isSetPrimary()) {
            list.add(primary);
        }
        list.add(isSetKey());
        if (isSetKey()) {
            list.add(key);
        }
        list.add(isSetAvailable());
        if (isSetAvailable()) {
            list.add(available);
        }
        list.add(isSetBrand());
        if (isSetBrand()) {
            list.add(brand);
        }
        list.add(isSetNickName());
        if (isSetNickName()) {
            list.add(nickName);
        }
        list.add(isSetCardName());
        if (isSetCardName()) {
            list.add(cardName);
        }
        list.add(isSetImageUrl());
        if (isSetImageUrl()) {
            list.add(imageUrl);
        }
        list.add(isSetAlias());
        if (isSetAlias()) {
            list.add(alias);
        }
        list.add(isSetNumber());
        if (isSetNumber()) {
            list.add(number);
        }
        list.add(isSetLabel());
        if (isSetLabel()) {
            list.add(label);
        }
        list.add(isSetCode());
        if (isSetCode()) {
            list.add(code);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        list.add(isSetMemo());
        if (isSetMemo()) {
            list.add(memo);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            // An unset limit adds only false, so a value left behind by unsetLimit does not change
            // the hash.
            list.add(limit);
        }
        list.add(isSetIsDefault());
        if (isSetIsDefault()) {
            list.add(isDefault);
        }
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        // List.hashCode folds the entries in order as 31 * h + element hash. All instances with
        // nothing set hash alike, since each list is just 28 false flags.
        return list.hashCode();
    }

    // Raw Comparable, so other may be any type. A different class is ordered by class name, and
    // other must not be null because getClass() is called on it.
    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AccountInfo typedOther = (AccountInfo) other;
        int lastComparison;
        // Per field in number order, an unset field sorts before a set one, because Boolean false
        // compares below true. Only when both sides have the field are the values compared, and
        // the first difference decides. For example, with account and config absent on both, one
        // instance with a name sorts after one without it.
        lastComparison = Boolean.valueOf(isSetAccount()).compareTo(typedOther.isSetAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccount()) {
            // account and config are cast to Comparable for TBaseHelper.compareTo, so Account and
            // AccountSettings must implement Comparable at run time.
            lastComparison = TBaseHelper.compareTo((Comparable) this.account, (Comparable) typedOther.account);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfig()).compareTo(typedOther.isSetConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.config, (Comparable) typedOther.config);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDescription()).compareTo(typedOther.isSetDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToken()).compareTo(typedOther.isSetToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToken()) {
            lastComparison = TBaseHelper.compareTo(this.token, typedOther.token);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrl()).compareTo(typedOther.isSetUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, typedOther.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPermissions()).compareTo(typedOther.isSetPermissions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPermissions()) {
            lastComparison = TBaseHelper.compareTo(this.permissions, typedOther.permissions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(typedOther.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocked()).compareTo(typedOther.isSetLocked());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocked()) {
            lastComparison = TBaseHelper.compareTo(this.locked, typedOther.locked);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // status goes in as Comparable; enums compare by declaration order.
            lastComparison = TBaseHelper.compareTo((Comparable) this.status, (Comparable) typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrimary()).compareTo(typedOther.isSetPrimary());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrimary()) {
            lastComparison = TBaseHelper.compareTo(this.primary, typedOther.primary);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKey()).compareTo(typedOther.isSetKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKey()) {
            lastComparison = TBaseHelper.compareTo(this.key, typedOther.key);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAvailable()).compareTo(typedOther.isSetAvailable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvailable()) {
            lastComparison = TBaseHelper.compareTo(this.available, typedOther.available);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrand()).compareTo(typedOther.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            lastComparison = TBaseHelper.compareTo(this.brand, typedOther.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNickName()).compareTo(typedOther.isSetNickName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNickName()) {
            lastComparison = TBaseHelper.compareTo(this.nickName, typedOther.nickName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardName()).compareTo(typedOther.isSetCardName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardName()) {
            lastComparison = TBaseHelper.compareTo(this.cardName, typedOther.cardName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImageUrl()).compareTo(typedOther.isSetImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.imageUrl, typedOther.imageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAlias()).compareTo(typedOther.isSetAlias());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAlias()) {
            lastComparison = TBaseHelper.compareTo(this.alias, typedOther.alias);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumber()).compareTo(typedOther.isSetNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumber()) {
            lastComparison = TBaseHelper.compareTo(this.number, typedOther.number);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLabel()).compareTo(typedOther.isSetLabel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLabel()) {
            lastComparison = TBaseHelper.compareTo(this.label, typedOther.label);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, typedOther.code);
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
        lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimit()) {
            // limit is compared only when both sides hold it, so unset leftovers never affect the
            // order.
            lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsDefault()).compareTo(typedOther.isSetIsDefault());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsDefault()) {
            lastComparison = TBaseHelper.compareTo(this.isDefault, typedOther.isDefault);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when no field decided the order.
        return 0;
    }

    // The same lookup as _Fields.findByThriftId, giving null for ids outside 1 to 28.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    // Looks up the factory for the protocol's scheme class and lets a new scheme object fill this
    // instance. Fields that do not arrive keep their current values.
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Dispatches the same way as read, so a given protocol always pairs with the same scheme in
    // both directions.
    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints every field whether set or not: absent objects show as null, and an unset primitive
    // shows its stored value, so an unset limit left at 5 still prints limit:5.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AccountInfo(");
        sb.append("account:").append(this.account);
        sb.append(", config:").append(this.config);
        sb.append(", name:").append(this.name);
        sb.append(", description:").append(this.description);
        sb.append(", token:").append(this.token);
        sb.append(", url:").append(this.url);
        sb.append(", permissions:").append(this.permissions);
        sb.append(", enabled:").append(this.enabled);
        sb.append(", locked:").append(this.locked);
        sb.append(", accountId:").append(this.accountId);
        sb.append(", id:").append(this.id);
        sb.append(", status:").append(this.status);
        sb.append(", primary:").append(this.primary);
        sb.append(", key:").append(this.key);
        sb.append(", available:").append(this.available);
        sb.append(", brand:").append(this.brand);
        sb.append(", nickName:").append(this.nickName);
        sb.append(", cardName:").append(this.cardName);
        sb.append(", imageUrl:").append(this.imageUrl);
        sb.append(", alias:").append(this.alias);
        sb.append(", number:").append(this.number);
        sb.append(", label:").append(this.label);
        sb.append(", code:").append(this.code);
        sb.append(", region:").append(this.region);
        sb.append(", memo:").append(this.memo);
        sb.append(", limit:").append(this.limit);
        sb.append(", isDefault:").append(this.isDefault);
        sb.append(", value:").append(this.value);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook. Since defaultWriteObject is not called, the instance goes out only
    // as compact-protocol bytes on the object stream, so unset fields are not written.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped so the hook keeps the IOException signature that serialization
            // expects.
            throw new IOException(te);
        }
    }

    // Must mirror writeObject. Deserialization starts the fields at null, false and 0, and the
    // compact-protocol read fills in what arrives.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same as equals(AccountInfo), so null gives false.
    public boolean isEqualTo(AccountInfo that) {
        return equals(that);
    }

    // Each call makes a new Standard, so every read or write uses its own scheme object.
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
            // base must be an AccountInfo; the scheme writes straight into its fields.
            AccountInfo struct = (AccountInfo) base;
            // Loops until a field whose b is 0 arrives. Each other field is handled by its case,
            // then readFieldEnd is called.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Cases follow the descriptor field numbers. A case whose b does not match the
                // descriptor's type number is skipped, leaving the field as it was; for example,
                // field 12 arriving with b 11 leaves status untouched.
                switch (schemeField.c) {
                    case 1: // ACCOUNT
                        if (schemeField.b == 12) {
                            // A fresh Account replaces any existing one and reads itself from the
                            // same protocol.
                            struct.account = new Account();
                            struct.account.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CONFIG
                        if (schemeField.b == 12) {
                            struct.config = new AccountSettings();
                            struct.config.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // DESCRIPTION
                        if (schemeField.b == 11) {
                            struct.description = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // TOKEN
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // URL
                        if (schemeField.b == 11) {
                            struct.url = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // PERMISSIONS
                        if (schemeField.b == 11) {
                            struct.permissions = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // ENABLED
                        if (schemeField.b == 2) {
                            struct.enabled = iprot.readBool();
                            // The flag must be raised here, or the value just read would count as
                            // absent and a later write would drop it.
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // LOCKED
                        if (schemeField.b == 2) {
                            struct.locked = iprot.readBool();
                            struct.setLockedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // STATUS
                        if (schemeField.b == 8) {
                            // If findByValue gives null for the int read, status ends up absent as
                            // far as isSetStatus is concerned.
                            struct.status = AccountStatus.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PRIMARY
                        if (schemeField.b == 2) {
                            struct.primary = iprot.readBool();
                            struct.setPrimaryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // KEY
                        if (schemeField.b == 11) {
                            struct.key = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // AVAILABLE
                        if (schemeField.b == 2) {
                            struct.available = iprot.readBool();
                            struct.setAvailableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // BRAND
                        if (schemeField.b == 11) {
                            struct.brand = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // NICK_NAME
                        if (schemeField.b == 11) {
                            struct.nickName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // CARD_NAME
                        if (schemeField.b == 11) {
                            struct.cardName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.imageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // ALIAS
                        if (schemeField.b == 11) {
                            struct.alias = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // NUMBER
                        if (schemeField.b == 11) {
                            struct.number = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22: // LABEL
                        if (schemeField.b == 11) {
                            struct.label = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 23: // CODE
                        if (schemeField.b == 11) {
                            struct.code = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 24: // REGION
                        if (schemeField.b == 11) {
                            struct.region = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 25: // MEMO
                        if (schemeField.b == 11) {
                            struct.memo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 26: // LIMIT
                        if (schemeField.b == 8) {
                            // The limit int arrives through readI32, the same call that carries
                            // status; its flag is raised just after.
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 27: // IS_DEFAULT
                        if (schemeField.b == 2) {
                            struct.isDefault = iprot.readBool();
                            struct.setIsDefaultIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 28: // VALUE
                        if (schemeField.b == 11) {
                            struct.value = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Field numbers beyond the 28 known ones are skipped, so data carrying extra
                    // fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every field, including skipped ones, to keep the protocol's field
                // framing in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate does nothing, since no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AccountInfo struct = (AccountInfo) base;
            // Runs before anything is written; it is a no-op here.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An absent field is left out entirely, and a reader then keeps its own value for it.
            if (struct.isSetAccount()) {
                oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
                struct.account.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetConfig()) {
                oprot.writeFieldBegin(CONFIG_FIELD_DESC);
                struct.config.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDescription()) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.description);
                oprot.writeFieldEnd();
            }
            if (struct.isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUrl()) {
                oprot.writeFieldBegin(URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPermissions()) {
                oprot.writeFieldBegin(PERMISSIONS_FIELD_DESC);
                oprot.writeString(struct.permissions);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEnabled()) {
                oprot.writeFieldBegin(ENABLED_FIELD_DESC);
                oprot.writeBool(struct.enabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocked()) {
                oprot.writeFieldBegin(LOCKED_FIELD_DESC);
                oprot.writeBool(struct.locked);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                // status goes out as its getValue() int, which the reader maps back through
                // findByValue.
                oprot.writeI32(struct.status.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrimary()) {
                oprot.writeFieldBegin(PRIMARY_FIELD_DESC);
                oprot.writeBool(struct.primary);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKey()) {
                oprot.writeFieldBegin(KEY_FIELD_DESC);
                oprot.writeString(struct.key);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAvailable()) {
                oprot.writeFieldBegin(AVAILABLE_FIELD_DESC);
                oprot.writeBool(struct.available);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBrand()) {
                oprot.writeFieldBegin(BRAND_FIELD_DESC);
                oprot.writeString(struct.brand);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNickName()) {
                oprot.writeFieldBegin(NICK_NAME_FIELD_DESC);
                oprot.writeString(struct.nickName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardName()) {
                oprot.writeFieldBegin(CARD_NAME_FIELD_DESC);
                oprot.writeString(struct.cardName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetImageUrl()) {
                oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.imageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAlias()) {
                oprot.writeFieldBegin(ALIAS_FIELD_DESC);
                oprot.writeString(struct.alias);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNumber()) {
                oprot.writeFieldBegin(NUMBER_FIELD_DESC);
                oprot.writeString(struct.number);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLabel()) {
                oprot.writeFieldBegin(LABEL_FIELD_DESC);
                oprot.writeString(struct.label);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCode()) {
                oprot.writeFieldBegin(CODE_FIELD_DESC);
                oprot.writeString(struct.code);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                oprot.writeString(struct.region);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemo()) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                oprot.writeString(struct.memo);
                oprot.writeFieldEnd();
            }
            // limit is written only while its flag is up, so a value left behind by unsetLimit
            // never goes out.
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsDefault()) {
                oprot.writeFieldBegin(IS_DEFAULT_FIELD_DESC);
                oprot.writeBool(struct.isDefault);
                oprot.writeFieldEnd();
            }
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }
            // writeFieldStop ends the field list that the reader's loop runs over.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Each call makes a new Tuple scheme object.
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
            AccountInfo struct = (AccountInfo) base;
            // The protocol passed in must be a TTupleProtocol, since writeBitSet lives there.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1. If only name and limit are set, bits 2 and 25 are
            // on, and the name string and then the limit int follow.
            BitSet optionals = new BitSet();
            if (struct.isSetAccount()) {
                optionals.set(0);
            }
            if (struct.isSetConfig()) {
                optionals.set(1);
            }
            if (struct.isSetName()) {
                optionals.set(2);
            }
            if (struct.isSetDescription()) {
                optionals.set(3);
            }
            if (struct.isSetToken()) {
                optionals.set(4);
            }
            if (struct.isSetUrl()) {
                optionals.set(5);
            }
            if (struct.isSetPermissions()) {
                optionals.set(6);
            }
            if (struct.isSetEnabled()) {
                optionals.set(7);
            }
            if (struct.isSetLocked()) {
                optionals.set(8);
            }
            if (struct.isSetAccountId()) {
                optionals.set(9);
            }
            if (struct.isSetId()) {
                optionals.set(10);
            }
            if (struct.isSetStatus()) {
                optionals.set(11);
            }
            if (struct.isSetPrimary()) {
                optionals.set(12);
            }
            if (struct.isSetKey()) {
                optionals.set(13);
            }
            if (struct.isSetAvailable()) {
                optionals.set(14);
            }
            if (struct.isSetBrand()) {
                optionals.set(15);
            }
            if (struct.isSetNickName()) {
                optionals.set(16);
            }
            if (struct.isSetCardName()) {
                optionals.set(17);
            }
            if (struct.isSetImageUrl()) {
                optionals.set(18);
            }
            if (struct.isSetAlias()) {
                optionals.set(19);
            }
            if (struct.isSetNumber()) {
                optionals.set(20);
            }
            if (struct.isSetLabel()) {
                optionals.set(21);
            }
            if (struct.isSetCode()) {
                optionals.set(22);
            }
            if (struct.isSetRegion()) {
                optionals.set(23);
            }
            if (struct.isSetMemo()) {
                optionals.set(24);
            }
            if (struct.isSetLimit()) {
                optionals.set(25);
            }
            if (struct.isSetIsDefault()) {
                optionals.set(26);
            }
            if (struct.isSetValue()) {
                optionals.set(27);
            }
            // Exactly 28 bits are written, and read must ask for the same width or the values that
            // follow will be misread.
            oprot.writeBitSet(optionals, 28);
            // Values follow in the same order as the bits, with no field numbers or type numbers,
            // so the reader depends entirely on this order matching its own.
            if (struct.isSetAccount()) {
                // The nested structs write themselves onto the same tuple protocol.
                struct.account.write(oprot);
            }
            if (struct.isSetConfig()) {
                struct.config.write(oprot);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetDescription()) {
                oprot.writeString(struct.description);
            }
            if (struct.isSetToken()) {
                oprot.writeString(struct.token);
            }
            if (struct.isSetUrl()) {
                oprot.writeString(struct.url);
            }
            if (struct.isSetPermissions()) {
                oprot.writeString(struct.permissions);
            }
            if (struct.isSetEnabled()) {
                oprot.writeBool(struct.enabled);
            }
            if (struct.isSetLocked()) {
                oprot.writeBool(struct.locked);
            }
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetStatus()) {
                // status travels as its getValue() int here too.
                oprot.writeI32(struct.status.getValue());
            }
            if (struct.isSetPrimary()) {
                oprot.writeBool(struct.primary);
            }
            if (struct.isSetKey()) {
                oprot.writeString(struct.key);
            }
            if (struct.isSetAvailable()) {
                oprot.writeBool(struct.available);
            }
            if (struct.isSetBrand()) {
                oprot.writeString(struct.brand);
            }
            if (struct.isSetNickName()) {
                oprot.writeString(struct.nickName);
            }
            if (struct.isSetCardName()) {
                oprot.writeString(struct.cardName);
            }
            if (struct.isSetImageUrl()) {
                oprot.writeString(struct.imageUrl);
            }
            if (struct.isSetAlias()) {
                oprot.writeString(struct.alias);
            }
            if (struct.isSetNumber()) {
                oprot.writeString(struct.number);
            }
            if (struct.isSetLabel()) {
                oprot.writeString(struct.label);
            }
            if (struct.isSetCode()) {
                oprot.writeString(struct.code);
            }
            if (struct.isSetRegion()) {
                oprot.writeString(struct.region);
            }
            if (struct.isSetMemo()) {
                oprot.writeString(struct.memo);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
            if (struct.isSetIsDefault()) {
                oprot.writeBool(struct.isDefault);
            }
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            // base must be an AccountInfo; present fields are written straight into it.
            AccountInfo struct = (AccountInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the 28 the writer used.
            BitSet incoming = iprot.readBitSet(28);
            // Fields whose bit is off are left as they were on the target instance.
            if (incoming.get(0)) {
                // A new Account is read from the same tuple protocol, replacing any existing one.
                struct.account = new Account();
                struct.account.read(iprot);
            }
            if (incoming.get(1)) {
                struct.config = new AccountSettings();
                struct.config.read(iprot);
            }
            if (incoming.get(2)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.description = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.token = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.url = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.permissions = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.enabled = iprot.readBool();
                // The flag is raised so the value read counts as present.
                struct.setEnabledIsSet(true);
            }
            if (incoming.get(8)) {
                struct.locked = iprot.readBool();
                struct.setLockedIsSet(true);
            }
            if (incoming.get(9)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(10)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(11)) {
                // A null from findByValue leaves status absent.
                struct.status = AccountStatus.findByValue(iprot.readI32());
            }
            if (incoming.get(12)) {
                struct.primary = iprot.readBool();
                struct.setPrimaryIsSet(true);
            }
            if (incoming.get(13)) {
                struct.key = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.available = iprot.readBool();
                struct.setAvailableIsSet(true);
            }
            if (incoming.get(15)) {
                struct.brand = iprot.readString();
            }
            if (incoming.get(16)) {
                struct.nickName = iprot.readString();
            }
            if (incoming.get(17)) {
                struct.cardName = iprot.readString();
            }
            if (incoming.get(18)) {
                struct.imageUrl = iprot.readString();
            }
            if (incoming.get(19)) {
                struct.alias = iprot.readString();
            }
            if (incoming.get(20)) {
                struct.number = iprot.readString();
            }
            if (incoming.get(21)) {
                struct.label = iprot.readString();
            }
            if (incoming.get(22)) {
                struct.code = iprot.readString();
            }
            if (incoming.get(23)) {
                struct.region = iprot.readString();
            }
            if (incoming.get(24)) {
                struct.memo = iprot.readString();
            }
            if (incoming.get(25)) {
                struct.limit = iprot.readI32();
                // The limit flag goes up with the int just read.
                struct.setLimitIsSet(true);
            }
            if (incoming.get(26)) {
                struct.isDefault = iprot.readBool();
                struct.setIsDefaultIsSet(true);
            }
            // The last value in the stream; the order here must stay in step with write.
            if (incoming.get(27)) {
                struct.value = iprot.readString();
            }
        }
    }
}
