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
 * A Thrift struct; its fields are the ones E2eeKeyManager read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class KeyIvPair implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("KeyIvPair");
    static final TField IV_FIELD_DESC = new TField("iv", (byte) 11, (short) 1);
    static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String iv;
    public String key;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        IV((short) 1, "iv"),
        KEY((short) 2, "key");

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
        tmpMap.put(_Fields.IV, new FieldMetaData("iv", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KEY, new FieldMetaData("key", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(KeyIvPair.class, metaDataMap);
    }

    public KeyIvPair() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public KeyIvPair(KeyIvPair other) {
        this.iv = other.iv;
        this.key = other.key;
    }

    public KeyIvPair deepCopy() {
        return new KeyIvPair(this);
    }

    public String getIv() {
        return this.iv;
    }

    public KeyIvPair setIv(String iv) {
        this.iv = iv;
        return this;
    }

    public void unsetIv() {
        this.iv = null;
    }

    /** Whether iv holds a value. */
    public boolean isSetIv() {
        return this.iv != null;
    }

    public void setIvIsSet() {
        setIvIsSet(true);
    }

    public void markIvSet() {
        setIvIsSet(true);
    }

    public void setIvSet() {
        setIvIsSet(true);
    }

    public void setIvIsSet(boolean value) {
        if (!value) {
            this.iv = null;
        }
    }

    public String getKey() {
        return this.key;
    }

    public KeyIvPair setKey(String key) {
        this.key = key;
        return this;
    }

    public void unsetKey() {
        this.key = null;
    }

    /** Whether key holds a value. */
    public boolean isSetKey() {
        return this.key != null;
    }

    public void setKeyIsSet() {
        setKeyIsSet(true);
    }

    public void markKeySet() {
        setKeyIsSet(true);
    }

    public void setKeySet() {
        setKeyIsSet(true);
    }

    public void setKeyIsSet(boolean value) {
        if (!value) {
            this.key = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof KeyIvPair) {
            return equals((KeyIvPair) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(KeyIvPair that) {
        if (that == null) {
            return false;
        }
        if (this.isSetIv() != that.isSetIv()) {
            return false;
        }
        if (this.isSetIv() && !this.iv.equals(that.iv)) {
            return false;
        }
        if (this.isSetKey() != that.isSetKey()) {
            return false;
        }
        if (this.isSetKey() && !this.key.equals(that.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetIv());
        if (isSetIv()) {
            list.add(iv);
        }
        list.add(isSetKey());
        if (isSetKey()) {
            list.add(key);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        KeyIvPair typedOther = (KeyIvPair) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetIv()).compareTo(typedOther.isSetIv());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIv()) {
            lastComparison = TBaseHelper.compareTo(this.iv, typedOther.iv);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKey()).compareTo(typedOther.isSetKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKey()) {
            lastComparison = TBaseHelper.compareTo(this.key, typedOther.key);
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
        StringBuilder sb = new StringBuilder("KeyIvPair(");
        sb.append("iv:").append(this.iv);
        sb.append(", key:").append(this.key);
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
            KeyIvPair struct = (KeyIvPair) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // IV
                        if (schemeField.b == 11) {
                            struct.iv = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // KEY
                        if (schemeField.b == 11) {
                            struct.key = iprot.readString();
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
            KeyIvPair struct = (KeyIvPair) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetIv()) {
                oprot.writeFieldBegin(IV_FIELD_DESC);
                oprot.writeString(struct.iv);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKey()) {
                oprot.writeFieldBegin(KEY_FIELD_DESC);
                oprot.writeString(struct.key);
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
            KeyIvPair struct = (KeyIvPair) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetIv()) {
                optionals.set(0);
            }
            if (struct.isSetKey()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetIv()) {
                oprot.writeString(struct.iv);
            }
            if (struct.isSetKey()) {
                oprot.writeString(struct.key);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            KeyIvPair struct = (KeyIvPair) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.iv = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.key = iprot.readString();
            }
        }
    }
}
