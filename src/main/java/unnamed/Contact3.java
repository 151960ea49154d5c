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
 * A contact (friend, group member, official account) as the talk service sends it: its mid, names,
 * profile picture, status message, relation and block status, capability flags and settings bits.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Contact3 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("Contact");
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 2);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 3);
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 4);
    static final TField RELATION_FIELD_DESC = new TField("relation", (byte) 8, (short) 5);
    static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 6);
    static final TField PHONETIC_NAME_FIELD_DESC = new TField("phoneticName", (byte) 11, (short) 7);
    static final TField KANA_NAME_FIELD_DESC = new TField("kanaName", (byte) 11, (short) 8);
    static final TField SORT_NAME_FIELD_DESC = new TField("sortName", (byte) 11, (short) 9);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 10);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 11);
    static final TField PICTURE_STATUS_FIELD_DESC = new TField("pictureStatus", (byte) 11, (short) 12);
    static final TField PICTURE_URL_FIELD_DESC = new TField("pictureUrl", (byte) 11, (short) 13);
    static final TField PICTURE_PATH_FIELD_DESC = new TField("picturePath", (byte) 11, (short) 14);
    static final TField STATUS_MESSAGE_FIELD_DESC = new TField("statusMessage", (byte) 11, (short) 15);
    static final TField SERVER_NAME_FIELD_DESC = new TField("serverName", (byte) 11, (short) 16);
    static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 10, (short) 17);
    static final TField ATTRIBUTES_FIELD_DESC = new TField("attributes", (byte) 8, (short) 18);
    static final TField FLAGS_FIELD_DESC = new TField("flags", (byte) 8, (short) 19);
    static final TField BUDDY_FIELD_DESC = new TField("buddy", (byte) 2, (short) 20);
    static final TField OFFICIAL_ACCOUNT_FIELD_DESC = new TField("officialAccount", (byte) 2, (short) 21);
    static final TField BUDDY_CAPABLE_FIELD_DESC = new TField("buddyCapable", (byte) 2, (short) 22);
    static final TField MY_HOME_FIELD_DESC = new TField("myHome", (byte) 2, (short) 23);
    static final TField VOICE_CALL_FIELD_DESC = new TField("voiceCall", (byte) 2, (short) 24);
    static final TField VIDEO_CALL_FIELD_DESC = new TField("videoCall", (byte) 2, (short) 25);
    static final TField SHOULD_REFRESH_FIELD_DESC = new TField("shouldRefresh", (byte) 2, (short) 26);
    static final TField ID_TYPE_FIELD_DESC = new TField("idType", (byte) 8, (short) 27);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 28);
    static final TField LAST_SEEN_TIME_FIELD_DESC = new TField("lastSeenTime", (byte) 10, (short) 29);
    static final TField THEME_NAME_FIELD_DESC = new TField("themeName", (byte) 11, (short) 30);
    static final TField MUSIC_INFO_FIELD_DESC = new TField("musicInfo", (byte) 11, (short) 31);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String mid;
    public long createdTime;
    public ContactType type;
    public ContactStatus status;
    public ContactRelation relation;
    public String displayName;
    public String phoneticName;
    public String kanaName;
    public String sortName;
    public String name;
    public String id;
    public String pictureStatus;
    public String pictureUrl;
    public String picturePath;
    public String statusMessage;
    public String serverName;
    public long settings;
    public int attributes;
    public int flags;
    public boolean buddy;
    public boolean officialAccount;
    public boolean buddyCapable;
    public boolean myHome;
    public boolean voiceCall;
    public boolean videoCall;
    public boolean shouldRefresh;
    public ContactIdType idType;
    public long version;
    public long lastSeenTime;
    public String themeName;
    public String musicInfo;
    private boolean __isset_createdTime;
    private boolean __isset_settings;
    private boolean __isset_attributes;
    private boolean __isset_flags;
    private boolean __isset_buddy;
    private boolean __isset_officialAccount;
    private boolean __isset_buddyCapable;
    private boolean __isset_myHome;
    private boolean __isset_voiceCall;
    private boolean __isset_videoCall;
    private boolean __isset_shouldRefresh;
    private boolean __isset_version;
    private boolean __isset_lastSeenTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        MID((short) 1, "mid"),
        CREATED_TIME((short) 2, "createdTime"),
        TYPE((short) 3, "type"),
        STATUS((short) 4, "status"),
        RELATION((short) 5, "relation"),
        DISPLAY_NAME((short) 6, "displayName"),
        PHONETIC_NAME((short) 7, "phoneticName"),
        KANA_NAME((short) 8, "kanaName"),
        SORT_NAME((short) 9, "sortName"),
        NAME((short) 10, "name"),
        ID((short) 11, "id"),
        PICTURE_STATUS((short) 12, "pictureStatus"),
        PICTURE_URL((short) 13, "pictureUrl"),
        PICTURE_PATH((short) 14, "picturePath"),
        STATUS_MESSAGE((short) 15, "statusMessage"),
        SERVER_NAME((short) 16, "serverName"),
        SETTINGS((short) 17, "settings"),
        ATTRIBUTES((short) 18, "attributes"),
        FLAGS((short) 19, "flags"),
        BUDDY((short) 20, "buddy"),
        OFFICIAL_ACCOUNT((short) 21, "officialAccount"),
        BUDDY_CAPABLE((short) 22, "buddyCapable"),
        MY_HOME((short) 23, "myHome"),
        VOICE_CALL((short) 24, "voiceCall"),
        VIDEO_CALL((short) 25, "videoCall"),
        SHOULD_REFRESH((short) 26, "shouldRefresh"),
        ID_TYPE((short) 27, "idType"),
        VERSION((short) 28, "version"),
        LAST_SEEN_TIME((short) 29, "lastSeenTime"),
        THEME_NAME((short) 30, "themeName"),
        MUSIC_INFO((short) 31, "musicInfo");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new EnumMetaData(ContactType.class)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new EnumMetaData(ContactStatus.class)));
        tmpMap.put(_Fields.RELATION, new FieldMetaData("relation", (byte) 3, new EnumMetaData(ContactRelation.class)));
        tmpMap.put(_Fields.DISPLAY_NAME, new FieldMetaData("displayName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONETIC_NAME, new FieldMetaData("phoneticName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KANA_NAME, new FieldMetaData("kanaName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SORT_NAME, new FieldMetaData("sortName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_STATUS, new FieldMetaData("pictureStatus", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_URL, new FieldMetaData("pictureUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_PATH, new FieldMetaData("picturePath", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS_MESSAGE, new FieldMetaData("statusMessage", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SERVER_NAME, new FieldMetaData("serverName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETTINGS, new FieldMetaData("settings", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ATTRIBUTES, new FieldMetaData("attributes", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FLAGS, new FieldMetaData("flags", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BUDDY, new FieldMetaData("buddy", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.OFFICIAL_ACCOUNT, new FieldMetaData("officialAccount", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.BUDDY_CAPABLE, new FieldMetaData("buddyCapable", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MY_HOME, new FieldMetaData("myHome", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.VOICE_CALL, new FieldMetaData("voiceCall", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.VIDEO_CALL, new FieldMetaData("videoCall", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SHOULD_REFRESH, new FieldMetaData("shouldRefresh", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ID_TYPE, new FieldMetaData("idType", (byte) 3, new EnumMetaData(ContactIdType.class)));
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LAST_SEEN_TIME, new FieldMetaData("lastSeenTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.THEME_NAME, new FieldMetaData("themeName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MUSIC_INFO, new FieldMetaData("musicInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Contact3.class, metaDataMap);
    }

    public Contact3() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Contact3(Contact3 other) {
        this.mid = other.mid;
        this.createdTime = other.createdTime;
        this.__isset_createdTime = other.__isset_createdTime;
        this.type = other.type;
        this.status = other.status;
        this.relation = other.relation;
        this.displayName = other.displayName;
        this.phoneticName = other.phoneticName;
        this.kanaName = other.kanaName;
        this.sortName = other.sortName;
        this.name = other.name;
        this.id = other.id;
        this.pictureStatus = other.pictureStatus;
        this.pictureUrl = other.pictureUrl;
        this.picturePath = other.picturePath;
        this.statusMessage = other.statusMessage;
        this.serverName = other.serverName;
        this.settings = other.settings;
        this.__isset_settings = other.__isset_settings;
        this.attributes = other.attributes;
        this.__isset_attributes = other.__isset_attributes;
        this.flags = other.flags;
        this.__isset_flags = other.__isset_flags;
        this.buddy = other.buddy;
        this.__isset_buddy = other.__isset_buddy;
        this.officialAccount = other.officialAccount;
        this.__isset_officialAccount = other.__isset_officialAccount;
        this.buddyCapable = other.buddyCapable;
        this.__isset_buddyCapable = other.__isset_buddyCapable;
        this.myHome = other.myHome;
        this.__isset_myHome = other.__isset_myHome;
        this.voiceCall = other.voiceCall;
        this.__isset_voiceCall = other.__isset_voiceCall;
        this.videoCall = other.videoCall;
        this.__isset_videoCall = other.__isset_videoCall;
        this.shouldRefresh = other.shouldRefresh;
        this.__isset_shouldRefresh = other.__isset_shouldRefresh;
        this.idType = other.idType;
        this.version = other.version;
        this.__isset_version = other.__isset_version;
        this.lastSeenTime = other.lastSeenTime;
        this.__isset_lastSeenTime = other.__isset_lastSeenTime;
        this.themeName = other.themeName;
        this.musicInfo = other.musicInfo;
    }

    public Contact3 deepCopy() {
        return new Contact3(this);
    }

    public String getMid() {
        return this.mid;
    }

    public Contact3 setMid(String mid) {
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

    public void setMidSet() {
        setMidIsSet(true);
    }

    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public Contact3 setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
        return this;
    }

    public void unsetCreatedTime() {
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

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

    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_createdTime = value;
    }

    public ContactType getType() {
        return this.type;
    }

    public Contact3 setType(ContactType type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Whether type holds a value. */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet() {
        setTypeIsSet(true);
    }

    public void markTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public ContactStatus getStatus() {
        return this.status;
    }

    public Contact3 setStatus(ContactStatus status) {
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

    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public ContactRelation getRelation() {
        return this.relation;
    }

    public Contact3 setRelation(ContactRelation relation) {
        this.relation = relation;
        return this;
    }

    public void unsetRelation() {
        this.relation = null;
    }

    /** Whether relation holds a value. */
    public boolean isSetRelation() {
        return this.relation != null;
    }

    public void setRelationIsSet() {
        setRelationIsSet(true);
    }

    public void markRelationSet() {
        setRelationIsSet(true);
    }

    public void setRelationSet() {
        setRelationIsSet(true);
    }

    public void setRelationIsSet(boolean value) {
        if (!value) {
            this.relation = null;
        }
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Contact3 setDisplayName(String displayName) {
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

    public String getPhoneticName() {
        return this.phoneticName;
    }

    public Contact3 setPhoneticName(String phoneticName) {
        this.phoneticName = phoneticName;
        return this;
    }

    public void unsetPhoneticName() {
        this.phoneticName = null;
    }

    /** Whether phoneticName holds a value. */
    public boolean isSetPhoneticName() {
        return this.phoneticName != null;
    }

    public void setPhoneticNameIsSet() {
        setPhoneticNameIsSet(true);
    }

    public void markPhoneticNameSet() {
        setPhoneticNameIsSet(true);
    }

    public void setPhoneticNameSet() {
        setPhoneticNameIsSet(true);
    }

    public void setPhoneticNameIsSet(boolean value) {
        if (!value) {
            this.phoneticName = null;
        }
    }

    public String getKanaName() {
        return this.kanaName;
    }

    public Contact3 setKanaName(String kanaName) {
        this.kanaName = kanaName;
        return this;
    }

    public void unsetKanaName() {
        this.kanaName = null;
    }

    /** Whether kanaName holds a value. */
    public boolean isSetKanaName() {
        return this.kanaName != null;
    }

    public void setKanaNameIsSet() {
        setKanaNameIsSet(true);
    }

    public void markKanaNameSet() {
        setKanaNameIsSet(true);
    }

    public void setKanaNameSet() {
        setKanaNameIsSet(true);
    }

    public void setKanaNameIsSet(boolean value) {
        if (!value) {
            this.kanaName = null;
        }
    }

    public String getSortName() {
        return this.sortName;
    }

    public Contact3 setSortName(String sortName) {
        this.sortName = sortName;
        return this;
    }

    public void unsetSortName() {
        this.sortName = null;
    }

    /** Whether sortName holds a value. */
    public boolean isSetSortName() {
        return this.sortName != null;
    }

    public void setSortNameIsSet() {
        setSortNameIsSet(true);
    }

    public void markSortNameSet() {
        setSortNameIsSet(true);
    }

    public void setSortNameSet() {
        setSortNameIsSet(true);
    }

    public void setSortNameIsSet(boolean value) {
        if (!value) {
            this.sortName = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public Contact3 setName(String name) {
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

    public Contact3 setId(String id) {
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

    public String getPictureStatus() {
        return this.pictureStatus;
    }

    public Contact3 setPictureStatus(String pictureStatus) {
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

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public Contact3 setPictureUrl(String pictureUrl) {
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

    public String getPicturePath() {
        return this.picturePath;
    }

    public Contact3 setPicturePath(String picturePath) {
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

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public Contact3 setStatusMessage(String statusMessage) {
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

    public String getServerName() {
        return this.serverName;
    }

    public Contact3 setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public void unsetServerName() {
        this.serverName = null;
    }

    /** Whether serverName holds a value. */
    public boolean isSetServerName() {
        return this.serverName != null;
    }

    public void setServerNameIsSet() {
        setServerNameIsSet(true);
    }

    public void markServerNameSet() {
        setServerNameIsSet(true);
    }

    public void setServerNameSet() {
        setServerNameIsSet(true);
    }

    public void setServerNameIsSet(boolean value) {
        if (!value) {
            this.serverName = null;
        }
    }

    public long getSettings() {
        return this.settings;
    }

    public Contact3 setSettings(long settings) {
        this.settings = settings;
        this.__isset_settings = true;
        return this;
    }

    public void unsetSettings() {
        this.__isset_settings = false;
    }

    /** Whether settings holds a value. */
    public boolean isSetSettings() {
        return this.__isset_settings;
    }

    public void setSettingsIsSet() {
        setSettingsIsSet(true);
    }

    public void setSettings() {
        setSettingsIsSet(true);
    }

    public void markSettingsSet() {
        setSettingsIsSet(true);
    }

    public void setSettingsSet() {
        setSettingsIsSet(true);
    }

    public void setSettingsIsSet(boolean value) {
        this.__isset_settings = value;
    }

    public int getAttributes() {
        return this.attributes;
    }

    public Contact3 setAttributes(int attributes) {
        this.attributes = attributes;
        this.__isset_attributes = true;
        return this;
    }

    public void unsetAttributes() {
        this.__isset_attributes = false;
    }

    /** Whether attributes holds a value. */
    public boolean isSetAttributes() {
        return this.__isset_attributes;
    }

    public void setAttributesIsSet() {
        setAttributesIsSet(true);
    }

    public void setAttributes() {
        setAttributesIsSet(true);
    }

    public void markAttributesSet() {
        setAttributesIsSet(true);
    }

    public void setAttributesSet() {
        setAttributesIsSet(true);
    }

    public void setAttributesIsSet(boolean value) {
        this.__isset_attributes = value;
    }

    public int getFlags() {
        return this.flags;
    }

    public Contact3 setFlags(int flags) {
        this.flags = flags;
        this.__isset_flags = true;
        return this;
    }

    public void unsetFlags() {
        this.__isset_flags = false;
    }

    /** Whether flags holds a value. */
    public boolean isSetFlags() {
        return this.__isset_flags;
    }

    public void setFlagsIsSet() {
        setFlagsIsSet(true);
    }

    public void setFlags() {
        setFlagsIsSet(true);
    }

    public void markFlagsSet() {
        setFlagsIsSet(true);
    }

    public void setFlagsSet() {
        setFlagsIsSet(true);
    }

    public void setFlagsIsSet(boolean value) {
        this.__isset_flags = value;
    }

    public boolean isBuddy() {
        return this.buddy;
    }

    public Contact3 setBuddy(boolean buddy) {
        this.buddy = buddy;
        this.__isset_buddy = true;
        return this;
    }

    public void unsetBuddy() {
        this.__isset_buddy = false;
    }

    /** Whether buddy holds a value. */
    public boolean isSetBuddy() {
        return this.__isset_buddy;
    }

    public void setBuddyIsSet() {
        setBuddyIsSet(true);
    }

    public void setBuddy() {
        setBuddyIsSet(true);
    }

    public void markBuddySet() {
        setBuddyIsSet(true);
    }

    public void setBuddySet() {
        setBuddyIsSet(true);
    }

    public void setBuddyIsSet(boolean value) {
        this.__isset_buddy = value;
    }

    public boolean isOfficialAccount() {
        return this.officialAccount;
    }

    public Contact3 setOfficialAccount(boolean officialAccount) {
        this.officialAccount = officialAccount;
        this.__isset_officialAccount = true;
        return this;
    }

    public void unsetOfficialAccount() {
        this.__isset_officialAccount = false;
    }

    /** Whether officialAccount holds a value. */
    public boolean isSetOfficialAccount() {
        return this.__isset_officialAccount;
    }

    public void setOfficialAccountIsSet() {
        setOfficialAccountIsSet(true);
    }

    public void setOfficialAccount() {
        setOfficialAccountIsSet(true);
    }

    public void markOfficialAccountSet() {
        setOfficialAccountIsSet(true);
    }

    public void setOfficialAccountSet() {
        setOfficialAccountIsSet(true);
    }

    public void setOfficialAccountIsSet(boolean value) {
        this.__isset_officialAccount = value;
    }

    public boolean isBuddyCapable() {
        return this.buddyCapable;
    }

    public Contact3 setBuddyCapable(boolean buddyCapable) {
        this.buddyCapable = buddyCapable;
        this.__isset_buddyCapable = true;
        return this;
    }

    public void unsetBuddyCapable() {
        this.__isset_buddyCapable = false;
    }

    /** Whether buddyCapable holds a value. */
    public boolean isSetBuddyCapable() {
        return this.__isset_buddyCapable;
    }

    public void setBuddyCapableIsSet() {
        setBuddyCapableIsSet(true);
    }

    public void setBuddyCapable() {
        setBuddyCapableIsSet(true);
    }

    public void markBuddyCapableSet() {
        setBuddyCapableIsSet(true);
    }

    public void setBuddyCapableSet() {
        setBuddyCapableIsSet(true);
    }

    public void setBuddyCapableIsSet(boolean value) {
        this.__isset_buddyCapable = value;
    }

    public boolean isMyHome() {
        return this.myHome;
    }

    public Contact3 setMyHome(boolean myHome) {
        this.myHome = myHome;
        this.__isset_myHome = true;
        return this;
    }

    public void unsetMyHome() {
        this.__isset_myHome = false;
    }

    /** Whether myHome holds a value. */
    public boolean isSetMyHome() {
        return this.__isset_myHome;
    }

    public void setMyHomeIsSet() {
        setMyHomeIsSet(true);
    }

    public void setMyHome() {
        setMyHomeIsSet(true);
    }

    public void markMyHomeSet() {
        setMyHomeIsSet(true);
    }

    public void setMyHomeSet() {
        setMyHomeIsSet(true);
    }

    public void setMyHomeIsSet(boolean value) {
        this.__isset_myHome = value;
    }

    public boolean isVoiceCall() {
        return this.voiceCall;
    }

    public Contact3 setVoiceCall(boolean voiceCall) {
        this.voiceCall = voiceCall;
        this.__isset_voiceCall = true;
        return this;
    }

    public void unsetVoiceCall() {
        this.__isset_voiceCall = false;
    }

    /** Whether voiceCall holds a value. */
    public boolean isSetVoiceCall() {
        return this.__isset_voiceCall;
    }

    public void setVoiceCallIsSet() {
        setVoiceCallIsSet(true);
    }

    public void setVoiceCall() {
        setVoiceCallIsSet(true);
    }

    public void markVoiceCallSet() {
        setVoiceCallIsSet(true);
    }

    public void setVoiceCallSet() {
        setVoiceCallIsSet(true);
    }

    public void setVoiceCallIsSet(boolean value) {
        this.__isset_voiceCall = value;
    }

    public boolean isVideoCall() {
        return this.videoCall;
    }

    public Contact3 setVideoCall(boolean videoCall) {
        this.videoCall = videoCall;
        this.__isset_videoCall = true;
        return this;
    }

    public void unsetVideoCall() {
        this.__isset_videoCall = false;
    }

    /** Whether videoCall holds a value. */
    public boolean isSetVideoCall() {
        return this.__isset_videoCall;
    }

    public void setVideoCallIsSet() {
        setVideoCallIsSet(true);
    }

    public void setVideoCall() {
        setVideoCallIsSet(true);
    }

    public void markVideoCallSet() {
        setVideoCallIsSet(true);
    }

    public void setVideoCallSet() {
        setVideoCallIsSet(true);
    }

    public void setVideoCallIsSet(boolean value) {
        this.__isset_videoCall = value;
    }

    public boolean isShouldRefresh() {
        return this.shouldRefresh;
    }

    public Contact3 setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
        this.__isset_shouldRefresh = true;
        return this;
    }

    public void unsetShouldRefresh() {
        this.__isset_shouldRefresh = false;
    }

    /** Whether shouldRefresh holds a value. */
    public boolean isSetShouldRefresh() {
        return this.__isset_shouldRefresh;
    }

    public void setShouldRefreshIsSet() {
        setShouldRefreshIsSet(true);
    }

    public void setShouldRefresh() {
        setShouldRefreshIsSet(true);
    }

    public void markShouldRefreshSet() {
        setShouldRefreshIsSet(true);
    }

    public void setShouldRefreshSet() {
        setShouldRefreshIsSet(true);
    }

    public void setShouldRefreshIsSet(boolean value) {
        this.__isset_shouldRefresh = value;
    }

    public ContactIdType getIdType() {
        return this.idType;
    }

    public Contact3 setIdType(ContactIdType idType) {
        this.idType = idType;
        return this;
    }

    public void unsetIdType() {
        this.idType = null;
    }

    /** Whether idType holds a value. */
    public boolean isSetIdType() {
        return this.idType != null;
    }

    public void setIdTypeIsSet() {
        setIdTypeIsSet(true);
    }

    public void markIdTypeSet() {
        setIdTypeIsSet(true);
    }

    public void setIdTypeSet() {
        setIdTypeIsSet(true);
    }

    public void setIdTypeIsSet(boolean value) {
        if (!value) {
            this.idType = null;
        }
    }

    public long getVersion() {
        return this.version;
    }

    public Contact3 setVersion(long version) {
        this.version = version;
        this.__isset_version = true;
        return this;
    }

    public void unsetVersion() {
        this.__isset_version = false;
    }

    /** Whether version holds a value. */
    public boolean isSetVersion() {
        return this.__isset_version;
    }

    public void setVersionIsSet() {
        setVersionIsSet(true);
    }

    public void setVersion() {
        setVersionIsSet(true);
    }

    public void markVersionSet() {
        setVersionIsSet(true);
    }

    public void setVersionSet() {
        setVersionIsSet(true);
    }

    public void setVersionIsSet(boolean value) {
        this.__isset_version = value;
    }

    public long getLastSeenTime() {
        return this.lastSeenTime;
    }

    public Contact3 setLastSeenTime(long lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
        this.__isset_lastSeenTime = true;
        return this;
    }

    public void unsetLastSeenTime() {
        this.__isset_lastSeenTime = false;
    }

    /** Whether lastSeenTime holds a value. */
    public boolean isSetLastSeenTime() {
        return this.__isset_lastSeenTime;
    }

    public void setLastSeenTimeIsSet() {
        setLastSeenTimeIsSet(true);
    }

    public void setLastSeenTime() {
        setLastSeenTimeIsSet(true);
    }

    public void markLastSeenTimeSet() {
        setLastSeenTimeIsSet(true);
    }

    public void setLastSeenTimeSet() {
        setLastSeenTimeIsSet(true);
    }

    public void setLastSeenTimeIsSet(boolean value) {
        this.__isset_lastSeenTime = value;
    }

    public String getThemeName() {
        return this.themeName;
    }

    public Contact3 setThemeName(String themeName) {
        this.themeName = themeName;
        return this;
    }

    public void unsetThemeName() {
        this.themeName = null;
    }

    /** Whether themeName holds a value. */
    public boolean isSetThemeName() {
        return this.themeName != null;
    }

    public void setThemeNameIsSet() {
        setThemeNameIsSet(true);
    }

    public void markThemeNameSet() {
        setThemeNameIsSet(true);
    }

    public void setThemeNameSet() {
        setThemeNameIsSet(true);
    }

    public void setThemeNameIsSet(boolean value) {
        if (!value) {
            this.themeName = null;
        }
    }

    public String getMusicInfo() {
        return this.musicInfo;
    }

    public Contact3 setMusicInfo(String musicInfo) {
        this.musicInfo = musicInfo;
        return this;
    }

    public void unsetMusicInfo() {
        this.musicInfo = null;
    }

    /** Whether musicInfo holds a value. */
    public boolean isSetMusicInfo() {
        return this.musicInfo != null;
    }

    public void setMusicInfoIsSet() {
        setMusicInfoIsSet(true);
    }

    public void markMusicInfoSet() {
        setMusicInfoIsSet(true);
    }

    public void setMusicInfoSet() {
        setMusicInfoIsSet(true);
    }

    public void setMusicInfoIsSet(boolean value) {
        if (!value) {
            this.musicInfo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof Contact3) {
            return equals((Contact3) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Contact3 that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetType() != that.isSetType()) {
            return false;
        }
        if (this.isSetType() && !this.type.equals(that.type)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && !this.status.equals(that.status)) {
            return false;
        }
        if (this.isSetRelation() != that.isSetRelation()) {
            return false;
        }
        if (this.isSetRelation() && !this.relation.equals(that.relation)) {
            return false;
        }
        if (this.isSetDisplayName() != that.isSetDisplayName()) {
            return false;
        }
        if (this.isSetDisplayName() && !this.displayName.equals(that.displayName)) {
            return false;
        }
        if (this.isSetPhoneticName() != that.isSetPhoneticName()) {
            return false;
        }
        if (this.isSetPhoneticName() && !this.phoneticName.equals(that.phoneticName)) {
            return false;
        }
        if (this.isSetKanaName() != that.isSetKanaName()) {
            return false;
        }
        if (this.isSetKanaName() && !this.kanaName.equals(that.kanaName)) {
            return false;
        }
        if (this.isSetSortName() != that.isSetSortName()) {
            return false;
        }
        if (this.isSetSortName() && !this.sortName.equals(that.sortName)) {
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
        if (this.isSetPictureStatus() != that.isSetPictureStatus()) {
            return false;
        }
        if (this.isSetPictureStatus() && !this.pictureStatus.equals(that.pictureStatus)) {
            return false;
        }
        if (this.isSetPictureUrl() != that.isSetPictureUrl()) {
            return false;
        }
        if (this.isSetPictureUrl() && !this.pictureUrl.equals(that.pictureUrl)) {
            return false;
        }
        if (this.isSetPicturePath() != that.isSetPicturePath()) {
            return false;
        }
        if (this.isSetPicturePath() && !this.picturePath.equals(that.picturePath)) {
            return false;
        }
        if (this.isSetStatusMessage() != that.isSetStatusMessage()) {
            return false;
        }
        if (this.isSetStatusMessage() && !this.statusMessage.equals(that.statusMessage)) {
            return false;
        }
        if (this.isSetServerName() != that.isSetServerName()) {
            return false;
        }
        if (this.isSetServerName() && !this.serverName.equals(that.serverName)) {
            return false;
        }
        if (this.isSetSettings() != that.isSetSettings()) {
            return false;
        }
        if (this.isSetSettings() && this.settings != that.settings) {
            return false;
        }
        if (this.isSetAttributes() != that.isSetAttributes()) {
            return false;
        }
        if (this.isSetAttributes() && this.attributes != that.attributes) {
            return false;
        }
        if (this.isSetFlags() != that.isSetFlags()) {
            return false;
        }
        if (this.isSetFlags() && this.flags != that.flags) {
            return false;
        }
        if (this.isSetBuddy() != that.isSetBuddy()) {
            return false;
        }
        if (this.isSetBuddy() && this.buddy != that.buddy) {
            return false;
        }
        if (this.isSetOfficialAccount() != that.isSetOfficialAccount()) {
            return false;
        }
        if (this.isSetOfficialAccount() && this.officialAccount != that.officialAccount) {
            return false;
        }
        if (this.isSetBuddyCapable() != that.isSetBuddyCapable()) {
            return false;
        }
        if (this.isSetBuddyCapable() && this.buddyCapable != that.buddyCapable) {
            return false;
        }
        if (this.isSetMyHome() != that.isSetMyHome()) {
            return false;
        }
        if (this.isSetMyHome() && this.myHome != that.myHome) {
            return false;
        }
        if (this.isSetVoiceCall() != that.isSetVoiceCall()) {
            return false;
        }
        if (this.isSetVoiceCall() && this.voiceCall != that.voiceCall) {
            return false;
        }
        if (this.isSetVideoCall() != that.isSetVideoCall()) {
            return false;
        }
        if (this.isSetVideoCall() && this.videoCall != that.videoCall) {
            return false;
        }
        if (this.isSetShouldRefresh() != that.isSetShouldRefresh()) {
            return false;
        }
        if (this.isSetShouldRefresh() && this.shouldRefresh != that.shouldRefresh) {
            return false;
        }
        if (this.isSetIdType() != that.isSetIdType()) {
            return false;
        }
        if (this.isSetIdType() && !this.idType.equals(that.idType)) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetLastSeenTime() != that.isSetLastSeenTime()) {
            return false;
        }
        if (this.isSetLastSeenTime() && this.lastSeenTime != that.lastSeenTime) {
            return false;
        }
        if (this.isSetThemeName() != that.isSetThemeName()) {
            return false;
        }
        if (this.isSetThemeName() && !this.themeName.equals(that.themeName)) {
            return false;
        }
        if (this.isSetMusicInfo() != that.isSetMusicInfo()) {
            return false;
        }
        if (this.isSetMusicInfo() && !this.musicInfo.equals(that.musicInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            list.add(createdTime);
        }
        list.add(isSetType());
        if (isSetType()) {
            list.add(type.getValue());
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status.getValue());
        }
        list.add(isSetRelation());
        if (isSetRelation()) {
            list.add(relation.getValue());
        }
        list.add(isSetDisplayName());
        if (isSetDisplayName()) {
            list.add(displayName);
        }
        list.add(isSetPhoneticName());
        if (isSetPhoneticName()) {
            list.add(phoneticName);
        }
        list.add(isSetKanaName());
        if (isSetKanaName()) {
            list.add(kanaName);
        }
        list.add(isSetSortName());
        if (isSetSortName()) {
            list.add(sortName);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetPictureStatus());
        if (isSetPictureStatus()) {
            list.add(pictureStatus);
        }
        list.add(isSetPictureUrl());
        if (isSetPictureUrl()) {
            list.add(pictureUrl);
        }
        list.add(isSetPicturePath());
        if (isSetPicturePath()) {
            list.add(picturePath);
        }
        list.add(isSetStatusMessage());
        if (isSetStatusMessage()) {
            list.add(statusMessage);
        }
        list.add(isSetServerName());
        if (isSetServerName()) {
            list.add(serverName);
        }
        list.add(isSetSettings());
        if (isSetSettings()) {
            list.add(settings);
        }
        list.add(isSetAttributes());
        if (isSetAttributes()) {
            list.add(attributes);
        }
        list.add(isSetFlags());
        if (isSetFlags()) {
            list.add(flags);
        }
        list.add(isSetBuddy());
        if (isSetBuddy()) {
            list.add(buddy);
        }
        list.add(isSetOfficialAccount());
        if (isSetOfficialAccount()) {
            list.add(officialAccount);
        }
        list.add(isSetBuddyCapable());
        if (isSetBuddyCapable()) {
            list.add(buddyCapable);
        }
        list.add(isSetMyHome());
        if (isSetMyHome()) {
            list.add(myHome);
        }
        list.add(isSetVoiceCall());
        if (isSetVoiceCall()) {
            list.add(voiceCall);
        }
        list.add(isSetVideoCall());
        if (isSetVideoCall()) {
            list.add(videoCall);
        }
        list.add(isSetShouldRefresh());
        if (isSetShouldRefresh()) {
            list.add(shouldRefresh);
        }
        list.add(isSetIdType());
        if (isSetIdType()) {
            list.add(idType.getValue());
        }
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetLastSeenTime());
        if (isSetLastSeenTime()) {
            list.add(lastSeenTime);
        }
        list.add(isSetThemeName());
        if (isSetThemeName()) {
            list.add(themeName);
        }
        list.add(isSetMusicInfo());
        if (isSetMusicInfo()) {
            list.add(musicInfo);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Contact3 typedOther = (Contact3) other;
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.type, (Comparable) typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.status, (Comparable) typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelation()).compareTo(typedOther.isSetRelation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelation()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.relation, (Comparable) typedOther.relation);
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
        lastComparison = Boolean.valueOf(isSetPhoneticName()).compareTo(typedOther.isSetPhoneticName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneticName()) {
            lastComparison = TBaseHelper.compareTo(this.phoneticName, typedOther.phoneticName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKanaName()).compareTo(typedOther.isSetKanaName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKanaName()) {
            lastComparison = TBaseHelper.compareTo(this.kanaName, typedOther.kanaName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSortName()).compareTo(typedOther.isSetSortName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSortName()) {
            lastComparison = TBaseHelper.compareTo(this.sortName, typedOther.sortName);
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
        lastComparison = Boolean.valueOf(isSetServerName()).compareTo(typedOther.isSetServerName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServerName()) {
            lastComparison = TBaseHelper.compareTo(this.serverName, typedOther.serverName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettings()).compareTo(typedOther.isSetSettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettings()) {
            lastComparison = TBaseHelper.compareTo(this.settings, typedOther.settings);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttributes()).compareTo(typedOther.isSetAttributes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttributes()) {
            lastComparison = TBaseHelper.compareTo(this.attributes, typedOther.attributes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFlags()).compareTo(typedOther.isSetFlags());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlags()) {
            lastComparison = TBaseHelper.compareTo(this.flags, typedOther.flags);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuddy()).compareTo(typedOther.isSetBuddy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuddy()) {
            lastComparison = TBaseHelper.compareTo(this.buddy, typedOther.buddy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOfficialAccount()).compareTo(typedOther.isSetOfficialAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOfficialAccount()) {
            lastComparison = TBaseHelper.compareTo(this.officialAccount, typedOther.officialAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuddyCapable()).compareTo(typedOther.isSetBuddyCapable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuddyCapable()) {
            lastComparison = TBaseHelper.compareTo(this.buddyCapable, typedOther.buddyCapable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMyHome()).compareTo(typedOther.isSetMyHome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMyHome()) {
            lastComparison = TBaseHelper.compareTo(this.myHome, typedOther.myHome);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoiceCall()).compareTo(typedOther.isSetVoiceCall());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoiceCall()) {
            lastComparison = TBaseHelper.compareTo(this.voiceCall, typedOther.voiceCall);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVideoCall()).compareTo(typedOther.isSetVideoCall());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVideoCall()) {
            lastComparison = TBaseHelper.compareTo(this.videoCall, typedOther.videoCall);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShouldRefresh()).compareTo(typedOther.isSetShouldRefresh());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShouldRefresh()) {
            lastComparison = TBaseHelper.compareTo(this.shouldRefresh, typedOther.shouldRefresh);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIdType()).compareTo(typedOther.isSetIdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.idType, (Comparable) typedOther.idType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(typedOther.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastSeenTime()).compareTo(typedOther.isSetLastSeenTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastSeenTime()) {
            lastComparison = TBaseHelper.compareTo(this.lastSeenTime, typedOther.lastSeenTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThemeName()).compareTo(typedOther.isSetThemeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThemeName()) {
            lastComparison = TBaseHelper.compareTo(this.themeName, typedOther.themeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMusicInfo()).compareTo(typedOther.isSetMusicInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMusicInfo()) {
            lastComparison = TBaseHelper.compareTo(this.musicInfo, typedOther.musicInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Contact3(");
        sb.append("mid:").append(this.mid);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", type:").append(this.type);
        sb.append(", status:").append(this.status);
        sb.append(", relation:").append(this.relation);
        sb.append(", displayName:").append(this.displayName);
        sb.append(", phoneticName:").append(this.phoneticName);
        sb.append(", kanaName:").append(this.kanaName);
        sb.append(", sortName:").append(this.sortName);
        sb.append(", name:").append(this.name);
        sb.append(", id:").append(this.id);
        sb.append(", pictureStatus:").append(this.pictureStatus);
        sb.append(", pictureUrl:").append(this.pictureUrl);
        sb.append(", picturePath:").append(this.picturePath);
        sb.append(", statusMessage:").append(this.statusMessage);
        sb.append(", serverName:").append(this.serverName);
        sb.append(", settings:").append(this.settings);
        sb.append(", attributes:").append(this.attributes);
        sb.append(", flags:").append(this.flags);
        sb.append(", buddy:").append(this.buddy);
        sb.append(", officialAccount:").append(this.officialAccount);
        sb.append(", buddyCapable:").append(this.buddyCapable);
        sb.append(", myHome:").append(this.myHome);
        sb.append(", voiceCall:").append(this.voiceCall);
        sb.append(", videoCall:").append(this.videoCall);
        sb.append(", shouldRefresh:").append(this.shouldRefresh);
        sb.append(", idType:").append(this.idType);
        sb.append(", version:").append(this.version);
        sb.append(", lastSeenTime:").append(this.lastSeenTime);
        sb.append(", themeName:").append(this.themeName);
        sb.append(", musicInfo:").append(this.musicInfo);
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
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(Contact3 that) {
        return equals(that);
    }

    /** Fills the names a list needs from the display name: sort name and name when unset. */
    public Contact3 normalize() {
        if (displayName == null) {
            displayName = "";
        }
        if (sortName == null || sortName.length() == 0) {
            sortName = displayName;
        }
        if (name == null || name.length() == 0) {
            name = displayName;
        }
        return this;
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
            Contact3 struct = (Contact3) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TYPE
                        if (schemeField.b == 8) {
                            struct.type = ContactType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // STATUS
                        if (schemeField.b == 8) {
                            struct.status = ContactStatus.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // RELATION
                        if (schemeField.b == 8) {
                            struct.relation = ContactRelation.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // DISPLAY_NAME
                        if (schemeField.b == 11) {
                            struct.displayName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // PHONETIC_NAME
                        if (schemeField.b == 11) {
                            struct.phoneticName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // KANA_NAME
                        if (schemeField.b == 11) {
                            struct.kanaName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // SORT_NAME
                        if (schemeField.b == 11) {
                            struct.sortName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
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
                    case 12: // PICTURE_STATUS
                        if (schemeField.b == 11) {
                            struct.pictureStatus = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PICTURE_URL
                        if (schemeField.b == 11) {
                            struct.pictureUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // PICTURE_PATH
                        if (schemeField.b == 11) {
                            struct.picturePath = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // STATUS_MESSAGE
                        if (schemeField.b == 11) {
                            struct.statusMessage = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // SERVER_NAME
                        if (schemeField.b == 11) {
                            struct.serverName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // SETTINGS
                        if (schemeField.b == 10) {
                            struct.settings = iprot.readI64();
                            struct.setSettingsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // ATTRIBUTES
                        if (schemeField.b == 8) {
                            struct.attributes = iprot.readI32();
                            struct.setAttributesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // FLAGS
                        if (schemeField.b == 8) {
                            struct.flags = iprot.readI32();
                            struct.setFlagsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // BUDDY
                        if (schemeField.b == 2) {
                            struct.buddy = iprot.readBool();
                            struct.setBuddyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // OFFICIAL_ACCOUNT
                        if (schemeField.b == 2) {
                            struct.officialAccount = iprot.readBool();
                            struct.setOfficialAccountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22: // BUDDY_CAPABLE
                        if (schemeField.b == 2) {
                            struct.buddyCapable = iprot.readBool();
                            struct.setBuddyCapableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 23: // MY_HOME
                        if (schemeField.b == 2) {
                            struct.myHome = iprot.readBool();
                            struct.setMyHomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 24: // VOICE_CALL
                        if (schemeField.b == 2) {
                            struct.voiceCall = iprot.readBool();
                            struct.setVoiceCallIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 25: // VIDEO_CALL
                        if (schemeField.b == 2) {
                            struct.videoCall = iprot.readBool();
                            struct.setVideoCallIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 26: // SHOULD_REFRESH
                        if (schemeField.b == 2) {
                            struct.shouldRefresh = iprot.readBool();
                            struct.setShouldRefreshIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 27: // ID_TYPE
                        if (schemeField.b == 8) {
                            struct.idType = ContactIdType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 28: // VERSION
                        if (schemeField.b == 10) {
                            struct.version = iprot.readI64();
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 29: // LAST_SEEN_TIME
                        if (schemeField.b == 10) {
                            struct.lastSeenTime = iprot.readI64();
                            struct.setLastSeenTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 30: // THEME_NAME
                        if (schemeField.b == 11) {
                            struct.themeName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 31: // MUSIC_INFO
                        if (schemeField.b == 11) {
                            struct.musicInfo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Contact3 struct = (Contact3) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetRelation()) {
                oprot.writeFieldBegin(RELATION_FIELD_DESC);
                oprot.writeI32(struct.relation.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetDisplayName()) {
                oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
                oprot.writeString(struct.displayName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhoneticName()) {
                oprot.writeFieldBegin(PHONETIC_NAME_FIELD_DESC);
                oprot.writeString(struct.phoneticName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKanaName()) {
                oprot.writeFieldBegin(KANA_NAME_FIELD_DESC);
                oprot.writeString(struct.kanaName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSortName()) {
                oprot.writeFieldBegin(SORT_NAME_FIELD_DESC);
                oprot.writeString(struct.sortName);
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
            if (struct.isSetPictureStatus()) {
                oprot.writeFieldBegin(PICTURE_STATUS_FIELD_DESC);
                oprot.writeString(struct.pictureStatus);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPictureUrl()) {
                oprot.writeFieldBegin(PICTURE_URL_FIELD_DESC);
                oprot.writeString(struct.pictureUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPicturePath()) {
                oprot.writeFieldBegin(PICTURE_PATH_FIELD_DESC);
                oprot.writeString(struct.picturePath);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeFieldBegin(STATUS_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.statusMessage);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServerName()) {
                oprot.writeFieldBegin(SERVER_NAME_FIELD_DESC);
                oprot.writeString(struct.serverName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettings()) {
                oprot.writeFieldBegin(SETTINGS_FIELD_DESC);
                oprot.writeI64(struct.settings);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAttributes()) {
                oprot.writeFieldBegin(ATTRIBUTES_FIELD_DESC);
                oprot.writeI32(struct.attributes);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFlags()) {
                oprot.writeFieldBegin(FLAGS_FIELD_DESC);
                oprot.writeI32(struct.flags);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBuddy()) {
                oprot.writeFieldBegin(BUDDY_FIELD_DESC);
                oprot.writeBool(struct.buddy);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOfficialAccount()) {
                oprot.writeFieldBegin(OFFICIAL_ACCOUNT_FIELD_DESC);
                oprot.writeBool(struct.officialAccount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBuddyCapable()) {
                oprot.writeFieldBegin(BUDDY_CAPABLE_FIELD_DESC);
                oprot.writeBool(struct.buddyCapable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMyHome()) {
                oprot.writeFieldBegin(MY_HOME_FIELD_DESC);
                oprot.writeBool(struct.myHome);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVoiceCall()) {
                oprot.writeFieldBegin(VOICE_CALL_FIELD_DESC);
                oprot.writeBool(struct.voiceCall);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVideoCall()) {
                oprot.writeFieldBegin(VIDEO_CALL_FIELD_DESC);
                oprot.writeBool(struct.videoCall);
                oprot.writeFieldEnd();
            }
            if (struct.isSetShouldRefresh()) {
                oprot.writeFieldBegin(SHOULD_REFRESH_FIELD_DESC);
                oprot.writeBool(struct.shouldRefresh);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIdType()) {
                oprot.writeFieldBegin(ID_TYPE_FIELD_DESC);
                oprot.writeI32(struct.idType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI64(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastSeenTime()) {
                oprot.writeFieldBegin(LAST_SEEN_TIME_FIELD_DESC);
                oprot.writeI64(struct.lastSeenTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetThemeName()) {
                oprot.writeFieldBegin(THEME_NAME_FIELD_DESC);
                oprot.writeString(struct.themeName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMusicInfo()) {
                oprot.writeFieldBegin(MUSIC_INFO_FIELD_DESC);
                oprot.writeString(struct.musicInfo);
                oprot.writeFieldEnd();
            }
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
            Contact3 struct = (Contact3) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(1);
            }
            if (struct.isSetType()) {
                optionals.set(2);
            }
            if (struct.isSetStatus()) {
                optionals.set(3);
            }
            if (struct.isSetRelation()) {
                optionals.set(4);
            }
            if (struct.isSetDisplayName()) {
                optionals.set(5);
            }
            if (struct.isSetPhoneticName()) {
                optionals.set(6);
            }
            if (struct.isSetKanaName()) {
                optionals.set(7);
            }
            if (struct.isSetSortName()) {
                optionals.set(8);
            }
            if (struct.isSetName()) {
                optionals.set(9);
            }
            if (struct.isSetId()) {
                optionals.set(10);
            }
            if (struct.isSetPictureStatus()) {
                optionals.set(11);
            }
            if (struct.isSetPictureUrl()) {
                optionals.set(12);
            }
            if (struct.isSetPicturePath()) {
                optionals.set(13);
            }
            if (struct.isSetStatusMessage()) {
                optionals.set(14);
            }
            if (struct.isSetServerName()) {
                optionals.set(15);
            }
            if (struct.isSetSettings()) {
                optionals.set(16);
            }
            if (struct.isSetAttributes()) {
                optionals.set(17);
            }
            if (struct.isSetFlags()) {
                optionals.set(18);
            }
            if (struct.isSetBuddy()) {
                optionals.set(19);
            }
            if (struct.isSetOfficialAccount()) {
                optionals.set(20);
            }
            if (struct.isSetBuddyCapable()) {
                optionals.set(21);
            }
            if (struct.isSetMyHome()) {
                optionals.set(22);
            }
            if (struct.isSetVoiceCall()) {
                optionals.set(23);
            }
            if (struct.isSetVideoCall()) {
                optionals.set(24);
            }
            if (struct.isSetShouldRefresh()) {
                optionals.set(25);
            }
            if (struct.isSetIdType()) {
                optionals.set(26);
            }
            if (struct.isSetVersion()) {
                optionals.set(27);
            }
            if (struct.isSetLastSeenTime()) {
                optionals.set(28);
            }
            if (struct.isSetThemeName()) {
                optionals.set(29);
            }
            if (struct.isSetMusicInfo()) {
                optionals.set(30);
            }
            oprot.writeBitSet(optionals, 31);
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type.getValue());
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status.getValue());
            }
            if (struct.isSetRelation()) {
                oprot.writeI32(struct.relation.getValue());
            }
            if (struct.isSetDisplayName()) {
                oprot.writeString(struct.displayName);
            }
            if (struct.isSetPhoneticName()) {
                oprot.writeString(struct.phoneticName);
            }
            if (struct.isSetKanaName()) {
                oprot.writeString(struct.kanaName);
            }
            if (struct.isSetSortName()) {
                oprot.writeString(struct.sortName);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetPictureStatus()) {
                oprot.writeString(struct.pictureStatus);
            }
            if (struct.isSetPictureUrl()) {
                oprot.writeString(struct.pictureUrl);
            }
            if (struct.isSetPicturePath()) {
                oprot.writeString(struct.picturePath);
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeString(struct.statusMessage);
            }
            if (struct.isSetServerName()) {
                oprot.writeString(struct.serverName);
            }
            if (struct.isSetSettings()) {
                oprot.writeI64(struct.settings);
            }
            if (struct.isSetAttributes()) {
                oprot.writeI32(struct.attributes);
            }
            if (struct.isSetFlags()) {
                oprot.writeI32(struct.flags);
            }
            if (struct.isSetBuddy()) {
                oprot.writeBool(struct.buddy);
            }
            if (struct.isSetOfficialAccount()) {
                oprot.writeBool(struct.officialAccount);
            }
            if (struct.isSetBuddyCapable()) {
                oprot.writeBool(struct.buddyCapable);
            }
            if (struct.isSetMyHome()) {
                oprot.writeBool(struct.myHome);
            }
            if (struct.isSetVoiceCall()) {
                oprot.writeBool(struct.voiceCall);
            }
            if (struct.isSetVideoCall()) {
                oprot.writeBool(struct.videoCall);
            }
            if (struct.isSetShouldRefresh()) {
                oprot.writeBool(struct.shouldRefresh);
            }
            if (struct.isSetIdType()) {
                oprot.writeI32(struct.idType.getValue());
            }
            if (struct.isSetVersion()) {
                oprot.writeI64(struct.version);
            }
            if (struct.isSetLastSeenTime()) {
                oprot.writeI64(struct.lastSeenTime);
            }
            if (struct.isSetThemeName()) {
                oprot.writeString(struct.themeName);
            }
            if (struct.isSetMusicInfo()) {
                oprot.writeString(struct.musicInfo);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Contact3 struct = (Contact3) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(31);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.type = ContactType.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.status = ContactStatus.findByValue(iprot.readI32());
            }
            if (incoming.get(4)) {
                struct.relation = ContactRelation.findByValue(iprot.readI32());
            }
            if (incoming.get(5)) {
                struct.displayName = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.phoneticName = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.kanaName = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.sortName = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(10)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.pictureStatus = iprot.readString();
            }
            if (incoming.get(12)) {
                struct.pictureUrl = iprot.readString();
            }
            if (incoming.get(13)) {
                struct.picturePath = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.statusMessage = iprot.readString();
            }
            if (incoming.get(15)) {
                struct.serverName = iprot.readString();
            }
            if (incoming.get(16)) {
                struct.settings = iprot.readI64();
                struct.setSettingsIsSet(true);
            }
            if (incoming.get(17)) {
                struct.attributes = iprot.readI32();
                struct.setAttributesIsSet(true);
            }
            if (incoming.get(18)) {
                struct.flags = iprot.readI32();
                struct.setFlagsIsSet(true);
            }
            if (incoming.get(19)) {
                struct.buddy = iprot.readBool();
                struct.setBuddyIsSet(true);
            }
            if (incoming.get(20)) {
                struct.officialAccount = iprot.readBool();
                struct.setOfficialAccountIsSet(true);
            }
            if (incoming.get(21)) {
                struct.buddyCapable = iprot.readBool();
                struct.setBuddyCapableIsSet(true);
            }
            if (incoming.get(22)) {
                struct.myHome = iprot.readBool();
                struct.setMyHomeIsSet(true);
            }
            if (incoming.get(23)) {
                struct.voiceCall = iprot.readBool();
                struct.setVoiceCallIsSet(true);
            }
            if (incoming.get(24)) {
                struct.videoCall = iprot.readBool();
                struct.setVideoCallIsSet(true);
            }
            if (incoming.get(25)) {
                struct.shouldRefresh = iprot.readBool();
                struct.setShouldRefreshIsSet(true);
            }
            if (incoming.get(26)) {
                struct.idType = ContactIdType.findByValue(iprot.readI32());
            }
            if (incoming.get(27)) {
                struct.version = iprot.readI64();
                struct.setVersionIsSet(true);
            }
            if (incoming.get(28)) {
                struct.lastSeenTime = iprot.readI64();
                struct.setLastSeenTimeIsSet(true);
            }
            if (incoming.get(29)) {
                struct.themeName = iprot.readString();
            }
            if (incoming.get(30)) {
                struct.musicInfo = iprot.readString();
            }
        }
    }
}
