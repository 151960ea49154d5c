/*
 * Holds one chat history record as nine optional values and moves it to and from Apache Thrift
 * protocols. Presence is tracked two ways: the seven reference fields count as set when non-null,
 * while createdTime and deliveredTime, being primitive longs, carry their own boolean flags. read
 * and write look up a scheme factory by the protocol's scheme class and hand off to either a
 * field-tagged encoding or a compact tuple encoding that starts with a presence bit set. equals,
 * hashCode and compareTo all test presence first, so a value behind an unset flag never affects
 * them. Java serialization is routed through the compact protocol.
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
 * A Thrift struct; its fields are the ones E2eeMessageResendHandler read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChatHistoryEntry implements Serializable, Cloneable, Comparable, TBase {

    // The custom writeObject and readObject below replace the default serialized form, so this id
    // only guards class compatibility.
    private static final long serialVersionUID = 1L;

    // Descriptor handed to writeStructBegin by the tagged writer.
    static final TStruct STRUCT_DESC = new TStruct("ChatHistoryEntry");
    // Each descriptor pairs a name with a byte code and the field id. The byte is what the tagged
    // reader checks before accepting a value: 11 for the strings, 12 for type, 10 for the two
    // times and 8 for the two ints. The id must equal the matching _Fields entry and switch case.
    static final TField CHAT_ID_FIELD_DESC = new TField("chatId", (byte) 11, (short) 1);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 12, (short) 2);
    static final TField FROM_MID_FIELD_DESC = new TField("fromMid", (byte) 11, (short) 3);
    static final TField SERVER_ID_FIELD_DESC = new TField("serverId", (byte) 11, (short) 4);
    static final TField TEXT_FIELD_DESC = new TField("text", (byte) 11, (short) 5);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 6);
    static final TField DELIVERED_TIME_FIELD_DESC = new TField("deliveredTime", (byte) 10, (short) 7);
    static final TField SEND_STATUS_FIELD_DESC = new TField("sendStatus", (byte) 8, (short) 8);
    static final TField MESSAGE_TYPE_FIELD_DESC = new TField("messageType", (byte) 8, (short) 9);

    // Maps a scheme class to the factory that builds it. read and write index it with the
    // protocol's getScheme(), so a protocol reporting any other class gets null back and the call
    // fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The private map gets only these two entries, so only the two scheme kinds below can
        // serialise this struct.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These public fields can be assigned directly. For the reference fields that also changes
    // presence, since a non-null value is what isSet reports.
    public String chatId;
    public HistoryMessageType type;
    public String fromMid;
    public String serverId;
    public String text;
    // Primitive, so zero cannot mean absent; presence of this value and of deliveredTime lives in
    // the __isset flags instead.
    public long createdTime;
    public long deliveredTime;
    public SendStatus sendStatus;
    // Boxed so that null can mark it unset, unlike the two long fields.
    public Integer messageType;
    // Assigning createdTime directly does not raise this flag. Only setCreatedTime(long), the
    // mark/set helpers and the two readers do, so a direct write stays invisible to equals,
    // hashCode, compareTo and both writers.
    private boolean __isset_createdTime;
    private boolean __isset_deliveredTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short ids here are the wire ids. They must stay in step with the FIELD_DESC
         * constants, the switch cases in the tagged reader and the bit order in the tuple scheme.
         */
        CHAT_ID((short) 1, "chatId"),
        TYPE((short) 2, "type"),
        FROM_MID((short) 3, "fromMid"),
        SERVER_ID((short) 4, "serverId"),
        TEXT((short) 5, "text"),
        CREATED_TIME((short) 6, "createdTime"),
        DELIVERED_TIME((short) 7, "deliveredTime"),
        SEND_STATUS((short) 8, "sendStatus"),
        MESSAGE_TYPE((short) 9, "messageType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the nine constants. An id with no field, such as 0 or 10, falls
            // through and returns null rather than throwing.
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
        // An EnumMap keeps entries in declaration order, which is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry carries the same requirement byte 3, and validate below checks no field.
        tmpMap.put(_Fields.CHAT_ID, new FieldMetaData("chatId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // type is described as a struct and sendStatus as an enum, which mirrors how the schemes
        // encode them: a nested read/write for type, an i32 code for sendStatus.
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new StructMetaData(HistoryMessageType.class)));
        tmpMap.put(_Fields.FROM_MID, new FieldMetaData("fromMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SERVER_ID, new FieldMetaData("serverId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TEXT, new FieldMetaData("text", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DELIVERED_TIME, new FieldMetaData("deliveredTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SEND_STATUS, new FieldMetaData("sendStatus", (byte) 3, new EnumMetaData(SendStatus.class)));
        tmpMap.put(_Fields.MESSAGE_TYPE, new FieldMetaData("messageType", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped unmodifiable before publishing, so callers cannot add or replace entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData under this class.
        FieldMetaData.addStructMetaDataMap(ChatHistoryEntry.class, metaDataMap);
    }

    // Leaves every reference field null and both time flags false. A new entry therefore has
    // nothing set and writes as an empty struct.
    public ChatHistoryEntry() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChatHistoryEntry(ChatHistoryEntry other) {
        // Field-by-field reference copy. The Strings are immutable, but type is the same
        // HistoryMessageType object as in other, so changing it in place changes both entries.
        this.chatId = other.chatId;
        this.type = other.type;
        this.fromMid = other.fromMid;
        this.serverId = other.serverId;
        this.text = other.text;
        this.createdTime = other.createdTime;
        // The flag is copied along with the value, so an unset time holding a leftover number
        // stays unset in the copy.
        this.__isset_createdTime = other.__isset_createdTime;
        this.deliveredTime = other.deliveredTime;
        this.__isset_deliveredTime = other.__isset_deliveredTime;
        this.sendStatus = other.sendStatus;
        this.messageType = other.messageType;
    }

    // Delegates to the copy constructor, so the depth is what that constructor gives: type is
    // shared, not cloned.
    public ChatHistoryEntry deepCopy() {
        return new ChatHistoryEntry(this);
    }

    public String getChatId() {
        return this.chatId;
    }

    // Returns this so setters can be chained, e.g. new ChatHistoryEntry().setChatId(a).setText(b).
    public ChatHistoryEntry setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public void unsetChatId() {
        // Unsetting a reference field is the same as storing null.
        this.chatId = null;
    }

    /** Whether chatId holds a value. */
    public boolean isSetChatId() {
        return this.chatId != null;
    }

    // This and the two helpers below all pass true, which for a reference field changes nothing.
    // Presence follows the value, so the field stays unset until a non-null value is stored.
    public void setChatIdIsSet() {
        setChatIdIsSet(true);
    }

    public void markChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdIsSet(boolean value) {
        // Only false has an effect, clearing the value; true cannot make a null field present.
        if (!value) {
            this.chatId = null;
        }
    }

    public HistoryMessageType getType() {
        return this.type;
    }

    public ChatHistoryEntry setType(HistoryMessageType type) {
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

    public String getFromMid() {
        return this.fromMid;
    }

    public ChatHistoryEntry setFromMid(String fromMid) {
        this.fromMid = fromMid;
        return this;
    }

    public void unsetFromMid() {
        this.fromMid = null;
    }

    /** Whether fromMid holds a value. */
    public boolean isSetFromMid() {
        return this.fromMid != null;
    }

    public void setFromMidIsSet() {
        setFromMidIsSet(true);
    }

    public void markFromMidSet() {
        setFromMidIsSet(true);
    }

    public void setFromMidSet() {
        setFromMidIsSet(true);
    }

    public void setFromMidIsSet(boolean value) {
        if (!value) {
            this.fromMid = null;
        }
    }

    public String getServerId() {
        return this.serverId;
    }

    public ChatHistoryEntry setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public void unsetServerId() {
        this.serverId = null;
    }

    /** Whether serverId holds a value. */
    public boolean isSetServerId() {
        return this.serverId != null;
    }

    public void setServerIdIsSet() {
        setServerIdIsSet(true);
    }

    public void markServerIdSet() {
        setServerIdIsSet(true);
    }

    public void setServerIdSet() {
        setServerIdIsSet(true);
    }

    public void setServerIdIsSet(boolean value) {
        if (!value) {
            this.serverId = null;
        }
    }

    public String getText() {
        return this.text;
    }

    public ChatHistoryEntry setText(String text) {
        this.text = text;
        return this;
    }

    public void unsetText() {
        this.text = null;
    }

    /** Whether text holds a value. */
    public boolean isSetText() {
        return this.text != null;
    }

    public void setTextIsSet() {
        setTextIsSet(true);
    }

    public void markTextSet() {
        setTextIsSet(true);
    }

    public void setTextSet() {
        setTextIsSet(true);
    }

    public void setTextIsSet(boolean value) {
        if (!value) {
            this.text = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public ChatHistoryEntry setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        // Raising the flag here is what makes the value count; without it, equality and both
        // writers would ignore the number.
        this.__isset_createdTime = true;
        return this;
    }

    public void unsetCreatedTime() {
        // Only the flag is cleared. The old number stays in createdTime and still shows in
        // toString, though equals, hashCode, compareTo and the writers ignore it.
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

    public void setCreatedTimeIsSet() {
        setCreatedTimeIsSet(true);
    }

    // Marks whatever number createdTime holds as present without changing it. On a fresh entry
    // that makes 0 a real value that the writers emit.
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
        // Both true and false take effect here, unlike the reference fields, because the flag is
        // the only record of presence.
        this.__isset_createdTime = value;
    }

    public long getDeliveredTime() {
        return this.deliveredTime;
    }

    public ChatHistoryEntry setDeliveredTime(long deliveredTime) {
        this.deliveredTime = deliveredTime;
        // As with createdTime, the flag must rise with the value or the writers skip it.
        this.__isset_deliveredTime = true;
        return this;
    }

    public void unsetDeliveredTime() {
        // Clears presence but keeps the number, as with createdTime.
        this.__isset_deliveredTime = false;
    }

    /** Whether deliveredTime holds a value. */
    public boolean isSetDeliveredTime() {
        return this.__isset_deliveredTime;
    }

    public void setDeliveredTimeIsSet() {
        setDeliveredTimeIsSet(true);
    }

    public void setDeliveredTime() {
        setDeliveredTimeIsSet(true);
    }

    public void markDeliveredTimeSet() {
        setDeliveredTimeIsSet(true);
    }

    public void setDeliveredTimeSet() {
        setDeliveredTimeIsSet(true);
    }

    public void setDeliveredTimeIsSet(boolean value) {
        this.__isset_deliveredTime = value;
    }

    public SendStatus getSendStatus() {
        return this.sendStatus;
    }

    public ChatHistoryEntry setSendStatus(SendStatus sendStatus) {
        this.sendStatus = sendStatus;
        return this;
    }

    public void unsetSendStatus() {
        this.sendStatus = null;
    }

    /** Whether sendStatus holds a value. */
    public boolean isSetSendStatus() {
        return this.sendStatus != null;
    }

    public void setSendStatusIsSet() {
        setSendStatusIsSet(true);
    }

    public void markSendStatusSet() {
        setSendStatusIsSet(true);
    }

    public void setSendStatusSet() {
        setSendStatusIsSet(true);
    }

    public void setSendStatusIsSet(boolean value) {
        if (!value) {
            this.sendStatus = null;
        }
    }

    public Integer getMessageType() {
        return this.messageType;
    }

    public ChatHistoryEntry setMessageType(Integer messageType) {
        // A null argument unsets messageType; any Integer, including 0, sets it.
        this.messageType = messageType;
        return this;
    }

    public void unsetMessageType() {
        this.messageType = null;
    }

    /** Whether messageType holds a value. */
    public boolean isSetMessageType() {
        return this.messageType != null;
    }

    public void setMessageTypeIsSet() {
        setMessageTypeIsSet(true);
    }

    public void markMessageTypeSet() {
        setMessageTypeIsSet(true);
    }

    public void setMessageTypeSet() {
        setMessageTypeIsSet(true);
    }

    public void setMessageTypeIsSet(boolean value) {
        if (!value) {
            this.messageType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, gives false; a ChatHistoryEntry goes to the typed overload.
        if (that instanceof ChatHistoryEntry) {
            return equals((ChatHistoryEntry) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChatHistoryEntry that) {
        if (that == null) {
            return false;
        }
        // Each field is compared in two steps: presence must match, and values are compared only
        // when both have the field. Example: a and b both have createdTime unset, holding 5 and 7;
        // both checks pass on that field, so the entries can still be equal.
        if (this.isSetChatId() != that.isSetChatId()) {
            return false;
        }
        // isSetChatId() being true means chatId is non-null, so the equals call cannot throw. That
        // check passing above also means that.chatId is set.
        if (this.isSetChatId() && !this.chatId.equals(that.chatId)) {
            return false;
        }
        if (this.isSetType() != that.isSetType()) {
            return false;
        }
        if (this.isSetType() && !this.type.equals(that.type)) {
            return false;
        }
        if (this.isSetFromMid() != that.isSetFromMid()) {
            return false;
        }
        if (this.isSetFromMid() && !this.fromMid.equals(that.fromMid)) {
            return false;
        }
        if (this.isSetServerId() != that.isSetServerId()) {
            return false;
        }
        if (this.isSetServerId() && !this.serverId.equals(that.serverId)) {
            return false;
        }
        if (this.isSetText() != that.isSetText()) {
            return false;
        }
        if (this.isSetText() && !this.text.equals(that.text)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        // The longs are compared with != since they are primitives.
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetDeliveredTime() != that.isSetDeliveredTime()) {
            return false;
        }
        if (this.isSetDeliveredTime() && this.deliveredTime != that.deliveredTime) {
            return false;
        }
        if (this.isSetSendStatus() != that.isSetSendStatus()) {
            return false;
        }
        if (this.isSetSendStatus() && !this.sendStatus.equals(that.sendStatus)) {
            return false;
        }
        if (this.isSetMessageType() != that.isSetMessageType()) {
            return false;
        }
        if (this.isSetMessageType() && !this.messageType.equals(that.messageType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list that mirrors equals: each field's presence flag, then its value only when
        // present. Values behind unset flags therefore never change the hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetChatId());
        if (isSetChatId()) {
            list.add(chatId);
        }
        list.add(isSetType());
        if (isSetType()) {
            list.add(type);
        }
        list.add(isSetFromMid());
        if (isSetFromMid()) {
            list.add(fromMid);
        }
        list.add(isSetServerId());
        if (isSetServerId()) {
            list.add(serverId);
        }
        list.add(isSetText());
        if (isSetText()) {
            list.add(text);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            // Autoboxed to Long, whose hash depends only on the number.
            list.add(createdTime);
        }
        list.add(isSetDeliveredTime());
        if (isSetDeliveredTime()) {
            list.add(deliveredTime);
        }
        list.add(isSetSendStatus());
        if (isSetSendStatus()) {
            // The enum's code is hashed rather than the constant itself, whose Enum.hashCode is
            // identity based. This keeps the hash a function of the values alone.
            list.add(sendStatus.getCode());
        }
        list.add(isSetMessageType());
        if (isSetMessageType()) {
            list.add(messageType);
        }
        // List.hashCode folds the elements in order as 31 * h + element hash. Two entries with
        // nothing set both hash a list of nine false values and come out equal.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChatHistoryEntry typedOther = (ChatHistoryEntry) other;
        int lastComparison;
        // Boolean false orders before true, so an entry lacking chatId sorts before one that has
        // it. For example, this unset and other set gives -1.
        lastComparison = Boolean.valueOf(isSetChatId()).compareTo(typedOther.isSetChatId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatId()) {
            // Reached only when both have chatId, since the presence comparison above returned if
            // they differed.
            lastComparison = TBaseHelper.compareTo(this.chatId, typedOther.chatId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            // The casts send type to the Comparable overload, so a HistoryMessageType that is not
            // Comparable at run time would throw ClassCastException here.
            lastComparison = TBaseHelper.compareTo((Comparable) this.type, (Comparable) typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFromMid()).compareTo(typedOther.isSetFromMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFromMid()) {
            lastComparison = TBaseHelper.compareTo(this.fromMid, typedOther.fromMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServerId()).compareTo(typedOther.isSetServerId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServerId()) {
            lastComparison = TBaseHelper.compareTo(this.serverId, typedOther.serverId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetText()).compareTo(typedOther.isSetText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetText()) {
            lastComparison = TBaseHelper.compareTo(this.text, typedOther.text);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            // Fields are compared in id order and the first difference decides. createdTime
            // matters only when chatId, type, fromMid, serverId and text all tie.
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveredTime()).compareTo(typedOther.isSetDeliveredTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveredTime()) {
            lastComparison = TBaseHelper.compareTo(this.deliveredTime, typedOther.deliveredTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendStatus()).compareTo(typedOther.isSetSendStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendStatus()) {
            // Unlike hashCode, this passes the enum itself rather than its code.
            lastComparison = TBaseHelper.compareTo((Comparable) this.sendStatus, (Comparable) typedOther.sendStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageType()).compareTo(typedOther.isSetMessageType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageType()) {
            lastComparison = TBaseHelper.compareTo(this.messageType, typedOther.messageType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field agrees in presence and, where present, in value, which keeps
        // ordering consistent with equals.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same lookup as _Fields.findByThriftId, and null for an unknown id.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Picks the factory from schemes by the protocol's scheme class. Each call builds a fresh
        // scheme object, so no scheme state carries between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same dispatch as read. A protocol reporting the tuple scheme must be a TTupleProtocol,
        // since the tuple writer casts to it.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field's raw value regardless of presence. An unset time shows its stored
        // number, e.g. createdTime:0 on a fresh entry, and unset references show as null.
        StringBuilder sb = new StringBuilder("ChatHistoryEntry(");
        sb.append("chatId:").append(this.chatId);
        sb.append(", type:").append(this.type);
        sb.append(", fromMid:").append(this.fromMid);
        sb.append(", serverId:").append(this.serverId);
        sb.append(", text:").append(this.text);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", deliveredTime:").append(this.deliveredTime);
        sb.append(", sendStatus:").append(this.sendStatus);
        sb.append(", messageType:").append(this.messageType);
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
            // Java serialization is written through TCompactProtocol over the object stream
            // instead of default field serialization. Protocol errors surface as IOException with
            // the cause kept.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject. Fields absent from the stream keep their Java defaults, so they
            // end up null or unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Standard per call; the class has no fields, so the object only carries the
            // read and write methods.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ChatHistoryEntry struct = (ChatHistoryEntry) base;
            // Fields are read until the one whose b is 0. Values go straight into struct without
            // clearing it first, so a field absent from the input keeps whatever the instance held
            // before; reading into a fresh instance avoids stale values.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Cases 1 to 9 match the _Fields ids. Each case accepts the value only when b
                // equals the byte its descriptor was built with and skips it otherwise, so a field
                // sent with a different encoding is dropped instead of failing the read.
                switch (schemeField.c) {
                    case 1: // CHAT_ID
                        if (schemeField.b == 11) {
                            struct.chatId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.b == 12) {
                            // A new HistoryMessageType is created and filled by its own read, so
                            // the nested struct never shares state with the one it replaces.
                            struct.type = new HistoryMessageType();
                            struct.type.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // FROM_MID
                        if (schemeField.b == 11) {
                            struct.fromMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SERVER_ID
                        if (schemeField.b == 11) {
                            struct.serverId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // TEXT
                        if (schemeField.b == 11) {
                            struct.text = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            // The flag must be raised here, because assigning the long alone
                            // leaves it counted as absent.
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // DELIVERED_TIME
                        if (schemeField.b == 10) {
                            struct.deliveredTime = iprot.readI64();
                            struct.setDeliveredTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // SEND_STATUS
                        if (schemeField.b == 8) {
                            // The number is turned back into an enum by fromCode, which pairs with
                            // getCode used by the writers. Whatever fromCode returns for an
                            // unrecognised number is what gets stored.
                            struct.sendStatus = SendStatus.fromCode(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // MESSAGE_TYPE
                        if (schemeField.b == 8) {
                            // Autoboxed into Integer, so a received 0 still counts as set.
                            struct.messageType = iprot.readI32();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids outside 1 to 9 are skipped whole, so input carrying extra field ids
                        // still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs for every field, skipped or not, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; its body is empty, so it never rejects
            // input.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChatHistoryEntry struct = (ChatHistoryEntry) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order. An entry with nothing set writes just
            // the struct begin, the stop marker and the end.
            if (struct.isSetChatId()) {
                oprot.writeFieldBegin(CHAT_ID_FIELD_DESC);
                oprot.writeString(struct.chatId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                struct.type.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFromMid()) {
                oprot.writeFieldBegin(FROM_MID_FIELD_DESC);
                oprot.writeString(struct.fromMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServerId()) {
                oprot.writeFieldBegin(SERVER_ID_FIELD_DESC);
                oprot.writeString(struct.serverId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetText()) {
                oprot.writeFieldBegin(TEXT_FIELD_DESC);
                oprot.writeString(struct.text);
                oprot.writeFieldEnd();
            }
            // The flag, not the value, decides. createdTime 0 with the flag raised is written; a
            // non-zero value with the flag cleared is not.
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeliveredTime()) {
                oprot.writeFieldBegin(DELIVERED_TIME_FIELD_DESC);
                oprot.writeI64(struct.deliveredTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSendStatus()) {
                oprot.writeFieldBegin(SEND_STATUS_FIELD_DESC);
                // The enum travels as its getCode() number in an i32.
                oprot.writeI32(struct.sendStatus.getCode());
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageType()) {
                oprot.writeFieldBegin(MESSAGE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.messageType);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop.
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
            ChatHistoryEntry struct = (ChatHistoryEntry) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1. For example, an entry with only chatId and
            // createdTime sets bits 0 and 5.
            BitSet optionals = new BitSet();
            if (struct.isSetChatId()) {
                optionals.set(0);
            }
            if (struct.isSetType()) {
                optionals.set(1);
            }
            if (struct.isSetFromMid()) {
                optionals.set(2);
            }
            if (struct.isSetServerId()) {
                optionals.set(3);
            }
            if (struct.isSetText()) {
                optionals.set(4);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(5);
            }
            if (struct.isSetDeliveredTime()) {
                optionals.set(6);
            }
            if (struct.isSetSendStatus()) {
                optionals.set(7);
            }
            if (struct.isSetMessageType()) {
                optionals.set(8);
            }
            // The width 9 must match readBitSet(9) in the reader. Adding a field means raising
            // both and appending its bit at the end.
            oprot.writeBitSet(optionals, 9);
            // Values follow with no tags, in the same order as the bits, so reader and writer must
            // agree exactly on order and types.
            if (struct.isSetChatId()) {
                oprot.writeString(struct.chatId);
            }
            if (struct.isSetType()) {
                struct.type.write(oprot);
            }
            if (struct.isSetFromMid()) {
                oprot.writeString(struct.fromMid);
            }
            if (struct.isSetServerId()) {
                oprot.writeString(struct.serverId);
            }
            if (struct.isSetText()) {
                oprot.writeString(struct.text);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetDeliveredTime()) {
                oprot.writeI64(struct.deliveredTime);
            }
            if (struct.isSetSendStatus()) {
                oprot.writeI32(struct.sendStatus.getCode());
            }
            if (struct.isSetMessageType()) {
                oprot.writeI32(struct.messageType);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChatHistoryEntry struct = (ChatHistoryEntry) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Nothing here checks types or skips unknown fields. A mismatch in width or order with
            // the writer misreads every value after it.
            BitSet incoming = iprot.readBitSet(9);
            // As in the tagged reader, absent fields are left untouched rather than cleared.
            if (incoming.get(0)) {
                struct.chatId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.type = new HistoryMessageType();
                struct.type.read(iprot);
            }
            if (incoming.get(2)) {
                struct.fromMid = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.serverId = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.text = iprot.readString();
            }
            if (incoming.get(5)) {
                // The flag is raised with the value, just as in the tagged reader.
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.deliveredTime = iprot.readI64();
                struct.setDeliveredTimeIsSet(true);
            }
            if (incoming.get(7)) {
                // Same code-to-enum step as the tagged reader.
                struct.sendStatus = SendStatus.fromCode(iprot.readI32());
            }
            if (incoming.get(8)) {
                struct.messageType = iprot.readI32();
            }
        }
    }
}
