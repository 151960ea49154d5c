/*
 * Holds the outcome of an identity verification as a Thrift struct of two fields, a nested
 * VerificationResult and a list of SnsIdType, each present only while non-null. read and write
 * find the scheme for the protocol's scheme class in the schemes map; the Standard scheme tags
 * each field with its id, while the Tuple scheme writes a presence bit set and then the values in
 * field order. The nested profile always reads and writes itself through the same protocol. Java
 * serialization passes through the compact protocol.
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
 * A Thrift struct; its fields are the ones NormalService, ServiceClient, VerifyIdentityCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IdentityVerificationResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("IdentityVerificationResult");
    // In Thrift's type codes 12 is a struct and 15 a list; the ids 1 and 2 must match _Fields and
    // the case labels of the Standard reader.
    static final TField PROFILE_FIELD_DESC = new TField("profile", (byte) 12, (short) 1);
    static final TField SNS_ID_TYPES_FIELD_DESC = new TField("snsIdTypes", (byte) 15, (short) 2);

    // Filled once at class initialization; a protocol reporting another scheme class makes get
    // return null, and read or write then throws a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for both fields. An empty list is set and is written as a list of zero
    // elements, which differs from an unset one.
    public VerificationResult profile;
    public List<SnsIdType> snsIdTypes;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PROFILE((short) 1, "profile"),
        SNS_ID_TYPES((short) 2, "snsIdTypes");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan of the two constants; any other id gives null.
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

    // Built below, wrapped unmodifiable and registered with FieldMetaData under this class; the
    // list's elements are described as SnsIdType enum values.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PROFILE, new FieldMetaData("profile", (byte) 3, new StructMetaData(VerificationResult.class)));
        tmpMap.put(_Fields.SNS_ID_TYPES, new FieldMetaData("snsIdTypes", (byte) 3, new ListMetaData(new EnumMetaData(SnsIdType.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IdentityVerificationResult.class, metaDataMap);
    }

    public IdentityVerificationResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public IdentityVerificationResult(IdentityVerificationResult other) {
        if (other.isSetProfile()) {
            // The profile gets a new VerificationResult built from other's instead of sharing the
            // same object.
            this.profile = new VerificationResult(other.profile);
        }
        // Tested on the field directly, which is the same as isSetSnsIdTypes; the new ArrayList
        // keeps the order and any null elements.
        if (other.snsIdTypes != null) {
            this.snsIdTypes = new ArrayList(other.snsIdTypes);
        }
    }

    public IdentityVerificationResult deepCopy() {
        return new IdentityVerificationResult(this);
    }

    public VerificationResult getProfile() {
        return this.profile;
    }

    public IdentityVerificationResult setProfile(VerificationResult profile) {
        // Stores the object itself, not a copy, and returns this for chaining; null unsets.
        this.profile = profile;
        return this;
    }

    public void unsetProfile() {
        this.profile = null;
    }

    /** Whether profile holds a value. */
    public boolean isSetProfile() {
        return this.profile != null;
    }

    // Forwards true, which leaves profile unchanged because presence comes only from a non-null
    // value; the same holds for the two methods below.
    public void setProfileIsSet() {
        setProfileIsSet(true);
    }

    public void markProfileSet() {
        setProfileIsSet(true);
    }

    public void setProfileSet() {
        setProfileIsSet(true);
    }

    // Only false has an effect, clearing profile.
    public void setProfileIsSet(boolean value) {
        if (!value) {
            this.profile = null;
        }
    }

    public List<SnsIdType> getSnsIdTypes() {
        return this.snsIdTypes;
    }

    public IdentityVerificationResult setSnsIdTypes(List<SnsIdType> snsIdTypes) {
        // Keeps the caller's list itself, so later changes to that list show in this struct and in
        // what it writes.
        this.snsIdTypes = snsIdTypes;
        return this;
    }

    public void unsetSnsIdTypes() {
        this.snsIdTypes = null;
    }

    /** Whether snsIdTypes holds a value. */
    public boolean isSetSnsIdTypes() {
        return this.snsIdTypes != null;
    }

    // These three forward true and so change nothing.
    public void setSnsIdTypesIsSet() {
        setSnsIdTypesIsSet(true);
    }

    public void markSnsIdTypesSet() {
        setSnsIdTypesIsSet(true);
    }

    public void setSnsIdTypesSet() {
        setSnsIdTypesIsSet(true);
    }

    // false clears the list; true leaves it as it is.
    public void setSnsIdTypesIsSet(boolean value) {
        if (!value) {
            this.snsIdTypes = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other classes are unequal.
        if (that instanceof IdentityVerificationResult) {
            return equals((IdentityVerificationResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(IdentityVerificationResult that) {
        if (that == null) {
            return false;
        }
        // Presence first, so profile.equals and snsIdTypes.equals run only when both sides hold a
        // value. The lists compare element by element, in order.
        if (this.isSetProfile() != that.isSetProfile()) {
            return false;
        }
        if (this.isSetProfile() && !this.profile.equals(that.profile)) {
            return false;
        }
        if (this.isSetSnsIdTypes() != that.isSetSnsIdTypes()) {
            return false;
        }
        if (this.isSetSnsIdTypes() && !this.snsIdTypes.equals(that.snsIdTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds each presence flag and, for a present field, the object itself, so this
        // hash rests on VerificationResult's hashCode and on List's element-wise hash. Two
        // instances with no field set both give the hash of [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProfile());
        if (isSetProfile()) {
            list.add(profile);
        }
        list.add(isSetSnsIdTypes());
        if (isSetSnsIdTypes()) {
            list.add(snsIdTypes);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by class name; null throws a NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        IdentityVerificationResult typedOther = (IdentityVerificationResult) other;
        int lastComparison;
        // Boolean puts false before true, so a result without a profile sorts before one with it;
        // only on a tie do the profiles decide, then presence of the list and the lists.
        lastComparison = Boolean.valueOf(isSetProfile()).compareTo(typedOther.isSetProfile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfile()) {
            lastComparison = TBaseHelper.compareTo(this.profile, typedOther.profile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnsIdTypes()).compareTo(typedOther.isSetSnsIdTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsIdTypes()) {
            lastComparison = TBaseHelper.compareTo(this.snsIdTypes, typedOther.snsIdTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same as _Fields.findByThriftId.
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
        // A new scheme object serves each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IdentityVerificationResult(");
        sb.append("profile:").append(this.profile);
        sb.append(", snsIdTypes:").append(this.snsIdTypes);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct in Thrift's compact encoding over the object stream and
    // wraps a TException in an IOException.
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

    // Mirrors writeObject; the struct starts with both fields null and read fills what the stream
    // holds.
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
            // A fresh Standard per call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            IdentityVerificationResult struct = (IdentityVerificationResult) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0; fields may come in any order, and a
            // repeated id replaces what was read before.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PROFILE
                        // The nested struct is read only when b is 12, as in PROFILE_FIELD_DESC; a
                        // new VerificationResult then reads its own fields from the same protocol.
                        if (schemeField.b == 12) {
                            struct.profile = new VerificationResult();
                            struct.profile.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SNS_ID_TYPES
                        // When b is 15 a list header comes next; _h1.b values are read, each an
                        // int turned into an enum by SnsIdType.findByValue, and readListEnd closes
                        // the list.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The list is sized from the header up front, so a large count read
                            // from the stream reserves that much room before any element arrives,
                            // and a negative one makes ArrayList throw IllegalArgumentException.
                            struct.snsIdTypes = new ArrayList<SnsIdType>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SnsIdType _e3;
                                _e3 = SnsIdType.findByValue(iprot.readI32());
                                struct.snsIdTypes.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Any id other than 1 or 2 is skipped so the fields after it still read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so a struct with no field present is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            IdentityVerificationResult struct = (IdentityVerificationResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, profile first; the nested struct writes itself
            // inside this field.
            if (struct.isSetProfile()) {
                oprot.writeFieldBegin(PROFILE_FIELD_DESC);
                struct.profile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSnsIdTypes()) {
                oprot.writeFieldBegin(SNS_ID_TYPES_FIELD_DESC);
                // The list header gives element type 8, Thrift's 32-bit integer, and the size;
                // each enum is written as its getValue int.
                oprot.writeListBegin(new TList((byte) 8, struct.snsIdTypes.size()));
                for (SnsIdType _elem4 : struct.snsIdTypes) {
                    oprot.writeI32(_elem4.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct and is what the reader's loop waits for.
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
            IdentityVerificationResult struct = (IdentityVerificationResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks profile and bit 1 the list. With only the list set to two values, this
            // writes bit 1, then the count 2 and the two ints, with no ids or type codes.
            BitSet optionals = new BitSet();
            if (struct.isSetProfile()) {
                optionals.set(0);
            }
            if (struct.isSetSnsIdTypes()) {
                optionals.set(1);
            }
            // The width 2 must equal readBitSet(2) in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetProfile()) {
                struct.profile.write(oprot);
            }
            if (struct.isSetSnsIdTypes()) {
                // Unlike the Standard scheme there is no list header: only the size as an int,
                // which read takes back with readI32.
                oprot.writeI32(struct.snsIdTypes.size());
                for (SnsIdType _elem5 : struct.snsIdTypes) {
                    oprot.writeI32(_elem5.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            IdentityVerificationResult struct = (IdentityVerificationResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in exactly the order write used; the TList below is built locally from the
            // element type 8 and a count read with readI32, and that count is all of it that comes
            // from the stream.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.profile = new VerificationResult();
                struct.profile.read(iprot);
            }
            if (incoming.get(1)) {
                TList _h6 = new TList((byte) 8, iprot.readI32());
                struct.snsIdTypes = new ArrayList<SnsIdType>(_h6.b);
                // Each element is an int mapped by SnsIdType.findByValue; as in the Standard
                // reader, a negative count makes the ArrayList above throw
                // IllegalArgumentException.
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    SnsIdType _e8;
                    _e8 = SnsIdType.findByValue(iprot.readI32());
                    struct.snsIdTypes.add(_e8);
                }
            }
        }
    }
}
