/*
 * Carries six nullable argument fields for the verifyQrcodeWithE2EE call and moves them through
 * Thrift protocols. The fields are two Strings, an ErrorCode, an E2EEPublicKey struct and two
 * ByteBuffers. read and write pick a Standard or Tuple scheme from the static factory map by the
 * class the protocol reports. Standard emits each non-null field with its id from 1 to 6 and then
 * a stop field, while Tuple emits a six-bit presence set and then the present values in id order.
 * Presence always equals non-null, and equality, hashing, ordering and both encoders rely on that.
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
 * The arguments of verifyQrcodeWithE2EE, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VerifyQrcodeWithE2EEArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("verifyQrcodeWithE2EE_args");
    // Ids 1 to 6 must agree with _Fields and with the case labels in Standard.read. Tuple uses bit
    // positions one below each id, so identifier is bit 0 and secondaryData is bit 5.
    static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", (byte) 11, (short) 1);
    static final TField OPTIONAL_VALUE_FIELD_DESC = new TField("optionalValue", (byte) 11, (short) 2);
    // errorCode is sent as the int from getValue, written with writeI32, rather than as the enum
    // itself.
    static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 8, (short) 3);
    // publicKey is a nested struct, written by its own write method between writeFieldBegin and
    // writeFieldEnd.
    static final TField PUBLIC_KEY_FIELD_DESC = new TField("publicKey", (byte) 12, (short) 4);
    // The two ByteBuffer fields carry the same code as the String fields, 11. Standard.read tells
    // them apart only by id, calling readBinary for ids 5 and 6 and readString for ids 1 and 2.
    static final TField PRIMARY_DATA_FIELD_DESC = new TField("primaryData", (byte) 11, (short) 5);
    static final TField SECONDARY_DATA_FIELD_DESC = new TField("secondaryData", (byte) 11, (short) 6);

    // Keyed by the scheme class a protocol reports from getScheme. Any other class makes
    // schemes.get return null, and read or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Each field is unset when null. No separate bit vector exists, because none of the six is a
    // primitive.
    public String identifier;
    public String optionalValue;
    // Held as the enum constant. On the wire it is the int from getValue, and
    // ErrorCode.findByValue turns it back on read.
    public ErrorCode errorCode;
    public E2EEPublicKey publicKey;
    // ByteBuffer.equals and hashCode look only at the bytes between position and limit. Moving a
    // buffer's position therefore changes how this object compares and hashes.
    public ByteBuffer primaryData;
    public ByteBuffer secondaryData;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        IDENTIFIER((short) 1, "identifier"),
        OPTIONAL_VALUE((short) 2, "optionalValue"),
        ERROR_CODE((short) 3, "errorCode"),
        PUBLIC_KEY((short) 4, "publicKey"),
        PRIMARY_DATA((short) 5, "primaryData"),
        SECONDARY_DATA((short) 6, "secondaryData");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over six constants: findByThriftId(4) returns PUBLIC_KEY, while 0 and
            // 7 return null.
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
        // An EnumMap keeps the entries in _Fields order. The extra true argument to
        // FieldValueMetaData is passed only for the two ByteBuffer fields, which share code 11
        // with the two strings.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IDENTIFIER, new FieldMetaData("identifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OPTIONAL_VALUE, new FieldMetaData("optionalValue", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The enum and struct fields are described by naming their classes rather than by a plain
        // code.
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 3, new EnumMetaData(ErrorCode.class)));
        tmpMap.put(_Fields.PUBLIC_KEY, new FieldMetaData("publicKey", (byte) 3, new StructMetaData(E2EEPublicKey.class)));
        tmpMap.put(_Fields.PRIMARY_DATA, new FieldMetaData("primaryData", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        tmpMap.put(_Fields.SECONDARY_DATA, new FieldMetaData("secondaryData", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        // The frozen map is registered under this class, so FieldMetaData can hand out the field
        // list by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyQrcodeWithE2EEArgs.class, metaDataMap);
    }

    public VerifyQrcodeWithE2EEArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public VerifyQrcodeWithE2EEArgs(VerifyQrcodeWithE2EEArgs other) {
        // References are copied as they are, so the E2EEPublicKey and both ByteBuffers end up
        // shared with other. Reading from a buffer through one object moves its position for both.
        this.identifier = other.identifier;
        this.optionalValue = other.optionalValue;
        this.errorCode = other.errorCode;
        this.publicKey = other.publicKey;
        this.primaryData = other.primaryData;
        this.secondaryData = other.secondaryData;
    }

    // Despite its name, this does no more than the copy constructor, so nested objects and buffers
    // stay shared.
    public VerifyQrcodeWithE2EEArgs deepCopy() {
        return new VerifyQrcodeWithE2EEArgs(this);
    }

    public String getIdentifier() {
        return this.identifier;
    }

    // Returns this for chaining, as in new
    // VerifyQrcodeWithE2EEArgs().setIdentifier(id).setErrorCode(code).
    public VerifyQrcodeWithE2EEArgs setIdentifier(String identifier) {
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

    // This and the next two no-argument variants forward true, which leaves identifier as it is.
    public void setIdentifierIsSet() {
        setIdentifierIsSet(true);
    }

    public void markIdentifierSet() {
        setIdentifierIsSet(true);
    }

    public void setIdentifierSet() {
        setIdentifierIsSet(true);
    }

    // Presence is derived from null, so true has no effect and only false clears the field. A
    // field becomes set only by assigning a non-null value.
    public void setIdentifierIsSet(boolean value) {
        if (!value) {
            this.identifier = null;
        }
    }

    public String getOptionalValue() {
        return this.optionalValue;
    }

    // Passing null here is the same as calling unsetOptionalValue.
    public VerifyQrcodeWithE2EEArgs setOptionalValue(String optionalValue) {
        this.optionalValue = optionalValue;
        return this;
    }

    public void unsetOptionalValue() {
        this.optionalValue = null;
    }

    /** Whether optionalValue holds a value. */
    public boolean isSetOptionalValue() {
        return this.optionalValue != null;
    }

    public void setOptionalValueIsSet() {
        setOptionalValueIsSet(true);
    }

    public void markOptionalValueSet() {
        setOptionalValueIsSet(true);
    }

    public void setOptionalValueSet() {
        setOptionalValueIsSet(true);
    }

    // Same rule as for the other fields: only false has an effect, and it nulls optionalValue.
    public void setOptionalValueIsSet(boolean value) {
        if (!value) {
            this.optionalValue = null;
        }
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    // A null code clears the field, and Standard.write and Tuple.write then omit it.
    public VerifyQrcodeWithE2EEArgs setErrorCode(ErrorCode errorCode) {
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

    // Only false changes anything, nulling errorCode. With true, the field stays unset when it was
    // null.
    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    public E2EEPublicKey getPublicKey() {
        return this.publicKey;
    }

    // The key object is stored as given, so later changes made through the caller's reference show
    // up here and in what write emits.
    public VerifyQrcodeWithE2EEArgs setPublicKey(E2EEPublicKey publicKey) {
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

    // Only false changes anything, and it drops the reference to the key.
    public void setPublicKeyIsSet(boolean value) {
        if (!value) {
            this.publicKey = null;
        }
    }

    // Returns the stored buffer itself. Reading from it advances its position, which changes what
    // equals and hashCode see afterwards.
    public ByteBuffer getPrimaryData() {
        return this.primaryData;
    }

    // The buffer is stored as given, not duplicated. Its position and limit at the time of use
    // decide what the methods relying on its remaining bytes see.
    public VerifyQrcodeWithE2EEArgs setPrimaryData(ByteBuffer primaryData) {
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
        setPrimaryDataIsSet(true);
    }

    public void markPrimaryDataSet() {
        setPrimaryDataIsSet(true);
    }

    public void setPrimaryDataSet() {
        setPrimaryDataIsSet(true);
    }

    // Only false has an effect, nulling primaryData.
    public void setPrimaryDataIsSet(boolean value) {
        if (!value) {
            this.primaryData = null;
        }
    }

    public ByteBuffer getSecondaryData() {
        return this.secondaryData;
    }

    // Like setPrimaryData, this keeps the caller's buffer itself rather than a copy.
    public VerifyQrcodeWithE2EEArgs setSecondaryData(ByteBuffer secondaryData) {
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
        setSecondaryDataIsSet(true);
    }

    public void markSecondaryDataSet() {
        setSecondaryDataIsSet(true);
    }

    public void setSecondaryDataSet() {
        setSecondaryDataIsSet(true);
    }

    // Only false has an effect, nulling secondaryData.
    public void setSecondaryDataIsSet(boolean value) {
        if (!value) {
            this.secondaryData = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null argument or one of any other type fails instanceof and yields false.
        if (that instanceof VerifyQrcodeWithE2EEArgs) {
            return equals((VerifyQrcodeWithE2EEArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(VerifyQrcodeWithE2EEArgs that) {
        if (that == null) {
            return false;
        }
        // For each field, presence is checked before the value, so the equals calls below never
        // run on a null receiver.
        if (this.isSetIdentifier() != that.isSetIdentifier()) {
            return false;
        }
        if (this.isSetIdentifier() && !this.identifier.equals(that.identifier)) {
            return false;
        }
        if (this.isSetOptionalValue() != that.isSetOptionalValue()) {
            return false;
        }
        if (this.isSetOptionalValue() && !this.optionalValue.equals(that.optionalValue)) {
            return false;
        }
        if (this.isSetErrorCode() != that.isSetErrorCode()) {
            return false;
        }
        // Enum constants are singletons, so equal codes are the same object here.
        if (this.isSetErrorCode() && !this.errorCode.equals(that.errorCode)) {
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
        // Buffers compare by remaining content, so two buffers holding the same remaining bytes
        // are equal even with different capacities or positions.
        if (this.isSetPrimaryData() && !this.primaryData.equals(that.primaryData)) {
            return false;
        }
        if (this.isSetSecondaryData() != that.isSetSecondaryData()) {
            return false;
        }
        if (this.isSetSecondaryData() && !this.secondaryData.equals(that.secondaryData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The presence flags, plus the values of set fields, are combined by List.hashCode with
        // int wraparound. With all six unset the list holds six FALSE values, each hashing to
        // 1237, and the result is -1172466911.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetIdentifier());
        if (isSetIdentifier()) {
            list.add(identifier);
        }
        list.add(isSetOptionalValue());
        if (isSetOptionalValue()) {
            list.add(optionalValue);
        }
        list.add(isSetErrorCode());
        if (isSetErrorCode()) {
            // The number from getValue is used in place of the constant, because Enum.hashCode is
            // identity-based and can differ between runs while the number does not.
            list.add(errorCode.getValue());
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
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. other must not be null, because
        // other.getClass() would throw NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        VerifyQrcodeWithE2EEArgs typedOther = (VerifyQrcodeWithE2EEArgs) other;
        int lastComparison;
        // Fields are compared in id order, and the first difference decides the result. An unset
        // identifier sorts before a set one, because FALSE.compareTo(TRUE) is -1.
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
        lastComparison = Boolean.valueOf(isSetOptionalValue()).compareTo(typedOther.isSetOptionalValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOptionalValue()) {
            lastComparison = TBaseHelper.compareTo(this.optionalValue, typedOther.optionalValue);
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
        // Each call obtains a new scheme from its factory, so the Standard and Tuple objects keep
        // nothing between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyQrcodeWithE2EEArgs(");
        sb.append("identifier:").append(this.identifier);
        sb.append(", optionalValue:").append(this.optionalValue);
        sb.append(", errorCode:").append(this.errorCode);
        sb.append(", publicKey:").append(this.publicKey);
        // The buffers are printed through TBaseHelper.toString rather than ByteBuffer.toString,
        // which reports only position, limit and capacity.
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
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct in the compact encoding produced by write. A TException
    // is wrapped in IOException, the checked type writeObject may throw.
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

    // Deserialization does not run the constructor, so all six fields start null and read fills
    // only those present.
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
            VerifyQrcodeWithE2EEArgs struct = (VerifyQrcodeWithE2EEArgs) base;
            // Fields are assigned onto the given object without clearing it first, so on a reused
            // instance any field missing from the input keeps its old value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // This check ends the loop at the end of the struct, matching the writeFieldStop
                // call in write.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // IDENTIFIER
                        // Each case reads only when the header's code equals the one in that
                        // field's descriptor. Otherwise the value is skipped, so a peer sending a
                        // different type for an id does not derail decoding.
                        if (schemeField.b == 11) {
                            struct.identifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // OPTIONAL_VALUE
                        if (schemeField.b == 11) {
                            struct.optionalValue = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ERROR_CODE
                        if (schemeField.b == 8) {
                            // The int read here is turned back into a constant by
                            // ErrorCode.findByValue, the counterpart of the getValue call in
                            // write.
                            struct.errorCode = ErrorCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PUBLIC_KEY
                        if (schemeField.b == 12) {
                            // A new E2EEPublicKey is created and reads the nested struct from the
                            // same protocol before readFieldEnd.
                            struct.publicKey = new E2EEPublicKey();
                            struct.publicKey.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // PRIMARY_DATA
                        if (schemeField.b == 11) {
                            // readBinary is used instead of readString for ids 5 and 6, although
                            // they share code 11 with the string fields.
                            struct.primaryData = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // SECONDARY_DATA
                        if (schemeField.b == 11) {
                            struct.secondaryData = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so a peer with more fields can still be
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            VerifyQrcodeWithE2EEArgs struct = (VerifyQrcodeWithE2EEArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when non-null, so an unset field never appears on the
            // wire and a reader leaves it at its prior value.
            if (struct.isSetIdentifier()) {
                oprot.writeFieldBegin(IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.identifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOptionalValue()) {
                oprot.writeFieldBegin(OPTIONAL_VALUE_FIELD_DESC);
                oprot.writeString(struct.optionalValue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                // The enum goes out as its getValue int, matching the readI32 in read.
                oprot.writeI32(struct.errorCode.getValue());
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
            VerifyQrcodeWithE2EEArgs struct = (VerifyQrcodeWithE2EEArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n stands for the field with id n + 1. For example, with identifier and
            // primaryData set, bits 0 and 4 are set, and one string and then one binary follow.
            BitSet optionals = new BitSet();
            if (struct.isSetIdentifier()) {
                optionals.set(0);
            }
            if (struct.isSetOptionalValue()) {
                optionals.set(1);
            }
            if (struct.isSetErrorCode()) {
                optionals.set(2);
            }
            if (struct.isSetPublicKey()) {
                optionals.set(3);
            }
            if (struct.isSetPrimaryData()) {
                optionals.set(4);
            }
            if (struct.isSetSecondaryData()) {
                optionals.set(5);
            }
            // The tuple form has no ids, types or stop marker, so Tuple.read must use this same
            // count of 6 and the same value order.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetIdentifier()) {
                oprot.writeString(struct.identifier);
            }
            if (struct.isSetOptionalValue()) {
                oprot.writeString(struct.optionalValue);
            }
            if (struct.isSetErrorCode()) {
                oprot.writeI32(struct.errorCode.getValue());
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
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            VerifyQrcodeWithE2EEArgs struct = (VerifyQrcodeWithE2EEArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are consumed strictly in id order. A presence bit without its value, or
            // values out of order, would misread every field after that point.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.identifier = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.optionalValue = iprot.readString();
            }
            if (incoming.get(2)) {
                // The wire int is mapped back through ErrorCode.findByValue, exactly as in
                // Standard.read.
                struct.errorCode = ErrorCode.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                // A new E2EEPublicKey reads its own fields from the tuple protocol, so its
                // encoding must also match on both sides.
                struct.publicKey = new E2EEPublicKey();
                struct.publicKey.read(iprot);
            }
            if (incoming.get(4)) {
                struct.primaryData = iprot.readBinary();
            }
            if (incoming.get(5)) {
                struct.secondaryData = iprot.readBinary();
            }
        }
    }
}
