/*
 * Holds the arguments of listTransactions and converts them to and from Thrift protocols: an
 * account id string, two 64-bit times, and two 32-bit integers named offset and limit. The string
 * counts as set when it is non-null. Each primitive has a private flag, since a primitive can't be
 * null, and these flags decide equals, hashCode, compareTo and which values are encoded. read and
 * write pick the Standard or Tuple encoder by the protocol's scheme class, and Java serialization
 * runs the same write and read over a compact protocol. The descriptors, _Fields and both encoders
 * must keep the same field order.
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
 * The arguments of listTransactions, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListTransactionsArgs implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization runs through writeObject and readObject below, not through the default
    // field layout.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("listTransactions_args");
    // Thrift type 11 is string; below, 10 is i64 and 8 is i32. Ids 1 to 5 must match _Fields and
    // the cases in Standard.read.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 2);
    static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 3);
    static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 4);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 5);

    // Keyed by scheme class; read and write look up the protocol's getScheme() here, so only these
    // two scheme classes are handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; no flag exists for the string.
    public String accountId;
    // The numbers in the four primitives count only while their __isset flag is true; unsetting a
    // field keeps its old number.
    public long startTime;
    public long endTime;
    public int offset;
    public int limit;
    // These flags are the only record of whether a primitive was supplied. A startTime of 0 with
    // its flag false is absent, while with the flag true it is a real 0.
    private boolean __isset_startTime;
    private boolean __isset_endTime;
    private boolean __isset_offset;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids start at 1; no field uses id 0.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        START_TIME((short) 2, "startTime"),
        END_TIME((short) 3, "endTime"),
        OFFSET((short) 4, "offset"),
        LIMIT((short) 5, "limit");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants; an unknown id such as 6 yields null.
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
        // EnumMap iterates in declaration order, with ACCOUNT_ID first.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Published as a read-only view so callers can't alter the shared static map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ListTransactionsArgs.class, metaDataMap);
    }

    public ListTransactionsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ListTransactionsArgs(ListTransactionsArgs other) {
        // String is immutable, so sharing the reference is enough.
        this.accountId = other.accountId;
        this.startTime = other.startTime;
        // Flags are copied together with the values so that the copy compares equal; copying only
        // the values would make a set 0 look unset.
        this.__isset_startTime = other.__isset_startTime;
        this.endTime = other.endTime;
        this.__isset_endTime = other.__isset_endTime;
        this.offset = other.offset;
        this.__isset_offset = other.__isset_offset;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
    }

    // Every field is a string or a primitive, so the copy shares nothing mutable with this
    // instance.
    public ListTransactionsArgs deepCopy() {
        return new ListTransactionsArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Passing null unsets the field; there is no separate flag to update.
    public ListTransactionsArgs setAccountId(String accountId) {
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

    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false has an effect, clearing accountId; true can't mark a null string as set.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public long getStartTime() {
        return this.startTime;
    }

    // Stores the value and raises the flag together, so normal callers never need the IsSet
    // methods.
    public ListTransactionsArgs setStartTime(long startTime) {
        this.startTime = startTime;
        this.__isset_startTime = true;
        return this;
    }

    // Only the flag drops; startTime keeps its number, which getStartTime still returns and
    // toString still prints.
    public void unsetStartTime() {
        this.__isset_startTime = false;
    }

    /** Whether startTime holds a value. */
    public boolean isSetStartTime() {
        return this.__isset_startTime;
    }

    public void setStartTimeIsSet() {
        setStartTimeIsSet(true);
    }

    // Marks startTime set without changing it, so whatever number it holds, 0 if never assigned,
    // becomes part of equals and of both encodings.
    public void setStartTime() {
        setStartTimeIsSet(true);
    }

    public void markStartTimeSet() {
        setStartTimeIsSet(true);
    }

    public void setStartTimeSet() {
        setStartTimeIsSet(true);
    }

    // Unlike the string's version, true does mark the field set here, because the flag alone
    // decides.
    public void setStartTimeIsSet(boolean value) {
        this.__isset_startTime = value;
    }

    public long getEndTime() {
        return this.endTime;
    }

    // Same pattern as setStartTime: the value and the flag are set together.
    public ListTransactionsArgs setEndTime(long endTime) {
        this.endTime = endTime;
        this.__isset_endTime = true;
        return this;
    }

    // Leaves endTime's number in place and clears only the flag.
    public void unsetEndTime() {
        this.__isset_endTime = false;
    }

    /** Whether endTime holds a value. */
    public boolean isSetEndTime() {
        return this.__isset_endTime;
    }

    public void setEndTimeIsSet() {
        setEndTimeIsSet(true);
    }

    // Raises the flag only, so the held value, 0 if never assigned, will be sent.
    public void setEndTime() {
        setEndTimeIsSet(true);
    }

    public void markEndTimeSet() {
        setEndTimeIsSet(true);
    }

    public void setEndTimeSet() {
        setEndTimeIsSet(true);
    }

    public void setEndTimeIsSet(boolean value) {
        this.__isset_endTime = value;
    }

    public int getOffset() {
        return this.offset;
    }

    // Stores offset and marks it set in one step.
    public ListTransactionsArgs setOffset(int offset) {
        this.offset = offset;
        this.__isset_offset = true;
        return this;
    }

    // Only the flag is cleared; the old offset number stays.
    public void unsetOffset() {
        this.__isset_offset = false;
    }

    /** Whether offset holds a value. */
    public boolean isSetOffset() {
        return this.__isset_offset;
    }

    public void setOffsetIsSet() {
        setOffsetIsSet(true);
    }

    // Flag only; the current offset number, 0 by default, becomes the sent value.
    public void setOffset() {
        setOffsetIsSet(true);
    }

    public void markOffsetSet() {
        setOffsetIsSet(true);
    }

    public void setOffsetSet() {
        setOffsetIsSet(true);
    }

    public void setOffsetIsSet(boolean value) {
        this.__isset_offset = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Stores limit and marks it set in one step.
    public ListTransactionsArgs setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    // Flag only; the current limit number, 0 by default, becomes the sent value.
    public void setLimit() {
        setLimitIsSet(true);
    }

    public void markLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    @Override
    public boolean equals(Object that) {
        // A null argument fails instanceof, so equals(null) returns false.
        if (that instanceof ListTransactionsArgs) {
            return equals((ListTransactionsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ListTransactionsArgs that) {
        if (that == null) {
            return false;
        }
        // Set-ness is compared first, so a null accountId is never dereferenced.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetStartTime() != that.isSetStartTime()) {
            return false;
        }
        // Values are compared only when both sides are set, so two instances with startTime unset
        // are equal even if their stored numbers differ, such as 5 and 9.
        if (this.isSetStartTime() && this.startTime != that.startTime) {
            return false;
        }
        if (this.isSetEndTime() != that.isSetEndTime()) {
            return false;
        }
        if (this.isSetEndTime() && this.endTime != that.endTime) {
            return false;
        }
        if (this.isSetOffset() != that.isSetOffset()) {
            return false;
        }
        if (this.isSetOffset() && this.offset != that.offset) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a value goes into the list only when set, so in the 5 and 9 case above
        // both instances hash the same. Primitives are boxed into Long and Integer.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        // For example, with only accountId "a" set the list is [true, "a", false, false, false,
        // false].
        list.add(isSetStartTime());
        if (isSetStartTime()) {
            list.add(startTime);
        }
        list.add(isSetEndTime());
        if (isSetEndTime()) {
            list.add(endTime);
        }
        list.add(isSetOffset());
        if (isSetOffset()) {
            list.add(offset);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ListTransactionsArgs typedOther = (ListTransactionsArgs) other;
        int lastComparison;
        // false sorts before true, so for each field the unset side comes first; fields are
        // compared in id order and the first difference decides.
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
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(typedOther.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            // Compares the two longs numerically; reached only when both are set.
            lastComparison = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(typedOther.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, typedOther.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOffset()).compareTo(typedOther.isSetOffset());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOffset()) {
            lastComparison = TBaseHelper.compareTo(this.offset, typedOther.offset);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimit()) {
            lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; an unknown id returns null.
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
        // The factory creates a new scheme object on every call, so no decoding state carries over
        // between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ListTransactionsArgs(");
        sb.append("accountId:").append(this.accountId);
        // Prints every value whether set or not, so an unset primitive shows its leftover number,
        // 0 by default.
        sb.append(", startTime:").append(this.startTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(", offset:").append(this.offset);
        sb.append(", limit:").append(this.limit);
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
            // Thrift protocols other than TTupleProtocol report the standard scheme, so the
            // Standard encoder runs here.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wraps Thrift errors because writeObject may only throw IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject: the same compact encoding is read back, and any Thrift failure
            // surfaces as IOException.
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
            ListTransactionsArgs struct = (ListTransactionsArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when the b check sees 0; write ends every struct with
                // writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                // The switch on c picks the target field; any value not listed is skipped rather
                // than rejected.
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            // The string carries no flag; the non-null result alone marks
                            // accountId as set.
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // START_TIME
                        if (schemeField.b == 10) {
                            // Assigns the field directly and then raises the flag, since direct
                            // assignment bypasses setStartTime.
                            struct.startTime = iprot.readI64();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // END_TIME
                        if (schemeField.b == 10) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // OFFSET
                        if (schemeField.b == 8) {
                            // As with the times, the flag must be raised after direct assignment,
                            // or write would omit offset.
                            struct.offset = iprot.readI32();
                            struct.setOffsetIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LIMIT
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields absent from the input keep their earlier values and flags, because read never
            // clears them.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ListTransactionsArgs struct = (ListTransactionsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            // A startTime of 0 is written when its flag is true; with the flag false nothing is
            // written, whatever the number.
            if (struct.isSetStartTime()) {
                oprot.writeFieldBegin(START_TIME_FIELD_DESC);
                oprot.writeI64(struct.startTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEndTime()) {
                oprot.writeFieldBegin(END_TIME_FIELD_DESC);
                oprot.writeI64(struct.endTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOffset()) {
                oprot.writeFieldBegin(OFFSET_FIELD_DESC);
                oprot.writeI32(struct.offset);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            // Ends the struct; the reader's field loop stops on this marker.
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
            ListTransactionsArgs struct = (ListTransactionsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 stand for the fields in id order; reader and writer must agree on this
            // order, because the tuple form carries no field ids.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetStartTime()) {
                optionals.set(1);
            }
            if (struct.isSetEndTime()) {
                optionals.set(2);
            }
            if (struct.isSetOffset()) {
                optionals.set(3);
            }
            if (struct.isSetLimit()) {
                optionals.set(4);
            }
            // Five bits, matching readBitSet(5) in read. For example, with accountId and limit
            // set, bits 0 and 4 are written, followed by the string and one i32, with nothing for
            // the other three.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetAccountId()) {
                // Values follow in the same order as the bits, and only for set fields.
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetStartTime()) {
                oprot.writeI64(struct.startTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }
            if (struct.isSetOffset()) {
                oprot.writeI32(struct.offset);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ListTransactionsArgs struct = (ListTransactionsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads values in the order write emitted them; any other order would misparse
            // everything that follows.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                // The string carries no flag; a non-null value is enough.
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.startTime = iprot.readI64();
                // The flag is raised here because the field was assigned directly.
                struct.setStartTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.offset = iprot.readI32();
                struct.setOffsetIsSet(true);
            }
            if (incoming.get(4)) {
                struct.limit = iprot.readI32();
                // A clear bit leaves the matching field and flag untouched, just as the Standard
                // reader does for absent fields.
                struct.setLimitIsSet(true);
            }
        }
    }
}
