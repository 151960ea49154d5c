/*
 * Carries two optional strings, simCountryIso and phoneNumber, as a Thrift struct with field ids 1
 * and 2. Each field is unset when its reference is null, and that nullness drives equals,
 * hashCode, compareTo and which values either encoding writes. read and write fetch a Standard or
 * Tuple scheme from the schemes map by the protocol's scheme class: Standard tags each value with
 * its id, while Tuple writes a two-bit presence set followed by the set values in field order.
 * Java serialization reuses the same path with a compact protocol.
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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, NormalService read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VerificationOptions implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("VerificationOptions");
    // The type 11 and the ids 1 and 2 must agree with the read switch, the _Fields constants and
    // the metadata entries.
    static final TField SIM_COUNTRY_ISO_FIELD_DESC = new TField("simCountryIso", (byte) 11, (short) 1);
    static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 2);

    // Only the standard and tuple scheme classes have entries; a fresh scheme object is made for
    // each read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; an empty string counts as set and is written out.
    public String simCountryIso;
    public String phoneNumber;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SIM_COUNTRY_ISO((short) 1, "simCountryIso"),
        PHONE_NUMBER((short) 2, "phoneNumber");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the two constants; 1 and 2 match, and any other id, 0 included, gives null.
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
        // Both entries describe string values, type 11 as in the field descriptors; the map is
        // made unmodifiable and registered under this class for lookups by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SIM_COUNTRY_ISO, new FieldMetaData("simCountryIso", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerificationOptions.class, metaDataMap);
    }

    public VerificationOptions() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public VerificationOptions(VerificationOptions other) {
        // Strings are immutable, so sharing the references already gives an independent copy; a
        // null other throws NullPointerException.
        this.simCountryIso = other.simCountryIso;
        this.phoneNumber = other.phoneNumber;
    }

    public VerificationOptions deepCopy() {
        return new VerificationOptions(this);
    }

    public String getSimCountryIso() {
        return this.simCountryIso;
    }

    // Returns this for chaining; null has the same effect as unsetSimCountryIso.
    public VerificationOptions setSimCountryIso(String simCountryIso) {
        this.simCountryIso = simCountryIso;
        return this;
    }

    public void unsetSimCountryIso() {
        this.simCountryIso = null;
    }

    /** Whether simCountryIso holds a value. */
    public boolean isSetSimCountryIso() {
        return this.simCountryIso != null;
    }

    public void setSimCountryIsoIsSet() {
        setSimCountryIsoIsSet(true);
    }

    public void markSimCountryIsoSet() {
        setSimCountryIsoIsSet(true);
    }

    public void setSimCountryIsoSet() {
        setSimCountryIsoIsSet(true);
    }

    // Presence follows nullness, so only false has an effect, clearing simCountryIso; true, which
    // the no-argument forms pass, leaves it as it is.
    public void setSimCountryIsoIsSet(boolean value) {
        if (!value) {
            this.simCountryIso = null;
        }
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    // Returns this for chaining; null has the same effect as unsetPhoneNumber.
    public VerificationOptions setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public void unsetPhoneNumber() {
        this.phoneNumber = null;
    }

    /** Whether phoneNumber holds a value. */
    public boolean isSetPhoneNumber() {
        return this.phoneNumber != null;
    }

    public void setPhoneNumberIsSet() {
        setPhoneNumberIsSet(true);
    }

    public void markPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    public void setPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    // Same rule as setSimCountryIsoIsSet: false clears phoneNumber, true keeps it.
    public void setPhoneNumberIsSet(boolean value) {
        if (!value) {
            this.phoneNumber = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof VerificationOptions) {
            return equals((VerificationOptions) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(VerificationOptions that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so the String.equals calls below only run when both
        // sides are non-null; the match is case-sensitive.
        if (this.isSetSimCountryIso() != that.isSetSimCountryIso()) {
            return false;
        }
        if (this.isSetSimCountryIso() && !this.simCountryIso.equals(that.simCountryIso)) {
            return false;
        }
        if (this.isSetPhoneNumber() != that.isSetPhoneNumber()) {
            return false;
        }
        if (this.isSetPhoneNumber() && !this.phoneNumber.equals(that.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags enter the list even for unset fields, so an unset simCountryIso and an
        // empty one hash apart: [false, false] gives 40545, while [true, "", false] gives 31 * (31
        // * (31 + 1231) + 0) + 1237 = 1214019.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSimCountryIso());
        if (isSetSimCountryIso()) {
            list.add(simCountryIso);
        }
        list.add(isSetPhoneNumber());
        if (isSetPhoneNumber()) {
            list.add(phoneNumber);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes order by class name, and a null other throws on getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        VerificationOptions typedOther = (VerificationOptions) other;
        int lastComparison;
        // An unset field sorts before a set one, since false compares below true.
        lastComparison = Boolean.valueOf(isSetSimCountryIso()).compareTo(typedOther.isSetSimCountryIso());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSimCountryIso()) {
            // Set strings compare in their natural order, so "ab" sorts before "b" because 'a'
            // comes before 'b', whatever the lengths.
            lastComparison = TBaseHelper.compareTo(this.simCountryIso, typedOther.simCountryIso);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when simCountryIso ties, so phoneNumber decides order only between objects
        // with equal first fields.
        lastComparison = Boolean.valueOf(isSetPhoneNumber()).compareTo(typedOther.isSetPhoneNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneNumber()) {
            lastComparison = TBaseHelper.compareTo(this.phoneNumber, typedOther.phoneNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same linear lookup as _Fields.findByThriftId.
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
        // A scheme class without an entry yields null and the chained call throws
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null; with only simCountryIso set to "us" the text is
        // VerificationOptions(simCountryIso:us, phoneNumber:null).
        StringBuilder sb = new StringBuilder("VerificationOptions(");
        sb.append("simCountryIso:").append(this.simCountryIso);
        sb.append(", phoneNumber:").append(this.phoneNumber);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Writes the compact encoding onto the stream and wraps a TException in IOException for
    // serialization callers.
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

    // Reads back the compact encoding writeObject produced, wrapping a TException in IOException.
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
            VerificationOptions struct = (VerificationOptions) base;
            // Fields missing from the input keep their previous values, since nothing is cleared
            // before the loop.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Ids 1 and 2 are read as strings only when the type is 11, as the descriptors
                // declare; otherwise the value is skipped and the field keeps its prior content.
                switch (schemeField.c) {
                    case 1: // SIM_COUNTRY_ISO
                        if (schemeField.b == 11) {
                            struct.simCountryIso = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PHONE_NUMBER
                        if (schemeField.b == 11) {
                            struct.phoneNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Entries with any other id are skipped whole instead of failing the read.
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
            VerificationOptions struct = (VerificationOptions) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only non-null strings are written, each tagged by its descriptor; an object with
            // neither set encodes as just the stop marker.
            if (struct.isSetSimCountryIso()) {
                oprot.writeFieldBegin(SIM_COUNTRY_ISO_FIELD_DESC);
                oprot.writeString(struct.simCountryIso);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhoneNumber()) {
                oprot.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
                oprot.writeString(struct.phoneNumber);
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
            VerificationOptions struct = (VerificationOptions) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks simCountryIso and bit 1 phoneNumber; the reader must test the same bits
            // in the same order.
            BitSet optionals = new BitSet();
            if (struct.isSetSimCountryIso()) {
                optionals.set(0);
            }
            if (struct.isSetPhoneNumber()) {
                optionals.set(1);
            }
            // Two bits are written; with only phoneNumber set, bit 1 alone is on and only that
            // string follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSimCountryIso()) {
                oprot.writeString(struct.simCountryIso);
            }
            if (struct.isSetPhoneNumber()) {
                oprot.writeString(struct.phoneNumber);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            VerificationOptions struct = (VerificationOptions) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the writer's 2; the strings carry no ids, so the bits alone
            // tell the reader which field the next string belongs to.
            BitSet incoming = iprot.readBitSet(2);
            // A clear bit leaves the field as it was rather than setting it to null.
            if (incoming.get(0)) {
                struct.simCountryIso = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.phoneNumber = iprot.readString();
            }
        }
    }
}
