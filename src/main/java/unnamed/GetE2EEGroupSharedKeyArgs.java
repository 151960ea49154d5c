/*
 * Carries the three arguments of a getE2EEGroupSharedKey call, two ints and a string, and moves
 * them to and from Thrift protocols. The ints are primitives, so each has a private boolean flag
 * recording whether it was set, while chatMid counts as set when non-null. Setters, unset methods
 * and both schemes keep those flags in step with the values, and equals, hashCode, compareTo and
 * the writers consult the flags rather than the raw ints. read and write choose a Standard or
 * Tuple scheme through the static schemes map, and Java serialization reuses that path through a
 * compact protocol.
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
 * The arguments of getE2EEGroupSharedKey, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetE2EEGroupSharedKeyArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getE2EEGroupSharedKey_args");
    // Type code 8 is Thrift's i32 and 11 its string; ids 1 to 3 are the values Standard.read
    // switches on.
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte) 11, (short) 2);
    static final TField KEY_ID_FIELD_DESC = new TField("keyId", (byte) 8, (short) 3);

    // Indexed by the protocol's scheme class in read and write; a protocol whose scheme is not one
    // of the two keys gets null and the call fails.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public int version;
    public String chatMid;
    public int keyId;
    // Presence flags for the two ints, since an int cannot be null; they start false, so a new
    // object has nothing set even though both ints hold 0.
    private boolean __isset_version;
    private boolean __isset_keyId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        VERSION((short) 1, "version"),
        CHAT_MID((short) 2, "chatMid"),
        KEY_ID((short) 3, "keyId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1, 2 and 3 map to the three constants; 0 or any other id returns null.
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
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAT_MID, new FieldMetaData("chatMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KEY_ID, new FieldMetaData("keyId", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetE2EEGroupSharedKeyArgs.class, metaDataMap);
    }

    public GetE2EEGroupSharedKeyArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetE2EEGroupSharedKeyArgs(GetE2EEGroupSharedKeyArgs other) {
        // Each flag is copied along with its int so the copy reports the same presence; chatMid is
        // an immutable String, so sharing the reference is enough.
        this.version = other.version;
        this.__isset_version = other.__isset_version;
        this.chatMid = other.chatMid;
        this.keyId = other.keyId;
        this.__isset_keyId = other.__isset_keyId;
    }

    public GetE2EEGroupSharedKeyArgs deepCopy() {
        return new GetE2EEGroupSharedKeyArgs(this);
    }

    public int getVersion() {
        return this.version;
    }

    public GetE2EEGroupSharedKeyArgs setVersion(int version) {
        this.version = version;
        // Setting the value also raises the flag, so a version of 0 still counts as set and is
        // written.
        this.__isset_version = true;
        return this;
    }

    public void unsetVersion() {
        // Only the flag is cleared; getVersion still returns the old number, but equals, hashCode,
        // compareTo and both writers ignore it.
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
        // Marks version as set without changing the number, so whatever it holds, 0 on a new
        // object, will be written.
        setVersionIsSet(true);
    }

    public void markVersionSet() {
        setVersionIsSet(true);
    }

    public void setVersionSet() {
        setVersionIsSet(true);
    }

    public void setVersionIsSet(boolean value) {
        // Both true and false take effect here, unlike chatMid, because presence of an int lives
        // only in this flag.
        this.__isset_version = value;
    }

    public String getChatMid() {
        return this.chatMid;
    }

    public GetE2EEGroupSharedKeyArgs setChatMid(String chatMid) {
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
        // Passing true is a no-op since chatMid's presence is its non-null value; false clears the
        // string.
        if (!value) {
            this.chatMid = null;
        }
    }

    public int getKeyId() {
        return this.keyId;
    }

    public GetE2EEGroupSharedKeyArgs setKeyId(int keyId) {
        this.keyId = keyId;
        // As with version, the flag is raised together with the value so 0 counts as set.
        this.__isset_keyId = true;
        return this;
    }

    public void unsetKeyId() {
        // Clears only the flag and leaves the number in keyId.
        this.__isset_keyId = false;
    }

    /** Whether keyId holds a value. */
    public boolean isSetKeyId() {
        return this.__isset_keyId;
    }

    public void setKeyIdIsSet() {
        setKeyIdIsSet(true);
    }

    public void setKeyId() {
        // Marks keyId as set with its current number, 0 if it was never assigned.
        setKeyIdIsSet(true);
    }

    public void markKeyIdSet() {
        setKeyIdIsSet(true);
    }

    public void setKeyIdSet() {
        setKeyIdIsSet(true);
    }

    public void setKeyIdIsSet(boolean value) {
        this.__isset_keyId = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetE2EEGroupSharedKeyArgs) {
            return equals((GetE2EEGroupSharedKeyArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetE2EEGroupSharedKeyArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before value, so an unset field matches an unset one whatever
        // number it holds: version 5 with the flag cleared equals version 0 that was never set.
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetChatMid() != that.isSetChatMid()) {
            return false;
        }
        // The chatMid check runs only when both are non-null, so equals is never called on null.
        if (this.isSetChatMid() && !this.chatMid.equals(that.chatMid)) {
            return false;
        }
        if (this.isSetKeyId() != that.isSetKeyId()) {
            return false;
        }
        if (this.isSetKeyId() && this.keyId != that.keyId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Values are added only when their flag is set, so the two objects in the equals example
        // also hash the same, keeping hashCode consistent with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetChatMid());
        if (isSetChatMid()) {
            list.add(chatMid);
        }
        list.add(isSetKeyId());
        if (isSetKeyId()) {
            list.add(keyId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class is ordered by class name; a null other throws a NullPointerException at
        // getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetE2EEGroupSharedKeyArgs typedOther = (GetE2EEGroupSharedKeyArgs) other;
        int lastComparison;
        // Unset sorts before set; when both are set, the ints compare numerically, so version 1
        // sorts before version 2, and later fields are only consulted on a tie.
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
        lastComparison = Boolean.valueOf(isSetChatMid()).compareTo(typedOther.isSetChatMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatMid()) {
            // Strings compare in their natural lexicographic order.
            lastComparison = TBaseHelper.compareTo(this.chatMid, typedOther.chatMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyId()).compareTo(typedOther.isSetKeyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyId()) {
            lastComparison = TBaseHelper.compareTo(this.keyId, typedOther.keyId);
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
        // The factory builds a new scheme object for each call, so reads do not share scheme
        // state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetE2EEGroupSharedKeyArgs(");
        // The ints are printed even when their flag is clear, so an unset version shows its held
        // number, such as 0.
        sb.append("version:").append(this.version);
        sb.append(", chatMid:").append(this.chatMid);
        sb.append(", keyId:").append(this.keyId);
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
            // Writes the Thrift compact encoding into the Java object stream; a TException becomes
            // an IOException so serialization reports it.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back with the same compact protocol that writeObject used.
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
            GetE2EEGroupSharedKeyArgs struct = (GetE2EEGroupSharedKeyArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // b of 0 is the stop marker that ends the field loop.
                if (schemeField.b == 0) {
                    break;
                }
                // c is the field id being decoded; unknown ids fall to the default and are
                // skipped.
                switch (schemeField.c) {
                    case 1: // VERSION
                        // Only type 8 is accepted for version; a value with any other type is
                        // skipped and the flag stays as it was.
                        if (schemeField.b == 8) {
                            struct.version = iprot.readI32();
                            // The flag must be raised after the read, or the decoded version would
                            // count as unset and be ignored by equals and dropped on the next
                            // write.
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHAT_MID
                        if (schemeField.b == 11) {
                            // No flag is needed for the string, since a non-null value alone marks
                            // it as present.
                            struct.chatMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // KEY_ID
                        if (schemeField.b == 8) {
                            struct.keyId = iprot.readI32();
                            struct.setKeyIdIsSet(true);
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
            GetE2EEGroupSharedKeyArgs struct = (GetE2EEGroupSharedKeyArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when present, and the stop marker after them lets the
            // reader end its loop.
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI32(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatMid()) {
                oprot.writeFieldBegin(CHAT_MID_FIELD_DESC);
                oprot.writeString(struct.chatMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyId()) {
                oprot.writeFieldBegin(KEY_ID_FIELD_DESC);
                oprot.writeI32(struct.keyId);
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
            GetE2EEGroupSharedKeyArgs struct = (GetE2EEGroupSharedKeyArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for version, chatMid and keyId; with version and keyId set but
            // chatMid null, the bits are {0, 2} and two i32 values follow with no string between
            // them.
            BitSet optionals = new BitSet();
            if (struct.isSetVersion()) {
                optionals.set(0);
            }
            if (struct.isSetChatMid()) {
                optionals.set(1);
            }
            if (struct.isSetKeyId()) {
                optionals.set(2);
            }
            // The width of 3 must match readBitSet(3) in read, since the tuple encoding carries no
            // field ids to realign on.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetChatMid()) {
                oprot.writeString(struct.chatMid);
            }
            if (struct.isSetKeyId()) {
                oprot.writeI32(struct.keyId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetE2EEGroupSharedKeyArgs struct = (GetE2EEGroupSharedKeyArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the writer's order, each only when its bit is set.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.version = iprot.readI32();
                // Raises the flag so the decoded int is treated as present, matching the standard
                // scheme.
                struct.setVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.chatMid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.keyId = iprot.readI32();
                // Same for keyId: without the flag, a decoded 0 or any other number would be
                // treated as absent.
                struct.setKeyIdIsSet(true);
            }
        }
    }
}
