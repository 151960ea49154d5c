/*
 * Holds one key record (version, key id, public and private key bytes, and creation time) as a
 * Thrift struct. It moves the record through any protocol by handing the work to a scheme chosen
 * by the protocol's scheme class. Presence of the three numeric fields lives in a private bit
 * field, while the two byte fields count as present whenever they are non-null. Setters mark
 * presence; the standard and tuple schemes assign the public fields directly and set the same
 * bits. Java serialization reuses this path by wrapping the object streams in a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class E2EEKey implements Serializable, Cloneable, Comparable, TBase {

    static final TStruct STRUCT_DESC = new TStruct("E2EEKey");

    /**
     * Each descriptor carries a Thrift type code (8 is i32, 10 is i64, 11 is binary) and a field
     * id. The ids run 1, 2, 4, 5, 6 with no field 3, and must match the case labels in the
     * standard scheme's read switch.
     */
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField KEY_ID_FIELD_DESC = new TField("keyId", (byte) 8, (short) 2);
    static final TField PUBLIC_KEY_FIELD_DESC = new TField("publicKey", (byte) 11, (short) 4);
    static final TField PRIVATE_KEY_FIELD_DESC = new TField("privateKey", (byte) 11, (short) 5);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 6);


    @Override
    public int compareTo(Object o) {
        E2EEKey other = (E2EEKey) o;
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyId()).compareTo(other.isSetKeyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyId()) {
            lastComparison = TBaseHelper.compareTo(this.keyId, other.keyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPublicKey()).compareTo(other.isSetPublicKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublicKey()) {
            lastComparison = TBaseHelper.compareTo(this.publicKey, other.publicKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrivateKey()).compareTo(other.isSetPrivateKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrivateKey()) {
            lastComparison = TBaseHelper.compareTo(this.privateKey, other.privateKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Unmodifiable map from each field constant to its metadata, filled in the second static
     * block.
     */
    public static final Map<E2EEKeyField, FieldMetaData> metaDataMap;

    /**
     * Assigning this field directly, as the schemes do, leaves isSetVersion false unless
     * setVersionIsSet is also called.
     */
    public int version;

    public int keyId;

    /**
     * Null means absent; this field has no separate presence bit.
     */
    public ByteBuffer publicKey;

    public ByteBuffer privateKey;

    public long createdTime;

    public E2EEKey() {
    }

    /**
     * Stores the value, marks it present in bit 0 and returns this for chaining.
     */
    public final E2EEKey setVersion(int version) {
        this.version = version;
        setVersionIsSet();
        return this;
    }

    public final boolean isSetVersion() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 0);
    }

    /**
     * ORs in 1, which is bit 0. No method here clears a bit; only readObject resets the whole
     * field.
     */
    public final void setVersionIsSet() {
        this.__isset_bitfield |= 1;
    }

    public final E2EEKey setKeyId(int keyId) {
        this.keyId = keyId;
        setKeyIdIsSet();
        return this;
    }

    public final boolean isSetKeyId() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 1);
    }

    public final void setKeyIdIsSet() {
        this.__isset_bitfield |= 2;
    }

    /**
     * Stores the result of TBaseHelper.copyBinary back into the field before returning its backing
     * array, so later calls see that buffer; returns null when no key is set.
     */
    public final byte[] getPublicKey() {
        this.publicKey = TBaseHelper.copyBinary(this.publicKey);
        return this.publicKey == null ? null : this.publicKey.array();
    }

    public final E2EEKey setPublicKey(byte[] publicKey) {
        // ByteBuffer.wrap does not copy, so later changes to the caller's array show through;
        // passing null clears the field.
        this.publicKey = publicKey == null ? (ByteBuffer) null : ByteBuffer.wrap(publicKey);
        return this;
    }

    public final boolean isSetPublicKey() {
        return this.publicKey != null;
    }

    public final byte[] getPrivateKey() {
        this.privateKey = TBaseHelper.copyBinary(this.privateKey);
        return this.privateKey == null ? null : this.privateKey.array();
    }

    public final E2EEKey setPrivateKey(byte[] privateKey) {
        this.privateKey = privateKey == null ? (ByteBuffer) null : ByteBuffer.wrap(privateKey);
        return this;
    }

    public final boolean isSetPrivateKey() {
        return this.privateKey != null;
    }

    public final E2EEKey setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet();
        return this;
    }

    public final boolean isSetCreatedTime() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 2);
    }

    public final void setCreatedTimeIsSet() {
        this.__isset_bitfield |= 4;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (!(that instanceof E2EEKey)) {
            return false;
        }
        E2EEKey other = (E2EEKey) that;

        if (this.version != other.version) {
            return false;
        }

        if (this.keyId != other.keyId) {
            return false;
        }

        boolean this_present_publicKey = true && this.isSetPublicKey();
        boolean that_present_publicKey = true && other.isSetPublicKey();
        if (this_present_publicKey || that_present_publicKey) {
            if (!(this_present_publicKey && that_present_publicKey)) {
                return false;
            }
            if (!this.publicKey.equals(other.publicKey)) {
                return false;
            }
        }

        boolean this_present_privateKey = true && this.isSetPrivateKey();
        boolean that_present_privateKey = true && other.isSetPrivateKey();
        if (this_present_privateKey || that_present_privateKey) {
            if (!(this_present_privateKey && that_present_privateKey)) {
                return false;
            }
            if (!this.privateKey.equals(other.privateKey)) {
                return false;
            }
        }

        if (this.createdTime != other.createdTime) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("E2EEKey");

        sb.append("(");
        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");
        sb.append("keyId:");
        sb.append(this.keyId);
        sb.append(", ");
        sb.append("publicKey:");
        if (this.publicKey == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.publicKey, sb);
        }
        sb.append(", ");
        sb.append("privateKey:");
        if (this.privateKey == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.privateKey, sb);
        }
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so reads and writes accept any mix of present and absent fields.
     */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler valid, since write declares no exception
            if (false) {
                throw (TException) null;
            }
            // Encodes the whole struct onto the Java stream with the compact protocol; a
            // TException becomes an IOException with no cause or message.
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears every presence bit first, so only fields found in the stream end up marked
            // set.
            __isset_bitfield = 0;
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Presence bits: 1 for version, 2 for keyId, 4 for createdTime.
     */
    private byte __isset_bitfield = 0;
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new E2EEKeyStandardSchemeFactory());
        schemes.put(TupleScheme.class, new E2EEKeyTupleSchemeFactory());
    }

    static {
        // The EnumMap keeps entries in declaration order. Both key fields are flagged binary,
        // createdTime carries the typedef name Timestamp, and the finished map is passed to
        // FieldMetaData.addStructMetaDataMap for this class.
        Map<E2EEKeyField, FieldMetaData> tmpMap = new EnumMap<E2EEKeyField, FieldMetaData>(E2EEKeyField.class);
        tmpMap.put(E2EEKeyField.VERSION, new FieldMetaData("version", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(E2EEKeyField.KEY_ID, new FieldMetaData("keyId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(E2EEKeyField.PUBLIC_KEY, new FieldMetaData("publicKey", (byte) 3,
                new FieldValueMetaData((byte) 11, true)));
        tmpMap.put(E2EEKeyField.PRIVATE_KEY, new FieldMetaData("privateKey", (byte) 3,
                new FieldValueMetaData((byte) 11, true)));
        tmpMap.put(E2EEKeyField.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3,
                new FieldValueMetaData((byte) 10, "Timestamp")));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(E2EEKey.class, metaDataMap);
    }

}
