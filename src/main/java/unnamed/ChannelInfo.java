/*
 * Holds a channel's description, tokens, members and timing as a Thrift struct of nineteen fields
 * and moves it to and from Thrift protocols. Object fields count as set when non-null, while the
 * three primitives, enabled, createdTime and expiration, carry separate flags. read and write pick
 * an encoding from the schemes map by the protocol's scheme class: Standard tags each set field
 * with its id and skips unknown ones when reading, Tuple sends a bit set of present fields and
 * then their values in a fixed order. equals, hashCode and compareTo all weigh set-ness before
 * values, and Java serialization goes through the compact protocol.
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
 * A Thrift struct; its fields are the ones ChannelAccessService, ChannelBrowserActivity, ChannelInfoCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Passed to writeStructBegin by Standard.write; Tuple.write sends no struct header.
    static final TStruct STRUCT_DESC = new TStruct("ChannelInfo");
    // Each descriptor holds a field's name, code and id; Standard.write sends it before the value
    // and Standard.read checks the incoming id and b against the same pair, so an id changed here
    // must also change in _Fields and in the case labels of Standard.read.
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
    static final TField ICON_FIELD_DESC = new TField("icon", (byte) 11, (short) 2);
    static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 3);
    static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte) 11, (short) 4);
    static final TField CATEGORY_FIELD_DESC = new TField("category", (byte) 11, (short) 5);
    static final TField PICTURE_PATH_FIELD_DESC = new TField("picturePath", (byte) 11, (short) 6);
    static final TField TAG_FIELD_DESC = new TField("tag", (byte) 11, (short) 7);
    static final TField LABELS_FIELD_DESC = new TField("labels", (byte) 15, (short) 8);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 9);
    static final TField NOTIFICATION_TYPES_FIELD_DESC = new TField("notificationTypes", (byte) 15, (short) 10);
    static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 2, (short) 11);
    static final TField MEMBER_IDS_FIELD_DESC = new TField("memberIds", (byte) 14, (short) 12);
    static final TField MEMBERS_FIELD_DESC = new TField("members", (byte) 15, (short) 13);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 14);
    static final TField ACCESS_TOKEN_FIELD_DESC = new TField("accessToken", (byte) 11, (short) 15);
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 16);
    static final TField OBS_TOKEN_FIELD_DESC = new TField("obsToken", (byte) 11, (short) 17);
    static final TField EXPIRATION_FIELD_DESC = new TField("expiration", (byte) 10, (short) 18);
    static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 12, (short) 19);

    // Keyed by scheme class; read and write look up the factory for the protocol's getScheme(),
    // and each factory builds a new scheme object per call, so nothing carries over between calls.
    // A protocol whose scheme class is not a key finds null here and the call fails with
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For every object field null is the unset state: isSetX tests for null, unsetX assigns null,
    // and write, equals, hashCode and compareTo all go by that test.
    public String name;
    public String icon;
    public String url;
    public String channelId;
    public String category;
    public String picturePath;
    public String tag;
    // Collections are held by reference: setters store the caller's collection as given and
    // getters hand it back, so changes made through either show in this struct.
    public List<String> labels;
    public String locale;
    public List<NotificationType3> notificationTypes;
    // A primitive can't be null, so its set state lives in __isset_enabled; assigning this public
    // field directly leaves the flag down and write then omits it.
    public boolean enabled;
    public Set<MemberType> memberIds;
    public List<ChannelMember> members;
    // Set state lives in __isset_createdTime; only setCreatedTime and the readers raise the flag
    // together with the value.
    public long createdTime;
    public String accessToken;
    public String token;
    public String obsToken;
    // Set state lives in __isset_expiration; a direct assignment without setExpiration stays unset
    // for write, equals and hashCode.
    public long expiration;
    /** Extra information on the channel (its name, say); null while unset. */
    public ChannelExtra extra;
    // All start false, so a new instance has its three primitives unset even though they hold
    // false and 0.
    private boolean __isset_enabled;
    private boolean __isset_createdTime;
    private boolean __isset_expiration;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        NAME((short) 1, "name"),
        ICON((short) 2, "icon"),
        URL((short) 3, "url"),
        CHANNEL_ID((short) 4, "channelId"),
        CATEGORY((short) 5, "category"),
        PICTURE_PATH((short) 6, "picturePath"),
        TAG((short) 7, "tag"),
        LABELS((short) 8, "labels"),
        LOCALE((short) 9, "locale"),
        NOTIFICATION_TYPES((short) 10, "notificationTypes"),
        ENABLED((short) 11, "enabled"),
        MEMBER_IDS((short) 12, "memberIds"),
        MEMBERS((short) 13, "members"),
        CREATED_TIME((short) 14, "createdTime"),
        ACCESS_TOKEN((short) 15, "accessToken"),
        TOKEN((short) 16, "token"),
        OBS_TOKEN((short) 17, "obsToken"),
        EXPIRATION((short) 18, "expiration"),
        EXTRA((short) 19, "extra");

        /**
         * The number sent on the wire, not the ordinal; Tuple's bit positions are this id minus
         * one, so name is bit 0 and extra bit 18.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the nineteen constants; any id outside 1 to 19 falls through to
            // null.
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

    // Built once in the static block below and wrapped unmodifiable, so callers can read but not
    // change it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap iterates in _Fields declaration order, so walking metaDataMap meets the
        // fields by ascending id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ICON, new FieldMetaData("icon", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CATEGORY, new FieldMetaData("category", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_PATH, new FieldMetaData("picturePath", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TAG, new FieldMetaData("tag", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LABELS, new FieldMetaData("labels", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NOTIFICATION_TYPES, new FieldMetaData("notificationTypes", (byte) 3, new ListMetaData(new EnumMetaData((byte) 16, NotificationType3.class))));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MEMBER_IDS, new FieldMetaData("memberIds", (byte) 3, new SetMetaData(new EnumMetaData((byte) 16, MemberType.class))));
        tmpMap.put(_Fields.MEMBERS, new FieldMetaData("members", (byte) 3, new ListMetaData(new StructMetaData(ChannelMember.class))));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ACCESS_TOKEN, new FieldMetaData("accessToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OBS_TOKEN, new FieldMetaData("obsToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXPIRATION, new FieldMetaData("expiration", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new StructMetaData(ChannelExtra.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the finished map under ChannelInfo.class with FieldMetaData.
        FieldMetaData.addStructMetaDataMap(ChannelInfo.class, metaDataMap);
    }

    // Every object field starts null and every flag false, so a new instance has nothing set and
    // write emits only the struct frame and the stop.
    public ChannelInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelInfo(ChannelInfo other) {
        this.name = other.name;
        this.icon = other.icon;
        this.url = other.url;
        this.channelId = other.channelId;
        this.category = other.category;
        this.picturePath = other.picturePath;
        this.tag = other.tag;
        // A null collection stays null, so an unset field stays unset in the copy.
        if (other.labels != null) {
            this.labels = new ArrayList<String>(other.labels);
        }
        this.locale = other.locale;
        if (other.notificationTypes != null) {
            this.notificationTypes = new ArrayList<NotificationType3>(other.notificationTypes);
        }
        // Value and flag are copied together, so an unset enabled stays unset in the copy even
        // though its old value comes along.
        this.enabled = other.enabled;
        this.__isset_enabled = other.__isset_enabled;
        if (other.memberIds != null) {
            this.memberIds = new HashSet<MemberType>(other.memberIds);
        }
        if (other.members != null) {
            this.members = new ArrayList(other.members);
        }
        this.createdTime = other.createdTime;
        this.__isset_createdTime = other.__isset_createdTime;
        this.accessToken = other.accessToken;
        this.token = other.token;
        this.obsToken = other.obsToken;
        this.expiration = other.expiration;
        this.__isset_expiration = other.__isset_expiration;
        // A new ChannelExtra sharing the name string, so replacing the copy's extra.name leaves
        // the original's extra unchanged.
        if (other.extra != null) {
            this.extra = new ChannelExtra(other.extra);
        }
    }

    // Same result as the copy constructor, so ChannelMember objects inside members are shared with
    // this instance and a change to one shows in both.
    public ChannelInfo deepCopy() {
        return new ChannelInfo(this);
    }

    public String getName() {
        return this.name;
    }

    // Returns this so setters chain, as in new ChannelInfo().setName("a").setUrl("b"); passing
    // null makes name unset.
    public ChannelInfo setName(String name) {
        this.name = name;
        return this;
    }

    // Same effect as setName(null).
    public void unsetName() {
        this.name = null;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    // Each of these three passes true, which keeps name as it is; only setNameIsSet(false) changes
    // anything.
    public void setNameIsSet() {
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    // For object fields set-ness is the non-null value, so true has nothing to do; false clears
    // name to null.
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getIcon() {
        return this.icon;
    }

    // Null leaves icon unset, and write then omits it.
    public ChannelInfo setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public void unsetIcon() {
        this.icon = null;
    }

    /** Whether icon holds a value. */
    public boolean isSetIcon() {
        return this.icon != null;
    }

    // These three pass true and so leave icon unchanged.
    public void setIconIsSet() {
        setIconIsSet(true);
    }

    public void markIconSet() {
        setIconIsSet(true);
    }

    public void setIconSet() {
        setIconIsSet(true);
    }

    // Only false acts, clearing icon.
    public void setIconIsSet(boolean value) {
        if (!value) {
            this.icon = null;
        }
    }

    public String getUrl() {
        return this.url;
    }

    // Null unsets url; any other string is sent as field 3.
    public ChannelInfo setUrl(String url) {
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

    // All three pass true, a no-op for a non-primitive field.
    public void setUrlIsSet() {
        setUrlIsSet(true);
    }

    public void markUrlSet() {
        setUrlIsSet(true);
    }

    public void setUrlSet() {
        setUrlIsSet(true);
    }

    // false nulls url, true leaves it.
    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public String getChannelId() {
        return this.channelId;
    }

    // Stored as given; null makes channelId unset for write, equals and compareTo.
    public ChannelInfo setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public void unsetChannelId() {
        this.channelId = null;
    }

    /** Whether channelId holds a value. */
    public boolean isSetChannelId() {
        return this.channelId != null;
    }

    // These pass true and leave channelId as it is.
    public void setChannelIdIsSet() {
        setChannelIdIsSet(true);
    }

    public void markChannelIdSet() {
        setChannelIdIsSet(true);
    }

    public void setChannelIdSet() {
        setChannelIdIsSet(true);
    }

    // Only false acts, clearing channelId.
    public void setChannelIdIsSet(boolean value) {
        if (!value) {
            this.channelId = null;
        }
    }

    public String getCategory() {
        return this.category;
    }

    // Null unsets category.
    public ChannelInfo setCategory(String category) {
        this.category = category;
        return this;
    }

    public void unsetCategory() {
        this.category = null;
    }

    /** Whether category holds a value. */
    public boolean isSetCategory() {
        return this.category != null;
    }

    // These pass true and leave category unchanged.
    public void setCategoryIsSet() {
        setCategoryIsSet(true);
    }

    public void markCategorySet() {
        setCategoryIsSet(true);
    }

    public void setCategorySet() {
        setCategoryIsSet(true);
    }

    // Only false acts, clearing category.
    public void setCategoryIsSet(boolean value) {
        if (!value) {
            this.category = null;
        }
    }

    public String getPicturePath() {
        return this.picturePath;
    }

    // Null unsets picturePath.
    public ChannelInfo setPicturePath(String picturePath) {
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

    // These pass true and leave picturePath unchanged.
    public void setPicturePathIsSet() {
        setPicturePathIsSet(true);
    }

    public void markPicturePathSet() {
        setPicturePathIsSet(true);
    }

    public void setPicturePathSet() {
        setPicturePathIsSet(true);
    }

    // Only false acts, clearing picturePath.
    public void setPicturePathIsSet(boolean value) {
        if (!value) {
            this.picturePath = null;
        }
    }

    public String getTag() {
        return this.tag;
    }

    // Null unsets tag.
    public ChannelInfo setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void unsetTag() {
        this.tag = null;
    }

    /** Whether tag holds a value. */
    public boolean isSetTag() {
        return this.tag != null;
    }

    // These pass true and leave tag unchanged.
    public void setTagIsSet() {
        setTagIsSet(true);
    }

    public void markTagSet() {
        setTagIsSet(true);
    }

    public void setTagSet() {
        setTagIsSet(true);
    }

    // Only false acts, clearing tag.
    public void setTagIsSet(boolean value) {
        if (!value) {
            this.tag = null;
        }
    }

    // The stored list itself, so adding to it changes what write sends.
    public List<String> getLabels() {
        return this.labels;
    }

    // Keeps the caller's list, not a copy; an empty list still counts as set and is written with a
    // count of zero.
    public ChannelInfo setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public void unsetLabels() {
        this.labels = null;
    }

    /** Whether labels holds a value. */
    public boolean isSetLabels() {
        return this.labels != null;
    }

    // These pass true and leave labels unchanged.
    public void setLabelsIsSet() {
        setLabelsIsSet(true);
    }

    public void markLabelsSet() {
        setLabelsIsSet(true);
    }

    public void setLabelsSet() {
        setLabelsIsSet(true);
    }

    // Only false acts, dropping the list reference.
    public void setLabelsIsSet(boolean value) {
        if (!value) {
            this.labels = null;
        }
    }

    public String getLocale() {
        return this.locale;
    }

    // Null unsets locale.
    public ChannelInfo setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public void unsetLocale() {
        this.locale = null;
    }

    /** Whether locale holds a value. */
    public boolean isSetLocale() {
        return this.locale != null;
    }

    // These pass true and leave locale unchanged.
    public void setLocaleIsSet() {
        setLocaleIsSet(true);
    }

    public void markLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleSet() {
        setLocaleIsSet(true);
    }

    // Only false acts, clearing locale.
    public void setLocaleIsSet(boolean value) {
        if (!value) {
            this.locale = null;
        }
    }

    public List<NotificationType3> getNotificationTypes() {
        return this.notificationTypes;
    }

    // Keeps the caller's list; write calls getValue on each element, so the list is walked in its
    // own order.
    public ChannelInfo setNotificationTypes(List<NotificationType3> notificationTypes) {
        this.notificationTypes = notificationTypes;
        return this;
    }

    public void unsetNotificationTypes() {
        this.notificationTypes = null;
    }

    /** Whether notificationTypes holds a value. */
    public boolean isSetNotificationTypes() {
        return this.notificationTypes != null;
    }

    // These pass true and leave notificationTypes unchanged.
    public void setNotificationTypesIsSet() {
        setNotificationTypesIsSet(true);
    }

    public void markNotificationTypesSet() {
        setNotificationTypesIsSet(true);
    }

    public void setNotificationTypesSet() {
        setNotificationTypesIsSet(true);
    }

    // Only false acts, dropping the list.
    public void setNotificationTypesIsSet(boolean value) {
        if (!value) {
            this.notificationTypes = null;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    // Raises the flag with the value, so setEnabled(false) counts as set and write sends false.
    public ChannelInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.__isset_enabled = true;
        return this;
    }

    // Lowers the flag only; enabled keeps its old value, which toString still prints.
    public void unsetEnabled() {
        this.__isset_enabled = false;
    }

    /** Whether enabled holds a value. */
    public boolean isSetEnabled() {
        return this.__isset_enabled;
    }

    // These four raise the flag without touching the value, so on a new instance setEnabled()
    // makes enabled count as set with value false.
    public void setEnabledIsSet() {
        setEnabledIsSet(true);
    }

    public void setEnabled() {
        setEnabledIsSet(true);
    }

    public void markEnabledSet() {
        setEnabledIsSet(true);
    }

    public void setEnabledSet() {
        setEnabledIsSet(true);
    }

    // Writes the flag directly; the value is never changed here.
    public void setEnabledIsSet(boolean value) {
        this.__isset_enabled = value;
    }

    public Set<MemberType> getMemberIds() {
        return this.memberIds;
    }

    // Keeps the caller's set; write and Tuple.write send its elements in that set's iteration
    // order.
    public ChannelInfo setMemberIds(Set<MemberType> memberIds) {
        this.memberIds = memberIds;
        return this;
    }

    public void unsetMemberIds() {
        this.memberIds = null;
    }

    /** Whether memberIds holds a value. */
    public boolean isSetMemberIds() {
        return this.memberIds != null;
    }

    // These pass true and leave memberIds unchanged.
    public void setMemberIdsIsSet() {
        setMemberIdsIsSet(true);
    }

    public void markMemberIdsSet() {
        setMemberIdsIsSet(true);
    }

    public void setMemberIdsSet() {
        setMemberIdsIsSet(true);
    }

    // Only false acts, dropping the set.
    public void setMemberIdsIsSet(boolean value) {
        if (!value) {
            this.memberIds = null;
        }
    }

    public List<ChannelMember> getMembers() {
        return this.members;
    }

    // Keeps the caller's list; its ChannelMember elements are written in list order.
    public ChannelInfo setMembers(List<ChannelMember> members) {
        this.members = members;
        return this;
    }

    public void unsetMembers() {
        this.members = null;
    }

    /** Whether members holds a value. */
    public boolean isSetMembers() {
        return this.members != null;
    }

    // These pass true and leave members unchanged.
    public void setMembersIsSet() {
        setMembersIsSet(true);
    }

    public void markMembersSet() {
        setMembersIsSet(true);
    }

    public void setMembersSet() {
        setMembersIsSet(true);
    }

    // Only false acts, dropping the list.
    public void setMembersIsSet(boolean value) {
        if (!value) {
            this.members = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    // Raises the flag with the value, so setCreatedTime(0) counts as set and 0 goes on the wire.
    public ChannelInfo setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
        return this;
    }

    // Lowers the flag only; createdTime keeps its value.
    public void unsetCreatedTime() {
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

    // These four raise the flag without a value, so on a new instance createdTime counts as set
    // with 0.
    public void setCreatedTimeIsSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTime() {
        setCreatedTimeIsSet(true);
    }

    public void markCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    // Writes the flag directly and leaves createdTime as it is.
    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_createdTime = value;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    // Null unsets accessToken.
    public ChannelInfo setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public void unsetAccessToken() {
        this.accessToken = null;
    }

    /** Whether accessToken holds a value. */
    public boolean isSetAccessToken() {
        return this.accessToken != null;
    }

    // These pass true and leave accessToken unchanged.
    public void setAccessTokenIsSet() {
        setAccessTokenIsSet(true);
    }

    public void markAccessTokenSet() {
        setAccessTokenIsSet(true);
    }

    public void setAccessTokenSet() {
        setAccessTokenIsSet(true);
    }

    // Only false acts, clearing accessToken.
    public void setAccessTokenIsSet(boolean value) {
        if (!value) {
            this.accessToken = null;
        }
    }

    public String getToken() {
        return this.token;
    }

    // Null unsets token.
    public ChannelInfo setToken(String token) {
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

    // These pass true and leave token unchanged.
    public void setTokenIsSet() {
        setTokenIsSet(true);
    }

    public void markTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenSet() {
        setTokenIsSet(true);
    }

    // Only false acts, clearing token.
    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    public String getObsToken() {
        return this.obsToken;
    }

    // Null unsets obsToken.
    public ChannelInfo setObsToken(String obsToken) {
        this.obsToken = obsToken;
        return this;
    }

    public void unsetObsToken() {
        this.obsToken = null;
    }

    /** Whether obsToken holds a value. */
    public boolean isSetObsToken() {
        return this.obsToken != null;
    }

    // These pass true and leave obsToken unchanged.
    public void setObsTokenIsSet() {
        setObsTokenIsSet(true);
    }

    public void markObsTokenSet() {
        setObsTokenIsSet(true);
    }

    public void setObsTokenSet() {
        setObsTokenIsSet(true);
    }

    // Only false acts, clearing obsToken.
    public void setObsTokenIsSet(boolean value) {
        if (!value) {
            this.obsToken = null;
        }
    }

    public long getExpiration() {
        return this.expiration;
    }

    // Raises the flag with the value, so setExpiration(0) is set and sent.
    public ChannelInfo setExpiration(long expiration) {
        this.expiration = expiration;
        this.__isset_expiration = true;
        return this;
    }

    // Lowers the flag only; expiration keeps its value.
    public void unsetExpiration() {
        this.__isset_expiration = false;
    }

    /** Whether expiration holds a value. */
    public boolean isSetExpiration() {
        return this.__isset_expiration;
    }

    // The stored object, not a copy.
    public ChannelExtra getExtra() {
        return this.extra;
    }

    // There is no unsetExtra; setExtra(null) is the way to unset it.
    public ChannelInfo setExtra(ChannelExtra extra) {
        this.extra = extra;
        return this;
    }

    /** Whether extra holds a value. */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    // These four raise the flag without a value, so on a new instance expiration counts as set
    // with 0.
    public void setExpirationIsSet() {
        setExpirationIsSet(true);
    }

    public void setExpiration() {
        setExpirationIsSet(true);
    }

    public void markExpirationSet() {
        setExpirationIsSet(true);
    }

    public void setExpirationSet() {
        setExpirationIsSet(true);
    }

    // Writes the flag directly and leaves expiration as it is.
    public void setExpirationIsSet(boolean value) {
        this.__isset_expiration = value;
    }

    @Override
    public boolean equals(Object that) {
        // Null and other types fail instanceof and are unequal.
        if (that instanceof ChannelInfo) {
            return equals((ChannelInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelInfo that) {
        // A null argument is unequal rather than an error.
        if (that == null) {
            return false;
        }
        // Set-ness is compared before the value, so one side null and the other not is unequal
        // without calling equals on null.
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        // Only reached with both set, so this.name is non-null here; strings compare by content.
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetIcon() != that.isSetIcon()) {
            return false;
        }
        if (this.isSetIcon() && !this.icon.equals(that.icon)) {
            return false;
        }
        if (this.isSetUrl() != that.isSetUrl()) {
            return false;
        }
        if (this.isSetUrl() && !this.url.equals(that.url)) {
            return false;
        }
        if (this.isSetChannelId() != that.isSetChannelId()) {
            return false;
        }
        if (this.isSetChannelId() && !this.channelId.equals(that.channelId)) {
            return false;
        }
        if (this.isSetCategory() != that.isSetCategory()) {
            return false;
        }
        if (this.isSetCategory() && !this.category.equals(that.category)) {
            return false;
        }
        if (this.isSetPicturePath() != that.isSetPicturePath()) {
            return false;
        }
        if (this.isSetPicturePath() && !this.picturePath.equals(that.picturePath)) {
            return false;
        }
        if (this.isSetTag() != that.isSetTag()) {
            return false;
        }
        if (this.isSetTag() && !this.tag.equals(that.tag)) {
            return false;
        }
        if (this.isSetLabels() != that.isSetLabels()) {
            return false;
        }
        // List equality, so the same labels in another order are unequal.
        if (this.isSetLabels() && !this.labels.equals(that.labels)) {
            return false;
        }
        if (this.isSetLocale() != that.isSetLocale()) {
            return false;
        }
        if (this.isSetLocale() && !this.locale.equals(that.locale)) {
            return false;
        }
        if (this.isSetNotificationTypes() != that.isSetNotificationTypes()) {
            return false;
        }
        if (this.isSetNotificationTypes() && !this.notificationTypes.equals(that.notificationTypes)) {
            return false;
        }
        if (this.isSetEnabled() != that.isSetEnabled()) {
            return false;
        }
        // Values are compared only when both flags are up, so two instances with enabled unset but
        // holding different values are equal.
        if (this.isSetEnabled() && this.enabled != that.enabled) {
            return false;
        }
        if (this.isSetMemberIds() != that.isSetMemberIds()) {
            return false;
        }
        // Set equality, so element order does not matter here.
        if (this.isSetMemberIds() && !this.memberIds.equals(that.memberIds)) {
            return false;
        }
        if (this.isSetMembers() != that.isSetMembers()) {
            return false;
        }
        if (this.isSetMembers() && !this.members.equals(that.members)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        // Same rule as enabled: unset createdTime values are ignored.
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetAccessToken() != that.isSetAccessToken()) {
            return false;
        }
        if (this.isSetAccessToken() && !this.accessToken.equals(that.accessToken)) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken()) {
            return false;
        }
        if (this.isSetToken() && !this.token.equals(that.token)) {
            return false;
        }
        if (this.isSetObsToken() != that.isSetObsToken()) {
            return false;
        }
        if (this.isSetObsToken() && !this.obsToken.equals(that.obsToken)) {
            return false;
        }
        if (this.isSetExpiration() != that.isSetExpiration()) {
            return false;
        }
        if (this.isSetExpiration() && this.expiration != that.expiration) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra()) {
            return false;
        }
        // ChannelExtra.equals compares the names through its values() array.
        if (this.isSetExtra() && !this.extra.equals(that.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A list of each field's flag followed by its value when set, hashed at the end. Unset
        // fields add only false, so leftover values in unset primitives do not move the hash,
        // matching equals. With only name "a" set the list is true, "a", then eighteen falses:
        // twenty entries.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetIcon());
        if (isSetIcon()) {
            list.add(icon);
        }
        list.add(isSetUrl());
        if (isSetUrl()) {
            list.add(url);
        }
        list.add(isSetChannelId());
        if (isSetChannelId()) {
            list.add(channelId);
        }
        list.add(isSetCategory());
        if (isSetCategory()) {
            list.add(category);
        }
        list.add(isSetPicturePath());
        if (isSetPicturePath()) {
            list.add(picturePath);
        }
        list.add(isSetTag());
        if (isSetTag()) {
            list.add(tag);
        }
        list.add(isSetLabels());
        if (isSetLabels()) {
            list.add(labels);
        }
        list.add(isSetLocale());
        if (isSetLocale()) {
            list.add(locale);
        }
        list.add(isSetNotificationTypes());
        if (isSetNotificationTypes()) {
            list.add(notificationTypes);
        }
        list.add(isSetEnabled());
        if (isSetEnabled()) {
            // Boxed to Boolean so the list holds objects.
            list.add(enabled);
        }
        list.add(isSetMemberIds());
        if (isSetMemberIds()) {
            list.add(memberIds);
        }
        list.add(isSetMembers());
        if (isSetMembers()) {
            list.add(members);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            // Boxed to Long; a createdTime left unset adds nothing here.
            list.add(createdTime);
        }
        list.add(isSetAccessToken());
        if (isSetAccessToken()) {
            list.add(accessToken);
        }
        list.add(isSetToken());
        if (isSetToken()) {
            list.add(token);
        }
        list.add(isSetObsToken());
        if (isSetObsToken()) {
            list.add(obsToken);
        }
        list.add(isSetExpiration());
        if (isSetExpiration()) {
            list.add(expiration);
        }
        list.add(isSetExtra());
        if (isSetExtra()) {
            list.add(extra);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name rather than field by field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelInfo typedOther = (ChannelInfo) other;
        int lastComparison;
        // Boolean.compareTo puts false before true, so an unset field sorts first: if this has a
        // name and the other has none, the result is 1 at once.
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            // Reached only when both are set; TBaseHelper.compareTo orders the two values, and the
            // first nonzero result in id order decides.
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIcon()).compareTo(typedOther.isSetIcon());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIcon()) {
            lastComparison = TBaseHelper.compareTo(this.icon, typedOther.icon);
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
        lastComparison = Boolean.valueOf(isSetCategory()).compareTo(typedOther.isSetCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory()) {
            lastComparison = TBaseHelper.compareTo(this.category, typedOther.category);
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
        lastComparison = Boolean.valueOf(isSetTag()).compareTo(typedOther.isSetTag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTag()) {
            lastComparison = TBaseHelper.compareTo(this.tag, typedOther.tag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLabels()).compareTo(typedOther.isSetLabels());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLabels()) {
            lastComparison = TBaseHelper.compareTo(this.labels, typedOther.labels);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocale()).compareTo(typedOther.isSetLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocale()) {
            lastComparison = TBaseHelper.compareTo(this.locale, typedOther.locale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotificationTypes()).compareTo(typedOther.isSetNotificationTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationTypes()) {
            lastComparison = TBaseHelper.compareTo(this.notificationTypes, typedOther.notificationTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(typedOther.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            // Compared only when both flags are up, like equals.
            lastComparison = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberIds()).compareTo(typedOther.isSetMemberIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberIds()) {
            lastComparison = TBaseHelper.compareTo(this.memberIds, typedOther.memberIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMembers()).compareTo(typedOther.isSetMembers());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMembers()) {
            lastComparison = TBaseHelper.compareTo(this.members, typedOther.members);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccessToken()).compareTo(typedOther.isSetAccessToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccessToken()) {
            lastComparison = TBaseHelper.compareTo(this.accessToken, typedOther.accessToken);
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
        lastComparison = Boolean.valueOf(isSetObsToken()).compareTo(typedOther.isSetObsToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObsToken()) {
            lastComparison = TBaseHelper.compareTo(this.obsToken, typedOther.obsToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpiration()).compareTo(typedOther.isSetExpiration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpiration()) {
            lastComparison = TBaseHelper.compareTo(this.expiration, typedOther.expiration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            // ChannelExtra implements Comparable, so its own compareTo decides: unset name first,
            // then by name.
            lastComparison = TBaseHelper.compareTo((Comparable) this.extra, (Comparable) typedOther.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field agrees in set-ness and set values, as in equals.
        return 0;
    }

    // Same scan as _Fields.findByThriftId; an unknown id gives null.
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
        // The scheme is chosen per call from the protocol, so one instance can be read with either
        // encoding.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Whichever scheme is picked, validate runs first inside it.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not: object fields show null, but primitives print
        // their current values, so an unset enabled looks the same as false.
        StringBuilder sb = new StringBuilder("ChannelInfo(");
        sb.append("name:").append(this.name);
        sb.append(", icon:").append(this.icon);
        sb.append(", url:").append(this.url);
        sb.append(", channelId:").append(this.channelId);
        sb.append(", category:").append(this.category);
        sb.append(", picturePath:").append(this.picturePath);
        sb.append(", tag:").append(this.tag);
        sb.append(", labels:").append(this.labels);
        sb.append(", locale:").append(this.locale);
        sb.append(", notificationTypes:").append(this.notificationTypes);
        sb.append(", enabled:").append(this.enabled);
        sb.append(", memberIds:").append(this.memberIds);
        sb.append(", members:").append(this.members);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", accessToken:").append(this.accessToken);
        sb.append(", token:").append(this.token);
        sb.append(", obsToken:").append(this.obsToken);
        sb.append(", expiration:").append(this.expiration);
        sb.append(", extra:").append(this.extra);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization with the struct's Thrift form over the object stream; a
    // TException is wrapped in IOException, which is what writeObject may throw.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Wraps the object stream in a Thrift transport and hands a compact protocol on it to
            // write.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Fields start at Java defaults, with all three flags false, so only what the stream holds
    // becomes set.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject with a compact protocol over the input stream; failures surface
            // as IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds a new Standard for each read or write call.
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
            // read does not clear struct first, so a field absent from the stream keeps its
            // earlier value, while a collection that is present replaces the old one.
            ChannelInfo struct = (ChannelInfo) base;
            iprot.readStructBegin();
            while (true) {
                // Field headers are read until one whose b is 0, the stop that write ends with;
                // schemeField.c picks the case by id.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NAME
                        // A matching id with a b other than the descriptor's is skipped rather
                        // than misread, and the field keeps its old value.
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ICON
                        if (schemeField.b == 11) {
                            struct.icon = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // URL
                        if (schemeField.b == 11) {
                            struct.url = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CHANNEL_ID
                        if (schemeField.b == 11) {
                            struct.channelId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CATEGORY
                        if (schemeField.b == 11) {
                            struct.category = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PICTURE_PATH
                        if (schemeField.b == 11) {
                            struct.picturePath = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // TAG
                        if (schemeField.b == 11) {
                            struct.tag = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // LABELS
                        if (schemeField.b == 15) {
                            TList _c_labels = iprot.readListBegin();
                            // Presized from the count in the list header, so a list of 3 strings
                            // never grows while filling.
                            struct.labels = new ArrayList<String>(_c_labels.size);
                            for (int _i = 0; _i < _c_labels.size; ++_i) {
                                struct.labels.add(iprot.readString());
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // LOCALE
                        if (schemeField.b == 11) {
                            struct.locale = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // NOTIFICATION_TYPES
                        if (schemeField.b == 15) {
                            TList _c_notificationTypes = iprot.readListBegin();
                            struct.notificationTypes = new ArrayList<NotificationType3>(_c_notificationTypes.size);
                            for (int _i = 0; _i < _c_notificationTypes.size; ++_i) {
                                // Each int goes through NotificationType3.findByValue and is added
                                // without a check.
                                struct.notificationTypes.add(NotificationType3.findByValue(iprot.readI32()));
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // ENABLED
                        if (schemeField.b == 2) {
                            struct.enabled = iprot.readBool();
                            // The flag is raised here because a bare assignment to a primitive
                            // would leave it unset.
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // MEMBER_IDS
                        if (schemeField.b == 14) {
                            TSet _h1 = iprot.readSetBegin();
                            // Capacity twice the count keeps the set from resizing: 6 elements
                            // give capacity 12, which HashSet rounds up to 16 with room for 12
                            // entries at its 0.75 load factor.
                            struct.memberIds = new HashSet<MemberType>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                // Values are mapped through MemberType.findByValue; duplicates
                                // collapse in the set.
                                struct.memberIds.add(MemberType.findByValue(iprot.readI32()));
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // MEMBERS
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            struct.members = new ArrayList<ChannelMember>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                ChannelMember _e6;
                                _e6 = new ChannelMember();
                                // Each member reads its own nested struct from the same protocol
                                // before the next element starts.
                                _e6.read(iprot);
                                struct.members.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            // Same reason as enabled: the flag must follow the value.
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // ACCESS_TOKEN
                        if (schemeField.b == 11) {
                            struct.accessToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // TOKEN
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // OBS_TOKEN
                        if (schemeField.b == 11) {
                            struct.obsToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // EXPIRATION
                        if (schemeField.b == 10) {
                            struct.expiration = iprot.readI64();
                            struct.setExpirationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // EXTRA
                        if (schemeField.b == 12) {
                            // A fresh ChannelExtra each time, so an extra object held elsewhere is
                            // not overwritten.
                            struct.extra = new ChannelExtra();
                            struct.extra.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so a stream with more fields than these
                        // nineteen still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field, including skipped ones, so the protocol stays in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            // Only set fields are written, in id order; null fields and primitives with their
            // flags down are left off, and a reader keeps its own values for them.
            ChannelInfo struct = (ChannelInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIcon()) {
                oprot.writeFieldBegin(ICON_FIELD_DESC);
                oprot.writeString(struct.icon);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUrl()) {
                oprot.writeFieldBegin(URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChannelId()) {
                oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
                oprot.writeString(struct.channelId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCategory()) {
                oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
                oprot.writeString(struct.category);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPicturePath()) {
                oprot.writeFieldBegin(PICTURE_PATH_FIELD_DESC);
                oprot.writeString(struct.picturePath);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTag()) {
                oprot.writeFieldBegin(TAG_FIELD_DESC);
                oprot.writeString(struct.tag);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLabels()) {
                oprot.writeFieldBegin(LABELS_FIELD_DESC);
                // The header carries the element code and size(), so a reader knows how many
                // strings follow.
                oprot.writeListBegin(new TList((byte) 11, struct.labels.size()));
                for (String _e : struct.labels) {
                    oprot.writeString(_e);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocale()) {
                oprot.writeFieldBegin(LOCALE_FIELD_DESC);
                oprot.writeString(struct.locale);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotificationTypes()) {
                oprot.writeFieldBegin(NOTIFICATION_TYPES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 8, struct.notificationTypes.size()));
                for (NotificationType3 _e : struct.notificationTypes) {
                    // Enums go out as their int values from getValue.
                    oprot.writeI32(_e.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetEnabled()) {
                oprot.writeFieldBegin(ENABLED_FIELD_DESC);
                oprot.writeBool(struct.enabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemberIds()) {
                oprot.writeFieldBegin(MEMBER_IDS_FIELD_DESC);
                // The set's size goes in the header; elements follow in memberIds' iteration
                // order.
                oprot.writeSetBegin(new TSet((byte) 8, struct.memberIds.size()));
                for (MemberType _elem7 : struct.memberIds) {
                    oprot.writeI32(_elem7.getValue());
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMembers()) {
                oprot.writeFieldBegin(MEMBERS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.members.size()));
                for (ChannelMember _elem8 : struct.members) {
                    // Each member writes itself as a nested struct.
                    _elem8.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccessToken()) {
                oprot.writeFieldBegin(ACCESS_TOKEN_FIELD_DESC);
                oprot.writeString(struct.accessToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            if (struct.isSetObsToken()) {
                oprot.writeFieldBegin(OBS_TOKEN_FIELD_DESC);
                oprot.writeString(struct.obsToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpiration()) {
                oprot.writeFieldBegin(EXPIRATION_FIELD_DESC);
                oprot.writeI64(struct.expiration);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtra()) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                // extra writes its own nested struct.
                struct.extra.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop ends the reader's field loop; without it Standard.read would keep reading
            // past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Builds a new Tuple for each read or write call.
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
            // No ids or codes are sent, so reader and writer must agree exactly on field order and
            // on the nineteen-bit layout; bit i stands for id i+1. With only name and tag set,
            // bits 0 and 6 are raised and two strings follow.
            ChannelInfo struct = (ChannelInfo) base;
            // The cast fails unless the scheme is used with a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetName()) {
                optionals.set(0);
            }
            if (struct.isSetIcon()) {
                optionals.set(1);
            }
            if (struct.isSetUrl()) {
                optionals.set(2);
            }
            if (struct.isSetChannelId()) {
                optionals.set(3);
            }
            if (struct.isSetCategory()) {
                optionals.set(4);
            }
            if (struct.isSetPicturePath()) {
                optionals.set(5);
            }
            if (struct.isSetTag()) {
                optionals.set(6);
            }
            if (struct.isSetLabels()) {
                optionals.set(7);
            }
            if (struct.isSetLocale()) {
                optionals.set(8);
            }
            if (struct.isSetNotificationTypes()) {
                optionals.set(9);
            }
            if (struct.isSetEnabled()) {
                optionals.set(10);
            }
            if (struct.isSetMemberIds()) {
                optionals.set(11);
            }
            if (struct.isSetMembers()) {
                optionals.set(12);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(13);
            }
            if (struct.isSetAccessToken()) {
                optionals.set(14);
            }
            if (struct.isSetToken()) {
                optionals.set(15);
            }
            if (struct.isSetObsToken()) {
                optionals.set(16);
            }
            if (struct.isSetExpiration()) {
                optionals.set(17);
            }
            if (struct.isSetExtra()) {
                optionals.set(18);
            }
            // Nineteen bits, one per field, so the reader knows which values follow.
            oprot.writeBitSet(optionals, 19);
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetIcon()) {
                oprot.writeString(struct.icon);
            }
            if (struct.isSetUrl()) {
                oprot.writeString(struct.url);
            }
            if (struct.isSetChannelId()) {
                oprot.writeString(struct.channelId);
            }
            if (struct.isSetCategory()) {
                oprot.writeString(struct.category);
            }
            if (struct.isSetPicturePath()) {
                oprot.writeString(struct.picturePath);
            }
            if (struct.isSetTag()) {
                oprot.writeString(struct.tag);
            }
            if (struct.isSetLabels()) {
                // Collections are written as a plain int count and the elements, with no element
                // code.
                oprot.writeI32(struct.labels.size());
                for (String _e : struct.labels) {
                    oprot.writeString(_e);
                }
            }
            if (struct.isSetLocale()) {
                oprot.writeString(struct.locale);
            }
            if (struct.isSetNotificationTypes()) {
                oprot.writeI32(struct.notificationTypes.size());
                for (NotificationType3 _e : struct.notificationTypes) {
                    oprot.writeI32(_e.getValue());
                }
            }
            if (struct.isSetEnabled()) {
                oprot.writeBool(struct.enabled);
            }
            if (struct.isSetMemberIds()) {
                oprot.writeI32(struct.memberIds.size());
                for (MemberType _elem9 : struct.memberIds) {
                    oprot.writeI32(_elem9.getValue());
                }
            }
            if (struct.isSetMembers()) {
                oprot.writeI32(struct.members.size());
                for (ChannelMember _elem10 : struct.members) {
                    // Members write themselves through the same protocol.
                    _elem10.write(oprot);
                }
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetAccessToken()) {
                oprot.writeString(struct.accessToken);
            }
            if (struct.isSetToken()) {
                oprot.writeString(struct.token);
            }
            if (struct.isSetObsToken()) {
                oprot.writeString(struct.obsToken);
            }
            if (struct.isSetExpiration()) {
                oprot.writeI64(struct.expiration);
            }
            if (struct.isSetExtra()) {
                // extra uses its own write, so it keeps the field-tagged form even inside a tuple.
                struct.extra.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelInfo struct = (ChannelInfo) base;
            // Same cast as in write.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same nineteen bits write sent, or every later value is read out of
            // step.
            BitSet incoming = iprot.readBitSet(19);
            // A clear bit leaves the field as it was; nothing is reset.
            if (incoming.get(0)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.icon = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.url = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.channelId = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.category = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.picturePath = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.tag = iprot.readString();
            }
            if (incoming.get(7)) {
                // The count comes straight from the stream; a negative one makes the ArrayList
                // constructor throw IllegalArgumentException.
                int _n_labels = iprot.readI32();
                struct.labels = new ArrayList<String>(_n_labels);
                for (int _i = 0; _i < _n_labels; ++_i) {
                    struct.labels.add(iprot.readString());
                }
            }
            if (incoming.get(8)) {
                struct.locale = iprot.readString();
            }
            if (incoming.get(9)) {
                int _n_notificationTypes = iprot.readI32();
                struct.notificationTypes = new ArrayList<NotificationType3>(_n_notificationTypes);
                for (int _i = 0; _i < _n_notificationTypes; ++_i) {
                    // Ints are mapped through NotificationType3.findByValue without a check.
                    struct.notificationTypes.add(NotificationType3.findByValue(iprot.readI32()));
                }
            }
            if (incoming.get(10)) {
                struct.enabled = iprot.readBool();
                // The flag is raised since the value came from the stream.
                struct.setEnabledIsSet(true);
            }
            if (incoming.get(11)) {
                int _h11 = iprot.readI32();
                // Twice the count as capacity, as in Standard.read, so the set fills without
                // resizing.
                struct.memberIds = new HashSet<MemberType>(2 * _h11);
                for (int _i12 = 0; _i12 < _h11; ++_i12) {
                    struct.memberIds.add(MemberType.findByValue(iprot.readI32()));
                }
            }
            if (incoming.get(12)) {
                // The count read from the stream is wrapped in a TList and its b drives the loop.
                TList _h14 = new TList((byte) 12, iprot.readI32());
                struct.members = new ArrayList<ChannelMember>(_h14.b);
                for (int _i15 = 0; _i15 < _h14.b; ++_i15) {
                    ChannelMember _e16;
                    _e16 = new ChannelMember();
                    _e16.read(iprot);
                    struct.members.add(_e16);
                }
            }
            if (incoming.get(13)) {
                struct.createdTime = iprot.readI64();
                // Flag raised with the value.
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.accessToken = iprot.readString();
            }
            if (incoming.get(15)) {
                struct.token = iprot.readString();
            }
            if (incoming.get(16)) {
                struct.obsToken = iprot.readString();
            }
            if (incoming.get(17)) {
                struct.expiration = iprot.readI64();
                // Flag raised with the value.
                struct.setExpirationIsSet(true);
            }
            if (incoming.get(18)) {
                // A fresh ChannelExtra read in its field-tagged form, matching how Tuple.write
                // sent it.
                struct.extra = new ChannelExtra();
                struct.extra.read(iprot);
            }
        }
    }
}
