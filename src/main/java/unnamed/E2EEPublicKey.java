/*
 * Holds a record of a version number, a key id, a buffer of key data and a creation time, each of
 * which may be present or absent, and converts it to and from Thrift protocols. Presence of the
 * three numeric fields is tracked by private flags, while key data counts as present whenever its
 * buffer is non-null. Reading and writing pick a codec from the schemes map by the protocol's
 * scheme class: either a field-tagged codec that skips what it does not recognise, or a compact
 * tuple codec led by a four-bit presence mask. Equality, hashing and ordering all check presence
 * first and look at values only for present fields, and Java serialization reuses the compact
 * Thrift encoding.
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
 * A struct read and written by PublicKeyStandardScheme, PublicKeyTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class E2EEPublicKey implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used by the field-tagged writer. Each field's id here must match its _Fields
    // entry and its case in Standard.read, so the three change together; id 3 is not used.
    static final TStruct STRUCT_DESC = new TStruct("E2EEPublicKey");
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField KEY_ID_FIELD_DESC = new TField("keyId", (byte) 8, (short) 2);
    static final TField KEY_DATA_FIELD_DESC = new TField("keyData", (byte) 11, (short) 4);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 5);

    // Maps a scheme class to the factory for its codec. read and write look up the protocol's
    // getScheme() result here, so a protocol reporting any other class finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Assigning version, keyId or createdTime directly leaves the matching flag unchanged, so both
    // writers still treat that field as absent until a setter or flag method marks it.
    public int version;
    public int keyId;
    public ByteBuffer keyData;
    public long createdTime;
    // Primitives cannot be null, so presence needs these flags; keyData has no flag and is present
    // exactly when non-null.
    private boolean __isset_version;
    private boolean __isset_keyId;
    private boolean __isset_createdTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        VERSION((short) 1, "version"),
        KEY_ID((short) 2, "keyId"),
        KEY_DATA((short) 4, "keyData"),
        CREATED_TIME((short) 5, "createdTime");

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
        // An EnumMap iterates in the declaration order of _Fields; the finished map is wrapped
        // read-only and registered under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.KEY_ID, new FieldMetaData("keyId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.KEY_DATA, new FieldMetaData("keyData", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(E2EEPublicKey.class, metaDataMap);
    }

    public E2EEPublicKey() {
    }

    // Marks version, keyId and createdTime present. keyData counts as present only if the given
    // buffer is non-null, and the buffer is stored by reference.
    public E2EEPublicKey(int version, int keyId, ByteBuffer keyData, long createdTime) {
        this();
        this.version = version;
        this.__isset_version = true;
        this.keyId = keyId;
        this.__isset_keyId = true;
        this.keyData = keyData;
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public E2EEPublicKey(E2EEPublicKey other) {
        this.version = other.version;
        // Flags are copied together with the values, so a field absent in other stays absent here
        // even though its stale value is carried over.
        this.__isset_version = other.__isset_version;
        this.keyId = other.keyId;
        this.__isset_keyId = other.__isset_keyId;
        this.keyData = TBaseHelper.copyBinary(other.keyData);
        this.createdTime = other.createdTime;
        this.__isset_createdTime = other.__isset_createdTime;
    }

    public E2EEPublicKey deepCopy() {
        return new E2EEPublicKey(this);
    }

    public int getVersion() {
        return this.version;
    }

    // Stores the value, marks it present and returns this so that setter calls can be chained.
    public E2EEPublicKey setVersion(int version) {
        this.version = version;
        this.__isset_version = true;
        return this;
    }

    // Clears only the flag; the stored number remains and toString still prints it.
    public void unsetVersion() {
        this.__isset_version = false;
    }

    /** Whether version holds a value. */
    public boolean isSetVersion() {
        return this.__isset_version;
    }

    // This and the next three no-argument methods all mark version present without changing its
    // value, so a default 0 then gets written as 0.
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

    public int getKeyId() {
        return this.keyId;
    }

    // Stores the value and marks keyId present; returns this for chaining.
    public E2EEPublicKey setKeyId(int keyId) {
        this.keyId = keyId;
        this.__isset_keyId = true;
        return this;
    }

    // Leaves the number in place and clears only the flag.
    public void unsetKeyId() {
        this.__isset_keyId = false;
    }

    /** Whether keyId holds a value. */
    public boolean isSetKeyId() {
        return this.__isset_keyId;
    }

    // Like the version forms, these four mark keyId present with whatever value it already holds.
    public void setKeyIdIsSet() {
        setKeyIdIsSet(true);
    }

    public void setKeyId() {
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

    public ByteBuffer getKeyData() {
        return this.keyData;
    }

    /** The key bytes (the remaining bytes of keyData, copied), or null. */
    public byte[] getKeyBytes() {
        // A null buffer means keyData is absent, so there are no bytes to return.
        if (keyData == null) {
            return null;
        }
        // Reading through a duplicate leaves the stored buffer's position unchanged. Only the
        // bytes from position to limit are copied; for example, position 2 and limit 5 give a
        // three-byte array.
        ByteBuffer copy = keyData.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    public byte[] getPublicKey() {
        return getKeyBytes();
    }

    // ByteBuffer.wrap shares the array, so later changes to the array show through keyData. A null
    // array makes keyData absent.
    public E2EEPublicKey setPublicKey(byte[] publicKey) {
        return setKeyData(publicKey == null ? null : ByteBuffer.wrap(publicKey));
    }

    public E2EEPublicKey setKeyData(ByteBuffer keyData) {
        this.keyData = keyData;
        return this;
    }

    // For keyData, absence is just a null reference, so unsetting drops the buffer.
    public void unsetKeyData() {
        this.keyData = null;
    }

    /** Whether keyData holds a value. */
    public boolean isSetKeyData() {
        return this.keyData != null;
    }

    public void setKeyDataIsSet() {
        setKeyDataIsSet(true);
    }

    public void markKeyDataSet() {
        setKeyDataIsSet(true);
    }

    public void setKeyDataSet() {
        setKeyDataIsSet(true);
    }

    // Presence follows from the buffer being non-null, so only false has an effect; true leaves
    // keyData as it is, whether null or not.
    public void setKeyDataIsSet(boolean value) {
        if (!value) {
            this.keyData = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    // Stores the value, marks createdTime present and returns this.
    public E2EEPublicKey setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
        return this;
    }

    // Clears only the flag; the value stays in the field.
    public void unsetCreatedTime() {
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

    // These four no-argument forms mark createdTime present with its current value.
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

    @Override
    public boolean equals(Object that) {
        if (that instanceof E2EEPublicKey) {
            return equals((E2EEPublicKey) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(E2EEPublicKey that) {
        if (that == null) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        // Values are compared only when both sides are present, so two objects with version unset
        // but holding 1 and 2 still compare equal.
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetKeyId() != that.isSetKeyId()) {
            return false;
        }
        if (this.isSetKeyId() && this.keyId != that.keyId) {
            return false;
        }
        if (this.isSetKeyData() != that.isSetKeyData()) {
            return false;
        }
        // ByteBuffer.equals compares only the remaining bytes, so buffers with the same remaining
        // content are equal even when their positions or backing arrays differ.
        if (this.isSetKeyData() && !this.keyData.equals(that.keyData)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each flag is added and then the value only when present, so absent
        // fields with different stale values hash alike. With only version 7 set, the list is
        // [true, 7, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetKeyId());
        if (isSetKeyId()) {
            list.add(keyId);
        }
        list.add(isSetKeyData());
        if (isSetKeyData()) {
            list.add(keyData);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            list.add(createdTime);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        E2EEPublicKey typedOther = (E2EEPublicKey) other;
        int lastComparison;
        // Fields compare in id order. For each field, an absent one sorts before a present one
        // because false is below true, and values are compared only when both are present.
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
        lastComparison = Boolean.valueOf(isSetKeyData()).compareTo(typedOther.isSetKeyData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyData()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.keyData, (Comparable) typedOther.keyData);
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
        return 0;
    }

    // Same scan as _Fields.findByThriftId, with null for ids that have no field.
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
        // Each call gets a new codec from the factory and decodes into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Encodes through a new codec chosen the same way as in read.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // All four values are printed whether or not they are present, so an absent number shows
        // its current value, such as 0.
        StringBuilder sb = new StringBuilder("E2EEPublicKey(");
        sb.append("version:").append(this.version);
        sb.append(", keyId:").append(this.keyId);
        sb.append(", keyData:");
        if (this.keyData == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.keyData, sb);
        }
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the object as its compact Thrift encoding and turns any TException
    // into an IOException. Absent fields are left out of the stream.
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

    // Deserialization does not run this class's constructors, so fields start with default values
    // and false flags. Decoding then sets only the fields found in the stream.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Gives the same result as equals, including false for null.
    public boolean isEqualTo(E2EEPublicKey that) {
        return equals(that);
    }

    // Builds a new Standard codec on every lookup; Standard holds no fields, so nothing is shared
    // between calls.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Reads fields until b is 0, dispatching on c. A field whose b is not the value expected
         * for its id is skipped rather than failing. Fields missing from the input keep their
         * previous values, so decoding into a reused object can retain earlier data.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            E2EEPublicKey struct = (E2EEPublicKey) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // VERSION
                        if (schemeField.b == 8) {
                            struct.version = iprot.readI32();
                            struct.setVersionIsSet(true);
                        } else {
                            // Skipping a mismatched field keeps the stream aligned on the next
                            // field.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // KEY_ID
                        if (schemeField.b == 8) {
                            struct.keyId = iprot.readI32();
                            struct.setKeyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // KEY_DATA
                        if (schemeField.b == 11) {
                            // keyData has no flag to set; the non-null buffer read here makes it
                            // present.
                            struct.keyData = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids without a case, such as 3, are skipped so that unrecognised input
                        // still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd follows every field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * Writes only the present fields, in id order, and ends with a stop marker. An omitted
         * field is later left untouched by the reader above.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            E2EEPublicKey struct = (E2EEPublicKey) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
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
            if (struct.isSetKeyData()) {
                oprot.writeFieldBegin(KEY_DATA_FIELD_DESC);
                oprot.writeBinary(struct.keyData);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Builds a new Tuple codec on every lookup.
    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        /**
         * Bit 0 stands for version, 1 for keyId, 2 for keyData and 3 for createdTime. With only
         * version and keyData present, bits 0 and 2 are set and only those two values follow,
         * version first.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            E2EEPublicKey struct = (E2EEPublicKey) base;
            // The cast requires a TTupleProtocol, so any other protocol class fails here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetVersion()) {
                optionals.set(0);
            }
            if (struct.isSetKeyId()) {
                optionals.set(1);
            }
            if (struct.isSetKeyData()) {
                optionals.set(2);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetKeyId()) {
                oprot.writeI32(struct.keyId);
            }
            if (struct.isSetKeyData()) {
                oprot.writeBinary(struct.keyData);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
        }

        /**
         * The encoding carries no field ids, so this must read the same four-bit mask width and
         * the values in the same order as write; the mask alone tells which values follow.
         */
        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            E2EEPublicKey struct = (E2EEPublicKey) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.keyId = iprot.readI32();
                struct.setKeyIdIsSet(true);
            }
            if (incoming.get(2)) {
                // As in the standard reader, a non-null buffer is enough to mark keyData present.
                struct.keyData = iprot.readBinary();
            }
            if (incoming.get(3)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
        }
    }
}
