/*
 * Holds the two string arguments of a finishUpdateVerification call, sessionId and verifier, and
 * moves them to and from Thrift protocols. read and write look up the class the protocol reports
 * in the static schemes map and hand the struct to a new Standard or Tuple scheme, which read or
 * write the public fields directly. A field counts as set exactly when it is non-null, so equals,
 * hashCode, compareTo and both encodings all test for null. Java serialization goes through the
 * same write and read over a compact protocol.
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
 * The arguments of finishUpdateVerification, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FinishUpdateVerificationArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("finishUpdateVerification_args");
    // Field descriptors the standard scheme writes before each value: the field name, type code 11
    // (Thrift's string type) and the id that the reader switches on.
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 1);
    static final TField VERIFIER_FIELD_DESC = new TField("verifier", (byte) 11, (short) 2);

    // Maps the scheme class a protocol reports to a factory for it; only the standard and tuple
    // schemes are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset, and neither field has a separate isset flag.
    public String sessionId;
    public String verifier;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 and 2 must match the field descriptors and the case labels of the standard reader.
         */
        SESSION_ID((short) 1, "sessionId"),
        VERIFIER((short) 2, "verifier");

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
        // Collects per-field metadata keyed by the enum, then makes it unmodifiable and registers
        // it under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VERIFIER, new FieldMetaData("verifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FinishUpdateVerificationArgs.class, metaDataMap);
    }

    public FinishUpdateVerificationArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public FinishUpdateVerificationArgs(FinishUpdateVerificationArgs other) {
        // Strings are immutable, so sharing the references already gives an independent copy.
        this.sessionId = other.sessionId;
        this.verifier = other.verifier;
    }

    // Goes through the copy constructor; both fields are strings, so the copy shares nothing
    // mutable.
    public FinishUpdateVerificationArgs deepCopy() {
        return new FinishUpdateVerificationArgs(this);
    }

    public String getSessionId() {
        return this.sessionId;
    }

    // Returns this so that setters chain, as in new
    // FinishUpdateVerificationArgs().setSessionId(s).setVerifier(v).
    public FinishUpdateVerificationArgs setSessionId(String sessionId) {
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

    // Passes true, which setSessionIdIsSet(boolean) treats as no change; a value must be assigned
    // to make the field set.
    public void setSessionIdIsSet() {
        setSessionIdIsSet(true);
    }

    public void markSessionIdSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionIdSet() {
        setSessionIdIsSet(true);
    }

    // Only false has an effect, and it clears the field; set-ness is derived from non-null, so
    // true leaves the field as it is.
    public void setSessionIdIsSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    public String getVerifier() {
        return this.verifier;
    }

    public FinishUpdateVerificationArgs setVerifier(String verifier) {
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

    // Passes true, which setVerifierIsSet(boolean) treats as no change.
    public void setVerifierIsSet() {
        setVerifierIsSet(true);
    }

    public void markVerifierSet() {
        setVerifierIsSet(true);
    }

    public void setVerifierSet() {
        setVerifierIsSet(true);
    }

    // Only false has an effect, and it clears verifier; true leaves it as it is.
    public void setVerifierIsSet(boolean value) {
        if (!value) {
            this.verifier = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type is unequal, and so is null, because instanceof is false for null.
        if (that instanceof FinishUpdateVerificationArgs) {
            return equals((FinishUpdateVerificationArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FinishUpdateVerificationArgs that) {
        if (that == null) {
            return false;
        }
        // Set-ness must match first, so the value equals below only runs when both sides are
        // non-null.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each set flag, and each value that is set, in the same order that equals checks
        // them, so equal objects give equal list hashes; an unset field adds only false.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSessionId());
        if (isSetSessionId()) {
            list.add(sessionId);
        }
        list.add(isSetVerifier());
        if (isSetVerifier()) {
            list.add(verifier);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FinishUpdateVerificationArgs typedOther = (FinishUpdateVerificationArgs) other;
        int lastComparison;
        // Unset sorts before set because Boolean false compares below true; an unset sessionId
        // against a set one returns a negative result before any value is looked at.
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(typedOther.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            // Values are compared only when both are set, and the first nonzero result decides, so
            // sessionId outranks verifier.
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
        return 0;
    }

    // Same linear lookup as _Fields.findByThriftId; it gives null for unknown ids.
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
        // Chooses the scheme by the class the protocol reports: the standard one reads tagged
        // fields, the tuple one reads a bit set first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // A null field prints as null, because StringBuilder appends a null String as that word.
        StringBuilder sb = new StringBuilder("FinishUpdateVerificationArgs(");
        sb.append("sessionId:").append(this.sessionId);
        sb.append(", verifier:").append(this.verifier);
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
            // Java serialization writes the struct through the compact protocol over the object
            // stream, and a TException is rethrown wrapped in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must read the same compact encoding that writeObject wrote; fields absent from the
            // stream stay null.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Each call gives a new scheme instance.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            FinishUpdateVerificationArgs struct = (FinishUpdateVerificationArgs) base;
            iprot.readStructBegin();
            while (true) {
                // The loop ends at a field header whose b is 0; otherwise c picks the field, and a
                // value is read only when b is 11, else it is skipped using b.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Ids other than 1 and 2 are skipped, so input with extra fields still parses; a
                // repeated id overwrites the value read before it.
                switch (schemeField.c) {
                    case 1: // SESSION_ID
                        if (schemeField.b == 11) {
                            struct.sessionId = iprot.readString();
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
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs after every field, whether it was read or skipped, so the
                // protocol state stays in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            FinishUpdateVerificationArgs struct = (FinishUpdateVerificationArgs) base;
            // Unset (null) fields are left out entirely rather than written empty; the field stop
            // that follows is what ends the reader's loop.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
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
            FinishUpdateVerificationArgs struct = (FinishUpdateVerificationArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks sessionId and bit 1 marks verifier; with only verifier set the bits are
            // {1} and a single string follows.
            BitSet optionals = new BitSet();
            if (struct.isSetSessionId()) {
                optionals.set(0);
            }
            if (struct.isSetVerifier()) {
                optionals.set(1);
            }
            // Two bits, one per field; the reader must ask for the same count.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSessionId()) {
                oprot.writeString(struct.sessionId);
            }
            if (struct.isSetVerifier()) {
                oprot.writeString(struct.verifier);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FinishUpdateVerificationArgs struct = (FinishUpdateVerificationArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No field ids are sent in this encoding, so values must come in the order they were
            // written, sessionId before verifier; a field whose bit is clear keeps its current
            // value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.sessionId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.verifier = iprot.readString();
            }
        }
    }
}
