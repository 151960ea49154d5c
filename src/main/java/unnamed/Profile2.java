/*
 * Holds one user profile as a Thrift struct of eleven strings and one boolean, and converts it to
 * and from a Thrift protocol in either of two encodings. read and write look up a scheme factory
 * by the scheme class the protocol reports. The standard scheme writes each present field behind
 * its descriptor and ends with a stop marker, while the tuple scheme writes a 12-bit presence set
 * followed by the present values in field order. Presence is tracked three ways: explicit flags
 * for userid, pictureStatus and blocked; non-null checks behind isSet methods for four other
 * strings; and bare null checks for mid, phone, language, region and bio. equals, compareTo and
 * both schemes follow these rules field by field, so a change to one field's presence must be made
 * in each of them. Java serialization is routed through the compact protocol.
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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, GetProfileResult read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Profile2 implements Serializable, Cloneable, Comparable, TBase {

    // Fixed serialization version; writeObject and readObject replace the default field layout
    // with compact-protocol bytes, so the stream content follows the Thrift encoding rather than
    // the Java fields.
    private static final long serialVersionUID = 1L;

    // Struct descriptor passed to writeStructBegin by the standard scheme.
    static final TStruct STRUCT_DESC = new TStruct("Profile2");
    // Each descriptor pairs a field name with a code and the field id; the code 11 appears for
    // every string field and 2 for blocked, the same values Standard.read checks before reading a
    // string or a bool, and the ids 1 to 12 must match the _Fields constants, the read cases and
    // the tuple bit positions (id minus one).
    static final TField USERID_FIELD_DESC = new TField("userid", (byte) 11, (short) 1);
    static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 2);
    static final TField STATUS_MESSAGE_FIELD_DESC = new TField("statusMessage", (byte) 11, (short) 3);
    static final TField PICTURE_STATUS_FIELD_DESC = new TField("pictureStatus", (byte) 11, (short) 4);
    static final TField PICTURE_PATH_FIELD_DESC = new TField("picturePath", (byte) 11, (short) 5);
    static final TField MUSIC_PROFILE_FIELD_DESC = new TField("musicProfile", (byte) 11, (short) 6);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 7);
    static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 8);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 9);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 11, (short) 10);
    static final TField BIO_FIELD_DESC = new TField("bio", (byte) 11, (short) 11);
    static final TField BLOCKED_FIELD_DESC = new TField("blocked", (byte) 2, (short) 12);

    // Maps the scheme class a protocol reports to the factory that builds its encoder; read and
    // write look here on every call, so a protocol reporting any other class finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and written directly by both schemes; the presence of userid is not its nullness but
    // the separate flag below.
    public String userid;
    // displayName, statusMessage, picturePath and musicProfile count as present exactly when
    // non-null.
    public String displayName;
    public String statusMessage;
    public String pictureStatus;
    public String picturePath;
    public String musicProfile;
    // mid, phone, language, region and bio have no isSet methods; every place that needs their
    // presence tests them against null directly.
    public String mid;
    public String phone;
    public String language;
    public String region;
    public String bio;
    // A primitive cannot be null, so whether blocked is sent is decided by __isset_blocked, not by
    // this value.
    public boolean blocked;
    // Set by the ten-argument constructor and by either scheme's read; Standard.write and
    // Tuple.write send blocked only while it is true.
    private boolean __isset_blocked;
    // Presence flag for userid, kept apart from the value: setUserid ties it to non-null, but
    // unsetUserid and setUseridIsSet change only the flag, so the flag and the value can disagree.
    private boolean __isset_userid;
    // Presence flag for pictureStatus, with the same rules as the userid flag.
    private boolean __isset_pictureStatus;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids here repeat the descriptor ids; fieldForId and findByThriftId search these constants
         * by id.
         */
        USERID((short) 1, "userid"),
        DISPLAY_NAME((short) 2, "displayName"),
        STATUS_MESSAGE((short) 3, "statusMessage"),
        PICTURE_STATUS((short) 4, "pictureStatus"),
        PICTURE_PATH((short) 5, "picturePath"),
        MUSIC_PROFILE((short) 6, "musicProfile"),
        MID((short) 7, "mid"),
        PHONE((short) 8, "phone"),
        LANGUAGE((short) 9, "language"),
        REGION((short) 10, "region"),
        BIO((short) 11, "bio"),
        BLOCKED((short) 12, "blocked");

        /**
         * Wire id of the field, the value both lookups compare against.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear search over the twelve constants; an id outside 1 to 12 gives null, which
            // callers must handle.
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

    // Read-only map from each field to its metadata, iterated in enum order because it is backed
    // by an EnumMap.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry repeats the name and the value code from the matching descriptor: 11 for the
        // strings, 2 for blocked.
        tmpMap.put(_Fields.USERID, new FieldMetaData("userid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISPLAY_NAME, new FieldMetaData("displayName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS_MESSAGE, new FieldMetaData("statusMessage", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_STATUS, new FieldMetaData("pictureStatus", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_PATH, new FieldMetaData("picturePath", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MUSIC_PROFILE, new FieldMetaData("musicProfile", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BIO, new FieldMetaData("bio", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BLOCKED, new FieldMetaData("blocked", (byte) 3, new FieldValueMetaData((byte) 2)));
        // Wrapped so callers cannot add or remove entries after class loading.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Profile2.class, metaDataMap);
    }

    // Leaves every string null and every flag false, so a fresh instance writes only a stop marker
    // in the standard scheme and twelve clear bits in the tuple scheme.
    public Profile2() {
    }

    /** The profile as the user's own settings upload sends it (UserSettingsUploader). */
    public Profile2(String mid, String phone, String language, String picturePath, String statusMessage,
            String displayName, String region, String bio, boolean blocked, String musicProfile) {
        // Parameters arrive in a different order from the field ids, so callers must match them by
        // name; userid and pictureStatus are not parameters and stay unset.
        this.mid = mid;
        this.phone = phone;
        this.language = language;
        this.picturePath = picturePath;
        this.statusMessage = statusMessage;
        this.displayName = displayName;
        this.region = region;
        this.bio = bio;
        this.blocked = blocked;
        // Flagged even when blocked is false, so the value false is still written by both schemes.
        this.__isset_blocked = true;
        this.musicProfile = musicProfile;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Profile2(Profile2 other) {
        // The copy reproduces flags as well as values, so a source whose flag is true with a null
        // userid gives a copy in the same state that equals it.
        this.userid = other.userid;
        this.__isset_userid = other.__isset_userid;
        this.displayName = other.displayName;
        this.statusMessage = other.statusMessage;
        this.pictureStatus = other.pictureStatus;
        this.__isset_pictureStatus = other.__isset_pictureStatus;
        this.picturePath = other.picturePath;
        this.musicProfile = other.musicProfile;
        this.mid = other.mid;
        this.phone = other.phone;
        this.language = other.language;
        this.region = other.region;
        this.bio = other.bio;
        this.blocked = other.blocked;
        this.__isset_blocked = other.__isset_blocked;
    }

    // Every field is a String or a boolean, and strings are immutable, so the copy shares nothing
    // either object could change.
    public Profile2 deepCopy() {
        return new Profile2(this);
    }

    public String getUserid() {
        return this.userid;
    }

    public Profile2 setUserid(String userid) {
        this.userid = userid;
        // Ties the flag to the argument: setUserid(null) clears it, any string sets it.
        this.__isset_userid = userid != null;
        return this;
    }

    public void unsetUserid() {
        // Clears only the flag and keeps the old string; isSetUserid then reports false, both
        // schemes skip userid and equals, hashCode and compareTo ignore it, while getUserid and
        // toString still show it.
        this.__isset_userid = false;
    }

    /** Whether userid holds a value. */
    public boolean isSetUserid() {
        // Reads only the flag, so it can report true with a null userid after setUseridIsSet(true)
        // or setUserid().
        return this.__isset_userid;
    }

    public void setUseridIsSet() {
        setUseridIsSet(true);
    }

    // No-argument overload: it sets the flag without touching the value, unlike setUserid(String).
    public void setUserid() {
        setUseridIsSet(true);
    }

    public void markUseridSet() {
        setUseridIsSet(true);
    }

    public void setUseridSet() {
        setUseridIsSet(true);
    }

    // Raw flag setter; all the no-argument mark methods above route here with true.
    public void setUseridIsSet(boolean value) {
        this.__isset_userid = value;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Profile2 setDisplayName(String displayName) {
        // No flag to update: presence of displayName is its nullness, so storing null here also
        // unsets it.
        this.displayName = displayName;
        return this;
    }

    public void unsetDisplayName() {
        this.displayName = null;
    }

    /** Whether displayName holds a value. */
    public boolean isSetDisplayName() {
        // Presence is nullness here, so unsetDisplayName, setDisplayName(null) and
        // setDisplayNameIsSet(false) all make this false.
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
        // Only false has an effect, nulling the value; true cannot create a value, so
        // setDisplayNameIsSet(), markDisplayNameSet() and setDisplayNameSet() change nothing.
        if (!value) {
            this.displayName = null;
        }
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public Profile2 setStatusMessage(String statusMessage) {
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
        // Same rule as for displayName: true changes nothing and false drops the text.
        if (!value) {
            this.statusMessage = null;
        }
    }

    public String getPictureStatus() {
        return this.pictureStatus;
    }

    public Profile2 setPictureStatus(String pictureStatus) {
        this.pictureStatus = pictureStatus;
        // Same rule as setUserid: the flag follows whether the argument is non-null.
        this.__isset_pictureStatus = pictureStatus != null;
        return this;
    }

    public void unsetPictureStatus() {
        // Leaves the stored text in place; only the presence seen by equals, hashCode, compareTo
        // and the schemes changes.
        this.__isset_pictureStatus = false;
    }

    /** Whether pictureStatus holds a value. */
    public boolean isSetPictureStatus() {
        return this.__isset_pictureStatus;
    }

    public void setPictureStatusIsSet() {
        setPictureStatusIsSet(true);
    }

    // Sets only the flag, as setUserid() does for userid.
    public void setPictureStatus() {
        setPictureStatusIsSet(true);
    }

    public void markPictureStatusSet() {
        setPictureStatusIsSet(true);
    }

    public void setPictureStatusSet() {
        setPictureStatusIsSet(true);
    }

    public void setPictureStatusIsSet(boolean value) {
        this.__isset_pictureStatus = value;
    }

    public String getPicturePath() {
        return this.picturePath;
    }

    public Profile2 setPicturePath(String picturePath) {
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
        // As for displayName, only false has an effect.
        if (!value) {
            this.picturePath = null;
        }
    }

    public String getMusicProfile() {
        return this.musicProfile;
    }

    public Profile2 setMusicProfile(String musicProfile) {
        this.musicProfile = musicProfile;
        return this;
    }

    public void unsetMusicProfile() {
        this.musicProfile = null;
    }

    /** Whether musicProfile holds a value. */
    public boolean isSetMusicProfile() {
        return this.musicProfile != null;
    }

    public void setMusicProfileIsSet() {
        setMusicProfileIsSet(true);
    }

    public void markMusicProfileSet() {
        setMusicProfileIsSet(true);
    }

    public void setMusicProfileSet() {
        setMusicProfileIsSet(true);
    }

    public void setMusicProfileIsSet(boolean value) {
        // Same as above; calling with true leaves a null musicProfile unset.
        if (!value) {
            this.musicProfile = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, including null, is unequal; a Profile2 goes to the typed overload below.
        if (that instanceof Profile2) {
            return equals((Profile2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Profile2 that) {
        if (that == null) {
            return false;
        }
        // A flag mismatch ends the check before values are looked at, so an unset userid never
        // equals a set one even when both hold the same string.
        if (this.isSetUserid() != that.isSetUserid()) {
            return false;
        }
        // Objects.equals is used because the flag can be true while userid is null; two such
        // objects are equal here.
        if (this.isSetUserid() && !java.util.Objects.equals(this.userid, that.userid)) {
            return false;
        }
        if (this.isSetDisplayName() != that.isSetDisplayName()) {
            return false;
        }
        // isSetDisplayName implies non-null, so calling equals on this side cannot meet null.
        if (this.isSetDisplayName() && !this.displayName.equals(that.displayName)) {
            return false;
        }
        if (this.isSetStatusMessage() != that.isSetStatusMessage()) {
            return false;
        }
        if (this.isSetStatusMessage() && !this.statusMessage.equals(that.statusMessage)) {
            return false;
        }
        if (this.isSetPictureStatus() != that.isSetPictureStatus()) {
            return false;
        }
        if (this.isSetPictureStatus() && !java.util.Objects.equals(this.pictureStatus, that.pictureStatus)) {
            return false;
        }
        if (this.isSetPicturePath() != that.isSetPicturePath()) {
            return false;
        }
        if (this.isSetPicturePath() && !this.picturePath.equals(that.picturePath)) {
            return false;
        }
        if (this.isSetMusicProfile() != that.isSetMusicProfile()) {
            return false;
        }
        if (this.isSetMusicProfile() && !this.musicProfile.equals(that.musicProfile)) {
            return false;
        }
        // These five have no flags; Objects.equals treats two nulls as equal and null against a
        // string as unequal, matching the null-means-absent rule the schemes apply to them.
        if (!java.util.Objects.equals(this.mid, that.mid)) {
            return false;
        }
        if (!java.util.Objects.equals(this.phone, that.phone)) {
            return false;
        }
        if (!java.util.Objects.equals(this.language, that.language)) {
            return false;
        }
        if (!java.util.Objects.equals(this.region, that.region)) {
            return false;
        }
        if (!java.util.Objects.equals(this.bio, that.bio)) {
            return false;
        }
        // Both the flag and the value must match, so an instance with blocked false and no flag
        // differs from one built by the ten-argument constructor with false.
        if (this.__isset_blocked != that.__isset_blocked || this.blocked != that.blocked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of presence flags and present values in field order and hashes it with
        // List.hashCode, so objects that are equal by equals get equal codes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetUserid());
        if (isSetUserid()) {
            list.add(userid);
        }
        list.add(isSetDisplayName());
        if (isSetDisplayName()) {
            list.add(displayName);
        }
        list.add(isSetStatusMessage());
        if (isSetStatusMessage()) {
            list.add(statusMessage);
        }
        list.add(isSetPictureStatus());
        if (isSetPictureStatus()) {
            list.add(pictureStatus);
        }
        list.add(isSetPicturePath());
        if (isSetPicturePath()) {
            list.add(picturePath);
        }
        list.add(isSetMusicProfile());
        if (isSetMusicProfile()) {
            list.add(musicProfile);
        }
        // mid to bio go in without flags and may be null; List.hashCode counts a null element as
        // 0.
        list.add(mid);
        list.add(phone);
        list.add(language);
        list.add(region);
        list.add(bio);
        // __isset_blocked is left out: objects differing only in that flag share a hash, which is
        // allowed since equals still tells them apart.
        list.add(blocked);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes order by class name; passing null throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Profile2 typedOther = (Profile2) other;
        int lastComparison;
        // For each flagged field presence is compared first: false sorts before true, so an
        // instance without userid comes before one with it, whatever the other fields hold.
        lastComparison = Boolean.valueOf(isSetUserid()).compareTo(typedOther.isSetUserid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are present, since the presence check above has
        // already returned on a mismatch.
        if (isSetUserid()) {
            lastComparison = TBaseHelper.compareTo(this.userid, typedOther.userid);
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
        lastComparison = Boolean.valueOf(isSetPictureStatus()).compareTo(typedOther.isSetPictureStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPictureStatus()) {
            lastComparison = TBaseHelper.compareTo(this.pictureStatus, typedOther.pictureStatus);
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
        lastComparison = Boolean.valueOf(isSetMusicProfile()).compareTo(typedOther.isSetMusicProfile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMusicProfile()) {
            lastComparison = TBaseHelper.compareTo(this.musicProfile, typedOther.musicProfile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Fields without flags use compareNullable, so absence ranks first for them too.
        lastComparison = compareNullable(this.mid, typedOther.mid);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.phone, typedOther.phone);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.language, typedOther.language);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.region, typedOther.region);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareNullable(this.bio, typedOther.bio);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // blocked is ordered by its flag first, then by value with false before true.
        lastComparison = Boolean.valueOf(this.__isset_blocked).compareTo(typedOther.__isset_blocked);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return Boolean.valueOf(this.blocked).compareTo(typedOther.blocked);
    }

    private static int compareNullable(String a, String b) {
        // If either side is null the result comes from presence alone: null against "a" compares
        // false with true, giving -1, and two nulls give 0.
        if (a == null || b == null) {
            return Boolean.valueOf(a != null).compareTo(b != null);
        }
        // Both present: natural String order, which compares UTF-16 code units, so "Z" sorts
        // before "a".
        return a.compareTo(b);
    }

    // Same linear search as _Fields.findByThriftId, returning null for an unknown id.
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
        // The protocol names its scheme class, and the matching factory builds a fresh encoder for
        // this call; both Standard and Tuple fill this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same lookup as read; the chosen encoder writes only the present fields.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whatever its presence, so an unset userid still shows its stored text
        // and absent strings print as null.
        StringBuilder sb = new StringBuilder("Profile2(");
        sb.append("userid:").append(this.userid);
        sb.append(", displayName:").append(this.displayName);
        sb.append(", statusMessage:").append(this.statusMessage);
        sb.append(", pictureStatus:").append(this.pictureStatus);
        sb.append(", picturePath:").append(this.picturePath);
        sb.append(", musicProfile:").append(this.musicProfile);
        sb.append(", mid:").append(this.mid);
        sb.append(", phone:").append(this.phone);
        sb.append(", language:").append(this.language);
        sb.append(", region:").append(this.region);
        sb.append(", bio:").append(this.bio);
        sb.append(", blocked:").append(this.blocked);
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
            // Java serialization of this object is its compact-protocol encoding over the object
            // stream; a TException is wrapped in an IOException so callers see a standard
            // serialization failure.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The inverse of writeObject: fields are filled from compact-protocol bytes, fields
            // absent from them keep their default null or false, and a TException is rethrown as
            // an IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Registered under StandardScheme.class; each call builds a new Standard encoder, which holds
    // no state.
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
            // Reads into the given instance without clearing it first, so a field missing from the
            // input keeps any value it already had.
            Profile2 struct = (Profile2) base;
            iprot.readStructBegin();
            // Fields may arrive in any order and any number of times; each one overwrites the
            // value read before it.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero in this header slot ends the loop, pairing with the writeFieldStop that
                // write emits last.
                if (schemeField.b == 0) {
                    break;
                }
                // The switch chooses by the other header slot, whose cases 1 to 12 follow the
                // descriptor ids; any other value falls to default and is skipped.
                switch (schemeField.c) {
                    case 1: // USERID
                        // The code must be 11, the one the string descriptors carry; a field with
                        // this id but another code is skipped rather than misread, leaving userid
                        // as it was.
                        if (schemeField.b == 11) {
                            struct.userid = iprot.readString();
                            // Sets the flag as well, since userid's presence is not taken from its
                            // value.
                            struct.setUseridIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DISPLAY_NAME
                        if (schemeField.b == 11) {
                            // No flag is needed here: a stored string makes isSetDisplayName true.
                            struct.displayName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // STATUS_MESSAGE
                        if (schemeField.b == 11) {
                            struct.statusMessage = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PICTURE_STATUS
                        if (schemeField.b == 11) {
                            struct.pictureStatus = iprot.readString();
                            // Like userid, pictureStatus needs its flag set explicitly.
                            struct.setPictureStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // PICTURE_PATH
                        if (schemeField.b == 11) {
                            struct.picturePath = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // MUSIC_PROFILE
                        if (schemeField.b == 11) {
                            struct.musicProfile = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // MID
                        if (schemeField.b == 11) {
                            // mid through bio are read the same way; their presence follows from
                            // being non-null.
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // PHONE
                        if (schemeField.b == 11) {
                            struct.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // REGION
                        if (schemeField.b == 11) {
                            struct.region = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // BIO
                        if (schemeField.b == 11) {
                            struct.bio = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // BLOCKED
                        // blocked is accepted only with code 2, the one in its descriptor.
                        if (schemeField.b == 2) {
                            struct.blocked = iprot.readBool();
                            // Without this flag the value just read would not be written back out
                            // by either scheme.
                            struct.__isset_blocked = true;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole through TProtocolUtil.skip, so input carrying
                    // extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field before the next header is read, skipped ones included.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; validate has no checks, so it never rejects
            // input.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Profile2 struct = (Profile2) base;
            // Fields go out in id order, each behind its descriptor and only when present, so
            // absent fields take no space on the wire.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Presence here is the flag, not the value: after unsetUserid the stored text is not
            // sent.
            if (struct.isSetUserid()) {
                oprot.writeFieldBegin(USERID_FIELD_DESC);
                oprot.writeString(struct.userid);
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
            if (struct.isSetPictureStatus()) {
                oprot.writeFieldBegin(PICTURE_STATUS_FIELD_DESC);
                oprot.writeString(struct.pictureStatus);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPicturePath()) {
                oprot.writeFieldBegin(PICTURE_PATH_FIELD_DESC);
                oprot.writeString(struct.picturePath);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMusicProfile()) {
                oprot.writeFieldBegin(MUSIC_PROFILE_FIELD_DESC);
                oprot.writeString(struct.musicProfile);
                oprot.writeFieldEnd();
            }
            // Fields without isSet methods are sent whenever they are non-null.
            if (struct.mid != null) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.phone != null) {
                oprot.writeFieldBegin(PHONE_FIELD_DESC);
                oprot.writeString(struct.phone);
                oprot.writeFieldEnd();
            }
            if (struct.language != null) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.region != null) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                oprot.writeString(struct.region);
                oprot.writeFieldEnd();
            }
            if (struct.bio != null) {
                oprot.writeFieldBegin(BIO_FIELD_DESC);
                oprot.writeString(struct.bio);
                oprot.writeFieldEnd();
            }
            // blocked is sent only with its flag, so false on a fresh instance is not sent while
            // false from the ten-argument constructor is.
            if (struct.__isset_blocked) {
                oprot.writeFieldBegin(BLOCKED_FIELD_DESC);
                oprot.writeBool(struct.blocked);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct for Standard.read's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Registered under TupleScheme.class; builds a new Tuple encoder per call.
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
            Profile2 struct = (Profile2) base;
            // The cast requires a TTupleProtocol; any other protocol reporting TupleScheme.class
            // fails here with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1, so bit 0 is userid and bit 11 is blocked,
            // set by the same presence rules as Standard.write.
            BitSet optionals = new BitSet();
            if (struct.isSetUserid()) {
                optionals.set(0);
            }
            if (struct.isSetDisplayName()) {
                optionals.set(1);
            }
            if (struct.isSetStatusMessage()) {
                optionals.set(2);
            }
            if (struct.isSetPictureStatus()) {
                optionals.set(3);
            }
            if (struct.isSetPicturePath()) {
                optionals.set(4);
            }
            if (struct.isSetMusicProfile()) {
                optionals.set(5);
            }
            if (struct.mid != null) {
                optionals.set(6);
            }
            if (struct.phone != null) {
                optionals.set(7);
            }
            if (struct.language != null) {
                optionals.set(8);
            }
            if (struct.region != null) {
                optionals.set(9);
            }
            if (struct.bio != null) {
                optionals.set(10);
            }
            if (struct.__isset_blocked) {
                optionals.set(11);
            }
            // Writes exactly 12 bits, and read asks for 12, so both sides must change together if
            // a field is added.
            oprot.writeBitSet(optionals, 12);
            // Values follow in bit order with no tags; for example, with only mid and blocked
            // present, bits 6 and 11 are set, then the mid string and the bool follow, and the
            // reader depends on this order alone.
            if (struct.isSetUserid()) {
                oprot.writeString(struct.userid);
            }
            if (struct.isSetDisplayName()) {
                oprot.writeString(struct.displayName);
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeString(struct.statusMessage);
            }
            if (struct.isSetPictureStatus()) {
                oprot.writeString(struct.pictureStatus);
            }
            if (struct.isSetPicturePath()) {
                oprot.writeString(struct.picturePath);
            }
            if (struct.isSetMusicProfile()) {
                oprot.writeString(struct.musicProfile);
            }
            if (struct.mid != null) {
                oprot.writeString(struct.mid);
            }
            if (struct.phone != null) {
                oprot.writeString(struct.phone);
            }
            if (struct.language != null) {
                oprot.writeString(struct.language);
            }
            if (struct.region != null) {
                oprot.writeString(struct.region);
            }
            if (struct.bio != null) {
                oprot.writeString(struct.bio);
            }
            if (struct.__isset_blocked) {
                oprot.writeBool(struct.blocked);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Profile2 struct = (Profile2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 12-bit set; each set bit then consumes one value in the order write
            // produced them, so the two orders must stay identical.
            BitSet incoming = iprot.readBitSet(12);
            // Like Standard.read, this fills in place and leaves fields with clear bits untouched.
            if (incoming.get(0)) {
                struct.userid = iprot.readString();
                // userid and pictureStatus need their flags set here, as in Standard.read.
                struct.setUseridIsSet(true);
            }
            if (incoming.get(1)) {
                struct.displayName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.statusMessage = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.pictureStatus = iprot.readString();
                struct.setPictureStatusIsSet(true);
            }
            if (incoming.get(4)) {
                struct.picturePath = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.musicProfile = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.phone = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.region = iprot.readString();
            }
            if (incoming.get(10)) {
                struct.bio = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.blocked = iprot.readBool();
                // Sets the flag so the value read is written back out.
                struct.__isset_blocked = true;
            }
        }
    }
}
