/*
 * Holds three optional values for a Thrift message (a send-mode enum and two strings) and converts
 * them to and from a TProtocol. read and write pick a scheme factory by the scheme class the
 * protocol reports, then hand the object to a fresh Standard or Tuple scheme, which assigns or
 * emits the public fields directly. A field counts as set exactly when it is non-null, so equals,
 * hashCode, compareTo and both encodings branch on the isSet methods rather than on raw values.
 * Java serialization runs through the same write and read over a compact protocol.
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
 * A struct read and written by ResponseStandardScheme, ResponseTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EmailConfirmation implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("EmailConfirmation");
    // The id and code in each descriptor must match the case label and the check on b in
    // Standard.read, or fields written with them would be skipped when read back.
    static final TField EMAIL_CONFIRMATION_TYPE_FIELD_DESC = new TField("emailConfirmationType", (byte) 8, (short) 1);
    static final TField VERIFIER_FIELD_DESC = new TField("verifier", (byte) 11, (short) 2);
    static final TField TARGET_EMAIL_FIELD_DESC = new TField("targetEmail", (byte) 11, (short) 3);

    // Maps the scheme class a protocol reports to its factory. A protocol whose scheme class is
    // not a key here makes get return null, and read or write then throw NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public so the schemes can assign it directly. Null means unset, so a new instance read from
    // input that lacks this field keeps it null.
    public EmailSendMode emailConfirmationType;
    public String verifier;
    public String targetEmail;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must stay equal to those in the field descriptors and the case labels of
         * Standard.read; Tuple does not use them and relies on fixed bit positions 0 to 2 instead.
         */
        EMAIL_CONFIRMATION_TYPE((short) 1, "emailConfirmationType"),
        VERIFIER((short) 2, "verifier"),
        TARGET_EMAIL((short) 3, "targetEmail");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id such as 0 or 4 finds nothing and returns
            // null.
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
        // An EnumMap keyed by _Fields, then wrapped read-only, so a later put on metaDataMap
        // throws UnsupportedOperationException.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.EMAIL_CONFIRMATION_TYPE, new FieldMetaData("emailConfirmationType", (byte) 3, new EnumMetaData(EmailSendMode.class)));
        tmpMap.put(_Fields.VERIFIER, new FieldMetaData("verifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TARGET_EMAIL, new FieldMetaData("targetEmail", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class with FieldMetaData, once, during class
        // initialization.
        FieldMetaData.addStructMetaDataMap(EmailConfirmation.class, metaDataMap);
    }

    public EmailConfirmation() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public EmailConfirmation(EmailConfirmation other) {
        // Each field is copied by reference, so a field unset in other stays unset in the copy.
        this.emailConfirmationType = other.emailConfirmationType;
        this.verifier = other.verifier;
        this.targetEmail = other.targetEmail;
    }

    // Builds a new instance through the copy constructor; later setter calls on either object do
    // not change the other.
    public EmailConfirmation deepCopy() {
        return new EmailConfirmation(this);
    }

    public EmailSendMode getEmailConfirmationType() {
        return this.emailConfirmationType;
    }

    // Passing null has the same effect as unsetEmailConfirmationType. Returns this so setters can
    // be chained.
    public EmailConfirmation setEmailConfirmationType(EmailSendMode emailConfirmationType) {
        this.emailConfirmationType = emailConfirmationType;
        return this;
    }

    public void unsetEmailConfirmationType() {
        this.emailConfirmationType = null;
    }

    /** Whether emailConfirmationType holds a value. */
    public boolean isSetEmailConfirmationType() {
        return this.emailConfirmationType != null;
    }

    // setEmailConfirmationTypeIsSet(true) changes nothing, so this method and the two like it
    // below leave the field as it is; only assigning a non-null value makes it set.
    public void setEmailConfirmationTypeIsSet() {
        setEmailConfirmationTypeIsSet(true);
    }

    public void markEmailConfirmationTypeSet() {
        setEmailConfirmationTypeIsSet(true);
    }

    public void setEmailConfirmationTypeSet() {
        setEmailConfirmationTypeIsSet(true);
    }

    // Only false has an effect: it clears the field to null, which is how unset is represented for
    // object fields.
    public void setEmailConfirmationTypeIsSet(boolean value) {
        if (!value) {
            this.emailConfirmationType = null;
        }
    }

    public String getVerifier() {
        return this.verifier;
    }

    public EmailConfirmation setVerifier(String verifier) {
        this.verifier = verifier;
        return this;
    }

    public void unsetVerifier() {
        this.verifier = null;
    }

    /** Whether verifier holds a value. */
    public boolean isSetVerifier() {
        return this.verifier != null;
    }

    // Same as with the type field: calling with true leaves verifier as it is.
    public void setVerifierIsSet() {
        setVerifierIsSet(true);
    }

    public void markVerifierSet() {
        setVerifierIsSet(true);
    }

    public void setVerifierSet() {
        setVerifierIsSet(true);
    }

    public void setVerifierIsSet(boolean value) {
        if (!value) {
            this.verifier = null;
        }
    }

    public String getTargetEmail() {
        return this.targetEmail;
    }

    public EmailConfirmation setTargetEmail(String targetEmail) {
        this.targetEmail = targetEmail;
        return this;
    }

    public void unsetTargetEmail() {
        this.targetEmail = null;
    }

    /** Whether targetEmail holds a value. */
    public boolean isSetTargetEmail() {
        return this.targetEmail != null;
    }

    // Same as with the type field: calling with true leaves targetEmail as it is.
    public void setTargetEmailIsSet() {
        setTargetEmailIsSet(true);
    }

    public void markTargetEmailSet() {
        setTargetEmailIsSet(true);
    }

    public void setTargetEmailSet() {
        setTargetEmailIsSet(true);
    }

    public void setTargetEmailIsSet(boolean value) {
        if (!value) {
            this.targetEmail = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an EmailConfirmation, null included, is unequal; otherwise the
        // typed overload decides.
        if (that instanceof EmailConfirmation) {
            return equals((EmailConfirmation) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(EmailConfirmation that) {
        if (that == null) {
            return false;
        }
        // Set status is compared first, so a null and a non-null value differ without the null
        // ever being dereferenced.
        if (this.isSetEmailConfirmationType() != that.isSetEmailConfirmationType()) {
            return false;
        }
        if (this.isSetEmailConfirmationType() && !this.emailConfirmationType.equals(that.emailConfirmationType)) {
            return false;
        }
        if (this.isSetVerifier() != that.isSetVerifier()) {
            return false;
        }
        if (this.isSetVerifier() && !this.verifier.equals(that.verifier)) {
            return false;
        }
        if (this.isSetTargetEmail() != that.isSetTargetEmail()) {
            return false;
        }
        if (this.isSetTargetEmail() && !this.targetEmail.equals(that.targetEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each field's set flag, plus its value only when set, so hashes agree with equals.
        // For example, an empty instance hashes the list [false, false, false]. The enum
        // contributes getValue() rather than the constant itself.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetEmailConfirmationType());
        if (isSetEmailConfirmationType()) {
            list.add(emailConfirmationType.getValue());
        }
        list.add(isSetVerifier());
        if (isSetVerifier()) {
            list.add(verifier);
        }
        list.add(isSetTargetEmail());
        if (isSetTargetEmail()) {
            list.add(targetEmail);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. A null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        EmailConfirmation typedOther = (EmailConfirmation) other;
        int lastComparison;
        // Boolean ordering puts unset before set: if this type is unset and the other's is set,
        // the result is negative before any value is looked at. The first field that differs
        // decides.
        lastComparison = Boolean.valueOf(isSetEmailConfirmationType()).compareTo(typedOther.isSetEmailConfirmationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEmailConfirmationType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.emailConfirmationType, (Comparable) typedOther.emailConfirmationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVerifier()).compareTo(typedOther.isSetVerifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerifier()) {
            lastComparison = TBaseHelper.compareTo(this.verifier, typedOther.verifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetEmail()).compareTo(typedOther.isSetTargetEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetEmail()) {
            lastComparison = TBaseHelper.compareTo(this.targetEmail, typedOther.targetEmail);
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
        // The protocol's scheme class selects the factory, and each call builds a new scheme
        // object, so reads share no scheme state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, for example EmailConfirmation(emailConfirmationType:null,
        // verifier:v, targetEmail:null).
        StringBuilder sb = new StringBuilder("EmailConfirmation(");
        sb.append("emailConfirmationType:").append(this.emailConfirmationType);
        sb.append(", verifier:").append(this.verifier);
        sb.append(", targetEmail:").append(this.targetEmail);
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
            // Java serialization stores the compact Thrift encoding in the object stream;
            // readObject reads it back with the same protocol.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips constructors, so the fields start null and only those present
            // in the stream get values.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // Protocol errors surface as IOException with the TException as cause.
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
            // Reads into the given object without clearing it first, so a field absent from the
            // input keeps whatever value it had.
            EmailConfirmation struct = (EmailConfirmation) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop reads fields until one whose b is 0 comes back; write ends every struct
                // with writeFieldStop for this purpose.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c using the ids 1 to 3 from the field descriptors. Any other id is
                // skipped, so input carrying extra fields still decodes.
                switch (schemeField.c) {
                    case 1: // EMAIL_CONFIRMATION_TYPE
                        // An entry whose b differs from the code in
                        // EMAIL_CONFIRMATION_TYPE_FIELD_DESC (8) is skipped rather than read, and
                        // the field keeps its prior value.
                        if (schemeField.b == 8) {
                            struct.emailConfirmationType = EmailSendMode.fromValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // VERIFIER
                        if (schemeField.b == 11) {
                            struct.verifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TARGET_EMAIL
                        if (schemeField.b == 11) {
                            struct.targetEmail = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called for every field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            EmailConfirmation struct = (EmailConfirmation) base;
            // validate is empty, so writing never rejects an instance.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; an unset field is left out of the message entirely
            // rather than sent as null.
            if (struct.isSetEmailConfirmationType()) {
                oprot.writeFieldBegin(EMAIL_CONFIRMATION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.emailConfirmationType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetVerifier()) {
                oprot.writeFieldBegin(VERIFIER_FIELD_DESC);
                oprot.writeString(struct.verifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTargetEmail()) {
                oprot.writeFieldBegin(TARGET_EMAIL_FIELD_DESC);
                oprot.writeString(struct.targetEmail);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list that Standard.read loops over.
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
            // The cast needs a TTupleProtocol; any other protocol that reports TupleScheme throws
            // ClassCastException here.
            EmailConfirmation struct = (EmailConfirmation) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the i-th field as present. For example, with only verifier and
            // targetEmail set, bits 1 and 2 are set and the two strings follow, with no ids or
            // codes in front of them.
            BitSet optionals = new BitSet();
            if (struct.isSetEmailConfirmationType()) {
                optionals.set(0);
            }
            if (struct.isSetVerifier()) {
                optionals.set(1);
            }
            if (struct.isSetTargetEmail()) {
                optionals.set(2);
            }
            // The width 3 must equal the width passed to readBitSet in read.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetEmailConfirmationType()) {
                oprot.writeI32(struct.emailConfirmationType.getValue());
            }
            if (struct.isSetVerifier()) {
                oprot.writeString(struct.verifier);
            }
            if (struct.isSetTargetEmail()) {
                oprot.writeString(struct.targetEmail);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            EmailConfirmation struct = (EmailConfirmation) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order the writer used. Changing the order or the width on one
            // side only would misread every later value.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // As in Standard.read, a field whose bit is clear keeps its previous value.
                struct.emailConfirmationType = EmailSendMode.fromValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.verifier = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.targetEmail = iprot.readString();
            }
        }
    }
}
