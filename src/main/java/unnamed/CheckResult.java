/*
 * Holds a result made of an UnregisterCheckCode and a message string, and moves it through Thrift
 * protocols and Java serialization. Each field counts as set exactly when its reference is
 * non-null, so the setters, the unset methods, the isSet checks, equals, hashCode, compareTo and
 * both schemes all act on the same two references. read and write pick a Standard or Tuple scheme
 * through the schemes map, using the scheme class the protocol reports. Standard writes tagged
 * fields closed by a stop marker, while Tuple writes a two-bit presence set and then the present
 * values. Java serialization is routed through the same write and read over a compact protocol.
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
 * A Thrift struct; its fields are the ones UnregisterCheckTask, UnregisterResultTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CheckResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // These names and ids are what Standard.write emits. The ids 1 and 2, and the type bytes 8 and
    // 11, must match the case labels and checks in Standard.read and the thriftId values in
    // _Fields, or a written field comes back skipped.
    static final TStruct STRUCT_DESC = new TStruct("CheckResult");
    static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 1);
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 2);

    // read and write look up the protocol's scheme class in this map. A protocol naming any other
    // class makes get return null, and the call then fails with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null value means unset; the schemes leave out a null field rather than writing it.
    public UnregisterCheckCode code;
    public String message;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CODE((short) 1, "code"),
        MESSAGE((short) 2, "message");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the two constants, so an unknown id such as 3 returns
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
        // EnumMap keeps the entries in _Fields order. The map is wrapped unmodifiable and then
        // registered with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData((byte) 16)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckResult.class, metaDataMap);
    }

    public CheckResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CheckResult(CheckResult other) {
        // Both references are copied as they are, so the copy shares the same code object and
        // message String. Assigning a field on either instance afterwards leaves the other
        // unchanged.
        this.code = other.code;
        this.message = other.message;
    }

    // This returns the copy constructor's result, so the copy shares its code and message objects
    // with this instance.
    public CheckResult deepCopy() {
        return new CheckResult(this);
    }

    public UnregisterCheckCode getCode() {
        return this.code;
    }

    // Returns this so calls can chain; passing null has the same effect as unsetCode.
    public CheckResult setCode(UnregisterCheckCode code) {
        this.code = code;
        return this;
    }

    public void unsetCode() {
        this.code = null;
    }

    /** Whether code holds a value. */
    public boolean isSetCode() {
        return this.code != null;
    }

    // Like markCodeSet and setCodeSet, this passes true and so leaves code as it is; only setCode
    // with a non-null value makes isSetCode true.
    public void setCodeIsSet() {
        setCodeIsSet(true);
    }

    public void markCodeSet() {
        setCodeIsSet(true);
    }

    public void setCodeSet() {
        setCodeIsSet(true);
    }

    // Because presence comes from the reference, true has no effect here, while false clears code
    // to null.
    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }
    }

    public String getMessage() {
        return this.message;
    }

    // Returns this for chaining; passing null leaves message unset.
    public CheckResult setMessage(String message) {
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

    // Like markMessageSet and setMessageSet, this passes true and changes nothing.
    public void setMessageIsSet() {
        setMessageIsSet(true);
    }

    public void markMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageSet() {
        setMessageIsSet(true);
    }

    // true has no effect here, while false clears message to null.
    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CheckResult) {
            return equals((CheckResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CheckResult that) {
        if (that == null) {
            return false;
        }
        // A field that is set in one instance and unset in the other makes them unequal. Values
        // are compared only when both are set, so two null fields count as equal.
        if (this.isSetCode() != that.isSetCode()) {
            return false;
        }
        if (this.isSetCode() && !this.code.equals(that.code)) {
            return false;
        }
        if (this.isSetMessage() != that.isSetMessage()) {
            return false;
        }
        if (this.isSetMessage() && !this.message.equals(that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds each presence flag, followed by the value when that field is present, so
        // instances that are equal by equals build equal lists. For example, code unset and
        // message "x" gives [false, true, "x"].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCode());
        if (isSetCode()) {
            list.add(code);
        }
        list.add(isSetMessage());
        if (isSetMessage()) {
            list.add(message);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name. A null other throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CheckResult typedOther = (CheckResult) other;
        int lastComparison;
        // Boolean false orders before true, so an instance without code sorts before one that has
        // it. Values are compared only when both are set, with code compared before message.
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, typedOther.code);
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

    // Gives the same answer as _Fields.findByThriftId, and returns null for ids other than 1 and
    // 2.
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
        // The factory makes a new scheme object on each call, and that scheme fills this instance
        // in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Only fields that are set reach the output.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckResult(");
        // An unset field prints as null, for example CheckResult(code:null, message:hi).
        sb.append("code:").append(this.code);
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
            // Any TException is wrapped in IOException, as Java serialization requires.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fields absent from the stream stay null, so they read back as unset.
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
            CheckResult struct = (CheckResult) base;
            iprot.readStructBegin();
            while (true) {
                // Field headers are read until one whose b is 0, which ends the struct.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // A case 1 header is read only when its b is the 8 that CODE_FIELD_DESC carries,
                // and a case 2 header only when its b is 11. Any other header, or an unknown c, is
                // passed to TProtocolUtil.skip so the next header is read from the right place.
                switch (schemeField.c) {
                    case 1: // CODE
                        if (schemeField.b == 8) {
                            // If findByValue gives null for the number read, code stays unset. If
                            // the id repeats, the last value read wins.
                            struct.code = UnregisterCheckCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MESSAGE
                        if (schemeField.b == 11) {
                            struct.message = iprot.readString();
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
            CheckResult struct = (CheckResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetCode()) {
                // Unset fields are left out entirely, and writeFieldStop writes the end marker
                // that Standard.read stops at.
                oprot.writeFieldBegin(CODE_FIELD_DESC);
                // The code is sent as its getValue() number, and read turns it back with
                // findByValue.
                oprot.writeI32(struct.code.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessage()) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                oprot.writeString(struct.message);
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
            CheckResult struct = (CheckResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for code and bit 1 for message. writeBitSet writes two bits, and only
            // the present values follow, in that order; with only message set, that is bits {1}
            // followed by the string.
            BitSet optionals = new BitSet();
            if (struct.isSetCode()) {
                optionals.set(0);
            }
            if (struct.isSetMessage()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCode()) {
                oprot.writeI32(struct.code.getValue());
            }
            if (struct.isSetMessage()) {
                oprot.writeString(struct.message);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CheckResult struct = (CheckResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // This must read the same two-bit width and order that write uses, or values are
            // assigned to the wrong fields. A field whose bit is clear keeps whatever value the
            // instance already held.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.code = UnregisterCheckCode.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.message = iprot.readString();
            }
        }
    }
}
