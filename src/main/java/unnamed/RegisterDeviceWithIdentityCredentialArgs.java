/*
 * Holds the five arguments of one registerDeviceWithIdentityCredential call, four strings and a
 * CredentialInfo value, and moves them to and from Thrift protocols. A field counts as set exactly
 * when it is non-null, and equality, hashing, ordering and both encodings all rest on that test.
 * read and write pick a scheme from a static map keyed by the scheme class the protocol reports.
 * The standard scheme writes tagged fields and skips ones it does not know, while the tuple scheme
 * writes a five-bit presence mask and then the values in id order. Java serialization reuses write
 * and read over a compact protocol.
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
 * The arguments of registerDeviceWithIdentityCredential, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterDeviceWithIdentityCredentialArgs implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed because Java serialization of this class streams Thrift bytes through writeObject
    // and readObject, not the default field layout.
    private static final long serialVersionUID = 1L;

    // Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
    // header at all.
    static final TStruct STRUCT_DESC = new TStruct("registerDeviceWithIdentityCredential_args");
    // Each descriptor pairs a field name with its Thrift type code (11 for strings, 8 for the
    // 32-bit enum value) and its wire id; readers match fields by id, so ids 1 to 5 must stay
    // stable once encoded data exists.
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 1);
    static final TField CREDENTIAL_INFO_FIELD_DESC = new TField("credentialInfo", (byte) 8, (short) 2);
    static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", (byte) 11, (short) 3);
    static final TField PROVIDER_FIELD_DESC = new TField("provider", (byte) 11, (short) 4);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 5);

    // Maps the scheme class a protocol reports to the factory that builds a reader and writer for
    // it; read and write look up here, so only these two scheme kinds are handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and read or assigned directly by the schemes; null means unset, so assigning null
    // here has the same effect as calling unsetUdidHash.
    public String udidHash;
    // Goes on the wire as its getValue() int; on read, that int is turned back into a value
    // through CredentialInfo.findByValue.
    public CredentialInfo credentialInfo;
    public String identifier;
    public String provider;
    public String locale;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids and names must agree with the FIELD_DESC constants and with the case labels in
         * Standard.read, which use the numbers directly.
         */
        UDID_HASH((short) 1, "udidHash"),
        CREDENTIAL_INFO((short) 2, "credentialInfo"),
        IDENTIFIER((short) 3, "identifier"),
        PROVIDER((short) 4, "provider"),
        LOCALE((short) 5, "locale");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants; an id outside 1 to 5 gives null, which callers
            // must handle.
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

    // Read-only after class initialization; each entry records the field name, requirement code 3
    // (Thrift's default, neither required nor optional) and the value type.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.UDID_HASH, new FieldMetaData("udidHash", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Described as an enum type here, while both schemes encode it as the 32-bit int from
        // getValue().
        tmpMap.put(_Fields.CREDENTIAL_INFO, new FieldMetaData("credentialInfo", (byte) 3, new EnumMetaData(CredentialInfo.class)));
        tmpMap.put(_Fields.IDENTIFIER, new FieldMetaData("identifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PROVIDER, new FieldMetaData("provider", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Hands the finished map to FieldMetaData keyed by this class, so code holding only the
        // class can find the field descriptions.
        FieldMetaData.addStructMetaDataMap(RegisterDeviceWithIdentityCredentialArgs.class, metaDataMap);
    }

    // Every field starts null, so a fresh instance has nothing set and writes as an empty struct.
    public RegisterDeviceWithIdentityCredentialArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RegisterDeviceWithIdentityCredentialArgs(RegisterDeviceWithIdentityCredentialArgs other) {
        // Copies references only: the strings cannot change, and credentialInfo is shared as the
        // same value.
        this.udidHash = other.udidHash;
        this.credentialInfo = other.credentialInfo;
        this.identifier = other.identifier;
        this.provider = other.provider;
        this.locale = other.locale;
    }

    // Goes through the copy constructor, so the result shares the string and credentialInfo
    // references with this object.
    public RegisterDeviceWithIdentityCredentialArgs deepCopy() {
        return new RegisterDeviceWithIdentityCredentialArgs(this);
    }

    public String getUdidHash() {
        return this.udidHash;
    }

    // Returns this so setters can be chained; passing null unsets the field.
    public RegisterDeviceWithIdentityCredentialArgs setUdidHash(String udidHash) {
        this.udidHash = udidHash;
        return this;
    }

    public void unsetUdidHash() {
        this.udidHash = null;
    }

    /** Whether udidHash holds a value. */
    public boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    // These three no-argument forms all pass true, which leaves the field as it is, because
    // presence is the null test itself; only assigning a value makes the field set.
    public void setUdidHashIsSet() {
        setUdidHashIsSet(true);
    }

    public void markUdidHashSet() {
        setUdidHashIsSet(true);
    }

    public void setUdidHashSet() {
        setUdidHashIsSet(true);
    }

    // Only false has an effect, clearing the value; true cannot mark a null field as set.
    public void setUdidHashIsSet(boolean value) {
        if (!value) {
            this.udidHash = null;
        }
    }

    public CredentialInfo getCredentialInfo() {
        return this.credentialInfo;
    }

    public RegisterDeviceWithIdentityCredentialArgs setCredentialInfo(CredentialInfo credentialInfo) {
        this.credentialInfo = credentialInfo;
        return this;
    }

    public void unsetCredentialInfo() {
        this.credentialInfo = null;
    }

    /** Whether credentialInfo holds a value. */
    public boolean isSetCredentialInfo() {
        return this.credentialInfo != null;
    }

    public void setCredentialInfoIsSet() {
        setCredentialInfoIsSet(true);
    }

    public void markCredentialInfoSet() {
        setCredentialInfoIsSet(true);
    }

    public void setCredentialInfoSet() {
        setCredentialInfoIsSet(true);
    }

    // Same rule as setUdidHashIsSet: false clears credentialInfo, true changes nothing.
    public void setCredentialInfoIsSet(boolean value) {
        if (!value) {
            this.credentialInfo = null;
        }
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public RegisterDeviceWithIdentityCredentialArgs setIdentifier(String identifier) {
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

    public void setIdentifierIsSet() {
        setIdentifierIsSet(true);
    }

    public void markIdentifierSet() {
        setIdentifierIsSet(true);
    }

    public void setIdentifierSet() {
        setIdentifierIsSet(true);
    }

    // Same rule as setUdidHashIsSet, applied to identifier.
    public void setIdentifierIsSet(boolean value) {
        if (!value) {
            this.identifier = null;
        }
    }

    public String getProvider() {
        return this.provider;
    }

    public RegisterDeviceWithIdentityCredentialArgs setProvider(String provider) {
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

    public void setProviderIsSet() {
        setProviderIsSet(true);
    }

    public void markProviderSet() {
        setProviderIsSet(true);
    }

    public void setProviderSet() {
        setProviderIsSet(true);
    }

    // Same rule as setUdidHashIsSet, applied to provider.
    public void setProviderIsSet(boolean value) {
        if (!value) {
            this.provider = null;
        }
    }

    public String getLocale() {
        return this.locale;
    }

    public RegisterDeviceWithIdentityCredentialArgs setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public void unsetLocale() {
        this.locale = null;
    }

    /** Whether locale holds a value. */
    public boolean isSetLocale() {
        return this.locale != null;
    }

    public void setLocaleIsSet() {
        setLocaleIsSet(true);
    }

    public void markLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleSet() {
        setLocaleIsSet(true);
    }

    // Same rule as setUdidHashIsSet, applied to locale.
    public void setLocaleIsSet(boolean value) {
        if (!value) {
            this.locale = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, compares unequal; instanceof also accepts subclasses.
        if (that instanceof RegisterDeviceWithIdentityCredentialArgs) {
            return equals((RegisterDeviceWithIdentityCredentialArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RegisterDeviceWithIdentityCredentialArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so the equals call on the next check only runs when
        // both sides are non-null.
        if (this.isSetUdidHash() != that.isSetUdidHash()) {
            return false;
        }
        if (this.isSetUdidHash() && !this.udidHash.equals(that.udidHash)) {
            return false;
        }
        if (this.isSetCredentialInfo() != that.isSetCredentialInfo()) {
            return false;
        }
        if (this.isSetCredentialInfo() && !this.credentialInfo.equals(that.credentialInfo)) {
            return false;
        }
        if (this.isSetIdentifier() != that.isSetIdentifier()) {
            return false;
        }
        if (this.isSetIdentifier() && !this.identifier.equals(that.identifier)) {
            return false;
        }
        if (this.isSetProvider() != that.isSetProvider()) {
            return false;
        }
        if (this.isSetProvider() && !this.provider.equals(that.provider)) {
            return false;
        }
        if (this.isSetLocale() != that.isSetLocale()) {
            return false;
        }
        if (this.isSetLocale() && !this.locale.equals(that.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding, for each field in id order, a presence flag and then the value
        // when set, and hashes that list; equal instances produce equal lists and so equal hashes.
        // With nothing set, the list is five false entries.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetUdidHash());
        if (isSetUdidHash()) {
            list.add(udidHash);
        }
        list.add(isSetCredentialInfo());
        if (isSetCredentialInfo()) {
            // Hashes the enum's int value rather than the object, the same number the schemes
            // write.
            list.add(credentialInfo.getValue());
        }
        list.add(isSetIdentifier());
        if (isSetIdentifier()) {
            list.add(identifier);
        }
        list.add(isSetProvider());
        if (isSetProvider()) {
            list.add(provider);
        }
        list.add(isSetLocale());
        if (isSetLocale()) {
            list.add(locale);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; other must be non-null, or getClass
        // throws.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RegisterDeviceWithIdentityCredentialArgs typedOther = (RegisterDeviceWithIdentityCredentialArgs) other;
        int lastComparison;
        // Boolean order puts false first, so an instance missing a field sorts before one that has
        // it. For example, an unset udidHash against "abc" returns a negative result without
        // looking at any later field.
        lastComparison = Boolean.valueOf(isSetUdidHash()).compareTo(typedOther.isSetUdidHash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUdidHash()) {
            lastComparison = TBaseHelper.compareTo(this.udidHash, typedOther.udidHash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCredentialInfo()).compareTo(typedOther.isSetCredentialInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCredentialInfo()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.credentialInfo, (Comparable) typedOther.credentialInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetProvider()).compareTo(typedOther.isSetProvider());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProvider()) {
            lastComparison = TBaseHelper.compareTo(this.provider, typedOther.provider);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocale()).compareTo(typedOther.isSetLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocale()) {
            lastComparison = TBaseHelper.compareTo(this.locale, typedOther.locale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when all five fields tie in presence and value.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; an unknown id gives null.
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
        // The protocol decides the encoding: its scheme class selects a factory, and a new scheme
        // object reads into this instance, assigning only the fields present in the input and
        // leaving the rest as they were.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Only set fields are written; null fields are left out instead of being written as empty
        // values.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all five fields, with unset ones shown as null.
        StringBuilder sb = new StringBuilder("RegisterDeviceWithIdentityCredentialArgs(");
        sb.append("udidHash:").append(this.udidHash);
        sb.append(", credentialInfo:").append(this.credentialInfo);
        sb.append(", identifier:").append(this.identifier);
        sb.append(", provider:").append(this.provider);
        sb.append(", locale:").append(this.locale);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serializes by writing the Thrift compact form onto the object stream; a TException is
    // wrapped in IOException, the checked type Java serialization expects.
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

    // Mirror of writeObject; the fields start null here, so only those present in the stream
    // become set.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds a new Standard scheme on each lookup; the scheme holds no fields, so nothing is
    // carried between calls.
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
            RegisterDeviceWithIdentityCredentialArgs struct = (RegisterDeviceWithIdentityCredentialArgs) base;
            iprot.readStructBegin();
            // Loops until the stop header that the writer emits with writeFieldStop.
            while (true) {
                // Each header is checked against the type code from the matching FIELD_DESC
                // constant; a mismatched or unknown entry is skipped whole, so the next header
                // lines up.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Case labels are the wire ids 1 to 5 from _Fields.
                switch (schemeField.c) {
                    case 1: // UDID_HASH
                        if (schemeField.b == 11) {
                            struct.udidHash = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CREDENTIAL_INFO
                        if (schemeField.b == 8) {
                            // An int with no matching constant keeps whatever findByValue returns;
                            // a null result reads as unset.
                            struct.credentialInfo = CredentialInfo.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // IDENTIFIER
                        if (schemeField.b == 11) {
                            struct.identifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PROVIDER
                        if (schemeField.b == 11) {
                            struct.provider = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LOCALE
                        if (schemeField.b == 11) {
                            struct.locale = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 5 are skipped, so input that carries extra fields still
                    // reads.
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
            RegisterDeviceWithIdentityCredentialArgs struct = (RegisterDeviceWithIdentityCredentialArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields get no header at all, so the reader leaves them null.
            if (struct.isSetUdidHash()) {
                oprot.writeFieldBegin(UDID_HASH_FIELD_DESC);
                oprot.writeString(struct.udidHash);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCredentialInfo()) {
                oprot.writeFieldBegin(CREDENTIAL_INFO_FIELD_DESC);
                oprot.writeI32(struct.credentialInfo.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetIdentifier()) {
                oprot.writeFieldBegin(IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.identifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProvider()) {
                oprot.writeFieldBegin(PROVIDER_FIELD_DESC);
                oprot.writeString(struct.provider);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocale()) {
                oprot.writeFieldBegin(LOCALE_FIELD_DESC);
                oprot.writeString(struct.locale);
                oprot.writeFieldEnd();
            }
            // The stop marker that ends the reader's loop.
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
            RegisterDeviceWithIdentityCredentialArgs struct = (RegisterDeviceWithIdentityCredentialArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1. For example, with only udidHash and locale set, bits 0 and
            // 4 are on and exactly two strings follow.
            BitSet optionals = new BitSet();
            if (struct.isSetUdidHash()) {
                optionals.set(0);
            }
            if (struct.isSetCredentialInfo()) {
                optionals.set(1);
            }
            if (struct.isSetIdentifier()) {
                optionals.set(2);
            }
            if (struct.isSetProvider()) {
                optionals.set(3);
            }
            if (struct.isSetLocale()) {
                optionals.set(4);
            }
            // Width 5 must match readBitSet(5) in read; the tuple form carries no ids or types, so
            // both sides must agree on field count and order.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, with nothing written for unset fields.
            if (struct.isSetUdidHash()) {
                oprot.writeString(struct.udidHash);
            }
            if (struct.isSetCredentialInfo()) {
                oprot.writeI32(struct.credentialInfo.getValue());
            }
            if (struct.isSetIdentifier()) {
                oprot.writeString(struct.identifier);
            }
            if (struct.isSetProvider()) {
                oprot.writeString(struct.provider);
            }
            if (struct.isSetLocale()) {
                oprot.writeString(struct.locale);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RegisterDeviceWithIdentityCredentialArgs struct = (RegisterDeviceWithIdentityCredentialArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask, then takes the values in the order write put them; any change to the
            // bit order on one side would misalign every later value.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.udidHash = iprot.readString();
            }
            if (incoming.get(1)) {
                // Same enum lookup as the standard reader, so an unmatched int gives whatever
                // findByValue returns.
                struct.credentialInfo = CredentialInfo.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.identifier = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.provider = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.locale = iprot.readString();
            }
        }
    }
}
