/*
 * Carries the eight arguments of sendChatRemoved and turns them to and from Thrift protocols.
 * messageId, chatId, userId and type use ids 1 to 4; reqSeq, chatMid, lastMessageId and status use
 * ids 5 to 8. The int and byte fields record presence in private flags and the strings by being
 * non-null, and equals, hashCode, compareTo and both encoders decide presence only through the
 * isSet methods. read and write pick an encoder by the protocol's scheme class: Standard tags each
 * field, while Tuple sends an 8-bit presence set and then bare values. Java serialization goes
 * through the same read and write over a compact protocol.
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
 * The arguments of sendChatRemoved, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SendChatRemovedArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors for the eight fields. reqSeq, chatMid, lastMessageId and status carry the same
    // value codes as in SendChatCheckedArgs but ids 5 to 8 instead of 1 to 4; for example, reqSeq
    // travels as field 5 here.
    static final TStruct STRUCT_DESC = new TStruct("sendChatRemoved_args");
    static final TField MESSAGE_ID_FIELD_DESC = new TField("messageId", (byte) 8, (short) 1);
    static final TField CHAT_ID_FIELD_DESC = new TField("chatId", (byte) 11, (short) 2);
    static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 11, (short) 3);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 3, (short) 4);
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 5);
    static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte) 11, (short) 6);
    static final TField LAST_MESSAGE_ID_FIELD_DESC = new TField("lastMessageId", (byte) 11, (short) 7);
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 3, (short) 8);

    // Maps each scheme class to its encoder factory; read and write serve only StandardScheme and
    // TupleScheme.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These fields are public and can be assigned directly, but for the four primitive fields that
    // skips their flags. On a new instance, args.type = 2 alone leaves isSetType false, and write
    // leaves type out.
    public int messageId;
    public String chatId;
    public String userId;
    public byte type;
    public int reqSeq;
    public String chatMid;
    public String lastMessageId;
    public byte status;
    // Presence flags for messageId, type, reqSeq and status, the fields with no null to mark
    // absence; all start false.
    private boolean __isset_messageId;
    private boolean __isset_type;
    private boolean __isset_reqSeq;
    private boolean __isset_status;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        MESSAGE_ID((short) 1, "messageId"),
        CHAT_ID((short) 2, "chatId"),
        USER_ID((short) 3, "userId"),
        TYPE((short) 4, "type"),
        REQ_SEQ((short) 5, "reqSeq"),
        CHAT_MID((short) 6, "chatMid"),
        LAST_MESSAGE_ID((short) 7, "lastMessageId"),
        STATUS((short) 8, "status");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan by wire id; ids outside 1 to 8 return null.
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
        // Registered with FieldMetaData under this class and wrapped unmodifiable; each entry uses
        // requirement code 3 and its descriptor's value code.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MESSAGE_ID, new FieldMetaData("messageId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAT_ID, new FieldMetaData("chatId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 3)));
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAT_MID, new FieldMetaData("chatMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LAST_MESSAGE_ID, new FieldMetaData("lastMessageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 3)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SendChatRemovedArgs.class, metaDataMap);
    }

    // A new instance has every field unset: the four flags are false and the four strings null.
    public SendChatRemovedArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SendChatRemovedArgs(SendChatRemovedArgs other) {
        // Primitives and Strings only, so copied references give an independent copy. Each flag is
        // copied with its value, which keeps an unset field unset.
        this.messageId = other.messageId;
        this.__isset_messageId = other.__isset_messageId;
        this.chatId = other.chatId;
        this.userId = other.userId;
        this.type = other.type;
        this.__isset_type = other.__isset_type;
        this.reqSeq = other.reqSeq;
        this.__isset_reqSeq = other.__isset_reqSeq;
        this.chatMid = other.chatMid;
        this.lastMessageId = other.lastMessageId;
        this.status = other.status;
        this.__isset_status = other.__isset_status;
    }

    public SendChatRemovedArgs deepCopy() {
        // Goes through the copy constructor, so the copy and this instance can be changed
        // separately.
        return new SendChatRemovedArgs(this);
    }

    public int getMessageId() {
        return this.messageId;
    }

    public SendChatRemovedArgs setMessageId(int messageId) {
        // Stores the number and raises the flag in one step, then returns this for chaining, as in
        // new SendChatRemovedArgs().setMessageId(3).setType((byte) 1).
        this.messageId = messageId;
        this.__isset_messageId = true;
        return this;
    }

    public void unsetMessageId() {
        // Clears only the flag. messageId keeps its number, which toString still prints but every
        // comparison and encoder ignores.
        this.__isset_messageId = false;
    }

    /** Whether messageId holds a value. */
    public boolean isSetMessageId() {
        return this.__isset_messageId;
    }

    public void setMessageIdIsSet() {
        // This and the other three no-argument forms only raise the flag, so the current
        // messageId, 0 on a new instance, becomes the value sent.
        setMessageIdIsSet(true);
    }

    public void setMessageId() {
        setMessageIdIsSet(true);
    }

    public void markMessageIdSet() {
        setMessageIdIsSet(true);
    }

    public void setMessageIdSet() {
        setMessageIdIsSet(true);
    }

    public void setMessageIdIsSet(boolean value) {
        // Both readers call this with true right after storing a decoded messageId.
        this.__isset_messageId = value;
    }

    public String getChatId() {
        return this.chatId;
    }

    public SendChatRemovedArgs setChatId(String chatId) {
        // A string field is present exactly when non-null, so null here is the same as
        // unsetChatId.
        this.chatId = chatId;
        return this;
    }

    public void unsetChatId() {
        this.chatId = null;
    }

    /** Whether chatId holds a value. */
    public boolean isSetChatId() {
        return this.chatId != null;
    }

    public void setChatIdIsSet() {
        // These three forms pass true, which setChatIdIsSet ignores, so they change nothing.
        setChatIdIsSet(true);
    }

    public void markChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdIsSet(boolean value) {
        // Strings have no flag: true is ignored and false clears chatId.
        if (!value) {
            this.chatId = null;
        }
    }

    public String getUserId() {
        return this.userId;
    }

    public SendChatRemovedArgs setUserId(String userId) {
        // Null unsets userId; any non-null string sets it.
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
        // Like the chatId forms, these pass true and so leave userId unchanged.
        setUserIdIsSet(true);
    }

    public void markUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdIsSet(boolean value) {
        // Only false has an effect, clearing userId.
        if (!value) {
            this.userId = null;
        }
    }

    public byte getType() {
        return this.type;
    }

    public SendChatRemovedArgs setType(byte type) {
        // Stores the byte and raises its flag, so write will send type.
        this.type = type;
        this.__isset_type = true;
        return this;
    }

    public void unsetType() {
        // The byte stays; only the flag drops.
        this.__isset_type = false;
    }

    /** Whether type holds a value. */
    public boolean isSetType() {
        return this.__isset_type;
    }

    public void setTypeIsSet() {
        // The no-argument forms raise the flag for whatever byte type holds, 0 on a new instance.
        setTypeIsSet(true);
    }

    public void setType() {
        setTypeIsSet(true);
    }

    public void markTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_type = value;
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    public SendChatRemovedArgs setReqSeq(int reqSeq) {
        // Same pattern as setMessageId, for the field sent with id 5.
        this.reqSeq = reqSeq;
        this.__isset_reqSeq = true;
        return this;
    }

    public void unsetReqSeq() {
        // Drops the flag and keeps the number.
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    public void setReqSeqIsSet() {
        // Raises the flag for the current reqSeq.
        setReqSeqIsSet(true);
    }

    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public String getChatMid() {
        return this.chatMid;
    }

    public SendChatRemovedArgs setChatMid(String chatMid) {
        // Null unsets chatMid, as with the other strings.
        this.chatMid = chatMid;
        return this;
    }

    public void unsetChatMid() {
        this.chatMid = null;
    }

    /** Whether chatMid holds a value. */
    public boolean isSetChatMid() {
        return this.chatMid != null;
    }

    public void setChatMidIsSet() {
        setChatMidIsSet(true);
    }

    public void markChatMidSet() {
        setChatMidIsSet(true);
    }

    public void setChatMidSet() {
        setChatMidIsSet(true);
    }

    public void setChatMidIsSet(boolean value) {
        // true is ignored; false clears chatMid.
        if (!value) {
            this.chatMid = null;
        }
    }

    public String getLastMessageId() {
        return this.lastMessageId;
    }

    public SendChatRemovedArgs setLastMessageId(String lastMessageId) {
        // Null unsets lastMessageId; a non-null string sets it.
        this.lastMessageId = lastMessageId;
        return this;
    }

    public void unsetLastMessageId() {
        this.lastMessageId = null;
    }

    /** Whether lastMessageId holds a value. */
    public boolean isSetLastMessageId() {
        return this.lastMessageId != null;
    }

    public void setLastMessageIdIsSet() {
        setLastMessageIdIsSet(true);
    }

    public void markLastMessageIdSet() {
        setLastMessageIdIsSet(true);
    }

    public void setLastMessageIdSet() {
        setLastMessageIdIsSet(true);
    }

    public void setLastMessageIdIsSet(boolean value) {
        // Only false has an effect, clearing lastMessageId.
        if (!value) {
            this.lastMessageId = null;
        }
    }

    public byte getStatus() {
        return this.status;
    }

    public SendChatRemovedArgs setStatus(byte status) {
        // Stores status and raises its flag; it is the last field written and read.
        this.status = status;
        this.__isset_status = true;
        return this;
    }

    public void unsetStatus() {
        // The byte stays, but write stops sending status.
        this.__isset_status = false;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.__isset_status;
    }

    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void setStatus() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_status = value;
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a SendChatRemovedArgs, null included, is unequal.
        if (that instanceof SendChatRemovedArgs) {
            return equals((SendChatRemovedArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SendChatRemovedArgs that) {
        if (that == null) {
            return false;
        }
        // For each of the eight fields, in id order, presence is compared before value. A value
        // test therefore runs only when both sides hold the field, and the string equals calls
        // never see a null receiver. The first mismatch returns false.
        if (this.isSetMessageId() != that.isSetMessageId()) {
            return false;
        }
        if (this.isSetMessageId() && this.messageId != that.messageId) {
            return false;
        }
        if (this.isSetChatId() != that.isSetChatId()) {
            return false;
        }
        // chatId, userId, chatMid and lastMessageId compare by String.equals, so case and every
        // character count.
        if (this.isSetChatId() && !this.chatId.equals(that.chatId)) {
            return false;
        }
        if (this.isSetUserId() != that.isSetUserId()) {
            return false;
        }
        if (this.isSetUserId() && !this.userId.equals(that.userId)) {
            return false;
        }
        if (this.isSetType() != that.isSetType()) {
            return false;
        }
        if (this.isSetType() && this.type != that.type) {
            return false;
        }
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetChatMid() != that.isSetChatMid()) {
            return false;
        }
        if (this.isSetChatMid() && !this.chatMid.equals(that.chatMid)) {
            return false;
        }
        if (this.isSetLastMessageId() != that.isSetLastMessageId()) {
            return false;
        }
        if (this.isSetLastMessageId() && !this.lastMessageId.equals(that.lastMessageId)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && this.status != that.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag is followed by the value only when set, matching equals. With only messageId 3
        // and type 1 set, the list is [true, 3, false, false, true, 1, false, false, false,
        // false], so leftovers in unset fields never change the hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMessageId());
        if (isSetMessageId()) {
            list.add(messageId);
        }
        list.add(isSetChatId());
        if (isSetChatId()) {
            list.add(chatId);
        }
        list.add(isSetUserId());
        if (isSetUserId()) {
            list.add(userId);
        }
        list.add(isSetType());
        if (isSetType()) {
            list.add(type);
        }
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetChatMid());
        if (isSetChatMid()) {
            list.add(chatMid);
        }
        list.add(isSetLastMessageId());
        if (isSetLastMessageId()) {
            list.add(lastMessageId);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by class name; a null argument throws NullPointerException at
        // other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SendChatRemovedArgs typedOther = (SendChatRemovedArgs) other;
        int lastComparison;
        // Fields are compared in id order, unset before set, and the first difference decides. Two
        // removals that agree on messageId, chatId, userId, type, reqSeq, chatMid and
        // lastMessageId are ordered by status alone.
        lastComparison = Boolean.valueOf(isSetMessageId()).compareTo(typedOther.isSetMessageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageId()) {
            lastComparison = TBaseHelper.compareTo(this.messageId, typedOther.messageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatId()).compareTo(typedOther.isSetChatId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatId()) {
            lastComparison = TBaseHelper.compareTo(this.chatId, typedOther.chatId);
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
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReqSeq()) {
            lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatMid()).compareTo(typedOther.isSetChatMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatMid()) {
            lastComparison = TBaseHelper.compareTo(this.chatMid, typedOther.chatMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastMessageId()).compareTo(typedOther.isSetLastMessageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastMessageId()) {
            lastComparison = TBaseHelper.compareTo(this.lastMessageId, typedOther.lastMessageId);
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
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same scan as _Fields.findByThriftId; returns null for ids outside 1 to 8.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Fills this instance in place through the protocol's encoder. Fields absent from the
        // input keep their values, since neither encoder clears them.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Sends only the fields whose isSet method is true.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all eight stored values, set or not, so an unset int or byte shows its leftover
        // number and an unset string shows null.
        StringBuilder sb = new StringBuilder("SendChatRemovedArgs(");
        sb.append("messageId:").append(this.messageId);
        sb.append(", chatId:").append(this.chatId);
        sb.append(", userId:").append(this.userId);
        sb.append(", type:").append(this.type);
        sb.append(", reqSeq:").append(this.reqSeq);
        sb.append(", chatMid:").append(this.chatMid);
        sb.append(", lastMessageId:").append(this.lastMessageId);
        sb.append(", status:").append(this.status);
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
            // Java serialization writes the Thrift struct in compact form onto the object stream,
            // wrapping a TException in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads the compact form into an object whose fields start at defaults with flags
            // false, so fields missing from the stream end up unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A fresh Standard encoder per call; it keeps no state.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            SendChatRemovedArgs struct = (SendChatRemovedArgs) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0, dispatching on c. Fields may come in any
            // order, and a repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MESSAGE_ID
                        // The value is decoded only when b equals the code in
                        // MESSAGE_ID_FIELD_DESC. Otherwise skip consumes it, so the next header is
                        // read from the right place.
                        if (schemeField.b == 8) {
                            struct.messageId = iprot.readI32();
                            struct.setMessageIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHAT_ID
                        if (schemeField.b == 11) {
                            struct.chatId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // USER_ID
                        if (schemeField.b == 11) {
                            struct.userId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.b == 3) {
                            // type and status are single bytes checked against the code their
                            // descriptors use, and each raises its flag like the int fields.
                            struct.type = iprot.readByte();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // reqSeq is id 5 in this struct. A reqSeq sent with id 1, as in
                    // SendChatCheckedArgs, passes the value-code check in case 1 and lands in
                    // messageId instead.
                    case 5: // REQ_SEQ
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // CHAT_MID
                        if (schemeField.b == 11) {
                            struct.chatMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // LAST_MESSAGE_ID
                        if (schemeField.b == 11) {
                            struct.lastMessageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // STATUS
                        if (schemeField.b == 3) {
                            struct.status = iprot.readByte();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 8 are skipped, so extra fields do not stop the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SendChatRemovedArgs struct = (SendChatRemovedArgs) base;
            // Writes the present fields in id order with their descriptors, then the field stop
            // that Standard.read waits for.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMessageId()) {
                oprot.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
                oprot.writeI32(struct.messageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatId()) {
                oprot.writeFieldBegin(CHAT_ID_FIELD_DESC);
                oprot.writeString(struct.chatId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserId()) {
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                oprot.writeString(struct.userId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeByte(struct.type);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatMid()) {
                oprot.writeFieldBegin(CHAT_MID_FIELD_DESC);
                oprot.writeString(struct.chatMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastMessageId()) {
                oprot.writeFieldBegin(LAST_MESSAGE_ID_FIELD_DESC);
                oprot.writeString(struct.lastMessageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeByte(struct.status);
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
            SendChatRemovedArgs struct = (SendChatRemovedArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 7 follow field order. With chatId and status set, bits 1 and 7 are
            // written, then one string and one byte, untagged.
            BitSet optionals = new BitSet();
            if (struct.isSetMessageId()) {
                optionals.set(0);
            }
            if (struct.isSetChatId()) {
                optionals.set(1);
            }
            if (struct.isSetUserId()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            if (struct.isSetReqSeq()) {
                optionals.set(4);
            }
            if (struct.isSetChatMid()) {
                optionals.set(5);
            }
            if (struct.isSetLastMessageId()) {
                optionals.set(6);
            }
            if (struct.isSetStatus()) {
                optionals.set(7);
            }
            // Width 8 must match readBitSet(8) in read, and the values below must stay in the same
            // order, since nothing on the wire names them.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetMessageId()) {
                oprot.writeI32(struct.messageId);
            }
            if (struct.isSetChatId()) {
                oprot.writeString(struct.chatId);
            }
            if (struct.isSetUserId()) {
                oprot.writeString(struct.userId);
            }
            if (struct.isSetType()) {
                oprot.writeByte(struct.type);
            }
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetChatMid()) {
                oprot.writeString(struct.chatMid);
            }
            if (struct.isSetLastMessageId()) {
                oprot.writeString(struct.lastMessageId);
            }
            if (struct.isSetStatus()) {
                oprot.writeByte(struct.status);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SendChatRemovedArgs struct = (SendChatRemovedArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 8-bit presence set, then each flagged value in write order; fields whose
            // bit is clear keep whatever they held.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.messageId = iprot.readI32();
                struct.setMessageIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.chatId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.userId = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.type = iprot.readByte();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(4)) {
                // The fifth value read is reqSeq; reordering these blocks against Tuple.write
                // shifts every later field.
                struct.reqSeq = iprot.readI32();
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(5)) {
                struct.chatMid = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.lastMessageId = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.status = iprot.readByte();
                struct.setStatusIsSet(true);
            }
        }
    }
}
