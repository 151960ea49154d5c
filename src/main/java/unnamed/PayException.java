/*
 * Carries a payment error as an exception that is also a Thrift struct with three optional fields.
 * A field counts as set when its reference is non-null, and equals, hashCode, compareTo and both
 * wire encodings follow that test. read and write look up the protocol's scheme class in a static
 * table and hand the work to either the field-tagged Standard encoding or the bit-set Tuple
 * encoding. Java serialization goes through the same write and read on a compact protocol, and
 * getMessage reports errorMessage.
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
 * The error a payment service call reports: an error code, a message and extra parameters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PayException extends TException implements TBase, Cloneable, Comparable {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentException");
    // These ids 1 to 3 must match the case labels in Standard.read and the _Fields ids.
    static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 8, (short) 1);
    static final TField ERROR_MESSAGE_FIELD_DESC = new TField("errorMessage", (byte) 11, (short) 2);
    static final TField PARAMETER_MAP_FIELD_DESC = new TField("parameterMap", (byte) 13, (short) 3);

    // Only StandardScheme and TupleScheme are registered. read and write use the protocol's
    // getScheme() result as the key, so any other key gets null and the call throws a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These fields are public and can be assigned directly; null means unset for each of the
    // three.
    public ErrorCode errorCode;
    public String errorMessage;
    public Map<String, String> parameterMap;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ERROR_CODE((short) 1, "errorCode"),
        ERROR_MESSAGE((short) 2, "errorMessage"),
        PARAMETER_MAP((short) 3, "parameterMap");

        /**
         * Each constant holds its wire id and its name. findByThriftId scans values() linearly, so
         * an id outside 1 to 3 gives null.
         */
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
        // The map is filled once, wrapped unmodifiable and registered with FieldMetaData under
        // PayException.class, so a lookup by class finds these three entries.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 3, new EnumMetaData(ErrorCode.class)));
        tmpMap.put(_Fields.ERROR_MESSAGE, new FieldMetaData("errorMessage", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PARAMETER_MAP, new FieldMetaData("parameterMap", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PayException.class, metaDataMap);
    }

    public PayException() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PayException(PayException other) {
        this.errorCode = other.errorCode;
        this.errorMessage = other.errorMessage;
        if (other.parameterMap != null) {
            // A fresh HashMap is made so that later puts on either map do not show in the other.
            // The String keys and values are shared, which strings being immutable permits.
            this.parameterMap = new HashMap(other.parameterMap);
        }
    }

    // Same as the copy constructor: the map is copied one level deep.
    public PayException deepCopy() {
        return new PayException(this);
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public PayException setErrorCode(ErrorCode errorCode) {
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

    // Set-ness is just the field being non-null, so true leaves errorCode as it is and only false
    // has an effect, clearing it.
    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public PayException setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public void unsetErrorMessage() {
        this.errorMessage = null;
    }

    /** Whether errorMessage holds a value. */
    public boolean isSetErrorMessage() {
        return this.errorMessage != null;
    }

    public void setErrorMessageIsSet() {
        setErrorMessageIsSet(true);
    }

    public void markErrorMessageSet() {
        setErrorMessageIsSet(true);
    }

    public void setErrorMessageSet() {
        setErrorMessageIsSet(true);
    }

    // As with errorCode, only false acts here, and it nulls errorMessage.
    public void setErrorMessageIsSet(boolean value) {
        if (!value) {
            this.errorMessage = null;
        }
    }

    public Map<String, String> getParameterMap() {
        return this.parameterMap;
    }

    // Stores the caller's map itself, not a copy, so later changes by the caller show up here and
    // on the wire.
    public PayException setParameterMap(Map<String, String> parameterMap) {
        this.parameterMap = parameterMap;
        return this;
    }

    public void unsetParameterMap() {
        this.parameterMap = null;
    }

    /** Whether parameterMap holds a value. */
    public boolean isSetParameterMap() {
        return this.parameterMap != null;
    }

    public void setParameterMapIsSet() {
        setParameterMapIsSet(true);
    }

    public void markParameterMapSet() {
        setParameterMapIsSet(true);
    }

    public void setParameterMapSet() {
        setParameterMapIsSet(true);
    }

    public void setParameterMapIsSet(boolean value) {
        if (!value) {
            this.parameterMap = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PayException) {
            return equals((PayException) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PayException that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first: both unset counts as equal and one unset as unequal. The
        // value check then runs only when both sides are set, so neither value is null there.
        if (this.isSetErrorCode() != that.isSetErrorCode()) {
            return false;
        }
        if (this.isSetErrorCode() && !this.errorCode.equals(that.errorCode)) {
            return false;
        }
        if (this.isSetErrorMessage() != that.isSetErrorMessage()) {
            return false;
        }
        if (this.isSetErrorMessage() && !this.errorMessage.equals(that.errorMessage)) {
            return false;
        }
        if (this.isSetParameterMap() != that.isSetParameterMap()) {
            return false;
        }
        // Map equality goes by entries, so insertion order and the map class on either side do not
        // matter.
        if (this.isSetParameterMap() && !this.parameterMap.equals(that.parameterMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of presence flags with the set values between them, so two instances that
        // equals accepts build the same list and the same hash. errorCode enters by getValue().
        List<Object> list = new ArrayList<Object>();
        list.add(isSetErrorCode());
        if (isSetErrorCode()) {
            list.add(errorCode.getValue());
        }
        list.add(isSetErrorMessage());
        if (isSetErrorMessage()) {
            list.add(errorMessage);
        }
        list.add(isSetParameterMap());
        if (isSetParameterMap()) {
            list.add(parameterMap);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes, subclasses included, are ordered by class name. other must
        // not be null, since getClass() is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PayException typedOther = (PayException) other;
        int lastComparison;
        // Fields are compared in id order. An unset field sorts before a set one because false
        // compares below true, and values are compared only when both are set. Example: an
        // instance with only errorMessage set sorts before one with errorCode set, decided at this
        // first step.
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
        lastComparison = Boolean.valueOf(isSetErrorMessage()).compareTo(typedOther.isSetErrorMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorMessage()) {
            lastComparison = TBaseHelper.compareTo(this.errorMessage, typedOther.errorMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParameterMap()).compareTo(typedOther.isSetParameterMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParameterMap()) {
            lastComparison = TBaseHelper.compareTo(this.parameterMap, typedOther.parameterMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // This is the same linear scan as _Fields.findByThriftId; an id other than 1, 2 or 3 gives
    // null.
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
        // Dispatches on the protocol's scheme class, StandardScheme to Standard and TupleScheme to
        // Tuple. The factory makes a new scheme object for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, since the values are appended without presence checks.
        StringBuilder sb = new StringBuilder("PayException(");
        sb.append("errorCode:").append(this.errorCode);
        sb.append(", errorMessage:").append(this.errorMessage);
        sb.append(", parameterMap:").append(this.parameterMap);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct through the compact protocol over the object stream
    // instead of default field serialization. A TException is rethrown wrapped in IOException.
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
            // Mirrors writeObject: read refills the fields from a compact protocol, so the stream
            // must come from writeObject above.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean deepEquals(PayException that) {
        // Same as equals, whose map comparison already goes entry by entry.
        return equals(that);
    }

    public PayException(ErrorCode errorCode, String errorMessage, Map<String, String> parameterMap) {
        // Takes the map as given, without copying; this() runs the empty constructor first.
        this();
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.parameterMap = parameterMap;
    }

    /** The errorMessage the error carries. */
    @Override
    public String getMessage() {
        // Overrides Throwable's message so callers see the service's text; the result is null when
        // errorMessage is unset.
        return errorMessage;
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Each call builds a new Standard; it has no fields, so instances are interchangeable.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            PayException struct = (PayException) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the struct. Every other field is dispatched on its c,
                // matching ids 1 to 3.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ERROR_CODE
                        // Each case reads only when b has the value expected for it (8, 11 or 13
                        // here) and otherwise skips. That way a field sent with an unexpected b is
                        // consumed and dropped, and the stream is not misread.
                        if (schemeField.b == 8) {
                            struct.errorCode = ErrorCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ERROR_MESSAGE
                        if (schemeField.b == 11) {
                            struct.errorMessage = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PARAMETER_MAP
                        if (schemeField.b == 13) {
                            // The entry count comes from _h1.c, and the HashMap is sized at twice
                            // that: 3 entries give 6, which HashMap rounds up to 8, with room for
                            // 6 before resizing. That many key and value strings are then read in
                            // pairs.
                            TMap _h1 = iprot.readMapBegin();
                            struct.parameterMap = new HashMap<String, String>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3;
                                String _val4;
                                _key3 = iprot.readString();
                                _val4 = iprot.readString();
                                // A repeated key keeps its last value.
                                struct.parameterMap.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped so the rest of the struct still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has no checks, so a struct with no fields at all is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PayException struct = (PayException) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left off the wire entirely, so a reader keeps whatever it already
            // held for them. Null therefore round-trips as null only into a fresh instance.
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                oprot.writeI32(struct.errorCode.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetErrorMessage()) {
                oprot.writeFieldBegin(ERROR_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.errorMessage);
                oprot.writeFieldEnd();
            }
            if (struct.isSetParameterMap()) {
                oprot.writeFieldBegin(PARAMETER_MAP_FIELD_DESC);
                // The map header carries 11 for both key and value, plus the entry count. Each
                // entry then follows as key then value, in the map's iteration order.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.parameterMap.size()));
                for (Map.Entry<String, String> _entry5 : struct.parameterMap.entrySet()) {
                    oprot.writeString(_entry5.getKey());
                    oprot.writeString(_entry5.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // The field stop is what ends Standard.read's loop on the other side.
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
            PayException struct = (PayException) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks errorCode, bit 1 errorMessage and bit 2 parameterMap, and exactly 3 bits
            // are written and read. Example: with only errorMessage set, bits {1} are written and
            // then one string, with nothing for the other two.
            BitSet optionals = new BitSet();
            if (struct.isSetErrorCode()) {
                optionals.set(0);
            }
            if (struct.isSetErrorMessage()) {
                optionals.set(1);
            }
            if (struct.isSetParameterMap()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            // Values follow in the same bit order with no ids or per-field framing, so reader and
            // writer must agree on this order exactly.
            if (struct.isSetErrorCode()) {
                oprot.writeI32(struct.errorCode.getValue());
            }
            if (struct.isSetErrorMessage()) {
                oprot.writeString(struct.errorMessage);
            }
            if (struct.isSetParameterMap()) {
                // The map goes as a bare size followed by key and value pairs, without the header
                // values that Standard writes.
                oprot.writeI32(struct.parameterMap.size());
                for (Map.Entry<String, String> _entry6 : struct.parameterMap.entrySet()) {
                    oprot.writeString(_entry6.getKey());
                    oprot.writeString(_entry6.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PayException struct = (PayException) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 3-bit set, then only the flagged values, in bit order. Fields whose
            // bit is clear are left untouched on struct.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.errorCode = ErrorCode.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.errorMessage = iprot.readString();
            }
            if (incoming.get(2)) {
                // The TMap is built locally only to carry the count read here; the two 11 values
                // are fixed, not read from the stream.
                TMap _h7 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.parameterMap = new HashMap<String, String>(2 * _h7.c);
                for (int _i8 = 0; _i8 < _h7.c; ++_i8) {
                    String _key9;
                    String _val10;
                    _key9 = iprot.readString();
                    _val10 = iprot.readString();
                    struct.parameterMap.put(_key9, _val10);
                }
            }
        }
    }
}
