/*
 * Carries the arguments of reportSpam and moves them to and from Thrift protocols: a chatMid
 * string, the string lists memberMids, messageIds and messages, and reasons, a list of SpammerInfo
 * values. read and write pick Standard or Tuple from the static schemes map by the protocol's
 * scheme class. Standard puts a header before each set field and skips what it does not recognise.
 * Tuple writes a five-bit presence set and then the set values in field order, each list preceded
 * by its size. A field counts as set exactly when it is non-null, and that test drives the
 * accessors, equals, hashCode, compareTo and both schemes.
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
 * The arguments of reportSpam, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReportSpamArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Passed to writeStructBegin; the Standard reader ignores what readStructBegin returns, so
    // this name is never checked on input.
    static final TStruct STRUCT_DESC = new TStruct("reportSpam_args");
    // Ids and byte codes here must stay equal to the case labels and the bytes the Standard reader
    // compares against, or a reader of this class skips the field; fields 2 to 5 share one byte
    // code and differ only by id.
    static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte) 11, (short) 1);
    static final TField MEMBER_MIDS_FIELD_DESC = new TField("memberMids", (byte) 15, (short) 2);
    static final TField REASONS_FIELD_DESC = new TField("reasons", (byte) 15, (short) 3);
    static final TField MESSAGE_IDS_FIELD_DESC = new TField("messageIds", (byte) 15, (short) 4);
    static final TField MESSAGES_FIELD_DESC = new TField("messages", (byte) 15, (short) 5);

    // A protocol whose getScheme returns a class missing from this map makes get return null, and
    // read or write then fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Each field is unset when null; an empty list is set and is sent as an empty list, which a
    // reader sees differently from a field left out.
    public String chatMid;
    public List<String> memberMids;
    // Both schemes send each element as the int from getValue and rebuild it on read through
    // SpammerInfo.findByValue.
    public List<SpammerInfo> reasons;
    public List<String> messageIds;
    public List<String> messages;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 5 follow the field order, which is also the Tuple bit order 0 to 4, so each
         * field's bit is its id minus one.
         */
        CHAT_MID((short) 1, "chatMid"),
        MEMBER_MIDS((short) 2, "memberMids"),
        REASONS((short) 3, "reasons"),
        MESSAGE_IDS((short) 4, "messageIds"),
        MESSAGES((short) 5, "messages");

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
        // An EnumMap iterates in declaration order, so the entries run from CHAT_MID to MESSAGES;
        // the map is wrapped unmodifiable before it is published.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHAT_MID, new FieldMetaData("chatMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMBER_MIDS, new FieldMetaData("memberMids", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.REASONS, new FieldMetaData("reasons", (byte) 3, new ListMetaData(new EnumMetaData(SpammerInfo.class))));
        tmpMap.put(_Fields.MESSAGE_IDS, new FieldMetaData("messageIds", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.MESSAGES, new FieldMetaData("messages", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReportSpamArgs.class, metaDataMap);
    }

    public ReportSpamArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ReportSpamArgs(ReportSpamArgs other) {
        // chatMid is a String, which cannot be changed, so sharing the reference is enough.
        this.chatMid = other.chatMid;
        // Each list is copied into a new ArrayList only when set, so an unset list stays null in
        // the copy; the elements are shared with the source, and any source List type becomes an
        // ArrayList.
        if (other.memberMids != null) {
            this.memberMids = new ArrayList(other.memberMids);
        }
        if (other.reasons != null) {
            this.reasons = new ArrayList(other.reasons);
        }
        if (other.messageIds != null) {
            this.messageIds = new ArrayList(other.messageIds);
        }
        if (other.messages != null) {
            this.messages = new ArrayList(other.messages);
        }
    }

    // Same result as the copy constructor: new lists holding the same elements.
    public ReportSpamArgs deepCopy() {
        return new ReportSpamArgs(this);
    }

    public String getChatMid() {
        return this.chatMid;
    }

    // Setters return this so calls can be chained; passing null unsets the field.
    public ReportSpamArgs setChatMid(String chatMid) {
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

    // Only false has an effect, clearing chatMid; a field cannot be marked set without a value, so
    // true leaves the object unchanged, as do setChatMidIsSet(), markChatMidSet() and
    // setChatMidSet().
    public void setChatMidIsSet(boolean value) {
        if (!value) {
            this.chatMid = null;
        }
    }

    public List<String> getMemberMids() {
        return this.memberMids;
    }

    // The caller's list is stored as given, not copied, so later changes to it show in this object
    // and in what write sends.
    public ReportSpamArgs setMemberMids(List<String> memberMids) {
        this.memberMids = memberMids;
        return this;
    }

    public void unsetMemberMids() {
        this.memberMids = null;
    }

    /** Whether memberMids holds a value. */
    public boolean isSetMemberMids() {
        return this.memberMids != null;
    }

    public void setMemberMidsIsSet() {
        setMemberMidsIsSet(true);
    }

    public void markMemberMidsSet() {
        setMemberMidsIsSet(true);
    }

    public void setMemberMidsSet() {
        setMemberMidsIsSet(true);
    }

    // Same rule as setChatMidIsSet: only false does anything, and it clears memberMids.
    public void setMemberMidsIsSet(boolean value) {
        if (!value) {
            this.memberMids = null;
        }
    }

    public List<SpammerInfo> getReasons() {
        return this.reasons;
    }

    // Stored as given; write calls getValue on each element, so a null element makes write throw a
    // NullPointerException.
    public ReportSpamArgs setReasons(List<SpammerInfo> reasons) {
        this.reasons = reasons;
        return this;
    }

    public void unsetReasons() {
        this.reasons = null;
    }

    /** Whether reasons holds a value. */
    public boolean isSetReasons() {
        return this.reasons != null;
    }

    public void setReasonsIsSet() {
        setReasonsIsSet(true);
    }

    public void markReasonsSet() {
        setReasonsIsSet(true);
    }

    public void setReasonsSet() {
        setReasonsIsSet(true);
    }

    // Only false does anything, clearing reasons.
    public void setReasonsIsSet(boolean value) {
        if (!value) {
            this.reasons = null;
        }
    }

    public List<String> getMessageIds() {
        return this.messageIds;
    }

    public ReportSpamArgs setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
        return this;
    }

    public void unsetMessageIds() {
        this.messageIds = null;
    }

    /** Whether messageIds holds a value. */
    public boolean isSetMessageIds() {
        return this.messageIds != null;
    }

    public void setMessageIdsIsSet() {
        setMessageIdsIsSet(true);
    }

    public void markMessageIdsSet() {
        setMessageIdsIsSet(true);
    }

    public void setMessageIdsSet() {
        setMessageIdsIsSet(true);
    }

    // Only false does anything, clearing messageIds.
    public void setMessageIdsIsSet(boolean value) {
        if (!value) {
            this.messageIds = null;
        }
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public ReportSpamArgs setMessages(List<String> messages) {
        this.messages = messages;
        return this;
    }

    public void unsetMessages() {
        this.messages = null;
    }

    /** Whether messages holds a value. */
    public boolean isSetMessages() {
        return this.messages != null;
    }

    public void setMessagesIsSet() {
        setMessagesIsSet(true);
    }

    public void markMessagesSet() {
        setMessagesIsSet(true);
    }

    public void setMessagesSet() {
        setMessagesIsSet(true);
    }

    // Only false does anything, clearing messages.
    public void setMessagesIsSet(boolean value) {
        if (!value) {
            this.messages = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ReportSpamArgs) {
            return equals((ReportSpamArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ReportSpamArgs that) {
        // Checks the fields in declaration order and stops at the first difference; presence must
        // match before values are compared, so two null fields count as equal.
        if (that == null) {
            return false;
        }
        if (this.isSetChatMid() != that.isSetChatMid()) {
            return false;
        }
        if (this.isSetChatMid() && !this.chatMid.equals(that.chatMid)) {
            return false;
        }
        if (this.isSetMemberMids() != that.isSetMemberMids()) {
            return false;
        }
        // List equality goes element by element in order, so the same members in another order
        // make the two objects unequal.
        if (this.isSetMemberMids() && !this.memberMids.equals(that.memberMids)) {
            return false;
        }
        if (this.isSetReasons() != that.isSetReasons()) {
            return false;
        }
        if (this.isSetReasons() && !this.reasons.equals(that.reasons)) {
            return false;
        }
        if (this.isSetMessageIds() != that.isSetMessageIds()) {
            return false;
        }
        if (this.isSetMessageIds() && !this.messageIds.equals(that.messageIds)) {
            return false;
        }
        if (this.isSetMessages() != that.isSetMessages()) {
            return false;
        }
        if (this.isSetMessages() && !this.messages.equals(that.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds a presence flag for every field and the value only when set, so equal objects hash
        // alike; an object with only chatMid "a" hashes as the list [true, "a", false, false,
        // false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetChatMid());
        if (isSetChatMid()) {
            list.add(chatMid);
        }
        list.add(isSetMemberMids());
        if (isSetMemberMids()) {
            list.add(memberMids);
        }
        list.add(isSetReasons());
        if (isSetReasons()) {
            list.add(reasons);
        }
        list.add(isSetMessageIds());
        if (isSetMessageIds()) {
            list.add(messageIds);
        }
        list.add(isSetMessages());
        if (isSetMessages()) {
            list.add(messages);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name alone; a null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ReportSpamArgs typedOther = (ReportSpamArgs) other;
        int lastComparison;
        // Fields are compared in declaration order and the first difference decides; an unset
        // field sorts before a set one because false is below true, so an object without chatMid
        // comes before every one that has it, whatever the lists hold.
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
        lastComparison = Boolean.valueOf(isSetMemberMids()).compareTo(typedOther.isSetMemberMids());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberMids()) {
            // The lists are compared through TBaseHelper.compareTo, and reasons is compared only
            // when memberMids gives 0.
            lastComparison = TBaseHelper.compareTo(this.memberMids, typedOther.memberMids);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReasons()).compareTo(typedOther.isSetReasons());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReasons()) {
            lastComparison = TBaseHelper.compareTo(this.reasons, typedOther.reasons);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageIds()).compareTo(typedOther.isSetMessageIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageIds()) {
            lastComparison = TBaseHelper.compareTo(this.messageIds, typedOther.messageIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessages()).compareTo(typedOther.isSetMessages());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessages()) {
            lastComparison = TBaseHelper.compareTo(this.messages, typedOther.messages);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field has the same presence in both and every set pair compares
        // as 0.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; ids outside 1 to 5 give null.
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
        // The factory makes a new scheme object on each call, so Standard and Tuple keep no state
        // between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, and lists print through their own toString.
        StringBuilder sb = new StringBuilder("ReportSpamArgs(");
        sb.append("chatMid:").append(this.chatMid);
        sb.append(", memberMids:").append(this.memberMids);
        sb.append(", reasons:").append(this.reasons);
        sb.append(", messageIds:").append(this.messageIds);
        sb.append(", messages:").append(this.messages);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores this object as compact-protocol bytes instead of its fields, and a
    // TException is wrapped in an IOException to fit the writeObject signature.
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

    // Must mirror writeObject: it reads the same compact encoding into this instance and turns a
    // TException into an IOException.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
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
            ReportSpamArgs struct = (ReportSpamArgs) base;
            iprot.readStructBegin();
            // Field headers are read until one whose b is 0; apart from an exception from the
            // protocol, that header is the loop's only exit.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Fields may arrive in any order; each case builds a fresh value or list, so a
                // field sent twice keeps only its last copy instead of adding to the first.
                switch (schemeField.c) {
                    case 1: // CHAT_MID
                        if (schemeField.b == 11) {
                            struct.chatMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MEMBER_MIDS
                        // On any other b the list is skipped and memberMids keeps whatever it held
                        // before this read.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.memberMids = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.memberMids.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REASONS
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            struct.reasons = new ArrayList<SpammerInfo>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                SpammerInfo _e6;
                                // The int32 is turned back into a SpammerInfo through findByValue,
                                // mirroring write, which sends getValue().
                                _e6 = SpammerInfo.findByValue(iprot.readI32());
                                struct.reasons.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MESSAGE_IDS
                        if (schemeField.b == 15) {
                            TList _h7 = iprot.readListBegin();
                            struct.messageIds = new ArrayList<String>(_h7.b);
                            for (int _i8 = 0; _i8 < _h7.b; ++_i8) {
                                String _e9;
                                _e9 = iprot.readString();
                                struct.messageIds.add(_e9);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // MESSAGES
                        if (schemeField.b == 15) {
                            TList _h10 = iprot.readListBegin();
                            struct.messages = new ArrayList<String>(_h10.b);
                            for (int _i11 = 0; _i11 < _h10.b; ++_i11) {
                                String _e12;
                                _e12 = iprot.readString();
                                struct.messages.add(_e12);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // A sender that knows more fields can still be read; the extra values are
                    // dropped.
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
            ReportSpamArgs struct = (ReportSpamArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, and the reader then leaves them as they were,
            // which for a fresh object is null.
            if (struct.isSetChatMid()) {
                oprot.writeFieldBegin(CHAT_MID_FIELD_DESC);
                oprot.writeString(struct.chatMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemberMids()) {
                oprot.writeFieldBegin(MEMBER_MIDS_FIELD_DESC);
                // size() goes into the list header before the loop, so the count and the elements
                // written only agree if the list is not changed while it is being written.
                oprot.writeListBegin(new TList((byte) 11, struct.memberMids.size()));
                for (String _elem13 : struct.memberMids) {
                    oprot.writeString(_elem13);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetReasons()) {
                oprot.writeFieldBegin(REASONS_FIELD_DESC);
                // reasons goes out as int32 values from getValue, under a different element byte
                // from the three string lists.
                oprot.writeListBegin(new TList((byte) 8, struct.reasons.size()));
                for (SpammerInfo _elem14 : struct.reasons) {
                    oprot.writeI32(_elem14.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageIds()) {
                oprot.writeFieldBegin(MESSAGE_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.messageIds.size()));
                for (String _elem15 : struct.messageIds) {
                    oprot.writeString(_elem15);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessages()) {
                oprot.writeFieldBegin(MESSAGES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.messages.size()));
                for (String _elem16 : struct.messages) {
                    oprot.writeString(_elem16);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; without it the reader's loop would keep reading
            // into whatever bytes follow.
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
            ReportSpamArgs struct = (ReportSpamArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 follow the field order; for example, an object with only chatMid and
            // reasons set gives bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetChatMid()) {
                optionals.set(0);
            }
            if (struct.isSetMemberMids()) {
                optionals.set(1);
            }
            if (struct.isSetReasons()) {
                optionals.set(2);
            }
            if (struct.isSetMessageIds()) {
                optionals.set(3);
            }
            if (struct.isSetMessages()) {
                optionals.set(4);
            }
            // The width of 5 must match readBitSet(5) in read, or every value after the bit set is
            // misread.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetChatMid()) {
                oprot.writeString(struct.chatMid);
            }
            if (struct.isSetMemberMids()) {
                // With no field headers, each list is sent as its size in an int32 followed by its
                // elements, so the reader learns how many to read from that number alone.
                oprot.writeI32(struct.memberMids.size());
                for (String _elem17 : struct.memberMids) {
                    oprot.writeString(_elem17);
                }
            }
            if (struct.isSetReasons()) {
                oprot.writeI32(struct.reasons.size());
                // Each reason is sent as its getValue int, as in Standard, so both schemes need
                // the same value mapping on both ends.
                for (SpammerInfo _elem18 : struct.reasons) {
                    oprot.writeI32(_elem18.getValue());
                }
            }
            if (struct.isSetMessageIds()) {
                oprot.writeI32(struct.messageIds.size());
                for (String _elem19 : struct.messageIds) {
                    oprot.writeString(_elem19);
                }
            }
            if (struct.isSetMessages()) {
                oprot.writeI32(struct.messages.size());
                for (String _elem20 : struct.messages) {
                    oprot.writeString(_elem20);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ReportSpamArgs struct = (ReportSpamArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values must be read in the same order write produced them, since nothing in the data
            // marks where one field ends and the next begins.
            BitSet incoming = iprot.readBitSet(5);
            // A clear bit leaves the field as it was rather than nulling it, so reading into a
            // reused object can keep older values.
            if (incoming.get(0)) {
                struct.chatMid = iprot.readString();
            }
            if (incoming.get(1)) {
                // The int32 read here is the size write put before the elements, and the list is
                // then filled one element per pass.
                TList _h21 = new TList((byte) 11, iprot.readI32());
                struct.memberMids = new ArrayList<String>(_h21.b);
                for (int _i22 = 0; _i22 < _h21.b; ++_i22) {
                    String _e23;
                    _e23 = iprot.readString();
                    struct.memberMids.add(_e23);
                }
            }
            if (incoming.get(2)) {
                TList _h24 = new TList((byte) 8, iprot.readI32());
                struct.reasons = new ArrayList<SpammerInfo>(_h24.b);
                for (int _i25 = 0; _i25 < _h24.b; ++_i25) {
                    SpammerInfo _e26;
                    // Rebuilt through findByValue, matching the getValue ints that write sent.
                    _e26 = SpammerInfo.findByValue(iprot.readI32());
                    struct.reasons.add(_e26);
                }
            }
            if (incoming.get(3)) {
                TList _h27 = new TList((byte) 11, iprot.readI32());
                struct.messageIds = new ArrayList<String>(_h27.b);
                for (int _i28 = 0; _i28 < _h27.b; ++_i28) {
                    String _e29;
                    _e29 = iprot.readString();
                    struct.messageIds.add(_e29);
                }
            }
            if (incoming.get(4)) {
                // messages is read last because write puts it last; reading any field out of that
                // order would shift every value after it.
                TList _h30 = new TList((byte) 11, iprot.readI32());
                struct.messages = new ArrayList<String>(_h30.b);
                for (int _i31 = 0; _i31 < _h30.b; ++_i31) {
                    String _e32;
                    _e32 = iprot.readString();
                    struct.messages.add(_e32);
                }
            }
        }
    }
}
