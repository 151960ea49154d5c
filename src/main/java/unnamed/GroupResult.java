/*
 * Holds one Thrift struct, written on the wire as PublicKey, with two binary fields, two
 * AsymmetricKeyAlgorithm enum fields, one i32 field and four i64 fields, and moves it through a
 * TProtocol in either of two encodings. read and write look up the factory registered for the
 * protocol's scheme class: Standard writes tagged fields, and Tuple writes a presence bit set
 * followed by untagged values. Object fields count as set when non-null, while the five primitive
 * fields count as set only through the isset bit set, which every reader, writer and comparison
 * consults. equals, hashCode and compareTo all walk the fields in id order and treat unset values
 * as absent, and Java serialization reuses the same encoding through TCompactProtocol.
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
 * A user's public key for private (self-destructing) chats: the key bytes (keyData, or publicKey as
 * older replies name them), its algorithm and size, and when it was made.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Struct name written by Standard.write through writeStructBegin; it differs from the Java
    // class name.
    static final TStruct STRUCT_DESC = new TStruct("PublicKey");
    // Field descriptors used by Standard.write; each id must equal the _Fields id and the case
    // label Standard.read uses for that field. Each byte matches the calls the schemes make for
    // the field: 11 goes with readBinary and writeBinary, 8 with the i32 calls, and 10 with the
    // i64 calls.
    static final TField PUBLIC_KEY_FIELD_DESC = new TField("publicKey", (byte) 11, (short) 1);
    static final TField KEY_ALGORITHM_FIELD_DESC = new TField("keyAlgorithm", (byte) 8, (short) 2);
    static final TField KEY_DATA_FIELD_DESC = new TField("keyData", (byte) 11, (short) 3);
    static final TField KEY_SIZE_FIELD_DESC = new TField("keySize", (byte) 8, (short) 4);
    static final TField ALGORITHM_FIELD_DESC = new TField("algorithm", (byte) 8, (short) 5);
    static final TField KEY_TIME_FIELD_DESC = new TField("keyTime", (byte) 10, (short) 6);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 7);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 8);
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 9);

    // Maps a scheme class to the factory that builds a scheme for each read or write. read and
    // write look it up with the protocol's getScheme, so only the StandardScheme and TupleScheme
    // keys resolve; any other key gives null, and the chained call then throws
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Binary field with id 1, set when non-null; getPublicKey falls back to it only when keyData
    // is null.
    public ByteBuffer publicKey;
    // Id 2, sent as the enum's getValue. A received number that findByValue does not know leaves
    // the field null, so it reads as unset and is not written back out.
    public AsymmetricKeyAlgorithm keyAlgorithm;
    // Id 3; getPublicKey prefers this field over publicKey.
    public ByteBuffer keyData;
    // Primitive with isset bit 0. Assigning it directly does not mark it set: call
    // setKeySizeIsSet() as well, or both schemes leave it out and equals, hashCode and compareTo
    // ignore it.
    public int keySize;
    // Id 5, with the same unknown-number handling as keyAlgorithm.
    public AsymmetricKeyAlgorithm algorithm;
    // keyTime, createdTime, version and revision are i64 ids 6 to 9, tracked by isset bits 1 to 4,
    // so the same rule applies: assign the value, then mark it set.
    public long keyTime;
    public long createdTime;
    public long version;
    public long revision;
    /** One bit per primitive field, in field order, set once the field holds a value. */
    private BitSet isset = new BitSet(5);

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * fieldForId and findByThriftId search these ids, so keep them equal to the ids in the
         * *_FIELD_DESC constants.
         */
        PUBLIC_KEY((short) 1, "publicKey"),
        KEY_ALGORITHM((short) 2, "keyAlgorithm"),
        KEY_DATA((short) 3, "keyData"),
        KEY_SIZE((short) 4, "keySize"),
        ALGORITHM((short) 5, "algorithm"),
        KEY_TIME((short) 6, "keyTime"),
        CREATED_TIME((short) 7, "createdTime"),
        VERSION((short) 8, "version"),
        REVISION((short) 9, "revision");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the nine constants. An id such as 10 matches none of them and gives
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

    // Read-only per-field metadata keyed by _Fields, filled once by the static block below.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields order. The map is wrapped as unmodifiable before
        // it is published and is passed to FieldMetaData.addStructMetaDataMap under
        // GroupResult.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Binary, i32 and i64 fields record their value as a FieldValueMetaData holding the same
        // byte as their descriptor, while the two enum fields record an EnumMetaData for
        // AsymmetricKeyAlgorithm.
        tmpMap.put(_Fields.PUBLIC_KEY, new FieldMetaData("publicKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KEY_ALGORITHM, new FieldMetaData("keyAlgorithm", (byte) 3, new EnumMetaData(AsymmetricKeyAlgorithm.class)));
        tmpMap.put(_Fields.KEY_DATA, new FieldMetaData("keyData", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KEY_SIZE, new FieldMetaData("keySize", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ALGORITHM, new FieldMetaData("algorithm", (byte) 3, new EnumMetaData(AsymmetricKeyAlgorithm.class)));
        tmpMap.put(_Fields.KEY_TIME, new FieldMetaData("keyTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GroupResult.class, metaDataMap);
    }

    // Starts with every object field null and every isset bit clear, so nothing is set and write
    // emits no field values.
    public GroupResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GroupResult(GroupResult other) {
        // The bit set is cloned, so changing a set flag on the copy leaves other untouched. The
        // ByteBuffer fields below are only assigned, so both objects refer to the same buffers and
        // share their positions.
        this.isset = (BitSet) other.isset.clone();
        this.publicKey = other.publicKey;
        this.keyAlgorithm = other.keyAlgorithm;
        this.keyData = other.keyData;
        this.keySize = other.keySize;
        this.algorithm = other.algorithm;
        this.keyTime = other.keyTime;
        this.createdTime = other.createdTime;
        this.version = other.version;
        this.revision = other.revision;
    }

    // Goes through the copy constructor, so the ByteBuffers are shared in the same way.
    public GroupResult deepCopy() {
        return new GroupResult(this);
    }

    /** Whether publicKey holds a value. */
    public boolean isSetPublicKey() {
        return this.publicKey != null;
    }

    // Only false has an effect: it nulls the field. Passing true changes nothing, because set
    // means non-null for object fields; setKeyAlgorithmIsSet, setKeyDataIsSet and
    // setAlgorithmIsSet follow the same rule.
    public void setPublicKeyIsSet(boolean value) {
        if (!value) {
            this.publicKey = null;
        }
    }

    /** Whether keyAlgorithm holds a value. */
    public boolean isSetKeyAlgorithm() {
        return this.keyAlgorithm != null;
    }

    public void setKeyAlgorithmIsSet(boolean value) {
        if (!value) {
            this.keyAlgorithm = null;
        }
    }

    /** Whether keyData holds a value. */
    public boolean isSetKeyData() {
        return this.keyData != null;
    }

    public void setKeyDataIsSet(boolean value) {
        if (!value) {
            this.keyData = null;
        }
    }

    /** Whether keySize holds a value. */
    public boolean isSetKeySize() {
        // Reads bit 0 of isset. An unset keySize can still hold 0 or an old value, so this bit is
        // the only sign that the field was set.
        return isset.get(0);
    }

    // false clears the bit but keeps keySize's value. equals, hashCode, compareTo and both writers
    // then skip the field.
    public void setKeySizeIsSet(boolean value) {
        isset.set(0, value);
    }

    // Same as setKeySizeIsSet(true); call it after assigning keySize directly.
    public void setKeySizeIsSet() {
        isset.set(0);
    }

    /** Whether algorithm holds a value. */
    public boolean isSetAlgorithm() {
        return this.algorithm != null;
    }

    public void setAlgorithmIsSet(boolean value) {
        if (!value) {
            this.algorithm = null;
        }
    }

    /** Whether keyTime holds a value. */
    public boolean isSetKeyTime() {
        // Reads bit 1 of isset.
        return isset.get(1);
    }

    public void setKeyTimeIsSet(boolean value) {
        isset.set(1, value);
    }

    public void setKeyTimeIsSet() {
        isset.set(1);
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        // Reads bit 2 of isset.
        return isset.get(2);
    }

    public void setCreatedTimeIsSet(boolean value) {
        isset.set(2, value);
    }

    public void setCreatedTimeIsSet() {
        isset.set(2);
    }

    /** Whether version holds a value. */
    public boolean isSetVersion() {
        // Reads bit 3 of isset.
        return isset.get(3);
    }

    public void setVersionIsSet(boolean value) {
        isset.set(3, value);
    }

    public void setVersionIsSet() {
        isset.set(3);
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        // Reads bit 4 of isset.
        return isset.get(4);
    }

    public void setRevisionIsSet(boolean value) {
        isset.set(4, value);
    }

    public void setRevisionIsSet() {
        isset.set(4);
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a GroupResult, null included, is unequal.
        return that instanceof GroupResult && equals((GroupResult) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GroupResult that) {
        if (that == null) {
            return false;
        }
        // For each field the set flags must agree first, and the values are compared only when
        // both are set. For example, two instances with keySize unset but holding 128 and 256 are
        // still equal.
        if (this.isSetPublicKey() != that.isSetPublicKey()) {
            return false;
        }
        // ByteBuffer.equals compares the remaining bytes from each buffer's position, so two
        // buffers at different positions can differ even over the same array.
        if (this.isSetPublicKey() && !this.publicKey.equals(that.publicKey)) {
            return false;
        }
        if (this.isSetKeyAlgorithm() != that.isSetKeyAlgorithm()) {
            return false;
        }
        if (this.isSetKeyAlgorithm() && !this.keyAlgorithm.equals(that.keyAlgorithm)) {
            return false;
        }
        if (this.isSetKeyData() != that.isSetKeyData()) {
            return false;
        }
        if (this.isSetKeyData() && !this.keyData.equals(that.keyData)) {
            return false;
        }
        if (this.isSetKeySize() != that.isSetKeySize()) {
            return false;
        }
        if (this.isSetKeySize() && this.keySize != that.keySize) {
            return false;
        }
        if (this.isSetAlgorithm() != that.isSetAlgorithm()) {
            return false;
        }
        if (this.isSetAlgorithm() && !this.algorithm.equals(that.algorithm)) {
            return false;
        }
        if (this.isSetKeyTime() != that.isSetKeyTime()) {
            return false;
        }
        if (this.isSetKeyTime() && this.keyTime != that.keyTime) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each field's set flag, followed by its value only when the field is
        // set, so stale unset values leave the hash unchanged, in line with equals. For example,
        // keySize set to 256 adds true and then 256, while an unset keySize adds only false.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPublicKey());
        if (isSetPublicKey()) {
            list.add(publicKey);
        }
        list.add(isSetKeyAlgorithm());
        if (isSetKeyAlgorithm()) {
            list.add(keyAlgorithm);
        }
        list.add(isSetKeyData());
        if (isSetKeyData()) {
            list.add(keyData);
        }
        list.add(isSetKeySize());
        if (isSetKeySize()) {
            list.add(keySize);
        }
        list.add(isSetAlgorithm());
        if (isSetAlgorithm()) {
            list.add(algorithm);
        }
        list.add(isSetKeyTime());
        if (isSetKeyTime()) {
            list.add(keyTime);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            list.add(createdTime);
        }
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null, because its getClass is called first. An object of another class
        // is ordered by class name and never reaches the cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GroupResult typedOther = (GroupResult) other;
        int lastComparison;
        // Fields are compared in id order. At each field an unset side sorts before a set side,
        // because Boolean false is less than true, and the values are compared only when both
        // sides are set. For example, if a has keyAlgorithm unset and b has it set, a.compareTo(b)
        // is negative before keyData is looked at.
        lastComparison = Boolean.valueOf(isSetPublicKey()).compareTo(typedOther.isSetPublicKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublicKey()) {
            lastComparison = TBaseHelper.compareTo(this.publicKey, typedOther.publicKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyAlgorithm()).compareTo(typedOther.isSetKeyAlgorithm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyAlgorithm()) {
            lastComparison = TBaseHelper.compareTo(this.keyAlgorithm, typedOther.keyAlgorithm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyData()).compareTo(typedOther.isSetKeyData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyData()) {
            lastComparison = TBaseHelper.compareTo(this.keyData, typedOther.keyData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeySize()).compareTo(typedOther.isSetKeySize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeySize()) {
            lastComparison = TBaseHelper.compareTo(this.keySize, typedOther.keySize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAlgorithm()).compareTo(typedOther.isSetAlgorithm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAlgorithm()) {
            lastComparison = TBaseHelper.compareTo(this.algorithm, typedOther.algorithm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyTime()).compareTo(typedOther.isSetKeyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyTime()) {
            lastComparison = TBaseHelper.compareTo(this.keyTime, typedOther.keyTime);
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
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Maps a numeric id to its _Fields constant, or to null for an unknown id.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Chooses the scheme by the protocol's scheme class and gets a fresh scheme object for
        // this call. Fields absent from the input keep their current values, because neither
        // scheme clears anything before reading.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Writes only the fields that are set.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether it is set or not: an unset primitive shows its stored number,
        // and an unset object field shows null.
        StringBuilder sb = new StringBuilder("GroupResult(");
        sb.append("publicKey:").append(this.publicKey);
        sb.append(", keyAlgorithm:").append(this.keyAlgorithm);
        sb.append(", keyData:").append(this.keyData);
        sb.append(", keySize:").append(this.keySize);
        sb.append(", algorithm:").append(this.algorithm);
        sb.append(", keyTime:").append(this.keyTime);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", version:").append(this.version);
        sb.append(", revision:").append(this.revision);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook. The object is written as a Thrift struct through TCompactProtocol
    // over the object stream instead of in the default form. A RuntimeException from the protocol
    // is rethrown as IOException, the checked type this method declares.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, and this method never
            // calls defaultReadObject, so isset would be null here. It must be recreated before
            // read marks any bit.
            isset = new BitSet(5);
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
        }
    }

    /** The key bytes, from keyData or else publicKey; null when neither is set. */
    public byte[] getPublicKey() {
        // keyData wins when both fields are set. For example, if publicKey holds 3 bytes and
        // keyData holds 5, the result is keyData's 5 bytes.
        ByteBuffer key = keyData != null ? keyData : publicKey;
        // Null stays null; otherwise the buffer goes through TBaseHelper.byteBufferToByteArray.
        return key == null ? null : TBaseHelper.byteBufferToByteArray(key);
    }

    // Each getScheme call hands out a new Standard, so no scheme instance is shared between reads
    // or writes.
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
            GroupResult struct = (GroupResult) base;
            // Reads fields in the order they arrive until readFieldBegin returns one whose b is 0.
            // The switch on c picks the case, and b must equal the byte in that field's
            // descriptor; otherwise the value is skipped.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Case labels are the ids in the *_FIELD_DESC constants. A repeated id overwrites
                // the earlier value.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.publicKey = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 8) {
                            // findByValue returns null for an unknown number, which leaves
                            // keyAlgorithm reading as unset.
                            struct.keyAlgorithm = AsymmetricKeyAlgorithm.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.keyData = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == 8) {
                            struct.keySize = iprot.readI32();
                            // A primitive needs its isset bit marked after the value is stored, or
                            // isSetKeySize stays false and the value just read is ignored.
                            struct.setKeySizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == 8) {
                            struct.algorithm = AsymmetricKeyAlgorithm.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == 10) {
                            struct.keyTime = iprot.readI64();
                            struct.setKeyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7:
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8:
                        if (schemeField.b == 10) {
                            struct.version = iprot.readI64();
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9:
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            struct.setRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input that carries extra fields still
                        // parses.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate is called here after readStructEnd and again at the start of write, so any
            // check added to it covers both directions.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GroupResult struct = (GroupResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in id order and only when set. An instance from the default
            // constructor produces only the struct framing and the field stop.
            if (struct.isSetPublicKey()) {
                oprot.writeFieldBegin(PUBLIC_KEY_FIELD_DESC);
                oprot.writeBinary(struct.publicKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyAlgorithm()) {
                oprot.writeFieldBegin(KEY_ALGORITHM_FIELD_DESC);
                // Written as the enum's getValue number, so the reader must map the same numbers
                // back.
                oprot.writeI32(struct.keyAlgorithm.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyData()) {
                oprot.writeFieldBegin(KEY_DATA_FIELD_DESC);
                oprot.writeBinary(struct.keyData);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeySize()) {
                oprot.writeFieldBegin(KEY_SIZE_FIELD_DESC);
                oprot.writeI32(struct.keySize);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAlgorithm()) {
                oprot.writeFieldBegin(ALGORITHM_FIELD_DESC);
                oprot.writeI32(struct.algorithm.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyTime()) {
                oprot.writeFieldBegin(KEY_TIME_FIELD_DESC);
                oprot.writeI64(struct.keyTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI64(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
                oprot.writeFieldEnd();
            }
            // Ends the field list that Standard.read loops over.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Builds a new Tuple for each call, like StandardFactory.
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
            GroupResult struct = (GroupResult) base;
            // The cast requires a TTupleProtocol; any other protocol passed to this scheme throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1, a different numbering from isset, which covers only the
            // primitive fields. For example, with keyData and keyTime set, bits 2 and 5 are set,
            // and then keyData's bytes and keyTime's i64 follow in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetPublicKey()) {
                optionals.set(0);
            }
            if (struct.isSetKeyAlgorithm()) {
                optionals.set(1);
            }
            if (struct.isSetKeyData()) {
                optionals.set(2);
            }
            if (struct.isSetKeySize()) {
                optionals.set(3);
            }
            if (struct.isSetAlgorithm()) {
                optionals.set(4);
            }
            if (struct.isSetKeyTime()) {
                optionals.set(5);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(6);
            }
            if (struct.isSetVersion()) {
                optionals.set(7);
            }
            if (struct.isSetRevision()) {
                optionals.set(8);
            }
            // Written with a width of 9, one bit per field. read must use the same width and field
            // order, because this encoding carries no ids.
            oprot.writeBitSet(optionals, 9);
            // Values follow in bit order with no tags, so any change of order here must be matched
            // in read.
            if (struct.isSetPublicKey()) {
                oprot.writeBinary(struct.publicKey);
            }
            if (struct.isSetKeyAlgorithm()) {
                oprot.writeI32(struct.keyAlgorithm.getValue());
            }
            if (struct.isSetKeyData()) {
                oprot.writeBinary(struct.keyData);
            }
            if (struct.isSetKeySize()) {
                oprot.writeI32(struct.keySize);
            }
            if (struct.isSetAlgorithm()) {
                oprot.writeI32(struct.algorithm.getValue());
            }
            if (struct.isSetKeyTime()) {
                oprot.writeI64(struct.keyTime);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetVersion()) {
                oprot.writeI64(struct.version);
            }
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GroupResult struct = (GroupResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 9-bit presence set, then each present value in the order write used. A
            // field whose bit is clear keeps its current value.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.publicKey = iprot.readBinary();
            }
            if (incoming.get(1)) {
                // As in Standard.read, an unknown enum number becomes null.
                struct.keyAlgorithm = AsymmetricKeyAlgorithm.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.keyData = iprot.readBinary();
            }
            if (incoming.get(3)) {
                struct.keySize = iprot.readI32();
                // Marks the primitive as set; without this the value just read would be ignored.
                struct.setKeySizeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.algorithm = AsymmetricKeyAlgorithm.findByValue(iprot.readI32());
            }
            if (incoming.get(5)) {
                struct.keyTime = iprot.readI64();
                struct.setKeyTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.version = iprot.readI64();
                struct.setVersionIsSet(true);
            }
            if (incoming.get(8)) {
                struct.revision = iprot.readI64();
                struct.setRevisionIsSet(true);
            }
        }
    }
}
