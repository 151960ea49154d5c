/*
 * Holds a seventeen-field Thrift struct and moves it to and from Thrift protocols. The three
 * String fields, the set and the two enum fields count as present when non-null. The eleven
 * primitive fields carry a private flag that setters raise and unset methods lower. read and write
 * choose an encoder from the protocol's scheme class: Standard tags each present field with its id
 * and type code, while Tuple writes a 17-bit presence mask and then the present values in id
 * order. equals, hashCode and compareTo check presence before values, and Java serialization goes
 * through the same write and read.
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
 * A struct read and written by ChannelInfoTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelDetail implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Struct header that the Standard scheme's write passes to writeStructBegin.
    static final TStruct STRUCT_DESC = new TStruct("ChannelDetail");
    // Each descriptor pairs a field name with the type code and id that Standard write emits
    // before the value. The id must equal the matching _Fields id and the case label in read, and
    // the type code must equal the one read tests, or the reader skips the value. For example,
    // hidden goes out as id 1 with code 11, and read accepts case 1 only when the code is 11.
    static final TField HIDDEN_FIELD_DESC = new TField("hidden", (byte) 11, (short) 1);
    static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 10, (short) 2);
    static final TField RELATION_TYPE_FIELD_DESC = new TField("relationType", (byte) 2, (short) 3);
    static final TField STATUS_TYPE_FIELD_DESC = new TField("statusType", (byte) 2, (short) 4);
    static final TField MEMBER_TYPE_FIELD_DESC = new TField("memberType", (byte) 2, (short) 5);
    // contentTypes carries code 14 here, while Standard write gives its elements code 8 in the set
    // header and writes each one with writeI32.
    static final TField CONTENT_TYPES_FIELD_DESC = new TField("contentTypes", (byte) 14, (short) 6);
    static final TField AGE_GROUP_FIELD_DESC = new TField("ageGroup", (byte) 2, (short) 7);
    static final TField LEVEL_FIELD_DESC = new TField("level", (byte) 2, (short) 8);
    static final TField PINNED_FIELD_DESC = new TField("pinned", (byte) 11, (short) 9);
    static final TField RANK_FIELD_DESC = new TField("rank", (byte) 2, (short) 10);
    static final TField UPDATED_AT_FIELD_DESC = new TField("updatedAt", (byte) 8, (short) 11);
    static final TField ACTIVE_FIELD_DESC = new TField("active", (byte) 11, (short) 12);
    static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 13);
    static final TField ORIGIN_FIELD_DESC = new TField("origin", (byte) 8, (short) 14);
    static final TField PRIORITY_FIELD_DESC = new TField("priority", (byte) 2, (short) 15);
    static final TField EXTRA_TEXT_FIELD_DESC = new TField("extraText", (byte) 10, (short) 16);
    static final TField LIVE_TYPE_FIELD_DESC = new TField("liveType", (byte) 8, (short) 17);

    // Maps a protocol's scheme class to the factory that builds the matching encoder. It is filled
    // once in the static block, so read and write work only for protocols whose getScheme()
    // returns StandardScheme.class or TupleScheme.class.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For the String, Set and enum fields, null is the unset state: their isSet methods test for
    // null, and no separate flag exists.
    public String hidden;
    // For the long, int and boolean fields, 0 or false is itself a valid value, so the value alone
    // cannot show absence; each of these fields has an __isset flag below.
    public long displayName;
    public boolean relationType;
    public boolean statusType;
    public boolean memberType;
    public Set<ContentType> contentTypes;
    public boolean ageGroup;
    public boolean level;
    public String pinned;
    public boolean rank;
    public int updatedAt;
    public String active;
    public int count;
    public BeaconOrigin origin;
    public boolean priority;
    public long extraText;
    public LiveType liveType;
    // Presence flags for the eleven primitive fields. The copy constructor copies them directly,
    // and equals, hashCode, compareTo and both schemes read them through the isSet methods.
    private boolean __isset_displayName;
    private boolean __isset_relationType;
    private boolean __isset_statusType;
    private boolean __isset_memberType;
    private boolean __isset_ageGroup;
    private boolean __isset_level;
    private boolean __isset_rank;
    private boolean __isset_updatedAt;
    private boolean __isset_count;
    private boolean __isset_priority;
    private boolean __isset_extraText;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 17 run in declaration order and must match the descriptors above and the
         * Standard read cases. The Tuple scheme uses id minus one as its bit index, so HIDDEN is
         * bit 0 and LIVE_TYPE is bit 16.
         */
        HIDDEN((short) 1, "hidden"),
        DISPLAY_NAME((short) 2, "displayName"),
        RELATION_TYPE((short) 3, "relationType"),
        STATUS_TYPE((short) 4, "statusType"),
        MEMBER_TYPE((short) 5, "memberType"),
        CONTENT_TYPES((short) 6, "contentTypes"),
        AGE_GROUP((short) 7, "ageGroup"),
        LEVEL((short) 8, "level"),
        PINNED((short) 9, "pinned"),
        RANK((short) 10, "rank"),
        UPDATED_AT((short) 11, "updatedAt"),
        ACTIVE((short) 12, "active"),
        COUNT((short) 13, "count"),
        ORIGIN((short) 14, "origin"),
        PRIORITY((short) 15, "priority"),
        EXTRA_TEXT((short) 16, "extraText"),
        LIVE_TYPE((short) 17, "liveType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the 17 constants in order and keeps no lookup table, so any id outside 1 to
            // 17, such as 0 or 18, falls through every comparison.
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

    // Per-field metadata keyed by _Fields, built once when the class loads and exposed read-only.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields declaration order, which is id order. Every
        // entry passes the same byte 3 and the same value type code as its descriptor above;
        // contentTypes is described as a set of ContentType, and origin and liveType as enums.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.HIDDEN, new FieldMetaData("hidden", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISPLAY_NAME, new FieldMetaData("displayName", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.RELATION_TYPE, new FieldMetaData("relationType", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.STATUS_TYPE, new FieldMetaData("statusType", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MEMBER_TYPE, new FieldMetaData("memberType", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.CONTENT_TYPES, new FieldMetaData("contentTypes", (byte) 3, new SetMetaData(new EnumMetaData(ContentType.class))));
        tmpMap.put(_Fields.AGE_GROUP, new FieldMetaData("ageGroup", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PINNED, new FieldMetaData("pinned", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.UPDATED_AT, new FieldMetaData("updatedAt", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ACTIVE, new FieldMetaData("active", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORIGIN, new FieldMetaData("origin", (byte) 3, new EnumMetaData(BeaconOrigin.class)));
        tmpMap.put(_Fields.PRIORITY, new FieldMetaData("priority", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.EXTRA_TEXT, new FieldMetaData("extraText", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LIVE_TYPE, new FieldMetaData("liveType", (byte) 3, new EnumMetaData(LiveType.class)));
        // The wrapper stops callers from changing the shared table, and the next line registers
        // that same map with FieldMetaData under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChannelDetail.class, metaDataMap);
    }

    // Leaves every field unset: references are null, and primitives are zero or false with their
    // flags false. write therefore emits no fields, and two fresh instances are equal.
    public ChannelDetail() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelDetail(ChannelDetail other) {
        // Strings are immutable, so sharing them is enough; the origin and liveType references are
        // shared as well, and only contentTypes gets a new container.
        this.hidden = other.hidden;
        this.displayName = other.displayName;
        // Copying the flag with the value keeps an unset field unset in the copy, even when its
        // stored value is not zero.
        this.__isset_displayName = other.__isset_displayName;
        this.relationType = other.relationType;
        this.__isset_relationType = other.__isset_relationType;
        this.statusType = other.statusType;
        this.__isset_statusType = other.__isset_statusType;
        this.memberType = other.memberType;
        this.__isset_memberType = other.__isset_memberType;
        // A null set stays null, so contentTypes stays unset in the copy. Otherwise a new HashSet
        // holds the same elements, and adding to or removing from either set leaves the other
        // unchanged.
        if (other.contentTypes != null) {
            this.contentTypes = new HashSet(other.contentTypes);
        }
        this.ageGroup = other.ageGroup;
        this.__isset_ageGroup = other.__isset_ageGroup;
        this.level = other.level;
        this.__isset_level = other.__isset_level;
        this.pinned = other.pinned;
        this.rank = other.rank;
        this.__isset_rank = other.__isset_rank;
        this.updatedAt = other.updatedAt;
        this.__isset_updatedAt = other.__isset_updatedAt;
        this.active = other.active;
        this.count = other.count;
        this.__isset_count = other.__isset_count;
        this.origin = other.origin;
        this.priority = other.priority;
        this.__isset_priority = other.__isset_priority;
        this.extraText = other.extraText;
        this.__isset_extraText = other.__isset_extraText;
        this.liveType = other.liveType;
    }

    // Delegates to the copy constructor, so the result gets its own contentTypes set and shares
    // everything else by value or reference.
    public ChannelDetail deepCopy() {
        return new ChannelDetail(this);
    }

    public String getHidden() {
        return this.hidden;
    }

    // Passing null is how hidden becomes unset. The setter returns this so calls can be chained,
    // as in new ChannelDetail().setHidden(s).setCount(3).
    public ChannelDetail setHidden(String hidden) {
        this.hidden = hidden;
        return this;
    }

    public void unsetHidden() {
        this.hidden = null;
    }

    /** Whether hidden holds a value. */
    public boolean isSetHidden() {
        return this.hidden != null;
    }

    // Like the two aliases below, this forwards true to setHiddenIsSet, which leaves hidden
    // unchanged. A String field becomes set only when a non-null value is assigned.
    public void setHiddenIsSet() {
        setHiddenIsSet(true);
    }

    public void markHiddenSet() {
        setHiddenIsSet(true);
    }

    public void setHiddenSet() {
        setHiddenIsSet(true);
    }

    // Only false has an effect, clearing hidden to null. true is ignored because presence for this
    // field is the value itself.
    public void setHiddenIsSet(boolean value) {
        if (!value) {
            this.hidden = null;
        }
    }

    public long getDisplayName() {
        return this.displayName;
    }

    // Storing the value and raising the flag together keeps isSetDisplayName in step, so write
    // emits the field even when the value is 0.
    public ChannelDetail setDisplayName(long displayName) {
        this.displayName = displayName;
        this.__isset_displayName = true;
        return this;
    }

    // Lowers the flag but keeps the stored long. getDisplayName still returns the old value
    // afterwards, while write, equals and hashCode treat the field as absent.
    public void unsetDisplayName() {
        this.__isset_displayName = false;
    }

    /** Whether displayName holds a value. */
    public boolean isSetDisplayName() {
        return this.__isset_displayName;
    }

    public void setDisplayNameIsSet() {
        setDisplayNameIsSet(true);
    }

    // This no-argument overload only raises the flag. The current value, 0 on a fresh instance,
    // becomes the value that write emits and equals compares.
    public void setDisplayName() {
        setDisplayNameIsSet(true);
    }

    public void markDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    public void setDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    // Both read methods call this with true after assigning the public field directly, because a
    // direct assignment does not touch the flag.
    public void setDisplayNameIsSet(boolean value) {
        this.__isset_displayName = value;
    }

    public boolean isRelationType() {
        return this.relationType;
    }

    public ChannelDetail setRelationType(boolean relationType) {
        this.relationType = relationType;
        this.__isset_relationType = true;
        return this;
    }

    public void unsetRelationType() {
        this.__isset_relationType = false;
    }

    /** Whether relationType holds a value. */
    public boolean isSetRelationType() {
        return this.__isset_relationType;
    }

    public void setRelationTypeIsSet() {
        setRelationTypeIsSet(true);
    }

    // As with setDisplayName(), raising the flag alone makes the current relationType, false by
    // default, count as a set value.
    public void setRelationType() {
        setRelationTypeIsSet(true);
    }

    public void markRelationTypeSet() {
        setRelationTypeIsSet(true);
    }

    public void setRelationTypeSet() {
        setRelationTypeIsSet(true);
    }

    public void setRelationTypeIsSet(boolean value) {
        this.__isset_relationType = value;
    }

    public boolean isStatusType() {
        return this.statusType;
    }

    public ChannelDetail setStatusType(boolean statusType) {
        this.statusType = statusType;
        this.__isset_statusType = true;
        return this;
    }

    public void unsetStatusType() {
        this.__isset_statusType = false;
    }

    /** Whether statusType holds a value. */
    public boolean isSetStatusType() {
        return this.__isset_statusType;
    }

    public void setStatusTypeIsSet() {
        setStatusTypeIsSet(true);
    }

    public void setStatusType() {
        setStatusTypeIsSet(true);
    }

    public void markStatusTypeSet() {
        setStatusTypeIsSet(true);
    }

    public void setStatusTypeSet() {
        setStatusTypeIsSet(true);
    }

    public void setStatusTypeIsSet(boolean value) {
        this.__isset_statusType = value;
    }

    public boolean isMemberType() {
        return this.memberType;
    }

    public ChannelDetail setMemberType(boolean memberType) {
        this.memberType = memberType;
        this.__isset_memberType = true;
        return this;
    }

    public void unsetMemberType() {
        this.__isset_memberType = false;
    }

    /** Whether memberType holds a value. */
    public boolean isSetMemberType() {
        return this.__isset_memberType;
    }

    public void setMemberTypeIsSet() {
        setMemberTypeIsSet(true);
    }

    public void setMemberType() {
        setMemberTypeIsSet(true);
    }

    public void markMemberTypeSet() {
        setMemberTypeIsSet(true);
    }

    public void setMemberTypeSet() {
        setMemberTypeIsSet(true);
    }

    public void setMemberTypeIsSet(boolean value) {
        this.__isset_memberType = value;
    }

    // Returns the stored set itself, so changes made through it alter this struct and what write
    // emits.
    public Set<ContentType> getContentTypes() {
        return this.contentTypes;
    }

    // Stores the caller's set rather than a copy, so later changes the caller makes to that set
    // show up here. Passing null unsets the field.
    public ChannelDetail setContentTypes(Set<ContentType> contentTypes) {
        this.contentTypes = contentTypes;
        return this;
    }

    public void unsetContentTypes() {
        this.contentTypes = null;
    }

    /** Whether contentTypes holds a value. */
    public boolean isSetContentTypes() {
        return this.contentTypes != null;
    }

    public void setContentTypesIsSet() {
        setContentTypesIsSet(true);
    }

    public void markContentTypesSet() {
        setContentTypesIsSet(true);
    }

    public void setContentTypesSet() {
        setContentTypesIsSet(true);
    }

    // As with the String fields, true is ignored and false drops the set to null.
    public void setContentTypesIsSet(boolean value) {
        if (!value) {
            this.contentTypes = null;
        }
    }

    public boolean isAgeGroup() {
        return this.ageGroup;
    }

    public ChannelDetail setAgeGroup(boolean ageGroup) {
        this.ageGroup = ageGroup;
        this.__isset_ageGroup = true;
        return this;
    }

    public void unsetAgeGroup() {
        this.__isset_ageGroup = false;
    }

    /** Whether ageGroup holds a value. */
    public boolean isSetAgeGroup() {
        return this.__isset_ageGroup;
    }

    public void setAgeGroupIsSet() {
        setAgeGroupIsSet(true);
    }

    public void setAgeGroup() {
        setAgeGroupIsSet(true);
    }

    public void markAgeGroupSet() {
        setAgeGroupIsSet(true);
    }

    public void setAgeGroupSet() {
        setAgeGroupIsSet(true);
    }

    public void setAgeGroupIsSet(boolean value) {
        this.__isset_ageGroup = value;
    }

    public boolean isLevel() {
        return this.level;
    }

    public ChannelDetail setLevel(boolean level) {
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

    public String getPinned() {
        return this.pinned;
    }

    public ChannelDetail setPinned(String pinned) {
        this.pinned = pinned;
        return this;
    }

    public void unsetPinned() {
        this.pinned = null;
    }

    /** Whether pinned holds a value. */
    public boolean isSetPinned() {
        return this.pinned != null;
    }

    public void setPinnedIsSet() {
        setPinnedIsSet(true);
    }

    public void markPinnedSet() {
        setPinnedIsSet(true);
    }

    public void setPinnedSet() {
        setPinnedIsSet(true);
    }

    public void setPinnedIsSet(boolean value) {
        if (!value) {
            this.pinned = null;
        }
    }

    public boolean isRank() {
        return this.rank;
    }

    public ChannelDetail setRank(boolean rank) {
        this.rank = rank;
        this.__isset_rank = true;
        return this;
    }

    public void unsetRank() {
        this.__isset_rank = false;
    }

    /** Whether rank holds a value. */
    public boolean isSetRank() {
        return this.__isset_rank;
    }

    public void setRankIsSet() {
        setRankIsSet(true);
    }

    public void setRank() {
        setRankIsSet(true);
    }

    public void markRankSet() {
        setRankIsSet(true);
    }

    public void setRankSet() {
        setRankIsSet(true);
    }

    public void setRankIsSet(boolean value) {
        this.__isset_rank = value;
    }

    public int getUpdatedAt() {
        return this.updatedAt;
    }

    // updatedAt is an int that both schemes write with writeI32. Setting it raises its flag even
    // when the value is 0.
    public ChannelDetail setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
        this.__isset_updatedAt = true;
        return this;
    }

    public void unsetUpdatedAt() {
        this.__isset_updatedAt = false;
    }

    /** Whether updatedAt holds a value. */
    public boolean isSetUpdatedAt() {
        return this.__isset_updatedAt;
    }

    public void setUpdatedAtIsSet() {
        setUpdatedAtIsSet(true);
    }

    public void setUpdatedAt() {
        setUpdatedAtIsSet(true);
    }

    public void markUpdatedAtSet() {
        setUpdatedAtIsSet(true);
    }

    public void setUpdatedAtSet() {
        setUpdatedAtIsSet(true);
    }

    public void setUpdatedAtIsSet(boolean value) {
        this.__isset_updatedAt = value;
    }

    public String getActive() {
        return this.active;
    }

    public ChannelDetail setActive(String active) {
        this.active = active;
        return this;
    }

    public void unsetActive() {
        this.active = null;
    }

    /** Whether active holds a value. */
    public boolean isSetActive() {
        return this.active != null;
    }

    public void setActiveIsSet() {
        setActiveIsSet(true);
    }

    public void markActiveSet() {
        setActiveIsSet(true);
    }

    public void setActiveSet() {
        setActiveIsSet(true);
    }

    public void setActiveIsSet(boolean value) {
        if (!value) {
            this.active = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    // count is stored and written exactly as given; no range check is made, so a negative value
    // crosses the wire unchanged.
    public ChannelDetail setCount(int count) {
        this.count = count;
        this.__isset_count = true;
        return this;
    }

    public void unsetCount() {
        this.__isset_count = false;
    }

    /** Whether count holds a value. */
    public boolean isSetCount() {
        return this.__isset_count;
    }

    public void setCountIsSet() {
        setCountIsSet(true);
    }

    public void setCount() {
        setCountIsSet(true);
    }

    public void markCountSet() {
        setCountIsSet(true);
    }

    public void setCountSet() {
        setCountIsSet(true);
    }

    public void setCountIsSet(boolean value) {
        this.__isset_count = value;
    }

    public BeaconOrigin getOrigin() {
        return this.origin;
    }

    // origin is written as origin.getValue() and read back through BeaconOrigin.findByValue, so
    // the int code, not the constant itself, is what crosses the wire.
    public ChannelDetail setOrigin(BeaconOrigin origin) {
        this.origin = origin;
        return this;
    }

    public void unsetOrigin() {
        this.origin = null;
    }

    /** Whether origin holds a value. */
    public boolean isSetOrigin() {
        return this.origin != null;
    }

    public void setOriginIsSet() {
        setOriginIsSet(true);
    }

    public void markOriginSet() {
        setOriginIsSet(true);
    }

    public void setOriginSet() {
        setOriginIsSet(true);
    }

    public void setOriginIsSet(boolean value) {
        if (!value) {
            this.origin = null;
        }
    }

    public boolean isPriority() {
        return this.priority;
    }

    public ChannelDetail setPriority(boolean priority) {
        this.priority = priority;
        this.__isset_priority = true;
        return this;
    }

    public void unsetPriority() {
        this.__isset_priority = false;
    }

    /** Whether priority holds a value. */
    public boolean isSetPriority() {
        return this.__isset_priority;
    }

    public void setPriorityIsSet() {
        setPriorityIsSet(true);
    }

    public void setPriority() {
        setPriorityIsSet(true);
    }

    public void markPrioritySet() {
        setPriorityIsSet(true);
    }

    public void setPrioritySet() {
        setPriorityIsSet(true);
    }

    public void setPriorityIsSet(boolean value) {
        this.__isset_priority = value;
    }

    public long getExtraText() {
        return this.extraText;
    }

    // extraText holds a long; Standard write sends it with writeI64 under id 16, and read accepts
    // it only when the type code is 10.
    public ChannelDetail setExtraText(long extraText) {
        this.extraText = extraText;
        this.__isset_extraText = true;
        return this;
    }

    public void unsetExtraText() {
        this.__isset_extraText = false;
    }

    /** Whether extraText holds a value. */
    public boolean isSetExtraText() {
        return this.__isset_extraText;
    }

    public void setExtraTextIsSet() {
        setExtraTextIsSet(true);
    }

    public void setExtraText() {
        setExtraTextIsSet(true);
    }

    public void markExtraTextSet() {
        setExtraTextIsSet(true);
    }

    public void setExtraTextSet() {
        setExtraTextIsSet(true);
    }

    public void setExtraTextIsSet(boolean value) {
        this.__isset_extraText = value;
    }

    public LiveType getLiveType() {
        return this.liveType;
    }

    // Like origin, liveType travels as its getValue() int and is rebuilt with
    // LiveType.findByValue.
    public ChannelDetail setLiveType(LiveType liveType) {
        this.liveType = liveType;
        return this;
    }

    public void unsetLiveType() {
        this.liveType = null;
    }

    /** Whether liveType holds a value. */
    public boolean isSetLiveType() {
        return this.liveType != null;
    }

    public void setLiveTypeIsSet() {
        setLiveTypeIsSet(true);
    }

    public void markLiveTypeSet() {
        setLiveTypeIsSet(true);
    }

    public void setLiveTypeSet() {
        setLiveTypeIsSet(true);
    }

    public void setLiveTypeIsSet(boolean value) {
        if (!value) {
            this.liveType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Only another ChannelDetail can compare equal. Any other object, and null, fails the
        // instanceof test and yields false before the typed overload runs.
        if (that instanceof ChannelDetail) {
            return equals((ChannelDetail) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelDetail that) {
        // Fields are checked in id order, and the method returns at the first difference in
        // presence or value.
        if (that == null) {
            return false;
        }
        if (this.isSetHidden() != that.isSetHidden()) {
            return false;
        }
        // The presence test above ensures that if this hidden is set, the other one is set too, so
        // calling equals on this.hidden never meets a null receiver.
        if (this.isSetHidden() && !this.hidden.equals(that.hidden)) {
            return false;
        }
        if (this.isSetDisplayName() != that.isSetDisplayName()) {
            return false;
        }
        // Primitive values are compared only when both flags are set. Two structs holding
        // displayName 5 and 7 are still equal on this field if both have it unset.
        if (this.isSetDisplayName() && this.displayName != that.displayName) {
            return false;
        }
        if (this.isSetRelationType() != that.isSetRelationType()) {
            return false;
        }
        if (this.isSetRelationType() && this.relationType != that.relationType) {
            return false;
        }
        if (this.isSetStatusType() != that.isSetStatusType()) {
            return false;
        }
        if (this.isSetStatusType() && this.statusType != that.statusType) {
            return false;
        }
        if (this.isSetMemberType() != that.isSetMemberType()) {
            return false;
        }
        if (this.isSetMemberType() && this.memberType != that.memberType) {
            return false;
        }
        if (this.isSetContentTypes() != that.isSetContentTypes()) {
            return false;
        }
        // Set equality ignores order, so a set holding A and B equals one holding B and A.
        if (this.isSetContentTypes() && !this.contentTypes.equals(that.contentTypes)) {
            return false;
        }
        if (this.isSetAgeGroup() != that.isSetAgeGroup()) {
            return false;
        }
        if (this.isSetAgeGroup() && this.ageGroup != that.ageGroup) {
            return false;
        }
        if (this.isSetLevel() != that.isSetLevel()) {
            return false;
        }
        if (this.isSetLevel() && this.level != that.level) {
            return false;
        }
        if (this.isSetPinned() != that.isSetPinned()) {
            return false;
        }
        if (this.isSetPinned() && !this.pinned.equals(that.pinned)) {
            return false;
        }
        if (this.isSetRank() != that.isSetRank()) {
            return false;
        }
        if (this.isSetRank() && this.rank != that.rank) {
            return false;
        }
        if (this.isSetUpdatedAt() != that.isSetUpdatedAt()) {
            return false;
        }
        if (this.isSetUpdatedAt() && this.updatedAt != that.updatedAt) {
            return false;
        }
        if (this.isSetActive() != that.isSetActive()) {
            return false;
        }
        if (this.isSetActive() && !this.active.equals(that.active)) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount()) {
            return false;
        }
        if (this.isSetCount() && this.count != that.count) {
            return false;
        }
        if (this.isSetOrigin() != that.isSetOrigin()) {
            return false;
        }
        // Equal enum references give equal getValue() results, so hashCode, which uses getValue()
        // for origin and liveType, stays consistent with this equals test.
        if (this.isSetOrigin() && !this.origin.equals(that.origin)) {
            return false;
        }
        if (this.isSetPriority() != that.isSetPriority()) {
            return false;
        }
        if (this.isSetPriority() && this.priority != that.priority) {
            return false;
        }
        if (this.isSetExtraText() != that.isSetExtraText()) {
            return false;
        }
        if (this.isSetExtraText() && this.extraText != that.extraText) {
            return false;
        }
        if (this.isSetLiveType() != that.isSetLiveType()) {
            return false;
        }
        if (this.isSetLiveType() && !this.liveType.equals(that.liveType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding each field's presence flag, followed by its value when present,
        // and then takes the list's hash. Including the flags makes an unset displayName hash
        // differently from a set displayName of 0: the entries are false alone versus true then
        // 0L.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetHidden());
        if (isSetHidden()) {
            list.add(hidden);
        }
        list.add(isSetDisplayName());
        if (isSetDisplayName()) {
            list.add(displayName);
        }
        list.add(isSetRelationType());
        if (isSetRelationType()) {
            list.add(relationType);
        }
        list.add(isSetStatusType());
        if (isSetStatusType()) {
            list.add(statusType);
        }
        list.add(isSetMemberType());
        if (isSetMemberType()) {
            list.add(memberType);
        }
        list.add(isSetContentTypes());
        if (isSetContentTypes()) {
            list.add(contentTypes);
        }
        list.add(isSetAgeGroup());
        if (isSetAgeGroup()) {
            list.add(ageGroup);
        }
        list.add(isSetLevel());
        if (isSetLevel()) {
            list.add(level);
        }
        list.add(isSetPinned());
        if (isSetPinned()) {
            list.add(pinned);
        }
        list.add(isSetRank());
        if (isSetRank()) {
            list.add(rank);
        }
        list.add(isSetUpdatedAt());
        if (isSetUpdatedAt()) {
            list.add(updatedAt);
        }
        list.add(isSetActive());
        if (isSetActive()) {
            list.add(active);
        }
        list.add(isSetCount());
        if (isSetCount()) {
            list.add(count);
        }
        list.add(isSetOrigin());
        if (isSetOrigin()) {
            // Hashes the enum's int code rather than the object, so the result does not depend on
            // identity hash codes.
            list.add(origin.getValue());
        }
        list.add(isSetPriority());
        if (isSetPriority()) {
            list.add(priority);
        }
        list.add(isSetExtraText());
        if (isSetExtraText()) {
            list.add(extraText);
        }
        list.add(isSetLiveType());
        if (isSetLiveType()) {
            list.add(liveType.getValue());
        }
        // List.hashCode starts at 1 and folds each element as 31 times the running hash plus the
        // element's hash. The result therefore depends on field order as well as on the values.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. other must be non-null, because
        // its class is read before anything else.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelDetail typedOther = (ChannelDetail) other;
        int lastComparison;
        // For each field in id order, presence is compared first. Boolean false sorts before true,
        // so an instance missing hidden orders ahead of one that has it, whatever the other values
        // are.
        lastComparison = Boolean.valueOf(isSetHidden()).compareTo(typedOther.isSetHidden());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHidden()) {
            // Values are compared only when both sides are set, because the presence comparison
            // above has already returned on any mismatch.
            lastComparison = TBaseHelper.compareTo(this.hidden, typedOther.hidden);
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
        lastComparison = Boolean.valueOf(isSetRelationType()).compareTo(typedOther.isSetRelationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelationType()) {
            lastComparison = TBaseHelper.compareTo(this.relationType, typedOther.relationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatusType()).compareTo(typedOther.isSetStatusType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatusType()) {
            lastComparison = TBaseHelper.compareTo(this.statusType, typedOther.statusType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberType()).compareTo(typedOther.isSetMemberType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberType()) {
            lastComparison = TBaseHelper.compareTo(this.memberType, typedOther.memberType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContentTypes()).compareTo(typedOther.isSetContentTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContentTypes()) {
            lastComparison = TBaseHelper.compareTo(this.contentTypes, typedOther.contentTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAgeGroup()).compareTo(typedOther.isSetAgeGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAgeGroup()) {
            lastComparison = TBaseHelper.compareTo(this.ageGroup, typedOther.ageGroup);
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
        lastComparison = Boolean.valueOf(isSetPinned()).compareTo(typedOther.isSetPinned());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPinned()) {
            lastComparison = TBaseHelper.compareTo(this.pinned, typedOther.pinned);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRank()).compareTo(typedOther.isSetRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRank()) {
            lastComparison = TBaseHelper.compareTo(this.rank, typedOther.rank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdatedAt()).compareTo(typedOther.isSetUpdatedAt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdatedAt()) {
            lastComparison = TBaseHelper.compareTo(this.updatedAt, typedOther.updatedAt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActive()).compareTo(typedOther.isSetActive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActive()) {
            lastComparison = TBaseHelper.compareTo(this.active, typedOther.active);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrigin()).compareTo(typedOther.isSetOrigin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrigin()) {
            // The enums are cast to Comparable so that the generic TBaseHelper overload applies;
            // their own compareTo then decides the order.
            lastComparison = TBaseHelper.compareTo((Comparable) this.origin, (Comparable) typedOther.origin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriority()).compareTo(typedOther.isSetPriority());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriority()) {
            lastComparison = TBaseHelper.compareTo(this.priority, typedOther.priority);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraText()).compareTo(typedOther.isSetExtraText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraText()) {
            lastComparison = TBaseHelper.compareTo(this.extraText, typedOther.extraText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLiveType()).compareTo(typedOther.isSetLiveType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLiveType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.liveType, (Comparable) typedOther.liveType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when no field differed in presence or, where set, in value.
        return 0;
    }

    // Performs the same scan as _Fields.findByThriftId from an instance, so an unknown id such as
    // 18 also yields null here.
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
        // Looks up the scheme for the protocol's scheme class and lets it fill this object.
        // Neither scheme clears fields first, so a field absent from the input keeps whatever this
        // instance already held; reading into a fresh instance avoids carrying old values over.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // The factory builds a new scheme object on every call, which then writes this struct's
        // present fields.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not: an unset primitive shows its stored value, such
        // as displayName:0, and an unset reference field shows null.
        StringBuilder sb = new StringBuilder("ChannelDetail(");
        sb.append("hidden:").append(this.hidden);
        sb.append(", displayName:").append(this.displayName);
        sb.append(", relationType:").append(this.relationType);
        sb.append(", statusType:").append(this.statusType);
        sb.append(", memberType:").append(this.memberType);
        sb.append(", contentTypes:").append(this.contentTypes);
        sb.append(", ageGroup:").append(this.ageGroup);
        sb.append(", level:").append(this.level);
        sb.append(", pinned:").append(this.pinned);
        sb.append(", rank:").append(this.rank);
        sb.append(", updatedAt:").append(this.updatedAt);
        sb.append(", active:").append(this.active);
        sb.append(", count:").append(this.count);
        sb.append(", origin:").append(this.origin);
        sb.append(", priority:").append(this.priority);
        sb.append(", extraText:").append(this.extraText);
        sb.append(", liveType:").append(this.liveType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct as compact-protocol bytes on the object stream instead
    // of the default field data, so each flag survives only as the presence or absence of its
    // field in those bytes. A TException is rethrown as an IOException, the checked type this
    // method declares.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // The compact protocol reports the standard scheme, so this path uses the field-tagged
            // encoding.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization skips this class's constructors, so fields start as null, zero and false
    // with every flag lowered. read then fills only the fields the bytes contain.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds a new Standard encoder on each call; it is registered under StandardScheme.class.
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
            // The TBase argument must be a ChannelDetail, or this cast throws.
            ChannelDetail struct = (ChannelDetail) base;
            iprot.readStructBegin();
            // Reads field headers until the stop header. Each header's c is the field id that
            // selects the case, and its b is the type code checked against the expected one.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A type code of 0 marks the end that writeFieldStop writes, so the loop ends here
                // rather than after a fixed count.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // HIDDEN
                        // A value with the wrong type code, such as id 1 arriving with code 8, is
                        // skipped whole by TProtocolUtil.skip rather than misread, and hidden
                        // keeps its prior value.
                        if (schemeField.b == 11) {
                            struct.hidden = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DISPLAY_NAME
                        if (schemeField.b == 10) {
                            struct.displayName = iprot.readI64();
                            // Assigning the public field does not raise the flag, so it is raised
                            // here; String fields such as hidden need no flag.
                            struct.setDisplayNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // RELATION_TYPE
                        if (schemeField.b == 2) {
                            struct.relationType = iprot.readBool();
                            struct.setRelationTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // STATUS_TYPE
                        if (schemeField.b == 2) {
                            struct.statusType = iprot.readBool();
                            struct.setStatusTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // MEMBER_TYPE
                        if (schemeField.b == 2) {
                            struct.memberType = iprot.readBool();
                            struct.setMemberTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // CONTENT_TYPES
                        if (schemeField.b == 14) {
                            // The set header gives the element count, and the loop reads that many
                            // ints, turning each into a ContentType with findByValue. Any set
                            // already on the struct is replaced, not merged.
                            TSet _h1 = iprot.readSetBegin();
                            // The initial capacity is twice the count, so 3 elements reserve 6
                            // slots, and filling the set causes no rehash at the default load
                            // factor.
                            struct.contentTypes = new HashSet<ContentType>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                ContentType _e3;
                                // Duplicate ints on the wire collapse into one element, because a
                                // set keeps only one copy of each value.
                                _e3 = ContentType.findByValue(iprot.readI32());
                                struct.contentTypes.add(_e3);
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // AGE_GROUP
                        if (schemeField.b == 2) {
                            struct.ageGroup = iprot.readBool();
                            struct.setAgeGroupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // LEVEL
                        if (schemeField.b == 2) {
                            struct.level = iprot.readBool();
                            struct.setLevelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // PINNED
                        if (schemeField.b == 11) {
                            struct.pinned = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // RANK
                        if (schemeField.b == 2) {
                            struct.rank = iprot.readBool();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // UPDATED_AT
                        if (schemeField.b == 8) {
                            struct.updatedAt = iprot.readI32();
                            struct.setUpdatedAtIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // ACTIVE
                        if (schemeField.b == 11) {
                            struct.active = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // COUNT
                        if (schemeField.b == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // ORIGIN
                        if (schemeField.b == 8) {
                            // Whatever findByValue returns is stored as is, and the field counts
                            // as set whenever that result is non-null.
                            struct.origin = BeaconOrigin.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // PRIORITY
                        if (schemeField.b == 2) {
                            struct.priority = iprot.readBool();
                            struct.setPriorityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // EXTRA_TEXT
                        if (schemeField.b == 10) {
                            struct.extraText = iprot.readI64();
                            struct.setExtraTextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // LIVE_TYPE
                        if (schemeField.b == 8) {
                            struct.liveType = LiveType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not know, such as 18, are skipped, so input that
                    // carries extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Every field, whether handled or skipped, is closed with readFieldEnd before the
                // next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body, so no missing field makes read fail.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChannelDetail struct = (ChannelDetail) base;
            // Called before writeStructBegin; because validate is empty, any combination of set
            // and unset fields is accepted.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only if set, in id order. An instance with nothing set
            // produces only the struct begin, the stop marker and the struct end.
            if (struct.isSetHidden()) {
                oprot.writeFieldBegin(HIDDEN_FIELD_DESC);
                oprot.writeString(struct.hidden);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDisplayName()) {
                oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
                oprot.writeI64(struct.displayName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRelationType()) {
                oprot.writeFieldBegin(RELATION_TYPE_FIELD_DESC);
                oprot.writeBool(struct.relationType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatusType()) {
                oprot.writeFieldBegin(STATUS_TYPE_FIELD_DESC);
                oprot.writeBool(struct.statusType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemberType()) {
                oprot.writeFieldBegin(MEMBER_TYPE_FIELD_DESC);
                oprot.writeBool(struct.memberType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContentTypes()) {
                oprot.writeFieldBegin(CONTENT_TYPES_FIELD_DESC);
                // The set header gives element code 8 and the size, followed by one writeI32 per
                // element's getValue(). Elements go out in the HashSet's iteration order, which
                // read does not depend on because it rebuilds a set.
                oprot.writeSetBegin(new TSet((byte) 8, struct.contentTypes.size()));
                for (ContentType _elem4 : struct.contentTypes) {
                    oprot.writeI32(_elem4.getValue());
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetAgeGroup()) {
                oprot.writeFieldBegin(AGE_GROUP_FIELD_DESC);
                oprot.writeBool(struct.ageGroup);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLevel()) {
                oprot.writeFieldBegin(LEVEL_FIELD_DESC);
                oprot.writeBool(struct.level);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPinned()) {
                oprot.writeFieldBegin(PINNED_FIELD_DESC);
                oprot.writeString(struct.pinned);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRank()) {
                oprot.writeFieldBegin(RANK_FIELD_DESC);
                oprot.writeBool(struct.rank);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUpdatedAt()) {
                oprot.writeFieldBegin(UPDATED_AT_FIELD_DESC);
                oprot.writeI32(struct.updatedAt);
                oprot.writeFieldEnd();
            }
            if (struct.isSetActive()) {
                oprot.writeFieldBegin(ACTIVE_FIELD_DESC);
                oprot.writeString(struct.active);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCount()) {
                oprot.writeFieldBegin(COUNT_FIELD_DESC);
                oprot.writeI32(struct.count);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOrigin()) {
                oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                oprot.writeI32(struct.origin.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetPriority()) {
                oprot.writeFieldBegin(PRIORITY_FIELD_DESC);
                oprot.writeBool(struct.priority);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtraText()) {
                oprot.writeFieldBegin(EXTRA_TEXT_FIELD_DESC);
                oprot.writeI64(struct.extraText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLiveType()) {
                oprot.writeFieldBegin(LIVE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.liveType.getValue());
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends read's loop; without it the reader would go on looking
            // for field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Builds a new Tuple encoder on each call; it is registered under TupleScheme.class.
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
            ChannelDetail struct = (ChannelDetail) base;
            // The protocol must be a TTupleProtocol for the writeBitSet and readBitSet calls, or
            // this cast throws.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i + 1 as present. For example, with only hidden and count set,
            // bits 0 and 12 are on, and the values that follow are a string and then an int.
            BitSet optionals = new BitSet();
            if (struct.isSetHidden()) {
                optionals.set(0);
            }
            if (struct.isSetDisplayName()) {
                optionals.set(1);
            }
            if (struct.isSetRelationType()) {
                optionals.set(2);
            }
            if (struct.isSetStatusType()) {
                optionals.set(3);
            }
            if (struct.isSetMemberType()) {
                optionals.set(4);
            }
            if (struct.isSetContentTypes()) {
                optionals.set(5);
            }
            if (struct.isSetAgeGroup()) {
                optionals.set(6);
            }
            if (struct.isSetLevel()) {
                optionals.set(7);
            }
            if (struct.isSetPinned()) {
                optionals.set(8);
            }
            if (struct.isSetRank()) {
                optionals.set(9);
            }
            if (struct.isSetUpdatedAt()) {
                optionals.set(10);
            }
            if (struct.isSetActive()) {
                optionals.set(11);
            }
            if (struct.isSetCount()) {
                optionals.set(12);
            }
            if (struct.isSetOrigin()) {
                optionals.set(13);
            }
            if (struct.isSetPriority()) {
                optionals.set(14);
            }
            if (struct.isSetExtraText()) {
                optionals.set(15);
            }
            if (struct.isSetLiveType()) {
                optionals.set(16);
            }
            // The width 17 must equal the count passed to readBitSet in read, or every value after
            // the mask would be read in the wrong place.
            oprot.writeBitSet(optionals, 17);
            // Values follow in the same order as the bits, with no ids or type codes between them,
            // so both sides must list the fields identically; moving one field breaks decoding.
            if (struct.isSetHidden()) {
                oprot.writeString(struct.hidden);
            }
            if (struct.isSetDisplayName()) {
                oprot.writeI64(struct.displayName);
            }
            if (struct.isSetRelationType()) {
                oprot.writeBool(struct.relationType);
            }
            if (struct.isSetStatusType()) {
                oprot.writeBool(struct.statusType);
            }
            if (struct.isSetMemberType()) {
                oprot.writeBool(struct.memberType);
            }
            if (struct.isSetContentTypes()) {
                // The tuple form writes the element count as a plain int with no set header, and
                // read rebuilds a TSet locally from that count.
                oprot.writeI32(struct.contentTypes.size());
                for (ContentType _elem5 : struct.contentTypes) {
                    oprot.writeI32(_elem5.getValue());
                }
            }
            if (struct.isSetAgeGroup()) {
                oprot.writeBool(struct.ageGroup);
            }
            if (struct.isSetLevel()) {
                oprot.writeBool(struct.level);
            }
            if (struct.isSetPinned()) {
                oprot.writeString(struct.pinned);
            }
            if (struct.isSetRank()) {
                oprot.writeBool(struct.rank);
            }
            if (struct.isSetUpdatedAt()) {
                oprot.writeI32(struct.updatedAt);
            }
            if (struct.isSetActive()) {
                oprot.writeString(struct.active);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetOrigin()) {
                oprot.writeI32(struct.origin.getValue());
            }
            if (struct.isSetPriority()) {
                oprot.writeBool(struct.priority);
            }
            if (struct.isSetExtraText()) {
                oprot.writeI64(struct.extraText);
            }
            if (struct.isSetLiveType()) {
                oprot.writeI32(struct.liveType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelDetail struct = (ChannelDetail) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 17 presence bits that write produced; each bit that is on consumes the
            // next value in field order.
            BitSet incoming = iprot.readBitSet(17);
            // No type codes are checked here, so the bit layout alone decides what each field
            // consumes from the stream.
            if (incoming.get(0)) {
                struct.hidden = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.displayName = iprot.readI64();
                struct.setDisplayNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.relationType = iprot.readBool();
                struct.setRelationTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.statusType = iprot.readBool();
                struct.setStatusTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.memberType = iprot.readBool();
                struct.setMemberTypeIsSet(true);
            }
            if (incoming.get(5)) {
                // The TSet is built locally only to hold the count just read; its element code 8
                // mirrors the ints that write sends for each element.
                TSet _h6 = new TSet((byte) 8, iprot.readI32());
                // Uses the same sizing as the Standard reader: an initial capacity of twice the
                // count, so 4 elements reserve 8 slots.
                struct.contentTypes = new HashSet<ContentType>(2 * _h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    ContentType _e8;
                    _e8 = ContentType.findByValue(iprot.readI32());
                    struct.contentTypes.add(_e8);
                }
            }
            if (incoming.get(6)) {
                struct.ageGroup = iprot.readBool();
                struct.setAgeGroupIsSet(true);
            }
            if (incoming.get(7)) {
                struct.level = iprot.readBool();
                struct.setLevelIsSet(true);
            }
            if (incoming.get(8)) {
                struct.pinned = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.rank = iprot.readBool();
                struct.setRankIsSet(true);
            }
            if (incoming.get(10)) {
                struct.updatedAt = iprot.readI32();
                struct.setUpdatedAtIsSet(true);
            }
            if (incoming.get(11)) {
                struct.active = iprot.readString();
            }
            if (incoming.get(12)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(13)) {
                struct.origin = BeaconOrigin.findByValue(iprot.readI32());
            }
            if (incoming.get(14)) {
                struct.priority = iprot.readBool();
                struct.setPriorityIsSet(true);
            }
            if (incoming.get(15)) {
                struct.extraText = iprot.readI64();
                struct.setExtraTextIsSet(true);
            }
            if (incoming.get(16)) {
                struct.liveType = LiveType.findByValue(iprot.readI32());
            }
        }
    }
}
