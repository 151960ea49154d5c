/*
 * Holds the six arguments of a listTradeNumbers call and encodes them as a Thrift struct. Every
 * field is optional. The two enum fields count as present when non-null. The four primitives carry
 * a separate __isset flag, which the setters raise and the unset methods clear. read and write
 * pick a codec from schemes by the protocol's scheme class: Standard tags each present field with
 * its id, while Tuple writes a six-bit presence mask followed by bare values, so both ends must
 * list the fields in the same order. equals, hashCode and compareTo look at presence first and at
 * values only for present fields.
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
 * The arguments of listTradeNumbers, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListTradeNumbersArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("listTradeNumbers_args");
    // Descriptors used by Standard.write. The last number of each matches its thriftId in _Fields,
    // and the middle number is the one Standard.read checks before calling readI32 (8) or readI64
    // (10).
    static final TField TRADE_TYPE_FIELD_DESC = new TField("tradeType", (byte) 8, (short) 1);
    static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 2);
    static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 3);
    static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 4);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 5);
    static final TField SORT_FIELD_DESC = new TField("sort", (byte) 8, (short) 6);

    // Maps the scheme class a protocol reports to the factory for the matching codec; filled once
    // in the static block below and only read afterwards.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The public fields can be assigned directly, but doing so for a primitive leaves its __isset
    // flag down. The value then counts as absent until a setter or a set...IsSet(true) call runs.
    public TradeType tradeType;
    public long startTime;
    public long endTime;
    public int offset;
    public int limit;
    public TradeSort sort;
    // The primitives have no null to mark absence, so these flags do it. A 0 with the flag down is
    // absent; a 0 with the flag up is a present zero.
    private boolean __isset_startTime;
    private boolean __isset_endTime;
    private boolean __isset_offset;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 6 follow declaration order, which Tuple depends on: bit i of its mask belongs
         * to the constant with id i + 1.
         */
        TRADE_TYPE((short) 1, "tradeType"),
        START_TIME((short) 2, "startTime"),
        END_TIME((short) 3, "endTime"),
        OFFSET((short) 4, "offset"),
        LIMIT((short) 5, "limit"),
        SORT((short) 6, "sort");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the six constants; an id outside 1 to 6 gives null.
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
        // Built as an EnumMap so iteration follows the declaration order of _Fields, then wrapped
        // as unmodifiable and registered under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TRADE_TYPE, new FieldMetaData("tradeType", (byte) 3, new EnumMetaData(TradeType.class)));
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SORT, new FieldMetaData("sort", (byte) 3, new EnumMetaData(TradeSort.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ListTradeNumbersArgs.class, metaDataMap);
    }

    public ListTradeNumbersArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ListTradeNumbersArgs(ListTradeNumbersArgs other) {
        // Every field is an enum constant or a primitive, so plain assignment is enough. Each
        // __isset flag is copied next to its value so that presence carries over.
        this.tradeType = other.tradeType;
        this.startTime = other.startTime;
        this.__isset_startTime = other.__isset_startTime;
        this.endTime = other.endTime;
        this.__isset_endTime = other.__isset_endTime;
        this.offset = other.offset;
        this.__isset_offset = other.__isset_offset;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
        this.sort = other.sort;
    }

    // The copy constructor already copies all six values and the four flags.
    public ListTradeNumbersArgs deepCopy() {
        return new ListTradeNumbersArgs(this);
    }

    public TradeType getTradeType() {
        return this.tradeType;
    }

    public ListTradeNumbersArgs setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    // For the enum fields, presence is the null check, so clearing the value is all that unsetting
    // takes.
    public void unsetTradeType() {
        this.tradeType = null;
    }

    /** Whether tradeType holds a value. */
    public boolean isSetTradeType() {
        return this.tradeType != null;
    }

    public void setTradeTypeIsSet() {
        setTradeTypeIsSet(true);
    }

    public void markTradeTypeSet() {
        setTradeTypeIsSet(true);
    }

    public void setTradeTypeSet() {
        setTradeTypeIsSet(true);
    }

    // Only false changes anything, by clearing tradeType. true leaves the field as it is, because
    // presence here follows from a non-null value, not from a flag.
    public void setTradeTypeIsSet(boolean value) {
        if (!value) {
            this.tradeType = null;
        }
    }

    public long getStartTime() {
        return this.startTime;
    }

    // Stores the value and raises its flag, and returns this so calls chain, e.g. new
    // ListTradeNumbersArgs().setOffset(0).setLimit(20).
    public ListTradeNumbersArgs setStartTime(long startTime) {
        this.startTime = startTime;
        this.__isset_startTime = true;
        return this;
    }

    // Lowers the flag but keeps the old number in startTime. equals, hashCode, compareTo and both
    // writers then ignore it, while toString still prints it.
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

    // Marks startTime present with whatever value the field holds, which is 0 on a fresh instance.
    public void setStartTime() {
        setStartTimeIsSet(true);
    }

    public void markStartTimeSet() {
        setStartTimeIsSet(true);
    }

    public void setStartTimeSet() {
        setStartTimeIsSet(true);
    }

    // The one method through which every no-argument marker for startTime sets the flag;
    // Standard.read and Tuple.read also call it after reading a value.
    public void setStartTimeIsSet(boolean value) {
        this.__isset_startTime = value;
    }

    public long getEndTime() {
        return this.endTime;
    }

    // Like setStartTime: the value and the flag are set together.
    public ListTradeNumbersArgs setEndTime(long endTime) {
        this.endTime = endTime;
        this.__isset_endTime = true;
        return this;
    }

    // As with startTime, the old value stays in endTime while the flag is down.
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

    // Marks endTime present with its current value, 0 on a fresh instance.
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

    // Stores the offset and raises its flag. A chained call such as setOffset(40).setLimit(20)
    // makes both fields present.
    public ListTradeNumbersArgs setOffset(int offset) {
        this.offset = offset;
        this.__isset_offset = true;
        return this;
    }

    // The old offset stays in the field and is ignored until the flag is raised again.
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

    // Marks offset present with its current value, so on a fresh instance a zero offset is then
    // sent.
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

    // Stores the limit and raises its flag; without this step, or a marker call, no limit is
    // written on the wire.
    public ListTradeNumbersArgs setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    // The old limit stays in the field but is no longer sent, compared or hashed.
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

    // Marks limit present with its current value, 0 on a fresh instance.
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

    public TradeSort getSort() {
        return this.sort;
    }

    // There is no flag to raise: a non-null sort is present, and passing null has the same effect
    // as unsetSort.
    public ListTradeNumbersArgs setSort(TradeSort sort) {
        this.sort = sort;
        return this;
    }

    public void unsetSort() {
        this.sort = null;
    }

    /** Whether sort holds a value. */
    public boolean isSetSort() {
        return this.sort != null;
    }

    public void setSortIsSet() {
        setSortIsSet(true);
    }

    public void markSortSet() {
        setSortIsSet(true);
    }

    public void setSortSet() {
        setSortIsSet(true);
    }

    // Only false changes anything, by clearing sort; true leaves it as is, since presence is the
    // null check.
    public void setSortIsSet(boolean value) {
        if (!value) {
            this.sort = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ListTradeNumbersArgs) {
            return equals((ListTradeNumbersArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ListTradeNumbersArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a field unset in both objects matches regardless of any
        // stale value, and the equals call below runs only when tradeType is non-null.
        if (this.isSetTradeType() != that.isSetTradeType()) {
            return false;
        }
        if (this.isSetTradeType() && !this.tradeType.equals(that.tradeType)) {
            return false;
        }
        if (this.isSetStartTime() != that.isSetStartTime()) {
            return false;
        }
        // A primitive value is compared only when both flags are up; a stale number behind a
        // lowered flag never affects the result.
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
        if (this.isSetSort() != that.isSetSort()) {
            return false;
        }
        if (this.isSetSort() && !this.sort.equals(that.sort)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and, if present, its boxed value, so stale values
        // behind lowered flags hash alike, in line with equals. For example, with only limit = 20
        // set the list is [false, false, false, false, true, 20, false], and the result is that
        // list's hashCode.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetTradeType());
        if (isSetTradeType()) {
            list.add(tradeType);
        }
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
        list.add(isSetSort());
        if (isSetSort()) {
            list.add(sort);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ListTradeNumbersArgs typedOther = (ListTradeNumbersArgs) other;
        int lastComparison;
        // Fields are compared in id order. An unset field sorts before a set one because Boolean
        // false is below true; two set values are compared directly, and the first difference
        // decides. For example, if every earlier field matches and a has offset 0 while b has no
        // offset, the result is positive.
        lastComparison = Boolean.valueOf(isSetTradeType()).compareTo(typedOther.isSetTradeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tradeType, (Comparable) typedOther.tradeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(typedOther.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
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
        lastComparison = Boolean.valueOf(isSetSort()).compareTo(typedOther.isSetSort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSort()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.sort, (Comparable) typedOther.sort);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same scan as _Fields.findByThriftId; gives null for an id that this struct does not
    // define.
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
        // The protocol names its scheme class, and StandardScheme or TupleScheme then selects the
        // codec from schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // All six fields are printed whether or not they are set. A fresh instance shows offset:0
        // and tradeType:null, and an unset primitive shows its last value.
        StringBuilder sb = new StringBuilder("ListTradeNumbersArgs(");
        sb.append("tradeType:").append(this.tradeType);
        sb.append(", startTime:").append(this.startTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(", offset:").append(this.offset);
        sb.append(", limit:").append(this.limit);
        sb.append(", sort:").append(this.sort);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct as compact-protocol Thrift bytes through write, and a
    // TException is rethrown as the IOException this hook may throw.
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

    // Decodes the bytes that writeObject stored, through read, into this instance, which restores
    // the __isset flags along with the values.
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
            ListTradeNumbersArgs struct = (ListTradeNumbersArgs) base;
            iprot.readStructBegin();
            // Loops over field headers until one with b equal to 0. Fields may arrive in any
            // order, and a repeated id overwrites the value read earlier.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // The case numbers are the thriftIds of _Fields. Each case reads only when b
                // equals the number in that field's descriptor and skips the value otherwise, so a
                // field of an unexpected kind leaves the struct unchanged.
                switch (schemeField.c) {
                    case 1: // TRADE_TYPE
                        if (schemeField.b == 8) {
                            // No flag is involved, so tradeType counts as present only if
                            // findByValue gives a non-null constant.
                            struct.tradeType = TradeType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // START_TIME
                        if (schemeField.b == 10) {
                            struct.startTime = iprot.readI64();
                            // Raising the flag here is what makes the decoded value count as
                            // present for the writers, equals and hashCode.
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
                    case 6: // SORT
                        if (schemeField.b == 8) {
                            struct.sort = TradeSort.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input from a sender with more fields still
                    // decodes.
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
            ListTradeNumbersArgs struct = (ListTradeNumbersArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, each framed by its descriptor, so absent ones take
            // no bytes; writeFieldStop follows the last field.
            if (struct.isSetTradeType()) {
                oprot.writeFieldBegin(TRADE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.tradeType.getValue());
                oprot.writeFieldEnd();
            }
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
            if (struct.isSetSort()) {
                oprot.writeFieldBegin(SORT_FIELD_DESC);
                oprot.writeI32(struct.sort.getValue());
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
            ListTradeNumbersArgs struct = (ListTradeNumbersArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with thriftId i + 1. For example, with only offset and limit
            // set, bits 3 and 4 go into the six-bit mask, followed by two I32 values, offset and
            // then limit.
            BitSet optionals = new BitSet();
            if (struct.isSetTradeType()) {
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
            if (struct.isSetSort()) {
                optionals.set(5);
            }
            // The values follow in the same order as the bits, with no tags, so the reader can
            // only match them up by that order.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetTradeType()) {
                oprot.writeI32(struct.tradeType.getValue());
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
            if (struct.isSetSort()) {
                oprot.writeI32(struct.sort.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ListTradeNumbersArgs struct = (ListTradeNumbersArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six-bit mask, then only the values whose bits are set, in the writer's
            // order. Fields with a clear bit keep whatever this instance held before, and an extra
            // field cannot be skipped, so both ends must share this exact field list.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                // As in Standard.read, the enum fields get no flag, while each of the four
                // primitives raises its own flag after its value is read.
                struct.tradeType = TradeType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.startTime = iprot.readI64();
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
                struct.setLimitIsSet(true);
            }
            if (incoming.get(5)) {
                struct.sort = TradeSort.findByValue(iprot.readI32());
            }
        }
    }
}
