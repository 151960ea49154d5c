/*
 * Carries a channel service error as a Thrift struct that is also a throwable TException: a
 * ChannelErrorCode, a reason string that also serves as the message, and a string-to-string
 * parameter map. A field counts as set exactly when it is non-null. read and write choose a
 * Standard or Tuple scheme from the schemes map by the protocol's scheme class. Standard writes
 * field-tagged values ended by a stop marker, and Tuple writes a three-bit presence set followed
 * by the set values. The code travels as its int value from getValue and is turned back with
 * ChannelErrorCode.findByValue. Java serialization is routed through the same write and read over
 * a compact protocol.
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
 * The error a channel service call reports: a code, a reason and extra parameters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ApiException2 extends TException implements TBase, Cloneable, Comparable {

    // Kept at 1; the stream content comes from writeObject, not from default field serialization.
    private static final long serialVersionUID = 1L;

    // Struct name written by writeStructBegin; it differs from the Java class name that toString
    // prints.
    static final TStruct STRUCT_DESC = new TStruct("ChannelException");
    // Descriptors for ids 1 to 3, written ahead of each set value. Their ids must match _Fields
    // and the case labels in Standard.read.
    static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 1);
    static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 2);
    static final TField PARAMETER_MAP_FIELD_DESC = new TField("parameterMap", (byte) 13, (short) 3);

    // Keyed by scheme class. read and write look up the protocol's getScheme() result here, so a
    // protocol reporting any other class gets null and fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public fields with no guards; null means unset for every presence check here.
    public ChannelErrorCode code;
    public String reason;
    // Held by reference when given through setParameterMap or the three-argument constructor, so
    // the caller's later changes to that map show here.
    public Map<String, String> parameterMap;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CODE((short) 1, "code"),
        REASON((short) 2, "reason"),
        PARAMETER_MAP((short) 3, "parameterMap");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear search over the three constants; an id of 0 or 4 returns null.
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

    // Built once in enum order, wrapped unmodifiable and registered for ApiException2.class. The
    // code entry names the ChannelErrorCode class, and the map entry describes string keys and
    // values.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new EnumMetaData(ChannelErrorCode.class)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PARAMETER_MAP, new FieldMetaData("parameterMap", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ApiException2.class, metaDataMap);
    }

    public ApiException2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ApiException2(ApiException2 other) {
        // The code constant and the immutable reason string are shared; only the map needs its own
        // instance.
        this.code = other.code;
        this.reason = other.reason;
        // An unset map stays null in the copy rather than becoming an empty map. The new HashMap
        // copies the entries, so later puts on either side do not reach the other.
        if (other.parameterMap != null) {
            this.parameterMap = new HashMap(other.parameterMap);
        }
    }

    // Same as new ApiException2(this): the map is fresh but its strings are shared.
    public ApiException2 deepCopy() {
        return new ApiException2(this);
    }

    public ChannelErrorCode getCode() {
        return this.code;
    }

    // Returns this for chaining, e.g. new ApiException2().setCode(c).setReason(r).
    public ApiException2 setCode(ChannelErrorCode code) {
        this.code = code;
        return this;
    }

    // Same effect as setCode(null) or setCodeIsSet(false).
    public void unsetCode() {
        this.code = null;
    }

    /** Whether code holds a value. */
    public boolean isSetCode() {
        return this.code != null;
    }

    // Delegates with true, which leaves code unchanged, as do markCodeSet and setCodeSet.
    public void setCodeIsSet() {
        setCodeIsSet(true);
    }

    public void markCodeSet() {
        setCodeIsSet(true);
    }

    public void setCodeSet() {
        setCodeIsSet(true);
    }

    // Presence is the field being non-null, so true has nothing to record and keeps code as is;
    // false clears it.
    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public ApiException2 setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Whether reason holds a value. */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet() {
        setReasonIsSet(true);
    }

    public void markReasonSet() {
        setReasonIsSet(true);
    }

    public void setReasonSet() {
        setReasonIsSet(true);
    }

    // As with code, only false has an effect: it clears reason, and with it the value getMessage
    // returns.
    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public Map<String, String> getParameterMap() {
        return this.parameterMap;
    }

    // Stores the given map itself; an empty map counts as set, unlike null, and is written with a
    // size of 0.
    public ApiException2 setParameterMap(Map<String, String> parameterMap) {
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

    // Only false has an effect, clearing the map to null.
    public void setParameterMapIsSet(boolean value) {
        if (!value) {
            this.parameterMap = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an ApiException2, including null, is unequal.
        if (that instanceof ApiException2) {
            return equals((ApiException2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ApiException2 that) {
        if (that == null) {
            return false;
        }
        // Presence must match before values are compared, which also keeps each equals call below
        // from running on a null field.
        if (this.isSetCode() != that.isSetCode()) {
            return false;
        }
        if (this.isSetCode() && !this.code.equals(that.code)) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason()) {
            return false;
        }
        if (this.isSetReason() && !this.reason.equals(that.reason)) {
            return false;
        }
        if (this.isSetParameterMap() != that.isSetParameterMap()) {
            return false;
        }
        // Map equality is by entries, so two maps holding the same pairs in a different insertion
        // order are equal.
        if (this.isSetParameterMap() && !this.parameterMap.equals(that.parameterMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes presence flags and set values in field order; e.g. only reason "x" set gives the
        // list [false, true, "x", false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCode());
        if (isSetCode()) {
            // The code's int value is hashed rather than the enum constant, because Enum.hashCode
            // is identity-based and would differ between processes; equal codes still give equal
            // ints.
            list.add(code.getValue());
        }
        list.add(isSetReason());
        if (isSetReason()) {
            list.add(reason);
        }
        list.add(isSetParameterMap());
        if (isSetParameterMap()) {
            list.add(parameterMap);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ApiException2 typedOther = (ApiException2) other;
        int lastComparison;
        // Unset sorts before set because Boolean false is less than true; e.g. this with a code
        // and other without gives 1.
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            // Only reached when both codes are set, since the presence comparison returned 0.
            lastComparison = TBaseHelper.compareTo((Comparable) this.code, (Comparable) typedOther.code);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParameterMap()).compareTo(typedOther.isSetParameterMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParameterMap()) {
            // Reached only when both maps are set; the ordering of the two maps comes from
            // TBaseHelper.compareTo.
            lastComparison = TBaseHelper.compareTo(this.parameterMap, typedOther.parameterMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same search as _Fields.findByThriftId, reached through an instance.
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
        // The factory creates a new scheme object on each call, so no decoding state carries over
        // between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. ApiException2(code:null, reason:x, parameterMap:null).
        StringBuilder sb = new StringBuilder("ApiException2(");
        sb.append("code:").append(this.code);
        sb.append(", reason:").append(this.reason);
        sb.append(", parameterMap:").append(this.parameterMap);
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
            // Writes the struct's bytes into the object stream; a TException is wrapped in the
            // IOException this method declares.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance's code, reason and map from what writeObject wrote; a field
            // absent there stays null.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public ApiException2(ChannelErrorCode code, String reason, Map<String, String> parameterMap) {
        // this() sets nothing more; the three arguments are stored as given, and a null argument
        // leaves that field unset.
        this();
        this.code = code;
        this.reason = reason;
        this.parameterMap = parameterMap;
    }

    /** The reason the error carries. */
    @Override
    public String getMessage() {
        // A null reason gives a null message.
        return reason;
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
            ApiException2 struct = (ApiException2) base;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers until one whose schemeField.b is 0 ends the struct.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CODE
                        // Field 1 is read only when schemeField.b is 8, and the int becomes a code
                        // through ChannelErrorCode.findByValue. Any other value skips the field,
                        // and code keeps its previous value.
                        if (schemeField.b == 8) {
                            struct.code = ChannelErrorCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REASON
                        if (schemeField.b == 11) {
                            struct.reason = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PARAMETER_MAP
                        if (schemeField.b == 13) {
                            // A fresh map replaces any earlier one. The loop runs _h1.c times,
                            // reading a key string and then a value string for each entry.
                            TMap _h1 = iprot.readMapBegin();
                            // A capacity of twice the count keeps the default 0.75 load factor
                            // from forcing a resize while filling; e.g. 3 entries ask for 6, which
                            // rounds up to 8 with room for 6.
                            struct.parameterMap = new HashMap<String, String>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3;
                                String _val4;
                                _key3 = iprot.readString();
                                _val4 = iprot.readString();
                                // A repeated key keeps the last value read.
                                struct.parameterMap.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Field ids this struct does not know are skipped, so input with extra
                        // fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ApiException2 struct = (ApiException2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; unset ones are absent from the output and stay null
            // when read back.
            if (struct.isSetCode()) {
                oprot.writeFieldBegin(CODE_FIELD_DESC);
                // The code goes out as getValue's int, and findByValue turns it back into a
                // constant on read.
                oprot.writeI32(struct.code.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetReason()) {
                oprot.writeFieldBegin(REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }
            if (struct.isSetParameterMap()) {
                oprot.writeFieldBegin(PARAMETER_MAP_FIELD_DESC);
                // The map header states the size before the entries, so the loop must write
                // exactly that many pairs.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.parameterMap.size()));
                for (Map.Entry<String, String> _entry5 : struct.parameterMap.entrySet()) {
                    oprot.writeString(_entry5.getKey());
                    oprot.writeString(_entry5.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field loop in Standard.read.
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
            ApiException2 struct = (ApiException2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 mark code, reason and map. For example, reason and map set give bits
            // 1 and 2, followed by the reason string, the map size and its pairs.
            BitSet optionals = new BitSet();
            if (struct.isSetCode()) {
                optionals.set(0);
            }
            if (struct.isSetReason()) {
                optionals.set(1);
            }
            if (struct.isSetParameterMap()) {
                optionals.set(2);
            }
            // The width 3 must equal the one Tuple.read passes to readBitSet.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetCode()) {
                oprot.writeI32(struct.code.getValue());
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetParameterMap()) {
                // Tuple writes the map as a bare int count followed by key and value strings,
                // without the typed map header that the standard scheme writes.
                oprot.writeI32(struct.parameterMap.size());
                for (Map.Entry<String, String> _entry6 : struct.parameterMap.entrySet()) {
                    oprot.writeString(_entry6.getKey());
                    oprot.writeString(_entry6.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ApiException2 struct = (ApiException2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values come in bit order, so they are read code, reason, map; a clear bit leaves
            // that field untouched.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.code = ChannelErrorCode.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.reason = iprot.readString();
            }
            if (incoming.get(2)) {
                // The count read here only bounds the loop and sizes the map; this TMap is not
                // passed to the protocol.
                TMap _h7 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.parameterMap = new HashMap<String, String>(2 * _h7.c);
                for (int _i8 = 0; _i8 < _h7.c; ++_i8) {
                    String _key9;
                    String _val10;
                    _key9 = iprot.readString();
                    _val10 = iprot.readString();
                    // A repeated key keeps the last value read.
                    struct.parameterMap.put(_key9, _val10);
                }
            }
        }
    }
}
