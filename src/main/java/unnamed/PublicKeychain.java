/*
 * Carries one optional field, a set of GroupResult structs, to and from Thrift protocols. read and
 * write look up a scheme factory by the protocol's scheme class in the static schemes map and hand
 * the struct to a fresh scheme. The Standard scheme writes field-tagged data and skips what it
 * does not know, while the Tuple scheme writes a presence bit set and then the values. Java
 * serialization reuses write and read through a compact protocol. equals, hashCode and compareTo
 * all look first at whether keys is set, then at its contents.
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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, DestructionTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PublicKeychain implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PublicKeychain");
    // Field id 1 with Thrift type code 14 (set); the Standard scheme writes this descriptor and
    // checks the same code when reading.
    static final TField KEYS_FIELD_DESC = new TField("keys", (byte) 14, (short) 1);

    // Filled once in the static block below with two entries; a protocol whose scheme class is
    // neither key gets null from the map in read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; no separate flag is kept, so isSetKeys and every set-state check reduce to
    // a null test.
    public Set<GroupResult> keys;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        KEYS((short) 1, "keys");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant: id 1 yields KEYS, any other id yields null.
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
        tmpMap.put(_Fields.KEYS, new FieldMetaData("keys", (byte) 3, new SetMetaData(new StructMetaData(GroupResult.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map globally under PublicKeychain.class so metadata lookups by class can
        // find the field description.
        FieldMetaData.addStructMetaDataMap(PublicKeychain.class, metaDataMap);
    }

    public PublicKeychain() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PublicKeychain(PublicKeychain other) {
        if (other.keys != null) {
            // Only the HashSet is new; both copies share the same GroupResult objects, so changing
            // an element through one copy shows in the other.
            this.keys = new HashSet(other.keys);
        }
    }

    public PublicKeychain deepCopy() {
        return new PublicKeychain(this);
    }

    public Set<GroupResult> getKeys() {
        return this.keys;
    }

    public PublicKeychain setKeys(Set<GroupResult> keys) {
        this.keys = keys;
        return this;
    }

    public void unsetKeys() {
        this.keys = null;
    }

    /** Whether keys holds a value. */
    public boolean isSetKeys() {
        return this.keys != null;
    }

    public void setKeysIsSet() {
        setKeysIsSet(true);
    }

    public void markKeysSet() {
        setKeysIsSet(true);
    }

    public void setKeysSet() {
        setKeysIsSet(true);
    }

    // Only false has an effect, clearing keys; true leaves keys as it is, since being set is the
    // same as being non-null.
    public void setKeysIsSet(boolean value) {
        if (!value) {
            this.keys = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PublicKeychain) {
            return equals((PublicKeychain) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PublicKeychain that) {
        if (that == null) {
            return false;
        }
        // An unset keys (null) and an empty set are not equal, because only the second counts as
        // set.
        if (this.isSetKeys() != that.isSetKeys()) {
            return false;
        }
        if (this.isSetKeys() && !this.keys.equals(that.keys)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the list [isSet, keys], or just [false] when unset, so objects equal under equals
        // get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetKeys());
        if (isSetKeys()) {
            list.add(keys);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name alone, before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PublicKeychain typedOther = (PublicKeychain) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with keys unset sorts before one
        // with keys set.
        lastComparison = Boolean.valueOf(isSetKeys()).compareTo(typedOther.isSetKeys());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeys()) {
            lastComparison = TBaseHelper.compareTo(this.keys, typedOther.keys);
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
        StringBuilder sb = new StringBuilder("PublicKeychain(");
        sb.append("keys:").append(this.keys);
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
            // Java serialization writes this struct in Thrift compact form straight into the
            // object stream; readObject must read it back the same way.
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
            PublicKeychain struct = (PublicKeychain) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field loop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // KEYS
                        // The value is read as a set only when it arrives with type 14; any other
                        // type is skipped so the stream stays aligned for the fields after it.
                        if (schemeField.b == 14) {
                            TSet _h1 = iprot.readSetBegin();
                            // The capacity is twice the announced size, e.g. 6 for 3 elements;
                            // duplicate elements collapse in the HashSet, so keys can end up
                            // smaller than the count read.
                            struct.keys = new HashSet<GroupResult>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                GroupResult _e3;
                                _e3 = new GroupResult();
                                _e3.read(iprot);
                                struct.keys.add(_e3);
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
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PublicKeychain struct = (PublicKeychain) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetKeys()) {
                oprot.writeFieldBegin(KEYS_FIELD_DESC);
                // Type code 12 marks struct elements; the count comes from the current set size,
                // and each GroupResult then writes itself.
                oprot.writeSetBegin(new TSet((byte) 12, struct.keys.size()));
                for (GroupResult _elem4 : struct.keys) {
                    _elem4.write(oprot);
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker is written even when keys is unset, so an empty instance goes out as
            // just begin, stop, end.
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
            PublicKeychain struct = (PublicKeychain) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for keys; the bit set is written one bit wide, matching readBitSet(1)
            // on the reading side.
            BitSet optionals = new BitSet();
            if (struct.isSetKeys()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetKeys()) {
                // Unlike the Standard scheme, no element type goes on the wire, only an i32 count
                // followed by the elements, so the reader has to assume structs.
                oprot.writeI32(struct.keys.size());
                for (GroupResult _elem5 : struct.keys) {
                    _elem5.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PublicKeychain struct = (PublicKeychain) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear, keys is left untouched rather than nulled, which on a fresh
            // instance means it stays unset.
            if (incoming.get(0)) {
                // Rebuilds the set header locally with type 12 and the count read as an i32, since
                // the tuple encoding carries no header of its own.
                TSet _h6 = new TSet((byte) 12, iprot.readI32());
                struct.keys = new HashSet<GroupResult>(2 * _h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    GroupResult _e8;
                    _e8 = new GroupResult();
                    _e8.read(iprot);
                    struct.keys.add(_e8);
                }
            }
        }
    }
}
