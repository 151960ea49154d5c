/*
 * Holds the three call arguments of checkOperationTimeEx (an AuthTokenType, an account id string
 * and an AuthOption) as a Thrift struct, and moves them to and from a TProtocol. read and write
 * look up a scheme factory in the static schemes map using the protocol's getScheme() result. A
 * standard protocol reaches Standard, which writes a header before each set field and ends with a
 * field stop; a tuple protocol reaches Tuple, which writes a three-bit presence set and then the
 * bare values. Null means unset for every field, and the isSet methods, equals, hashCode,
 * compareTo and both schemes test for null rather than a separate flag. Java serialization reuses
 * this path by wrapping the object streams in a compact protocol.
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
 * The arguments of checkOperationTimeEx, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CheckOperationTimeExArgs implements Serializable, Cloneable, Comparable, TBase {

    // Kept at 1 for Java serialization; the bytes themselves come from writeObject below, not from
    // default field serialization.
    private static final long serialVersionUID = 1L;

    // Name and field headers that the Standard scheme writes; each header pairs a Thrift type code
    // (8 for i32, 11 for string) with the field id that the case labels in Standard.read match.
    static final TStruct STRUCT_DESC = new TStruct("checkOperationTimeEx_args");
    static final TField OPERATION_TYPE_FIELD_DESC = new TField("operationType", (byte) 8, (short) 1);
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 2);
    static final TField REQUEST_FIELD_DESC = new TField("request", (byte) 8, (short) 3);

    // Keyed by scheme class; read and write pass the protocol's getScheme() result to this map,
    // and each factory returns a new scheme object on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null is the only mark of an unset field here, so assigning null directly has the same effect
    // as calling the matching unset method.
    public AuthTokenType operationType;
    public String accountId;
    public AuthOption request;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must agree with the TField constants above and the case labels in
         * Standard.read; Tuple does not use them and instead uses bit positions 0 to 2 in this
         * same order.
         */
        OPERATION_TYPE((short) 1, "operationType"),
        ACCOUNT_ID((short) 2, "accountId"),
        REQUEST((short) 3, "request");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id such as 0 or 4 matches none and the
            // method returns null.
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

    // Filled once by the static block below and registered with FieldMetaData under this class; it
    // is read-only from then on.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.OPERATION_TYPE, new FieldMetaData("operationType", (byte) 3, new EnumMetaData(AuthTokenType.class)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 3, new EnumMetaData(AuthOption.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckOperationTimeExArgs.class, metaDataMap);
    }

    public CheckOperationTimeExArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CheckOperationTimeExArgs(CheckOperationTimeExArgs other) {
        // The three references are copied as they are, so the copy and the source hold the same
        // objects.
        this.operationType = other.operationType;
        this.accountId = other.accountId;
        this.request = other.request;
    }

    // Goes through the copy constructor, so the new instance holds the same field references as
    // this one.
    public CheckOperationTimeExArgs deepCopy() {
        return new CheckOperationTimeExArgs(this);
    }

    public AuthTokenType getOperationType() {
        return this.operationType;
    }

    // Returns this so that setters can be chained; passing null leaves the field unset.
    public CheckOperationTimeExArgs setOperationType(AuthTokenType operationType) {
        this.operationType = operationType;
        return this;
    }

    public void unsetOperationType() {
        this.operationType = null;
    }

    /** Whether operationType holds a value. */
    public boolean isSetOperationType() {
        return this.operationType != null;
    }

    // All three no-argument forms pass true, and setOperationTypeIsSet acts only on false, so they
    // leave the field unchanged; the field becomes set only when a non-null value is assigned.
    public void setOperationTypeIsSet() {
        setOperationTypeIsSet(true);
    }

    public void markOperationTypeSet() {
        setOperationTypeIsSet(true);
    }

    public void setOperationTypeSet() {
        setOperationTypeIsSet(true);
    }

    // false clears the field to null; true changes nothing, because no flag exists apart from the
    // value itself.
    public void setOperationTypeIsSet(boolean value) {
        if (!value) {
            this.operationType = null;
        }
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Stores the string as given and returns this; null or an assigned value is the only state
    // this field has.
    public CheckOperationTimeExArgs setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public void unsetAccountId() {
        this.accountId = null;
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    // Like the operationType forms, these pass true and so leave accountId as it is.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false has an effect: it sets accountId to null.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public AuthOption getRequest() {
        return this.request;
    }

    // Returns this for chaining; a null argument makes request unset.
    public CheckOperationTimeExArgs setRequest(AuthOption request) {
        this.request = request;
        return this;
    }

    public void unsetRequest() {
        this.request = null;
    }

    /** Whether request holds a value. */
    public boolean isSetRequest() {
        return this.request != null;
    }

    // These pass true, which setRequestIsSet ignores, so request keeps its current value.
    public void setRequestIsSet() {
        setRequestIsSet(true);
    }

    public void markRequestSet() {
        setRequestIsSet(true);
    }

    public void setRequestSet() {
        setRequestIsSet(true);
    }

    // Only false acts, clearing request to null.
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    // An object of another type, including null, is never equal; instances of this class go to the
    // typed overload.
    @Override
    public boolean equals(Object that) {
        if (that instanceof CheckOperationTimeExArgs) {
            return equals((CheckOperationTimeExArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CheckOperationTimeExArgs that) {
        // For each field the presence test runs before the value test, so a field's equals is only
        // called when both sides hold a value and is never called on null.
        if (that == null) {
            return false;
        }
        if (this.isSetOperationType() != that.isSetOperationType()) {
            return false;
        }
        if (this.isSetOperationType() && !this.operationType.equals(that.operationType)) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetRequest() != that.isSetRequest()) {
            return false;
        }
        if (this.isSetRequest() && !this.request.equals(that.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of presence flags followed by the values of set fields. Example: with only
        // accountId "a" set, the list is [false, true, "a", false], so an unset field adds just
        // false. operationType contributes its getValue() number, while request contributes the
        // object itself.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetOperationType());
        if (isSetOperationType()) {
            list.add(operationType.getValue());
        }
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetRequest());
        if (isSetRequest()) {
            list.add(request);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; other must not be null, because
        // other.getClass() is called first.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CheckOperationTimeExArgs typedOther = (CheckOperationTimeExArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with the field unset sorts
        // before one that has it set; fields are compared in id order and the first difference
        // decides the result.
        lastComparison = Boolean.valueOf(isSetOperationType()).compareTo(typedOther.isSetOperationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperationType()) {
            // The enum values are cast to Comparable for TBaseHelper, and request is handled the
            // same way further down.
            lastComparison = TBaseHelper.compareTo((Comparable) this.operationType, (Comparable) typedOther.operationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRequest()).compareTo(typedOther.isSetRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequest()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.request, (Comparable) typedOther.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, offered on the instance; an unknown id gives null.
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
        // The protocol's getScheme() picks the factory, and a new Standard or Tuple then fills
        // this instance from the input.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Mirrors read: the same map lookup chooses the encoding used for output.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Every field is printed even when unset, so an unset field appears as the text null.
        StringBuilder sb = new StringBuilder("CheckOperationTimeExArgs(");
        sb.append("operationType:").append(this.operationType);
        sb.append(", accountId:").append(this.accountId);
        sb.append(", request:").append(this.request);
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
            // Java serialization writes this object as compact-protocol bytes directly onto the
            // stream; a TException is wrapped in an IOException, which is the exception type
            // serialization callers expect.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact-protocol bytes that writeObject produced; a TException is
            // rethrown as an IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new Standard on each call, so no scheme object is shared between reads or
            // writes.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Fields missing from the input are left untouched, so reading into a reused instance
            // keeps their earlier values.
            CheckOperationTimeExArgs struct = (CheckOperationTimeExArgs) base;
            iprot.readStructBegin();
            // Reads headers until one whose b is 0, dispatching on c; a known id whose b equals
            // the expected code (8 for the two enums, 11 for accountId) is decoded, and anything
            // else goes to TProtocolUtil.skip so the stream stays aligned on the next header.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // OPERATION_TYPE
                        if (schemeField.b == 8) {
                            // The i32 read here becomes an AuthTokenType through findByValue; if
                            // that returns null for an unmatched number, the field counts as
                            // unset.
                            struct.operationType = AuthTokenType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REQUEST
                        if (schemeField.b == 8) {
                            struct.request = AuthOption.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs for decoded and skipped fields alike, which keeps every
                // readFieldBegin paired with an end.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate performs no checks, so any combination of present fields is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CheckOperationTimeExArgs struct = (CheckOperationTimeExArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset field gets no header at all, so an instance with nothing set is written as
            // just the struct markers and a field stop.
            if (struct.isSetOperationType()) {
                oprot.writeFieldBegin(OPERATION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.operationType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRequest()) {
                oprot.writeFieldBegin(REQUEST_FIELD_DESC);
                oprot.writeI32(struct.request.getValue());
                oprot.writeFieldEnd();
            }
            // The field stop is what ends the loop in Standard.read; without it the reader would
            // keep reading headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Like StandardFactory, this returns a new Tuple on each call.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            CheckOperationTimeExArgs struct = (CheckOperationTimeExArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field whose id is i+1. Example: if only accountId is set, only
            // bit 1 is set, and the output is that three-bit set followed by a single string.
            BitSet optionals = new BitSet();
            if (struct.isSetOperationType()) {
                optionals.set(0);
            }
            if (struct.isSetAccountId()) {
                optionals.set(1);
            }
            if (struct.isSetRequest()) {
                optionals.set(2);
            }
            // The width 3 must match readBitSet(3) in read, or the two sides would disagree about
            // where the values start.
            oprot.writeBitSet(optionals, 3);
            // Values follow in the same order as the bits; changing the order on one side only
            // would make the reader decode the wrong types.
            if (struct.isSetOperationType()) {
                oprot.writeI32(struct.operationType.getValue());
            }
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetRequest()) {
                oprot.writeI32(struct.request.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CheckOperationTimeExArgs struct = (CheckOperationTimeExArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the presence set first; any field whose bit is clear keeps the value it
            // already had in the struct.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // This format carries no type codes, so the bit alone tells the reader that an i32
                // follows.
                struct.operationType = AuthTokenType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.request = AuthOption.findByValue(iprot.readI32());
            }
        }
    }
}
