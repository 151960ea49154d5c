/*
 * Holds a boolean success and a String message and moves them through Thrift protocols. success is
 * a primitive, so its presence is tracked in __isset_success, while message counts as set exactly
 * when it is non-null. The isSet checks, equals, hashCode, compareTo and both encodings all go by
 * these rules. read and write look up a factory in schemes under the protocol's getScheme() result
 * and run a fresh Standard or Tuple scheme on this object, and Java serialization calls the same
 * methods through a TCompactProtocol over the object stream.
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
 * A Thrift struct; its fields are the ones AuthResultCallback, PaymentServiceClient, PaymentService read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VerifyTTSPinCodeSuccess implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("VerifyTTSPinCodeSuccess");
    // Type codes 2 (bool) and 11 (string) and ids 1 and 2 must match what Standard.read checks, or
    // the reader skips these fields.
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 1);
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 2);

    // Keyed by scheme class. Only StandardScheme.class and TupleScheme.class are registered, so a
    // protocol reporting any other class gets null from get.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public boolean success;
    public String message;
    // Needed because a primitive boolean cannot be null. A stored false may be a real value or
    // mean unset, and only this flag tells the two apart.
    private boolean __isset_success;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 1, "success"),
        MESSAGE((short) 2, "message");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear search over the two constants; any id other than 1 or 2 yields null.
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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyTTSPinCodeSuccess.class, metaDataMap);
    }

    public VerifyTTSPinCodeSuccess() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public VerifyTTSPinCodeSuccess(VerifyTTSPinCodeSuccess other) {
        // Strings are immutable, so sharing message is enough. The flag is copied as well, or a
        // copied success would count as unset.
        this.success = other.success;
        this.__isset_success = other.__isset_success;
        this.message = other.message;
    }

    public VerifyTTSPinCodeSuccess deepCopy() {
        return new VerifyTTSPinCodeSuccess(this);
    }

    public boolean isSuccess() {
        return this.success;
    }

    public VerifyTTSPinCodeSuccess setSuccess(boolean success) {
        this.success = success;
        this.__isset_success = true;
        return this;
    }

    // Clears only the flag. The stored boolean stays, but equals, hashCode, compareTo and both
    // encodings then ignore it.
    public void unsetSuccess() {
        this.__isset_success = false;
    }

    /** Whether success holds a value. */
    public boolean isSetSuccess() {
        return this.__isset_success;
    }

    // setSuccessIsSet(), setSuccess(), markSuccessSet() and setSuccessSet() all mark success as
    // present without touching its value.
    public void setSuccessIsSet() {
        setSuccessIsSet(true);
    }

    public void setSuccess() {
        setSuccessIsSet(true);
    }

    public void markSuccessSet() {
        setSuccessIsSet(true);
    }

    public void setSuccessSet() {
        setSuccessIsSet(true);
    }

    public void setSuccessIsSet(boolean value) {
        this.__isset_success = value;
    }

    public String getMessage() {
        return this.message;
    }

    public VerifyTTSPinCodeSuccess setMessage(String message) {
        this.message = message;
        return this;
    }

    public void unsetMessage() {
        this.message = null;
    }

    /** Whether message holds a value. */
    public boolean isSetMessage() {
        return this.message != null;
    }

    // These no-argument forms pass true, which setMessageIsSet does not act on, so they never make
    // a null message count as set.
    public void setMessageIsSet() {
        setMessageIsSet(true);
    }

    public void markMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageIsSet(boolean value) {
        // Only false has an effect, by clearing message. Because message's presence is its
        // non-null value, true cannot create one.
        if (!value) {
            this.message = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof VerifyTTSPinCodeSuccess) {
            return equals((VerifyTTSPinCodeSuccess) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(VerifyTTSPinCodeSuccess that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSuccess() != that.isSetSuccess()) {
            return false;
        }
        // Values are compared only when both flags are set, so two unset instances are equal
        // whatever success holds.
        if (this.isSetSuccess() && this.success != that.success) {
            return false;
        }
        if (this.isSetMessage() != that.isSetMessage()) {
            return false;
        }
        // isSetMessage guarantees message is non-null at this point.
        if (this.isSetMessage() && !this.message.equals(that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each flag is hashed, and a value only when its flag is set, so equal
        // instances build equal lists and get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSuccess());
        if (isSetSuccess()) {
            list.add(success);
        }
        list.add(isSetMessage());
        if (isSetMessage()) {
            list.add(message);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        VerifyTTSPinCodeSuccess typedOther = (VerifyTTSPinCodeSuccess) other;
        int lastComparison;
        // An unset field sorts before a set one, since false comes before true. Fields are
        // compared in id order, success first.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(typedOther.isSetMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = TBaseHelper.compareTo(this.message, typedOther.message);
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
        // Each factory hands out a new scheme per call, so no scheme object is shared between
        // reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyTTSPinCodeSuccess(");
        sb.append("success:").append(this.success);
        sb.append(", message:").append(this.message);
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
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // The TException is kept as the cause of the IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization starts from default field values (false, null and a clear
            // flag), so any field absent from the stream stays unset.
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
            VerifyTTSPinCodeSuccess struct = (VerifyTTSPinCodeSuccess) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero in schemeField.b is the stop marker and leaves the loop before
                // readFieldEnd.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SUCCESS
                        if (schemeField.b == 2) {
                            struct.success = iprot.readBool();
                            // Marking the flag is what makes the decoded value count. Without it,
                            // a decoded true would be dropped on the next write and ignored by
                            // equals.
                            struct.setSuccessIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MESSAGE
                        if (schemeField.b == 11) {
                            // No flag is needed for message, because a non-null string is set by
                            // definition.
                            struct.message = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Skipping consumes the value, so the next readFieldBegin starts at a
                        // field header.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, once the struct is complete.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            VerifyTTSPinCodeSuccess struct = (VerifyTTSPinCodeSuccess) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Tests the flag, not the value, so a set false is still written and an unset true is
            // not.
            if (struct.isSetSuccess()) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(struct.success);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessage()) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                oprot.writeString(struct.message);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop.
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
            VerifyTTSPinCodeSuccess struct = (VerifyTTSPinCodeSuccess) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetMessage()) {
                optionals.set(1);
            }
            // Width 2 must match readBitSet(2) in read. For example, with success set to false and
            // message null, only bit 0 is on and a single bool follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSuccess()) {
                oprot.writeBool(struct.success);
            }
            if (struct.isSetMessage()) {
                oprot.writeString(struct.message);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            VerifyTTSPinCodeSuccess struct = (VerifyTTSPinCodeSuccess) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bits are clear keep their current values; the object is not reset
            // first.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.success = iprot.readBool();
                // As in Standard.read, the flag must be marked, or the decoded value would count
                // as unset.
                struct.setSuccessIsSet(true);
            }
            if (incoming.get(1)) {
                struct.message = iprot.readString();
            }
        }
    }
}
