/*
 * Holds the two arguments of the registerE2EEPublicKey call, an int version and an E2EEPublicKey
 * struct, and converts them to and from Thrift protocols. Because version is a primitive, its
 * presence lives in the separate __isset_version flag, while publicKey counts as present when
 * non-null. read and write pick a scheme by the protocol's scheme class. The standard scheme
 * writes tagged fields with ids 1 and 2 and skips anything it does not recognise. The tuple scheme
 * writes a two-bit presence set and then the present values, and equals, hashCode and compareTo
 * look at a field's value only when it is set.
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
 * The arguments of registerE2EEPublicKey, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterE2EEPublicKeyArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("registerE2EEPublicKey_args");
    // 8 is Thrift's i32 type code and 12 its struct code; ids 1 and 2 must agree with the cases in
    // Standard.read and with _Fields.
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 1);
    static final TField PUBLIC_KEY_FIELD_DESC = new TField("publicKey", (byte) 12, (short) 2);

    // Keyed by the class a protocol reports from getScheme(); any other class makes the lookup
    // return null and read or write throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Holds 0 until assigned, and unsetVersion keeps the number while clearing the flag, so check
    // isSetVersion before trusting getVersion.
    public int version;
    public E2EEPublicKey publicKey;
    // Presence flag for version, needed because an int cannot be null; it is copied, compared and
    // serialized together with version.
    private boolean __isset_version;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        VERSION((short) 1, "version"),
        PUBLIC_KEY((short) 2, "publicKey");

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
        // Version is described as a plain i32 value and publicKey as an E2EEPublicKey struct, both
        // at Thrift requirement code 3, the default level.
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PUBLIC_KEY, new FieldMetaData("publicKey", (byte) 3, new StructMetaData(E2EEPublicKey.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RegisterE2EEPublicKeyArgs.class, metaDataMap);
    }

    public RegisterE2EEPublicKeyArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RegisterE2EEPublicKeyArgs(RegisterE2EEPublicKeyArgs other) {
        // Copies the flag along with the number so a copied unset version stays unset; publicKey
        // is the same object in both instances.
        this.version = other.version;
        this.__isset_version = other.__isset_version;
        this.publicKey = other.publicKey;
    }

    public RegisterE2EEPublicKeyArgs deepCopy() {
        return new RegisterE2EEPublicKeyArgs(this);
    }

    public int getVersion() {
        return this.version;
    }

    // Raising the flag here means setVersion(0) counts as set, while a fresh instance that merely
    // holds 0 does not.
    public RegisterE2EEPublicKeyArgs setVersion(int version) {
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

    // Takes no number, unlike setVersion(int): it raises the flag over whatever version already
    // holds, which is 0 on a fresh instance.
    public void setVersion() {
        setVersionIsSet(true);
    }

    public void markVersionSet() {
        setVersionIsSet(true);
    }

    public void setVersionSet() {
        setVersionIsSet(true);
    }

    // Writes the flag directly, so true marks the current number as present without changing it.
    public void setVersionIsSet(boolean value) {
        this.__isset_version = value;
    }

    public E2EEPublicKey getPublicKey() {
        return this.publicKey;
    }

    public RegisterE2EEPublicKeyArgs setPublicKey(E2EEPublicKey publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public void unsetPublicKey() {
        this.publicKey = null;
    }

    /** Whether publicKey holds a value. */
    public boolean isSetPublicKey() {
        return this.publicKey != null;
    }

    public void setPublicKeyIsSet() {
        setPublicKeyIsSet(true);
    }

    public void markPublicKeySet() {
        setPublicKeyIsSet(true);
    }

    public void setPublicKeySet() {
        setPublicKeyIsSet(true);
    }

    // Only false has an effect, clearing publicKey; true cannot make a null key present.
    public void setPublicKeyIsSet(boolean value) {
        if (!value) {
            this.publicKey = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object of another type, including null, is unequal.
        if (that instanceof RegisterE2EEPublicKeyArgs) {
            return equals((RegisterE2EEPublicKeyArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RegisterE2EEPublicKeyArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        // Versions are compared only when set, so two instances holding 5 and 0, both unset, are
        // equal.
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetPublicKey() != that.isSetPublicKey()) {
            return false;
        }
        if (this.isSetPublicKey() && !this.publicKey.equals(that.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds version only when set, matching equals; for version 7 set and no key the list is
        // [true, 7, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetPublicKey());
        if (isSetPublicKey()) {
            list.add(publicKey);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RegisterE2EEPublicKeyArgs typedOther = (RegisterE2EEPublicKeyArgs) other;
        int lastComparison;
        // Unset sorts before set; when both are set the numbers decide, so version 3 orders before
        // 9 and publicKey is not looked at.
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
        lastComparison = Boolean.valueOf(isSetPublicKey()).compareTo(typedOther.isSetPublicKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublicKey()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.publicKey, (Comparable) typedOther.publicKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear search as _Fields.findByThriftId; an id other than 1 or 2 gives null.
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
        // Fills this instance in place, so a version missing from the input keeps its earlier
        // number and flag.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegisterE2EEPublicKeyArgs(");
        // Prints the number even when unset, so an unset instance shows version:0 or whatever
        // unsetVersion left behind.
        sb.append("version:").append(this.version);
        sb.append(", publicKey:").append(this.publicKey);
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
            // Java serialization emits the struct in Thrift's compact encoding onto the object
            // stream, and a TException is rethrown as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must use the same protocol as writeObject for the bytes to line up.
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
            RegisterE2EEPublicKeyArgs struct = (RegisterE2EEPublicKeyArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends on a header whose b is 0, which is what write emits last through
                // writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // VERSION
                        // A version field with another b is skipped, so both the number and the
                        // flag keep their earlier state.
                        if (schemeField.b == 8) {
                            struct.version = iprot.readI32();
                            // The flag is raised after the number is read, so a version that
                            // arrives counts as set even when it is 0.
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PUBLIC_KEY
                        if (schemeField.b == 12) {
                            // A new key object replaces any earlier one, so a repeated field keeps
                            // its last value.
                            struct.publicKey = new E2EEPublicKey();
                            struct.publicKey.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input carrying extra fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RegisterE2EEPublicKeyArgs struct = (RegisterE2EEPublicKeyArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset version is omitted even though the int still holds a number, so the
            // reader's own flag and value stay as they were.
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI32(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPublicKey()) {
                oprot.writeFieldBegin(PUBLIC_KEY_FIELD_DESC);
                struct.publicKey.write(oprot);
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
            RegisterE2EEPublicKeyArgs struct = (RegisterE2EEPublicKeyArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for version and bit 1 for publicKey; with version 42 set and no key the
            // set is {0}, so two bits are written and then 42.
            BitSet optionals = new BitSet();
            if (struct.isSetVersion()) {
                optionals.set(0);
            }
            if (struct.isSetPublicKey()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetPublicKey()) {
                struct.publicKey.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RegisterE2EEPublicKeyArgs struct = (RegisterE2EEPublicKeyArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly two bits and takes the values in write's order, because the tuple form
            // carries no field ids.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.version = iprot.readI32();
                // Raises the flag as Standard.read does, so a tuple-encoded version also counts as
                // set.
                struct.setVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.publicKey = new E2EEPublicKey();
                struct.publicKey.read(iprot);
            }
        }
    }
}
