/*
 * Carries a group's data as sixteen optional fields (two member lists, seven strings, a timestamp,
 * four booleans and two nested structs) and converts it to and from Thrift protocols. Reference
 * fields count as set when non-null. The long and boolean fields keep separate __isset flags,
 * which setters raise and unset methods clear. equals, hashCode, compareTo and both encoding
 * schemes read presence only through the isSet methods, so a primitive whose flag is false is
 * ignored even though it still holds a value. read and write choose the field-tagged or tuple
 * scheme from the protocol's scheme class, and Java serialization goes through the compact
 * protocol.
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
 * A Thrift struct; its fields are the ones AcceptGroupInvitationOperation, AlbumListActivity, AttachMenu read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Group implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Each descriptor pairs a field name with its Thrift type code (15 list, 11 string, 10 i64, 2
    // bool, 12 struct) and its id from 1 to 16. The standard scheme's write uses them, and the ids
    // must match _Fields, the metadata and the case labels in Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("Group");
    static final TField MEMBERS_FIELD_DESC = new TField("members", (byte) 15, (short) 1);
    static final TField INVITEES_FIELD_DESC = new TField("invitees", (byte) 15, (short) 2);
    static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte) 11, (short) 3);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 4);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 5);
    static final TField UPDATED_TIME_FIELD_DESC = new TField("updatedTime", (byte) 10, (short) 6);
    static final TField NOTES_FIELD_DESC = new TField("notes", (byte) 11, (short) 7);
    static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 8);
    static final TField MUTED_FIELD_DESC = new TField("muted", (byte) 2, (short) 9);
    static final TField INVITATION_FIELD_DESC = new TField("invitation", (byte) 12, (short) 10);
    static final TField SUBTITLE_FIELD_DESC = new TField("subtitle", (byte) 11, (short) 11);
    static final TField PREFERENCE_FIELD_DESC = new TField("preference", (byte) 12, (short) 12);
    static final TField PICTURE_STATUS_FIELD_DESC = new TField("pictureStatus", (byte) 11, (short) 13);
    static final TField PREVENTED_JOIN_BY_TICKET_FIELD_DESC = new TField("preventedJoinByTicket", (byte) 2, (short) 14);
    static final TField PREVENT_JOIN_BY_TICKET_FIELD_DESC = new TField("preventJoinByTicket", (byte) 2, (short) 15);
    static final TField NOTIFICATION_DISABLED_FIELD_DESC = new TField("notificationDisabled", (byte) 2, (short) 16);

    // Registers one factory per encoding under the scheme class a protocol reports. read and write
    // index this map directly, so a protocol reporting any other class gets null and the call ends
    // in NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both lists hold Contact3 structs. null means absent, while an empty list is present and is
    // written with a count of 0.
    public List<Contact3> members;
    public List<Contact3> invitees;
    // For each string field, null means absent. An empty string counts as present and is written.
    public String groupId;
    public String name;
    public String id;
    // Primitive fields cannot be null, so their presence lives in the matching __isset flag. While
    // that flag is false, the field still holds its last stored value or the default 0 or false.
    public long updatedTime;
    public String notes;
    public String imageUrl;
    public boolean muted;
    // Nested structs are held by reference, and the copy constructor shares them rather than
    // copying.
    public GroupInvitation invitation;
    public String subtitle;
    public GroupPreference preference;
    public String pictureStatus;
    public boolean preventedJoinByTicket;
    public boolean preventJoinByTicket;
    public boolean notificationDisabled;
    // Raised by the typed setters and by both schemes' reads, and cleared by the unset methods and
    // by setXIsSet(false). The copy constructor copies each flag along with its value.
    private boolean __isset_updatedTime;
    private boolean __isset_muted;
    private boolean __isset_preventedJoinByTicket;
    private boolean __isset_preventJoinByTicket;
    private boolean __isset_notificationDisabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declaration order matches the tuple scheme's bit positions 0 to 15 and the order in
         * which equals and compareTo check the fields.
         */
        MEMBERS((short) 1, "members"),
        INVITEES((short) 2, "invitees"),
        GROUP_ID((short) 3, "groupId"),
        NAME((short) 4, "name"),
        ID((short) 5, "id"),
        UPDATED_TIME((short) 6, "updatedTime"),
        NOTES((short) 7, "notes"),
        IMAGE_URL((short) 8, "imageUrl"),
        MUTED((short) 9, "muted"),
        INVITATION((short) 10, "invitation"),
        SUBTITLE((short) 11, "subtitle"),
        PREFERENCE((short) 12, "preference"),
        PICTURE_STATUS((short) 13, "pictureStatus"),
        PREVENTED_JOIN_BY_TICKET((short) 14, "preventedJoinByTicket"),
        PREVENT_JOIN_BY_TICKET((short) 15, "preventJoinByTicket"),
        NOTIFICATION_DISABLED((short) 16, "notificationDisabled");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the sixteen constants. Ids outside 1 to 16, 0 included, give null.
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
        // Built once per class load. Lists record their Contact3 element struct, plain values
        // their Thrift type code, and nested values their struct class. The map is then frozen and
        // registered under Group for generic Thrift helpers, and every entry carries requirement
        // code 3.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MEMBERS, new FieldMetaData("members", (byte) 3, new ListMetaData(new StructMetaData(Contact3.class))));
        tmpMap.put(_Fields.INVITEES, new FieldMetaData("invitees", (byte) 3, new ListMetaData(new StructMetaData(Contact3.class))));
        tmpMap.put(_Fields.GROUP_ID, new FieldMetaData("groupId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UPDATED_TIME, new FieldMetaData("updatedTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.NOTES, new FieldMetaData("notes", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.IMAGE_URL, new FieldMetaData("imageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MUTED, new FieldMetaData("muted", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.INVITATION, new FieldMetaData("invitation", (byte) 3, new StructMetaData(GroupInvitation.class)));
        tmpMap.put(_Fields.SUBTITLE, new FieldMetaData("subtitle", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PREFERENCE, new FieldMetaData("preference", (byte) 3, new StructMetaData(GroupPreference.class)));
        tmpMap.put(_Fields.PICTURE_STATUS, new FieldMetaData("pictureStatus", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PREVENTED_JOIN_BY_TICKET, new FieldMetaData("preventedJoinByTicket", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PREVENT_JOIN_BY_TICKET, new FieldMetaData("preventJoinByTicket", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NOTIFICATION_DISABLED, new FieldMetaData("notificationDisabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Group.class, metaDataMap);
    }

    public Group() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Group(Group other) {
        // Each list gets its own ArrayList, so adding or removing entries on the copy leaves
        // other's list alone. The Contact3 elements inside are the same objects.
        if (other.members != null) {
            this.members = new ArrayList(other.members);
        }
        if (other.invitees != null) {
            this.invitees = new ArrayList(other.invitees);
        }
        // Strings and the invitation and preference structs are shared with other. A change made
        // through either Group's invitation or preference is therefore seen from both.
        this.groupId = other.groupId;
        this.name = other.name;
        this.id = other.id;
        // Each primitive is copied together with its presence flag, so a value unset in other
        // stays unset in the copy.
        this.updatedTime = other.updatedTime;
        this.__isset_updatedTime = other.__isset_updatedTime;
        this.notes = other.notes;
        this.imageUrl = other.imageUrl;
        this.muted = other.muted;
        this.__isset_muted = other.__isset_muted;
        this.invitation = other.invitation;
        this.subtitle = other.subtitle;
        this.preference = other.preference;
        this.pictureStatus = other.pictureStatus;
        this.preventedJoinByTicket = other.preventedJoinByTicket;
        this.__isset_preventedJoinByTicket = other.__isset_preventedJoinByTicket;
        this.preventJoinByTicket = other.preventJoinByTicket;
        this.__isset_preventJoinByTicket = other.__isset_preventJoinByTicket;
        this.notificationDisabled = other.notificationDisabled;
        this.__isset_notificationDisabled = other.__isset_notificationDisabled;
    }

    // Returns the copy-constructor copy: new lists, with shared elements and shared nested
    // structs.
    public Group deepCopy() {
        return new Group(this);
    }

    public List<Contact3> getMembers() {
        return this.members;
    }

    // Stores the caller's list itself, not a copy. Later changes to that list show up in this
    // Group and in what it writes.
    public Group setMembers(List<Contact3> members) {
        this.members = members;
        return this;
    }

    // Dropping the reference is the whole unset: isSetMembers then reports false, and both writers
    // leave the field out.
    public void unsetMembers() {
        this.members = null;
    }

    /** Whether members holds a value. */
    public boolean isSetMembers() {
        return this.members != null;
    }

    // Calls setMembersIsSet(true), which has no effect on a list field. markMembersSet and
    // setMembersSet behave the same way.
    public void setMembersIsSet() {
        setMembersIsSet(true);
    }

    public void markMembersSet() {
        setMembersIsSet(true);
    }

    public void setMembersSet() {
        setMembersIsSet(true);
    }

    // Presence of a list is its non-null reference. Passing true changes nothing, and passing
    // false drops the list.
    public void setMembersIsSet(boolean value) {
        if (!value) {
            this.members = null;
        }
    }

    public List<Contact3> getInvitees() {
        return this.invitees;
    }

    // Stores the caller's list as is. An empty list makes invitees present with no entries.
    public Group setInvitees(List<Contact3> invitees) {
        this.invitees = invitees;
        return this;
    }

    public void unsetInvitees() {
        this.invitees = null;
    }

    /** Whether invitees holds a value. */
    public boolean isSetInvitees() {
        return this.invitees != null;
    }

    public void setInviteesIsSet() {
        setInviteesIsSet(true);
    }

    public void markInviteesSet() {
        setInviteesIsSet(true);
    }

    public void setInviteesSet() {
        setInviteesIsSet(true);
    }

    // As with members, only false has an effect: it drops the invitees list.
    public void setInviteesIsSet(boolean value) {
        if (!value) {
            this.invitees = null;
        }
    }

    public String getGroupId() {
        return this.groupId;
    }

    // Passing null unsets groupId, since presence is only the non-null check.
    public Group setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public void unsetGroupId() {
        this.groupId = null;
    }

    /** Whether groupId holds a value. */
    public boolean isSetGroupId() {
        return this.groupId != null;
    }

    public void setGroupIdIsSet() {
        setGroupIdIsSet(true);
    }

    public void markGroupIdSet() {
        setGroupIdIsSet(true);
    }

    public void setGroupIdSet() {
        setGroupIdIsSet(true);
    }

    // The same rule applies to every string field here (name, id, notes, imageUrl, subtitle and
    // pictureStatus): true does nothing, and false sets the string to null.
    public void setGroupIdIsSet(boolean value) {
        if (!value) {
            this.groupId = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public Group setName(String name) {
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

    public String getId() {
        return this.id;
    }

    public Group setId(String id) {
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

    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    // Stores the value and raises its presence flag in one step. The standard reader does the same
    // with a direct assignment followed by setUpdatedTimeIsSet(true).
    public Group setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
        this.__isset_updatedTime = true;
        return this;
    }

    public void unsetUpdatedTime() {
        // Only the flag is cleared. updatedTime keeps its old number, which toString still prints
        // but equals, hashCode, compareTo and both writers ignore.
        this.__isset_updatedTime = false;
    }

    /** Whether updatedTime holds a value. */
    public boolean isSetUpdatedTime() {
        return this.__isset_updatedTime;
    }

    public void setUpdatedTimeIsSet() {
        setUpdatedTimeIsSet(true);
    }

    // This no-argument overload only raises the flag. The current number, 0 on a fresh Group,
    // becomes the present value without being changed.
    public void setUpdatedTime() {
        setUpdatedTimeIsSet(true);
    }

    public void markUpdatedTimeSet() {
        setUpdatedTimeIsSet(true);
    }

    public void setUpdatedTimeSet() {
        setUpdatedTimeIsSet(true);
    }

    public void setUpdatedTimeIsSet(boolean value) {
        // Unlike the reference fields, true here does mark the field present, because the flag is
        // the only record of presence for a long.
        this.__isset_updatedTime = value;
    }

    public String getNotes() {
        return this.notes;
    }

    public Group setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public void unsetNotes() {
        this.notes = null;
    }

    /** Whether notes holds a value. */
    public boolean isSetNotes() {
        return this.notes != null;
    }

    public void setNotesIsSet() {
        setNotesIsSet(true);
    }

    public void markNotesSet() {
        setNotesIsSet(true);
    }

    public void setNotesSet() {
        setNotesIsSet(true);
    }

    public void setNotesIsSet(boolean value) {
        if (!value) {
            this.notes = null;
        }
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Group setImageUrl(String imageUrl) {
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

    public void setImageUrlIsSet(boolean value) {
        if (!value) {
            this.imageUrl = null;
        }
    }

    public boolean isMuted() {
        return this.muted;
    }

    // Value and flag are set together. setMuted(false) still makes the field present with the
    // value false, which is not the same as unsetMuted.
    public Group setMuted(boolean muted) {
        this.muted = muted;
        this.__isset_muted = true;
        return this;
    }

    // Leaves muted at its last value; only the flag changes.
    public void unsetMuted() {
        this.__isset_muted = false;
    }

    /** Whether muted holds a value. */
    public boolean isSetMuted() {
        return this.__isset_muted;
    }

    public void setMutedIsSet() {
        setMutedIsSet(true);
    }

    // Marks muted present with its current value, which is false on a fresh Group, without taking
    // an argument.
    public void setMuted() {
        setMutedIsSet(true);
    }

    public void markMutedSet() {
        setMutedIsSet(true);
    }

    public void setMutedSet() {
        setMutedIsSet(true);
    }

    public void setMutedIsSet(boolean value) {
        // Sets the flag alone; the stored muted value is neither read nor changed.
        this.__isset_muted = value;
    }

    public GroupInvitation getInvitation() {
        return this.invitation;
    }

    // The given struct is stored by reference, not copied. Passing null unsets the field.
    public Group setInvitation(GroupInvitation invitation) {
        this.invitation = invitation;
        return this;
    }

    public void unsetInvitation() {
        this.invitation = null;
    }

    /** Whether invitation holds a value. */
    public boolean isSetInvitation() {
        return this.invitation != null;
    }

    public void setInvitationIsSet() {
        setInvitationIsSet(true);
    }

    public void markInvitationSet() {
        setInvitationIsSet(true);
    }

    public void setInvitationSet() {
        setInvitationIsSet(true);
    }

    // Only false clears the invitation. true leaves it, because presence here is the non-null
    // reference.
    public void setInvitationIsSet(boolean value) {
        if (!value) {
            this.invitation = null;
        }
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Group setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public void unsetSubtitle() {
        this.subtitle = null;
    }

    /** Whether subtitle holds a value. */
    public boolean isSetSubtitle() {
        return this.subtitle != null;
    }

    public void setSubtitleIsSet() {
        setSubtitleIsSet(true);
    }

    public void markSubtitleSet() {
        setSubtitleIsSet(true);
    }

    public void setSubtitleSet() {
        setSubtitleIsSet(true);
    }

    public void setSubtitleIsSet(boolean value) {
        if (!value) {
            this.subtitle = null;
        }
    }

    public GroupPreference getPreference() {
        return this.preference;
    }

    // Also stored by reference: later changes made to that GroupPreference show up in this Group's
    // equals, hashCode and writes.
    public Group setPreference(GroupPreference preference) {
        this.preference = preference;
        return this;
    }

    public void unsetPreference() {
        this.preference = null;
    }

    /** Whether preference holds a value. */
    public boolean isSetPreference() {
        return this.preference != null;
    }

    public void setPreferenceIsSet() {
        setPreferenceIsSet(true);
    }

    public void markPreferenceSet() {
        setPreferenceIsSet(true);
    }

    public void setPreferenceSet() {
        setPreferenceIsSet(true);
    }

    public void setPreferenceIsSet(boolean value) {
        if (!value) {
            this.preference = null;
        }
    }

    public String getPictureStatus() {
        return this.pictureStatus;
    }

    public Group setPictureStatus(String pictureStatus) {
        this.pictureStatus = pictureStatus;
        return this;
    }

    public void unsetPictureStatus() {
        this.pictureStatus = null;
    }

    /** Whether pictureStatus holds a value. */
    public boolean isSetPictureStatus() {
        return this.pictureStatus != null;
    }

    public void setPictureStatusIsSet() {
        setPictureStatusIsSet(true);
    }

    public void markPictureStatusSet() {
        setPictureStatusIsSet(true);
    }

    public void setPictureStatusSet() {
        setPictureStatusIsSet(true);
    }

    public void setPictureStatusIsSet(boolean value) {
        if (!value) {
            this.pictureStatus = null;
        }
    }

    public boolean isPreventedJoinByTicket() {
        return this.preventedJoinByTicket;
    }

    // preventedJoinByTicket (id 14) and preventJoinByTicket (id 15) are separate booleans with
    // separate flags. Each setter raises only its own flag.
    public Group setPreventedJoinByTicket(boolean preventedJoinByTicket) {
        this.preventedJoinByTicket = preventedJoinByTicket;
        this.__isset_preventedJoinByTicket = true;
        return this;
    }

    // Clears the flag for id 14 only; the stored value stays.
    public void unsetPreventedJoinByTicket() {
        this.__isset_preventedJoinByTicket = false;
    }

    /** Whether preventedJoinByTicket holds a value. */
    public boolean isSetPreventedJoinByTicket() {
        return this.__isset_preventedJoinByTicket;
    }

    public void setPreventedJoinByTicketIsSet() {
        setPreventedJoinByTicketIsSet(true);
    }

    // Marks preventedJoinByTicket present without changing its value.
    public void setPreventedJoinByTicket() {
        setPreventedJoinByTicketIsSet(true);
    }

    public void markPreventedJoinByTicketSet() {
        setPreventedJoinByTicketIsSet(true);
    }

    public void setPreventedJoinByTicketSet() {
        setPreventedJoinByTicketIsSet(true);
    }

    public void setPreventedJoinByTicketIsSet(boolean value) {
        this.__isset_preventedJoinByTicket = value;
    }

    public boolean isPreventJoinByTicket() {
        return this.preventJoinByTicket;
    }

    // Raises only the flag for id 15; the flag for preventedJoinByTicket is unaffected.
    public Group setPreventJoinByTicket(boolean preventJoinByTicket) {
        this.preventJoinByTicket = preventJoinByTicket;
        this.__isset_preventJoinByTicket = true;
        return this;
    }

    public void unsetPreventJoinByTicket() {
        this.__isset_preventJoinByTicket = false;
    }

    /** Whether preventJoinByTicket holds a value. */
    public boolean isSetPreventJoinByTicket() {
        return this.__isset_preventJoinByTicket;
    }

    public void setPreventJoinByTicketIsSet() {
        setPreventJoinByTicketIsSet(true);
    }

    // Marks preventJoinByTicket present with whatever value it already holds.
    public void setPreventJoinByTicket() {
        setPreventJoinByTicketIsSet(true);
    }

    public void markPreventJoinByTicketSet() {
        setPreventJoinByTicketIsSet(true);
    }

    public void setPreventJoinByTicketSet() {
        setPreventJoinByTicketIsSet(true);
    }

    public void setPreventJoinByTicketIsSet(boolean value) {
        this.__isset_preventJoinByTicket = value;
    }

    public boolean isNotificationDisabled() {
        return this.notificationDisabled;
    }

    // Same pattern as the other booleans: setNotificationDisabled(false) is a present false,
    // distinct from an unset field.
    public Group setNotificationDisabled(boolean notificationDisabled) {
        this.notificationDisabled = notificationDisabled;
        this.__isset_notificationDisabled = true;
        return this;
    }

    // Only the flag for id 16 is cleared.
    public void unsetNotificationDisabled() {
        this.__isset_notificationDisabled = false;
    }

    /** Whether notificationDisabled holds a value. */
    public boolean isSetNotificationDisabled() {
        return this.__isset_notificationDisabled;
    }

    public void setNotificationDisabledIsSet() {
        setNotificationDisabledIsSet(true);
    }

    // Marks notificationDisabled present with its current value, which is false on a fresh Group.
    public void setNotificationDisabled() {
        setNotificationDisabledIsSet(true);
    }

    public void markNotificationDisabledSet() {
        setNotificationDisabledIsSet(true);
    }

    public void setNotificationDisabledSet() {
        setNotificationDisabledIsSet(true);
    }

    public void setNotificationDisabledIsSet(boolean value) {
        this.__isset_notificationDisabled = value;
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of any other class are unequal. Groups go to the typed overload.
        if (that instanceof Group) {
            return equals((Group) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Group that) {
        if (that == null) {
            return false;
        }
        // Each field is checked in two steps. Presence must match first, and values are compared
        // only when present, so an unset primitive never compares its stale value and equals is
        // never called on a null reference.
        if (this.isSetMembers() != that.isSetMembers()) {
            return false;
        }
        // List equality goes element by element in order, so it depends on Contact3.equals.
        if (this.isSetMembers() && !this.members.equals(that.members)) {
            return false;
        }
        if (this.isSetInvitees() != that.isSetInvitees()) {
            return false;
        }
        if (this.isSetInvitees() && !this.invitees.equals(that.invitees)) {
            return false;
        }
        if (this.isSetGroupId() != that.isSetGroupId()) {
            return false;
        }
        if (this.isSetGroupId() && !this.groupId.equals(that.groupId)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetUpdatedTime() != that.isSetUpdatedTime()) {
            return false;
        }
        // Primitives compare with == after the presence check. Two Groups with updatedTime unset
        // are equal even if their stored numbers differ.
        if (this.isSetUpdatedTime() && this.updatedTime != that.updatedTime) {
            return false;
        }
        if (this.isSetNotes() != that.isSetNotes()) {
            return false;
        }
        if (this.isSetNotes() && !this.notes.equals(that.notes)) {
            return false;
        }
        if (this.isSetImageUrl() != that.isSetImageUrl()) {
            return false;
        }
        if (this.isSetImageUrl() && !this.imageUrl.equals(that.imageUrl)) {
            return false;
        }
        if (this.isSetMuted() != that.isSetMuted()) {
            return false;
        }
        // muted, and the three booleans below, must be either set on both sides with the same
        // value or unset on both.
        if (this.isSetMuted() && this.muted != that.muted) {
            return false;
        }
        if (this.isSetInvitation() != that.isSetInvitation()) {
            return false;
        }
        // Nested structs compare through their own equals.
        if (this.isSetInvitation() && !this.invitation.equals(that.invitation)) {
            return false;
        }
        if (this.isSetSubtitle() != that.isSetSubtitle()) {
            return false;
        }
        if (this.isSetSubtitle() && !this.subtitle.equals(that.subtitle)) {
            return false;
        }
        if (this.isSetPreference() != that.isSetPreference()) {
            return false;
        }
        if (this.isSetPreference() && !this.preference.equals(that.preference)) {
            return false;
        }
        if (this.isSetPictureStatus() != that.isSetPictureStatus()) {
            return false;
        }
        if (this.isSetPictureStatus() && !this.pictureStatus.equals(that.pictureStatus)) {
            return false;
        }
        if (this.isSetPreventedJoinByTicket() != that.isSetPreventedJoinByTicket()) {
            return false;
        }
        if (this.isSetPreventedJoinByTicket() && this.preventedJoinByTicket != that.preventedJoinByTicket) {
            return false;
        }
        if (this.isSetPreventJoinByTicket() != that.isSetPreventJoinByTicket()) {
            return false;
        }
        if (this.isSetPreventJoinByTicket() && this.preventJoinByTicket != that.preventJoinByTicket) {
            return false;
        }
        if (this.isSetNotificationDisabled() != that.isSetNotificationDisabled()) {
            return false;
        }
        if (this.isSetNotificationDisabled() && this.notificationDisabled != that.notificationDisabled) {
            return false;
        }
        // Reached only when all sixteen fields pass both checks.
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field contributes its presence flag and, only when present, its
        // value, so stale primitive values do not affect the hash. Example: a Group with only name
        // set to "a" hashes sixteen flags, all false except the fourth, with "a" placed right
        // after that true flag.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMembers());
        if (isSetMembers()) {
            list.add(members);
        }
        list.add(isSetInvitees());
        if (isSetInvitees()) {
            list.add(invitees);
        }
        list.add(isSetGroupId());
        if (isSetGroupId()) {
            list.add(groupId);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetUpdatedTime());
        if (isSetUpdatedTime()) {
            // The number is boxed as a Long, so the list hash uses Long.hashCode of it.
            list.add(updatedTime);
        }
        list.add(isSetNotes());
        if (isSetNotes()) {
            list.add(notes);
        }
        list.add(isSetImageUrl());
        if (isSetImageUrl()) {
            list.add(imageUrl);
        }
        list.add(isSetMuted());
        if (isSetMuted()) {
            // Booleans are boxed as Boolean, so a set true and a set false hash differently.
            list.add(muted);
        }
        list.add(isSetInvitation());
        if (isSetInvitation()) {
            list.add(invitation);
        }
        list.add(isSetSubtitle());
        if (isSetSubtitle()) {
            list.add(subtitle);
        }
        list.add(isSetPreference());
        if (isSetPreference()) {
            list.add(preference);
        }
        list.add(isSetPictureStatus());
        if (isSetPictureStatus()) {
            list.add(pictureStatus);
        }
        list.add(isSetPreventedJoinByTicket());
        if (isSetPreventedJoinByTicket()) {
            list.add(preventedJoinByTicket);
        }
        list.add(isSetPreventJoinByTicket());
        if (isSetPreventJoinByTicket()) {
            list.add(preventJoinByTicket);
        }
        list.add(isSetNotificationDisabled());
        if (isSetNotificationDisabled()) {
            list.add(notificationDisabled);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name. A null other throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Group typedOther = (Group) other;
        int lastComparison;
        // Fields are compared in declaration order, and the first difference decides. Within a
        // field, unset sorts before set because false orders before true. Example: if this Group
        // has members and the other does not, true compared with false gives a positive result,
        // and no later field is looked at.
        lastComparison = Boolean.valueOf(isSetMembers()).compareTo(typedOther.isSetMembers());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMembers()) {
            // Lists are handed to TBaseHelper only when both are present, so it never receives
            // null here.
            lastComparison = TBaseHelper.compareTo(this.members, typedOther.members);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvitees()).compareTo(typedOther.isSetInvitees());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvitees()) {
            lastComparison = TBaseHelper.compareTo(this.invitees, typedOther.invitees);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(typedOther.isSetGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.groupId, typedOther.groupId);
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
        lastComparison = Boolean.valueOf(isSetUpdatedTime()).compareTo(typedOther.isSetUpdatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdatedTime()) {
            // The long values are compared by TBaseHelper only when both flags are set, so stale
            // numbers never decide the order.
            lastComparison = TBaseHelper.compareTo(this.updatedTime, typedOther.updatedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotes()).compareTo(typedOther.isSetNotes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotes()) {
            lastComparison = TBaseHelper.compareTo(this.notes, typedOther.notes);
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
        lastComparison = Boolean.valueOf(isSetMuted()).compareTo(typedOther.isSetMuted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMuted()) {
            lastComparison = TBaseHelper.compareTo(this.muted, typedOther.muted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvitation()).compareTo(typedOther.isSetInvitation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvitation()) {
            // Nested structs are passed to TBaseHelper like the other values.
            lastComparison = TBaseHelper.compareTo(this.invitation, typedOther.invitation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubtitle()).compareTo(typedOther.isSetSubtitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubtitle()) {
            lastComparison = TBaseHelper.compareTo(this.subtitle, typedOther.subtitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreference()).compareTo(typedOther.isSetPreference());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreference()) {
            lastComparison = TBaseHelper.compareTo(this.preference, typedOther.preference);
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
        lastComparison = Boolean.valueOf(isSetPreventedJoinByTicket()).compareTo(typedOther.isSetPreventedJoinByTicket());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreventedJoinByTicket()) {
            lastComparison = TBaseHelper.compareTo(this.preventedJoinByTicket, typedOther.preventedJoinByTicket);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreventJoinByTicket()).compareTo(typedOther.isSetPreventJoinByTicket());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreventJoinByTicket()) {
            lastComparison = TBaseHelper.compareTo(this.preventJoinByTicket, typedOther.preventJoinByTicket);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotificationDisabled()).compareTo(typedOther.isSetNotificationDisabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationDisabled()) {
            lastComparison = TBaseHelper.compareTo(this.notificationDisabled, typedOther.notificationDisabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 only when every field has the same presence and, where present, compares
        // equal.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; an id outside 1 to 16 gives null.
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
        // The protocol's scheme class picks the standard or tuple encoding, and a fresh scheme
        // object does the decoding into this Group.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Encodes through the scheme registered for the protocol's scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not. Unset references show as null, but unset
        // primitives show their stored value, so the output cannot tell an unset false from a set
        // one.
        StringBuilder sb = new StringBuilder("Group(");
        sb.append("members:").append(this.members);
        sb.append(", invitees:").append(this.invitees);
        sb.append(", groupId:").append(this.groupId);
        sb.append(", name:").append(this.name);
        sb.append(", id:").append(this.id);
        sb.append(", updatedTime:").append(this.updatedTime);
        sb.append(", notes:").append(this.notes);
        sb.append(", imageUrl:").append(this.imageUrl);
        sb.append(", muted:").append(this.muted);
        sb.append(", invitation:").append(this.invitation);
        sb.append(", subtitle:").append(this.subtitle);
        sb.append(", preference:").append(this.preference);
        sb.append(", pictureStatus:").append(this.pictureStatus);
        sb.append(", preventedJoinByTicket:").append(this.preventedJoinByTicket);
        sb.append(", preventJoinByTicket:").append(this.preventJoinByTicket);
        sb.append(", notificationDisabled:").append(this.notificationDisabled);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the Group as compact-protocol Thrift bytes rather than by default
    // field serialization. A TException is wrapped in the IOException the serialization API
    // allows.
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

    // Reads back what writeObject wrote. The fields and __isset flags are filled by the scheme,
    // since default field deserialization is not invoked.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard on each call. Standard has no fields, so nothing is kept between
    // calls.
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
            Group struct = (Group) base;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers until one has type 0, the stop marker. Here b is the field's
                // wire type and c its id.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Each case accepts a field only when its wire type matches the declared one. A
                // field absent from the input keeps whatever value the target Group held.
                switch (schemeField.c) {
                    case 1: // MEMBERS
                        if (schemeField.b == 15) {
                            // The list header's count both sizes the ArrayList and bounds the
                            // loop. Each element is a fresh Contact3 decoded in place.
                            TList _h1 = iprot.readListBegin();
                            // A list field seen twice replaces the earlier list rather than
                            // appending to it.
                            struct.members = new ArrayList<Contact3>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                Contact3 _e3;
                                _e3 = new Contact3();
                                _e3.read(iprot);
                                struct.members.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // INVITEES
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            struct.invitees = new ArrayList<Contact3>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                Contact3 _e6;
                                _e6 = new Contact3();
                                _e6.read(iprot);
                                struct.invitees.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // GROUP_ID
                        // Strings need wire type 11. readString's result replaces any earlier
                        // value.
                        if (schemeField.b == 11) {
                            struct.groupId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // UPDATED_TIME
                        if (schemeField.b == 10) {
                            // A primitive needs its flag raised after the assignment. Otherwise it
                            // would stay unset and be dropped by the next write and ignored by
                            // equals.
                            struct.updatedTime = iprot.readI64();
                            struct.setUpdatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // NOTES
                        if (schemeField.b == 11) {
                            struct.notes = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.imageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // MUTED
                        if (schemeField.b == 2) {
                            // A boolean arrives as wire type 2 and is marked present right after
                            // reading, like updatedTime.
                            struct.muted = iprot.readBool();
                            struct.setMutedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // INVITATION
                        if (schemeField.b == 12) {
                            // A fresh GroupInvitation is decoded into, so a repeated field
                            // replaces the earlier object instead of merging into it.
                            struct.invitation = new GroupInvitation();
                            struct.invitation.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // SUBTITLE
                        if (schemeField.b == 11) {
                            struct.subtitle = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // PREFERENCE
                        if (schemeField.b == 12) {
                            // Same as invitation: a new GroupPreference for each occurrence.
                            struct.preference = new GroupPreference();
                            struct.preference.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PICTURE_STATUS
                        if (schemeField.b == 11) {
                            struct.pictureStatus = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // PREVENTED_JOIN_BY_TICKET
                        if (schemeField.b == 2) {
                            struct.preventedJoinByTicket = iprot.readBool();
                            struct.setPreventedJoinByTicketIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // PREVENT_JOIN_BY_TICKET
                        if (schemeField.b == 2) {
                            struct.preventJoinByTicket = iprot.readBool();
                            struct.setPreventJoinByTicketIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // NOTIFICATION_DISABLED
                        if (schemeField.b == 2) {
                            struct.notificationDisabled = iprot.readBool();
                            struct.setNotificationDisabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd follows every field, skipped ones included, so the protocol stays
                // aligned for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after decoding and checks nothing, because no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Group struct = (Group) base;
            // Writes only present fields, in id order from 1 to 16, each framed by writeFieldBegin
            // and writeFieldEnd, and then the stop marker the reader's loop waits for.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMembers()) {
                oprot.writeFieldBegin(MEMBERS_FIELD_DESC);
                // The list header declares struct elements (type 12) and the size at this moment.
                // The list must not change before the loop ends, or the written count will not
                // match the elements that follow.
                oprot.writeListBegin(new TList((byte) 12, struct.members.size()));
                for (Contact3 _elem7 : struct.members) {
                    _elem7.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetInvitees()) {
                oprot.writeFieldBegin(INVITEES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.invitees.size()));
                for (Contact3 _elem8 : struct.invitees) {
                    _elem8.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetGroupId()) {
                oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
                oprot.writeString(struct.groupId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUpdatedTime()) {
                oprot.writeFieldBegin(UPDATED_TIME_FIELD_DESC);
                // Reached only when the flag is set, so an unset long is never written, whatever
                // number it holds.
                oprot.writeI64(struct.updatedTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotes()) {
                oprot.writeFieldBegin(NOTES_FIELD_DESC);
                oprot.writeString(struct.notes);
                oprot.writeFieldEnd();
            }
            if (struct.isSetImageUrl()) {
                oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.imageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMuted()) {
                oprot.writeFieldBegin(MUTED_FIELD_DESC);
                // Booleans are written only when their flag is set; an unset false and a set false
                // therefore differ on the wire.
                oprot.writeBool(struct.muted);
                oprot.writeFieldEnd();
            }
            if (struct.isSetInvitation()) {
                oprot.writeFieldBegin(INVITATION_FIELD_DESC);
                struct.invitation.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSubtitle()) {
                oprot.writeFieldBegin(SUBTITLE_FIELD_DESC);
                oprot.writeString(struct.subtitle);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPreference()) {
                oprot.writeFieldBegin(PREFERENCE_FIELD_DESC);
                struct.preference.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPictureStatus()) {
                oprot.writeFieldBegin(PICTURE_STATUS_FIELD_DESC);
                oprot.writeString(struct.pictureStatus);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPreventedJoinByTicket()) {
                oprot.writeFieldBegin(PREVENTED_JOIN_BY_TICKET_FIELD_DESC);
                oprot.writeBool(struct.preventedJoinByTicket);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPreventJoinByTicket()) {
                oprot.writeFieldBegin(PREVENT_JOIN_BY_TICKET_FIELD_DESC);
                oprot.writeBool(struct.preventJoinByTicket);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotificationDisabled()) {
                oprot.writeFieldBegin(NOTIFICATION_DISABLED_FIELD_DESC);
                oprot.writeBool(struct.notificationDisabled);
                oprot.writeFieldEnd();
            }
            // Ends the field list so Standard.read on the other side leaves its loop.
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
            Group struct = (Group) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Builds a 16-bit presence mask, with bit n standing for the field whose id is n + 1,
            // so the reader knows which values follow without any field headers.
            BitSet optionals = new BitSet();
            if (struct.isSetMembers()) {
                optionals.set(0);
            }
            if (struct.isSetInvitees()) {
                optionals.set(1);
            }
            if (struct.isSetGroupId()) {
                optionals.set(2);
            }
            if (struct.isSetName()) {
                optionals.set(3);
            }
            if (struct.isSetId()) {
                optionals.set(4);
            }
            if (struct.isSetUpdatedTime()) {
                optionals.set(5);
            }
            if (struct.isSetNotes()) {
                optionals.set(6);
            }
            if (struct.isSetImageUrl()) {
                optionals.set(7);
            }
            if (struct.isSetMuted()) {
                optionals.set(8);
            }
            if (struct.isSetInvitation()) {
                optionals.set(9);
            }
            if (struct.isSetSubtitle()) {
                optionals.set(10);
            }
            if (struct.isSetPreference()) {
                optionals.set(11);
            }
            if (struct.isSetPictureStatus()) {
                optionals.set(12);
            }
            if (struct.isSetPreventedJoinByTicket()) {
                optionals.set(13);
            }
            if (struct.isSetPreventJoinByTicket()) {
                optionals.set(14);
            }
            if (struct.isSetNotificationDisabled()) {
                optionals.set(15);
            }
            // The width 16 must match readBitSet(16) in Tuple.read; adding a field means changing
            // both.
            oprot.writeBitSet(optionals, 16);
            // A list is written as a bare i32 count followed by its elements, with no element
            // type.
            if (struct.isSetMembers()) {
                oprot.writeI32(struct.members.size());
                for (Contact3 _elem9 : struct.members) {
                    _elem9.write(oprot);
                }
            }
            if (struct.isSetInvitees()) {
                oprot.writeI32(struct.invitees.size());
                for (Contact3 _elem10 : struct.invitees) {
                    _elem10.write(oprot);
                }
            }
            if (struct.isSetGroupId()) {
                oprot.writeString(struct.groupId);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            // The long appears only when its bit was set above; the two checks use the same isSet
            // call, so mask and values agree.
            if (struct.isSetUpdatedTime()) {
                oprot.writeI64(struct.updatedTime);
            }
            if (struct.isSetNotes()) {
                oprot.writeString(struct.notes);
            }
            if (struct.isSetImageUrl()) {
                oprot.writeString(struct.imageUrl);
            }
            // Each present boolean is one value in the stream, in bit order.
            if (struct.isSetMuted()) {
                oprot.writeBool(struct.muted);
            }
            if (struct.isSetInvitation()) {
                // The nested struct's own write receives the same tuple protocol.
                struct.invitation.write(oprot);
            }
            if (struct.isSetSubtitle()) {
                oprot.writeString(struct.subtitle);
            }
            if (struct.isSetPreference()) {
                struct.preference.write(oprot);
            }
            if (struct.isSetPictureStatus()) {
                oprot.writeString(struct.pictureStatus);
            }
            if (struct.isSetPreventedJoinByTicket()) {
                oprot.writeBool(struct.preventedJoinByTicket);
            }
            if (struct.isSetPreventJoinByTicket()) {
                oprot.writeBool(struct.preventJoinByTicket);
            }
            if (struct.isSetNotificationDisabled()) {
                oprot.writeBool(struct.notificationDisabled);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Group struct = (Group) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask, then only the values whose bit is set, in the writer's order. Fields
            // with a clear bit are left as the target Group had them.
            BitSet incoming = iprot.readBitSet(16);
            if (incoming.get(0)) {
                // The element type is fixed to struct because the tuple form carries only the
                // count. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                TList _h11 = new TList((byte) 12, iprot.readI32());
                struct.members = new ArrayList<Contact3>(_h11.b);
                for (int _i12 = 0; _i12 < _h11.b; ++_i12) {
                    Contact3 _e13;
                    _e13 = new Contact3();
                    _e13.read(iprot);
                    struct.members.add(_e13);
                }
            }
            if (incoming.get(1)) {
                TList _h14 = new TList((byte) 12, iprot.readI32());
                struct.invitees = new ArrayList<Contact3>(_h14.b);
                for (int _i15 = 0; _i15 < _h14.b; ++_i15) {
                    Contact3 _e16;
                    _e16 = new Contact3();
                    _e16.read(iprot);
                    struct.invitees.add(_e16);
                }
            }
            if (incoming.get(2)) {
                struct.groupId = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(5)) {
                // As in the standard reader, the flag is raised after the value is read, so later
                // writes and comparisons treat it as present.
                struct.updatedTime = iprot.readI64();
                struct.setUpdatedTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.notes = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.imageUrl = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.muted = iprot.readBool();
                struct.setMutedIsSet(true);
            }
            if (incoming.get(9)) {
                // A fresh GroupInvitation is decoded in place, replacing any earlier one.
                struct.invitation = new GroupInvitation();
                struct.invitation.read(iprot);
            }
            if (incoming.get(10)) {
                struct.subtitle = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.preference = new GroupPreference();
                struct.preference.read(iprot);
            }
            if (incoming.get(12)) {
                struct.pictureStatus = iprot.readString();
            }
            if (incoming.get(13)) {
                struct.preventedJoinByTicket = iprot.readBool();
                struct.setPreventedJoinByTicketIsSet(true);
            }
            if (incoming.get(14)) {
                struct.preventJoinByTicket = iprot.readBool();
                struct.setPreventJoinByTicketIsSet(true);
            }
            if (incoming.get(15)) {
                // The last bit, 15, reads notificationDisabled and marks it present; nothing else
                // follows in the stream for this struct.
                struct.notificationDisabled = iprot.readBool();
                struct.setNotificationDisabledIsSet(true);
            }
        }
    }
}
