/*
 * Carries two optional strings and six optional booleans and converts itself to and from Thrift
 * protocols. Each boolean pairs with a private presence flag that its setters and both readers
 * raise and its unset methods clear, while the strings count as present when non-null. equals,
 * hashCode, compareTo and both encoders consult only present values. read and write choose,
 * through the static schemes map keyed by the protocol's scheme class, either the Standard scheme
 * or the Tuple scheme. Standard puts a tagged header before each present field and ends with a
 * stop marker; Tuple writes an eight-bit presence set and then bare values in field order. Java
 * serialization goes over the compact protocol.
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
 * A Thrift struct; its fields are the ones App2appChannelListCallback, App2appItemClickListener, ChannelAccessService read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelNotiSetting implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed because writeObject and readObject below replace the default field layout with
    // the Thrift compact encoding.
    private static final long serialVersionUID = 1L;

    // Descriptors for the standard scheme's write. Ids 1 to 8 follow declaration order and must
    // match the case labels in Standard.read and the _Fields ids. The strings use code 11 and the
    // six flags code 2, the codes Standard.read checks before calling readString or readBool.
    static final TStruct STRUCT_DESC = new TStruct("ChannelNotiSetting");
    static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte) 11, (short) 1);
    static final TField MESSAGE_RECEIVABLE_FIELD_DESC = new TField("messageReceivable", (byte) 2, (short) 2);
    static final TField NOTIFICATION_RECEIVABLE_FIELD_DESC = new TField("notificationReceivable", (byte) 2, (short) 3);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 4);
    static final TField SHOW_MESSAGE_FIELD_DESC = new TField("showMessage", (byte) 2, (short) 5);
    static final TField MESSAGE_ENABLED_FIELD_DESC = new TField("messageEnabled", (byte) 2, (short) 6);
    static final TField NOTIFICATION_ENABLED_FIELD_DESC = new TField("notificationEnabled", (byte) 2, (short) 7);
    static final TField NOTIFY_MESSAGE_FIELD_DESC = new TField("notifyMessage", (byte) 2, (short) 8);

    // Scheme class to encoder factory, consulted by read and write on every call and filled once
    // by the static block below.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // channelId and name have no separate flag; each counts as present exactly when non-null.
    public String channelId;
    // false is both a real value and the default, so only __isset_messageReceivable tells a sent
    // false from an absent field; the same holds for the five booleans after it.
    public boolean messageReceivable;
    public boolean notificationReceivable;
    public String name;
    public boolean showMessage;
    public boolean messageEnabled;
    public boolean notificationEnabled;
    public boolean notifyMessage;
    // Presence flags for the six booleans, in field order. Each is raised by the matching value
    // setter and by both readers, and lowered only by unsetX or setXIsSet(false).
    private boolean __isset_messageReceivable;
    private boolean __isset_notificationReceivable;
    private boolean __isset_showMessage;
    private boolean __isset_messageEnabled;
    private boolean __isset_notificationEnabled;
    private boolean __isset_notifyMessage;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 8 in declaration order. The tuple scheme uses bits 0 to 7 in this same order,
         * so CHANNEL_ID is bit 0 and NOTIFY_MESSAGE is bit 7.
         */
        CHANNEL_ID((short) 1, "channelId"),
        MESSAGE_RECEIVABLE((short) 2, "messageReceivable"),
        NOTIFICATION_RECEIVABLE((short) 3, "notificationReceivable"),
        NAME((short) 4, "name"),
        SHOW_MESSAGE((short) 5, "showMessage"),
        MESSAGE_ENABLED((short) 6, "messageEnabled"),
        NOTIFICATION_ENABLED((short) 7, "notificationEnabled"),
        NOTIFY_MESSAGE((short) 8, "notifyMessage");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the eight constants; 0, 9 or any other undeclared id returns null.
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

    // Metadata keyed in enum order, all entries with requirement code 3: two string entries and
    // six bool entries, matching the descriptors above.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE_RECEIVABLE, new FieldMetaData("messageReceivable", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NOTIFICATION_RECEIVABLE, new FieldMetaData("notificationReceivable", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SHOW_MESSAGE, new FieldMetaData("showMessage", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MESSAGE_ENABLED, new FieldMetaData("messageEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NOTIFICATION_ENABLED, new FieldMetaData("notificationEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NOTIFY_MESSAGE, new FieldMetaData("notifyMessage", (byte) 3, new FieldValueMetaData((byte) 2)));
        // Wrapped read-only before publication, then registered under this class so the metadata
        // can be found by struct class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChannelNotiSetting.class, metaDataMap);
    }

    public ChannelNotiSetting() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelNotiSetting(ChannelNotiSetting other) {
        // Every field is a String or a boolean, so plain assignment copies all state. Each
        // boolean's flag is copied beside it so the copy writes exactly the same fields.
        this.channelId = other.channelId;
        this.messageReceivable = other.messageReceivable;
        this.__isset_messageReceivable = other.__isset_messageReceivable;
        this.notificationReceivable = other.notificationReceivable;
        this.__isset_notificationReceivable = other.__isset_notificationReceivable;
        this.name = other.name;
        this.showMessage = other.showMessage;
        this.__isset_showMessage = other.__isset_showMessage;
        this.messageEnabled = other.messageEnabled;
        this.__isset_messageEnabled = other.__isset_messageEnabled;
        this.notificationEnabled = other.notificationEnabled;
        this.__isset_notificationEnabled = other.__isset_notificationEnabled;
        this.notifyMessage = other.notifyMessage;
        this.__isset_notifyMessage = other.__isset_notifyMessage;
    }

    public ChannelNotiSetting deepCopy() {
        // Delegates to the copy constructor; with only Strings and booleans here, the result
        // shares nothing mutable with this instance.
        return new ChannelNotiSetting(this);
    }

    public String getChannelId() {
        return this.channelId;
    }

    public ChannelNotiSetting setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    // Presence of channelId is its non-null value, so unsetting means nulling it.
    public void unsetChannelId() {
        this.channelId = null;
    }

    /** Whether channelId holds a value. */
    public boolean isSetChannelId() {
        return this.channelId != null;
    }

    // setChannelIdIsSet(true) has no effect, so this method and the two aliases below leave
    // channelId unchanged.
    public void setChannelIdIsSet() {
        setChannelIdIsSet(true);
    }

    public void markChannelIdSet() {
        setChannelIdIsSet(true);
    }

    public void setChannelIdSet() {
        setChannelIdIsSet(true);
    }

    // A flag cannot make a null String present, so true does nothing and only false acts, by
    // clearing channelId.
    public void setChannelIdIsSet(boolean value) {
        if (!value) {
            this.channelId = null;
        }
    }

    public boolean isMessageReceivable() {
        return this.messageReceivable;
    }

    public ChannelNotiSetting setMessageReceivable(boolean messageReceivable) {
        this.messageReceivable = messageReceivable;
        // Any value, false included, marks the field present, so setMessageReceivable(false) is
        // written while a fresh instance writes nothing for this field.
        this.__isset_messageReceivable = true;
        return this;
    }

    // Only the flag drops; messageReceivable keeps its value, which isMessageReceivable and
    // toString still report.
    public void unsetMessageReceivable() {
        this.__isset_messageReceivable = false;
    }

    /** Whether messageReceivable holds a value. */
    public boolean isSetMessageReceivable() {
        return this.__isset_messageReceivable;
    }

    public void setMessageReceivableIsSet() {
        setMessageReceivableIsSet(true);
    }

    // Unlike setMessageReceivable(boolean), this only raises the flag, so on a fresh instance it
    // makes false present without storing anything.
    public void setMessageReceivable() {
        setMessageReceivableIsSet(true);
    }

    public void markMessageReceivableSet() {
        setMessageReceivableIsSet(true);
    }

    public void setMessageReceivableSet() {
        setMessageReceivableIsSet(true);
    }

    public void setMessageReceivableIsSet(boolean value) {
        this.__isset_messageReceivable = value;
    }

    public boolean isNotificationReceivable() {
        return this.notificationReceivable;
    }

    // Follows the messageReceivable pattern: storing raises the flag. This field has id 3 and
    // tuple bit 2.
    public ChannelNotiSetting setNotificationReceivable(boolean notificationReceivable) {
        this.notificationReceivable = notificationReceivable;
        this.__isset_notificationReceivable = true;
        return this;
    }

    public void unsetNotificationReceivable() {
        this.__isset_notificationReceivable = false;
    }

    /** Whether notificationReceivable holds a value. */
    public boolean isSetNotificationReceivable() {
        return this.__isset_notificationReceivable;
    }

    public void setNotificationReceivableIsSet() {
        setNotificationReceivableIsSet(true);
    }

    // Raises the flag over the stored value, false on a fresh instance, without changing it.
    public void setNotificationReceivable() {
        setNotificationReceivableIsSet(true);
    }

    public void markNotificationReceivableSet() {
        setNotificationReceivableIsSet(true);
    }

    public void setNotificationReceivableSet() {
        setNotificationReceivableIsSet(true);
    }

    public void setNotificationReceivableIsSet(boolean value) {
        this.__isset_notificationReceivable = value;
    }

    public String getName() {
        return this.name;
    }

    // Keeps the reference as given; passing null makes name unset, the same as unsetName.
    public ChannelNotiSetting setName(String name) {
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

    // As with channelId, true is a no-op and false clears name.
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public boolean isShowMessage() {
        return this.showMessage;
    }

    // Storing raises the presence flag; this field has id 5 and tuple bit 4.
    public ChannelNotiSetting setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
        this.__isset_showMessage = true;
        return this;
    }

    public void unsetShowMessage() {
        this.__isset_showMessage = false;
    }

    /** Whether showMessage holds a value. */
    public boolean isSetShowMessage() {
        return this.__isset_showMessage;
    }

    public void setShowMessageIsSet() {
        setShowMessageIsSet(true);
    }

    // The no-argument form only raises the flag, while setShowMessage(boolean) also stores a
    // value; both leave the field present.
    public void setShowMessage() {
        setShowMessageIsSet(true);
    }

    public void markShowMessageSet() {
        setShowMessageIsSet(true);
    }

    public void setShowMessageSet() {
        setShowMessageIsSet(true);
    }

    public void setShowMessageIsSet(boolean value) {
        this.__isset_showMessage = value;
    }

    public boolean isMessageEnabled() {
        return this.messageEnabled;
    }

    // Storing raises the presence flag; this field has id 6 and tuple bit 5.
    public ChannelNotiSetting setMessageEnabled(boolean messageEnabled) {
        this.messageEnabled = messageEnabled;
        this.__isset_messageEnabled = true;
        return this;
    }

    public void unsetMessageEnabled() {
        this.__isset_messageEnabled = false;
    }

    /** Whether messageEnabled holds a value. */
    public boolean isSetMessageEnabled() {
        return this.__isset_messageEnabled;
    }

    public void setMessageEnabledIsSet() {
        setMessageEnabledIsSet(true);
    }

    public void setMessageEnabled() {
        setMessageEnabledIsSet(true);
    }

    public void markMessageEnabledSet() {
        setMessageEnabledIsSet(true);
    }

    public void setMessageEnabledSet() {
        setMessageEnabledIsSet(true);
    }

    public void setMessageEnabledIsSet(boolean value) {
        this.__isset_messageEnabled = value;
    }

    public boolean isNotificationEnabled() {
        return this.notificationEnabled;
    }

    // Storing raises the presence flag; this field has id 7 and tuple bit 6.
    public ChannelNotiSetting setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
        this.__isset_notificationEnabled = true;
        return this;
    }

    public void unsetNotificationEnabled() {
        this.__isset_notificationEnabled = false;
    }

    /** Whether notificationEnabled holds a value. */
    public boolean isSetNotificationEnabled() {
        return this.__isset_notificationEnabled;
    }

    public void setNotificationEnabledIsSet() {
        setNotificationEnabledIsSet(true);
    }

    public void setNotificationEnabled() {
        setNotificationEnabledIsSet(true);
    }

    public void markNotificationEnabledSet() {
        setNotificationEnabledIsSet(true);
    }

    public void setNotificationEnabledSet() {
        setNotificationEnabledIsSet(true);
    }

    public void setNotificationEnabledIsSet(boolean value) {
        this.__isset_notificationEnabled = value;
    }

    public boolean isNotifyMessage() {
        return this.notifyMessage;
    }

    // Storing raises the presence flag; this last field has id 8 and tuple bit 7.
    public ChannelNotiSetting setNotifyMessage(boolean notifyMessage) {
        this.notifyMessage = notifyMessage;
        this.__isset_notifyMessage = true;
        return this;
    }

    public void unsetNotifyMessage() {
        this.__isset_notifyMessage = false;
    }

    /** Whether notifyMessage holds a value. */
    public boolean isSetNotifyMessage() {
        return this.__isset_notifyMessage;
    }

    public void setNotifyMessageIsSet() {
        setNotifyMessageIsSet(true);
    }

    public void setNotifyMessage() {
        setNotifyMessageIsSet(true);
    }

    public void markNotifyMessageSet() {
        setNotifyMessageIsSet(true);
    }

    public void setNotifyMessageSet() {
        setNotifyMessageIsSet(true);
    }

    public void setNotifyMessageIsSet(boolean value) {
        this.__isset_notifyMessage = value;
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types fail instanceof and are unequal.
        if (that instanceof ChannelNotiSetting) {
            return equals((ChannelNotiSetting) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelNotiSetting that) {
        if (that == null) {
            return false;
        }
        if (this.isSetChannelId() != that.isSetChannelId()) {
            return false;
        }
        // The presence check just above guarantees channelId is non-null on both sides here, so
        // equals never sees null.
        if (this.isSetChannelId() && !this.channelId.equals(that.channelId)) {
            return false;
        }
        if (this.isSetMessageReceivable() != that.isSetMessageReceivable()) {
            return false;
        }
        // A stored boolean counts only when flagged, so two instances holding different values in
        // an unflagged field are still equal.
        if (this.isSetMessageReceivable() && this.messageReceivable != that.messageReceivable) {
            return false;
        }
        if (this.isSetNotificationReceivable() != that.isSetNotificationReceivable()) {
            return false;
        }
        if (this.isSetNotificationReceivable() && this.notificationReceivable != that.notificationReceivable) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        // Reached only when both names are non-null, since unequal presence has already returned.
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetShowMessage() != that.isSetShowMessage()) {
            return false;
        }
        if (this.isSetShowMessage() && this.showMessage != that.showMessage) {
            return false;
        }
        if (this.isSetMessageEnabled() != that.isSetMessageEnabled()) {
            return false;
        }
        if (this.isSetMessageEnabled() && this.messageEnabled != that.messageEnabled) {
            return false;
        }
        if (this.isSetNotificationEnabled() != that.isSetNotificationEnabled()) {
            return false;
        }
        if (this.isSetNotificationEnabled() && this.notificationEnabled != that.notificationEnabled) {
            return false;
        }
        if (this.isSetNotifyMessage() != that.isSetNotifyMessage()) {
            return false;
        }
        if (this.isSetNotifyMessage() && this.notifyMessage != that.notifyMessage) {
            return false;
        }
        // All eight fields matched: each is absent on both sides, or present on both with equal
        // values.
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes presence flags with values present, mirroring equals so equal instances hash
        // alike. With only channelId "c" and messageReceivable true set, the list is [true, "c",
        // true, true, false, false, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetChannelId());
        if (isSetChannelId()) {
            list.add(channelId);
        }
        list.add(isSetMessageReceivable());
        if (isSetMessageReceivable()) {
            list.add(messageReceivable);
        }
        list.add(isSetNotificationReceivable());
        if (isSetNotificationReceivable()) {
            list.add(notificationReceivable);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetShowMessage());
        if (isSetShowMessage()) {
            list.add(showMessage);
        }
        list.add(isSetMessageEnabled());
        if (isSetMessageEnabled()) {
            list.add(messageEnabled);
        }
        list.add(isSetNotificationEnabled());
        if (isSetNotificationEnabled()) {
            list.add(notificationEnabled);
        }
        list.add(isSetNotifyMessage());
        if (isSetNotifyMessage()) {
            list.add(notifyMessage);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, so they never compare as 0.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelNotiSetting typedOther = (ChannelNotiSetting) other;
        int lastComparison;
        // Presence decides first: Boolean false sorts before true, so an instance without
        // channelId orders before one with it, regardless of later fields.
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
        lastComparison = Boolean.valueOf(isSetMessageReceivable()).compareTo(typedOther.isSetMessageReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageReceivable()) {
            // Compared only when both sides flag the field; a non-zero result returns at once, and
            // 0 moves on to the next field.
            lastComparison = TBaseHelper.compareTo(this.messageReceivable, typedOther.messageReceivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotificationReceivable()).compareTo(typedOther.isSetNotificationReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationReceivable()) {
            lastComparison = TBaseHelper.compareTo(this.notificationReceivable, typedOther.notificationReceivable);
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
        lastComparison = Boolean.valueOf(isSetShowMessage()).compareTo(typedOther.isSetShowMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowMessage()) {
            lastComparison = TBaseHelper.compareTo(this.showMessage, typedOther.showMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageEnabled()).compareTo(typedOther.isSetMessageEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.messageEnabled, typedOther.messageEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotificationEnabled()).compareTo(typedOther.isSetNotificationEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.notificationEnabled, typedOther.notificationEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotifyMessage()).compareTo(typedOther.isSetNotifyMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotifyMessage()) {
            lastComparison = TBaseHelper.compareTo(this.notifyMessage, typedOther.notifyMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // 0 is returned only when every field has the same presence on both sides and equal values
        // where present, the same test equals applies.
        return 0;
    }

    // Same scan as _Fields.findByThriftId, with null for undeclared ids.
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
        // The protocol names its scheme class; the factory from the map builds a fresh Standard or
        // Tuple object that fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all eight fields regardless of presence, so an unflagged boolean still shows its
        // stored value.
        StringBuilder sb = new StringBuilder("ChannelNotiSetting(");
        sb.append("channelId:").append(this.channelId);
        sb.append(", messageReceivable:").append(this.messageReceivable);
        sb.append(", notificationReceivable:").append(this.notificationReceivable);
        sb.append(", name:").append(this.name);
        sb.append(", showMessage:").append(this.showMessage);
        sb.append(", messageEnabled:").append(this.messageEnabled);
        sb.append(", notificationEnabled:").append(this.notificationEnabled);
        sb.append(", notifyMessage:").append(this.notifyMessage);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Writes the struct as compact-protocol bytes onto the object stream; a TException is rethrown
    // as IOException for the serialization caller.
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

    // Mirror of writeObject: decodes compact bytes into this new instance, and fields absent from
    // the stream keep their defaults.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Gives the same result as equals(ChannelNotiSetting), including false for null.
    public boolean isEqualTo(ChannelNotiSetting that) {
        return equals(that);
    }

    // Hands out a new Standard on every call; the scheme keeps no state between calls.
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
            ChannelNotiSetting struct = (ChannelNotiSetting) base;
            // Fields are accepted in any order; an id met twice keeps the later value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 ends the loop, matching the writeFieldStop that write
                // emits last.
                if (schemeField.b == 0) {
                    break;
                }
                // c selects the field by id, and b must equal the code in that field's descriptor,
                // 11 for the strings and 2 for the booleans; otherwise the value is skipped whole.
                switch (schemeField.c) {
                    case 1: // CHANNEL_ID
                        if (schemeField.b == 11) {
                            struct.channelId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MESSAGE_RECEIVABLE
                        if (schemeField.b == 2) {
                            struct.messageReceivable = iprot.readBool();
                            // The boolean has no null state, so the flag must be raised here or
                            // write would drop the value just read; each boolean case below does
                            // the same.
                            struct.setMessageReceivableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NOTIFICATION_RECEIVABLE
                        if (schemeField.b == 2) {
                            struct.notificationReceivable = iprot.readBool();
                            struct.setNotificationReceivableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // NAME
                        // A String needs no flag, since a non-null value already counts as
                        // present.
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // SHOW_MESSAGE
                        if (schemeField.b == 2) {
                            struct.showMessage = iprot.readBool();
                            struct.setShowMessageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // MESSAGE_ENABLED
                        if (schemeField.b == 2) {
                            struct.messageEnabled = iprot.readBool();
                            struct.setMessageEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // NOTIFICATION_ENABLED
                        if (schemeField.b == 2) {
                            struct.notificationEnabled = iprot.readBool();
                            struct.setNotificationEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // NOTIFY_MESSAGE
                        if (schemeField.b == 2) {
                            struct.notifyMessage = iprot.readBool();
                            struct.setNotifyMessageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 8 are skipped with the code they arrived with, so input
                    // carrying extra fields still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Any field absent from the input keeps whatever this instance held before read was
            // called.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChannelNotiSetting struct = (ChannelNotiSetting) base;
            // Only present fields are written, in id order; an instance with nothing set yields
            // just the struct frame and the stop marker.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetChannelId()) {
                oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
                oprot.writeString(struct.channelId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageReceivable()) {
                oprot.writeFieldBegin(MESSAGE_RECEIVABLE_FIELD_DESC);
                oprot.writeBool(struct.messageReceivable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotificationReceivable()) {
                oprot.writeFieldBegin(NOTIFICATION_RECEIVABLE_FIELD_DESC);
                oprot.writeBool(struct.notificationReceivable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetShowMessage()) {
                oprot.writeFieldBegin(SHOW_MESSAGE_FIELD_DESC);
                oprot.writeBool(struct.showMessage);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageEnabled()) {
                oprot.writeFieldBegin(MESSAGE_ENABLED_FIELD_DESC);
                oprot.writeBool(struct.messageEnabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotificationEnabled()) {
                oprot.writeFieldBegin(NOTIFICATION_ENABLED_FIELD_DESC);
                oprot.writeBool(struct.notificationEnabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotifyMessage()) {
                oprot.writeFieldBegin(NOTIFY_MESSAGE_FIELD_DESC);
                oprot.writeBool(struct.notifyMessage);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop in read; without it the reader would
            // keep consuming headers.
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
            ChannelNotiSetting struct = (ChannelNotiSetting) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the i-th field in _Fields order is present; with channelId and
            // notifyMessage set, bits 0 and 7 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetChannelId()) {
                optionals.set(0);
            }
            if (struct.isSetMessageReceivable()) {
                optionals.set(1);
            }
            if (struct.isSetNotificationReceivable()) {
                optionals.set(2);
            }
            if (struct.isSetName()) {
                optionals.set(3);
            }
            if (struct.isSetShowMessage()) {
                optionals.set(4);
            }
            if (struct.isSetMessageEnabled()) {
                optionals.set(5);
            }
            if (struct.isSetNotificationEnabled()) {
                optionals.set(6);
            }
            if (struct.isSetNotifyMessage()) {
                optionals.set(7);
            }
            // Width 8 must match readBitSet(8) in read. Values follow with no headers, so writer
            // and reader must agree on field order and types.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetChannelId()) {
                oprot.writeString(struct.channelId);
            }
            if (struct.isSetMessageReceivable()) {
                oprot.writeBool(struct.messageReceivable);
            }
            if (struct.isSetNotificationReceivable()) {
                oprot.writeBool(struct.notificationReceivable);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetShowMessage()) {
                oprot.writeBool(struct.showMessage);
            }
            if (struct.isSetMessageEnabled()) {
                oprot.writeBool(struct.messageEnabled);
            }
            if (struct.isSetNotificationEnabled()) {
                oprot.writeBool(struct.notificationEnabled);
            }
            if (struct.isSetNotifyMessage()) {
                oprot.writeBool(struct.notifyMessage);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelNotiSetting struct = (ChannelNotiSetting) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in exactly the order write used, string or bool per bit; a field whose bit is
            // clear is left untouched in this instance.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.channelId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.messageReceivable = iprot.readBool();
                struct.setMessageReceivableIsSet(true);
            }
            if (incoming.get(2)) {
                struct.notificationReceivable = iprot.readBool();
                struct.setNotificationReceivableIsSet(true);
            }
            if (incoming.get(3)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.showMessage = iprot.readBool();
                struct.setShowMessageIsSet(true);
            }
            if (incoming.get(5)) {
                struct.messageEnabled = iprot.readBool();
                struct.setMessageEnabledIsSet(true);
            }
            if (incoming.get(6)) {
                struct.notificationEnabled = iprot.readBool();
                struct.setNotificationEnabledIsSet(true);
            }
            if (incoming.get(7)) {
                // The last bit maps to notifyMessage; no stop marker follows in the tuple form,
                // since the bit set already says which values were sent.
                struct.notifyMessage = iprot.readBool();
                struct.setNotifyMessageIsSet(true);
            }
        }
    }
}
