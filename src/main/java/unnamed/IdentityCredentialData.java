/*
 * Holds one credential as a Thrift struct of three fields, each counting as present only while it
 * is non-null, and moves it through a protocol with one of two encodings. read and write look up
 * the protocol's scheme class in the schemes map and hand the work to a fresh Standard or Tuple
 * scheme, so both schemes must list the fields in the same order and with the same ids. Java
 * serialization also goes through write and read, over the compact protocol. equals, hashCode and
 * compareTo each look at presence first and only then at values.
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
 * An identity credential sent with registration and verification: the provider it belongs to, the
 * identifier and the (encrypted) password or signature.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IdentityCredentialData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors written before each field value; the ids 1 to 3 must match _Fields and the case
    // labels of the Standard reader, and 8 and 11 are Thrift's type codes for a 32-bit integer and
    // a string.
    static final TStruct STRUCT_DESC = new TStruct("IdentityCredentialData");
    static final TField PROVIDER_FIELD_DESC = new TField("provider", (byte) 8, (short) 1);
    static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", (byte) 11, (short) 2);
    static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 11, (short) 3);

    // Filled once when the class is initialized and only read after that; a protocol whose
    // getScheme gives any other class makes get return null, so read or write then ends in a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; on the wire the enum travels as the int from its getValue.
    public CredentialInfo provider;
    public String identifier;
    public String password;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PROVIDER((short) 1, "provider"),
        IDENTIFIER((short) 2, "identifier"),
        PASSWORD((short) 3, "password");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan of the three constants, so an id such as 0 or 4 gives null.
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

    // Built in the static block below, wrapped unmodifiable and registered with FieldMetaData
    // under this class when the class is initialized.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PROVIDER, new FieldMetaData("provider", (byte) 3, new EnumMetaData(CredentialInfo.class)));
        tmpMap.put(_Fields.IDENTIFIER, new FieldMetaData("identifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IdentityCredentialData.class, metaDataMap);
    }

    public IdentityCredentialData() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public IdentityCredentialData(IdentityCredentialData other) {
        // The fields are an enum constant and two immutable strings, so reassigning a field of
        // either object never affects the other.
        this.provider = other.provider;
        this.identifier = other.identifier;
        this.password = other.password;
    }

    public IdentityCredentialData deepCopy() {
        return new IdentityCredentialData(this);
    }

    public CredentialInfo getProvider() {
        return this.provider;
    }

    // Returns this so setters can be chained; passing null unsets the field.
    public IdentityCredentialData setProvider(CredentialInfo provider) {
        this.provider = provider;
        return this;
    }

    public void unsetProvider() {
        this.provider = null;
    }

    /** Whether provider holds a value. */
    public boolean isSetProvider() {
        return this.provider != null;
    }

    // Forwards true, and setProviderIsSet(true) leaves the field as it is, because presence comes
    // only from the value being non-null; the same holds for the two methods below.
    public void setProviderIsSet() {
        setProviderIsSet(true);
    }

    public void markProviderSet() {
        setProviderIsSet(true);
    }

    public void setProviderSet() {
        setProviderIsSet(true);
    }

    // Only false has an effect: it clears the field. To make it present, assign a value with
    // setProvider.
    public void setProviderIsSet(boolean value) {
        if (!value) {
            this.provider = null;
        }
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public IdentityCredentialData setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public void unsetIdentifier() {
        this.identifier = null;
    }

    /** Whether identifier holds a value. */
    public boolean isSetIdentifier() {
        return this.identifier != null;
    }

    // As with provider, these three forward true and so change nothing.
    public void setIdentifierIsSet() {
        setIdentifierIsSet(true);
    }

    public void markIdentifierSet() {
        setIdentifierIsSet(true);
    }

    public void setIdentifierSet() {
        setIdentifierIsSet(true);
    }

    // false clears the identifier; true does nothing.
    public void setIdentifierIsSet(boolean value) {
        if (!value) {
            this.identifier = null;
        }
    }

    public String getPassword() {
        return this.password;
    }

    public IdentityCredentialData setPassword(String password) {
        this.password = password;
        return this;
    }

    public void unsetPassword() {
        this.password = null;
    }

    /** Whether password holds a value. */
    public boolean isSetPassword() {
        return this.password != null;
    }

    // The same pattern for password: these three calls leave the field unchanged.
    public void setPasswordIsSet() {
        setPasswordIsSet(true);
    }

    public void markPasswordSet() {
        setPasswordIsSet(true);
    }

    public void setPasswordSet() {
        setPasswordIsSet(true);
    }

    // false clears the password; true leaves it as it is.
    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an IdentityCredentialData, null included, is unequal.
        if (that instanceof IdentityCredentialData) {
            return equals((IdentityCredentialData) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(IdentityCredentialData that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before the value, so the equals calls below run only when both
        // sides hold a value and never meet a null.
        if (this.isSetProvider() != that.isSetProvider()) {
            return false;
        }
        if (this.isSetProvider() && !this.provider.equals(that.provider)) {
            return false;
        }
        if (this.isSetIdentifier() != that.isSetIdentifier()) {
            return false;
        }
        if (this.isSetIdentifier() && !this.identifier.equals(that.identifier)) {
            return false;
        }
        if (this.isSetPassword() != that.isSetPassword()) {
            return false;
        }
        if (this.isSetPassword() && !this.password.equals(that.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags go into the list with the values, matching equals: two instances with all
        // fields unset both hash the list [false, false, false]. The provider adds its int from
        // getValue rather than the enum object.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProvider());
        if (isSetProvider()) {
            list.add(provider.getValue());
        }
        list.add(isSetIdentifier());
        if (isSetIdentifier()) {
            list.add(identifier);
        }
        list.add(isSetPassword());
        if (isSetPassword()) {
            list.add(password);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; a null argument throws a
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        IdentityCredentialData typedOther = (IdentityCredentialData) other;
        int lastComparison;
        // Boolean orders false before true, so an instance without a provider sorts before one
        // with it, whatever the other fields hold.
        lastComparison = Boolean.valueOf(isSetProvider()).compareTo(typedOther.isSetProvider());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProvider()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.provider, (Comparable) typedOther.provider);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when the providers tie; identifier and then password decide in the same
        // way.
        lastComparison = Boolean.valueOf(isSetIdentifier()).compareTo(typedOther.isSetIdentifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdentifier()) {
            lastComparison = TBaseHelper.compareTo(this.identifier, typedOther.identifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(typedOther.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            lastComparison = TBaseHelper.compareTo(this.password, typedOther.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same answer as _Fields.findByThriftId, null for an unknown id.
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
        // Each call gets a new scheme from the factory; the struct itself keeps no encoding state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IdentityCredentialData(");
        sb.append("provider:").append(this.provider);
        sb.append(", identifier:").append(this.identifier);
        sb.append(", password:").append(this.password);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default serialization: the stream carries the struct in Thrift's compact encoding,
    // and a TException becomes an IOException.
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
            // No field is restored by default serialization, since everything is read back through
            // the compact protocol; this must mirror writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Sets all three fields at once; any of them may be null and then counts as unset.
    public IdentityCredentialData(CredentialInfo provider, String identifier, String password) {
        this();
        this.provider = provider;
        this.identifier = identifier;
        this.password = password;
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Standard object on every call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            IdentityCredentialData struct = (IdentityCredentialData) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0. Fields can come in any order, and a
            // repeated id overwrites the value read before it.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // The switch picks the field by c; a case reads the value only when b matches the
                // code in that field's descriptor above (8 for provider, 11 for the strings) and
                // skips it otherwise, leaving the field as it was.
                switch (schemeField.c) {
                    case 1: // PROVIDER
                        if (schemeField.b == 8) {
                            // The int read is turned back into the enum by
                            // CredentialInfo.findByValue.
                            struct.provider = CredentialInfo.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // IDENTIFIER
                        if (schemeField.b == 11) {
                            struct.identifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PASSWORD
                        if (schemeField.b == 11) {
                            struct.password = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 3 are skipped so the fields after them still read.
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
            IdentityCredentialData struct = (IdentityCredentialData) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order; an unset field leaves no trace, so the
            // reader cannot tell it from one never sent.
            if (struct.isSetProvider()) {
                oprot.writeFieldBegin(PROVIDER_FIELD_DESC);
                oprot.writeI32(struct.provider.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetIdentifier()) {
                oprot.writeFieldBegin(IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.identifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPassword()) {
                oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
                oprot.writeString(struct.password);
                oprot.writeFieldEnd();
            }
            // writeFieldStop closes the field list; without it the Standard reader would keep
            // reading field headers past the struct.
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
            IdentityCredentialData struct = (IdentityCredentialData) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 is provider, 1 identifier, 2 password. With only identifier and password set,
            // bits 1 and 2 are written and then the two strings, with no field ids.
            BitSet optionals = new BitSet();
            if (struct.isSetProvider()) {
                optionals.set(0);
            }
            if (struct.isSetIdentifier()) {
                optionals.set(1);
            }
            if (struct.isSetPassword()) {
                optionals.set(2);
            }
            // The width 3 must match readBitSet(3) in read, and the values below must follow bit
            // order, because nothing in the stream names the fields.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetProvider()) {
                oprot.writeI32(struct.provider.getValue());
            }
            if (struct.isSetIdentifier()) {
                oprot.writeString(struct.identifier);
            }
            if (struct.isSetPassword()) {
                oprot.writeString(struct.password);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            IdentityCredentialData struct = (IdentityCredentialData) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly what write produced, in the same order; adding a field means a new bit
            // and a wider bit set on both sides.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.provider = CredentialInfo.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.identifier = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.password = iprot.readString();
            }
        }
    }
}
