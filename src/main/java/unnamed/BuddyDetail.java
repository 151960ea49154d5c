/*
 * Holds one record of sixteen optional values and moves it to and from Thrift protocols. The
 * boolean, int and long fields track presence in private flag fields. The strings, the
 * content-type set and the Integer count as present when non-null. Every isSet method, equals,
 * hashCode, compareTo and both encoders go by that presence rather than by the raw value. read and
 * write look up the protocol's scheme class in a static map and pass the struct to either a
 * field-tagged encoder or a compact tuple encoder, which must agree with the descriptors and bit
 * positions defined here; Java serialization is routed through the same read and write using the
 * compact protocol.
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
 * A Thrift struct; its fields are the ones AddFriendSearchCallback, AddFriendUrlSchemeHandler, BuddyClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BuddyDetail implements Serializable, Cloneable, Comparable, TBase {

    // The Java stream holds the Thrift encoding produced by writeObject, so its layout depends on
    // the field ids and wire codes below rather than on this class's Java field list.
    private static final long serialVersionUID = 1L;

    // Struct name passed to writeStructBegin by the tagged encoder; the tuple encoder never writes
    // it.
    static final TStruct STRUCT_DESC = new TStruct("BuddyDetail");
    // Each descriptor pairs a field name with a Thrift wire type code and a field id; here 2 is
    // bool, 11 string, 8 i32, 10 i64 and 14 set. Standard.read tests the same literals in its case
    // for each id, so changing a code here without changing the matching case makes written values
    // be skipped on read.
    static final TField HAS_CHANNEL_FIELD_DESC = new TField("hasChannel", (byte) 2, (short) 1);
    static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte) 11, (short) 2);
    static final TField ACCOUNT_TYPE_CODE_FIELD_DESC = new TField("accountTypeCode", (byte) 11, (short) 3);
    static final TField BADGE_FIELD_DESC = new TField("badge", (byte) 11, (short) 4);
    static final TField NEEDS_APPROVAL_FIELD_DESC = new TField("needsApproval", (byte) 2, (short) 5);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 6);
    static final TField REQUIRES_PERMISSION_APPROVAL_FIELD_DESC = new TField("requiresPermissionApproval", (byte) 11, (short) 7);
    static final TField CHANNEL_ACCOUNT_FIELD_DESC = new TField("channelAccount", (byte) 8, (short) 8);
    static final TField ON_AIR_LABEL_FIELD_DESC = new TField("onAirLabel", (byte) 11, (short) 9);
    static final TField ON_AIR_COUNT_FIELD_DESC = new TField("onAirCount", (byte) 8, (short) 10);
    // The descriptor carries only the set code; the element code, 8 for i32, is written in
    // Standard.write, since each ContentType goes out as its int value.
    static final TField ACCEPTABLE_CONTENT_TYPES_FIELD_DESC = new TField("acceptableContentTypes", (byte) 14, (short) 11);
    static final TField FREE_PHONE_CALLABLE_FIELD_DESC = new TField("freePhoneCallable", (byte) 2, (short) 12);
    static final TField PHONE_NUMBER_TO_DIAL_FIELD_DESC = new TField("phoneNumberToDial", (byte) 11, (short) 13);
    static final TField SHOW_RICH_MENU_FIELD_DESC = new TField("showRichMenu", (byte) 2, (short) 14);
    // The only 64-bit field, so it is the only one read and written with readI64 and writeI64.
    static final TField RICH_MENU_REVISION_FIELD_DESC = new TField("richMenuRevision", (byte) 10, (short) 15);
    // Shares i32 code 8 with channelAccount and onAirCount, but the Java field is boxed, so its
    // presence is a null check rather than a flag.
    static final TField TYPE_CODE_FIELD_DESC = new TField("typeCode", (byte) 8, (short) 16);

    // Maps a scheme class to the factory that builds an encoder for it. read and write index this
    // map with the protocol's getScheme result, so a protocol must report one of the two
    // registered classes. The map is filled once in the static block and is not changed afterward.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public fields can be assigned directly, but a direct assignment to a primitive field leaves
    // its presence flag as it was; only the setters and the two readers raise the flag. Example:
    // d.onAirCount = 3 on a fresh instance leaves isSetOnAirCount false, so write omits the value
    // and equals ignores it.
    public boolean hasChannel;
    public String channelId;
    public String accountTypeCode;
    public String badge;
    public boolean needsApproval;
    public String mid;
    public String requiresPermissionApproval;
    public int channelAccount;
    public String onAirLabel;
    public int onAirCount;
    // Null means absent; a non-null set is present whatever its size, and an empty one is written
    // with a count of zero.
    public Set<ContentType> acceptableContentTypes;
    public boolean freePhoneCallable;
    public String phoneNumberToDial;
    public boolean showRichMenu;
    public long richMenuRevision;
    // Boxed so that null can mark absence; the plain ints need flags because an int cannot be
    // null.
    public Integer typeCode;
    // The seven flags cover exactly the seven primitive fields. Each starts false, so a fresh
    // instance has no field set even though its booleans read false and its numbers read zero.
    private boolean __isset_hasChannel;
    private boolean __isset_needsApproval;
    private boolean __isset_channelAccount;
    private boolean __isset_onAirCount;
    private boolean __isset_freePhoneCallable;
    private boolean __isset_showRichMenu;
    private boolean __isset_richMenuRevision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short is the wire id; it must match the id in the matching TField descriptor and the
         * case label in Standard.read. Tuple uses a bit position equal to this id minus one, so
         * HAS_CHANNEL is bit 0 and TYPE_CODE is bit 15.
         */
        HAS_CHANNEL((short) 1, "hasChannel"),
        CHANNEL_ID((short) 2, "channelId"),
        ACCOUNT_TYPE_CODE((short) 3, "accountTypeCode"),
        BADGE((short) 4, "badge"),
        NEEDS_APPROVAL((short) 5, "needsApproval"),
        MID((short) 6, "mid"),
        REQUIRES_PERMISSION_APPROVAL((short) 7, "requiresPermissionApproval"),
        CHANNEL_ACCOUNT((short) 8, "channelAccount"),
        ON_AIR_LABEL((short) 9, "onAirLabel"),
        ON_AIR_COUNT((short) 10, "onAirCount"),
        ACCEPTABLE_CONTENT_TYPES((short) 11, "acceptableContentTypes"),
        FREE_PHONE_CALLABLE((short) 12, "freePhoneCallable"),
        PHONE_NUMBER_TO_DIAL((short) 13, "phoneNumberToDial"),
        SHOW_RICH_MENU((short) 14, "showRichMenu"),
        RICH_MENU_REVISION((short) 15, "richMenuRevision"),
        TYPE_CODE((short) 16, "typeCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the sixteen constants; an id with no constant, such as 0 or 17,
            // falls through to null, so callers must handle a null result.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Required by TFieldIdEnum; returns the same short given to the constructor.
         */
        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    // Per-field type information, registered for this class in the static block below and
    // read-only afterward.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in _Fields declaration order, which is also field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry passes the same second argument, 3, and its value metadata repeats the wire
        // code from the matching descriptor, here 2 for bool.
        tmpMap.put(_Fields.HAS_CHANNEL, new FieldMetaData("hasChannel", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCOUNT_TYPE_CODE, new FieldMetaData("accountTypeCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BADGE, new FieldMetaData("badge", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NEEDS_APPROVAL, new FieldMetaData("needsApproval", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REQUIRES_PERMISSION_APPROVAL, new FieldMetaData("requiresPermissionApproval", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHANNEL_ACCOUNT, new FieldMetaData("channelAccount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ON_AIR_LABEL, new FieldMetaData("onAirLabel", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ON_AIR_COUNT, new FieldMetaData("onAirCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        // The set entry nests element metadata naming ContentType with code 16, while each element
        // still travels on the wire as an i32.
        tmpMap.put(_Fields.ACCEPTABLE_CONTENT_TYPES, new FieldMetaData("acceptableContentTypes", (byte) 3, new SetMetaData(new EnumMetaData((byte) 16, ContentType.class))));
        tmpMap.put(_Fields.FREE_PHONE_CALLABLE, new FieldMetaData("freePhoneCallable", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PHONE_NUMBER_TO_DIAL, new FieldMetaData("phoneNumberToDial", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SHOW_RICH_MENU, new FieldMetaData("showRichMenu", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.RICH_MENU_REVISION, new FieldMetaData("richMenuRevision", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TYPE_CODE, new FieldMetaData("typeCode", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped unmodifiable before it is published, so callers cannot alter the shared
        // metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Runs once, when the class is first initialized, registering the map under
        // BuddyDetail.class.
        FieldMetaData.addStructMetaDataMap(BuddyDetail.class, metaDataMap);
    }

    // Leaves every field absent: all flags false and all references null.
    public BuddyDetail() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BuddyDetail(BuddyDetail other) {
        // Each primitive is copied together with its flag, so an unset value stays unset in the
        // copy and a set one stays set. other must not be null, since its fields are read at once.
        this.hasChannel = other.hasChannel;
        this.__isset_hasChannel = other.__isset_hasChannel;
        this.channelId = other.channelId;
        this.accountTypeCode = other.accountTypeCode;
        this.badge = other.badge;
        this.needsApproval = other.needsApproval;
        this.__isset_needsApproval = other.__isset_needsApproval;
        this.mid = other.mid;
        this.requiresPermissionApproval = other.requiresPermissionApproval;
        this.channelAccount = other.channelAccount;
        this.__isset_channelAccount = other.__isset_channelAccount;
        this.onAirLabel = other.onAirLabel;
        this.onAirCount = other.onAirCount;
        this.__isset_onAirCount = other.__isset_onAirCount;
        // A null set stays null, so an absent set remains absent; a present set gets its own
        // HashSet, so adding to or removing from the copy leaves other unchanged.
        if (other.acceptableContentTypes != null) {
            this.acceptableContentTypes = new HashSet<ContentType>(other.acceptableContentTypes);
        }
        this.freePhoneCallable = other.freePhoneCallable;
        this.__isset_freePhoneCallable = other.__isset_freePhoneCallable;
        this.phoneNumberToDial = other.phoneNumberToDial;
        this.showRichMenu = other.showRichMenu;
        this.__isset_showRichMenu = other.__isset_showRichMenu;
        this.richMenuRevision = other.richMenuRevision;
        this.__isset_richMenuRevision = other.__isset_richMenuRevision;
        // Integer is immutable, so sharing the reference copies the value.
        this.typeCode = other.typeCode;
    }

    // Delegates to the copy constructor, so the result equals this under equals.
    public BuddyDetail deepCopy() {
        return new BuddyDetail(this);
    }

    // Returns the stored value even when the field is unset, so false here cannot tell an unset
    // field from one set to false; use isSetHasChannel for that.
    public boolean isHasChannel() {
        return this.hasChannel;
    }

    // Raises the flag along with the value, so after setHasChannel(false) the field is present and
    // write emits it as false.
    public BuddyDetail setHasChannel(boolean hasChannel) {
        this.hasChannel = hasChannel;
        this.__isset_hasChannel = true;
        return this;
    }

    // Lowers only the flag; the stored value stays, is still returned by isHasChannel and is still
    // printed by toString.
    public void unsetHasChannel() {
        this.__isset_hasChannel = false;
    }

    /** Whether hasChannel holds a value. */
    public boolean isSetHasChannel() {
        return this.__isset_hasChannel;
    }

    // This and the next three methods all call setHasChannelIsSet(true), raising the flag without
    // touching the value, so whatever is stored, false on a fresh instance, becomes present.
    public void setHasChannelIsSet() {
        setHasChannelIsSet(true);
    }

    public void setHasChannel() {
        setHasChannelIsSet(true);
    }

    public void markHasChannelSet() {
        setHasChannelIsSet(true);
    }

    public void setHasChannelSet() {
        setHasChannelIsSet(true);
    }

    // The one method that writes the hasChannel flag directly; both readers call it with true
    // after storing a value.
    public void setHasChannelIsSet(boolean value) {
        this.__isset_hasChannel = value;
    }

    public String getChannelId() {
        return this.channelId;
    }

    // Passing null unsets the field, since presence is the null check.
    public BuddyDetail setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    // Same effect as setChannelId(null).
    public void unsetChannelId() {
        this.channelId = null;
    }

    /** Whether channelId holds a value. */
    public boolean isSetChannelId() {
        return this.channelId != null;
    }

    // Calls setChannelIdIsSet(true), which has no branch for true, so channelId stays as it is;
    // only a non-null value makes the field present. The next two methods behave the same way.
    public void setChannelIdIsSet() {
        setChannelIdIsSet(true);
    }

    public void markChannelIdSet() {
        setChannelIdIsSet(true);
    }

    public void setChannelIdSet() {
        setChannelIdIsSet(true);
    }

    // Only false has an effect, clearing the string to null; true changes nothing.
    public void setChannelIdIsSet(boolean value) {
        if (!value) {
            this.channelId = null;
        }
    }

    // Returns null when the field is absent.
    public String getAccountTypeCode() {
        return this.accountTypeCode;
    }

    // Same null-means-absent rule as channelId; the reference is stored as given.
    public BuddyDetail setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
        return this;
    }

    public void unsetAccountTypeCode() {
        this.accountTypeCode = null;
    }

    /** Whether accountTypeCode holds a value. */
    public boolean isSetAccountTypeCode() {
        return this.accountTypeCode != null;
    }

    // As with channelId, this and the next two markers leave a null value null, so
    // isSetAccountTypeCode stays false after them.
    public void setAccountTypeCodeIsSet() {
        setAccountTypeCodeIsSet(true);
    }

    public void markAccountTypeCodeSet() {
        setAccountTypeCodeIsSet(true);
    }

    public void setAccountTypeCodeSet() {
        setAccountTypeCodeIsSet(true);
    }

    // false clears accountTypeCode; true leaves it as it is.
    public void setAccountTypeCodeIsSet(boolean value) {
        if (!value) {
            this.accountTypeCode = null;
        }
    }

    public String getBadge() {
        return this.badge;
    }

    // Stores the reference as given; null clears the field.
    public BuddyDetail setBadge(String badge) {
        this.badge = badge;
        return this;
    }

    public void unsetBadge() {
        this.badge = null;
    }

    /** Whether badge holds a value. */
    public boolean isSetBadge() {
        return this.badge != null;
    }

    // Only calls setBadgeIsSet(true), which leaves badge unchanged, as do the next two methods.
    public void setBadgeIsSet() {
        setBadgeIsSet(true);
    }

    public void markBadgeSet() {
        setBadgeIsSet(true);
    }

    public void setBadgeSet() {
        setBadgeIsSet(true);
    }

    // false clears badge; true does nothing.
    public void setBadgeIsSet(boolean value) {
        if (!value) {
            this.badge = null;
        }
    }

    // Returns false both for an unset field and for one set to false.
    public boolean isNeedsApproval() {
        return this.needsApproval;
    }

    // Raises the flag even when the value equals the current one, so the field is written from
    // then on.
    public BuddyDetail setNeedsApproval(boolean needsApproval) {
        this.needsApproval = needsApproval;
        this.__isset_needsApproval = true;
        return this;
    }

    // Keeps needsApproval's value; equals, hashCode, compareTo and the encoders simply stop seeing
    // it.
    public void unsetNeedsApproval() {
        this.__isset_needsApproval = false;
    }

    /** Whether needsApproval holds a value. */
    public boolean isSetNeedsApproval() {
        return this.__isset_needsApproval;
    }

    // This and the next three no-argument methods are equivalent; each marks needsApproval present
    // with its current value.
    public void setNeedsApprovalIsSet() {
        setNeedsApprovalIsSet(true);
    }

    public void setNeedsApproval() {
        setNeedsApprovalIsSet(true);
    }

    public void markNeedsApprovalSet() {
        setNeedsApprovalIsSet(true);
    }

    public void setNeedsApprovalSet() {
        setNeedsApprovalIsSet(true);
    }

    // Both readers call this with true right after assigning needsApproval.
    public void setNeedsApprovalIsSet(boolean value) {
        this.__isset_needsApproval = value;
    }

    public String getMid() {
        return this.mid;
    }

    // mid follows the same null-means-absent rule as the other strings.
    public BuddyDetail setMid(String mid) {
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

    // Leaves mid untouched, so a null mid remains absent; the next two methods match.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // Clears mid when value is false; true has no effect.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public String getRequiresPermissionApproval() {
        return this.requiresPermissionApproval;
    }

    // Only null counts as absent for this field.
    public BuddyDetail setRequiresPermissionApproval(String requiresPermissionApproval) {
        this.requiresPermissionApproval = requiresPermissionApproval;
        return this;
    }

    public void unsetRequiresPermissionApproval() {
        this.requiresPermissionApproval = null;
    }

    /** Whether requiresPermissionApproval holds a value. */
    public boolean isSetRequiresPermissionApproval() {
        return this.requiresPermissionApproval != null;
    }

    // Same no-op behavior as the other string markers; a null value stays null.
    public void setRequiresPermissionApprovalIsSet() {
        setRequiresPermissionApprovalIsSet(true);
    }

    public void markRequiresPermissionApprovalSet() {
        setRequiresPermissionApprovalIsSet(true);
    }

    public void setRequiresPermissionApprovalSet() {
        setRequiresPermissionApprovalIsSet(true);
    }

    // false clears requiresPermissionApproval; true has no effect.
    public void setRequiresPermissionApprovalIsSet(boolean value) {
        if (!value) {
            this.requiresPermissionApproval = null;
        }
    }

    // Returns 0 on a fresh instance, where isSetChannelAccount is false.
    public int getChannelAccount() {
        return this.channelAccount;
    }

    // Example: setChannelAccount(0) makes the field present with value 0, so write emits a field
    // holding 0, unlike a fresh instance, where nothing is emitted for it.
    public BuddyDetail setChannelAccount(int channelAccount) {
        this.channelAccount = channelAccount;
        this.__isset_channelAccount = true;
        return this;
    }

    // Lowers only the flag; getChannelAccount keeps returning the old number.
    public void unsetChannelAccount() {
        this.__isset_channelAccount = false;
    }

    /** Whether channelAccount holds a value. */
    public boolean isSetChannelAccount() {
        return this.__isset_channelAccount;
    }

    // This and the next three methods raise the flag, so the current number, 0 if never assigned,
    // becomes present.
    public void setChannelAccountIsSet() {
        setChannelAccountIsSet(true);
    }

    public void setChannelAccount() {
        setChannelAccountIsSet(true);
    }

    public void markChannelAccountSet() {
        setChannelAccountIsSet(true);
    }

    public void setChannelAccountSet() {
        setChannelAccountIsSet(true);
    }

    // Writes the flag only; the number itself is not touched.
    public void setChannelAccountIsSet(boolean value) {
        this.__isset_channelAccount = value;
    }

    public String getOnAirLabel() {
        return this.onAirLabel;
    }

    // Null clears the label.
    public BuddyDetail setOnAirLabel(String onAirLabel) {
        this.onAirLabel = onAirLabel;
        return this;
    }

    public void unsetOnAirLabel() {
        this.onAirLabel = null;
    }

    /** Whether onAirLabel holds a value. */
    public boolean isSetOnAirLabel() {
        return this.onAirLabel != null;
    }

    // Leaves onAirLabel unchanged, as do the next two methods.
    public void setOnAirLabelIsSet() {
        setOnAirLabelIsSet(true);
    }

    public void markOnAirLabelSet() {
        setOnAirLabelIsSet(true);
    }

    public void setOnAirLabelSet() {
        setOnAirLabelIsSet(true);
    }

    // false clears onAirLabel; true has no effect.
    public void setOnAirLabelIsSet(boolean value) {
        if (!value) {
            this.onAirLabel = null;
        }
    }

    // The value stays readable after unsetOnAirCount.
    public int getOnAirCount() {
        return this.onAirCount;
    }

    // Example: setOnAirCount(5) then unsetOnAirCount() leaves getOnAirCount at 5 and
    // isSetOnAirCount false, so equals treats the instance like one whose count was never set.
    public BuddyDetail setOnAirCount(int onAirCount) {
        this.onAirCount = onAirCount;
        this.__isset_onAirCount = true;
        return this;
    }

    public void unsetOnAirCount() {
        this.__isset_onAirCount = false;
    }

    /** Whether onAirCount holds a value. */
    public boolean isSetOnAirCount() {
        return this.__isset_onAirCount;
    }

    // This and the next three methods raise the flag without changing the count.
    public void setOnAirCountIsSet() {
        setOnAirCountIsSet(true);
    }

    public void setOnAirCount() {
        setOnAirCountIsSet(true);
    }

    public void markOnAirCountSet() {
        setOnAirCountIsSet(true);
    }

    public void setOnAirCountSet() {
        setOnAirCountIsSet(true);
    }

    // Writes the flag only.
    public void setOnAirCountIsSet(boolean value) {
        this.__isset_onAirCount = value;
    }

    // Returns the stored set itself, so changes made through the returned set show up in this
    // struct and in what write emits later.
    public Set<ContentType> getAcceptableContentTypes() {
        return this.acceptableContentTypes;
    }

    // Keeps the caller's set; later changes the caller makes to that set change this struct's
    // contents, and write iterates the set as it is at that time.
    public BuddyDetail setAcceptableContentTypes(Set<ContentType> acceptableContentTypes) {
        this.acceptableContentTypes = acceptableContentTypes;
        return this;
    }

    // Drops the reference; the former set itself is not emptied.
    public void unsetAcceptableContentTypes() {
        this.acceptableContentTypes = null;
    }

    /** Whether acceptableContentTypes holds a value. */
    public boolean isSetAcceptableContentTypes() {
        return this.acceptableContentTypes != null;
    }

    // Cannot create a set, so an absent set stays null after this and the next two methods.
    public void setAcceptableContentTypesIsSet() {
        setAcceptableContentTypesIsSet(true);
    }

    public void markAcceptableContentTypesSet() {
        setAcceptableContentTypesIsSet(true);
    }

    public void setAcceptableContentTypesSet() {
        setAcceptableContentTypesIsSet(true);
    }

    // false clears the set reference; true has no effect.
    public void setAcceptableContentTypesIsSet(boolean value) {
        if (!value) {
            this.acceptableContentTypes = null;
        }
    }

    // Returns false both when unset and when set to false.
    public boolean isFreePhoneCallable() {
        return this.freePhoneCallable;
    }

    // Raises the flag with the value, so the field is written even when false.
    public BuddyDetail setFreePhoneCallable(boolean freePhoneCallable) {
        this.freePhoneCallable = freePhoneCallable;
        this.__isset_freePhoneCallable = true;
        return this;
    }

    // Lowers only the flag; the value stays readable.
    public void unsetFreePhoneCallable() {
        this.__isset_freePhoneCallable = false;
    }

    /** Whether freePhoneCallable holds a value. */
    public boolean isSetFreePhoneCallable() {
        return this.__isset_freePhoneCallable;
    }

    // This and the next three methods mark the current value present.
    public void setFreePhoneCallableIsSet() {
        setFreePhoneCallableIsSet(true);
    }

    public void setFreePhoneCallable() {
        setFreePhoneCallableIsSet(true);
    }

    public void markFreePhoneCallableSet() {
        setFreePhoneCallableIsSet(true);
    }

    public void setFreePhoneCallableSet() {
        setFreePhoneCallableIsSet(true);
    }

    // Writes the flag only.
    public void setFreePhoneCallableIsSet(boolean value) {
        this.__isset_freePhoneCallable = value;
    }

    public String getPhoneNumberToDial() {
        return this.phoneNumberToDial;
    }

    // Null clears the field.
    public BuddyDetail setPhoneNumberToDial(String phoneNumberToDial) {
        this.phoneNumberToDial = phoneNumberToDial;
        return this;
    }

    public void unsetPhoneNumberToDial() {
        this.phoneNumberToDial = null;
    }

    /** Whether phoneNumberToDial holds a value. */
    public boolean isSetPhoneNumberToDial() {
        return this.phoneNumberToDial != null;
    }

    // No effect on a null number; the next two methods are the same.
    public void setPhoneNumberToDialIsSet() {
        setPhoneNumberToDialIsSet(true);
    }

    public void markPhoneNumberToDialSet() {
        setPhoneNumberToDialIsSet(true);
    }

    public void setPhoneNumberToDialSet() {
        setPhoneNumberToDialIsSet(true);
    }

    // false clears phoneNumberToDial; true has no effect.
    public void setPhoneNumberToDialIsSet(boolean value) {
        if (!value) {
            this.phoneNumberToDial = null;
        }
    }

    // Returns the stored value, false if never assigned.
    public boolean isShowRichMenu() {
        return this.showRichMenu;
    }

    // Raises the flag with the value.
    public BuddyDetail setShowRichMenu(boolean showRichMenu) {
        this.showRichMenu = showRichMenu;
        this.__isset_showRichMenu = true;
        return this;
    }

    // Lowers only the flag.
    public void unsetShowRichMenu() {
        this.__isset_showRichMenu = false;
    }

    /** Whether showRichMenu holds a value. */
    public boolean isSetShowRichMenu() {
        return this.__isset_showRichMenu;
    }

    // This and the next three methods raise the flag without changing the value.
    public void setShowRichMenuIsSet() {
        setShowRichMenuIsSet(true);
    }

    public void setShowRichMenu() {
        setShowRichMenuIsSet(true);
    }

    public void markShowRichMenuSet() {
        setShowRichMenuIsSet(true);
    }

    public void setShowRichMenuSet() {
        setShowRichMenuIsSet(true);
    }

    // Writes the flag only.
    public void setShowRichMenuIsSet(boolean value) {
        this.__isset_showRichMenu = value;
    }

    // Returns 0 if never assigned.
    public long getRichMenuRevision() {
        return this.richMenuRevision;
    }

    // Travels as an i64 in both encoders and raises the flag.
    public BuddyDetail setRichMenuRevision(long richMenuRevision) {
        this.richMenuRevision = richMenuRevision;
        this.__isset_richMenuRevision = true;
        return this;
    }

    // Lowers only the flag; the revision number stays readable.
    public void unsetRichMenuRevision() {
        this.__isset_richMenuRevision = false;
    }

    /** Whether richMenuRevision holds a value. */
    public boolean isSetRichMenuRevision() {
        return this.__isset_richMenuRevision;
    }

    // This and the next three methods mark the current revision present.
    public void setRichMenuRevisionIsSet() {
        setRichMenuRevisionIsSet(true);
    }

    public void setRichMenuRevision() {
        setRichMenuRevisionIsSet(true);
    }

    public void markRichMenuRevisionSet() {
        setRichMenuRevisionIsSet(true);
    }

    public void setRichMenuRevisionSet() {
        setRichMenuRevisionIsSet(true);
    }

    // Writes the flag only.
    public void setRichMenuRevisionIsSet(boolean value) {
        this.__isset_richMenuRevision = value;
    }

    // Null when absent; unboxing a null result into an int throws NullPointerException, so check
    // isSetTypeCode first.
    public Integer getTypeCode() {
        return this.typeCode;
    }

    // null clears the field.
    public BuddyDetail setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public void unsetTypeCode() {
        this.typeCode = null;
    }

    /** Whether typeCode holds a value. */
    public boolean isSetTypeCode() {
        return this.typeCode != null;
    }

    // Leaves a null typeCode null, as do the next two methods.
    public void setTypeCodeIsSet() {
        setTypeCodeIsSet(true);
    }

    public void markTypeCodeSet() {
        setTypeCodeIsSet(true);
    }

    public void setTypeCodeSet() {
        setTypeCodeIsSet(true);
    }

    // false clears typeCode; true has no effect.
    public void setTypeCodeIsSet(boolean value) {
        if (!value) {
            this.typeCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, is unequal, because instanceof is false for null.
        if (that instanceof BuddyDetail) {
            return equals((BuddyDetail) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BuddyDetail that) {
        // The typed overload checks null itself, since it is public and can be called directly.
        if (that == null) {
            return false;
        }
        // Presence must match before values are compared, so a field set in one object and unset
        // in the other makes them unequal, e.g. hasChannel unset versus hasChannel set to false.
        if (this.isSetHasChannel() != that.isSetHasChannel()) {
            return false;
        }
        // Primitive values are compared only when set, so stale values left by unset calls never
        // affect equality.
        if (this.isSetHasChannel() && this.hasChannel != that.hasChannel) {
            return false;
        }
        if (this.isSetChannelId() != that.isSetChannelId()) {
            return false;
        }
        // isSetChannelId has already shown channelId non-null in both objects, so calling equals
        // on it cannot throw.
        if (this.isSetChannelId() && !this.channelId.equals(that.channelId)) {
            return false;
        }
        if (this.isSetAccountTypeCode() != that.isSetAccountTypeCode()) {
            return false;
        }
        if (this.isSetAccountTypeCode() && !this.accountTypeCode.equals(that.accountTypeCode)) {
            return false;
        }
        if (this.isSetBadge() != that.isSetBadge()) {
            return false;
        }
        if (this.isSetBadge() && !this.badge.equals(that.badge)) {
            return false;
        }
        if (this.isSetNeedsApproval() != that.isSetNeedsApproval()) {
            return false;
        }
        if (this.isSetNeedsApproval() && this.needsApproval != that.needsApproval) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetRequiresPermissionApproval() != that.isSetRequiresPermissionApproval()) {
            return false;
        }
        if (this.isSetRequiresPermissionApproval() && !this.requiresPermissionApproval.equals(that.requiresPermissionApproval)) {
            return false;
        }
        if (this.isSetChannelAccount() != that.isSetChannelAccount()) {
            return false;
        }
        if (this.isSetChannelAccount() && this.channelAccount != that.channelAccount) {
            return false;
        }
        if (this.isSetOnAirLabel() != that.isSetOnAirLabel()) {
            return false;
        }
        if (this.isSetOnAirLabel() && !this.onAirLabel.equals(that.onAirLabel)) {
            return false;
        }
        if (this.isSetOnAirCount() != that.isSetOnAirCount()) {
            return false;
        }
        if (this.isSetOnAirCount() && this.onAirCount != that.onAirCount) {
            return false;
        }
        if (this.isSetAcceptableContentTypes() != that.isSetAcceptableContentTypes()) {
            return false;
        }
        // Set.equals compares contents, so two sets with the same elements in different iteration
        // order are equal.
        if (this.isSetAcceptableContentTypes() && !this.acceptableContentTypes.equals(that.acceptableContentTypes)) {
            return false;
        }
        if (this.isSetFreePhoneCallable() != that.isSetFreePhoneCallable()) {
            return false;
        }
        if (this.isSetFreePhoneCallable() && this.freePhoneCallable != that.freePhoneCallable) {
            return false;
        }
        if (this.isSetPhoneNumberToDial() != that.isSetPhoneNumberToDial()) {
            return false;
        }
        if (this.isSetPhoneNumberToDial() && !this.phoneNumberToDial.equals(that.phoneNumberToDial)) {
            return false;
        }
        if (this.isSetShowRichMenu() != that.isSetShowRichMenu()) {
            return false;
        }
        if (this.isSetShowRichMenu() && this.showRichMenu != that.showRichMenu) {
            return false;
        }
        if (this.isSetRichMenuRevision() != that.isSetRichMenuRevision()) {
            return false;
        }
        if (this.isSetRichMenuRevision() && this.richMenuRevision != that.richMenuRevision) {
            return false;
        }
        if (this.isSetTypeCode() != that.isSetTypeCode()) {
            return false;
        }
        // Integer.equals compares numeric values, so two distinct Integer objects holding the same
        // number are equal.
        if (this.isSetTypeCode() && !this.typeCode.equals(that.typeCode)) {
            return false;
        }
        // All sixteen fields matched in presence and, where present, in value.
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding, for each field in id order, its presence flag and then its value
        // when present, and hashes that list; since equals uses the same presence rules, equal
        // objects build equal lists and thus equal hash codes.
        List<Object> list = new ArrayList<Object>();
        // The flag goes in even when false, so "hasChannel unset, channelId set" and "hasChannel
        // set, channelId unset" produce lists of different content and shape.
        list.add(isSetHasChannel());
        if (isSetHasChannel()) {
            list.add(hasChannel);
        }
        list.add(isSetChannelId());
        if (isSetChannelId()) {
            list.add(channelId);
        }
        list.add(isSetAccountTypeCode());
        if (isSetAccountTypeCode()) {
            list.add(accountTypeCode);
        }
        list.add(isSetBadge());
        if (isSetBadge()) {
            list.add(badge);
        }
        list.add(isSetNeedsApproval());
        if (isSetNeedsApproval()) {
            list.add(needsApproval);
        }
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetRequiresPermissionApproval());
        if (isSetRequiresPermissionApproval()) {
            list.add(requiresPermissionApproval);
        }
        list.add(isSetChannelAccount());
        if (isSetChannelAccount()) {
            list.add(channelAccount);
        }
        list.add(isSetOnAirLabel());
        if (isSetOnAirLabel()) {
            list.add(onAirLabel);
        }
        list.add(isSetOnAirCount());
        if (isSetOnAirCount()) {
            list.add(onAirCount);
        }
        list.add(isSetAcceptableContentTypes());
        if (isSetAcceptableContentTypes()) {
            // The set's own hashCode depends only on its elements, matching the content comparison
            // in equals.
            list.add(acceptableContentTypes);
        }
        list.add(isSetFreePhoneCallable());
        if (isSetFreePhoneCallable()) {
            list.add(freePhoneCallable);
        }
        list.add(isSetPhoneNumberToDial());
        if (isSetPhoneNumberToDial()) {
            list.add(phoneNumberToDial);
        }
        list.add(isSetShowRichMenu());
        if (isSetShowRichMenu()) {
            list.add(showRichMenu);
        }
        list.add(isSetRichMenuRevision());
        if (isSetRichMenuRevision()) {
            list.add(richMenuRevision);
        }
        list.add(isSetTypeCode());
        if (isSetTypeCode()) {
            list.add(typeCode);
        }
        // List.hashCode folds the element hashes in order, so the same value placed in different
        // fields gives a different hash.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null, since other.getClass() is called first; objects of another class
        // are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Fields are compared in id order, and the first difference decides.
        BuddyDetail typedOther = (BuddyDetail) other;
        int lastComparison;
        // Presence comes first for each field: Boolean false sorts before true, so an instance
        // lacking a field orders before one that has it. Example: a with hasChannel unset and b
        // with it set gives -1 here, and a sorts first.
        lastComparison = Boolean.valueOf(isSetHasChannel()).compareTo(typedOther.isSetHasChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasChannel()) {
            // Reached only when both instances have the field, since unequal presence has already
            // returned.
            lastComparison = TBaseHelper.compareTo(this.hasChannel, typedOther.hasChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(typedOther.isSetChannelId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelId()) {
            lastComparison = TBaseHelper.compareTo(this.channelId, typedOther.channelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountTypeCode()).compareTo(typedOther.isSetAccountTypeCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountTypeCode()) {
            lastComparison = TBaseHelper.compareTo(this.accountTypeCode, typedOther.accountTypeCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBadge()).compareTo(typedOther.isSetBadge());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBadge()) {
            lastComparison = TBaseHelper.compareTo(this.badge, typedOther.badge);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedsApproval()).compareTo(typedOther.isSetNeedsApproval());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedsApproval()) {
            lastComparison = TBaseHelper.compareTo(this.needsApproval, typedOther.needsApproval);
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
        lastComparison = Boolean.valueOf(isSetRequiresPermissionApproval()).compareTo(typedOther.isSetRequiresPermissionApproval());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequiresPermissionApproval()) {
            lastComparison = TBaseHelper.compareTo(this.requiresPermissionApproval, typedOther.requiresPermissionApproval);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelAccount()).compareTo(typedOther.isSetChannelAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelAccount()) {
            lastComparison = TBaseHelper.compareTo(this.channelAccount, typedOther.channelAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAirLabel()).compareTo(typedOther.isSetOnAirLabel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAirLabel()) {
            lastComparison = TBaseHelper.compareTo(this.onAirLabel, typedOther.onAirLabel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAirCount()).compareTo(typedOther.isSetOnAirCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAirCount()) {
            lastComparison = TBaseHelper.compareTo(this.onAirCount, typedOther.onAirCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcceptableContentTypes()).compareTo(typedOther.isSetAcceptableContentTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcceptableContentTypes()) {
            // The set comparison is delegated to TBaseHelper.compareTo, and as for every field,
            // only a non-zero result ends the comparison.
            lastComparison = TBaseHelper.compareTo(this.acceptableContentTypes, typedOther.acceptableContentTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreePhoneCallable()).compareTo(typedOther.isSetFreePhoneCallable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreePhoneCallable()) {
            lastComparison = TBaseHelper.compareTo(this.freePhoneCallable, typedOther.freePhoneCallable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhoneNumberToDial()).compareTo(typedOther.isSetPhoneNumberToDial());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneNumberToDial()) {
            lastComparison = TBaseHelper.compareTo(this.phoneNumberToDial, typedOther.phoneNumberToDial);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowRichMenu()).compareTo(typedOther.isSetShowRichMenu());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowRichMenu()) {
            lastComparison = TBaseHelper.compareTo(this.showRichMenu, typedOther.showRichMenu);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRichMenuRevision()).compareTo(typedOther.isSetRichMenuRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRichMenuRevision()) {
            lastComparison = TBaseHelper.compareTo(this.richMenuRevision, typedOther.richMenuRevision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTypeCode()).compareTo(typedOther.isSetTypeCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTypeCode()) {
            lastComparison = TBaseHelper.compareTo(this.typeCode, typedOther.typeCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has equal presence and, where present, compares equal, which
        // lines up with equals.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same linear lookup as _Fields.findByThriftId; returns null for ids outside 1 to 16.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Chooses the encoder by the protocol's scheme class; each call gets a new scheme object
        // from the factory, so no reader state carries over between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup as read, so a struct written with one protocol must be read with a
        // protocol reporting the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not, so unset primitives show their stored values,
        // e.g. "hasChannel:false" on a fresh instance, and absent references print as null.
        StringBuilder sb = new StringBuilder("BuddyDetail(");
        sb.append("hasChannel:").append(this.hasChannel);
        sb.append(", channelId:").append(this.channelId);
        sb.append(", accountTypeCode:").append(this.accountTypeCode);
        sb.append(", badge:").append(this.badge);
        sb.append(", needsApproval:").append(this.needsApproval);
        sb.append(", mid:").append(this.mid);
        sb.append(", requiresPermissionApproval:").append(this.requiresPermissionApproval);
        sb.append(", channelAccount:").append(this.channelAccount);
        sb.append(", onAirLabel:").append(this.onAirLabel);
        sb.append(", onAirCount:").append(this.onAirCount);
        // The set is printed through its own toString, in its iteration order.
        sb.append(", acceptableContentTypes:").append(this.acceptableContentTypes);
        sb.append(", freePhoneCallable:").append(this.freePhoneCallable);
        sb.append(", phoneNumberToDial:").append(this.phoneNumberToDial);
        sb.append(", showRichMenu:").append(this.showRichMenu);
        sb.append(", richMenuRevision:").append(this.richMenuRevision);
        sb.append(", typeCode:").append(this.typeCode);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the compact Thrift form of this struct into the object stream in
    // place of the default field dump, so presence is carried by which fields appear in the
    // encoding.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // write picks its encoder by looking up the compact protocol's scheme in schemes.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization calls this on an instance whose fields hold Java defaults, so every flag
    // starts false and only fields found in the stream become present.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads the same compact form that writeObject produced; a TException is wrapped as an
            // IOException for the same reason.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Alias for equals(BuddyDetail); null gives false.
    public boolean isEqualTo(BuddyDetail that) {
        return equals(that);
    }

    // Each getScheme call returns a new Standard encoder.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Reads headers from readFieldBegin until the end test below, dispatching on each one;
         * fields may arrive in any order, and a field absent from the input keeps whatever value
         * struct already holds, since nothing is cleared first.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            BuddyDetail struct = (BuddyDetail) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends on a header whose b is 0; every other header is handled and then
                // closed with readFieldEnd.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c; each case accepts the value only when b equals the literal its
                // descriptor declares, and otherwise skips it with TProtocolUtil.skip so the
                // stream stays aligned for the next header.
                switch (schemeField.c) {
                    case 1: // HAS_CHANNEL
                        if (schemeField.b == 2) {
                            struct.hasChannel = iprot.readBool();
                            // The flag is raised right after the value, so the field counts as
                            // present; assigning the public field alone would leave it absent.
                            struct.setHasChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHANNEL_ID
                        if (schemeField.b == 11) {
                            // A string field is present as soon as it is non-null, so no flag call
                            // is needed.
                            struct.channelId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ACCOUNT_TYPE_CODE
                        if (schemeField.b == 11) {
                            struct.accountTypeCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // BADGE
                        if (schemeField.b == 11) {
                            struct.badge = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // NEEDS_APPROVAL
                        if (schemeField.b == 2) {
                            struct.needsApproval = iprot.readBool();
                            struct.setNeedsApprovalIsSet(true);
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
                    case 7: // REQUIRES_PERMISSION_APPROVAL
                        if (schemeField.b == 11) {
                            struct.requiresPermissionApproval = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // CHANNEL_ACCOUNT
                        if (schemeField.b == 8) {
                            struct.channelAccount = iprot.readI32();
                            struct.setChannelAccountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // ON_AIR_LABEL
                        if (schemeField.b == 11) {
                            struct.onAirLabel = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // ON_AIR_COUNT
                        if (schemeField.b == 8) {
                            struct.onAirCount = iprot.readI32();
                            struct.setOnAirCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // ACCEPTABLE_CONTENT_TYPES
                        if (schemeField.b == 14) {
                            // Sizes the HashSet from the count in the TSet header and reads
                            // exactly that many i32 values, each mapped through
                            // ContentType.findByValue; repeated values collapse into one element.
                            TSet _c = iprot.readSetBegin();
                            struct.acceptableContentTypes = new HashSet<ContentType>(_c.size);
                            for (int _i = 0; _i < _c.size; ++_i) {
                                struct.acceptableContentTypes.add(ContentType.findByValue(iprot.readI32()));
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // FREE_PHONE_CALLABLE
                        if (schemeField.b == 2) {
                            struct.freePhoneCallable = iprot.readBool();
                            struct.setFreePhoneCallableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PHONE_NUMBER_TO_DIAL
                        if (schemeField.b == 11) {
                            struct.phoneNumberToDial = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // SHOW_RICH_MENU
                        if (schemeField.b == 2) {
                            struct.showRichMenu = iprot.readBool();
                            struct.setShowRichMenuIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // RICH_MENU_REVISION
                        if (schemeField.b == 10) {
                            struct.richMenuRevision = iprot.readI64();
                            struct.setRichMenuRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // TYPE_CODE
                        if (schemeField.b == 8) {
                            // Boxing makes typeCode non-null and therefore present.
                            struct.typeCode = Integer.valueOf(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids without a case are skipped, so input carrying extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body here, so a read that found no fields leaves struct as it
            // was.
            validate();
        }

        /**
         * Writes only present fields, in id order, each framed by writeFieldBegin and
         * writeFieldEnd, then a stop marker; a fresh instance writes just the struct frame and the
         * stop.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            BuddyDetail struct = (BuddyDetail) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetHasChannel()) {
                oprot.writeFieldBegin(HAS_CHANNEL_FIELD_DESC);
                oprot.writeBool(struct.hasChannel);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChannelId()) {
                oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
                oprot.writeString(struct.channelId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountTypeCode()) {
                oprot.writeFieldBegin(ACCOUNT_TYPE_CODE_FIELD_DESC);
                oprot.writeString(struct.accountTypeCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBadge()) {
                oprot.writeFieldBegin(BADGE_FIELD_DESC);
                oprot.writeString(struct.badge);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNeedsApproval()) {
                oprot.writeFieldBegin(NEEDS_APPROVAL_FIELD_DESC);
                oprot.writeBool(struct.needsApproval);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRequiresPermissionApproval()) {
                oprot.writeFieldBegin(REQUIRES_PERMISSION_APPROVAL_FIELD_DESC);
                oprot.writeString(struct.requiresPermissionApproval);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChannelAccount()) {
                oprot.writeFieldBegin(CHANNEL_ACCOUNT_FIELD_DESC);
                oprot.writeI32(struct.channelAccount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnAirLabel()) {
                oprot.writeFieldBegin(ON_AIR_LABEL_FIELD_DESC);
                oprot.writeString(struct.onAirLabel);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnAirCount()) {
                oprot.writeFieldBegin(ON_AIR_COUNT_FIELD_DESC);
                oprot.writeI32(struct.onAirCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAcceptableContentTypes()) {
                oprot.writeFieldBegin(ACCEPTABLE_CONTENT_TYPES_FIELD_DESC);
                // Writes the set header with element code 8 and the current size, then each
                // ContentType as its getValue int; the size must match the number of writes that
                // follow.
                oprot.writeSetBegin(new TSet((byte) 8, struct.acceptableContentTypes.size()));
                for (ContentType _e : struct.acceptableContentTypes) {
                    oprot.writeI32(_e.getValue());
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetFreePhoneCallable()) {
                oprot.writeFieldBegin(FREE_PHONE_CALLABLE_FIELD_DESC);
                oprot.writeBool(struct.freePhoneCallable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhoneNumberToDial()) {
                oprot.writeFieldBegin(PHONE_NUMBER_TO_DIAL_FIELD_DESC);
                oprot.writeString(struct.phoneNumberToDial);
                oprot.writeFieldEnd();
            }
            if (struct.isSetShowRichMenu()) {
                oprot.writeFieldBegin(SHOW_RICH_MENU_FIELD_DESC);
                oprot.writeBool(struct.showRichMenu);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRichMenuRevision()) {
                oprot.writeFieldBegin(RICH_MENU_REVISION_FIELD_DESC);
                oprot.writeI64(struct.richMenuRevision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTypeCode()) {
                oprot.writeFieldBegin(TYPE_CODE_FIELD_DESC);
                oprot.writeI32(struct.typeCode.intValue());
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends Standard.read's loop; without it the reader would keep
            // consuming whatever data follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Each getScheme call returns a new Tuple encoder.
    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        /**
         * Writes a 16-bit presence mask, then the present values with no ids or codes, so the
         * reader must use the same bit order and field order. Example: with only mid and typeCode
         * set, bits 5 and 15 are set, followed by one string and one i32.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            BuddyDetail struct = (BuddyDetail) base;
            // The cast requires a TTupleProtocol; any other protocol type throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field whose id is i + 1.
            BitSet optionals = new BitSet();
            if (struct.isSetHasChannel()) {
                optionals.set(0);
            }
            if (struct.isSetChannelId()) {
                optionals.set(1);
            }
            if (struct.isSetAccountTypeCode()) {
                optionals.set(2);
            }
            if (struct.isSetBadge()) {
                optionals.set(3);
            }
            if (struct.isSetNeedsApproval()) {
                optionals.set(4);
            }
            if (struct.isSetMid()) {
                optionals.set(5);
            }
            if (struct.isSetRequiresPermissionApproval()) {
                optionals.set(6);
            }
            if (struct.isSetChannelAccount()) {
                optionals.set(7);
            }
            if (struct.isSetOnAirLabel()) {
                optionals.set(8);
            }
            if (struct.isSetOnAirCount()) {
                optionals.set(9);
            }
            if (struct.isSetAcceptableContentTypes()) {
                optionals.set(10);
            }
            if (struct.isSetFreePhoneCallable()) {
                optionals.set(11);
            }
            if (struct.isSetPhoneNumberToDial()) {
                optionals.set(12);
            }
            if (struct.isSetShowRichMenu()) {
                optionals.set(13);
            }
            if (struct.isSetRichMenuRevision()) {
                optionals.set(14);
            }
            if (struct.isSetTypeCode()) {
                optionals.set(15);
            }
            // The width 16 must equal the count passed to readBitSet in Tuple.read.
            oprot.writeBitSet(optionals, 16);
            if (struct.isSetHasChannel()) {
                oprot.writeBool(struct.hasChannel);
            }
            if (struct.isSetChannelId()) {
                oprot.writeString(struct.channelId);
            }
            if (struct.isSetAccountTypeCode()) {
                oprot.writeString(struct.accountTypeCode);
            }
            if (struct.isSetBadge()) {
                oprot.writeString(struct.badge);
            }
            if (struct.isSetNeedsApproval()) {
                oprot.writeBool(struct.needsApproval);
            }
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetRequiresPermissionApproval()) {
                oprot.writeString(struct.requiresPermissionApproval);
            }
            if (struct.isSetChannelAccount()) {
                oprot.writeI32(struct.channelAccount);
            }
            if (struct.isSetOnAirLabel()) {
                oprot.writeString(struct.onAirLabel);
            }
            if (struct.isSetOnAirCount()) {
                oprot.writeI32(struct.onAirCount);
            }
            if (struct.isSetAcceptableContentTypes()) {
                // The set travels as an i32 count followed by that many i32 values, with no set
                // header.
                oprot.writeI32(struct.acceptableContentTypes.size());
                for (ContentType _e : struct.acceptableContentTypes) {
                    oprot.writeI32(_e.getValue());
                }
            }
            if (struct.isSetFreePhoneCallable()) {
                oprot.writeBool(struct.freePhoneCallable);
            }
            if (struct.isSetPhoneNumberToDial()) {
                oprot.writeString(struct.phoneNumberToDial);
            }
            if (struct.isSetShowRichMenu()) {
                oprot.writeBool(struct.showRichMenu);
            }
            if (struct.isSetRichMenuRevision()) {
                oprot.writeI64(struct.richMenuRevision);
            }
            if (struct.isSetTypeCode()) {
                oprot.writeI32(struct.typeCode.intValue());
            }
        }

        /**
         * Reads the mask, then each flagged value in the order Tuple.write used; unflagged fields
         * keep whatever struct already holds.
         */
        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BuddyDetail struct = (BuddyDetail) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // 16 matches the width written by Tuple.write.
            BitSet incoming = iprot.readBitSet(16);
            if (incoming.get(0)) {
                struct.hasChannel = iprot.readBool();
                // Raises the flag so the boolean counts as present.
                struct.setHasChannelIsSet(true);
            }
            if (incoming.get(1)) {
                struct.channelId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.accountTypeCode = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.badge = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.needsApproval = iprot.readBool();
                struct.setNeedsApprovalIsSet(true);
            }
            if (incoming.get(5)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.requiresPermissionApproval = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.channelAccount = iprot.readI32();
                struct.setChannelAccountIsSet(true);
            }
            if (incoming.get(8)) {
                struct.onAirLabel = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.onAirCount = iprot.readI32();
                struct.setOnAirCountIsSet(true);
            }
            if (incoming.get(10)) {
                // Count first, then that many ints mapped through ContentType.findByValue;
                // repeated values collapse into one element.
                int _n = iprot.readI32();
                struct.acceptableContentTypes = new HashSet<ContentType>(_n);
                for (int _i = 0; _i < _n; ++_i) {
                    struct.acceptableContentTypes.add(ContentType.findByValue(iprot.readI32()));
                }
            }
            if (incoming.get(11)) {
                struct.freePhoneCallable = iprot.readBool();
                struct.setFreePhoneCallableIsSet(true);
            }
            if (incoming.get(12)) {
                struct.phoneNumberToDial = iprot.readString();
            }
            if (incoming.get(13)) {
                struct.showRichMenu = iprot.readBool();
                struct.setShowRichMenuIsSet(true);
            }
            if (incoming.get(14)) {
                struct.richMenuRevision = iprot.readI64();
                struct.setRichMenuRevisionIsSet(true);
            }
            if (incoming.get(15)) {
                // Boxing makes typeCode non-null and therefore present.
                struct.typeCode = Integer.valueOf(iprot.readI32());
            }
        }
    }
}
