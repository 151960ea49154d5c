/*
 * Holds five argument values, an int version, a chatMid string and three lists of strings,
 * Integers and ByteBuffers, and moves them to and from a TProtocol. read and write pick a Standard
 * or Tuple scheme from the static schemes map by the protocol's scheme class; Standard tags each
 * field and list with descriptors, while Tuple writes a five-bit presence set followed by bare
 * values and counts. version is a primitive, so its presence lives in __isset_version, while the
 * four other fields are present just when their references are non-null. equals, hashCode and
 * compareTo all test presence before values, and Java serialization reuses write and read over a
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
 * The arguments of registerE2EEGroupKey, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterE2EEGroupKeyArgs implements Serializable, Cloneable, Comparable, TBase {

    // Stays fixed because Java serialization here goes through writeObject and readObject, which
    // carry the Thrift encoding.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("registerE2EEGroupKey_args");
    // Ids 1 to 5 on these descriptors are what the Standard.read switch matches; no field uses id
    // 0.
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte) 11, (short) 2);
    // The three list descriptors share one byte, the same one Standard.read checks before reading
    // any list.
    static final TField MEMBER_MIDS_FIELD_DESC = new TField("memberMids", (byte) 15, (short) 3);
    static final TField KEY_IDS_FIELD_DESC = new TField("keyIds", (byte) 15, (short) 4);
    static final TField ENCRYPTED_KEYS_FIELD_DESC = new TField("encryptedKeys", (byte) 15, (short) 5);

    // Only the two scheme classes put here are supported; any other class yields null and the
    // following call throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A primitive, so 0 can be a real value; presence is tracked by __isset_version instead of
    // null.
    public int version;
    public String chatMid;
    public List<String> memberMids;
    public List<Integer> keyIds;
    // ByteBuffer.equals compares remaining content, so equals and hashCode on this list depend on
    // each buffer's current position.
    public List<ByteBuffer> encryptedKeys;
    // Set by setVersion and by reads that find version; unsetVersion clears only this flag and
    // leaves the old int in place.
    private boolean __isset_version;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must stay in step with the descriptors and with the case labels in
         * Standard.read.
         */
        VERSION((short) 1, "version"),
        CHAT_MID((short) 2, "chatMid"),
        MEMBER_MIDS((short) 3, "memberMids"),
        KEY_IDS((short) 4, "keyIds"),
        ENCRYPTED_KEYS((short) 5, "encryptedKeys");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan; any id outside 1 to 5, including 0, gives null.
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

    // Read-only once the static block below finishes; list entries wrap their element description
    // inside a ListMetaData.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAT_MID, new FieldMetaData("chatMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMBER_MIDS, new FieldMetaData("memberMids", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.KEY_IDS, new FieldMetaData("keyIds", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.ENCRYPTED_KEYS, new FieldMetaData("encryptedKeys", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11, true))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RegisterE2EEGroupKeyArgs.class, metaDataMap);
    }

    public RegisterE2EEGroupKeyArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RegisterE2EEGroupKeyArgs(RegisterE2EEGroupKeyArgs other) {
        // The int and its flag are copied together, so an unset version stays unset in the copy
        // whatever int it holds.
        this.version = other.version;
        this.__isset_version = other.__isset_version;
        this.chatMid = other.chatMid;
        // Null lists stay null and so stay unset; a shared ByteBuffer's position or content change
        // still shows in both copies.
        if (other.memberMids != null) {
            this.memberMids = new ArrayList(other.memberMids);
        }
        if (other.keyIds != null) {
            this.keyIds = new ArrayList(other.keyIds);
        }
        if (other.encryptedKeys != null) {
            this.encryptedKeys = new ArrayList(other.encryptedKeys);
        }
    }

    // Returns the copy constructor's result, with new lists but shared elements.
    public RegisterE2EEGroupKeyArgs deepCopy() {
        return new RegisterE2EEGroupKeyArgs(this);
    }

    public int getVersion() {
        return this.version;
    }

    // Sets the int and the flag together and returns this for chaining.
    public RegisterE2EEGroupKeyArgs setVersion(int version) {
        this.version = version;
        this.__isset_version = true;
        return this;
    }

    // getVersion and toString still show the old number, while equals, hashCode, compareTo and
    // both encodings treat version as absent.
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

    // Unlike the reference fields, true here does mark version present, exposing whatever int is
    // stored.
    public void setVersionIsSet(boolean value) {
        this.__isset_version = value;
    }

    public String getChatMid() {
        return this.chatMid;
    }

    // Returns this for chaining; passing null leaves chatMid unset.
    public RegisterE2EEGroupKeyArgs setChatMid(String chatMid) {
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

    // Only false acts, by clearing the reference; there is no flag for true to set.
    public void setChatMidIsSet(boolean value) {
        if (!value) {
            this.chatMid = null;
        }
    }

    public List<String> getMemberMids() {
        return this.memberMids;
    }

    // The list is stored, not copied, so later changes the caller makes show in this object and in
    // what gets written.
    public RegisterE2EEGroupKeyArgs setMemberMids(List<String> memberMids) {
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

    public void setMemberMidsIsSet(boolean value) {
        if (!value) {
            this.memberMids = null;
        }
    }

    public List<Integer> getKeyIds() {
        return this.keyIds;
    }

    // Stored without copying, like memberMids; a null element would fail when write unboxes it
    // into writeI32.
    public RegisterE2EEGroupKeyArgs setKeyIds(List<Integer> keyIds) {
        this.keyIds = keyIds;
        return this;
    }

    public void unsetKeyIds() {
        this.keyIds = null;
    }

    /** Whether keyIds holds a value. */
    public boolean isSetKeyIds() {
        return this.keyIds != null;
    }

    public void setKeyIdsIsSet() {
        setKeyIdsIsSet(true);
    }

    public void markKeyIdsSet() {
        setKeyIdsIsSet(true);
    }

    public void setKeyIdsSet() {
        setKeyIdsIsSet(true);
    }

    public void setKeyIdsIsSet(boolean value) {
        if (!value) {
            this.keyIds = null;
        }
    }

    public List<ByteBuffer> getEncryptedKeys() {
        return this.encryptedKeys;
    }

    // Stored without copying; the buffers inside are shared with the caller as well.
    public RegisterE2EEGroupKeyArgs setEncryptedKeys(List<ByteBuffer> encryptedKeys) {
        this.encryptedKeys = encryptedKeys;
        return this;
    }

    public void unsetEncryptedKeys() {
        this.encryptedKeys = null;
    }

    /** Whether encryptedKeys holds a value. */
    public boolean isSetEncryptedKeys() {
        return this.encryptedKeys != null;
    }

    public void setEncryptedKeysIsSet() {
        setEncryptedKeysIsSet(true);
    }

    public void markEncryptedKeysSet() {
        setEncryptedKeysIsSet(true);
    }

    public void setEncryptedKeysSet() {
        setEncryptedKeysIsSet(true);
    }

    public void setEncryptedKeysIsSet(boolean value) {
        if (!value) {
            this.encryptedKeys = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Objects of any other type, and null, give false.
        if (that instanceof RegisterE2EEGroupKeyArgs) {
            return equals((RegisterE2EEGroupKeyArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RegisterE2EEGroupKeyArgs that) {
        if (that == null) {
            return false;
        }
        // The int is compared only when both flags are set, so two unset versions are equal
        // whatever ints they hold.
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        if (this.isSetVersion() && this.version != that.version) {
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
        // List.equals compares element by element in order, so the same members in another order
        // are unequal.
        if (this.isSetMemberMids() && !this.memberMids.equals(that.memberMids)) {
            return false;
        }
        if (this.isSetKeyIds() != that.isSetKeyIds()) {
            return false;
        }
        if (this.isSetKeyIds() && !this.keyIds.equals(that.keyIds)) {
            return false;
        }
        if (this.isSetEncryptedKeys() != that.isSetEncryptedKeys()) {
            return false;
        }
        if (this.isSetEncryptedKeys() && !this.encryptedKeys.equals(that.encryptedKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag goes in before its value; with only version 7 set the list is [true,
        // 7, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetChatMid());
        if (isSetChatMid()) {
            list.add(chatMid);
        }
        list.add(isSetMemberMids());
        if (isSetMemberMids()) {
            list.add(memberMids);
        }
        list.add(isSetKeyIds());
        if (isSetKeyIds()) {
            list.add(keyIds);
        }
        list.add(isSetEncryptedKeys());
        if (isSetEncryptedKeys()) {
            list.add(encryptedKeys);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RegisterE2EEGroupKeyArgs typedOther = (RegisterE2EEGroupKeyArgs) other;
        int lastComparison;
        // Fields are compared in id order, presence before value, and the first difference
        // decides; a version of 2 sorts before 3 whatever chatMid holds.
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
            lastComparison = TBaseHelper.compareTo(this.memberMids, typedOther.memberMids);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyIds()).compareTo(typedOther.isSetKeyIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyIds()) {
            lastComparison = TBaseHelper.compareTo(this.keyIds, typedOther.keyIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptedKeys()).compareTo(typedOther.isSetEncryptedKeys());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedKeys()) {
            lastComparison = TBaseHelper.compareTo(this.encryptedKeys, typedOther.encryptedKeys);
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
        // A new scheme object is built on every call, so nothing read is kept between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegisterE2EEGroupKeyArgs(");
        // version is printed even when unset, showing the leftover int, while unset reference
        // fields print null.
        sb.append("version:").append(this.version);
        sb.append(", chatMid:").append(this.chatMid);
        sb.append(", memberMids:").append(this.memberMids);
        sb.append(", keyIds:").append(this.keyIds);
        sb.append(", encryptedKeys:").append(this.encryptedKeys);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Writes the compact Thrift encoding into the object stream and wraps any TException in an
    // IOException.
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

    // Fields start at their defaults, 0, false and null, and read fills only those found in the
    // stream.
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
            RegisterE2EEGroupKeyArgs struct = (RegisterE2EEGroupKeyArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose checked byte is 0 ends the loop; readStructEnd then closes the
                // struct.
                if (schemeField.b == 0) {
                    break;
                }
                // Fields may arrive in any order; ids with no case fall to default and are skipped
                // without touching the struct.
                switch (schemeField.c) {
                    case 1: // VERSION
                        if (schemeField.b == 8) {
                            struct.version = iprot.readI32();
                            // Marks version present; without it the int just read would be ignored
                            // by isSetVersion and left out of the next write.
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHAT_MID
                        if (schemeField.b == 11) {
                            struct.chatMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MEMBER_MIDS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // A new list is built, so a repeated memberMids field replaces the
                            // whole list instead of appending to it.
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
                    case 4: // KEY_IDS
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            struct.keyIds = new ArrayList<Integer>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                Integer _e6;
                                // Each int read is boxed into an Integer for the list.
                                _e6 = iprot.readI32();
                                struct.keyIds.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ENCRYPTED_KEYS
                        if (schemeField.b == 15) {
                            TList _h7 = iprot.readListBegin();
                            struct.encryptedKeys = new ArrayList<ByteBuffer>(_h7.b);
                            for (int _i8 = 0; _i8 < _h7.b; ++_i8) {
                                ByteBuffer _e9;
                                // Each element is read with readBinary into its own ByteBuffer and
                                // added in stream order.
                                _e9 = iprot.readBinary();
                                struct.encryptedKeys.add(_e9);
                            }
                            iprot.readListEnd();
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
            RegisterE2EEGroupKeyArgs struct = (RegisterE2EEGroupKeyArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Present fields go out in id order 1 to 5, each framed by its descriptor; absent ones
            // are left out entirely.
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
            if (struct.isSetMemberMids()) {
                oprot.writeFieldBegin(MEMBER_MIDS_FIELD_DESC);
                // The header takes size() before the loop, so the list must not change while it is
                // being written or the count and elements would disagree.
                oprot.writeListBegin(new TList((byte) 11, struct.memberMids.size()));
                for (String _elem10 : struct.memberMids) {
                    oprot.writeString(_elem10);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyIds()) {
                oprot.writeFieldBegin(KEY_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 8, struct.keyIds.size()));
                for (Integer _elem11 : struct.keyIds) {
                    // Each Integer is unboxed for writeI32, so a null element throws
                    // NullPointerException here.
                    oprot.writeI32(_elem11);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetEncryptedKeys()) {
                oprot.writeFieldBegin(ENCRYPTED_KEYS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.encryptedKeys.size()));
                for (ByteBuffer _elem12 : struct.encryptedKeys) {
                    // Each buffer is written through writeBinary, one per element, in list order.
                    oprot.writeBinary(_elem12);
                }
                oprot.writeListEnd();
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
            RegisterE2EEGroupKeyArgs struct = (RegisterE2EEGroupKeyArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 follow field ids 1 to 5; with chatMid and keyIds set alone the bits are
            // {1, 3}.
            BitSet optionals = new BitSet();
            if (struct.isSetVersion()) {
                optionals.set(0);
            }
            if (struct.isSetChatMid()) {
                optionals.set(1);
            }
            if (struct.isSetMemberMids()) {
                optionals.set(2);
            }
            if (struct.isSetKeyIds()) {
                optionals.set(3);
            }
            if (struct.isSetEncryptedKeys()) {
                optionals.set(4);
            }
            // The width 5 must match readBitSet(5); adding a field means changing both counts and
            // keeping the bit order.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetChatMid()) {
                oprot.writeString(struct.chatMid);
            }
            if (struct.isSetMemberMids()) {
                // Lists here are a bare int count followed by the elements, with no list header as
                // Standard writes.
                oprot.writeI32(struct.memberMids.size());
                for (String _elem13 : struct.memberMids) {
                    oprot.writeString(_elem13);
                }
            }
            if (struct.isSetKeyIds()) {
                oprot.writeI32(struct.keyIds.size());
                for (Integer _elem14 : struct.keyIds) {
                    oprot.writeI32(_elem14);
                }
            }
            if (struct.isSetEncryptedKeys()) {
                oprot.writeI32(struct.encryptedKeys.size());
                for (ByteBuffer _elem15 : struct.encryptedKeys) {
                    oprot.writeBinary(_elem15);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RegisterE2EEGroupKeyArgs struct = (RegisterE2EEGroupKeyArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are not reset, so reading into a used instance can keep
            // older values.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.version = iprot.readI32();
                // Marks version present, as Standard.read does, so the int read is not treated as
                // absent.
                struct.setVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.chatMid = iprot.readString();
            }
            if (incoming.get(2)) {
                // Rebuilds a list header from the bare count Tuple.write emitted, since the tuple
                // encoding sends no header of its own.
                TList _h16 = new TList((byte) 11, iprot.readI32());
                struct.memberMids = new ArrayList<String>(_h16.b);
                for (int _i17 = 0; _i17 < _h16.b; ++_i17) {
                    String _e18;
                    _e18 = iprot.readString();
                    struct.memberMids.add(_e18);
                }
            }
            if (incoming.get(3)) {
                TList _h19 = new TList((byte) 8, iprot.readI32());
                struct.keyIds = new ArrayList<Integer>(_h19.b);
                for (int _i20 = 0; _i20 < _h19.b; ++_i20) {
                    Integer _e21;
                    _e21 = iprot.readI32();
                    struct.keyIds.add(_e21);
                }
            }
            if (incoming.get(4)) {
                TList _h22 = new TList((byte) 11, iprot.readI32());
                // A new list is built each time, so what was in encryptedKeys before is replaced,
                // not extended.
                struct.encryptedKeys = new ArrayList<ByteBuffer>(_h22.b);
                for (int _i23 = 0; _i23 < _h22.b; ++_i23) {
                    ByteBuffer _e24;
                    _e24 = iprot.readBinary();
                    struct.encryptedKeys.add(_e24);
                }
            }
        }
    }
}
