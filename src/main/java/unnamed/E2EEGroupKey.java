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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, E2EEPublicKeyOutcome read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class E2EEGroupKey implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("E2EEGroupKey");
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField KEY_ID_FIELD_DESC = new TField("keyId", (byte) 10, (short) 2);
    static final TField ENCRYPTED_KEY_FIELD_DESC = new TField("encryptedKey", (byte) 11, (short) 3);
    static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 11, (short) 4);
    static final TField CREATOR_KEY_ID_FIELD_DESC = new TField("creatorKeyId", (byte) 11, (short) 5);
    static final TField RECEIVER_KEY_ID_FIELD_DESC = new TField("receiverKeyId", (byte) 11, (short) 6);
    static final TField GROUP_KEY_ID_FIELD_DESC = new TField("groupKeyId", (byte) 11, (short) 7);
    static final TField OPTIONS_FIELD_DESC = new TField("options", (byte) 11, (short) 8);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public int version;
    public long keyId;
    public String encryptedKey;
    public String creator;
    public String creatorKeyId;
    public String receiverKeyId;
    public String groupKeyId;
    public String options;
    private boolean __isset_version;
    private boolean __isset_keyId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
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
        tmpMap.put(_Fields.KEY_ID, new FieldMetaData("keyId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ENCRYPTED_KEY, new FieldMetaData("encryptedKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATOR_KEY_ID, new FieldMetaData("creatorKeyId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RECEIVER_KEY_ID, new FieldMetaData("receiverKeyId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.GROUP_KEY_ID, new FieldMetaData("groupKeyId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(E2EEGroupKey.class, metaDataMap);
    }

    public E2EEGroupKey() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public E2EEGroupKey(E2EEGroupKey other) {
        this.version = other.version;
        this.__isset_version = other.__isset_version;
        this.keyId = other.keyId;
        this.__isset_keyId = other.__isset_keyId;
        this.encryptedKey = other.encryptedKey;
        this.creator = other.creator;
        this.creatorKeyId = other.creatorKeyId;
        this.receiverKeyId = other.receiverKeyId;
        this.groupKeyId = other.groupKeyId;
        this.options = other.options;
    }

    public E2EEGroupKey deepCopy() {
        return new E2EEGroupKey(this);
    }

    public int getVersion() {
        return this.version;
    }

    public E2EEGroupKey setVersion(int version) {
        this.version = version;
        this.__isset_version = true;
        return this;
    }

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

    public void setVersionIsSet(boolean value) {
        this.__isset_version = value;
    }

    public long getKeyId() {
        return this.keyId;
    }

    public E2EEGroupKey setKeyId(long keyId) {
        this.keyId = keyId;
        this.__isset_keyId = true;
        return this;
    }

    public void unsetKeyId() {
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

    public String getEncryptedKey() {
        return this.encryptedKey;
    }

    public E2EEGroupKey setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
        return this;
    }

    public void unsetEncryptedKey() {
        this.encryptedKey = null;
    }

    /** Whether encryptedKey holds a value. */
    public boolean isSetEncryptedKey() {
        return this.encryptedKey != null;
    }

    public void setEncryptedKeyIsSet() {
        setEncryptedKeyIsSet(true);
    }

    public void markEncryptedKeySet() {
        setEncryptedKeyIsSet(true);
    }

    public void setEncryptedKeySet() {
        setEncryptedKeyIsSet(true);
    }

    public void setEncryptedKeyIsSet(boolean value) {
        if (!value) {
            this.encryptedKey = null;
        }
    }

    public String getCreator() {
        return this.creator;
    }

    public E2EEGroupKey setCreator(String creator) {
        this.creator = creator;
        return this;
    }

    public void unsetCreator() {
        this.creator = null;
    }

    /** Whether creator holds a value. */
    public boolean isSetCreator() {
        return this.creator != null;
    }

    public void setCreatorIsSet() {
        setCreatorIsSet(true);
    }

    public void markCreatorSet() {
        setCreatorIsSet(true);
    }

    public void setCreatorSet() {
        setCreatorIsSet(true);
    }

    public void setCreatorIsSet(boolean value) {
        if (!value) {
            this.creator = null;
        }
    }

    public String getCreatorKeyId() {
        return this.creatorKeyId;
    }

    public E2EEGroupKey setCreatorKeyId(String creatorKeyId) {
        this.creatorKeyId = creatorKeyId;
        return this;
    }

    public void unsetCreatorKeyId() {
        this.creatorKeyId = null;
    }

    /** Whether creatorKeyId holds a value. */
    public boolean isSetCreatorKeyId() {
        return this.creatorKeyId != null;
    }

    public void setCreatorKeyIdIsSet() {
        setCreatorKeyIdIsSet(true);
    }

    public void markCreatorKeyIdSet() {
        setCreatorKeyIdIsSet(true);
    }

    public void setCreatorKeyIdSet() {
        setCreatorKeyIdIsSet(true);
    }

    public void setCreatorKeyIdIsSet(boolean value) {
        if (!value) {
            this.creatorKeyId = null;
        }
    }

    public String getReceiverKeyId() {
        return this.receiverKeyId;
    }

    public E2EEGroupKey setReceiverKeyId(String receiverKeyId) {
        this.receiverKeyId = receiverKeyId;
        return this;
    }

    public void unsetReceiverKeyId() {
        this.receiverKeyId = null;
    }

    /** Whether receiverKeyId holds a value. */
    public boolean isSetReceiverKeyId() {
        return this.receiverKeyId != null;
    }

    public void setReceiverKeyIdIsSet() {
        setReceiverKeyIdIsSet(true);
    }

    public void markReceiverKeyIdSet() {
        setReceiverKeyIdIsSet(true);
    }

    public void setReceiverKeyIdSet() {
        setReceiverKeyIdIsSet(true);
    }

    public void setReceiverKeyIdIsSet(boolean value) {
        if (!value) {
            this.receiverKeyId = null;
        }
    }

    public String getGroupKeyId() {
        return this.groupKeyId;
    }

    public E2EEGroupKey setGroupKeyId(String groupKeyId) {
        this.groupKeyId = groupKeyId;
        return this;
    }

    public void unsetGroupKeyId() {
        this.groupKeyId = null;
    }

    /** Whether groupKeyId holds a value. */
    public boolean isSetGroupKeyId() {
        return this.groupKeyId != null;
    }

    public void setGroupKeyIdIsSet() {
        setGroupKeyIdIsSet(true);
    }

    public void markGroupKeyIdSet() {
        setGroupKeyIdIsSet(true);
    }

    public void setGroupKeyIdSet() {
        setGroupKeyIdIsSet(true);
    }

    public void setGroupKeyIdIsSet(boolean value) {
        if (!value) {
            this.groupKeyId = null;
        }
    }

    public String getOptions() {
        return this.options;
    }

    public E2EEGroupKey setOptions(String options) {
        this.options = options;
        return this;
    }

    public void unsetOptions() {
        this.options = null;
    }

    /** Whether options holds a value. */
    public boolean isSetOptions() {
        return this.options != null;
    }

    public void setOptionsIsSet() {
        setOptionsIsSet(true);
    }

    public void markOptionsSet() {
        setOptionsIsSet(true);
    }

    public void setOptionsSet() {
        setOptionsIsSet(true);
    }

    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof E2EEGroupKey) {
            return equals((E2EEGroupKey) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(E2EEGroupKey that) {
        if (that == null) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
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
        if (this.isSetEncryptedKey() && !this.encryptedKey.equals(that.encryptedKey)) {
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
        if (this.isSetCreatorKeyId() && !this.creatorKeyId.equals(that.creatorKeyId)) {
            return false;
        }
        if (this.isSetReceiverKeyId() != that.isSetReceiverKeyId()) {
            return false;
        }
        if (this.isSetReceiverKeyId() && !this.receiverKeyId.equals(that.receiverKeyId)) {
            return false;
        }
        if (this.isSetGroupKeyId() != that.isSetGroupKeyId()) {
            return false;
        }
        if (this.isSetGroupKeyId() && !this.groupKeyId.equals(that.groupKeyId)) {
            return false;
        }
        if (this.isSetOptions() != that.isSetOptions()) {
            return false;
        }
        if (this.isSetOptions() && !this.options.equals(that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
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
            list.add(encryptedKey);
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
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        E2EEGroupKey typedOther = (E2EEGroupKey) other;
        int lastComparison;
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("E2EEGroupKey(");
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
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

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
            E2EEGroupKey struct = (E2EEGroupKey) base;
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
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // KEY_ID
                        if (schemeField.b == 10) {
                            struct.keyId = iprot.readI64();
                            struct.setKeyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ENCRYPTED_KEY
                        if (schemeField.b == 11) {
                            struct.encryptedKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CREATOR
                        if (schemeField.b == 11) {
                            struct.creator = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CREATOR_KEY_ID
                        if (schemeField.b == 11) {
                            struct.creatorKeyId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // RECEIVER_KEY_ID
                        if (schemeField.b == 11) {
                            struct.receiverKeyId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // GROUP_KEY_ID
                        if (schemeField.b == 11) {
                            struct.groupKeyId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // OPTIONS
                        if (schemeField.b == 11) {
                            struct.options = iprot.readString();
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
            E2EEGroupKey struct = (E2EEGroupKey) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI32(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyId()) {
                oprot.writeFieldBegin(KEY_ID_FIELD_DESC);
                oprot.writeI64(struct.keyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEncryptedKey()) {
                oprot.writeFieldBegin(ENCRYPTED_KEY_FIELD_DESC);
                oprot.writeString(struct.encryptedKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeString(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatorKeyId()) {
                oprot.writeFieldBegin(CREATOR_KEY_ID_FIELD_DESC);
                oprot.writeString(struct.creatorKeyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceiverKeyId()) {
                oprot.writeFieldBegin(RECEIVER_KEY_ID_FIELD_DESC);
                oprot.writeString(struct.receiverKeyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGroupKeyId()) {
                oprot.writeFieldBegin(GROUP_KEY_ID_FIELD_DESC);
                oprot.writeString(struct.groupKeyId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOptions()) {
                oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
                oprot.writeString(struct.options);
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
            E2EEGroupKey struct = (E2EEGroupKey) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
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
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetKeyId()) {
                oprot.writeI64(struct.keyId);
            }
            if (struct.isSetEncryptedKey()) {
                oprot.writeString(struct.encryptedKey);
            }
            if (struct.isSetCreator()) {
                oprot.writeString(struct.creator);
            }
            if (struct.isSetCreatorKeyId()) {
                oprot.writeString(struct.creatorKeyId);
            }
            if (struct.isSetReceiverKeyId()) {
                oprot.writeString(struct.receiverKeyId);
            }
            if (struct.isSetGroupKeyId()) {
                oprot.writeString(struct.groupKeyId);
            }
            if (struct.isSetOptions()) {
                oprot.writeString(struct.options);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            E2EEGroupKey struct = (E2EEGroupKey) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.keyId = iprot.readI64();
                struct.setKeyIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.encryptedKey = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.creator = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.creatorKeyId = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.receiverKeyId = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.groupKeyId = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.options = iprot.readString();
            }
        }
    }
}
