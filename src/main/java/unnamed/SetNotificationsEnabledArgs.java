/*
 * Holds the four arguments of a setNotificationsEnabled call and converts them to and from Thrift
 * protocols. Setters, unset methods and isSet checks track which fields are present: reqSeq and
 * enabled use private flags because they are primitives, while chatType and chatMid count as
 * present when non-null. equals, hashCode and compareTo check presence first and compare values
 * only of present fields. read and write pick the Standard or Tuple scheme from the protocol, and
 * both schemes write only present fields. Java serialization goes through the same write and read
 * with the compact protocol.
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
 * The arguments of setNotificationsEnabled, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SetNotificationsEnabledArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The names and ids in these descriptors are what Standard writes before each value; each id
    // must equal the matching _Fields id and the case label in Standard.read, or the peer will
    // file values under the wrong field.
    static final TStruct STRUCT_DESC = new TStruct("setNotificationsEnabled_args");
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField CHAT_TYPE_FIELD_DESC = new TField("chatType", (byte) 8, (short) 2);
    static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte) 11, (short) 3);
    static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 2, (short) 4);

    // Keyed by the scheme class a protocol reports through getScheme; read and write look up the
    // factory here, so a protocol reporting any other class gets null and the call fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These fields can be assigned directly, but assigning reqSeq or enabled that way leaves their
    // isset flags unchanged, so the value is not written until the flag is set.
    public int reqSeq;
    public ChatKind chatType;
    public String chatMid;
    public boolean enabled;
    // Presence flags for the two primitive fields, which cannot use null; unsetting clears only
    // the flag, so the old number or boolean stays in the field.
    private boolean __isset_reqSeq;
    private boolean __isset_enabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REQ_SEQ((short) 1, "reqSeq"),
        CHAT_TYPE((short) 2, "chatType"),
        CHAT_MID((short) 3, "chatMid"),
        ENABLED((short) 4, "enabled");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an id with no field, such as 0 or 5, returns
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAT_TYPE, new FieldMetaData("chatType", (byte) 3, new EnumMetaData(ChatKind.class)));
        tmpMap.put(_Fields.CHAT_MID, new FieldMetaData("chatMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        // Wrapped read-only before being registered in FieldMetaData under this class, so callers
        // holding metaDataMap cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetNotificationsEnabledArgs.class, metaDataMap);
    }

    public SetNotificationsEnabledArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SetNotificationsEnabledArgs(SetNotificationsEnabledArgs other) {
        // Every field is a primitive, an enum constant or an immutable String, so copying
        // references gives an independent instance; the two isset flags are copied too, so
        // presence carries over.
        this.reqSeq = other.reqSeq;
        this.__isset_reqSeq = other.__isset_reqSeq;
        this.chatType = other.chatType;
        this.chatMid = other.chatMid;
        this.enabled = other.enabled;
        this.__isset_enabled = other.__isset_enabled;
    }

    public SetNotificationsEnabledArgs deepCopy() {
        return new SetNotificationsEnabledArgs(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    // Returns this so calls can be chained, e.g. new
    // SetNotificationsEnabledArgs().setReqSeq(7).setEnabled(true).
    public SetNotificationsEnabledArgs setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        this.__isset_reqSeq = true;
        return this;
    }

    public void unsetReqSeq() {
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    public void setReqSeqIsSet() {
        setReqSeqIsSet(true);
    }

    // Marks reqSeq present without changing its value, so a reqSeq never assigned is then written
    // as 0.
    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    // The other overloads funnel here; passing false has the same effect as unsetReqSeq.
    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public ChatKind getChatType() {
        return this.chatType;
    }

    public SetNotificationsEnabledArgs setChatType(ChatKind chatType) {
        this.chatType = chatType;
        return this;
    }

    public void unsetChatType() {
        this.chatType = null;
    }

    /** Whether chatType holds a value. */
    public boolean isSetChatType() {
        return this.chatType != null;
    }

    public void setChatTypeIsSet() {
        setChatTypeIsSet(true);
    }

    public void markChatTypeSet() {
        setChatTypeIsSet(true);
    }

    public void setChatTypeSet() {
        setChatTypeIsSet(true);
    }

    // Presence of chatType is its non-null value, so true changes nothing and only false has an
    // effect, by clearing the field; setChatTypeIsSet(), markChatTypeSet and setChatTypeSet
    // therefore leave a null chatType unset.
    public void setChatTypeIsSet(boolean value) {
        if (!value) {
            this.chatType = null;
        }
    }

    public String getChatMid() {
        return this.chatMid;
    }

    public SetNotificationsEnabledArgs setChatMid(String chatMid) {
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

    // Same rule as for chatType: true does nothing and false nulls chatMid.
    public void setChatMidIsSet(boolean value) {
        if (!value) {
            this.chatMid = null;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public SetNotificationsEnabledArgs setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.__isset_enabled = true;
        return this;
    }

    public void unsetEnabled() {
        this.__isset_enabled = false;
    }

    /** Whether enabled holds a value. */
    public boolean isSetEnabled() {
        return this.__isset_enabled;
    }

    public void setEnabledIsSet() {
        setEnabledIsSet(true);
    }

    // Marks enabled present with its current value, which is false if it was never assigned.
    public void setEnabled() {
        setEnabledIsSet(true);
    }

    public void markEnabledSet() {
        setEnabledIsSet(true);
    }

    public void setEnabledSet() {
        setEnabledIsSet(true);
    }

    public void setEnabledIsSet(boolean value) {
        this.__isset_enabled = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SetNotificationsEnabledArgs) {
            return equals((SetNotificationsEnabledArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SetNotificationsEnabledArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        // Values of unset primitives are ignored: two instances with reqSeq unset but different
        // stored numbers are still equal.
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetChatType() != that.isSetChatType()) {
            return false;
        }
        // Reached only when presence matched, so both chatType values are non-null here and equals
        // is never called on null.
        if (this.isSetChatType() && !this.chatType.equals(that.chatType)) {
            return false;
        }
        if (this.isSetChatMid() != that.isSetChatMid()) {
            return false;
        }
        if (this.isSetChatMid() && !this.chatMid.equals(that.chatMid)) {
            return false;
        }
        if (this.isSetEnabled() != that.isSetEnabled()) {
            return false;
        }
        if (this.isSetEnabled() && this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same sequence equals inspects, a presence flag and then the value if present,
        // so equal instances hash alike; an unset reqSeq adds only false, whatever number it
        // holds.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetChatType());
        if (isSetChatType()) {
            // Uses chatType.getValue() instead of the enum constant itself, whose hashCode is the
            // identity hash and can differ between runs.
            list.add(chatType.getValue());
        }
        list.add(isSetChatMid());
        if (isSetChatMid()) {
            list.add(chatMid);
        }
        list.add(isSetEnabled());
        if (isSetEnabled()) {
            list.add(enabled);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; a null other throws NullPointerException
        // here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SetNotificationsEnabledArgs typedOther = (SetNotificationsEnabledArgs) other;
        int lastComparison;
        // For each field in id order, an unset field sorts before a set one (false before true),
        // and values are compared only when both are set; the first difference decides. Example:
        // reqSeq unset against reqSeq 3 gives a negative result before any other field is looked
        // at.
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
        lastComparison = Boolean.valueOf(isSetChatType()).compareTo(typedOther.isSetChatType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatType()) {
            // Enum constants compare by their declaration order in ChatKind.
            lastComparison = TBaseHelper.compareTo((Comparable) this.chatType, (Comparable) typedOther.chatType);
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
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(typedOther.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear search as _Fields.findByThriftId; ids outside 1 to 4 return null.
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
        // Each call gets a fresh scheme object from the factory registered for the protocol's
        // scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw fields without checking presence, so an unset reqSeq shows its stored
        // number (0 if never set) and an unset chatType shows null.
        StringBuilder sb = new StringBuilder("SetNotificationsEnabledArgs(");
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", chatType:").append(this.chatType);
        sb.append(", chatMid:").append(this.chatMid);
        sb.append(", enabled:").append(this.enabled);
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
            // Java serialization stores the struct as Thrift compact-protocol bytes written
            // through the object stream; a TException from write is rethrown as IOException to fit
            // the serialization contract.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance from compact-protocol bytes as written by writeObject; fields
            // absent from the stream stay at their Java defaults and unset.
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
            SetNotificationsEnabledArgs struct = (SetNotificationsEnabledArgs) base;
            // Fields may arrive in any order, and a repeated field overwrites the earlier value.
            // Fields missing from the input are left untouched, so reading into a reused instance
            // keeps its old values for them.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 ends the loop; every other header is handled by the id in
                // c below.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        // The value is read only when b equals the code in REQ_SEQ_FIELD_DESC; a
                        // mismatched header is skipped and reqSeq keeps its previous state. The
                        // other cases follow the same pattern.
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHAT_TYPE
                        if (schemeField.b == 8) {
                            // chatType becomes whatever ChatKind.findByValue returns for the
                            // number; if that is null, chatType counts as unset.
                            struct.chatType = ChatKind.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CHAT_MID
                        if (schemeField.b == 11) {
                            struct.chatMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // ENABLED
                        if (schemeField.b == 2) {
                            struct.enabled = iprot.readBool();
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not declare are skipped, so input from a sender with
                    // extra fields can still be read.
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
            SetNotificationsEnabledArgs struct = (SetNotificationsEnabledArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Presence decides what is written: each set field goes out as header, value and end,
            // in id order, and unset fields are left out entirely; writeFieldStop then marks the
            // end the reader loops for.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatType()) {
                oprot.writeFieldBegin(CHAT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.chatType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatMid()) {
                oprot.writeFieldBegin(CHAT_MID_FIELD_DESC);
                oprot.writeString(struct.chatMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEnabled()) {
                oprot.writeFieldBegin(ENABLED_FIELD_DESC);
                oprot.writeBool(struct.enabled);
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
            SetNotificationsEnabledArgs struct = (SetNotificationsEnabledArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. Example: with only reqSeq and enabled set,
            // bits 0 and 3 are on, followed by an i32 and a bool with no headers.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetChatType()) {
                optionals.set(1);
            }
            if (struct.isSetChatMid()) {
                optionals.set(2);
            }
            if (struct.isSetEnabled()) {
                optionals.set(3);
            }
            // The width 4 must match readBitSet(4) in read, and both sides must list the values in
            // this same order, since nothing else marks where a field starts.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetChatType()) {
                oprot.writeI32(struct.chatType.getValue());
            }
            if (struct.isSetChatMid()) {
                oprot.writeString(struct.chatMid);
            }
            if (struct.isSetEnabled()) {
                oprot.writeBool(struct.enabled);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SetNotificationsEnabledArgs struct = (SetNotificationsEnabledArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the values the bits announce, in the order write emitted them; fields
            // whose bit is clear are left as they were.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.reqSeq = iprot.readI32();
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.chatType = ChatKind.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.chatMid = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.enabled = iprot.readBool();
                struct.setEnabledIsSet(true);
            }
        }
    }
}
