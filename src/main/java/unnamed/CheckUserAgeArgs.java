/*
 * Carries four values, a RequestContext, two strings sessionId and verifier, and an int
 * standardAge, through Thrift protocols and Java serialization. The three reference fields count
 * as set when they are non-null. standardAge is a primitive, so its presence lives in the separate
 * __isset_standardAge flag, which the setters, both schemes, equals, hashCode and compareTo
 * consult. read and write hand off to a Standard or Tuple scheme chosen through the schemes map.
 * Standard writes tagged fields ended by a stop marker, while Tuple writes a four-bit presence set
 * and then the present values in field order.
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
 * The arguments of checkUserAge, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CheckUserAgeArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The ids 1 to 4 and their type bytes must match the case labels and type checks in
    // Standard.read and the thriftId values in _Fields; a mismatch makes the reader skip that
    // field.
    static final TStruct STRUCT_DESC = new TStruct("checkUserAge_args");
    static final TField CONTEXT_FIELD_DESC = new TField("context", (byte) 8, (short) 1);
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 2);
    static final TField VERIFIER_FIELD_DESC = new TField("verifier", (byte) 11, (short) 3);
    static final TField STANDARD_AGE_FIELD_DESC = new TField("standardAge", (byte) 8, (short) 4);

    // Looked up by the scheme class the protocol reports; a class missing from the map makes get
    // return null, and read or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Here, as for sessionId and verifier, a null value means unset.
    public RequestContext context;
    public String sessionId;
    public String verifier;
    // The value is meaningful only while __isset_standardAge is true, because 0 is a valid int and
    // cannot by itself mark absence.
    public int standardAge;
    // setStandardAge and both read paths set this flag, the copy constructor copies it, and only
    // unsetStandardAge or setStandardAgeIsSet(false) clears it.
    private boolean __isset_standardAge;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CONTEXT((short) 1, "context"),
        SESSION_ID((short) 2, "sessionId"),
        VERIFIER((short) 3, "verifier"),
        STANDARD_AGE((short) 4, "standardAge");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the four constants; an id outside 1 to 4 returns null.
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
        // context is described by an EnumMetaData for RequestContext, while the other three use
        // FieldValueMetaData. The unmodifiable map is registered with FieldMetaData under this
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CONTEXT, new FieldMetaData("context", (byte) 3, new EnumMetaData(RequestContext.class)));
        tmpMap.put(_Fields.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VERIFIER, new FieldMetaData("verifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STANDARD_AGE, new FieldMetaData("standardAge", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckUserAgeArgs.class, metaDataMap);
    }

    public CheckUserAgeArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CheckUserAgeArgs(CheckUserAgeArgs other) {
        // References are shared with other. standardAge and its flag are copied together, so
        // presence carries over even when the value is 0.
        this.context = other.context;
        this.sessionId = other.sessionId;
        this.verifier = other.verifier;
        this.standardAge = other.standardAge;
        this.__isset_standardAge = other.__isset_standardAge;
    }

    // The result comes from the copy constructor, so it shares the context object and both strings
    // with this instance.
    public CheckUserAgeArgs deepCopy() {
        return new CheckUserAgeArgs(this);
    }

    public RequestContext getContext() {
        return this.context;
    }

    // Returns this for chaining; null leaves context unset.
    public CheckUserAgeArgs setContext(RequestContext context) {
        this.context = context;
        return this;
    }

    public void unsetContext() {
        this.context = null;
    }

    /** Whether context holds a value. */
    public boolean isSetContext() {
        return this.context != null;
    }

    // Like markContextSet and setContextSet, this passes true, which changes nothing.
    public void setContextIsSet() {
        setContextIsSet(true);
    }

    public void markContextSet() {
        setContextIsSet(true);
    }

    public void setContextSet() {
        setContextIsSet(true);
    }

    // Presence comes from the reference, so true has no effect and false sets context to null.
    public void setContextIsSet(boolean value) {
        if (!value) {
            this.context = null;
        }
    }

    public String getSessionId() {
        return this.sessionId;
    }

    // Returns this for chaining; null leaves sessionId unset.
    public CheckUserAgeArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public void unsetSessionId() {
        this.sessionId = null;
    }

    /** Whether sessionId holds a value. */
    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    public void setSessionIdIsSet() {
        setSessionIdIsSet(true);
    }

    public void markSessionIdSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionIdSet() {
        setSessionIdIsSet(true);
    }

    // As with context, true has no effect and false nulls sessionId.
    public void setSessionIdIsSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    public String getVerifier() {
        return this.verifier;
    }

    // Returns this for chaining; null leaves verifier unset.
    public CheckUserAgeArgs setVerifier(String verifier) {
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

    public void setVerifierIsSet() {
        setVerifierIsSet(true);
    }

    public void markVerifierSet() {
        setVerifierIsSet(true);
    }

    public void setVerifierSet() {
        setVerifierIsSet(true);
    }

    // As with context, true has no effect and false nulls verifier.
    public void setVerifierIsSet(boolean value) {
        if (!value) {
            this.verifier = null;
        }
    }

    public int getStandardAge() {
        return this.standardAge;
    }

    // The value and the flag change together, so setStandardAge(0) makes isSetStandardAge true
    // even though 0 equals the int default.
    public CheckUserAgeArgs setStandardAge(int standardAge) {
        this.standardAge = standardAge;
        this.__isset_standardAge = true;
        return this;
    }

    // Only the flag is cleared. After setStandardAge(20) and then unsetStandardAge, getStandardAge
    // still returns 20 while isSetStandardAge returns false.
    public void unsetStandardAge() {
        this.__isset_standardAge = false;
    }

    /** Whether standardAge holds a value. */
    public boolean isSetStandardAge() {
        return this.__isset_standardAge;
    }

    // Unlike the reference fields, passing true here does mark the field present. On a fresh
    // instance, this or any of the three following methods makes standardAge count as present with
    // value 0.
    public void setStandardAgeIsSet() {
        setStandardAgeIsSet(true);
    }

    public void setStandardAge() {
        setStandardAgeIsSet(true);
    }

    public void markStandardAgeSet() {
        setStandardAgeIsSet(true);
    }

    public void setStandardAgeSet() {
        setStandardAgeIsSet(true);
    }

    // Sets the flag directly and never touches the stored int.
    public void setStandardAgeIsSet(boolean value) {
        this.__isset_standardAge = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CheckUserAgeArgs) {
            return equals((CheckUserAgeArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CheckUserAgeArgs that) {
        if (that == null) {
            return false;
        }
        // Each field must be present in both instances or absent in both. Values are compared only
        // when both are present, so two unset standardAge fields are equal whatever ints they
        // still hold.
        if (this.isSetContext() != that.isSetContext()) {
            return false;
        }
        if (this.isSetContext() && !this.context.equals(that.context)) {
            return false;
        }
        if (this.isSetSessionId() != that.isSetSessionId()) {
            return false;
        }
        if (this.isSetSessionId() && !this.sessionId.equals(that.sessionId)) {
            return false;
        }
        if (this.isSetVerifier() != that.isSetVerifier()) {
            return false;
        }
        if (this.isSetVerifier() && !this.verifier.equals(that.verifier)) {
            return false;
        }
        if (this.isSetStandardAge() != that.isSetStandardAge()) {
            return false;
        }
        // The int is compared with !=, since it has no null case.
        if (this.isSetStandardAge() && this.standardAge != that.standardAge) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with only standardAge 18 set, the list is [false, false, false, true, 18].
        // context contributes its getValue() result rather than the object itself.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetContext());
        if (isSetContext()) {
            list.add(context.getValue());
        }
        list.add(isSetSessionId());
        if (isSetSessionId()) {
            list.add(sessionId);
        }
        list.add(isSetVerifier());
        if (isSetVerifier()) {
            list.add(verifier);
        }
        list.add(isSetStandardAge());
        if (isSetStandardAge()) {
            list.add(standardAge);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name, and a null other throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CheckUserAgeArgs typedOther = (CheckUserAgeArgs) other;
        int lastComparison;
        // Fields are compared in the order context, sessionId, verifier, standardAge. At each one,
        // an absent field sorts before a present one, and values are compared only when both are
        // present.
        lastComparison = Boolean.valueOf(isSetContext()).compareTo(typedOther.isSetContext());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContext()) {
            // Both contexts are cast to Comparable before being passed to TBaseHelper.compareTo.
            lastComparison = TBaseHelper.compareTo((Comparable) this.context, (Comparable) typedOther.context);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(typedOther.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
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
        lastComparison = Boolean.valueOf(isSetStandardAge()).compareTo(typedOther.isSetStandardAge());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStandardAge()) {
            lastComparison = TBaseHelper.compareTo(this.standardAge, typedOther.standardAge);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same answer as _Fields.findByThriftId.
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
        // A fresh scheme fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Only present fields reach the output.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckUserAgeArgs(");
        sb.append("context:").append(this.context);
        sb.append(", sessionId:").append(this.sessionId);
        sb.append(", verifier:").append(this.verifier);
        // standardAge prints even when unset, showing 0 on a fresh instance or the old value after
        // unsetStandardAge.
        sb.append(", standardAge:").append(this.standardAge);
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
            // A TException is wrapped in IOException for Java serialization.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // During deserialization the fields start at Java defaults with the flag false, so
            // standardAge counts as present only if the stream carries it.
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
            CheckUserAgeArgs struct = (CheckUserAgeArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends at the header whose b is 0.
                if (schemeField.b == 0) {
                    break;
                }
                // Each case accepts only the b value its descriptor carries: 8 for context and
                // standardAge, 11 for the two strings. A header with another b, or an unknown c,
                // goes to TProtocolUtil.skip so the following header stays in step. A repeated id
                // overwrites the earlier value.
                switch (schemeField.c) {
                    case 1: // CONTEXT
                        if (schemeField.b == 8) {
                            // If findByValue gives null for the number read, context stays unset.
                            struct.context = RequestContext.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SESSION_ID
                        if (schemeField.b == 11) {
                            struct.sessionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // VERIFIER
                        if (schemeField.b == 11) {
                            struct.verifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // STANDARD_AGE
                        if (schemeField.b == 8) {
                            struct.standardAge = iprot.readI32();
                            // Without this step the value just read would count as absent in
                            // write, equals, hashCode and compareTo.
                            struct.setStandardAgeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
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
            CheckUserAgeArgs struct = (CheckUserAgeArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are omitted, and writeFieldStop marks the end that Standard.read stops
            // at.
            if (struct.isSetContext()) {
                oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
                oprot.writeI32(struct.context.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetSessionId()) {
                oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
                oprot.writeString(struct.sessionId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVerifier()) {
                oprot.writeFieldBegin(VERIFIER_FIELD_DESC);
                oprot.writeString(struct.verifier);
                oprot.writeFieldEnd();
            }
            // The flag decides here, not the value, so a stored 0 is written when it is flagged
            // and a leftover value is dropped when it is not.
            if (struct.isSetStandardAge()) {
                oprot.writeFieldBegin(STANDARD_AGE_FIELD_DESC);
                oprot.writeI32(struct.standardAge);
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
            CheckUserAgeArgs struct = (CheckUserAgeArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow field order. With sessionId and standardAge set, the bits are {1,
            // 3}, then the string, then the int.
            BitSet optionals = new BitSet();
            if (struct.isSetContext()) {
                optionals.set(0);
            }
            if (struct.isSetSessionId()) {
                optionals.set(1);
            }
            if (struct.isSetVerifier()) {
                optionals.set(2);
            }
            if (struct.isSetStandardAge()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetContext()) {
                oprot.writeI32(struct.context.getValue());
            }
            if (struct.isSetSessionId()) {
                oprot.writeString(struct.sessionId);
            }
            if (struct.isSetVerifier()) {
                oprot.writeString(struct.verifier);
            }
            if (struct.isSetStandardAge()) {
                oprot.writeI32(struct.standardAge);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CheckUserAgeArgs struct = (CheckUserAgeArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 4 and the bit order must match write, or values land in the wrong fields.
            // Fields whose bit is clear keep their current values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.context = RequestContext.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.sessionId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.verifier = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.standardAge = iprot.readI32();
                // Setting the flag keeps presence in step with the Standard read path.
                struct.setStandardAgeIsSet(true);
            }
        }
    }
}
