/*
 * Carries the four arguments of a destroyMessage call (seq, chatMid, messageId, type) as a Thrift
 * struct with wire ids 1 to 4. The two strings count as present when they are non-null, while the
 * two ints keep separate flags, because a primitive cannot be null. equals, hashCode and compareTo
 * look at each field's presence before its value, so an unset int's leftover value never matters.
 * read and write dispatch to Standard, which writes field-tagged entries, or to Tuple, which
 * writes a 4-bit presence set followed by the values present. Java serialization is routed through
 * Thrift's compact protocol.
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
 * The arguments of destroyMessage, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DestroyMessageArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The struct name that Standard.write passes to writeStructBegin.
    static final TStruct STRUCT_DESC = new TStruct("destroyMessage_args");
    // Thrift type code 8 is i32 and 11 is string; each id here must match its _Fields constant and
    // its case in Standard.read.
    static final TField SEQ_FIELD_DESC = new TField("seq", (byte) 8, (short) 1);
    static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte) 11, (short) 2);
    static final TField MESSAGE_ID_FIELD_DESC = new TField("messageId", (byte) 11, (short) 3);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 4);

    // Maps a scheme class to its factory; read and write look up the protocol's getScheme result
    // here, so only protocols reporting StandardScheme or TupleScheme find a factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A primitive defaults to 0, so presence for seq is kept in __isset_seq rather than in the
    // value itself.
    public int seq;
    // Presence for both strings is the reference: null means unset.
    public String chatMid;
    public String messageId;
    public int type;
    // True only after setSeq(int), a marking method, or a read that found seq; unsetSeq clears the
    // flag but keeps the int.
    private boolean __isset_seq;
    private boolean __isset_type;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The order of these constants fixes the bit positions and value order that Tuple uses:
         * seq is bit 0 and type is bit 3.
         */
        SEQ((short) 1, "seq"),
        CHAT_MID((short) 2, "chatMid"),
        MESSAGE_ID((short) 3, "messageId"),
        TYPE((short) 4, "type");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the constants; ids 1 to 4 map to fields, and any other id, such
            // as 5, gives null.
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
        // The EnumMap is keyed by _Fields and wrapped as unmodifiable before it is published, so
        // callers cannot change metaDataMap.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SEQ, new FieldMetaData("seq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAT_MID, new FieldMetaData("chatMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE_ID, new FieldMetaData("messageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DestroyMessageArgs.class, metaDataMap);
    }

    public DestroyMessageArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public DestroyMessageArgs(DestroyMessageArgs other) {
        // Both the values and the presence flags are copied, so an unset seq stays unset in the
        // copy even though its int value is carried over.
        this.seq = other.seq;
        this.__isset_seq = other.__isset_seq;
        // The strings are assigned by reference; String is immutable, so sharing them has no
        // visible effect.
        this.chatMid = other.chatMid;
        this.messageId = other.messageId;
        this.type = other.type;
        this.__isset_type = other.__isset_type;
    }

    // Delegates to the copy constructor.
    public DestroyMessageArgs deepCopy() {
        return new DestroyMessageArgs(this);
    }

    public int getSeq() {
        return this.seq;
    }

    // Sets both the value and its flag; an argument of 0 still counts as present and will be
    // written.
    public DestroyMessageArgs setSeq(int seq) {
        this.seq = seq;
        this.__isset_seq = true;
        return this;
    }

    // Only the flag is cleared: after setSeq(5) then unsetSeq(), getSeq() still returns 5, yet
    // equals and the writers treat seq as absent.
    public void unsetSeq() {
        this.__isset_seq = false;
    }

    /** Whether seq holds a value. */
    public boolean isSetSeq() {
        return this.__isset_seq;
    }

    public void setSeqIsSet() {
        setSeqIsSet(true);
    }

    // Marks seq present without changing it, so on a fresh instance the default 0 becomes a
    // present value and Standard.write emits seq = 0.
    public void setSeq() {
        setSeqIsSet(true);
    }

    public void markSeqSet() {
        setSeqIsSet(true);
    }

    public void setSeqSet() {
        setSeqIsSet(true);
    }

    // Unlike the string fields, true here makes the current int count as present.
    public void setSeqIsSet(boolean value) {
        this.__isset_seq = value;
    }

    public String getChatMid() {
        return this.chatMid;
    }

    // Returns this so that calls can be chained; passing null leaves chatMid unset.
    public DestroyMessageArgs setChatMid(String chatMid) {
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

    // For a string, presence follows the reference, so true changes nothing and false clears
    // chatMid; the no-argument markers above therefore have no effect.
    public void setChatMidIsSet(boolean value) {
        if (!value) {
            this.chatMid = null;
        }
    }

    public String getMessageId() {
        return this.messageId;
    }

    public DestroyMessageArgs setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public void unsetMessageId() {
        this.messageId = null;
    }

    /** Whether messageId holds a value. */
    public boolean isSetMessageId() {
        return this.messageId != null;
    }

    public void setMessageIdIsSet() {
        setMessageIdIsSet(true);
    }

    public void markMessageIdSet() {
        setMessageIdIsSet(true);
    }

    public void setMessageIdSet() {
        setMessageIdIsSet(true);
    }

    // True changes nothing and false clears messageId, as with chatMid.
    public void setMessageIdIsSet(boolean value) {
        if (!value) {
            this.messageId = null;
        }
    }

    public int getType() {
        return this.type;
    }

    // Sets both the value and its flag, as setSeq does.
    public DestroyMessageArgs setType(int type) {
        this.type = type;
        this.__isset_type = true;
        return this;
    }

    public void unsetType() {
        this.__isset_type = false;
    }

    /** Whether type holds a value. */
    public boolean isSetType() {
        return this.__isset_type;
    }

    public void setTypeIsSet() {
        setTypeIsSet(true);
    }

    // Marks the current int, which is 0 on a fresh instance, as present.
    public void setType() {
        setTypeIsSet(true);
    }

    public void markTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeSet() {
        setTypeIsSet(true);
    }

    // Only the flag moves; the stored int is left untouched in both directions.
    public void setTypeIsSet(boolean value) {
        this.__isset_type = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof DestroyMessageArgs) {
            // A null or a different type fails instanceof, so the result is false.
            return equals((DestroyMessageArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(DestroyMessageArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked first for presence and then for value; unset ints are equal
        // whatever they hold, so setSeq(5) then unsetSeq() equals a fresh instance.
        if (this.isSetSeq() != that.isSetSeq()) {
            return false;
        }
        if (this.isSetSeq() && this.seq != that.seq) {
            return false;
        }
        if (this.isSetChatMid() != that.isSetChatMid()) {
            return false;
        }
        // Only reached when chatMid is set on both sides, so this.chatMid is non-null here.
        if (this.isSetChatMid() && !this.chatMid.equals(that.chatMid)) {
            return false;
        }
        if (this.isSetMessageId() != that.isSetMessageId()) {
            return false;
        }
        if (this.isSetMessageId() && !this.messageId.equals(that.messageId)) {
            return false;
        }
        if (this.isSetType() != that.isSetType()) {
            return false;
        }
        if (this.isSetType() && this.type != that.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence, and its value only when set, which keeps the hash
        // consistent with equals; a fresh instance hashes the list [false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSeq());
        if (isSetSeq()) {
            list.add(seq);
        }
        list.add(isSetChatMid());
        if (isSetChatMid()) {
            list.add(chatMid);
        }
        list.add(isSetMessageId());
        if (isSetMessageId()) {
            list.add(messageId);
        }
        list.add(isSetType());
        if (isSetType()) {
            list.add(type);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; other must be non-null, or
        // getClass throws.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        DestroyMessageArgs typedOther = (DestroyMessageArgs) other;
        int lastComparison;
        // Fields are compared in id order, and the first difference decides; in each, unset sorts
        // before set because false orders before true.
        lastComparison = Boolean.valueOf(isSetSeq()).compareTo(typedOther.isSetSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeq()) {
            // The value comparison runs only when both sides are set, since equal presence was
            // just checked.
            lastComparison = TBaseHelper.compareTo(this.seq, typedOther.seq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatMid()).compareTo(typedOther.isSetChatMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatMid()) {
            // With both strings set, TBaseHelper.compareTo decides, and a zero result moves on to
            // messageId.
            lastComparison = TBaseHelper.compareTo(this.chatMid, typedOther.chatMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            // type is compared last, so it only matters when seq, chatMid and messageId all tie.
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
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
        // Each call creates a new scheme object through the factory that matches this protocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DestroyMessageArgs(");
        // The ints are printed even when unset, so a fresh instance shows seq:0 and type:0 next to
        // chatMid:null.
        sb.append("seq:").append(this.seq);
        sb.append(", chatMid:").append(this.chatMid);
        sb.append(", messageId:").append(this.messageId);
        sb.append(", type:").append(this.type);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook: the struct is written in Thrift's compact protocol onto the object
    // stream, and a TException is rethrown as an IOException.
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

    // Deserialization starts with the presence flags false and fills the fields from the stream,
    // marking the ints present as they are read.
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
            DestroyMessageArgs struct = (DestroyMessageArgs) base;
            iprot.readStructBegin();
            // Reads fields until readFieldBegin returns a stop entry; a known id with the wrong
            // type code and any unknown id are both skipped, so the struct ignores fields it does
            // not know.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SEQ
                        if (schemeField.b == 8) {
                            // The flag must be set after the value, or the field would read back
                            // as absent and be dropped by equals and the writers.
                            struct.seq = iprot.readI32();
                            struct.setSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHAT_MID
                        if (schemeField.b == 11) {
                            // A later entry with the same id overwrites an earlier one; only the
                            // last chatMid read is kept.
                            struct.chatMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MESSAGE_ID
                        if (schemeField.b == 11) {
                            struct.messageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.b == 8) {
                            // As with seq, the flag is what makes the int count as present.
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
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
            // Fields missing from the input keep the values that this instance held before the
            // read.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            DestroyMessageArgs struct = (DestroyMessageArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order, so an unset int's leftover value never
            // reaches the wire.
            if (struct.isSetSeq()) {
                oprot.writeFieldBegin(SEQ_FIELD_DESC);
                oprot.writeI32(struct.seq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatMid()) {
                oprot.writeFieldBegin(CHAT_MID_FIELD_DESC);
                oprot.writeString(struct.chatMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageId()) {
                oprot.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
                oprot.writeString(struct.messageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list and is what Standard.read's loop waits for.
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
            DestroyMessageArgs struct = (DestroyMessageArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow the _Fields order; with only chatMid and type set, bits 1 and 3
            // are on and the values follow as that string, then that int.
            BitSet optionals = new BitSet();
            if (struct.isSetSeq()) {
                optionals.set(0);
            }
            if (struct.isSetChatMid()) {
                optionals.set(1);
            }
            if (struct.isSetMessageId()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            // The width of 4 must match readBitSet(4) in read, or the presence bits would be read
            // wrongly.
            oprot.writeBitSet(optionals, 4);
            // Values follow the same order as the bits, with no tags, so the reader relies on
            // position alone.
            if (struct.isSetSeq()) {
                oprot.writeI32(struct.seq);
            }
            if (struct.isSetChatMid()) {
                oprot.writeString(struct.chatMid);
            }
            if (struct.isSetMessageId()) {
                oprot.writeString(struct.messageId);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            DestroyMessageArgs struct = (DestroyMessageArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 4 presence bits and then each present value in the order write used.
            BitSet incoming = iprot.readBitSet(4);
            // A clear bit leaves the matching field as it was, so absent fields keep older values
            // when an instance is reused.
            if (incoming.get(0)) {
                struct.seq = iprot.readI32();
                // The int counts as present only because its flag is set here.
                struct.setSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.chatMid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.messageId = iprot.readString();
            }
            if (incoming.get(3)) {
                // type is read last, matching its last place in write.
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
        }
    }
}
