/*
 * Carries the five arguments of the respondE2EELoginRequest call and moves them through Thrift
 * protocols. read() and write() ask the protocol for its scheme class, look it up in the schemes
 * map and delegate to one of two encoders. Standard tags every present value with its field header
 * and ends with a stop marker; Tuple sends a five-bit presence set followed by only the present
 * values. A field counts as set exactly when it is non-null, so the unset methods, equals,
 * hashCode and compareTo all reduce to null checks. Java serialization reuses write() and read()
 * with the compact protocol.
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
 * The arguments of respondE2EELoginRequest, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RespondE2EELoginRequestArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The name passed to writeStructBegin by Standard.write; Standard.read does not check it.
    static final TStruct STRUCT_DESC = new TStruct("respondE2EELoginRequest_args");
    // Each descriptor holds a name, a byte code and the field id. Standard.write emits it as the
    // field header, and Standard.read accepts id 1 only when the incoming header carries the same
    // code, 11.
    static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", (byte) 11, (short) 1);
    static final TField PUBLIC_KEY_FIELD_DESC = new TField("publicKey", (byte) 12, (short) 2);
    static final TField PRIMARY_DATA_FIELD_DESC = new TField("primaryData", (byte) 11, (short) 3);
    static final TField SECONDARY_DATA_FIELD_DESC = new TField("secondaryData", (byte) 11, (short) 4);
    // errorCode is written with writeI32 under this descriptor and is read back only when the
    // header carries 8.
    static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 8, (short) 5);

    // Maps the scheme class that a protocol reports through getScheme() to a factory. Only
    // StandardScheme and TupleScheme are registered, so a protocol reporting any other class finds
    // no factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable: null is the only unset state, and assigning directly has the same
    // effect as calling the setter.
    public String identifier;
    public E2EEPublicKey publicKey;
    public ByteBuffer primaryData;
    public ByteBuffer secondaryData;
    public ErrorCode errorCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        IDENTIFIER((short) 1, "identifier"),
        PUBLIC_KEY((short) 2, "publicKey"),
        PRIMARY_DATA((short) 3, "primaryData"),
        SECONDARY_DATA((short) 4, "secondaryData"),
        ERROR_CODE((short) 5, "errorCode");

        /**
         * The field id sent on the wire. It must match the id in the matching *_FIELD_DESC and the
         * case labels in Standard.read.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the five constants in declaration order; for example, 3 yields PRIMARY_DATA,
            // while 0 or 6 yields null.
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

    // Filled once in the static block below from an EnumMap, so iteration follows declaration
    // order. The map is then made read-only and registered for this class with FieldMetaData.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IDENTIFIER, new FieldMetaData("identifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PUBLIC_KEY, new FieldMetaData("publicKey", (byte) 3, new StructMetaData(E2EEPublicKey.class)));
        tmpMap.put(_Fields.PRIMARY_DATA, new FieldMetaData("primaryData", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        tmpMap.put(_Fields.SECONDARY_DATA, new FieldMetaData("secondaryData", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 3, new EnumMetaData(ErrorCode.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RespondE2EELoginRequestArgs.class, metaDataMap);
    }

    public RespondE2EELoginRequestArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RespondE2EELoginRequestArgs(RespondE2EELoginRequestArgs other) {
        // The identifier and errorCode references are copied as they are, publicKey is replaced by
        // its own deepCopy when present, and both buffers pass through TBaseHelper.copyBinary.
        // other must not be null.
        this.identifier = other.identifier;
        if (other.publicKey != null) {
            this.publicKey = other.publicKey.deepCopy();
        }
        this.primaryData = TBaseHelper.copyBinary(other.primaryData);
        this.secondaryData = TBaseHelper.copyBinary(other.secondaryData);
        this.errorCode = other.errorCode;
    }

    public RespondE2EELoginRequestArgs deepCopy() {
        // Delegates to the copy constructor, so it copies exactly what that constructor copies.
        return new RespondE2EELoginRequestArgs(this);
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public RespondE2EELoginRequestArgs setIdentifier(String identifier) {
        // Returns this so setters can be chained; null is accepted and leaves the field unset.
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
        // Like the two aliases below, this passes true, which setIdentifierIsSet ignores;
        // identifier stays null until a value is assigned.
        setIdentifierIsSet(true);
    }

    public void markIdentifierSet() {
        setIdentifierIsSet(true);
    }

    public void setIdentifierSet() {
        setIdentifierIsSet(true);
    }

    public void setIdentifierIsSet(boolean value) {
        // Only false has an effect, clearing the field, because being set means holding a non-null
        // value and there is no flag to raise.
        if (!value) {
            this.identifier = null;
        }
    }

    public E2EEPublicKey getPublicKey() {
        return this.publicKey;
    }

    public RespondE2EELoginRequestArgs setPublicKey(E2EEPublicKey publicKey) {
        // Stores the reference it is given; no copy is made.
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
        // Has no effect, as with identifier: setPublicKeyIsSet ignores true.
        setPublicKeyIsSet(true);
    }

    public void markPublicKeySet() {
        setPublicKeyIsSet(true);
    }

    public void setPublicKeySet() {
        setPublicKeyIsSet(true);
    }

    public void setPublicKeyIsSet(boolean value) {
        if (!value) {
            this.publicKey = null;
        }
    }

    public ByteBuffer getPrimaryData() {
        return this.primaryData;
    }

    public RespondE2EELoginRequestArgs setPrimaryData(ByteBuffer primaryData) {
        // Stores the buffer itself, so later changes to its contents or position show through this
        // object.
        this.primaryData = primaryData;
        return this;
    }

    public void unsetPrimaryData() {
        this.primaryData = null;
    }

    /** Whether primaryData holds a value. */
    public boolean isSetPrimaryData() {
        return this.primaryData != null;
    }

    public void setPrimaryDataIsSet() {
        // Has no effect; a buffer must be assigned before isSetPrimaryData reports true.
        setPrimaryDataIsSet(true);
    }

    public void markPrimaryDataSet() {
        setPrimaryDataIsSet(true);
    }

    public void setPrimaryDataSet() {
        setPrimaryDataIsSet(true);
    }

    public void setPrimaryDataIsSet(boolean value) {
        if (!value) {
            this.primaryData = null;
        }
    }

    public ByteBuffer getSecondaryData() {
        return this.secondaryData;
    }

    public RespondE2EELoginRequestArgs setSecondaryData(ByteBuffer secondaryData) {
        // Stores the buffer as given, like setPrimaryData.
        this.secondaryData = secondaryData;
        return this;
    }

    public void unsetSecondaryData() {
        this.secondaryData = null;
    }

    /** Whether secondaryData holds a value. */
    public boolean isSetSecondaryData() {
        return this.secondaryData != null;
    }

    public void setSecondaryDataIsSet() {
        // Has no effect, like the other no-argument IsSet aliases.
        setSecondaryDataIsSet(true);
    }

    public void markSecondaryDataSet() {
        setSecondaryDataIsSet(true);
    }

    public void setSecondaryDataSet() {
        setSecondaryDataIsSet(true);
    }

    public void setSecondaryDataIsSet(boolean value) {
        if (!value) {
            this.secondaryData = null;
        }
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public RespondE2EELoginRequestArgs setErrorCode(ErrorCode errorCode) {
        // Null clears the field; Standard and Tuple write errorCode only when it is non-null.
        this.errorCode = errorCode;
        return this;
    }

    public void unsetErrorCode() {
        this.errorCode = null;
    }

    /** Whether errorCode holds a value. */
    public boolean isSetErrorCode() {
        return this.errorCode != null;
    }

    public void setErrorCodeIsSet() {
        setErrorCodeIsSet(true);
    }

    public void markErrorCodeSet() {
        setErrorCodeIsSet(true);
    }

    public void setErrorCodeSet() {
        setErrorCodeIsSet(true);
    }

    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an instance, including null, is unequal; instances go to the
        // typed overload.
        if (that instanceof RespondE2EELoginRequestArgs) {
            return equals((RespondE2EELoginRequestArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RespondE2EELoginRequestArgs that) {
        if (that == null) {
            return false;
        }
        // For each field, setness must agree first, so a null field and a non-null field never
        // reach the value comparison.
        if (this.isSetIdentifier() != that.isSetIdentifier()) {
            return false;
        }
        if (this.isSetIdentifier() && !this.identifier.equals(that.identifier)) {
            return false;
        }
        if (this.isSetPublicKey() != that.isSetPublicKey()) {
            return false;
        }
        if (this.isSetPublicKey() && !this.publicKey.equals(that.publicKey)) {
            return false;
        }
        if (this.isSetPrimaryData() != that.isSetPrimaryData()) {
            return false;
        }
        // ByteBuffer.equals compares only the bytes between position and limit, so equal contents
        // at different positions still match, and reading from a buffer can change the outcome.
        if (this.isSetPrimaryData() && !this.primaryData.equals(that.primaryData)) {
            return false;
        }
        if (this.isSetSecondaryData() != that.isSetSecondaryData()) {
            return false;
        }
        if (this.isSetSecondaryData() && !this.secondaryData.equals(that.secondaryData)) {
            return false;
        }
        if (this.isSetErrorCode() != that.isSetErrorCode()) {
            return false;
        }
        if (this.isSetErrorCode() && !this.errorCode.equals(that.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field adds its presence flag and, when set, its value, matching equals; for
        // example, an empty instance hashes the list [false, false, false, false, false].
        list.add(isSetIdentifier());
        if (isSetIdentifier()) {
            list.add(identifier);
        }
        list.add(isSetPublicKey());
        if (isSetPublicKey()) {
            list.add(publicKey);
        }
        list.add(isSetPrimaryData());
        if (isSetPrimaryData()) {
            list.add(primaryData);
        }
        list.add(isSetSecondaryData());
        if (isSetSecondaryData()) {
            list.add(secondaryData);
        }
        list.add(isSetErrorCode());
        if (isSetErrorCode()) {
            // errorCode adds its integer value rather than the constant; this agrees with equals,
            // since equal constants share a value.
            list.add(errorCode.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RespondE2EELoginRequestArgs typedOther = (RespondE2EELoginRequestArgs) other;
        int lastComparison;
        // Fields are compared in id order, and an unset field sorts before a set one because false
        // compares below true; for example, an instance with identifier set against one without
        // returns 1 at once.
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
        lastComparison = Boolean.valueOf(isSetPrimaryData()).compareTo(typedOther.isSetPrimaryData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrimaryData()) {
            // Binary fields are compared through TBaseHelper.compareTo only after the presence
            // check, so neither side is null here.
            lastComparison = TBaseHelper.compareTo((Comparable) this.primaryData, (Comparable) typedOther.primaryData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondaryData()).compareTo(typedOther.isSetSecondaryData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondaryData()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.secondaryData, (Comparable) typedOther.secondaryData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(typedOther.isSetErrorCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorCode()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.errorCode, (Comparable) typedOther.errorCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // The same scan as _Fields.findByThriftId; an unknown id gives null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's getScheme() class picks Standard or Tuple from schemes, and each call
        // gets a fresh scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, set or not; binary fields go through TBaseHelper.toString, and null
        // ones print as null.
        StringBuilder sb = new StringBuilder("RespondE2EELoginRequestArgs(");
        sb.append("identifier:").append(this.identifier);
        sb.append(", publicKey:").append(this.publicKey);
        sb.append(", primaryData:");
        if (this.primaryData == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.primaryData, sb);
        }
        sb.append(", secondaryData:");
        if (this.secondaryData == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.secondaryData, sb);
        }
        sb.append(", errorCode:").append(this.errorCode);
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
            // Java serialization writes the compact-protocol encoding straight into the object
            // stream; a TException becomes the cause of an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance from the compact-protocol bytes that writeObject wrote; the two
            // must use the same protocol.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Standard is built for every read or write.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            RespondE2EELoginRequestArgs struct = (RespondE2EELoginRequestArgs) base;
            // Reads headers until one whose b is 0, and each header's c selects the field. A value
            // whose b differs from the expected code is skipped rather than rejected, as are
            // unknown ids. Fields missing from the input keep whatever this object held before.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // IDENTIFIER
                        if (schemeField.b == 11) {
                            struct.identifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PUBLIC_KEY
                        if (schemeField.b == 12) {
                            struct.publicKey = new E2EEPublicKey();
                            struct.publicKey.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PRIMARY_DATA
                        if (schemeField.b == 11) {
                            struct.primaryData = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SECONDARY_DATA
                        if (schemeField.b == 11) {
                            struct.secondaryData = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ERROR_CODE
                        if (schemeField.b == 8) {
                            // ErrorCode.findByValue turns the integer back into a constant; it is
                            // the counterpart of the getValue() used when writing.
                            struct.errorCode = ErrorCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Ends each field, including skipped ones, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RespondE2EELoginRequestArgs struct = (RespondE2EELoginRequestArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only non-null fields are written, in id order, so an instance with nothing set
            // writes just the stop marker.
            if (struct.isSetIdentifier()) {
                oprot.writeFieldBegin(IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.identifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPublicKey()) {
                oprot.writeFieldBegin(PUBLIC_KEY_FIELD_DESC);
                struct.publicKey.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrimaryData()) {
                oprot.writeFieldBegin(PRIMARY_DATA_FIELD_DESC);
                oprot.writeBinary(struct.primaryData);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecondaryData()) {
                oprot.writeFieldBegin(SECONDARY_DATA_FIELD_DESC);
                oprot.writeBinary(struct.secondaryData);
                oprot.writeFieldEnd();
            }
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                oprot.writeI32(struct.errorCode.getValue());
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the loop in Standard.read.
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
            RespondE2EELoginRequestArgs struct = (RespondE2EELoginRequestArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; for example, with identifier and errorCode set,
            // bits 0 and 4 are set, and a string and a 32-bit integer follow.
            BitSet optionals = new BitSet();
            if (struct.isSetIdentifier()) {
                optionals.set(0);
            }
            if (struct.isSetPublicKey()) {
                optionals.set(1);
            }
            if (struct.isSetPrimaryData()) {
                optionals.set(2);
            }
            if (struct.isSetSecondaryData()) {
                optionals.set(3);
            }
            if (struct.isSetErrorCode()) {
                optionals.set(4);
            }
            // Exactly five bits are written, matching readBitSet(5) in read, so both sides must
            // agree on the field count and order.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetIdentifier()) {
                oprot.writeString(struct.identifier);
            }
            if (struct.isSetPublicKey()) {
                struct.publicKey.write(oprot);
            }
            if (struct.isSetPrimaryData()) {
                oprot.writeBinary(struct.primaryData);
            }
            if (struct.isSetSecondaryData()) {
                oprot.writeBinary(struct.secondaryData);
            }
            if (struct.isSetErrorCode()) {
                oprot.writeI32(struct.errorCode.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RespondE2EELoginRequestArgs struct = (RespondE2EELoginRequestArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order Tuple.write sent them, each only when its bit is set;
            // an unset bit leaves its field as it was.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.identifier = iprot.readString();
            }
            if (incoming.get(1)) {
                // A new E2EEPublicKey is created and filled, replacing any previous key.
                struct.publicKey = new E2EEPublicKey();
                struct.publicKey.read(iprot);
            }
            if (incoming.get(2)) {
                struct.primaryData = iprot.readBinary();
            }
            if (incoming.get(3)) {
                struct.secondaryData = iprot.readBinary();
            }
            if (incoming.get(4)) {
                struct.errorCode = ErrorCode.findByValue(iprot.readI32());
            }
        }
    }
}
