/*
 * Holds one member's copy of a group's shared key as a Thrift struct and converts it to and from
 * the wire in two encodings. Each int field has a bit in isset that says whether it holds a value;
 * the array, string and set fields count as present when non-null. equals, hashCode and compareTo
 * all check that presence first and compare values only where both sides have them. read and write
 * look up the protocol's scheme class in schemes and hand the work to Standard, which tags each
 * field with its id and type, or to Tuple, which sends one presence bit per field and then the
 * present values. Java serialization goes through the same read and write with the compact
 * protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * A group chat's shared key as the server hands it to one member: the key (encryptedKey) encrypted
 * for that member's device key receiverKeyId by the creator's device key creatorKeyId, and the
 * content types (options) the key may be used for.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class E2EEGroupKey implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // These descriptors are what the Standard scheme writes. Each field's id matches _Fields, and
    // each type code matches the one Standard.read checks before it reads the value.
    static final TStruct STRUCT_DESC = new TStruct("E2EEGroupSharedKey");
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField KEY_ID_FIELD_DESC = new TField("keyId", (byte) 8, (short) 2);
    static final TField ENCRYPTED_KEY_FIELD_DESC = new TField("encryptedKey", (byte) 11, (short) 3);
    static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 11, (short) 4);
    static final TField CREATOR_KEY_ID_FIELD_DESC = new TField("creatorKeyId", (byte) 8, (short) 5);
    static final TField RECEIVER_KEY_ID_FIELD_DESC = new TField("receiverKeyId", (byte) 8, (short) 6);
    static final TField GROUP_KEY_ID_FIELD_DESC = new TField("groupKeyId", (byte) 8, (short) 7);
    static final TField OPTIONS_FIELD_DESC = new TField("options", (byte) 14, (short) 8);

    // Keyed by scheme class, so read and write can pick an encoder from what the protocol reports;
    // only these two classes are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The int fields are marked present only through isset, because a value of 0 cannot be told
    // apart from a missing one. An unset int still reads as 0.
    public int version;
    public int keyId;
    // Present when non-null; no isset bit backs this field or creator.
    public byte[] encryptedKey;
    public String creator;
    public int creatorKeyId;
    public int receiverKeyId;
    public int groupKeyId;
    // Present when non-null, so an empty set still counts as set and is written.
    public Set<ContentType> options;
    /** One bit per primitive field, in field order, set once the field holds a value. */
    private BitSet isset = new BitSet(5);

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 8 follow declaration order. Standard.read switches on the same ids, and the
         * Tuple bits 0 to 7 follow this order too.
         */
        VERSION((short) 1, "version"),
        KEY_ID((short) 2, "keyId"),
        ENCRYPTED_KEY((short) 3, "encryptedKey"),
        CREATOR((short) 4, "creator"),
        CREATOR_KEY_ID((short) 5, "creatorKeyId"),
        RECEIVER_KEY_ID((short) 6, "receiverKeyId"),
        GROUP_KEY_ID((short) 7, "groupKeyId"),
        OPTIONS((short) 8, "options");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear search over eight values. An id with no field, such as 9, gives null, which
            // fieldForId passes on.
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

    // Describes each field for reflective Thrift code: its name, a requirement code that is the
    // same for every field, and its value type, with options given as a set of ContentType.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.KEY_ID, new FieldMetaData("keyId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ENCRYPTED_KEY, new FieldMetaData("encryptedKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATOR_KEY_ID, new FieldMetaData("creatorKeyId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.RECEIVER_KEY_ID, new FieldMetaData("receiverKeyId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.GROUP_KEY_ID, new FieldMetaData("groupKeyId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte) 3, new SetMetaData(new EnumMetaData(ContentType.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map for the class with FieldMetaData when the class is initialized.
        FieldMetaData.addStructMetaDataMap(E2EEGroupKey.class, metaDataMap);
    }

    // Starts with every field unset: all isset bits are clear and every object field is null.
    public E2EEGroupKey() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public E2EEGroupKey(E2EEGroupKey other) {
        // isset is cloned, not shared, so marking a field on the copy leaves the original's flags
        // as they were.
        this.isset = (BitSet) other.isset.clone();
        this.version = other.version;
        this.keyId = other.keyId;
        // The key bytes get their own array, so changing the copy's bytes leaves the original's
        // unchanged.
        this.encryptedKey = other.encryptedKey == null ? null : other.encryptedKey.clone();
        this.creator = other.creator;
        this.creatorKeyId = other.creatorKeyId;
        this.receiverKeyId = other.receiverKeyId;
        this.groupKeyId = other.groupKeyId;
        if (other.options != null) {
            this.options = new HashSet(other.options);
        }
    }

    public E2EEGroupKey deepCopy() {
        return new E2EEGroupKey(this);
    }

    /** Whether version holds a value. */
    public boolean isSetVersion() {
        // Bit 0 of isset. The bits run 0 version, 1 keyId, 2 creatorKeyId, 3 receiverKeyId, 4
        // groupKeyId, and skip the non-primitive fields.
        return isset.get(0);
    }

    // Only the flag changes and version keeps its value. Clearing the flag makes equals, hashCode
    // and both writers ignore the value.
    public void setVersionIsSet(boolean value) {
        isset.set(0, value);
    }

    public void setVersionIsSet() {
        isset.set(0);
    }

    /** Whether keyId holds a value. */
    public boolean isSetKeyId() {
        return isset.get(1);
    }

    public void setKeyIdIsSet(boolean value) {
        isset.set(1, value);
    }

    public void setKeyIdIsSet() {
        isset.set(1);
    }

    /** Whether encryptedKey holds a value. */
    public boolean isSetEncryptedKey() {
        // Presence is only non-null, so an empty array still counts as set and is written.
        return this.encryptedKey != null;
    }

    // Passing false clears the value. Passing true does nothing, since presence here means
    // non-null.
    public void setEncryptedKeyIsSet(boolean value) {
        if (!value) {
            this.encryptedKey = null;
        }
    }

    /** Whether creator holds a value. */
    public boolean isSetCreator() {
        return this.creator != null;
    }

    public void setCreatorIsSet(boolean value) {
        if (!value) {
            this.creator = null;
        }
    }

    /** Whether creatorKeyId holds a value. */
    public boolean isSetCreatorKeyId() {
        return isset.get(2);
    }

    public void setCreatorKeyIdIsSet(boolean value) {
        isset.set(2, value);
    }

    public void setCreatorKeyIdIsSet() {
        isset.set(2);
    }

    /** Whether receiverKeyId holds a value. */
    public boolean isSetReceiverKeyId() {
        return isset.get(3);
    }

    public void setReceiverKeyIdIsSet(boolean value) {
        isset.set(3, value);
    }

    public void setReceiverKeyIdIsSet() {
        isset.set(3);
    }

    /** Whether groupKeyId holds a value. */
    public boolean isSetGroupKeyId() {
        return isset.get(4);
    }

    public void setGroupKeyIdIsSet(boolean value) {
        isset.set(4, value);
    }

    public void setGroupKeyIdIsSet() {
        isset.set(4);
    }

    /** Whether options holds a value. */
    public boolean isSetOptions() {
        return this.options != null;
    }

    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, null included, is unequal.
        return that instanceof E2EEGroupKey && equals((E2EEGroupKey) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(E2EEGroupKey that) {
        if (that == null) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        // Values are compared only when both sides have the field, so two unset versions are equal
        // whatever values they hold.
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetKeyId() != that.isSetKeyId()) {
            return false;
        }
        if (this.isSetKeyId() && this.keyId != that.keyId) {
            return false;
        }
        if (this.isSetEncryptedKey() != that.isSetEncryptedKey()) {
            return false;
        }
        // Array contents decide equality, not identity, which matches the Arrays.hashCode used in
        // hashCode.
        if (this.isSetEncryptedKey() && !java.util.Arrays.equals(this.encryptedKey, that.encryptedKey)) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator()) {
            return false;
        }
        if (this.isSetCreator() && !this.creator.equals(that.creator)) {
            return false;
        }
        if (this.isSetCreatorKeyId() != that.isSetCreatorKeyId()) {
            return false;
        }
        if (this.isSetCreatorKeyId() && this.creatorKeyId != that.creatorKeyId) {
            return false;
        }
        if (this.isSetReceiverKeyId() != that.isSetReceiverKeyId()) {
            return false;
        }
        if (this.isSetReceiverKeyId() && this.receiverKeyId != that.receiverKeyId) {
            return false;
        }
        if (this.isSetGroupKeyId() != that.isSetGroupKeyId()) {
            return false;
        }
        if (this.isSetGroupKeyId() && this.groupKeyId != that.groupKeyId) {
            return false;
        }
        if (this.isSetOptions() != that.isSetOptions()) {
            return false;
        }
        // Set equality ignores order, so the same content types read in a different order still
        // compare equal.
        if (this.isSetOptions() && !this.options.equals(that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and, only when present, its value. A version set to 0
        // and an unset version therefore give different lists, while equal structs always give
        // equal lists and so equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetKeyId());
        if (isSetKeyId()) {
            list.add(keyId);
        }
        list.add(isSetEncryptedKey());
        if (isSetEncryptedKey()) {
            list.add(java.util.Arrays.hashCode(encryptedKey));
        }
        list.add(isSetCreator());
        if (isSetCreator()) {
            list.add(creator);
        }
        list.add(isSetCreatorKeyId());
        if (isSetCreatorKeyId()) {
            list.add(creatorKeyId);
        }
        list.add(isSetReceiverKeyId());
        if (isSetReceiverKeyId()) {
            list.add(receiverKeyId);
        }
        list.add(isSetGroupKeyId());
        if (isSetGroupKeyId()) {
            list.add(groupKeyId);
        }
        list.add(isSetOptions());
        if (isSetOptions()) {
            list.add(options);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so the cast below is reached
        // only for this class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        E2EEGroupKey typedOther = (E2EEGroupKey) other;
        int lastComparison;
        // Unset sorts before set because false compares below true. An unset version against a
        // version of 5 gives -1 before either value is looked at.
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
        lastComparison = Boolean.valueOf(isSetEncryptedKey()).compareTo(typedOther.isSetEncryptedKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedKey()) {
            // The ordering of byte arrays and sets is left to TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.encryptedKey, typedOther.encryptedKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, typedOther.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatorKeyId()).compareTo(typedOther.isSetCreatorKeyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatorKeyId()) {
            lastComparison = TBaseHelper.compareTo(this.creatorKeyId, typedOther.creatorKeyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiverKeyId()).compareTo(typedOther.isSetReceiverKeyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiverKeyId()) {
            lastComparison = TBaseHelper.compareTo(this.receiverKeyId, typedOther.receiverKeyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupKeyId()).compareTo(typedOther.isSetGroupKeyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupKeyId()) {
            lastComparison = TBaseHelper.compareTo(this.groupKeyId, typedOther.groupKeyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOptions()).compareTo(typedOther.isSetOptions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOptions()) {
            lastComparison = TBaseHelper.compareTo(this.options, typedOther.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns zero only when every field has the same presence on both sides and equal values
        // where set, which is in line with equals.
        return 0;
    }

    // Maps a wire id to its field through findByThriftId, and gives null for an unknown id.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol reports its scheme class, and the factory makes a new scheme object for
        // each call, which then fills this struct.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup as read; either scheme writes only the fields that are present.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("E2EEGroupKey(");
        // Prints every field, set or not, so unset ints show 0 and unset objects show null. The
        // key array is appended as an object, so its bytes are not listed.
        sb.append("version:").append(this.version);
        sb.append(", keyId:").append(this.keyId);
        sb.append(", encryptedKey:").append(this.encryptedKey);
        sb.append(", creator:").append(this.creator);
        sb.append(", creatorKeyId:").append(this.creatorKeyId);
        sb.append(", receiverKeyId:").append(this.receiverKeyId);
        sb.append(", groupKeyId:").append(this.groupKeyId);
        sb.append(", options:").append(this.options);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization carries the compact Thrift encoding of this struct. Runtime
            // failures from writing are turned into the IOException that writeObject may throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so isset would be null here. It
            // must exist before read sets any bit.
            isset = new BitSet(5);
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
        }
    }

    public byte[] getEncryptedKey() {
        return this.encryptedKey;
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a fresh scheme for each call; Standard has no fields of its own.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            E2EEGroupKey struct = (E2EEGroupKey) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when the field read back has a b of 0. Every other field is
                // handled and then closed with readFieldEnd.
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against the _Fields ids. A case reads only when b matches the code
                // this class writes for that field; otherwise the value is skipped, as is any id
                // not listed, so unknown ids do not stop the read.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 8) {
                            struct.version = iprot.readI32();
                            // Reading a primitive also marks it present. The object fields below
                            // become present simply by being non-null.
                            struct.setVersionIsSet(true);
                        } else {
                            // Skipping consumes the value according to its type, so the next
                            // readFieldBegin starts at the next field.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 8) {
                            struct.keyId = iprot.readI32();
                            struct.setKeyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.encryptedKey = TBaseHelper.byteBufferToByteArray(iprot.readBinary());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == 11) {
                            struct.creator = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == 8) {
                            struct.creatorKeyId = iprot.readI32();
                            struct.setCreatorKeyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == 8) {
                            struct.receiverKeyId = iprot.readI32();
                            struct.setReceiverKeyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7:
                        if (schemeField.b == 8) {
                            struct.groupKeyId = iprot.readI32();
                            struct.setGroupKeyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8:
                        if (schemeField.b == 14) {
                            TSet _c1 = iprot.readSetBegin();
                            // The set is sized by the count in its header and filled with that
                            // many ContentType values, each looked up from its int.
                            struct.options = new HashSet<ContentType>(_c1.b);
                            for (int _i1 = 0; _i1 < _c1.b; ++_i1) {
                                ContentType _e1;
                                _e1 = ContentType.findByValue(iprot.readI32());
                                struct.options.add(_e1);
                            }
                            iprot.readSetEnd();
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
            // A struct read with no known fields is accepted as it is.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            E2EEGroupKey struct = (E2EEGroupKey) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, each with its descriptor's id and type. A missing
            // field is absent from the stream and stays unset when read back.
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI32(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyId()) {
                oprot.writeFieldBegin(KEY_ID_FIELD_DESC);
                oprot.writeI32(struct.keyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEncryptedKey()) {
                oprot.writeFieldBegin(ENCRYPTED_KEY_FIELD_DESC);
                // The array is wrapped for writing, not copied.
                oprot.writeBinary(ByteBuffer.wrap(struct.encryptedKey));
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeString(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatorKeyId()) {
                oprot.writeFieldBegin(CREATOR_KEY_ID_FIELD_DESC);
                oprot.writeI32(struct.creatorKeyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceiverKeyId()) {
                oprot.writeFieldBegin(RECEIVER_KEY_ID_FIELD_DESC);
                oprot.writeI32(struct.receiverKeyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGroupKeyId()) {
                oprot.writeFieldBegin(GROUP_KEY_ID_FIELD_DESC);
                oprot.writeI32(struct.groupKeyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOptions()) {
                oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
                // The set header gives element code 8, the same code the int fields use, and the
                // count, so a reader knows how many int values follow.
                oprot.writeSetBegin(new TSet((byte) 8, struct.options.size()));
                for (ContentType _e2 : struct.options) {
                    // Each content type goes out as its int value, in the set's iteration order,
                    // which the reader does not depend on.
                    oprot.writeI32(_e2.getValue());
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the field loop in Standard.read.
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
            E2EEGroupKey struct = (E2EEGroupKey) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 7 follow _Fields order over all eight fields, unlike isset, which has bits
            // only for the five ints.
            BitSet optionals = new BitSet();
            if (struct.isSetVersion()) {
                optionals.set(0);
            }
            if (struct.isSetKeyId()) {
                optionals.set(1);
            }
            if (struct.isSetEncryptedKey()) {
                optionals.set(2);
            }
            if (struct.isSetCreator()) {
                optionals.set(3);
            }
            if (struct.isSetCreatorKeyId()) {
                optionals.set(4);
            }
            if (struct.isSetReceiverKeyId()) {
                optionals.set(5);
            }
            if (struct.isSetGroupKeyId()) {
                optionals.set(6);
            }
            if (struct.isSetOptions()) {
                optionals.set(7);
            }
            // Eight bits cover all the fields. read must ask for the same count, or every value
            // after the bit set is misread.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetKeyId()) {
                oprot.writeI32(struct.keyId);
            }
            if (struct.isSetEncryptedKey()) {
                oprot.writeBinary(ByteBuffer.wrap(struct.encryptedKey));
            }
            if (struct.isSetCreator()) {
                oprot.writeString(struct.creator);
            }
            if (struct.isSetCreatorKeyId()) {
                oprot.writeI32(struct.creatorKeyId);
            }
            if (struct.isSetReceiverKeyId()) {
                oprot.writeI32(struct.receiverKeyId);
            }
            if (struct.isSetGroupKeyId()) {
                oprot.writeI32(struct.groupKeyId);
            }
            if (struct.isSetOptions()) {
                // No element type is written here, only the count and then each ContentType as its
                // int value, so both sides must agree that the set holds ContentType.
                oprot.writeI32(struct.options.size());
                for (ContentType _e3 : struct.options) {
                    oprot.writeI32(_e3.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            E2EEGroupKey struct = (E2EEGroupKey) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the same order write put them, driven by the bits; any change in
            // order shifts every later value.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.keyId = iprot.readI32();
                struct.setKeyIdIsSet(true);
            }
            if (incoming.get(2)) {
                // An absent object field is left as it was, which is null on a fresh struct.
                struct.encryptedKey = TBaseHelper.byteBufferToByteArray(iprot.readBinary());
            }
            if (incoming.get(3)) {
                struct.creator = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.creatorKeyId = iprot.readI32();
                struct.setCreatorKeyIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.receiverKeyId = iprot.readI32();
                struct.setReceiverKeyIdIsSet(true);
            }
            if (incoming.get(6)) {
                struct.groupKeyId = iprot.readI32();
                struct.setGroupKeyIdIsSet(true);
            }
            if (incoming.get(7)) {
                // The count written before the values sizes the set and bounds the loop.
                int _n4 = iprot.readI32();
                struct.options = new HashSet<ContentType>(_n4);
                for (int _i4 = 0; _i4 < _n4; ++_i4) {
                    ContentType _e4;
                    _e4 = ContentType.findByValue(iprot.readI32());
                    // Each int is mapped back through ContentType.findByValue before it is added.
                    struct.options.add(_e4);
                }
            }
        }
    }
}
