/*
 * Holds twenty-three optional values, twenty strings and three booleans, and encodes them with
 * Thrift in either of two layouts, picked by the scheme class the protocol reports. A string
 * counts as present when it is non-null. favorite, verified and blocked keep private flags that
 * their setters raise and their unset methods lower without touching the stored value. equals,
 * hashCode and compareTo walk the fields in id order and look only at present values, and the
 * Standard and Tuple encoders write only present ones. Java serialization reuses write and read
 * over the compact protocol.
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
 * A Thrift struct; its fields are the ones AcceptGroupInvitationOperation, AccountSession, AppAccessBridge read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Profile implements Serializable, Cloneable, Comparable, TBase {

    // Kept constant because writeObject and readObject fill the stream with the Thrift encoding,
    // not the default field layout.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("Profile");
    // Ids 1 to 23 follow declaration order. Standard.write puts each id before its value and the
    // case labels in Standard.read match the same ids, so renumbering one here alone sends
    // existing data to a different field or to the skip branch.
    static final TField BIRTHDAY_FIELD_DESC = new TField("birthday", (byte) 11, (short) 1);
    static final TField EMAIL_FIELD_DESC = new TField("email", (byte) 11, (short) 2);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 11, (short) 3);
    static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 4);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 5);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 6);
    static final TField PICTURE_PATH_FIELD_DESC = new TField("picturePath", (byte) 11, (short) 7);
    static final TField PICTURE_URL_FIELD_DESC = new TField("pictureUrl", (byte) 11, (short) 8);
    // favorite, verified and blocked carry tag 2, which Standard.read pairs with readBool; every
    // other field carries tag 11 and is read with readString.
    static final TField FAVORITE_FIELD_DESC = new TField("favorite", (byte) 2, (short) 9);
    static final TField VERIFIED_FIELD_DESC = new TField("verified", (byte) 2, (short) 10);
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 11, (short) 11);
    static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 11, (short) 12);
    static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 13);
    static final TField STATUS_MESSAGE_FIELD_DESC = new TField("statusMessage", (byte) 11, (short) 14);
    static final TField COUNTRY_CODE_FIELD_DESC = new TField("countryCode", (byte) 11, (short) 15);
    static final TField PROFILE_MUSIC_FIELD_DESC = new TField("profileMusic", (byte) 11, (short) 16);
    static final TField COVER_URL_FIELD_DESC = new TField("coverUrl", (byte) 11, (short) 17);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 18);
    static final TField INTERNATIONAL_PHONE_NUMBER_FIELD_DESC = new TField("internationalPhoneNumber", (byte) 11, (short) 19);
    static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 20);
    static final TField BIO_FIELD_DESC = new TField("bio", (byte) 11, (short) 21);
    static final TField BLOCKED_FIELD_DESC = new TField("blocked", (byte) 2, (short) 22);
    static final TField MUSIC_FIELD_DESC = new TField("music", (byte) 11, (short) 23);

    // Maps a scheme class to the factory for this struct's encoder; it is filled once at class
    // initialization and only read afterwards, by read and write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public strings may be assigned directly; null means absent, so assigning null has the same
    // effect as the matching unset method.
    public String birthday;
    public String email;
    public String region;
    public String phoneNumber;
    public String language;
    public String mid;
    public String picturePath;
    public String pictureUrl;
    // Primitive, defaulting to false. Presence lives in __isset_favorite, so assigning the field
    // directly leaves it absent and unwritten.
    public boolean favorite;
    public boolean verified;
    public String status;
    public String userId;
    public String displayName;
    public String statusMessage;
    public String countryCode;
    public String profileMusic;
    public String coverUrl;
    public String name;
    public String internationalPhoneNumber;
    public String phone;
    public String bio;
    public boolean blocked;
    public String music;
    // Raised by the boolean setters, the no-argument set and mark methods and both readers;
    // lowered by the unset methods and by passing false to the IsSet setters.
    private boolean __isset_favorite;
    private boolean __isset_verified;
    private boolean __isset_blocked;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declaration order is id order, and Tuple gives each field bit id - 1: BIRTHDAY is bit 0,
         * FAVORITE bit 8 and MUSIC bit 22.
         */
        BIRTHDAY((short) 1, "birthday"),
        EMAIL((short) 2, "email"),
        REGION((short) 3, "region"),
        PHONE_NUMBER((short) 4, "phoneNumber"),
        LANGUAGE((short) 5, "language"),
        MID((short) 6, "mid"),
        PICTURE_PATH((short) 7, "picturePath"),
        PICTURE_URL((short) 8, "pictureUrl"),
        FAVORITE((short) 9, "favorite"),
        VERIFIED((short) 10, "verified"),
        STATUS((short) 11, "status"),
        USER_ID((short) 12, "userId"),
        DISPLAY_NAME((short) 13, "displayName"),
        STATUS_MESSAGE((short) 14, "statusMessage"),
        COUNTRY_CODE((short) 15, "countryCode"),
        PROFILE_MUSIC((short) 16, "profileMusic"),
        COVER_URL((short) 17, "coverUrl"),
        NAME((short) 18, "name"),
        INTERNATIONAL_PHONE_NUMBER((short) 19, "internationalPhoneNumber"),
        PHONE((short) 20, "phone"),
        BIO((short) 21, "bio"),
        BLOCKED((short) 22, "blocked"),
        MUSIC((short) 23, "music");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans all 23 constants; an id outside 1 to 23, such as 0 or 24, ends in null.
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
        // Built as an EnumMap keyed by _Fields, wrapped read-only and registered for this class
        // once; each entry repeats the type tag of the matching descriptor.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BIRTHDAY, new FieldMetaData("birthday", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_PATH, new FieldMetaData("picturePath", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_URL, new FieldMetaData("pictureUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FAVORITE, new FieldMetaData("favorite", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.VERIFIED, new FieldMetaData("verified", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISPLAY_NAME, new FieldMetaData("displayName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS_MESSAGE, new FieldMetaData("statusMessage", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY_CODE, new FieldMetaData("countryCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PROFILE_MUSIC, new FieldMetaData("profileMusic", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COVER_URL, new FieldMetaData("coverUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.INTERNATIONAL_PHONE_NUMBER, new FieldMetaData("internationalPhoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BIO, new FieldMetaData("bio", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BLOCKED, new FieldMetaData("blocked", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MUSIC, new FieldMetaData("music", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Profile.class, metaDataMap);
    }

    // Every string is null and every flag false, so a new Profile has nothing present and
    // Standard.write emits only the stop entry for it.
    public Profile() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Profile(Profile other) {
        // Strings are shared, and each boolean is copied together with its flag, so presence
        // carries over exactly, including a stored true under a lowered flag.
        this.birthday = other.birthday;
        this.email = other.email;
        this.region = other.region;
        this.phoneNumber = other.phoneNumber;
        this.language = other.language;
        this.mid = other.mid;
        this.picturePath = other.picturePath;
        this.pictureUrl = other.pictureUrl;
        this.favorite = other.favorite;
        this.__isset_favorite = other.__isset_favorite;
        this.verified = other.verified;
        this.__isset_verified = other.__isset_verified;
        this.status = other.status;
        this.userId = other.userId;
        this.displayName = other.displayName;
        this.statusMessage = other.statusMessage;
        this.countryCode = other.countryCode;
        this.profileMusic = other.profileMusic;
        this.coverUrl = other.coverUrl;
        this.name = other.name;
        this.internationalPhoneNumber = other.internationalPhoneNumber;
        this.phone = other.phone;
        this.bio = other.bio;
        this.blocked = other.blocked;
        this.__isset_blocked = other.__isset_blocked;
        this.music = other.music;
    }

    // Same result as the copy constructor; changing the copy's fields leaves this Profile
    // unchanged.
    public Profile deepCopy() {
        return new Profile(this);
    }

    // Returns null when birthday is absent; isSetBirthday gives the same answer as a null check on
    // this result.
    public String getBirthday() {
        return this.birthday;
    }

    // Stores the reference as given and returns this for chaining; a null argument leaves birthday
    // absent, the same state unsetBirthday produces.
    public Profile setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    // Same state as setBirthday(null) or setBirthdayIsSet(false).
    public void unsetBirthday() {
        this.birthday = null;
    }

    /** Whether birthday holds a value. */
    public boolean isSetBirthday() {
        return this.birthday != null;
    }

    // setBirthdayIsSet(), markBirthdaySet() and setBirthdaySet() all pass true to
    // setBirthdayIsSet, which leaves birthday unchanged, so none of them makes a null birthday
    // present.
    public void setBirthdayIsSet() {
        setBirthdayIsSet(true);
    }

    public void markBirthdaySet() {
        setBirthdayIsSet(true);
    }

    public void setBirthdaySet() {
        setBirthdayIsSet(true);
    }

    public void setBirthdayIsSet(boolean value) {
        // Only false acts, by clearing the value; a string field becomes present only by receiving
        // a non-null value.
        if (!value) {
            this.birthday = null;
        }
    }

    public String getEmail() {
        return this.email;
    }

    // Returns this, so calls such as setEmail(e).setRegion(r) can be chained on one Profile.
    public Profile setEmail(String email) {
        this.email = email;
        return this;
    }

    // Leaves email null, after which equals, hashCode and compareTo treat it as absent and both
    // writers omit it.
    public void unsetEmail() {
        this.email = null;
    }

    /** Whether email holds a value. */
    public boolean isSetEmail() {
        return this.email != null;
    }

    // The no-argument forms end in setEmailIsSet(true), which changes nothing; only setEmail with
    // a non-null value makes email present.
    public void setEmailIsSet() {
        setEmailIsSet(true);
    }

    public void markEmailSet() {
        setEmailIsSet(true);
    }

    public void setEmailSet() {
        setEmailIsSet(true);
    }

    public void setEmailIsSet(boolean value) {
        if (!value) {
            this.email = null;
        }
    }

    public String getRegion() {
        return this.region;
    }

    public Profile setRegion(String region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        // Presence is a plain null check, so region has no flag that could disagree with its
        // value.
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

    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    // phoneNumber (id 4), internationalPhoneNumber (id 19) and phone (id 20) are separate fields;
    // setting one leaves the others as they were.
    public Profile setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public void unsetPhoneNumber() {
        this.phoneNumber = null;
    }

    /** Whether phoneNumber holds a value. */
    public boolean isSetPhoneNumber() {
        return this.phoneNumber != null;
    }

    // Passes true, which leaves phoneNumber untouched.
    public void setPhoneNumberIsSet() {
        setPhoneNumberIsSet(true);
    }

    public void markPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    public void setPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    public void setPhoneNumberIsSet(boolean value) {
        if (!value) {
            this.phoneNumber = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public Profile setLanguage(String language) {
        this.language = language;
        return this;
    }

    // unsetLanguage and setLanguageIsSet(false) both end with language null, which is the absent
    // state.
    public void unsetLanguage() {
        this.language = null;
    }

    /** Whether language holds a value. */
    public boolean isSetLanguage() {
        return this.language != null;
    }

    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public String getMid() {
        return this.mid;
    }

    // Stores any string as given; no format is checked here or on write.
    public Profile setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    // Like the other no-argument forms, setMidSet passes true and so leaves mid as it was.
    public void setMidSet() {
        setMidIsSet(true);
    }

    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public String getPicturePath() {
        return this.picturePath;
    }

    // picturePath (id 7) and pictureUrl (id 8) are written and compared independently; setting one
    // does not fill in the other.
    public Profile setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    public void unsetPicturePath() {
        this.picturePath = null;
    }

    /** Whether picturePath holds a value. */
    public boolean isSetPicturePath() {
        return this.picturePath != null;
    }

    public void setPicturePathIsSet() {
        setPicturePathIsSet(true);
    }

    public void markPicturePathSet() {
        setPicturePathIsSet(true);
    }

    public void setPicturePathSet() {
        setPicturePathIsSet(true);
    }

    public void setPicturePathIsSet(boolean value) {
        if (!value) {
            this.picturePath = null;
        }
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public Profile setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public void unsetPictureUrl() {
        this.pictureUrl = null;
    }

    /** Whether pictureUrl holds a value. */
    public boolean isSetPictureUrl() {
        return this.pictureUrl != null;
    }

    public void setPictureUrlIsSet() {
        setPictureUrlIsSet(true);
    }

    public void markPictureUrlSet() {
        setPictureUrlIsSet(true);
    }

    public void setPictureUrlSet() {
        setPictureUrlIsSet(true);
    }

    public void setPictureUrlIsSet(boolean value) {
        if (!value) {
            this.pictureUrl = null;
        }
    }

    // Returns the stored value whether or not favorite is present; on a new Profile this is false.
    public boolean isFavorite() {
        return this.favorite;
    }

    // Sets the value and raises the flag together, so even setFavorite(false) makes favorite
    // present and written as false.
    public Profile setFavorite(boolean favorite) {
        this.favorite = favorite;
        this.__isset_favorite = true;
        return this;
    }

    // Lowers only the flag. isFavorite still returns the old value, but equals, hashCode,
    // compareTo and both writers skip it.
    public void unsetFavorite() {
        this.__isset_favorite = false;
    }

    /** Whether favorite holds a value. */
    public boolean isSetFavorite() {
        return this.__isset_favorite;
    }

    // setFavoriteIsSet(), setFavorite(), markFavoriteSet() and setFavoriteSet() raise the flag
    // without touching the value, so on a new Profile they make favorite present as false.
    public void setFavoriteIsSet() {
        setFavoriteIsSet(true);
    }

    // Differs from setFavorite(boolean): this overload keeps the stored value and returns nothing,
    // so it cannot be chained.
    public void setFavorite() {
        setFavoriteIsSet(true);
    }

    public void markFavoriteSet() {
        setFavoriteIsSet(true);
    }

    public void setFavoriteSet() {
        setFavoriteIsSet(true);
    }

    public void setFavoriteIsSet(boolean value) {
        // Writes the flag as given; unlike the string fields, true here does make favorite
        // present.
        this.__isset_favorite = value;
    }

    // Returns the stored value regardless of presence; isSetVerified tells an absent false from a
    // present one.
    public boolean isVerified() {
        return this.verified;
    }

    // Same rule as setFavorite: setVerified(false) still makes verified present.
    public Profile setVerified(boolean verified) {
        this.verified = verified;
        this.__isset_verified = true;
        return this;
    }

    public void unsetVerified() {
        // The stored verified value survives, and a later setVerifiedIsSet(true) makes that old
        // value present again.
        this.__isset_verified = false;
    }

    /** Whether verified holds a value. */
    public boolean isSetVerified() {
        return this.__isset_verified;
    }

    public void setVerifiedIsSet() {
        setVerifiedIsSet(true);
    }

    // Marks verified present with its current value, which is false unless it was set earlier.
    public void setVerified() {
        setVerifiedIsSet(true);
    }

    public void markVerifiedSet() {
        setVerifiedIsSet(true);
    }

    public void setVerifiedSet() {
        setVerifiedIsSet(true);
    }

    public void setVerifiedIsSet(boolean value) {
        this.__isset_verified = value;
    }

    public String getStatus() {
        return this.status;
    }

    // status (id 11) and statusMessage (id 14) are independent fields; neither setter touches the
    // other.
    public Profile setStatus(String status) {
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

    // Passes true, which leaves status as it is.
    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public String getUserId() {
        return this.userId;
    }

    // userId (id 12) and mid (id 6) are separate fields, each compared, hashed and written on its
    // own.
    public Profile setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void unsetUserId() {
        this.userId = null;
    }

    /** Whether userId holds a value. */
    public boolean isSetUserId() {
        return this.userId != null;
    }

    public void setUserIdIsSet() {
        setUserIdIsSet(true);
    }

    public void markUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdIsSet(boolean value) {
        if (!value) {
            this.userId = null;
        }
    }

    public String getDisplayName() {
        return this.displayName;
    }

    // displayName (id 13) and name (id 18) are separate fields; toString prints both.
    public Profile setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public void unsetDisplayName() {
        this.displayName = null;
    }

    /** Whether displayName holds a value. */
    public boolean isSetDisplayName() {
        return this.displayName != null;
    }

    public void setDisplayNameIsSet() {
        setDisplayNameIsSet(true);
    }

    public void markDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    public void setDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    public void setDisplayNameIsSet(boolean value) {
        if (!value) {
            this.displayName = null;
        }
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    // Returns this; null leaves statusMessage absent.
    public Profile setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public void unsetStatusMessage() {
        this.statusMessage = null;
    }

    /** Whether statusMessage holds a value. */
    public boolean isSetStatusMessage() {
        return this.statusMessage != null;
    }

    public void setStatusMessageIsSet() {
        setStatusMessageIsSet(true);
    }

    public void markStatusMessageSet() {
        setStatusMessageIsSet(true);
    }

    public void setStatusMessageSet() {
        setStatusMessageIsSet(true);
    }

    public void setStatusMessageIsSet(boolean value) {
        if (!value) {
            this.statusMessage = null;
        }
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    // Stores the code as given; nothing here checks its form.
    public Profile setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public void unsetCountryCode() {
        this.countryCode = null;
    }

    /** Whether countryCode holds a value. */
    public boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    // Passes true and so leaves countryCode unchanged.
    public void setCountryCodeIsSet() {
        setCountryCodeIsSet(true);
    }

    public void markCountryCodeSet() {
        setCountryCodeIsSet(true);
    }

    public void setCountryCodeSet() {
        setCountryCodeIsSet(true);
    }

    public void setCountryCodeIsSet(boolean value) {
        if (!value) {
            this.countryCode = null;
        }
    }

    public String getProfileMusic() {
        return this.profileMusic;
    }

    // profileMusic (id 16) and music (id 23) are separate fields; setting one leaves the other as
    // it was.
    public Profile setProfileMusic(String profileMusic) {
        this.profileMusic = profileMusic;
        return this;
    }

    public void unsetProfileMusic() {
        this.profileMusic = null;
    }

    /** Whether profileMusic holds a value. */
    public boolean isSetProfileMusic() {
        return this.profileMusic != null;
    }

    public void setProfileMusicIsSet() {
        setProfileMusicIsSet(true);
    }

    public void markProfileMusicSet() {
        setProfileMusicIsSet(true);
    }

    public void setProfileMusicSet() {
        setProfileMusicIsSet(true);
    }

    public void setProfileMusicIsSet(boolean value) {
        if (!value) {
            this.profileMusic = null;
        }
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public Profile setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    // After this, coverUrl is left out of both encodings and counts as absent in equals and
    // compareTo.
    public void unsetCoverUrl() {
        this.coverUrl = null;
    }

    /** Whether coverUrl holds a value. */
    public boolean isSetCoverUrl() {
        return this.coverUrl != null;
    }

    public void setCoverUrlIsSet() {
        setCoverUrlIsSet(true);
    }

    public void markCoverUrlSet() {
        setCoverUrlIsSet(true);
    }

    public void setCoverUrlSet() {
        setCoverUrlIsSet(true);
    }

    public void setCoverUrlIsSet(boolean value) {
        if (!value) {
            this.coverUrl = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public Profile setName(String name) {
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

    public void setNameIsSet() {
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getInternationalPhoneNumber() {
        return this.internationalPhoneNumber;
    }

    public Profile setInternationalPhoneNumber(String internationalPhoneNumber) {
        this.internationalPhoneNumber = internationalPhoneNumber;
        return this;
    }

    public void unsetInternationalPhoneNumber() {
        // Same state as setInternationalPhoneNumber(null).
        this.internationalPhoneNumber = null;
    }

    /** Whether internationalPhoneNumber holds a value. */
    public boolean isSetInternationalPhoneNumber() {
        return this.internationalPhoneNumber != null;
    }

    public void setInternationalPhoneNumberIsSet() {
        setInternationalPhoneNumberIsSet(true);
    }

    public void markInternationalPhoneNumberSet() {
        setInternationalPhoneNumberIsSet(true);
    }

    public void setInternationalPhoneNumberSet() {
        setInternationalPhoneNumberIsSet(true);
    }

    public void setInternationalPhoneNumberIsSet(boolean value) {
        if (!value) {
            this.internationalPhoneNumber = null;
        }
    }

    public String getPhone() {
        return this.phone;
    }

    // Stores phone only; phoneNumber and internationalPhoneNumber keep their values.
    public Profile setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void unsetPhone() {
        this.phone = null;
    }

    /** Whether phone holds a value. */
    public boolean isSetPhone() {
        return this.phone != null;
    }

    public void setPhoneIsSet() {
        setPhoneIsSet(true);
    }

    public void markPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneIsSet(boolean value) {
        if (!value) {
            this.phone = null;
        }
    }

    public String getBio() {
        return this.bio;
    }

    public Profile setBio(String bio) {
        this.bio = bio;
        return this;
    }

    public void unsetBio() {
        this.bio = null;
    }

    /** Whether bio holds a value. */
    public boolean isSetBio() {
        return this.bio != null;
    }

    // Passes true, which leaves bio unchanged.
    public void setBioIsSet() {
        setBioIsSet(true);
    }

    public void markBioSet() {
        setBioIsSet(true);
    }

    public void setBioSet() {
        setBioIsSet(true);
    }

    public void setBioIsSet(boolean value) {
        if (!value) {
            this.bio = null;
        }
    }

    // Returns the stored value whatever the flag says; a new Profile returns false here while
    // isSetBlocked is also false.
    public boolean isBlocked() {
        return this.blocked;
    }

    // As with setFavorite, the flag goes up with the value, so setBlocked(false) makes blocked
    // present and written as false.
    public Profile setBlocked(boolean blocked) {
        this.blocked = blocked;
        this.__isset_blocked = true;
        return this;
    }

    // Leaves the stored blocked value in place and lowers only the flag.
    public void unsetBlocked() {
        this.__isset_blocked = false;
    }

    /** Whether blocked holds a value. */
    public boolean isSetBlocked() {
        return this.__isset_blocked;
    }

    public void setBlockedIsSet() {
        setBlockedIsSet(true);
    }

    // This no-argument overload raises the flag and keeps the stored value, unlike
    // setBlocked(boolean).
    public void setBlocked() {
        setBlockedIsSet(true);
    }

    public void markBlockedSet() {
        setBlockedIsSet(true);
    }

    public void setBlockedSet() {
        setBlockedIsSet(true);
    }

    public void setBlockedIsSet(boolean value) {
        // True makes blocked present with its current value; false makes it absent.
        this.__isset_blocked = value;
    }

    public String getMusic() {
        return this.music;
    }

    // music is the last field, id 23 and Tuple bit 22; a null argument leaves it absent.
    public Profile setMusic(String music) {
        this.music = music;
        return this;
    }

    public void unsetMusic() {
        this.music = null;
    }

    /** Whether music holds a value. */
    public boolean isSetMusic() {
        return this.music != null;
    }

    // As for the other strings, the no-argument forms leave music unchanged.
    public void setMusicIsSet() {
        setMusicIsSet(true);
    }

    public void markMusicSet() {
        setMusicIsSet(true);
    }

    public void setMusicSet() {
        setMusicIsSet(true);
    }

    public void setMusicIsSet(boolean value) {
        // Only false acts, by nulling music.
        if (!value) {
            this.music = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, null included, is unequal.
        if (that instanceof Profile) {
            return equals((Profile) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Profile that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values for each field, so the equals call that follows runs
        // only when both strings are non-null.
        if (this.isSetBirthday() != that.isSetBirthday()) {
            return false;
        }
        if (this.isSetBirthday() && !this.birthday.equals(that.birthday)) {
            return false;
        }
        if (this.isSetEmail() != that.isSetEmail()) {
            return false;
        }
        if (this.isSetEmail() && !this.email.equals(that.email)) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetPhoneNumber() != that.isSetPhoneNumber()) {
            return false;
        }
        if (this.isSetPhoneNumber() && !this.phoneNumber.equals(that.phoneNumber)) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetPicturePath() != that.isSetPicturePath()) {
            return false;
        }
        if (this.isSetPicturePath() && !this.picturePath.equals(that.picturePath)) {
            return false;
        }
        if (this.isSetPictureUrl() != that.isSetPictureUrl()) {
            return false;
        }
        if (this.isSetPictureUrl() && !this.pictureUrl.equals(that.pictureUrl)) {
            return false;
        }
        if (this.isSetFavorite() != that.isSetFavorite()) {
            return false;
        }
        // Booleans are compared only when both are present, so two Profiles whose favorite is
        // unset are equal here even if one stores true.
        if (this.isSetFavorite() && this.favorite != that.favorite) {
            return false;
        }
        if (this.isSetVerified() != that.isSetVerified()) {
            return false;
        }
        if (this.isSetVerified() && this.verified != that.verified) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && !this.status.equals(that.status)) {
            return false;
        }
        if (this.isSetUserId() != that.isSetUserId()) {
            return false;
        }
        if (this.isSetUserId() && !this.userId.equals(that.userId)) {
            return false;
        }
        if (this.isSetDisplayName() != that.isSetDisplayName()) {
            return false;
        }
        if (this.isSetDisplayName() && !this.displayName.equals(that.displayName)) {
            return false;
        }
        if (this.isSetStatusMessage() != that.isSetStatusMessage()) {
            return false;
        }
        if (this.isSetStatusMessage() && !this.statusMessage.equals(that.statusMessage)) {
            return false;
        }
        if (this.isSetCountryCode() != that.isSetCountryCode()) {
            return false;
        }
        if (this.isSetCountryCode() && !this.countryCode.equals(that.countryCode)) {
            return false;
        }
        if (this.isSetProfileMusic() != that.isSetProfileMusic()) {
            return false;
        }
        if (this.isSetProfileMusic() && !this.profileMusic.equals(that.profileMusic)) {
            return false;
        }
        if (this.isSetCoverUrl() != that.isSetCoverUrl()) {
            return false;
        }
        if (this.isSetCoverUrl() && !this.coverUrl.equals(that.coverUrl)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetInternationalPhoneNumber() != that.isSetInternationalPhoneNumber()) {
            return false;
        }
        if (this.isSetInternationalPhoneNumber() && !this.internationalPhoneNumber.equals(that.internationalPhoneNumber)) {
            return false;
        }
        if (this.isSetPhone() != that.isSetPhone()) {
            return false;
        }
        if (this.isSetPhone() && !this.phone.equals(that.phone)) {
            return false;
        }
        if (this.isSetBio() != that.isSetBio()) {
            return false;
        }
        if (this.isSetBio() && !this.bio.equals(that.bio)) {
            return false;
        }
        if (this.isSetBlocked() != that.isSetBlocked()) {
            return false;
        }
        if (this.isSetBlocked() && this.blocked != that.blocked) {
            return false;
        }
        if (this.isSetMusic() != that.isSetMusic()) {
            return false;
        }
        if (this.isSetMusic() && !this.music.equals(that.music)) {
            return false;
        }
        // Reached only when all 23 fields agree in presence and, where present, in value.
        return true;
    }

    @Override
    public int hashCode() {
        // Adds one Boolean per field in id order, each followed by the value when present, so
        // equal Profiles build equal lists. With only mid "m1" and blocked true set, the list
        // holds 23 Booleans, with "m1" after the sixth and true after the twenty-second, 25
        // entries in all.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetBirthday());
        if (isSetBirthday()) {
            list.add(birthday);
        }
        list.add(isSetEmail());
        if (isSetEmail()) {
            list.add(email);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        list.add(isSetPhoneNumber());
        if (isSetPhoneNumber()) {
            list.add(phoneNumber);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetPicturePath());
        if (isSetPicturePath()) {
            list.add(picturePath);
        }
        list.add(isSetPictureUrl());
        if (isSetPictureUrl()) {
            list.add(pictureUrl);
        }
        // An unset boolean adds only its false flag, so its stored value never changes the hash,
        // matching equals.
        list.add(isSetFavorite());
        if (isSetFavorite()) {
            list.add(favorite);
        }
        list.add(isSetVerified());
        if (isSetVerified()) {
            list.add(verified);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        list.add(isSetUserId());
        if (isSetUserId()) {
            list.add(userId);
        }
        list.add(isSetDisplayName());
        if (isSetDisplayName()) {
            list.add(displayName);
        }
        list.add(isSetStatusMessage());
        if (isSetStatusMessage()) {
            list.add(statusMessage);
        }
        list.add(isSetCountryCode());
        if (isSetCountryCode()) {
            list.add(countryCode);
        }
        list.add(isSetProfileMusic());
        if (isSetProfileMusic()) {
            list.add(profileMusic);
        }
        list.add(isSetCoverUrl());
        if (isSetCoverUrl()) {
            list.add(coverUrl);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetInternationalPhoneNumber());
        if (isSetInternationalPhoneNumber()) {
            list.add(internationalPhoneNumber);
        }
        list.add(isSetPhone());
        if (isSetPhone()) {
            list.add(phone);
        }
        list.add(isSetBio());
        if (isSetBio()) {
            list.add(bio);
        }
        list.add(isSetBlocked());
        if (isSetBlocked()) {
            list.add(blocked);
        }
        list.add(isSetMusic());
        if (isSetMusic()) {
            list.add(music);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument throws
        // NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Profile typedOther = (Profile) other;
        int lastComparison;
        // For each field, presence is compared first, and Boolean false sorts before true. So a
        // Profile without birthday comes before any Profile with one, whatever its later fields
        // hold.
        lastComparison = Boolean.valueOf(isSetBirthday()).compareTo(typedOther.isSetBirthday());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBirthday()) {
            // Values are compared only when both are present, and the first nonzero result ends
            // the walk.
            lastComparison = TBaseHelper.compareTo(this.birthday, typedOther.birthday);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEmail()).compareTo(typedOther.isSetEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEmail()) {
            lastComparison = TBaseHelper.compareTo(this.email, typedOther.email);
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
        lastComparison = Boolean.valueOf(isSetPhoneNumber()).compareTo(typedOther.isSetPhoneNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneNumber()) {
            lastComparison = TBaseHelper.compareTo(this.phoneNumber, typedOther.phoneNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, typedOther.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPicturePath()).compareTo(typedOther.isSetPicturePath());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPicturePath()) {
            lastComparison = TBaseHelper.compareTo(this.picturePath, typedOther.picturePath);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPictureUrl()).compareTo(typedOther.isSetPictureUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPictureUrl()) {
            lastComparison = TBaseHelper.compareTo(this.pictureUrl, typedOther.pictureUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFavorite()).compareTo(typedOther.isSetFavorite());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFavorite()) {
            // Booleans go through the same helper, and only when both flags are up.
            lastComparison = TBaseHelper.compareTo(this.favorite, typedOther.favorite);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVerified()).compareTo(typedOther.isSetVerified());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerified()) {
            lastComparison = TBaseHelper.compareTo(this.verified, typedOther.verified);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(typedOther.isSetUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = TBaseHelper.compareTo(this.userId, typedOther.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayName()).compareTo(typedOther.isSetDisplayName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayName()) {
            lastComparison = TBaseHelper.compareTo(this.displayName, typedOther.displayName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatusMessage()).compareTo(typedOther.isSetStatusMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatusMessage()) {
            lastComparison = TBaseHelper.compareTo(this.statusMessage, typedOther.statusMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryCode()).compareTo(typedOther.isSetCountryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.countryCode, typedOther.countryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProfileMusic()).compareTo(typedOther.isSetProfileMusic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfileMusic()) {
            lastComparison = TBaseHelper.compareTo(this.profileMusic, typedOther.profileMusic);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCoverUrl()).compareTo(typedOther.isSetCoverUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCoverUrl()) {
            lastComparison = TBaseHelper.compareTo(this.coverUrl, typedOther.coverUrl);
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
        lastComparison = Boolean.valueOf(isSetInternationalPhoneNumber()).compareTo(typedOther.isSetInternationalPhoneNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInternationalPhoneNumber()) {
            lastComparison = TBaseHelper.compareTo(this.internationalPhoneNumber, typedOther.internationalPhoneNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhone()).compareTo(typedOther.isSetPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhone()) {
            lastComparison = TBaseHelper.compareTo(this.phone, typedOther.phone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBio()).compareTo(typedOther.isSetBio());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBio()) {
            lastComparison = TBaseHelper.compareTo(this.bio, typedOther.bio);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBlocked()).compareTo(typedOther.isSetBlocked());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBlocked()) {
            lastComparison = TBaseHelper.compareTo(this.blocked, typedOther.blocked);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMusic()).compareTo(typedOther.isSetMusic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMusic()) {
            lastComparison = TBaseHelper.compareTo(this.music, typedOther.music);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every presence and every present value match, so 0 here lines up with
        // equals returning true.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Repeats the scan of _Fields.findByThriftId and gives the same result: null for an id
        // outside 1 to 23.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A fresh scheme from the matching factory reads into this object in place; fields absent
        // from the data keep whatever they held before.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same factory lookup as read; no encoder state stays on the struct between calls.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every stored value whether present or not: absent strings show null, and an
        // absent boolean shows its stored value.
        StringBuilder sb = new StringBuilder("Profile(");
        sb.append("birthday:").append(this.birthday);
        sb.append(", email:").append(this.email);
        sb.append(", region:").append(this.region);
        sb.append(", phoneNumber:").append(this.phoneNumber);
        sb.append(", language:").append(this.language);
        sb.append(", mid:").append(this.mid);
        sb.append(", picturePath:").append(this.picturePath);
        sb.append(", pictureUrl:").append(this.pictureUrl);
        sb.append(", favorite:").append(this.favorite);
        sb.append(", verified:").append(this.verified);
        sb.append(", status:").append(this.status);
        sb.append(", userId:").append(this.userId);
        sb.append(", displayName:").append(this.displayName);
        sb.append(", statusMessage:").append(this.statusMessage);
        sb.append(", countryCode:").append(this.countryCode);
        sb.append(", profileMusic:").append(this.profileMusic);
        sb.append(", coverUrl:").append(this.coverUrl);
        sb.append(", name:").append(this.name);
        sb.append(", internationalPhoneNumber:").append(this.internationalPhoneNumber);
        sb.append(", phone:").append(this.phone);
        sb.append(", bio:").append(this.bio);
        sb.append(", blocked:").append(this.blocked);
        sb.append(", music:").append(this.music);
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
            // Encodes with the Thrift compact protocol straight into the object stream; any
            // TException is rethrown as the IOException that serialization allows.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // No constructor of this class runs on deserialization, so every string starts null
            // and every flag false; only fields found in the stream become present.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Hands out a new Standard per call; the scheme objects keep no fields.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            Profile struct = (Profile) base;
            // Reads fields in whatever order they arrive; a field repeated in the data keeps its
            // last value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Ends the loop at the stop entry that Standard.write closes every struct with.
                if (schemeField.b == 0) {
                    break;
                }
                // Case labels are the descriptor ids 1 to 23; within each case, the tag check
                // decides between reading the value and skipping it.
                switch (schemeField.c) {
                    case 1: // BIRTHDAY
                        if (schemeField.b == 11) {
                            // Reads birthday only when the tag check passes; otherwise birthday
                            // keeps its prior value and the data is skipped.
                            struct.birthday = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // EMAIL
                        if (schemeField.b == 11) {
                            struct.email = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REGION
                        if (schemeField.b == 11) {
                            struct.region = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PHONE_NUMBER
                        if (schemeField.b == 11) {
                            struct.phoneNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // PICTURE_PATH
                        if (schemeField.b == 11) {
                            struct.picturePath = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // PICTURE_URL
                        if (schemeField.b == 11) {
                            struct.pictureUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // FAVORITE
                        if (schemeField.b == 2) {
                            struct.favorite = iprot.readBool();
                            // Booleans raise their flag right after the value; string cases need
                            // no flag because a non-null result is itself presence.
                            struct.setFavoriteIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // VERIFIED
                        if (schemeField.b == 2) {
                            struct.verified = iprot.readBool();
                            struct.setVerifiedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // STATUS
                        if (schemeField.b == 11) {
                            struct.status = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // USER_ID
                        if (schemeField.b == 11) {
                            struct.userId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // DISPLAY_NAME
                        if (schemeField.b == 11) {
                            struct.displayName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // STATUS_MESSAGE
                        if (schemeField.b == 11) {
                            struct.statusMessage = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // COUNTRY_CODE
                        if (schemeField.b == 11) {
                            struct.countryCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // PROFILE_MUSIC
                        if (schemeField.b == 11) {
                            struct.profileMusic = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // COVER_URL
                        if (schemeField.b == 11) {
                            struct.coverUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // INTERNATIONAL_PHONE_NUMBER
                        if (schemeField.b == 11) {
                            struct.internationalPhoneNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // PHONE
                        if (schemeField.b == 11) {
                            struct.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // BIO
                        if (schemeField.b == 11) {
                            struct.bio = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22: // BLOCKED
                        if (schemeField.b == 2) {
                            struct.blocked = iprot.readBool();
                            // Same pairing as for favorite and verified; without the flag, the
                            // decoded blocked value would be ignored by equals and by both
                            // writers.
                            struct.setBlockedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 23: // MUSIC
                        if (schemeField.b == 11) {
                            struct.music = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids outside 1 to 23 are consumed and dropped, so the remaining fields
                        // still decode.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes every field, skipped ones included, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Empty check after decoding, so no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Profile struct = (Profile) base;
            // Runs before anything is written; its body is empty, so any Profile can be encoded.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Present fields go out in id order as begin, value and end. A Profile with only email
            // and blocked writes those two fields and then the stop entry.
            if (struct.isSetBirthday()) {
                oprot.writeFieldBegin(BIRTHDAY_FIELD_DESC);
                oprot.writeString(struct.birthday);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEmail()) {
                oprot.writeFieldBegin(EMAIL_FIELD_DESC);
                oprot.writeString(struct.email);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                oprot.writeString(struct.region);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhoneNumber()) {
                oprot.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
                oprot.writeString(struct.phoneNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPicturePath()) {
                oprot.writeFieldBegin(PICTURE_PATH_FIELD_DESC);
                oprot.writeString(struct.picturePath);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPictureUrl()) {
                oprot.writeFieldBegin(PICTURE_URL_FIELD_DESC);
                oprot.writeString(struct.pictureUrl);
                oprot.writeFieldEnd();
            }
            // A boolean is written only when its flag is up, so an unset favorite stays out even
            // when its stored value is true.
            if (struct.isSetFavorite()) {
                oprot.writeFieldBegin(FAVORITE_FIELD_DESC);
                oprot.writeBool(struct.favorite);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVerified()) {
                oprot.writeFieldBegin(VERIFIED_FIELD_DESC);
                oprot.writeBool(struct.verified);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeString(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserId()) {
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                oprot.writeString(struct.userId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDisplayName()) {
                oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
                oprot.writeString(struct.displayName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeFieldBegin(STATUS_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.statusMessage);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountryCode()) {
                oprot.writeFieldBegin(COUNTRY_CODE_FIELD_DESC);
                oprot.writeString(struct.countryCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProfileMusic()) {
                oprot.writeFieldBegin(PROFILE_MUSIC_FIELD_DESC);
                oprot.writeString(struct.profileMusic);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCoverUrl()) {
                oprot.writeFieldBegin(COVER_URL_FIELD_DESC);
                oprot.writeString(struct.coverUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetInternationalPhoneNumber()) {
                oprot.writeFieldBegin(INTERNATIONAL_PHONE_NUMBER_FIELD_DESC);
                oprot.writeString(struct.internationalPhoneNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhone()) {
                oprot.writeFieldBegin(PHONE_FIELD_DESC);
                oprot.writeString(struct.phone);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBio()) {
                oprot.writeFieldBegin(BIO_FIELD_DESC);
                oprot.writeString(struct.bio);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBlocked()) {
                oprot.writeFieldBegin(BLOCKED_FIELD_DESC);
                oprot.writeBool(struct.blocked);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMusic()) {
                oprot.writeFieldBegin(MUSIC_FIELD_DESC);
                oprot.writeString(struct.music);
                oprot.writeFieldEnd();
            }
            // The stop entry is what ends the loop in Standard.read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Hands out a new Tuple per call.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            Profile struct = (Profile) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 22 follow field order. For a Profile with email, favorite and music
            // present, bits 1, 8 and 22 are set, and the values follow as email's string,
            // favorite's bool and music's string.
            BitSet optionals = new BitSet();
            if (struct.isSetBirthday()) {
                optionals.set(0);
            }
            if (struct.isSetEmail()) {
                optionals.set(1);
            }
            if (struct.isSetRegion()) {
                optionals.set(2);
            }
            if (struct.isSetPhoneNumber()) {
                optionals.set(3);
            }
            if (struct.isSetLanguage()) {
                optionals.set(4);
            }
            if (struct.isSetMid()) {
                optionals.set(5);
            }
            if (struct.isSetPicturePath()) {
                optionals.set(6);
            }
            if (struct.isSetPictureUrl()) {
                optionals.set(7);
            }
            // Boolean bits follow the flags, not the values, so a stored true under a lowered flag
            // leaves bit 8 clear.
            if (struct.isSetFavorite()) {
                optionals.set(8);
            }
            if (struct.isSetVerified()) {
                optionals.set(9);
            }
            if (struct.isSetStatus()) {
                optionals.set(10);
            }
            if (struct.isSetUserId()) {
                optionals.set(11);
            }
            if (struct.isSetDisplayName()) {
                optionals.set(12);
            }
            if (struct.isSetStatusMessage()) {
                optionals.set(13);
            }
            if (struct.isSetCountryCode()) {
                optionals.set(14);
            }
            if (struct.isSetProfileMusic()) {
                optionals.set(15);
            }
            if (struct.isSetCoverUrl()) {
                optionals.set(16);
            }
            if (struct.isSetName()) {
                optionals.set(17);
            }
            if (struct.isSetInternationalPhoneNumber()) {
                optionals.set(18);
            }
            if (struct.isSetPhone()) {
                optionals.set(19);
            }
            if (struct.isSetBio()) {
                optionals.set(20);
            }
            if (struct.isSetBlocked()) {
                optionals.set(21);
            }
            if (struct.isSetMusic()) {
                optionals.set(22);
            }
            // The count 23 must match readBitSet(23) in read. The tuple form writes no ids or
            // tags, so both sides must share the field list and its order.
            oprot.writeBitSet(optionals, 23);
            // Values follow in the same order as the bits, one for each set bit and nothing for
            // clear ones.
            if (struct.isSetBirthday()) {
                oprot.writeString(struct.birthday);
            }
            if (struct.isSetEmail()) {
                oprot.writeString(struct.email);
            }
            if (struct.isSetRegion()) {
                oprot.writeString(struct.region);
            }
            if (struct.isSetPhoneNumber()) {
                oprot.writeString(struct.phoneNumber);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetPicturePath()) {
                oprot.writeString(struct.picturePath);
            }
            if (struct.isSetPictureUrl()) {
                oprot.writeString(struct.pictureUrl);
            }
            // Booleans go out as bare bools, and only when their bit was set above.
            if (struct.isSetFavorite()) {
                oprot.writeBool(struct.favorite);
            }
            if (struct.isSetVerified()) {
                oprot.writeBool(struct.verified);
            }
            if (struct.isSetStatus()) {
                oprot.writeString(struct.status);
            }
            if (struct.isSetUserId()) {
                oprot.writeString(struct.userId);
            }
            if (struct.isSetDisplayName()) {
                oprot.writeString(struct.displayName);
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeString(struct.statusMessage);
            }
            if (struct.isSetCountryCode()) {
                oprot.writeString(struct.countryCode);
            }
            if (struct.isSetProfileMusic()) {
                oprot.writeString(struct.profileMusic);
            }
            if (struct.isSetCoverUrl()) {
                oprot.writeString(struct.coverUrl);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetInternationalPhoneNumber()) {
                oprot.writeString(struct.internationalPhoneNumber);
            }
            if (struct.isSetPhone()) {
                oprot.writeString(struct.phone);
            }
            if (struct.isSetBio()) {
                oprot.writeString(struct.bio);
            }
            if (struct.isSetBlocked()) {
                oprot.writeBool(struct.blocked);
            }
            if (struct.isSetMusic()) {
                oprot.writeString(struct.music);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Profile struct = (Profile) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 23 bits, then one value per set bit in the order write produced;
            // fields whose bit is clear keep their prior values.
            BitSet incoming = iprot.readBitSet(23);
            if (incoming.get(0)) {
                struct.birthday = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.email = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.region = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.phoneNumber = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.picturePath = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.pictureUrl = iprot.readString();
            }
            if (incoming.get(8)) {
                // The flag goes up beside the value, as in Standard.read, so a decoded favorite
                // counts as present.
                struct.favorite = iprot.readBool();
                struct.setFavoriteIsSet(true);
            }
            if (incoming.get(9)) {
                struct.verified = iprot.readBool();
                struct.setVerifiedIsSet(true);
            }
            if (incoming.get(10)) {
                struct.status = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.userId = iprot.readString();
            }
            if (incoming.get(12)) {
                struct.displayName = iprot.readString();
            }
            if (incoming.get(13)) {
                struct.statusMessage = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.countryCode = iprot.readString();
            }
            if (incoming.get(15)) {
                struct.profileMusic = iprot.readString();
            }
            if (incoming.get(16)) {
                struct.coverUrl = iprot.readString();
            }
            if (incoming.get(17)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(18)) {
                struct.internationalPhoneNumber = iprot.readString();
            }
            if (incoming.get(19)) {
                struct.phone = iprot.readString();
            }
            if (incoming.get(20)) {
                struct.bio = iprot.readString();
            }
            if (incoming.get(21)) {
                // Bit 21 carries blocked, id 22, and raises its flag like the other two booleans.
                struct.blocked = iprot.readBool();
                struct.setBlockedIsSet(true);
            }
            if (incoming.get(22)) {
                // Bit 22 is the last one and carries music, id 23.
                struct.music = iprot.readString();
            }
        }
    }
}
