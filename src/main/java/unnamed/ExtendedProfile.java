/*
 * Holds one optional nested ExtendedProfile2 in the profile field and moves it to and from Thrift
 * protocols. read and write look up the scheme factory registered for the protocol's scheme class.
 * A standard protocol goes through the field-tagged Standard scheme and a tuple protocol through
 * the bit-set Tuple scheme, and either one hands the nested value to ExtendedProfile2's own read
 * or write on the same protocol. A null profile means unset, and equals, hashCode, compareTo and
 * both schemes test that before touching the value. Java serialization is routed through the same
 * write and read using a compact protocol.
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
 * A Thrift struct; its fields are the ones BirthdaySettingsManager, BirthdaySettingsMapper, ChatServiceAsync read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ExtendedProfile implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Standard.write emits these descriptors, so profile goes out under id 1, and that id is the
    // one Standard.read switches on.
    static final TStruct STRUCT_DESC = new TStruct("ExtendedProfile");
    static final TField PROFILE_FIELD_DESC = new TField("profile", (byte) 12, (short) 1);

    // The static block fills this once with exactly two entries keyed by scheme class. read and
    // write index it with the protocol's getScheme() result, and each call gets a fresh scheme
    // object from the factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset and there is no separate flag, so setProfile(null) has the same effect as
    // unsetProfile.
    public ExtendedProfile2 profile;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PROFILE((short) 1, "profile");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant; any id other than 1 gives null.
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
        // The map is built in an EnumMap, wrapped as unmodifiable, then registered under this
        // class with FieldMetaData so it can be found by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PROFILE, new FieldMetaData("profile", (byte) 3, new StructMetaData(ExtendedProfile2.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ExtendedProfile.class, metaDataMap);
    }

    public ExtendedProfile() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ExtendedProfile(ExtendedProfile other) {
        // The nested struct is rebuilt with ExtendedProfile2's copy constructor, so changing the
        // copy's profile fields does not touch the original's. An unset profile stays null in the
        // copy.
        if (other.isSetProfile()) {
            this.profile = new ExtendedProfile2(other.profile);
        }
    }

    public ExtendedProfile deepCopy() {
        return new ExtendedProfile(this);
    }

    public ExtendedProfile2 getProfile() {
        return this.profile;
    }

    // Returns this so calls can be chained; passing null unsets the field.
    public ExtendedProfile setProfile(ExtendedProfile2 profile) {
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

    public void setProfileIsSet() {
        setProfileIsSet(true);
    }

    public void markProfileSet() {
        setProfileIsSet(true);
    }

    public void setProfileSet() {
        setProfileIsSet(true);
    }

    // Only false changes anything: it clears profile to null.
    public void setProfileIsSet(boolean value) {
        if (!value) {
            this.profile = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ExtendedProfile) {
            return equals((ExtendedProfile) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ExtendedProfile that) {
        if (that == null) {
            return false;
        }
        // Set-ness is compared first, so an unset profile never equals a set one, and
        // profile.equals is only reached when both sides are non-null.
        if (this.isSetProfile() != that.isSetProfile()) {
            return false;
        }
        if (this.isSetProfile() && !this.profile.equals(that.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds the set flag and, only when set, the value. An unset profile hashes the
        // list [false] and a set one hashes [true, profile], which keeps the hash in step with
        // equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProfile());
        if (isSetProfile()) {
            list.add(profile);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name instead of by field, so it is never
        // cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ExtendedProfile typedOther = (ExtendedProfile) other;
        int lastComparison;
        // Boolean order puts false before true, so an instance without a profile sorts before one
        // with a profile. Only when both are set does the nested compareTo decide.
        lastComparison = Boolean.valueOf(isSetProfile()).compareTo(typedOther.isSetProfile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfile()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.profile, (Comparable) typedOther.profile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId: 1 gives PROFILE and anything else gives null.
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
        // Dispatches on the protocol's scheme class: a standard protocol gets Standard and a tuple
        // protocol gets Tuple.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExtendedProfile(");
        sb.append("profile:").append(this.profile);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct through a Thrift compact protocol over the object
    // stream, and readObject reads it back the same way. A TException from either direction is
    // rethrown wrapped in an IOException.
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
            ExtendedProfile struct = (ExtendedProfile) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0 ends the struct. Each field is decoded or
            // skipped, then closed with readFieldEnd before the next header is read.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PROFILE
                        // Field 1 is decoded as a nested struct only when its b is 12. A field
                        // with the right id but another b is skipped rather than misread, and
                        // profile keeps its previous value.
                        if (schemeField.b == 12) {
                            struct.profile = new ExtendedProfile2();
                            struct.profile.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so input that carries extra fields still
                        // parses.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ExtendedProfile struct = (ExtendedProfile) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset profile is left out entirely, so the output is just the stop marker, and a
            // reader keeps profile null.
            if (struct.isSetProfile()) {
                oprot.writeFieldBegin(PROFILE_FIELD_DESC);
                struct.profile.write(oprot);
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
            ExtendedProfile struct = (ExtendedProfile) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks profile. The set is written with width 1 and must be read with the same
            // width, because tuple data carries no field ids.
            BitSet optionals = new BitSet();
            if (struct.isSetProfile()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetProfile()) {
                // The nested struct is written on the same tuple protocol, so its write dispatches
                // to ExtendedProfile2's Tuple scheme as well.
                struct.profile.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ExtendedProfile struct = (ExtendedProfile) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the one-bit mask, then reads the value only when bit 0 is set. When the bit is
            // clear, profile keeps whatever the target already held.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.profile = new ExtendedProfile2();
                struct.profile.read(iprot);
            }
        }
    }
}
